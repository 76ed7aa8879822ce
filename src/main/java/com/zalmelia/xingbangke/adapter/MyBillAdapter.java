/*
 * Lists bill entries, each with a title, content, time, amount, a plus or minus sign and an icon
 * chosen from the deal type. The adapter also serves as a StickyHeaderAdapter that groups every
 * six rows under one floating header. Apart from the sticky header, a row can show its own inline
 * month label. That happens only in type 0, and only when the first seven characters of its
 * deal_time differ from those of the row before it. setType decides this mode and must be called
 * before the rows are bound for it to take effect.
 */
package com.zalmelia.xingbangke.adapter;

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
import com.zalmelia.xingbangke.bean.BillBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StickyHeaderAdapter;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

import java.util.List;

public class MyBillAdapter extends RecyclerView.Adapter<MyBillAdapter.ViewHolder> implements StickyHeaderAdapter<MyBillAdapter.HeaderHolder> {


    private Context context;
    private List<BillBean> list;
    /**
     * 0 enables the inline month labels; any other value hides them on every row. The default is 0
     * until setType is called.
     */
    private int type;

    public MyBillAdapter(Context context, List<BillBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_my_bill_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillBean billBean = list.get(position);
        // The first row never shows the inline label, whatever the type. billTvIncomePay1 is
        // hidden on every path.
        if (position == 0) {
            holder.billTvIncomePay1.setVisibility(View.GONE);
            holder.billHeaderTvTime.setVisibility(View.GONE);
            holder.billViewHeaderLine.setVisibility(View.GONE);
        } else {
            if (type == 0) {
                holder.billTvIncomePay1.setVisibility(View.GONE);
                // Compares the first seven characters of the previous and current deal_time. A
                // deal_time shorter than seven characters throws StringIndexOutOfBoundsException
                // here. When the prefixes match, the label is hidden; when they differ, it shows
                // the current row's prefix, starting a new group.
                String time1 = list.get(position - 1).getDeal_time().substring(0, 7);
                String time2 = billBean.getDeal_time().substring(0, 7);
                if (time1.equals(time2)) {
                    holder.billViewHeaderLine.setVisibility(View.GONE);
                    holder.billHeaderTvTime.setVisibility(View.GONE);
                } else {
                    holder.billViewHeaderLine.setVisibility(View.VISIBLE);
                    holder.billHeaderTvTime.setVisibility(View.VISIBLE);
                    holder.billHeaderTvTime.setText(time2);
                }
            } else {
                holder.billTvIncomePay1.setVisibility(View.GONE);
                holder.billHeaderTvTime.setVisibility(View.GONE);
                holder.billViewHeaderLine.setVisibility(View.GONE);
            }
        }
        holder.billTvTitle.setText(billBean.getTitle());
        holder.billTvNickname.setText(billBean.getContent());
        holder.billTvTime.setText(billBean.getDeal_time());
        holder.billTvMoney.setText(billBean.getDeal_money());

        // Only type 1 gets the plus sign; every other type value shows the minus sign.
        if (billBean.getType() == 1) {
            //增加
            holder.billTvPlusReduce.setText("＋");
        } else {
            holder.billTvPlusReduce.setText("－");
        }

        // The content line is hidden when the content is empty, so rows without content take less
        // height.
        if (ValidationUtils.isEmpty(billBean.getContent())) {
            holder.billLlNickname.setVisibility(View.GONE);
        } else {
            holder.billLlNickname.setVisibility(View.VISIBLE);
        }

        // The icon resource comes from the deal type, through the shared mapping in
        // CommonFunction.
        holder.billIvIcon.setImageResource(CommonFunction.getImageIcon(billBean.getDeal_type()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.bill_tv_income_pay1)
        RegularTextView billTvIncomePay1;
        @Bind(R.id.bill_tv_time)
        RegularTextView billTvTime;
        @Bind(R.id.bill_tv_money)
        RegularTextView billTvMoney;
        @Bind(R.id.bill_tv_nickname)
        RegularTextView billTvNickname;
        @Bind(R.id.bill_tv_express)
        RegularTextView billTvExpress;
        @Bind(R.id.bill_view_line)
        View billViewLine;
        @Bind(R.id.bill_ll_nickname)
        LinearLayout billLlNickname;

        @Bind(R.id.bill_view_header_line)
        View billViewHeaderLine;
        @Bind(R.id.bill_header_tv_time)
        RegularTextView billHeaderTvTime;
        @Bind(R.id.bill_header)
        LinearLayout billHeader;
        @Bind(R.id.bill_iv_icon)
        ImageView billIvIcon;
        @Bind(R.id.bill_tv_title)
        RegularTextView billTvTitle;
        @Bind(R.id.bill_tv_plus_reduce)
        RegularTextView billTvPlusReduce;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * StickyHeaderAdapter
     */

    @Override
    public long getHeaderId(int position) {
        // Integer division puts six consecutive rows under each sticky header. Positions 0 to 5
        // give id 0, and 6 to 11 give id 1, so a new header starts at position 6.
        return position / 6;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header uses its own layout, item_bill_header_layout, not the row layout, and full
        // width like the rows.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_bill_header_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new HeaderHolder(convertView);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        viewholder.billTvTime.setText("这里的数据怎么办");
    }


    /**
     * Static and holding only one label, so it can be created without an adapter instance, as the
     * StickyHeaderAdapter contract does through onCreateHeaderViewHolder.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.bill_header_tv_time)
        RegularTextView billTvTime;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
