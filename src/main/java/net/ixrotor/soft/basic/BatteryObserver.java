/*
 * Turns each battery broadcast it is registered for into one onChange call on the listener given
 * at construction, passing status, level and scale as plain ints.
 */
package net.ixrotor.soft.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * 接收 Intent.ACTION_BATTERY_CHANGED，把电池状态交给监听者
 */
public class BatteryObserver extends BroadcastReceiver {

	public interface OnBatteryChange {
		void onChange(int status, int level, int scale);
	}

	private OnBatteryChange mListener;

	public BatteryObserver(OnBatteryChange listener) {
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras fall back to status 0, level 0 and scale 100, so a missing scale never
		// reaches a listener as zero.
		mListener.onChange(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0),
				intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
				intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
	}
}
