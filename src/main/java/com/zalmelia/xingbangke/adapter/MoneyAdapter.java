/*
 * Lists money records whose row content depends on the record's type string, "1" to "4". Every row
 * shows the amount as "+<amount>元" and a time line. The type decides the main text, which of two
 * extra lines appear, and the time label. The adapter also implements the network callback
 * interfaces, but both callbacks have empty bodies.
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
import com.zalmelia.xingbangke.bean.MoneyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    private List<MoneyBean> list;
    Context context;
    public MoneyAdapter(Context context, List<MoneyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_money_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoneyBean bean = list.get(position);
        // A deal money of 20 is shown as "+20元".
        holder.moneyTvGet.setText("+" + bean.getDeal_money() + "元");
        // Both extra lines are hidden first because holders are reused. Each case then shows only
        // the lines it fills, so a row never keeps lines from a previous record.
        holder.moneyTvShow2.setVisibility(View.GONE);
        holder.moneyTvShow3.setVisibility(View.GONE);
        // Matching is on the exact string. Any other type value matches no case, so only the
        // amount and the two hidden lines are set for it.
        switch (bean.getType()) {
            // Type 1 shows the deal name, plus the store name on a second line only when that name
            // is not empty.
            case "1" :
                holder.moneyTvShow1.setText(bean.getDeal_name());
                holder.moneyTvTime1.setText("发送时间：");
                if(!ValidationUtils.isEmpty(bean.getStore_name())){
                    holder.moneyTvShow2.setText(bean.getStore_name());
                    holder.moneyTvShow2.setVisibility(View.VISIBLE);
                }
                holder.moneyTvTime2.setText(bean.getDeal_time());
                break;
            // Type 2 shows just the store name, with no extra lines.
            case "2" :
                holder.moneyTvTime1.setText("发送时间：");
                holder.moneyTvShow1.setText(bean.getStore_name());
                holder.moneyTvTime2.setText(bean.getDeal_time());
                break;
            // Type 3 shows the member name, phone and order number, and uses an order-time label.
            case "3" :
                holder.moneyTvShow1.setText("会员名称：" + bean.getNick_name());
                holder.moneyTvShow2.setText("手机号码：" + bean.getPhone());
                holder.moneyTvShow3.setText("订单号：" + bean.getDeal_order());
                holder.moneyTvTime1.setText("下单时间：");
                holder.moneyTvShow2.setVisibility(View.VISIBLE);
                holder.moneyTvShow3.setVisibility(View.VISIBLE);
                holder.moneyTvTime2.setText(bean.getDeal_time());
                break;
            // Type 4 shows the store name, member name and order price, and uses a payment-time
            // label.
            case "4" :
                holder.moneyTvShow1.setText("店铺名称：" + bean.getStore_name());
                holder.moneyTvShow2.setText("会员名称：" + bean.getNick_name());
                holder.moneyTvShow3.setText("订单金额：" + bean.getOrder_price());
                holder.moneyTvTime1.setText("付款时间：");
                holder.moneyTvShow2.setVisibility(View.VISIBLE);
                holder.moneyTvShow3.setVisibility(View.VISIBLE);
                holder.moneyTvTime2.setText(bean.getDeal_time());
                break;
        }
        // The last record hides its divider. With five records, that is position 4.
        if (position == list.size() - 1) {
            holder.moneyViewLine.setVisibility(View.GONE);
        } else {
            holder.moneyViewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows rather than failing here, so onBindViewHolder is
        // never called in that case.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.money_tv_show1)
        RegularTextView moneyTvShow1;
        @Bind(R.id.money_tv_get)
        RegularTextView moneyTvGet;
        @Bind(R.id.money_tv_show2)
        RegularTextView moneyTvShow2;
        @Bind(R.id.money_tv_show3)
        RegularTextView moneyTvShow3;
        @Bind(R.id.money_tv_time1)
        RegularTextView moneyTvTime1;
        @Bind(R.id.money_tv_time2)
        RegularTextView moneyTvTime2;
        @Bind(R.id.money_view_line)
        View moneyViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Results and failures routed here are ignored, and neither the list nor the rows change.
     */
    @Override
    public void processingData(JSONObject json, String requestId, boolean hint) {

    }

    @Override
    public void netWork(String failPath, String message, JSONObject json) {

    }
}
