/*
 * Static helpers that start and stop ControlService and report whether it is running by searching
 * the system's running-service list for its class name.
 */
package net.ixrotor.soft.setting;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ControlUnlockManager {

	public static void startScreenSaver(Context context) {
		Intent service = new Intent(context, ControlService.class);
		service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startService(service);

	}

	public static void stopScreenSaver(Context context) {
		Intent service = new Intent(context, ControlService.class);
		service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(service);
	}

	public static boolean getScreenSaverStatus(Context context) {
		// Matches on the fully qualified class name, which is the form getClassName returns from a
		// ComponentName.
		return isServiceRunning(context, ControlService.class.getName());
	}

	/**
	 * 判断一个Service是否已经启动
	 */
	public static boolean isServiceRunning(Context context, String serviceName) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// At most 90 entries come back, so a service beyond that count reads as not running.
		List<ActivityManager.RunningServiceInfo> runServiceList = manager
				.getRunningServices(90);
		// Stays false for an empty list or when nothing matches, and the loop stops at the first
		// match.
		boolean isStartService = false;

		if (runServiceList.size() > 0) {
			for (int i = 0; i < runServiceList.size(); ++i) {
				// 通过RunningServiceInfo的ComponentName对象来判断包名和类名和你传进来的参数是否相同
				if (runServiceList.get(i).service.getClassName().equals(
						serviceName)) {
					isStartService = true;
					break;
				}
			}
		}

		return isStartService;
	}

}
