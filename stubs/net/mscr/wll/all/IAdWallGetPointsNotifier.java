/* Stand-in for the ad-wall SDK's points-query callback. */
package net.mscr.wll.all;

public interface IAdWallGetPointsNotifier {
	void onReceivePoints(String unit, Integer points);

	void onFailReceivePoints();
}
