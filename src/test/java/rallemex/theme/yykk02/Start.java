/*
 * Launches each activity that the package manager reports for MAIN with LAUNCHER in this package,
 * as a launcher would, and prints the text of every visible TextView on its screen. Each activity
 * is built with Robolectric through create, start and resume. print then walks the decor view tree
 * depth first, in child order.
 */
package rallemex.theme.yykk02;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher does: each MAIN/LAUNCHER activity of the manifest, then
 * prints the texts that its screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			// An explicit component with FLAG_ACTIVITY_NEW_TASK mirrors the intent a launcher
			// sends.
			Intent intent = new Intent(launcher).setComponent(
					new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The manifest class name is loaded by reflection; asSubclass throws
			// ClassCastException if the class is not an Activity.
			Activity activity = Robolectric.buildActivity(
					Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + info.activityInfo.name);
			print(activity.getWindow().getDecorView());
		}
	}

	private static void print(View view) {
		// isShown is false if the view or any ancestor is not visible, so hidden text is skipped;
		// Button and other TextView subclasses are printed too.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
