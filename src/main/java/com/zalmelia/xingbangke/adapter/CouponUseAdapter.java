/*
 * Shows a list of coupons in a RecyclerView, one row per CouponBean. onCreateViewHolder inflates a
 * row and gives it full width, and onBindViewHolder fills the row from the bean at that position.
 * Binding also attaches three click handlers: the use button opens the store details for the
 * bean's store id, the row opens the coupon details for its coupon id, and the share button caches
 * a ShareBean and opens a share popup. Whether sharing is offered depends on the "getHelp_man"
 * login value being "1".
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.CouponDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class CouponUseAdapter extends RecyclerView.Adapter<CouponUseAdapter.ViewHolder> {

    /**
     * Held by reference to the caller's list, not copied, so changes the caller makes must be
     * followed by a notify call before rows reflect them.
     */
    List<CouponBean> list;
    private Context context;


    public CouponUseAdapter(Context context, List<CouponBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, which is why
        // full-width params are set by hand on the next lines.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the click listeners below can capture the bean of this position.
        final CouponBean bean = list.get(position);
        // Rows are recycled, so all three badges are hidden first; otherwise a badge shown for an
        // earlier coupon would stay visible.
        holder.couponIvAll.setVisibility(View.GONE);
        holder.couponIvOnline.setVisibility(View.GONE);
        holder.couponIvUnline.setVisibility(View.GONE);
        // "1" shows the online badge and the use button, "2" the offline badge and the off label,
        // "3" the all badge and the use button; any other value leaves every badge hidden and
        // couponTvUse/couponTvOff as the recycled row left them.
        switch (bean.getOn_off_line()) {
            case "1":
                holder.couponIvOnline.setVisibility(View.VISIBLE);
                holder.couponTvOff.setVisibility(View.GONE);
                holder.couponTvUse.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.couponIvUnline.setVisibility(View.VISIBLE);
                holder.couponTvOff.setVisibility(View.VISIBLE);
                holder.couponTvUse.setVisibility(View.GONE);
                break;
            case "3":
                holder.couponIvAll.setVisibility(View.VISIBLE);
                holder.couponTvOff.setVisibility(View.GONE);
                holder.couponTvUse.setVisibility(View.VISIBLE);
                break;
        }
        LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
        holder.couponTvName.setText(bean.getStore_name());
        holder.couponTvPrice.setText("￥" + bean.getCoupons_money());
        // For order_up "100" this reads "满100可用"; the validity line below joins start and end with
        // a dash.
        holder.couponTvUp.setText("满" + bean.getOrder_up() + "可用");
        holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getEnd_time());
        //点击Use跳转到对应的商家
        holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
            }
        });
        // Read on every bind; both branches below set visibility, so a recycled row never keeps
        // the previous state.
        String getHelp_man = CommonFunction.getLoginInfo(context, "getHelp_man");
        //是否可以分享
        if ("1".equals(getHelp_man)) {
            holder.couponTvShare.setVisibility(View.VISIBLE);
        } else {
            holder.couponTvShare.setVisibility(View.GONE);

        }
        // The listener is set even when the button is GONE; a GONE view receives no clicks, so
        // only help-man users can reach it.
        holder.couponTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击share跳出分享页面
                ACache mCache = ACache.get(context);
                // The share URL is COUPON_URL followed by the coupon id and the current user id,
                // e.g. coupon "42" and user "7" give COUPON_URL + "42&help_man_id=7".
                ShareBean shareBean = new ShareBean();
                shareBean.setShare_url(ShareUtils.COUPON_URL + bean.getCoup_id() + "&help_man_id=" +
                        CommonFunction.getLoginInfo(context, "current_user_id"));
                shareBean.setShare_content("到店支付更有红包和代金券相送");
                shareBean.setTitle_picture(bean.getStore_photo());
                shareBean.setGname(bean.getCoupons_name());
                shareBean.setGoods_id(bean.getCoup_id());
                shareBean.setShare_type("share_coupon");
                // Stored in ACache under "share_goods" before the popup opens, so that entry
                // always holds the last coupon shared from this list.
                mCache.put("share_goods", shareBean);
                // Casts the adapter's context to Activity, so the adapter must be built with an
                // Activity for share clicks to work; any other context throws ClassCastException.
                new DialogUtils().sharePopupWindow((Activity) context, shareBean.getShare_url(), bean.getCoupons_name(), "到店支付更有红包和代金券相送",
                        bean.getStore_photo());
            }
        });
        // The whole row opens coupon details, keyed by coup_id rather than the store id used by
        // the use button.
        holder.coupon_ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, CouponDetailsActivity.class, bean.getCoup_id());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.coupon_iv_online)
        ImageView couponIvOnline;
        @Bind(R.id.coupon_iv_unline)
        ImageView couponIvUnline;
        @Bind(R.id.coupon_iv_all)
        ImageView couponIvAll;
        @Bind(R.id.coupon_iv_store)
        ImageView couponIvStore;
        @Bind(R.id.coupon_tv_name)
        RegularTextView couponTvName;
        @Bind(R.id.coupon_tv_price)
        RegularTextView couponTvPrice;
        @Bind(R.id.coupon_tv_up)
        RegularTextView couponTvUp;
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        @Bind(R.id.coupon_tv_use)
        RegularTextView couponTvUse;
        @Bind(R.id.coupon_tv_share)
        RegularTextView couponTvShare;
        @Bind(R.id.coupon_tv_off)
        RegularTextView couponTvOff;
        @Bind(R.id.coupon_ll_bg)
        View coupon_ll_bg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
