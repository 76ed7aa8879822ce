/*
 * Header for a store's goods list that inflates its layout into itself and reports the screen y,
 * in pixels, of the inner store_ll_header view.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalmelia.xingbangke.R;

/**
 * 分店商品头部
 */
public class HeaderProductLayout extends LinearLayout {
    View store_ll_header;
    /**
     * Only this one-argument constructor exists, so the view is built in code rather than inflated
     * from XML.
     */
    public HeaderProductLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        store_ll_header = LayoutInflater.from(context).inflate(R.layout.header_store_layout, this).findViewById(R.id.store_ll_header);
    }

    public int getDistanceY(){
        int[] location = new int[2] ;
        store_ll_header.getLocationOnScreen(location);
       return location[1];
    }

}
