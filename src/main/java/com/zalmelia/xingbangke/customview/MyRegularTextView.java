/*
 * Text view with the regular application font and the TextBackground style, whose text color
 * shifts while pressed. It follows the same scheme as the light-font text view but has no
 * four-argument constructor.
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

public class MyRegularTextView extends TextView {
    /**
     * Color present before setTextAppearance. It is the base for the pressed tint and the value
     * restored on release.
     */
    int color;

    public MyRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = getCurrentTextColor();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    public MyRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = getCurrentTextColor();
        setTextAppearance(context, R.style.TextBackground);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN adds the same fixed constant as the light variant. UP and CANCEL restore
                // the saved color, and the event still reaches TextView afterwards.
                this.setTextColor(color + 2130706432);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setTextColor(color);
                break;
            case MotionEvent.ACTION_UP:
                this.setTextColor(color);
                break;
        }
        return super.onTouchEvent(event);
    }
}
