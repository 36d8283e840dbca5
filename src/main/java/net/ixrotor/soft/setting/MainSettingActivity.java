/*
 * Runs the screen that switches the custom lock screen on or off and leads to the picture and
 * pattern settings, with both features gated on the AdUtils start flag. On create it sets up the
 * ad-wall manager and shows a spinner. It then restores the on/off state from the "lolpb"
 * preferences, either starting ControlService or stopping it and re-enabling the system keyguard.
 * Each resume asks for the point balance. onReceivePoints spends mPoint points while the start
 * flag is unset, sets the flag and cancels the spinner. Clicks while the flag is unset offer the
 * point wall instead of the feature.
 */
package net.ixrotor.soft.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import rallemex.theme.yykk02.R;

import com.umeng.analytics.MobclickAgent;

import net.ixrotor.soft.ad.AdUtils;
import net.ixrotor.soft.configuration.Configurations;
import net.mscr.wll.all.AW;
import net.mscr.wll.all.AWManager;
import net.mscr.wll.all.IAdWallGetPointsNotifier;
import net.mscr.wll.all.IAdWallShowAppsNotifier;
import net.mscr.wll.all.IAdWallSpendPointsNotifier;

/**
 * <p>
 * 开启 / 关闭，手势解锁或关闭锁屏
 * </p>
 * 
 */
