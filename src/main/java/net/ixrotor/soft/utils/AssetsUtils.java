/*
 * Loads an image from the app's assets into a BitmapDrawable bound to the app's resources. The
 * stream is closed in every case, and when the file cannot be opened or read the method logs and
 * returns null.
 */
package net.ixrotor.soft.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

	/**
	 * 从 assets 中的图片文件生成 Drawable，文件读不到时返回 null
	 */
	public static Drawable getDrawableFromAssetsFile(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			try {
				return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.e("AssetsUtils", "cannot read " + path, e);
			return null;
		}
	}
}
