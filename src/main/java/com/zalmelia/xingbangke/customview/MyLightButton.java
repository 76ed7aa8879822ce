/*
 * Button that applies a text style and the application's light typeface in each constructor and
 * fades its background while pressed. The drawable field holds the background present at field
 * initialization. onTouchEvent sets its alpha to 125 on down when enabled and back to 255 on up or
 * cancel, then passes every event to the parent class, so clicks work as usual.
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

public class MyLightButton extends Button {
    /**
     * Field initializers run after the Button super constructor, so this is the background that
     * constructor applied.
     */
    Drawable drawable = getBackground();

    public MyLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTextAppearance(context, R.style.TextBackground);
       // Set after the text appearance so the light typeface replaces any typeface the style sets.
       this.setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    public MyLightButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTextAppearance(context, R.style.TextBackground);
       this.setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLightButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setTextAppearance(context, R.style.TextBackground);
       this.setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A disabled button keeps full alpha on down, so it shows no press feedback.
                if (!isEnabled()) {
                    // Disabled state
                    drawable.setAlpha( 255);
                } else {
                    // Normal state
                    // Alpha range: 0-255
                    drawable.setAlpha( 125);

                }

                setBackground(drawable);
                break;
            case MotionEvent.ACTION_UP:
                // if button is without pressed state (for example: image button
                // with background resource) this returns to original state
                drawable.setAlpha(255);
                setBackground(drawable);
                break;
            case MotionEvent.ACTION_CANCEL:
                drawable.setAlpha(255);
                setBackground(drawable);
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                // nothing
                break;
        }

        return super.onTouchEvent(event);
    }
}