public class MainSettingActivity extends Activity implements View.OnClickListener,
		IAdWallShowAppsNotifier, IAdWallGetPointsNotifier, IAdWallSpendPointsNotifier {
	/**
	 * Name of the preferences file holding lock_screen_on_off. It is public, so other classes can
	 * reach it.
	 */
	public static final String FILE = "lolpb";
	private ImageView openImageView;
	private TextView openTextView;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * In-memory copy of lock_screen_on_off. Each toggle writes it back through editor so the next
	 * onCreate restores the same state.
	 */
	private boolean mIsLockScreenOn;
	private Context mContext;
	private String TAG = "MainSettingActivity";
	private ProgressDialog mProgressDialog = null;
	/**
	 * Created on first use by EnableSystemKeyguard and kept for the process, across activity
	 * instances.
	 */
	private static KeyguardManager.KeyguardLock sKeyguardLock;

	private AdUtils mAdUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_startscreen);

		mContext = this;

		// Must exist before onClick, onBackPressed and onReceivePoints, which all read its flags.
		mAdUtils = new AdUtils(this);

		AWManager.setUserActivity(this, getPackageName()+".UserSoftActivity");
		AWManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", false);
		// 开屏框弹出
		AW.requestAdWallToggle();

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setMessage(getResources().getString(
				R.string.launching));
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setCancelable(false);
		// The user cannot cancel it; it stays up until onReceivePoints or onFailReceivePoints
		// cancels it.
		mProgressDialog.show();

		openTextView = (TextView) findViewById(R.id.open_text);
		openImageView = (ImageView) findViewById(R.id.turnImage);

		LinearLayout turnlayout = (LinearLayout) findViewById(R.id.turn);
		turnlayout.setOnClickListener(this);
		LinearLayout backlayout = (LinearLayout) findViewById(R.id.back);
		backlayout.setOnClickListener(this);
		LinearLayout set = (LinearLayout) findViewById(R.id.set);
		set.setOnClickListener(this);

		
		
		sharedPreferences = getSharedPreferences(FILE,
				Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// Defaults to false, so a first launch shows the off state and keeps the system keyguard
		// enabled.
		mIsLockScreenOn = sharedPreferences.getBoolean("lock_screen_on_off",
				false);
		Log.d("mIsLockScreenOn-----", String.valueOf(mIsLockScreenOn));

		// 锁屏功能，如果开启
		if (mIsLockScreenOn) {
			openTextView.setText("关闭调戏妹子");
			openImageView.setImageResource(R.drawable.on_b);
			// 当锁屏功能被选中时，解锁功能未开启，屏蔽系统锁屏
			if (!mIsLockScreenOn) {
				EnableSystemKeyguard(false);
			}
			// 开启自定义锁屏
			ControlUnlockManager.startScreenSaver(this);
		} else {
			//开启系统锁屏
			this.openTextView.setText("打开调戏妹子");
			this.openImageView.setImageResource(R.drawable.off_b);
			// Because sKeyguardLock is static, this also undoes a disable made by an earlier
			// instance of this screen.
			EnableSystemKeyguard(true);
			
			Intent intent = new Intent(this, ControlService.class);
			stopService(intent);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	// 点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		// 开启或关闭锁屏
		case R.id.turn:
			// A false result sets both the start flag and the ad-close flag, which unlocks the
			// feature without spending points and suppresses later dialogs.
			if (AW.requestAdWallToggle() == false) {
				mAdUtils.saveAD();
				mAdUtils.save();
				Log.i(TAG, "save()+saveAD()");
			}
			// 积分是否足够
			Log.i(TAG, "getSave()" + mAdUtils.getSave());
			// Set either just above or by onReceivePoints after points are spent; while unset the
			// feature stays locked.
			if (mAdUtils.getSave()) {
				// 尚未设置图案密码
				if (getPassword().equals("")) {
					Toast.makeText(this, "请先去设置密码", Toast.LENGTH_SHORT)
							.show();
					Intent intent = new Intent(this,
							SettingPatternActivity.class);
					startActivity(intent);
					break;
				}

				// Each branch changes the keyguard, the service, the stored flag and the label
				// together, so onCreate later restores what the user last saw.
				if (mIsLockScreenOn) {
					// 锁屏服务开启，关闭服务
					EnableSystemKeyguard(true);
					Intent intent = new Intent(this,
							ControlService.class);
					stopService(intent);
					mIsLockScreenOn = false;
					editor.putBoolean("lock_screen_on_off", mIsLockScreenOn);
					editor.commit();
					this.openTextView.setText("打开调戏妹子");
					this.openImageView.setImageResource(R.drawable.off_b);
				} else {
					// 锁屏服务关闭，开启服务
					EnableSystemKeyguard(false);
					Intent intent = new Intent(this,
							ControlService.class);
					startService(intent);
					mIsLockScreenOn = true;
					editor.putBoolean("lock_screen_on_off", mIsLockScreenOn);
					editor.commit();
					this.openTextView.setText("关闭调戏妹子");
					this.openImageView.setImageResource(R.drawable.on_b);
				}
			} else {
				// 积分不足，弹出对话框
				showAdDialog();
			}

			break;

		// 进入图片设置界面
		case R.id.set:
			if (AW.requestAdWallToggle() == false) {
				mAdUtils.saveAD();
				mAdUtils.save();
				Log.i(TAG, "save()+saveAD()");
			}

			// 积分是否足够
			Log.i(TAG, "getSave()" + mAdUtils.getSave());
			if (mAdUtils.getSave()) {
				Intent intent = new Intent(this, PictureScannerActivity.class);
				startActivity(intent);
			} else {
				Log.i(TAG, "!getAD()" + !mAdUtils.getAD());
				// Once the ad-close flag is set no dialog appears, so with the start flag still
				// unset the click does nothing.
				if (!mAdUtils.getAD()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							mContext);
					// The positive button only dismisses; the negative one opens the point wall.
					builder.setTitle("开启").setMessage("亲,只需"+Configurations.mPoint+"个积分就能开启哦！")
							.setPositiveButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									})
							.setNegativeButton("单击获取积分",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											showAppOffers();

										}
									}).show();
				}

			}

			break;

		// 进入图案密码设置界面
		case R.id.back:
			Intent backIntent = new Intent(this, SettingPatternActivity.class);
			startActivity(backIntent);
			break;
		}
	}

	// 获取密码
	private String getPassword() {
		// Reads the pattern from the default preferences rather than FILE, returning an empty
		// string when none is stored.
		SharedPreferences passwordPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		return passwordPreferences.getString("lock_pwd", "");
	}

	// 积分不足时的提示对话框
	private void showAdDialog() {
		Log.i(TAG, "!getAD()" + !mAdUtils.getAD());
		// Skipped entirely once the ad-close flag is set.
		if (!mAdUtils.getAD()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setIcon(R.drawable.icon).setTitle("开启")
					.setMessage("亲,只需1个积分就能开启哦！")
					.setPositiveButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
								}
							})
					.setNegativeButton("单击获取积分",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									showAppOffers();
								}
							}).show();
		}
	}

	/**
	 * 来自积分墙的调用
	 * */

	private void showAppOffers() {
		AW.showAppOffers(this); // 展示积分墙应用
	}

	/**
	 * 设置或者取消系统键盘锁定系统键盘
	 */
	void EnableSystemKeyguard(boolean enable) {
		// One KeyguardLock for the process, so reenable is called on the lock that disabled it.
		KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
		if (sKeyguardLock == null)
			sKeyguardLock = keyguardManager.newKeyguardLock("");
		// 如果传入的标志为真，则重新启用系统锁屏
		if (enable)
			sKeyguardLock.reenableKeyguard();
		// 否则禁用系统锁屏
		else
			sKeyguardLock.disableKeyguard();
	}

	@Override
	public void onBackPressed() {
		// Once the ad-close flag is set, back leaves without the dialog.
		if (!mAdUtils.getAD()) {
			// The sure button finishes the activity, while the recommend button opens the point
			// wall and leaves this screen open.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder
					.setIcon(getResources().getDrawable(R.drawable.icon))
					.setTitle(getString(R.string.leavetitle))
					.setMessage(getString(R.string.leavemes))
					.setPositiveButton(getString(R.string.sure),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									finish();
								}
							})
					.setNegativeButton(getString(R.string.recommend),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									showAppOffers();
								}
							}).show();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Ends the analytics session segment that onResume starts.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The balance request that follows runs on every resume, so returning from the point wall
		// rechecks points and may unlock the features.
		MobclickAgent.onResume(this);

		// 获取积分
		AW.getPoints(this);
	}

	@Override
	public void onFailSpendPoints()
	{
		// Only logs; the start flag was already saved in onReceivePoints before the spend result
		// arrived.
		Log.e("AdWall", "消费积分失败!");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onDismissApps()
	{
	}

	@Override
	public void onShowApps()
	{

	}
	
	@Override
	public void onFailReceivePoints()
	{
		// Cancels the spinner without touching any flag, so the features stay locked until a later
		// resume succeeds.
		mProgressDialog.cancel();
	}

	@Override
	public void onSpendPoints(String unit, Integer points)
	{
	}

	@Override
	public void onReceivePoints(String unit, Integer points)
	{
		// Example: with mPoint 1, a balance of 3 and the start flag unset, 1 point is spent and
		// the flag is set. Later callbacks skip spending because the flag is already true. The
		// flag is saved without waiting for onSpendPoints.
		Log.i(TAG,"积分数"+points);
		//如果积分点大于屏保积分
		if(points>=Configurations.mPoint&&!mAdUtils.getSave()){
			//消费积分
			AW.spendPoints(Configurations.mPoint, this);
			//保存已经运行过
			mAdUtils.save();
			Log.i(TAG,"在本地保存已经锁屏应用开启的标志");
		}
		// Cancelled on every received balance, whether or not points were spent.
		mProgressDialog.cancel();
	}
}
