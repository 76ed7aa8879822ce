/*
 * Lists coupons in a RecyclerView and lets the user claim one by tapping its claim view. A tap
 * shows a progress dialog and calls NetworkRequest.userGetCoupon with the coupon id, passing this
 * adapter as both the data callback and the error callback. processingData closes the dialog and
 * shows a toast, while netWork only closes it. The list itself is never changed here.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

public class GetCouponAdapter extends RecyclerView.Adapter<GetCouponAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    List<CouponBean> list;
    private Context context;
    private Dialog dialog;

    public GetCouponAdapter(Context context, List<CouponBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated row has no layout params, so the next lines give it full
        // width and content height.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcar_coupon_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Making bean final lets the click listener below capture this position's coupon. Each
        // rebind installs a new listener for the new bean.
        final CouponBean bean = list.get(position);
        holder.couponTvMoney.setText(bean.getCoupons_money());
        // The two times are joined with a hyphen exactly as the bean returns them.
        holder.couponTvTime.setText("使用日期："+bean.getStart_time()+"-"+bean.getExpiry_time());
        holder.couponTvUp.setText("订单满"+bean.getOrder_up()+"元使用(不含邮费)");
        holder.couponTvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("删除中...");
                // The reply comes back through processingData or netWork, and neither reads the
                // response payload.
                NetworkRequest.userGetCoupon(context, bean.getCoup_id(), GetCouponAdapter.this, GetCouponAdapter.this);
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
        // error and errorBuff are not shown; the user sees only the dialog closing.
        dismissDialog();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.coupon_tv_money)
        RegularTextView couponTvMoney;
        @Bind(R.id.coupon_tv_up)
        RegularTextView couponTvUp;
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        @Bind(R.id.coupon_tv_get)
        MyRegularTextView couponTvGet;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
    public void showDialog(String tip) {
        // Only the latest dialog is kept, and dismissDialog acts on that one.
        dialog = DialogUtils.showDialog(context, tip);
    }

    public void dismissDialog() {
        // The null check covers a reply that arrives before any tap; isShowing skips a dialog that
        // is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
