/*
 * Auto-scaling linear layout with a white background that turns gray_down while touched. Every
 * constructor forces the white background, overriding any background given in the layout.
 * onTouchEvent swaps the color on DOWN, UP and CANCEL and then passes the event to the parent
 * class.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalmelia.xingbangke.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WhiteLinearLayout extends AutoLinearLayout {
    Drawable drawable;

    public WhiteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = null;
        // White is set after the superclass has read the attributes, so it wins over any
        // background in the layout XML.
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WhiteLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawable = null;
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WhiteLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawable = null;
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The color resource is looked up again on each touch change rather than stored.
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_down));
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL resets to white like UP, so a gesture taken over by a parent view ends
                // with the normal background.
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case MotionEvent.ACTION_UP:
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }
        return super.onTouchEvent(event);
    }
}
