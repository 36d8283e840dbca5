/* Stand-in for the ad-wall SDK's offers-screen callback. */
package net.mscr.wll.all;

public interface IAdWallShowAppsNotifier {
	void onShowApps();

	void onDismissApps();
}
