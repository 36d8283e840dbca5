/*
 * Records a new unlock pattern. The activity listens to the LockPatternView and keeps the last
 * finished pattern in mPattern. When the set button is clicked it saves that pattern through
 * LockPatternUtils and finishes. Each touch down on the view clears mPattern through
 * onPatternCleared, so only a pattern whose finger has lifted can be saved.
 */
package net.ixrotor.soft.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import net.ixrotor.soft.defineview.LockPatternView;
import net.ixrotor.soft.utils.LockPatternUtils;
import rallemex.theme.yykk02.R;

/**
 * 设置图案密码：画出图案后单击“设置密码”保存
 */
public class SettingPatternActivity extends Activity implements View.OnClickListener,
		LockPatternView.OnPatternListener {
	private LockPatternView lockPatternView;
	private LockPatternUtils lockPatternUtils;
	private List<LockPatternView.Cell> mPattern;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_pattern);
		lockPatternUtils = new LockPatternUtils(this);
		lockPatternView = (LockPatternView) findViewById(R.id.lpv_lock);
		lockPatternView.setOnPatternListener(this);
		findViewById(R.id.btn_set_pwd).setOnClickListener(this);
		findViewById(R.id.btn_reset_pwd).setOnClickListener(this);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_set_pwd:
			// mPattern is null when nothing has been drawn yet, when a new stroke has begun, or
			// after reset was pressed.
			if (mPattern == null) {
				Toast.makeText(this, "请先绘制图案", Toast.LENGTH_SHORT).show();
				break;
			}
			lockPatternUtils.saveLockPattern(mPattern);
			Toast.makeText(this, "密码设置成功", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case R.id.btn_reset_pwd:
			// clearPattern does not fire onPatternCleared, so the kept pattern is dropped here by
			// hand.
			lockPatternView.clearPattern();
			mPattern = null;
			break;
		}
	}

	public void onPatternStart() {
	}

	public void onPatternCleared() {
		mPattern = null;
	}

	public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
	}

	public void onPatternDetected(List<LockPatternView.Cell> pattern) {
		mPattern = pattern;
	}
}
