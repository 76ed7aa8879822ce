/*
 * Gives a Button press feedback by making the whole view 60% opaque while pressed and fully opaque
 * otherwise. drawableStateChanged runs when the pressed state changes, so the alpha follows the
 * finger without a selector resource.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that turns semi-transparent while pressed.
 */
public class MyButton extends Button {
    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
