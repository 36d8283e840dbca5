/*
 * Stores and checks the unlock pattern in the default shared preferences, encoding each cell as
 * one digit, row * 3 + column. checkPattern compares encodings, and an empty stored value means no
 * pattern has been set.
 */
package net.ixrotor.soft.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import net.ixrotor.soft.defineview.LockPatternView;

/**
 * 图案密码以字符串保存在默认 SharedPreferences 的 "lock_pwd" 中
 */
public class LockPatternUtils {
	private static final String KEY_LOCK_PWD = "lock_pwd";
	private SharedPreferences preference;

	public LockPatternUtils(Context context) {
		preference = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void saveLockPattern(List<LockPatternView.Cell> pattern) {
		preference.edit().putString(KEY_LOCK_PWD, patternToString(pattern)).commit();
	}

	/**
	 * @return 1 匹配，0 不匹配，-1 尚未设置密码
	 */
	public int checkPattern(List<LockPatternView.Cell> pattern) {
		String stored = preference.getString(KEY_LOCK_PWD, "");
		if (stored.equals("")) {
			return -1;
		}
		return stored.equals(patternToString(pattern)) ? 1 : 0;
	}

	private static String patternToString(List<LockPatternView.Cell> pattern) {
		StringBuilder result = new StringBuilder();
		for (LockPatternView.Cell cell : pattern) {
			// Each cell gives one digit from 0 to 8, so the string has one character per cell:
			// cells (0,0), (0,1), (0,2), (1,2) become 0125.
			result.append(cell.row * 3 + cell.column);
		}
		return result.toString();
	}
}
