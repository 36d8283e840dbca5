/*
 * Stand-in for the ad-wall SDK's setup (no public package serves it): it remembers the offers
 * screen and the context, and talks to no server.
 */
package net.mscr.wll.all;

import android.content.Context;

public class AWManager {
	static String sUserActivity;
	static Context sContext;

	public static void setUserActivity(Context context, String activityClassName) {
		sUserActivity = activityClassName;
	}

	public static void init(Context context, String appId, String appSecret, boolean testMode) {
		sContext = context.getApplicationContext();
	}
}
