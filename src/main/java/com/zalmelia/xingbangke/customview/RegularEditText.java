/*
 * Edit text that switches to the application's regular typeface after normal construction. It has
 * no code-only constructor, so it can only be built with attributes, such as from a layout.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalmelia.xingbangke.application.YiGouApplication;

public class RegularEditText extends EditText {
    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }

    public RegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(YiGouApplication.getInstance().getRegularFont());
    }
}
