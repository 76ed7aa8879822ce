/*
 * Lists withdrawal records, one row per PostalRecordBean, and opens PostalProgressActivity for the
 * record tapped. onBindViewHolder formats the bank name, amount, masked card number, charge and
 * date. It then maps the string status to a label, a text color and the visibility of the time
 * section.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.PostalProgressActivity;
import com.zalmelia.xingbangke.bean.PostalRecordBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 提现记录Adapter
 */

public class PostalRecordAdapter extends RecyclerView.Adapter<PostalRecordAdapter.ViewHolder> {
    /**
     * getItemCount reads its size directly, so it must not be null.
     */
    List<PostalRecordBean> list;
    private Context context;

    public PostalRecordAdapter(Context context, List<PostalRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_postal_record_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PostalRecordBean bean = list.get(position);

        holder.recordTvName.setText(bean.getBank_name());
        // The amount is shown as given after the yuan sign, with no decimal padding.
        holder.recordTvPrice.setText("￥" + bean.getOutcash_money());
        String bank_number = bean.getBank_number();
        // When the number is longer than four characters, only its last four are kept, so
        // "6222020012345678" becomes "**** **** ****5678". Numbers of four characters or fewer are
        // shown unmasked.
        if (bank_number.length() > 4) {
            bank_number = "**** **** ****" + bank_number.substring(bank_number.length() - 4, bank_number.length());
        }
        holder.recordTvNumber.setText(bank_number);
        // The charge is shown after a minus sign, so a charge of 2 shows "手续费：-2".
        holder.recordTvPriceCharge.setText("手续费：" + "-" + bean.getOutcash_charge());
        // Joins the year and day parts with a dash; the format of each part comes from the bean as
        // it is.
        String time = bean.getOutcash_time_year() + "-" + bean.getOutcash_time_day();
        holder.recordTvTime.setText(time);

        // The status is matched as a string. "1" is success in orange, while "-1" (failure) and
        // "-2" (rejection) are blue, and all three hide the time section. Any other value shows
        // the pending label in green with the time section visible.
        switch (bean.getStatus()) {
            // Every branch sets text, color and visibility, so a recycled row never keeps another
            // record's status look.
            case "1":
                holder.recordTvStatus.setText("提现成功");
                holder.recordLlTime.setVisibility(View.GONE);
                holder.recordTvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange_button));
                break;
            case "-1":
                holder.recordTvStatus.setText("提现失败");
                holder.recordLlTime.setVisibility(View.GONE);
                holder.recordTvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            case "-2":
                holder.recordTvStatus.setText("提现驳回");
                holder.recordLlTime.setVisibility(View.GONE);
                holder.recordTvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            default:
                holder.recordTvStatus.setText("提现中");
                holder.recordLlTime.setVisibility(View.VISIBLE);
                holder.recordTvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_38));
                break;
        }

        // Set on each bind, so a tap passes the out id of the record currently shown in this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, PostalProgressActivity.class, bean.getOut_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.record_tv_name)
        RegularTextView recordTvName;
        @Bind(R.id.record_tv_price)
        RegularTextView recordTvPrice;
        @Bind(R.id.record_tv_number)
        RegularTextView recordTvNumber;
        @Bind(R.id.record_tv_price_charge)
        RegularTextView recordTvPriceCharge;
        @Bind(R.id.record_tv_time)
        RegularTextView recordTvTime;
        @Bind(R.id.record_ll_time)
        LinearLayout recordLlTime;
        @Bind(R.id.record_tv_status)
        RegularTextView recordTvStatus;

        /**
         * super sets itemView to view before ButterKnife.bind reads it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
