/*
 * Stand-in for the ad wall's offers screen: it shows one line that says so, with the balance.
 */
package net.mscr.wll.all;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AWActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("积分墙替身 (offer-wall stand-in): " + AW.getBalance() + " " + AW.UNIT);
		setContentView(text);
	}
}
