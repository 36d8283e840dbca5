/*
 * Keeps boolean flags in the private "forever" preferences file. The settings screen reads them to
 * decide whether its features are unlocked and whether ad dialogs appear. save and saveAD can only
 * set their flags to true.
 */
package net.ixrotor.soft.ad;

import android.content.Context;
import android.content.SharedPreferences;

public class AdUtils {
	/**
	 * Static, so every instance shares the file opened by the latest constructor call, and one
	 * instance must be built before any method is used.
	 */
	private static SharedPreferences mSettings;  
	
	public AdUtils(Context context){
		mSettings = context.getSharedPreferences("forever",Context.MODE_PRIVATE); 
	}

	public void setAllKey(String key){
		SharedPreferences.Editor editor = mSettings.edit();
		// parseBoolean yields true only for "true" in any letter case, so null or any other text
		// stores false.
		editor.putBoolean("ad_all_key", Boolean.parseBoolean(key));
		editor.commit();
	}
	
	public boolean getAllKey(){
		return mSettings.getBoolean("ad_all_key", false);
	}
	
	public boolean getOneKey(){
		return mSettings.getBoolean("ad_one_key", false);
	}
	
	public void setOneKey(String key){
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putBoolean("ad_one_key", Boolean.parseBoolean(key));
		editor.commit();
	}

	public void save() {
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putBoolean("forever_isstart", true);
		editor.commit();
	}
	public void saveAD() {
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putBoolean("forever_ad_isclose", true);
		editor.commit();
	}
	public boolean getAD(){
    	return mSettings.getBoolean("forever_ad_isclose", false);
    }
	
	public boolean getSave() {
		return mSettings.getBoolean("forever_isstart", false);
	}
}
