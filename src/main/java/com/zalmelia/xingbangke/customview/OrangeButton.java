/*
 * Button with an orange outlined background that switches to a gray filled background with white
 * text while pressed. The two-argument and three-argument constructors install the orange outline
 * drawable. onTouchEvent replaces the background and text color on DOWN, puts back the outline
 * with gray_40 text on UP or CANCEL, then defers to Button.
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

public class OrangeButton extends Button {

    public OrangeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_4px_orange_shape));
    }

    public OrangeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_4px_orange_shape));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrangeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This constructor leaves the background from the attributes or style in place, so the
        // orange outline first appears after a release or cancel.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh drawable and color are loaded from resources on every touch change;
                // nothing is cached.
                this.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_4px_gray_button_shape));
                break;
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel restore the same text color and outline, so a press that ends
                // outside the button still resets its look. gray_40 is applied even if the layout
                // gave another text color.
                this.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_40));

                this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_4px_orange_shape));
                break;
            case MotionEvent.ACTION_UP:
                this.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_40));

                this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_4px_orange_shape));
                break;
        }
        return super.onTouchEvent(event);
    }
}
