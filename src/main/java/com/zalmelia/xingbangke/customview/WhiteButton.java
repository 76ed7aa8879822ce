/*
 * Button with a white background and the application's light typeface that turns gray_down while
 * pressed. Both constructors set the white color and the font. onTouchEvent switches to gray_down
 * on DOWN and back to white on UP or CANCEL, then leaves the rest of the touch handling to Button.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;

public class WhiteButton extends Button {

    public WhiteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain color replaces any background drawable from the layout or theme, so press
        // feedback comes only from onTouchEvent.
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WhiteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_down));
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP, so a gesture taken over by a parent still returns the
                // button to white.
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case MotionEvent.ACTION_UP:
                this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }
        return super.onTouchEvent(event);
    }
}
