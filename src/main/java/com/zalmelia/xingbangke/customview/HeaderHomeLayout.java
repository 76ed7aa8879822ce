/*
 * Vertical LinearLayout that inflates the home header layout into itself and keeps the view with
 * id home_xb_header, so getDistanceY can report where that view currently sits on screen. Every
 * constructor goes through initView, so the layout is filled however the view is created.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalmelia.xingbangke.R;

/**
 * 首页头部：轮播、入口、头条和各商品区。
 */
public class HeaderHomeLayout extends LinearLayout {
    View home_xb_header;

    public HeaderHomeLayout(Context context) {
        super(context);
        initView(context);
    }

    public HeaderHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderHomeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflating with this layout as root attaches the inflated views as children, and
        // findViewById then searches them.
        home_xb_header = LayoutInflater.from(context).inflate(R.layout.layout_home_header, this).findViewById(R.id.home_xb_header);
    }

    /**
     * Screen y of the banner, status bar included, as HeaderProductLayout does.
     */
    public int getDistanceY() {
        int[] location = new int[2];
        // location[0] receives x and is not used. Index 1 is the top edge in screen pixels, which
        // changes as the page scrolls.
        home_xb_header.getLocationOnScreen(location);
        return location[1];
    }
}
