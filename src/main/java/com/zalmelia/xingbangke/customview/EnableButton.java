/*
 * Button that starts disabled and swaps its whole look with its enabled state: a gray shape, gray
 * text and a white shadow when disabled, and the orange bitmap with white text when enabled.
 * setEnabled keeps the drawable field pointing at the enabled background. onTouchEvent dims that
 * background on press and restores it on release or cancel, while every touch is swallowed when
 * disabled.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.zalmelia.xingbangke.R;

public class EnableButton extends Button {

    /**
     * Captured at field initialization, before the constructors call setEnabled; it is replaced
     * only when the button is enabled.
     */
    Drawable drawable = getBackground();
    Bitmap mBgBitmap2 = null;
    Context context;

    public EnableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Decoded before setEnabled so the enabled branch has a bitmap to wrap.
        mBgBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_select_orange);
        setEnabled(false);
    }

    public EnableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mBgBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_select_orange);
        setEnabled(false);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled consumes the gesture, so neither press feedback nor a
        // click reaches super.
        if (!isEnabled()) {
            // Disabled state
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 125 of 255 is about half opacity; the drawable is set again so the change
                    // shows.
                    drawable.setAlpha(125);
                    setBackground(drawable);
                    break;
                case MotionEvent.ACTION_UP:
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

    @SuppressWarnings("deprecation")
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            setBackgroundResource(R.drawable.bg_5px_gray_button_shape);
            setTextColor(getResources().getColor(R.color.gray_40));
            setShadowLayer(1, 1, 1, 0xFFFFFFFF);
        } else {
            setBackgroundDrawable(new BitmapDrawable(mBgBitmap2));

            drawable = getBackground();
            setTextColor(getResources().getColor(R.color.white));
            setShadowLayer(0, 0, 0, 0xFFFFFFFF);

        }
        super.setEnabled(enabled);
    }


}
