/*
 * While running, brings up MainActivity whenever the screen turns off. The receiver is registered
 * in onCreate and unregistered in onDestroy, so it lives exactly as long as the service. onBind
 * returns null, so the service can be started but not bound.
 */
package net.ixrotor.soft.setting;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import rallemex.theme.yykk02.MainActivity;

/**
 * 锁屏服务：屏幕关闭时弹出自定义锁屏
 */
public class ControlService extends Service {

	private BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent lockIntent = new Intent(ControlService.this, MainActivity.class);
			// Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, since
			// there is no calling activity's task to join.
			lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(lockIntent);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mScreenOffReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
