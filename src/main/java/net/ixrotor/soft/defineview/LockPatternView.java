/*
 * Turns touches over a 3x3 grid of dots into an ordered list of cells and draws that list.
 * onTouchEvent passes every sampled point to detectAndAddHit, which adds at most one new cell per
 * point and tells the listener. A down event clears the old pattern, and an up event hands a
 * finished, non-empty list to onPatternDetected. mPattern, mInProgress and the last pointer
 * position are shared with onDraw. onDraw paints lines between the chosen cells, a trailing line
 * to the finger and then the nine dots, colored by the display mode, with all grid geometry taken
 * from the view's current width and height.
 */
package net.ixrotor.soft.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 的图案密码输入控件：手指按下并划过圆点，抬起时得到图案
 */
public class LockPatternView extends View {

	/**
	 * Row and column are each 0 to 2 when this view builds a cell; LockPatternUtils encodes a cell
	 * as row * 3 + column.
	 */
	public static class Cell {
		public final int row;
		public final int column;

		public Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}
	}

	public enum DisplayMode {
		Correct, Wrong
	}

	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<Cell> pattern);

		void onPatternDetected(List<Cell> pattern);
	}

	/**
	 * Cells are kept in the order the finger reached them, and a cell appears at most once because
	 * detectAndAddHit skips cells already drawn.
	 */
	private final ArrayList<Cell> mPattern = new ArrayList<Cell>();
	private OnPatternListener mOnPatternListener;
	private DisplayMode mDisplayMode = DisplayMode.Correct;
	private boolean mInProgress;
	private float mInProgressX, mInProgressY;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		mOnPatternListener = onPatternListener;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		mDisplayMode = displayMode;
		invalidate();
	}

	/**
	 * Does not call onPatternCleared; only a touch down notifies the listener.
	 */
	public void clearPattern() {
		mPattern.clear();
		mDisplayMode = DisplayMode.Correct;
		mInProgress = false;
		invalidate();
	}

	private float centerX(int column) {
		// Gives the center of a grid column: for a width of 300, column 0 is at 50, column 1 at
		// 150 and column 2 at 250.
		return getWidth() * (column + 0.5f) / 3;
	}

	private float centerY(int row) {
		return getHeight() * (row + 0.5f) / 3;
	}

	private boolean isDrawn(int row, int column) {
		for (Cell cell : mPattern) {
			if (cell.row == row && cell.column == column) {
				return true;
			}
		}
		return false;
	}

	private float dotRadius() {
		// A 300 x 300 view gives dots of radius 25, based on the smaller side.
		return Math.min(getWidth(), getHeight()) / 12f;
	}

	/** 手指在某个圆点的触摸范围内、且该点尚未连上时，把它加入图案 */
	private void detectAndAddHit(float x, float y) {
		// Finds the grid cell under the point: at x 150 on a width of 300, column is (int) 1.5 =
		// 1. The cast truncates toward zero, so a point slightly left of or above the view still
		// maps to 0 and is left to the distance test.
		int row = (int) (y * 3 / getHeight());
		int column = (int) (x * 3 / getWidth());
		if (row < 0 || row > 2 || column < 0 || column > 2 || isDrawn(row, column)) {
			return;
		}
		// The hit circle is twice the dot radius, 50 in a 300 x 300 view: a touch at the corner
		// (0, 0) falls in row 0, column 0 but lies about 71 from that cell's center (50, 50), so
		// no cell is added.
		float hitRadius = dotRadius() * 2;
		float dx = x - centerX(column), dy = y - centerY(row);
		if (dx * dx + dy * dy > hitRadius * hitRadius) {
			return;
		}
		if (mPattern.isEmpty() && mOnPatternListener != null) {
			mOnPatternListener.onPatternStart();
		}
		mPattern.add(new Cell(row, column));
		if (mOnPatternListener != null) {
			// The listener gets a copy, so later touches that change mPattern do not alter the
			// list it holds.
			mOnPatternListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new stroke always starts from an empty pattern and Correct mode, whatever the last
			// result showed.
			clearPattern();
			if (mOnPatternListener != null) {
				mOnPatternListener.onPatternCleared();
			}
			mInProgress = true;
			detectAndAddHit(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// Points batched into one move event are checked in order too, so a fast swipe still
			// adds dots it passed between samples.
			for (int i = 0; i < event.getHistorySize(); i++) {
				detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
			}
			detectAndAddHit(x, y);
			break;
		case MotionEvent.ACTION_UP:
			mInProgress = false;
			// The pattern stays in mPattern and on screen after the finger lifts, until the next
			// down, a cancel or a clearPattern call.
			if (!mPattern.isEmpty() && mOnPatternListener != null) {
				mOnPatternListener.onPatternDetected(new ArrayList<Cell>(mPattern));
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancel clears the pattern without telling the listener.
			clearPattern();
			break;
		}
		// The last pointer position is kept for onDraw's trailing line to the finger.
		mInProgressX = x;
		mInProgressY = y;
		invalidate();
		// Returning true for every event, including down, keeps move and up events coming to this
		// view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = dotRadius();
		mPaint.setStyle(Paint.Style.STROKE);
		// The line width is half the dot radius, and the radius is recomputed from the current
		// size on each draw.
		mPaint.setStrokeWidth(radius / 2);
		int pathColor = mDisplayMode == DisplayMode.Wrong ? Color.RED : Color.GREEN;
		mPaint.setColor(pathColor);
		for (int i = 1; i < mPattern.size(); i++) {
			Cell from = mPattern.get(i - 1), to = mPattern.get(i);
			canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), mPaint);
		}
		// The trailing segment is drawn only while the finger is down and at least one cell is
		// chosen.
		if (mInProgress && !mPattern.isEmpty()) {
			Cell last = mPattern.get(mPattern.size() - 1);
			canvas.drawLine(centerX(last.column), centerY(last.row), mInProgressX, mInProgressY, mPaint);
		}
		// Dots are filled after the lines, so each dot covers the line ends at its center;
		// unchosen dots are light gray.
		mPaint.setStyle(Paint.Style.FILL);
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				mPaint.setColor(isDrawn(row, column) ? pathColor : Color.LTGRAY);
				canvas.drawCircle(centerX(column), centerY(row), radius, mPaint);
			}
		}
	}
}
