/*
 * Tests SettingPatternActivity with touches from PatternTouch. A saved pattern must later unlock
 * MainActivity. Pressing set with nothing drawn, or after reset, only shows the prompt and stores
 * nothing.
 */
package net.ixrotor.soft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rallemex.theme.yykk02.MainActivity;
import rallemex.theme.yykk02.PatternTouch;
import rallemex.theme.yykk02.R;

@RunWith(RobolectricTestRunner.class)
public class SettingPatternActivityTest {

	@Test
	public void savedPatternUnlocksTheLockScreen() {
		SettingPatternActivity activity = Robolectric.setupActivity(SettingPatternActivity.class);
		// Dots 0, 3, 6, 7, 8 run down the left column and along the bottom row; LockPatternUtils
		// stores them as 03678.
		PatternTouch.draw(activity.findViewById(R.id.lpv_lock), 0, 3, 6, 7, 8);
		activity.findViewById(R.id.btn_set_pwd).performClick();
		assertTrue(activity.isFinishing());

		MainActivity lock = Robolectric.setupActivity(MainActivity.class);
		PatternTouch.draw(lock.findViewById(R.id.lpv_lock), 0, 3, 6, 7, 8);
		assertEquals("成功解锁", ShadowToast.getTextOfLatestToast());
		assertTrue(lock.isFinishing());
	}

	@Test
	public void nothingDrawnOrResetSavesNothing() {
		SettingPatternActivity activity = Robolectric.setupActivity(SettingPatternActivity.class);
		View set = activity.findViewById(R.id.btn_set_pwd);
		set.performClick();
		assertEquals("请先绘制图案", ShadowToast.getTextOfLatestToast());

		// Dots 4 and 5 are drawn and then reset, which must drop the finished pattern; the toast
		// shadow is reset so the next assertion sees only the new toast.
		PatternTouch.draw(activity.findViewById(R.id.lpv_lock), 4, 5);
		activity.findViewById(R.id.btn_reset_pwd).performClick();
		ShadowToast.reset();
		set.performClick();
		assertEquals("请先绘制图案", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// No lock_pwd key exists at all, so neither click wrote to the preferences.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.contains("lock_pwd"));
	}
}
