package net.ixrotor.soft.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "forever" preferences file; every read and write here goes through the static
 * mSettings, so an instance must be constructed before any method is called.
 */
public class AdUtils {
	private static SharedPreferences mSettings;  
	
	public AdUtils(Context context){
		// Each construction replaces the shared static handle, so all instances end up reading and
		// writing the same file.
		mSettings = context.getSharedPreferences("forever",Context.MODE_PRIVATE); 
	}

	public void setAllKey(String key){
		SharedPreferences.Editor mEditor = mSettings.edit();
		// Any string other than "true" (ignoring case), including null, is stored as false.
		mEditor.putBoolean("ad_all_key", Boolean.parseBoolean(key));
		mEditor.commit();
	}
	
	public boolean getAllKey(){
		boolean mIsAllKeyClosed = mSettings.getBoolean("ad_all_key", false);
		return mIsAllKeyClosed;
	}
	
	public boolean getOneKey(){
		boolean mIsOneKeyClosed = mSettings.getBoolean("ad_one_key", false);
		return mIsOneKeyClosed;
	}
	
	public void setOneKey(String key){
		SharedPreferences.Editor mEditor = mSettings.edit();
		mEditor.putBoolean("ad_one_key", Boolean.parseBoolean(key));
		mEditor.commit();
	}

	/**
	 * Marks points as already spent; getSave() then stays true for good, since nothing here clears
	 * it.
	 */
	public void save() {
		SharedPreferences.Editor mEditor = mSettings.edit();
		mEditor.putBoolean("forever_isstart", true);
		mEditor.commit();
	}
	public void saveAD() {
		SharedPreferences.Editor mEditor = mSettings.edit();
		mEditor.putBoolean("forever_ad_isclose", true);
		mEditor.commit();
	}
	/**
	 * Defaults to false when the flag was never written.
	 */
	public boolean getAD(){
    	boolean isClose = mSettings.getBoolean("forever_ad_isclose", false);
    	return isClose;
    }
	
	public boolean getSave() {
		boolean isStart = mSettings.getBoolean("forever_isstart", false);
		return isStart;
	}
}
