/* Stand-in for the ad-wall SDK's points-spending callback. */
package net.mscr.wll.all;

public interface IAdWallSpendPointsNotifier {
	void onSpendPoints(String unit, Integer points);

	void onFailSpendPoints();
}
