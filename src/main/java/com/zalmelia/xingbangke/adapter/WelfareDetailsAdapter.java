/*
 * Shows a welfare's coupons and red packets, one CouponBean per row, switching between two blocks
 * in the same layout by the bean's type. Type 0 shows the coupon block: amount, spend threshold,
 * validity range, and either an offline label or a use-in-store button. Type 1 shows the red
 * packet block with its amount. The use-in-store button opens the store page, but only for type 0
 * beans.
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
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 福利详情
 */

public class WelfareDetailsAdapter  extends RecyclerView.Adapter<WelfareDetailsAdapter.ViewHolder> {
    private Context context;
    private List<CouponBean> list;

    public WelfareDetailsAdapter(Context context,List<CouponBean> data) {
        this.context=context;
        this.list=data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_welfare_details_layout, null);
        // The row wraps its content in both directions. It is inflated without a parent, so its
        // size comes only from these parameters.
        LinearLayout.LayoutParams lp =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);

        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponBean bean =list.get(position);
        // For types 0 and 1, the visibility of both blocks is set, so a recycled row shows only
        // the current type's block. Any other type changes no visibility or text here.
        switch (bean.getType()){
            case 0://优惠券
                    holder.welfareLlRedPakage.setVisibility(View.GONE);
                    holder.welfareLlCoupon.setVisibility(View.VISIBLE);
                    holder.couponTvMoney.setText("￥"+bean.getCoupons_money());
                    // For example, an order_up of 100 shows "满100元可用". The time line is the start
                    // and end values joined by a hyphen.
                    holder.couponTvUp.setText("满"+bean.getOrder_up()+"元可用");
                    holder.couponTvTime.setText(bean.getStart_time()+"-"+bean.getEnd_time());
                    // An On_off_line of "2" shows the offline label and hides the button. Any
                    // other value, null included, shows the button instead.
                    if ("2".equals(bean.getOn_off_line())) {
                        holder.couponTvUnline.setVisibility(View.VISIBLE);
                        holder.couponTvUser.setVisibility(View.GONE);
                    }else {
                        holder.couponTvUnline.setVisibility(View.GONE);
                        holder.couponTvUser.setVisibility(View.VISIBLE);
                    }
                break;
            case 1:
                    holder.welfareLlRedPakage.setVisibility(View.VISIBLE);
                    holder.welfareLlCoupon.setVisibility(View.GONE);
                    holder.redTvMoney.setText("￥"+bean.getCoupons_money());//红包
                break;
        }
        //进店使用
        holder.couponTvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入商户
                if (bean.getType()==0){
                    UIController.toValueActivity(context, StoreDetailsActivity.class,bean.getStore_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.red_tv_money)
        RegularTextView redTvMoney;
        @Bind(R.id.welfare_ll_red_pakage)
        LinearLayout welfareLlRedPakage;
        @Bind(R.id.welfare_ll_coupon)
        LinearLayout welfareLlCoupon;
        @Bind(R.id.coupon_tv_money)
        RegularTextView couponTvMoney;
        @Bind(R.id.coupon_tv_up)
        RegularTextView couponTvUp;
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        @Bind(R.id.coupon_tv_unline)
        RegularTextView couponTvUnline;
        @Bind(R.id.coupon_tv_user)
        RegularTextView couponTvUser;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
