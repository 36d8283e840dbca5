/*
 * Shows the lock screen's clock and battery text. onFinishInflate binds the six text views, so no
 * other method may run before inflation ends. While the view is resumed, mTimeRunnable rewrites
 * the time, AM/PM, weekday and date and reposts itself every second; onPause removes it. Battery
 * data arrives in two steps: onBattery only stores status, level and scale, and the text changes
 * only when onUpdate is called later.
 */
package net.ixrotor.soft.defineview;

import android.content.Context;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.ixrotor.soft.interfaces.ILife;
import rallemex.theme.yykk02.R;

/**
 * 锁屏界面的根视图：显示时间、星期、日期和电量
 */
public class IPhoneLockView extends LinearLayout implements ILife {
	private TextView mTimeDisplay, mAmPm, mWeekDisplay, mDateDisplay;
	private TextView mBatteryValue, mEnergyDisplay;
	/**
	 * mBatteryScale starts at 100, so onUpdate does not divide by zero if it runs before any
	 * onBattery call.
	 */
	private int mBatteryStatus, mBatteryLevel, mBatteryScale = 100;
	/**
	 * hh is the 12-hour clock, which is why AM/PM has its own field and format.
	 */
	private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("hh:mm");
	private final SimpleDateFormat mAmPmFormat = new SimpleDateFormat("a");
	private final SimpleDateFormat mWeekFormat = new SimpleDateFormat("EEEE");
	private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private Runnable mTimeRunnable = new Runnable() {
		@Override
		public void run() {
			Date now = new Date();
			mTimeDisplay.setText(mTimeFormat.format(now));
			mAmPm.setText(mAmPmFormat.format(now));
			mWeekDisplay.setText(mWeekFormat.format(now));
			mDateDisplay.setText(mDateFormat.format(now));
			postDelayed(this, 1000);
		}
	};

	public IPhoneLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mTimeDisplay = (TextView) findViewById(R.id.timedisplay);
		mAmPm = (TextView) findViewById(R.id.am_pm);
		mWeekDisplay = (TextView) findViewById(R.id.weekdisplay);
		mDateDisplay = (TextView) findViewById(R.id.datedisplay);
		mBatteryValue = (TextView) findViewById(R.id.battery_value);
		mEnergyDisplay = (TextView) findViewById(R.id.energy_display);
	}

	public void onBattery(int status, int level, int scale) {
		mBatteryStatus = status;
		mBatteryLevel = level;
		mBatteryScale = scale;
	}

	@Override
	public void onResume() {
		// Running the task directly paints the current time at once rather than after a one-second
		// delay; the task then keeps itself scheduled.
		mTimeRunnable.run();
	}

	@Override
	public void onPause() {
		removeCallbacks(mTimeRunnable);
	}

	@Override
	public void onUpdate() {
		// The percentage is an integer and is truncated: level 40 of scale 80 gives 4000 / 80 =
		// 50, shown as 50%, and level 33 of 80 gives 41%.
		mBatteryValue.setText(mBatteryLevel * 100 / mBatteryScale + "%");
		// Any status other than charging or full, such as discharging, clears the text.
		if (mBatteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
			mEnergyDisplay.setText(R.string.charging);
		} else if (mBatteryStatus == BatteryManager.BATTERY_STATUS_FULL) {
			mEnergyDisplay.setText(R.string.charging_full);
		} else {
			mEnergyDisplay.setText("");
		}
	}
}
