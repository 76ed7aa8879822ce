/*
 * Lists store coupons in a RecyclerView, each with a button to claim it. Tapping the button shows
 * a progress dialog and sends NetworkRequest.userGetCoupon with that coupon's id, passing this
 * adapter as both callbacks. processingData closes the dialog and shows a toast, while netWork
 * just closes it. A single dialog field links the tap to the reply.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

public class GetStoreCouponAdapter extends RecyclerView.Adapter<GetStoreCouponAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    List<CouponBean> list;
    private Context context;
    private Dialog dialog;

    public GetStoreCouponAdapter(Context context, List<CouponBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the row without layout params, which the next two
        // lines supply as full width and content height.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_store_coupon_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final bean is captured by the listener made below, so each tap claims the coupon
        // from the row's last bind.
        final CouponBean bean = list.get(position);
        holder.couponTvMoney.setText(bean.getCoupons_money());
        // Unlike GetCouponAdapter, the time has no prefix; start and expiry are joined by a hyphen
        // as returned.
        holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
        holder.couponTvUp.setText("满" + bean.getOrder_up() + "元可用");
        holder.couponBtnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("删除中...");
                // The outcome reaches processingData or netWork, and neither reads the response or
                // changes the list.
                NetworkRequest.userGetCoupon(context, bean.getCoup_id(), GetStoreCouponAdapter.this, GetStoreCouponAdapter.this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void processingData(JSONObject object, String urlAddress, boolean isMore) {
        dismissDialog();
        DialogUtils.showLongToast("领取成功");
    }

    @Override
    public void netWork(String urlAddress, String error, JSONObject errorBuff) {
        // On failure only the dialog is closed; error details are not shown.
        dismissDialog();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.coupon_tv_money)
        LightTextView couponTvMoney;
        @Bind(R.id.coupon_tv_up)
        RegularTextView couponTvUp;
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        @Bind(R.id.coupon_tv_store_name)
        RegularTextView couponTvStoreName;
        @Bind(R.id.coupon_btn_take)
        Button couponBtnGet;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
    public void showDialog(String tip) {
        // Replaces the held reference, so dismissDialog closes only the most recent dialog.
        dialog = DialogUtils.showDialog(context, tip);
    }

    public void dismissDialog() {
        // Skips a missing dialog or one that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
