/*
 * Lets the user pick a lock screen background from the image files in the assets folder bgs.
 * onCreate reads their names once into mPictures, which then serves the gallery adapter, the large
 * preview and the saved choice, all by position. Selecting a gallery item shows that image in the
 * ImageSwitcher, and clicking one stores its file name under bg_index in the forever preferences.
 */
package net.ixrotor.soft.setting;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.io.IOException;

import net.ixrotor.soft.utils.AssetsUtils;
import rallemex.theme.yykk02.R;

/**
 * 选择锁屏背景：列出 assets/bgs/ 中的图片，单击保存为 "forever" 中的 "bg_index"
 */
public class PictureScannerActivity extends Activity implements AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener, ViewSwitcher.ViewFactory {
	private static final String BGS = "bgs";
	private ImageSwitcher mSwitcher;
	/**
	 * Starts empty, so when listing fails the adapter simply reports zero items.
	 */
	private String[] mPictures = new String[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		try {
			mPictures = getAssets().list(BGS);
		} catch (IOException e) {
			Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
		}
		mSwitcher = (ImageSwitcher) findViewById(R.id.switcher);
		// The factory must be set before any setImageDrawable call; ImageSwitcher asks it for its
		// two child views.
		mSwitcher.setFactory(this);
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new PictureAdapter());
		gallery.setOnItemSelectedListener(this);
		gallery.setOnItemClickListener(this);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mSwitcher.setImageDrawable(getPicture(position));
	}

	private Drawable getPicture(int position) {
		// A position maps to a path such as bgs/green.jpg; a file that cannot be read yields null
		// and so an empty image.
		return AssetsUtils.getDrawableFromAssetsFile(this, BGS + "/" + mPictures[position]);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The key holds the file name, not the position. commit writes synchronously, so the
		// choice is stored before the toast appears.
		getSharedPreferences("forever", MODE_PRIVATE).edit().putString("bg_index", mPictures[position]).commit();
		Toast.makeText(this, "已设为锁屏背景", Toast.LENGTH_SHORT).show();
	}

	public View makeView() {
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	private class PictureAdapter extends BaseAdapter {
		public int getCount() {
			return mPictures.length;
		}

		public Object getItem(int position) {
			return mPictures[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call builds a new view and decodes the image again; convertView is not reused.
			ImageView imageView = new ImageView(PictureScannerActivity.this);
			imageView.setImageDrawable(getPicture(position));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Gallery.LayoutParams takes pixels, so each thumbnail is 120 x 180 pixels whatever
			// the screen density.
			imageView.setLayoutParams(new Gallery.LayoutParams(120, 180));
			return imageView;
		}
	}
}
