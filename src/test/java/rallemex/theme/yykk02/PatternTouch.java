package rallemex.theme.yykk02;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Draws a pattern on a LockPatternView by touch: down on the first dot, through the others, up. */
public class PatternTouch {
	public static void draw(View view, int... dots) {
		long time = SystemClock.uptimeMillis();
		float x = 0, y = 0;
		for (int i = 0; i < dots.length; i++) {
			// The same center formula as LockPatternView: dot n is row n / 3, column n % 3.
			x = view.getWidth() * (dots[i] % 3 + 0.5f) / 3;
			y = view.getHeight() * (dots[i] / 3 + 0.5f) / 3;
			touch(view, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
		}
		touch(view, time, MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(View view, long time, int action, float x, float y) {
		// Down, moves and up all share one timestamp.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}
}
