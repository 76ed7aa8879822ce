/*
 * Auto-scaling linear layout that fades its own background while it is touched. The background
 * from the layout attributes is captured once in the constructor. On a press its alpha drops to
 * 125 out of 255, and on release or cancel it returns to fully opaque, after which the event goes
 * on to the parent class.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoLinearLayout;

public class MyLinearLayout extends AutoLinearLayout {
    /**
     * Background captured at construction, or null when none was set. It is only assigned in the
     * constructors, so a background set later is not the one that fades.
     */
    Drawable drawable;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = this.getBackground();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawable = this.getBackground();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawable = this.getBackground();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no background there is nothing to fade, so the event goes straight to the parent
        // class.
        if (drawable == null) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    drawable.setAlpha(125);
                    this.setBackground(drawable);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // An alpha of 255 is fully opaque, so UP and CANCEL both undo the press fade.
                    drawable.setAlpha(255);
                    this.setBackground(drawable);
                    break;
                case MotionEvent.ACTION_UP:
                    drawable.setAlpha(255);
                    this.setBackground(drawable);
                    break;
            }
            return super.onTouchEvent(event);
        }
    }
}
