/*
 * Shows a list of code-pay order records in a RecyclerView, one item_code_pay_layout row per
 * CodePayBean. onCreateViewHolder inflates a row and lets ButterKnife fill the holder's views.
 * onBindViewHolder copies the bean's store, order and money fields into those views, shows or
 * hides lines from the bean's coupon, voucher and praise values, and wires two clicks that open an
 * activity with the bean. The list is held by reference, so its size is read afresh on each
 * getItemCount call.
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
import com.zalmelia.xingbangke.activity.center.CodePayDetailsActivity;
import com.zalmelia.xingbangke.activity.center.CodePayEvaActivity;
import com.zalmelia.xingbangke.bean.CodePayBean;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class CodePayAdapter extends RecyclerView.Adapter<CodePayAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null: getItemCount and onBindViewHolder read it without checks.
     */
    List<CodePayBean>  list;

    public CodePayAdapter(Context context, List<CodePayBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public CodePayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View convertView;
        // Inflated with no parent, so the row gets no layout params from one; the next lines give
        // it full width and content height.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_code_pay_layout, null);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(CodePayAdapter.ViewHolder holder, int position) {
        final CodePayBean  item = list.get(position);
        // The empty-string prefix turns the photo value into a String before it is handed on,
        // together with R.mipmap.ic_shop.
        LoadImageView.showImage(context,""+item.getStore_photo(),holder.codeIvTitle, R.mipmap.ic_shop);
        holder.codeTvTitle.setText(item.getStore_name());
        if(ValidationUtils.isEmptyPrice(item.getMoney_coupons())){
            holder.codeTvCoupon.setVisibility(View.GONE);
        }else{
            holder.codeTvCoupon.setVisibility(View.VISIBLE);
        }
        if(ValidationUtils.isEmptyPrice(item.getMoney_voucher())){
            holder.codeTvVoucher.setVisibility(View.GONE);
        }else{
            holder.codeTvVoucher.setVisibility(View.VISIBLE);
        }

        // Texts are set whether or not the line was made visible above.
        holder.codeTvCoupon.setText("优惠券抵扣: ￥"+item.getMoney_coupons());
        holder.codeTvVoucher.setText("现金券抵扣: ￥"+item.getMoney_voucher());
        holder.codeTvOrder.setText("订单号： "+item.getDeal_order());
        holder.codeTvMoney.setText("消费： ￥"+item.getAll_money());
        holder.codeTvPay.setText("实付： ￥"+item.getPay_money());
        holder.codeTvScore.setText("获得代金券： "+item.getScore_give()+"元");
        // Runs after the isEmptyPrice check and can override it: an empty coupon value or the
        // exact string "0" hides both the coupon and the spend line, while "0.00" does not match
        // here and is left to isEmptyPrice alone. Otherwise only the spend line is forced visible.
        if(ValidationUtils.isEmpty(item.getMoney_coupons())||"0".equals(item.getMoney_coupons())){
            holder.codeTvCoupon.setVisibility(View.GONE);
            holder.codeTvMoney.setVisibility(View.GONE);
        }else{
            holder.codeTvMoney.setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" hides the evaluate button; null or any other value shows it.
        if("1".equals(item.getIs_praise())){
            holder.codeTvEva.setVisibility(View.GONE);
        }else{
            holder.codeTvEva.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind, replacing the ones from the row's previous bean.
        // context must be an Activity, since it is cast when the click happens.
        holder.codeTvEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index is stored on the bean before the bean is passed on, so the opened
                // screen receives it along with the bean.
                item.setPosition(position);
                UIController.toValueForResultActivity((Activity) context, CodePayEvaActivity.class,item);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setPosition(position);
                // The details screen gets an order id copied from deal_order.
                item.setOrder_id(item.getDeal_order());
                UIController.toValueForResultActivity((Activity) context, CodePayDetailsActivity.class,item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.code_iv_title)
        ImageView codeIvTitle;
        @Bind(R.id.code_tv_title)
        RegularTextView codeTvTitle;
        @Bind(R.id.code_tv_order)
        RegularTextView codeTvOrder;
        @Bind(R.id.code_tv_money)
        RegularTextView codeTvMoney;
        @Bind(R.id.code_tv_coupon)
        RegularTextView codeTvCoupon;
        @Bind(R.id.code_tv_voucher)
        RegularTextView codeTvVoucher;
        @Bind(R.id.code_tv_pay)
        RegularTextView codeTvPay;
        @Bind(R.id.code_tv_score)
        RegularTextView codeTvScore;
        @Bind(R.id.code_tv_eva)
        MyRegularTextView codeTvEva;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }
    }
}
