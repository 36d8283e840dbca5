/*
 * Stand-in for the ad wall, an offer wall that pays points (no public package serves it). The
 * wall is always on and the balance starts at 0, unpaid; only a test's own call to addPoints
 * raises it.
 */
package net.mscr.wll.all;

import android.content.Context;
import android.content.Intent;

public class AW {
	public static final String UNIT = "积分";
	private static int sBalance = 0;

	/** The server's switch: the wall is on, so points stay required. */
	public static boolean requestAdWallToggle() {
		return true;
	}

	public static void getPoints(IAdWallGetPointsNotifier notifier) {
		notifier.onReceivePoints(UNIT, sBalance);
	}

	public static void spendPoints(int points, IAdWallSpendPointsNotifier notifier) {
		if (points > sBalance) {
			notifier.onFailSpendPoints();
			return;
		}
		sBalance -= points;
		notifier.onSpendPoints(UNIT, sBalance);
	}

	public static void showAppOffers(Context context) {
		Intent intent = new Intent();
		intent.setClassName(context, AWManager.sUserActivity);
		context.startActivity(intent);
	}

	static int getBalance() {
		return sBalance;
	}

	/** For tests only: what an offer completed on the real wall would pay. */
	public static void addPoints(int points) {
		sBalance += points;
	}
}
