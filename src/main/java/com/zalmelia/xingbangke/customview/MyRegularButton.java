/*
 * Button that uses the application's regular typeface and the TextBackground style, and fades its
 * background drawable during a press. Each constructor captures the drawable before the style and
 * font are applied. onTouchEvent sets its alpha to 125 on ACTION_DOWN and back to 255 on ACTION_UP
 * or ACTION_CANCEL, then lets Button handle the event as usual.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;

public class MyRegularButton extends Button {
    /**
     * Background read once in each constructor. The press effect changes the alpha of this object,
     * not of any background set afterwards.
     */
    Drawable drawable;

    public MyRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = this.getBackground();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    public MyRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawable = this.getBackground();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyRegularButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawable = this.getBackground();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Alpha runs from 0 to 255, so 125 shows the background at a little under half
                // opacity until the finger lifts or the gesture is cancelled.
                drawable.setAlpha(125);
                this.setBackground(drawable);
                break;
            case MotionEvent.ACTION_CANCEL:
                drawable.setAlpha(255);
                this.setBackground(drawable);
                break;
            case MotionEvent.ACTION_UP:
                drawable.setAlpha(255);
                this.setBackground(drawable);
                break;
        }
        // Click handling still comes from Button, because the superclass result is returned
        // unchanged.
        return super.onTouchEvent(event);
    }
}
