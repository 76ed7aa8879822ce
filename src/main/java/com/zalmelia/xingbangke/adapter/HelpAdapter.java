/*
 * Shows a list of HelpBean.OrderListBean orders in a RecyclerView, one item_help_layout row per
 * order. onCreateViewHolder inflates a row and wraps it in a ViewHolder, whose constructor has
 * ButterKnife fill its text fields. onBindViewHolder then writes the order's values into those
 * fields, most of them after a Chinese label such as 订单编号 (order number) or 店铺名称 (store name). The
 * list is kept by reference and read by both binding and getItemCount, so after the caller changes
 * it, the adapter must be notified.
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
import com.zalmelia.xingbangke.bean.HelpBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    private Context context;
    List<HelpBean.OrderListBean> list;
    private int type;

    public HelpAdapter(Context context, List<HelpBean.OrderListBean> list) {
        this.context=context;
        this.list=list;
        this.type = type;
    }

    @Override
    public HelpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root layout params from the XML are dropped.
        // The match-parent width and wrap-content height set below take their place.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_help_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        HelpAdapter.ViewHolder holder = new HelpAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HelpAdapter.ViewHolder holder, int position) {
        HelpBean.OrderListBean bean=list.get(position);
        holder.helpTvTime.setText(bean.getCreate_time());
        holder.helpTvNumber.setText("订单编号："+bean.getOrder_id());
        holder.helpTvStoreName.setText("店铺名称："+bean.getStore_name());
        holder.helpTvStatus.setText(CommonFunction.orderStatus(bean.getStatus()));
        holder.helpTvName.setText("客户名称："+bean.getNick_name());
        holder.helpTvMoney.setText("订单金额：￥"+bean.getOrder_pay_count());
        // The payment line is first written with pay_time, then replaced by the order's creation
        // time under 下单时间 when pay_way is 0. Because it is written on every bind, a recycled row
        // never keeps the previous order's time.
        holder.helpTvPayTime.setText("付款时间："+bean.getPay_time());
        if (bean.getPay_way()==0){
            holder.helpTvPayTime.setText("下单时间："+bean.getCreate_time());
        }
        holder.helpTvType.setText("订单类型："+bean.getOrder_type());
        holder.helpTvProfit.setText("￥"+bean.getHelp_man_money());
        holder.helpTvPayWay.setText("支付方式："+ CommonFunction.payStatus(bean.getPay_way()));
        // Only type 2 labels the profit as already received (已收利润). Every other value, including
        // 0, labels it as receivable (可收利润). Both branches set the text, so a reused row cannot
        // keep an old label.
        if (bean.getType()==2){
            holder.helpTvMoneyText.setText("已收利润:");
        }else {
            holder.helpTvMoneyText.setText("可收利润:");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are left non-private so the ViewBinder in this package can assign them. Binding
     * against itemView fills all eleven fields, or throws if the layout lacks one of the ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.help_tv_time)
        RegularTextView helpTvTime;
        @Bind(R.id.help_tv_store_name)
        RegularTextView helpTvStoreName;
        @Bind(R.id.help_tv_number)
        RegularTextView helpTvNumber;
        @Bind(R.id.help_tv_status)
        RegularTextView helpTvStatus;
        @Bind(R.id.help_tv_name)
        RegularTextView helpTvName;
        @Bind(R.id.help_tv_money)
        RegularTextView helpTvMoney;
        @Bind(R.id.help_tv_pay_time)
        RegularTextView helpTvPayTime;
        @Bind(R.id.help_tv_type)
        RegularTextView helpTvType;
        @Bind(R.id.help_tv_pay_way)
        RegularTextView helpTvPayWay;
        @Bind(R.id.help_tv_profit)
        RegularTextView helpTvProfit;
        @Bind(R.id.help_tv_money_text)
        RegularTextView helpTvMoneyText;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
