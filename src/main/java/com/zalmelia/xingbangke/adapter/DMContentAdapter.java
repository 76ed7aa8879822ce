/*
 * Shows rows of DM content from CouponContentBean: store photo, store name, validity range, sold
 * percentage and DM name. The share button's label, "分享" or "查看", is chosen from the bean's
 * is_check value and the "getHelp_man" login value. Its click handler then switches on that label,
 * so the text decides the action. The adapter also receives network callbacks: processingData
 * closes the dialog opened by showDialog, marks the item at mPosition as checked and rebinds all
 * rows.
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
import com.zalmelia.xingbangke.activity.coupon.DmDetailsActivity;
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

public class DMContentAdapter extends RecyclerView.Adapter<DMContentAdapter.ViewHolder>
        implements NetWorkDataProcessingCallBack, NetWorkError {
    /**
     * Held by reference to the caller's list; processingData changes its items in place.
     */
    List<CouponContentBean> list;
    private Context context;
    /**
     * Index into list of the row that processingData marks as checked.
     */
    private int mPosition;
    /**
     * Last dialog returned by showDialog; dismissDialog closes only this one.
     */
    private Dialog dialog;

    public DMContentAdapter(Context context, List<CouponContentBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the XML root's layout params, so width and height are set explicitly
        // below.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_dm_content_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CouponContentBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
        holder.couponTvName.setText(bean.getStore_name());
        holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
        // 已售数量占总数的百分比
        holder.couponaProgess.setText(ArithmeticUtils.div(ArithmeticUtils.mul("" + bean.getSale_number(), "100"),
                bean.getAll_count(), 0) + "%");
        holder.couponTvDmName.setText(bean.getDm_name());
        String getHelp_man = CommonFunction.getLoginInfo(context, "getHelp_man");
        // is_check 为 1 表示已激活

        if ("1".equals(bean.getIs_check())) {
            if ("1".equals(getHelp_man)) {
                holder.couponTvShare.setVisibility(View.VISIBLE);
                holder.couponTvShare.setText("分享");
            } else {
                holder.couponTvShare.setVisibility(View.GONE);
                holder.couponTvShare.setText("查看");
            }
        } else {
            holder.couponTvShare.setVisibility(View.VISIBLE);
            holder.couponTvShare.setText("查看");
        }
        holder.couponTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "查看" opens DmDetailsActivity with the whole bean, but only when
                // CommonFunction.isLogin returns true; the "分享" case has no action.
                switch (holder.couponTvShare.getText().toString()) {
                    case "查看":
                        if (CommonFunction.isLogin(context, "")) {
                            UIController.toValueActivity(context, DmDetailsActivity.class, bean);
                        }
                        break;
                    case "分享":
                        break;
                }

            }
        });

        // A row tap opens the same details as "查看", whatever the button's label.
        holder.coupon_ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonFunction.isLogin(context, "")) {
                    UIController.toValueActivity(context, DmDetailsActivity.class, bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void netWork(String state, String message, JSONObject jsonObject) {

    }

    @Override
    public void processingData(JSONObject jsonObject, String netWork, boolean state) {
        dismissDialog();
        list.get(mPosition).setIs_check("1");
        notifyDataSetChanged();
    }

    /**
     * Nothing is created when context is null; otherwise the dialog field is replaced by the new
     * dialog.
     */
    public void showDialog(String msg) {
        if (context != null) {
            dialog = DialogUtils.showDialog(context, msg);
        }
    }

    /**
     * Dismisses only a dialog that is still showing, so calling it twice or before showDialog does
     * nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing() && context != null) {
            dialog.dismiss();
        }
    }

    /**
     * ButterKnife.bind fills these fields from item_dm_content_layout; a missing id throws when
     * the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.coupon_iv_store)
        ImageView couponIvStore;
        @Bind(R.id.coupon_tv_name)
        RegularTextView couponTvName;
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        @Bind(R.id.coupon_tv_share)
        RegularTextView couponTvShare;
        @Bind(R.id.coupon_ll_bg)
        View coupon_ll_bg;
        @Bind(R.id.coupon_tv_progess)
        TextView couponaProgess;
        @Bind(R.id.coupon_tv_dm_name)
        TextView couponTvDmName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
