/*
 * Shows text in a centred toast inflated from `toast_layout`, reusing one static `Toast` and
 * cancelling it after a caller-chosen delay through a static handler. Each call removes the
 * pending cancel before posting a new one, so an earlier timer cannot cut short a newer toast.
 */
package com.zalmelia.xingbangke.utils.commom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmelia.xingbangke.R;

/**
 * 自定义toast
 */
public class CustomToast {
	private static Toast mToast;
	private static Handler mHandler = new Handler();
	private static Runnable r = new Runnable() {
		public void run() {
			try {
				// The runnable runs on the handler's thread, so this sleep delays that thread by
				// 200 ms before the toast is cancelled.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mToast.cancel();
		}
	};

	/**
	 * 关闭Toast
	 */
	public static void closeToast(){
		if (mToast != null) {
			mToast.cancel();
		}
	}

	/**
	 * @param mContext
	 * @param duration
	 *            持续时间
	 */
	public static void showToast(Context mContext, String text, int duration) {
		try{
			// The context must be an `Activity`. Otherwise the cast throws, the catch only prints
			// the trace, and no toast appears.
			View layout = ((Activity) mContext).getLayoutInflater().inflate(
					R.layout.toast_layout, null);
			TextView tv = (TextView) layout.findViewById(R.id.text);
			mHandler.removeCallbacks(r);
			if (mToast != null) {
				tv.setText(text);
				mToast.setView(layout);
			} else {
				mToast = new Toast(mContext.getApplicationContext());
				mToast.setGravity(Gravity.CENTER, 0, 0);
				mToast.setView(layout);
				tv.setText(text);
			}
			// `duration` is a delay in milliseconds. For example, 1500 hides the toast about 1.7 s
			// later, counting the 200 ms sleep.
			mHandler.postDelayed(r, duration);
			mToast.show();
		}catch(Exception e){
			e.printStackTrace();
		}

	}
}
