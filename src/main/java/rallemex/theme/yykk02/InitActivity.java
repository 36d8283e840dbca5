/*
 * Runs a settings screen with one toggle button that starts or stops the screen saver through
 * ScreenSaverStatusManager. The button image shows the stored status: pressed while it is on,
 * normal while it is off. onCreate reads the status once to pick the first image. The click
 * listener then reads it again on every tap and flips both the service state and the image. The
 * back key opens a confirmation dialog instead of closing the screen at once.
 */
package rallemex.theme.yykk02;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import net.ixrotor.soft.setting.ScreenSaverStatusManager;

public class InitActivity extends Activity{
	private Context mContext;		
	private ImageButton mImageButtonSwitch;	
	private ProgressDialog mProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_main);
		mContext = this;  
		// The spinner is non-cancelable, so it cannot be dismissed by the user. It is shown and
		// dismissed within this same onCreate call, around the status lookup.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setMessage(getString(R.string.launching));
		mProgressDialog.setIndeterminate(false);				
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		mImageButtonSwitch  = (ImageButton) findViewById(R.id.layout_launch_switch_btn);
		// The starting image must match the stored state, or the first tap would seem to do the
		// opposite of what the button shows.
		if(ScreenSaverStatusManager.getScreenSaverStatus(mContext)){
			mImageButtonSwitch.setImageResource(R.drawable.main_button_press);
		}else{
			mImageButtonSwitch.setImageResource(R.drawable.main_button_normal);
		}
		mProgressDialog.dismiss();
		mImageButtonSwitch.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// The status is re-read on each tap rather than kept in a field, so the toggle
				// follows whatever ScreenSaverStatusManager reports right now.
				if(ScreenSaverStatusManager.getScreenSaverStatus(mContext)){
					ScreenSaverStatusManager.stopScreenSaver(mContext);
					mImageButtonSwitch.setImageResource(R.drawable.main_button_normal);					
				}else{
					ScreenSaverStatusManager.startScreenSaver(mContext);
					mImageButtonSwitch.setImageResource(R.drawable.main_button_press);
				}
			}

		});		
    }    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
				.setTitle("您确定要退出吗？")
				.setMessage("有推荐哦！")
				.setPositiveButton("单击获取积分", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {				        
					}
				  })
			    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
				     public void onClick(DialogInterface dialog, int which) {
					 	// Inside the anonymous listener, plain this would be the listener itself,
					 	// so the outer activity is named explicitly.
					 	InitActivity.this.finish();
				     }
		         })
				.show();
			// the dialog decides whether to leave
			return true;
		}
		// Keys other than back keep their default handling.
		return super.onKeyDown(keyCode, event);
	}
    @Override
	protected void onResume() {
		super.onResume();	
	}
}
