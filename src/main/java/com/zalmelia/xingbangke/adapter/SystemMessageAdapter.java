/*
 * Shows system messages, one row per SystemMessageBean. onBindViewHolder writes the title into the
 * status view, the push time into the time view and the content into the name view. Tapping the
 * row's item layout passes the whole bean to MessageDetailsActivity through
 * UIController.toValueActivity.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.MessageDetailsActivity;
import com.zalmelia.xingbangke.bean.SystemMessageBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context context;
    List<SystemMessageBean> list;

    public SystemMessageAdapter(Context context, List<SystemMessageBean> list1) {
        this.context = context;
        this.list = list1;
    }

    @Override
    public SystemMessageAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int position) {
        // The row is inflated without a parent, so its width and height params are set on it by
        // hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_message_layout, null);
        LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(paramsLL);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SystemMessageAdapter.ViewHolder myViewHolder, final int position) {
        final SystemMessageBean item = list.get(position);
        myViewHolder.orderTvStatus.setText(item.getMsg_title());
        myViewHolder.orderTvTime.setText(item.getPush_time());
        myViewHolder.orderTvName.setText(item.getContent());
        // Sets type 10 on the bean itself, which is an element of the caller's list, so the change
        // stays in that list. It runs on each bind, before the bean can be handed to
        // MessageDetailsActivity.
        item.setType(10);
        // The listener sits on orderLlItem rather than itemView, so only taps inside that layout
        // open the details screen.
        myViewHolder.orderLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, MessageDetailsActivity.class,item);
            }
        });
        // Runs on every bind, so a recycled row gets the selector applied again.
        CommonFunction.setSelectorColor(context,myViewHolder.orderLlItem);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_tv_time)
        LightTextView orderTvTime;
        @Bind(R.id.order_tv_status)
        RegularTextView orderTvStatus;
        @Bind(R.id.order_tv_name)
        RegularTextView orderTvName;
        @Bind(R.id.order_ll_item)
        LinearLayout orderLlItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
