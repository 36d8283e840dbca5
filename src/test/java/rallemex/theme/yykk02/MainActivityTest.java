/*
 * Robolectric tests for the lock screen MainActivity. They cover its background image, its date
 * and time text, unlocking by a drawn pattern, a stroke that touches no dot, and battery text from
 * a battery broadcast. assertBackground is shared with PictureScannerActivityTest, so both judge
 * the chosen background the same way.
 */
package rallemex.theme.yykk02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The lock screen's background is the picture that MainActivity loaded, checked by a pixel. */
	public static void assertBackground(MainActivity activity, String file) throws Exception {
		// Compares one pixel, (5, 5), of the freshly decoded asset with the same pixel of the root
		// view's background bitmap.
		BitmapDrawable background = (BitmapDrawable) activity.findViewById(R.id.root).getBackground();
		int expected = BitmapFactory.decodeStream(activity.getAssets().open("bgs/" + file)).getPixel(5, 5);
		assertEquals(expected, background.getBitmap().getPixel(5, 5));
	}

	@Test
	public void opensOverDefaultBackgroundWithTimeAndDate() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// With no bg_index chosen, the background is default.jpg.
		assertBackground(activity, "default.jpg");
		// The date line must match today's date in yyyy-MM-dd form.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
				((TextView) activity.findViewById(R.id.datedisplay)).getText().toString());
		assertFalse(((TextView) activity.findViewById(R.id.timedisplay)).getText().toString().isEmpty());
	}

	@Test
	public void drawnPatternUnlocksOnlyWhenItIsTheSavedOne() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View pattern = activity.findViewById(R.id.lpv_lock);

		// Before any lock_pwd is saved, drawing shows the prompt to set a password first.
		PatternTouch.draw(pattern, 0, 1, 2, 5);
		assertEquals("请先单击设置密码", ShadowToast.getTextOfLatestToast());

		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("lock_pwd", "0125").commit();
		// Dots 0, 1, 2 encode to 012, which differs from the stored 0125, so an error toast
		// appears and the lock stays.
		PatternTouch.draw(pattern, 0, 1, 2);
		assertEquals("密码验证错误，请重新输入", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// The matching stroke shows the unlock toast and finishes the activity.
		PatternTouch.draw(pattern, 0, 1, 2, 5);
		assertEquals("成功解锁", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void strokeThroughNoDotGivesNoPattern() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View pattern = activity.findViewById(R.id.lpv_lock);
		// In a 300 x 300 view, the down at (1, 1) is about 69 from dot 0's center (50, 50). The
		// move to (100, 2) is about 69 from dot 1's center (150, 50). Both lie outside the hit
		// radius of 50, so no cell is added, the up reports nothing and no toast appears.
		long time = SystemClock.uptimeMillis();
		PatternTouch.touch(pattern, time, MotionEvent.ACTION_DOWN, 1, 1);
		PatternTouch.touch(pattern, time, MotionEvent.ACTION_MOVE, pattern.getWidth() / 3f, 2);
		PatternTouch.touch(pattern, time, MotionEvent.ACTION_UP, pattern.getWidth() / 3f, 2);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void batteryBroadcastReachesBatteryValue() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Level 40 of scale 80 becomes 40 * 100 / 80 = 50, so the view shows 50%; the charging
		// status selects the charging text.
		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
				.putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 80));
		// The broadcast is delivered through the main looper, so the looper is idled first.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("50%", ((TextView) activity.findViewById(R.id.battery_value)).getText().toString());
		assertEquals("正在充电", ((TextView) activity.findViewById(R.id.energy_display)).getText().toString());
	}
}
