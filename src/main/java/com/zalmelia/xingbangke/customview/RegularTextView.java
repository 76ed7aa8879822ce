/*
 * Text view that uses the application's regular typeface and turns off font padding in all three
 * constructors. Line height then follows the font metrics, without the extra top and bottom space
 * that TextView includes by default.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalmelia.xingbangke.application.YiGouApplication;

public class RegularTextView extends TextView {
    public RegularTextView(Context context) {
        super(context);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
        setIncludeFontPadding(false);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
        setIncludeFontPadding(false);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
        setIncludeFontPadding(false);
    }
}
