/*
 * Shows a list of BankBean entries, each row holding a bank icon and the bank's name.
 * onCreateViewHolder inflates the rows, ViewHolder binds their views through ButterKnife, and
 * onBindViewHolder fills them from the entry at that position.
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
import com.zalmelia.xingbangke.bean.BankBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;

import java.util.List;

public class SupportBankAdapter extends RecyclerView.Adapter<SupportBankAdapter.ViewHolder> {
    private Context context;
    List<BankBean> list;

    public SupportBankAdapter(Context context, List<BankBean> list1) {
        this.context = context;
        this.list = list1;
    }

    @Override
    public SupportBankAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int position) {
        // With a null parent the row has no layout params, so full width and content height are
        // set on it directly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_support_bank_layout, null);
        LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(paramsLL);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SupportBankAdapter.ViewHolder myViewHolder, final int position) {
        BankBean bean=list.get(position);
        // The same bank name string picks the icon through CommonFunction.setBankIcon and is shown
        // as the label.
        CommonFunction.setBankIcon(context,bean.getBank_name(),myViewHolder.supportIvIcon);
        myViewHolder.supportTvName.setText(bean.getBank_name());
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read directly
        // with no check.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.support_iv_icon)
        ImageView supportIvIcon;
        @Bind(R.id.support_tv_name)
        RegularTextView supportTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
