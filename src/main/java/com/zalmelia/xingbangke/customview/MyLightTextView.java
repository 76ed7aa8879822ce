/*
 * Text view that draws with the application's light typeface and the TextBackground style, and
 * tints its text while pressed. Each constructor records the current text color, then applies the
 * style and the font. onTouchEvent switches between that recorded color and a shifted one as a
 * press starts and ends, then lets TextView handle the event as usual.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;

public class MyLightTextView extends TextView {
    /**
     * Color used as the restore value for touches. It is read in every constructor before
     * setTextAppearance runs, so it is the color the view had from its layout attributes, not one
     * the style sets.
     */
    int color;

    public MyLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = getCurrentTextColor();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    public MyLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = getCurrentTextColor();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLightTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        color = getCurrentTextColor();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed color is the recorded color int plus a fixed constant. Both UP and
                // CANCEL put the recorded value back, so a press that slides away does not leave
                // the view tinted.
                this.setTextColor(color + 2130706432);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setTextColor(color);
                break;
            case MotionEvent.ACTION_UP:
                this.setTextColor(color);
                break;
        }
        // The superclass result is returned unchanged, so the color change does not alter click
        // handling.
        return super.onTouchEvent(event);
    }
}
