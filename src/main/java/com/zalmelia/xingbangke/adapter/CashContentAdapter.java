/*
 * A RecyclerView adapter that shows coupon goods from a caller-supplied list of CouponContentBean.
 * Each row shows the store image, name, validity period, sales progress, current and original
 * price, and a badge for the sales channel. Rows are rebound from scratch: each visibility is
 * reset before it is set, so recycled holders keep no state from an earlier item. The buy button
 * opens the order screen for a logged-in user and records the row in mPosition. processingData
 * later marks that row's item as checked and redraws the list.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.FictitiousOrderActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

public class CashContentAdapter extends RecyclerView.Adapter<CashContentAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    private Context context;
    private Dialog dialog;
    List<CouponContentBean> list;
    /**
     * The row of the last buy-button click made by a logged-in user. processingData uses it to
     * choose the item it marks with setIs_check("1").
     */
    private int mPosition;

    public CashContentAdapter(Context context, List<CouponContentBean> list) {
        this.context = context;
        this.list = list;
    }

    // 这个方法是用来初始化创建ViewHolder对象的，并在这里获取到item的子视图控件，
    // 第一个参数是该RecyclerView.ViewHolder的承载者RecyclerView，
    // 第二个参数是此ViewHolder承载的item视图的布局类型，
    // 这里不需要做什么处理，只需要将布局文件加载为View，并传入ViewHolder的构造函数
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so explicit full-width, wrap-content params are
        // set to make each row fill the list's width.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_content_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    // 此方法则是用来绑定item视图的数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CouponContentBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
        holder.couponTvName.setText(bean.getStore_name());
        // The period is shown as start and expiry joined by "-", in the format the bean's strings
        // already have.
        holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
        // Progress is sold count times 100, divided by the total count, with 0 as the last
        // argument to div, and "%" added. For example, 30 sold out of 120 gives 3000 / 120 = 25,
        // shown as "25%".
        holder.couponaProgess.setText(ArithmeticUtils.div(ArithmeticUtils.mul(bean.getSale_number() + "", "100"), bean.getAll_count(), 0) + "%");
        holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
            }
        });
        // The login info stored under this key decides the button layout. Only the exact string
        // "1" counts as a match.
        String isHelpMan = CommonFunction.getLoginInfo(context, "getHelp_man");
        // These three visibilities are set on every bind, because a recycled holder may have been
        // changed by earlier code.
        holder.couponTvOff.setVisibility(View.GONE);
        holder.couponaProgess.setVisibility(View.VISIBLE);
        holder.couponTvShare.setVisibility(View.VISIBLE);
        // With "1" the secondary button is shown labelled "分享" (share). Otherwise it is hidden. In
        // both cases the main button reads "立即抢购" (buy now).
        if ("1".equals(isHelpMan)) {
            holder.couponTvUse.setVisibility(View.VISIBLE);
            holder.couponTvUse.setText("分享");
            holder.couponTvShare.setText("立即抢购");
        } else {
            holder.couponTvUse.setVisibility(View.GONE);
            holder.couponTvShare.setText("立即抢购");
        }
        // All three channel badges are hidden first, so that after the switch at most one is
        // visible.
        holder.couponIvAll.setVisibility(View.GONE);
        holder.couponIvUnline.setVisibility(View.GONE);
        holder.couponIvOnline.setVisibility(View.GONE);
        // 1 shows the online badge, 2 the offline badge and 3 the all-channels badge. Any other
        // value leaves all three hidden.
        switch (bean.getIs_online()) {
            case 1:// 线上
                holder.couponIvOnline.setVisibility(View.VISIBLE);
                break;
            case 2:// 线下
                holder.couponIvUnline.setVisibility(View.VISIBLE);
                break;
            case 3:// 全网
                holder.couponIvAll.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The alternate name line is always hidden here, and the price pair is always shown.
        holder.couponTvDmName.setVisibility(View.GONE);
        holder.couponTvPrice.setVisibility(View.VISIBLE);
        holder.couponTvUp.setVisibility(View.VISIBLE);
        // The current price gets a ￥ prefix, and the original price is shown after "代".
        holder.couponTvPrice.setText("￥" + bean.getCurrent_price());
        holder.couponTvUp.setText("代" + bean.getOriginal_price());
        holder.couponTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's action is chosen by its current label, so the text set above
                // decides what a click does.
                switch (holder.couponTvShare.getText().toString()) {
                    case "立即抢购":
                        // isLogin is checked before the order screen opens. If it is false,
                        // nothing else happens here, and mPosition stays as it was.
                        if (CommonFunction.isLogin(context, "")) {
                            // The row is recorded before the order screen opens, so that
                            // processingData can later find the item to mark as checked.
                            mPosition = position;
                            // 生成订单
                            UIController.toValueActivity(context, FictitiousOrderActivity.class, bean);
                        }
                        break;
                    case "分享":
                        break;
                    default:
                        break;
                }
            }
        });
        holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A tap on the row background opens the goods details for this item's goods id.
        holder.coupon_ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
            }
        });
    }

    // 在这里返回item视图的数量
    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so changes the caller makes show up
        // after a notify call.
        return list.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.coupon_iv_store)
        ImageView couponIvStore;
        @Bind(R.id.coupon_iv_online)
        ImageView couponIvOnline;
        @Bind(R.id.coupon_iv_unline)
        ImageView couponIvUnline;
        @Bind(R.id.coupon_iv_all)
        ImageView couponIvAll;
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
        @Bind(R.id.coupon_tv_dm_name)
        TextView couponTvDmName;
        @Bind(R.id.coupon_tv_progess)
        TextView couponaProgess;

        // 在RecyclerView.ViewHolder的构造函数中获取item子视图的控件元素实例
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void processingData(JSONObject obj, String enumType, boolean objectIsArray) {
        dismissDialog();
        // The item at the recorded row is marked checked with "1". notifyDataSetChanged then
        // rebinds all rows so the change is shown.
        list.get(mPosition).setIs_check("1");
        notifyDataSetChanged();
    }

    @Override
    public void netWork(String enumType, String errorCode, JSONObject errorObj) {

    }

    /**
     * The dialog is created only while a context is held. The reference is kept so dismissDialog
     * can close it later.
     */
    public void showDialog(String content) {
        if (context != null) {
            dialog = DialogUtils.showDialog(context, content);
        }
    }

    public void dismissDialog() {
        // All three conditions must hold before closing, so calling this with no dialog, an
        // already closed one, or a null context does nothing.
        if (dialog != null && dialog.isShowing() && context != null) {
            dialog.dismiss();
        }
    }
}
