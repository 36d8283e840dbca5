/*
 * Starts, stops and checks ControlService with the same logic as ControlUnlockManager. The status
 * comes from scanning the running-service list for the service's class name.
 */
package net.ixrotor.soft.setting;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ScreenSaverStatusManager {
	
	
	public static void startScreenSaver(Context context){
		Intent service = new Intent(context, ControlService.class);
		service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Calling startService on a service that is already running does not create a second copy;
		// the running service receives another start request.
		context.startService(service);
		
	}
	
	public static void stopScreenSaver(Context context){
		Intent service = new Intent(context, ControlService.class);
		service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.stopService(service);
	}

	public static boolean getScreenSaverStatus(Context context) {
		return isServiceRunning(context, ControlService.class.getName());
	}
	
	/**
	 * 判断一个Service是否已经启动
	 */
	public static boolean isServiceRunning(Context context,String serviceName) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// With the cap of 90, a match beyond the first 90 running services reports false.
		List<ActivityManager.RunningServiceInfo> runServiceList = manager
				.getRunningServices(90);
		boolean isStartService = false;

		// An empty list skips the loop, leaving the result false.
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
