/*
 * Header for a bill list that inflates its layout into itself and reports how far down the screen
 * the inner bill_header view currently sits.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalmelia.xingbangke.R;

/**
 * 账单收益头部
 */
public class HeaderBillLayout extends LinearLayout {
    View bill_header;
    public HeaderBillLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        bill_header = LayoutInflater.from(context).inflate(R.layout.header_bill_layout, this).findViewById(R.id.bill_header);
    }

    public int getDistanceY(){
        // location[1] is the header's top edge on screen, in pixels.
        int[] location = new int[2] ;
        bill_header.getLocationOnScreen(location);
       return location[1];
    }

}
