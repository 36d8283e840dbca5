/*
 * Shows a full-screen pattern lock over an image read from assets. The image name comes from
 * shared preferences. Each drawn pattern goes to LockPatternUtils.checkPattern, and the activity
 * finishes only when that returns 1. While it is showing, it consumes every key-down event, sets
 * its window type to keyguard when attached, and collapses the status bar whenever it loses focus.
 * Battery broadcasts arrive through BatteryObserver and go to the IPhoneLockView root. The
 * receiver, the root's resume and pause calls, and the analytics calls are all paired between
 * onResume and onPause.
 */
package rallemex.theme.yykk02;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.List;

import net.ixrotor.soft.basic.BatteryObserver;
import net.ixrotor.soft.defineview.IPhoneLockView;
import net.ixrotor.soft.defineview.LockPatternView;
import net.ixrotor.soft.utils.AssetsUtils;
import net.ixrotor.soft.utils.LockPatternUtils;

public class MainActivity extends Activity implements BatteryObserver.OnBatteryChange 
{
	/**
	 * Static, so other classes can read the width after onCreate has set it.
	 */
	public static int mDisplayWidth;
    public Handler mTimeHandler=new Handler();
    
    private LockPatternView lockPatternView;
    private LockPatternUtils lockPatternUtils;
    private Context mContext = null;
    private IPhoneLockView root;
    private String mBackgroundName;  
    /**
     * Built with this activity as its OnBatteryChange callback, so broadcasts end up in onChange.
     */
    private BatteryObserver mBatteryObserver = new BatteryObserver(this);
    
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		mContext = this;
		setContentView(R.layout.lock_pattern_view);				
		// This must run after mContext is set two lines above. Otherwise the null check skips the
		// read, mBackgroundName stays null, and the asset path becomes "bgs/null".
		getSettingsFromPref();
		root=(IPhoneLockView)this.findViewById(R.id.root);		
		// With nothing saved yet, the path resolves to "bgs/default.jpg".
		root.setBackgroundDrawable(AssetsUtils.getDrawableFromAssetsFile(this,"bgs/"+mBackgroundName));
		
		lockPatternView = (LockPatternView) this.findViewById(R.id.lpv_lock);
		lockPatternUtils = new LockPatternUtils(this);
		mDisplayWidth=getDisplayWidth();
		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			public void onPatternStart() {
			}
			public void onPatternDetected(List<LockPatternView.Cell> pattern) {				
				// A result of 1 unlocks, 0 marks the pattern as wrong and leaves it shown, and any
				// other value clears the pattern and asks the user to set a password first.
				int result=lockPatternUtils.checkPattern(pattern);
				if (result==1){
					Toast.makeText(MainActivity.this, "成功解锁", Toast.LENGTH_LONG).show();
				    finish();
				} else if(result==0){
					// Wrong
					lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
					Toast.makeText(MainActivity.this, "密码验证错误，请重新输入", Toast.LENGTH_LONG).show();
				} else{
					lockPatternView.clearPattern();		
					Toast.makeText(MainActivity.this, "请先单击设置密码", Toast.LENGTH_LONG).show();					
				}
			}
			public void onPatternCleared() {
			}
			public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
			}
		});
	}
    @SuppressWarnings("deprecation")
	public int getDisplayWidth() { // 获取分辩率
			WindowManager windowManager = getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			int screenWidth = display.getWidth();
			return screenWidth;
	}
    private void getSettingsFromPref(){
		if (mContext != null){
			// Reads the "forever" preference file under key "bg_index", falling back to
			// "default.jpg".
			SharedPreferences sharedPreferences=mContext.getSharedPreferences("forever", MODE_PRIVATE);
			mBackgroundName=sharedPreferences.getString("bg_index", "default.jpg");			
		}
	}	
    @Override
	protected void onResume() {
        super.onResume();
		root.onResume();
		registerReceiver(mBatteryObserver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		MobclickAgent.onResume(this);
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg){
         // Returns true for every key without calling super, so back and other keys never leave
         // this screen.
         return true;
    }
    @Override
    public void onAttachedToWindow() {
    	// The window type is changed before the superclass attaches the window.
    	this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
    	super.onAttachedToWindow();    	
    }
    Runnable mDisableHomeKeyRunnable = new Runnable() {
        @Override
        public void run() {        	
        	disableHomeKey();
        }
    };
    public void disableHomeKey() {    	
    	this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);    	
    }
	@Override
	protected void onPause() {
		super.onPause();
		root.onPause();
		unregisterReceiver(mBatteryObserver);
		MobclickAgent.onPause(this);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
 	@Override
	public void onChange(int status, int level, int scale) 
	{
		// The battery values are pushed first, then the view is asked to refresh, so onUpdate sees
		// the new state.
		root.onBattery(status,level,scale);
		root.onUpdate();
	}
	
	public void collapseStatusbar() {
		try {
			// StatusBarManager has no public collapse call here, so it is reached by reflection.
			// Any failure is printed and ignored, leaving the status bar as it was.
			Object statusBarManager = getSystemService("statusbar");
			Class<?> c = Class.forName("android.app.StatusBarManager");
			Method collapse = c.getMethod("collapse");
			collapse.invoke(statusBarManager);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		// Collapses only on focus loss, for example when the notification shade is pulled down
		// over the lock.
		if (!hasFocus) {
			collapseStatusbar();
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
