/*
 * Robolectric tests for MainSettingActivity and ControlService. With zero points, the turn and set
 * buttons show a points dialog. With one point, turn without a saved password leads to the pattern
 * screen while set opens the picture screen. With a password saved, turn toggles the lock flag,
 * label, image and service. The back key asks before leaving unless AdUtils.saveAD has run. A last
 * test drives ControlService with a screen-off broadcast.
 */
package net.ixrotor.soft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrotor.soft.ad.AdUtils;
import net.mscr.wll.all.AW;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rallemex.theme.yykk02.MainActivity;
import rallemex.theme.yykk02.R;
import rallemex.theme.yykk02.UserSoftActivity;

@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Calls AW.addPoints with the given count, then creates, starts and resumes
	 * MainSettingActivity.
	 */
	private MainSettingActivity start(int points) {
		AW.addPoints(points);
		return Robolectric.setupActivity(MainSettingActivity.class);
	}

	/**
	 * Each call takes the next entry from the application's queue of started activities, so calls
	 * must follow the order of the clicks.
	 */
	private String nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	private void savePassword() {
		// 0125 is the encoding LockPatternUtils gives to dots 0, 1, 2 and 5.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lock_pwd", "0125").commit();
	}

	@Test
	public void unpaidShowsPointsDialogThatOpensOffers() {
		MainSettingActivity activity = start(0);
		// The last dialog created is not showing when the activity opens.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(new AdUtils(app).getSave());
		for (int id : new int[] { R.id.turn, R.id.set }) {
			activity.findViewById(id).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("亲,只需1个积分就能开启哦！", shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Dialog button handlers run through the main looper's queue, so the looper is idled
			// before checking which activity started.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(UserSoftActivity.class.getName(), nextStarted());
		}
	}

	@Test
	public void paidOpensPatternScreenFirstThenPictureScreen() {
		MainSettingActivity activity = start(1);
		assertTrue(new AdUtils(app).getSave());
		activity.findViewById(R.id.turn).performClick();
		// With no lock_pwd saved, turn shows a prompt and opens the pattern screen.
		assertEquals("请先去设置密码", ShadowToast.getTextOfLatestToast());
		assertEquals(SettingPatternActivity.class.getName(), nextStarted());
		activity.findViewById(R.id.set).performClick();
		assertEquals(PictureScannerActivity.class.getName(), nextStarted());
		// back also leads to the pattern screen.
		activity.findViewById(R.id.back).performClick();
		assertEquals(SettingPatternActivity.class.getName(), nextStarted());
	}

	@Test
	public void turnSwitchesTheLockOnAndOff() {
		savePassword();
		MainSettingActivity activity = start(1);
		ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
		TextView text = (TextView) activity.findViewById(R.id.open_text);
		// With a password saved, turn starts ControlService, sets lock_screen_on_off in the
		// MainSettingActivity.FILE preferences, and switches the label and image to the on state.
		activity.findViewById(R.id.turn).performClick();
		assertEquals(ControlService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		assertTrue(app.getSharedPreferences(MainSettingActivity.FILE, 0).getBoolean("lock_screen_on_off", false));
		assertEquals("关闭调戏妹子", text.getText().toString());
		assertEquals(R.drawable.on_b, shadowOf(((ImageView) activity.findViewById(R.id.turnImage))
				.getDrawable()).getCreatedFromResId());

		// A fresh activity reads the stored flag: it shows the on label and starts the service
		// again on creation.
		MainSettingActivity reopened = Robolectric.setupActivity(MainSettingActivity.class);
		assertEquals("关闭调戏妹子", ((TextView) reopened.findViewById(R.id.open_text)).getText().toString());
		assertEquals(ControlService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

		// A second click turns the lock off: the service is stopped, the flag is cleared and the
		// label goes back.
		reopened.findViewById(R.id.turn).performClick();
		assertEquals(ControlService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
		assertFalse(app.getSharedPreferences(MainSettingActivity.FILE, 0).getBoolean("lock_screen_on_off", true));
		assertEquals("打开调戏妹子", ((TextView) reopened.findViewById(R.id.open_text)).getText().toString());
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		MainSettingActivity activity = start(0);
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出吗？", shadowOf(dialog).getTitle().toString());
		// With zero points, the negative button leads to UserSoftActivity and the positive one
		// finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(UserSoftActivity.class.getName(), nextStarted());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());

		// After AdUtils.saveAD, back finishes the activity at once, without a dialog.
		new AdUtils(app).saveAD();
		MainSettingActivity adClosed = Robolectric.setupActivity(MainSettingActivity.class);
		adClosed.onBackPressed();
		assertTrue(adClosed.isFinishing());
	}

	@Test
	public void serviceBringsUpLockScreenWhenScreenGoesOff() {
		ControlService service = Robolectric.setupService(ControlService.class);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The registered receiver runs through the main looper, so the looper is idled before
		// reading the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// After onDestroy, no receiver is left for screen-off broadcasts.
		service.onDestroy();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
				new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
	}
}
