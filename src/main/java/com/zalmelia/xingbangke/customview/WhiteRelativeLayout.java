/*
 * Makes a relative layout that starts with a white background and turns gray_down while a touch is
 * held, giving pressed feedback. Each constructor applies the same white start, so the inflated
 * look matches the released look.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.zalmelia.xingbangke.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class WhiteRelativeLayout extends AutoRelativeLayout {

	public WhiteRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WhiteRelativeLayout(Context context, AttributeSet attrs,
			int defInt) {
		super(context, attrs, defInt);
		setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
	}
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public WhiteRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Only DOWN, UP and CANCEL change the color. MOVE and other actions are left alone, and
		// all three branches log under the same tag.
		switch (ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				setBackgroundColor(ContextCompat.getColor(getContext(),R.color.gray_down));
				Log.e("ACTION_DOWN","ACTION_DOWN");
				break;
			case MotionEvent.ACTION_CANCEL:
				Log.e("ACTION_DOWN","ACTION_CANCEL");
				setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
				break;
			case MotionEvent.ACTION_UP:
				Log.e("ACTION_DOWN","ACTION_UP");
				setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
				break;
		}

		// The superclass's return value decides whether later events of the gesture reach this
		// view, including the UP or CANCEL that restores white.
		return super.onTouchEvent(ev);
	}
}
