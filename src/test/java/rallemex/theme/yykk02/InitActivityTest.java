/*
 * Tests InitActivity's single switch button, whose image tracks whether ControlService is running.
 * When ActivityManager lists no such service, the button shows the normal image and a press starts
 * the service. When a fake running-service entry for ControlService is installed, the button
 * starts in the pressed image and a press stops the service. The back key opens an exit dialog
 * whose negative button finishes the activity.
 */
package rallemex.theme.yykk02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageButton;

import java.util.Collections;

import net.ixrotor.soft.setting.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {
	/**
	 * The shadow application records started and stopped services, and each getNext call takes the
	 * next record.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	private int imageOf(ImageButton button) {
		// Compares buttons by the drawable resource id Robolectric remembers, not by pixels.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void pressStartsServiceWhenStopped() {
		InitActivity activity = Robolectric.setupActivity(InitActivity.class);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ImageButton button = (ImageButton) activity.findViewById(R.id.layout_launch_switch_btn);
		assertEquals(R.drawable.main_button_normal, imageOf(button));
		button.performClick();
		assertEquals(ControlService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.main_button_press, imageOf(button));
	}

	@Test
	public void pressStopsServiceWhenRunning() {
		// Only the service component is filled in, and that is enough for InitActivity to count
		// ControlService as running here.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(RuntimeEnvironment.getApplication(), ControlService.class);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		InitActivity activity = Robolectric.setupActivity(InitActivity.class);
		ImageButton button = (ImageButton) activity.findViewById(R.id.layout_launch_switch_btn);
		assertEquals(R.drawable.main_button_press, imageOf(button));
		button.performClick();
		assertEquals(ControlService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertEquals(R.drawable.main_button_normal, imageOf(button));
	}

	@Test
	public void backAsksBeforeLeaving() {
		InitActivity activity = Robolectric.setupActivity(InitActivity.class);
		// onKeyDown returns true, so the back key is consumed and the dialog appears instead of
		// the activity closing.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出吗？", shadowOf(dialog).getTitle().toString());
		// Here the negative button finishes the activity, unlike MainSettingActivity's exit
		// dialog, where it opens UserSoftActivity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
