/*
 * Checks the background chooser end to end. The gallery lists two assets, and clicking position 1
 * shows the confirmation toast. A MainActivity created afterwards uses green.jpg as its
 * background, compared by one pixel.
 */
package net.ixrotor.soft.setting;

import static org.junit.Assert.assertEquals;

import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rallemex.theme.yykk02.MainActivity;
import rallemex.theme.yykk02.MainActivityTest;
import rallemex.theme.yykk02.R;

@RunWith(RobolectricTestRunner.class)
public class PictureScannerActivityTest {

	@Test
	public void chosenPictureBecomesTheLockScreenBackground() throws Exception {
		PictureScannerActivity activity = Robolectric.setupActivity(PictureScannerActivity.class);
		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery);
		assertEquals(2, gallery.getCount());
		gallery.performItemClick(gallery.getChildAt(1), 1, 1);
		assertEquals("已设为锁屏背景", ShadowToast.getTextOfLatestToast());
		MainActivityTest.assertBackground(Robolectric.setupActivity(MainActivity.class), "green.jpg");
	}
}
