/*
 * Shows bank cards in a RecyclerView as payment choices, ticks the selected one, and reports the
 * chosen card through a GetAllText callback. getItemViewType splits rows into ordinary cards and
 * one entry whose card_id is "-2". onBindViewHolder uses that split twice: to draw the row, and on
 * click to either move the selection or open AddBankActivity. Selection state lives in each
 * BankCardBean's select flag inside the shared list. The click handler rewrites those flags before
 * redrawing every row.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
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
import com.zalmelia.xingbangke.activity.center.AddBankActivity;
import com.zalmelia.xingbangke.bean.BankCardBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetAllText;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 选取支付方式适配器
 */
public class SelectPayWayAdapter extends RecyclerView.Adapter<SelectPayWayAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as passed in, without a copy, so select flags written here are seen by whoever holds
     * the same list.
     */
    private List<BankCardBean> list;
    /**
     * Receives the clicked card and a position code; the click handler decides when -1 is passed
     * instead of the index.
     */
    private GetAllText getObjectInfo;
    private int type;

    public SelectPayWayAdapter(Context context, List<BankCardBean> list,int type,GetAllText getObjectInfo) {
        this.context = context;
        this.list = list;
        this.getObjectInfo = getObjectInfo;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types, and onBindViewHolder applies the differences between
        // them.
        int layout = R.layout.item_select_pay_way_layout1;
        View convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's
        // width and fits its content in height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public int getItemViewType(int position) {
        // Only a card_id of exactly "-2" gives type 2. Every other row, including one with a null
        // card_id, is type 1.
        if ("-2".equals(list.get(position).getCard_id())) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BankCardBean bean = list.get(position);
        int viewType = getItemViewType(position);
        switch (viewType){
            case 1:
                // The tick shows on the selected card and is set to GONE otherwise, so a recycled
                // row never keeps a tick from an earlier card.
                if (bean.isSelect()){
                    holder.selectPayIvSelected.setVisibility(View.VISIBLE);
                    holder.selectPayIvSelected.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_selected_pay_way));
                }else {
                    holder.selectPayIvSelected.setVisibility(View.GONE);
                }
                break;
            case 2:
                // The "-2" entry reuses the tick view to show an arrow image instead of a tick.
                holder.selectPayIvSelected.setVisibility(View.VISIBLE);
                holder.selectPayIvBankIcon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_select_pay_bank));
                holder.selectPayIvSelected.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_right));
                break;
        }
        String bank_num = bean.getBank_number();
        String bankNumer = "";
        // Keeps only the last four characters in brackets. For example, "12345678" becomes
        // "(5678)", and the label reads as the bank name followed by "(5678)". An empty number, or
        // one of three or fewer characters, adds nothing.
        if (!ValidationUtils.isEmpty(bank_num) && bank_num.length() > 3){
            bankNumer = "(" + bank_num.substring(bank_num.length() - 4 ,bank_num.length()) + ")";
        }
        holder.selectPayTvBank.setText(bean.getBank_name() + bankNumer);

        CommonFunction.setBankIcon(context,bean.getBank_name(),holder.selectPayIvBankIcon);

        // The final row shows the second separator and hides the first; every other row does the
        // opposite, so each row shows exactly one separator.
        if (position==list.size()-1){
            holder.selectPayViewLine2.setVisibility(View.VISIBLE);
            holder.selectPayViewLine1.setVisibility(View.GONE);
        }else {
            holder.selectPayViewLine1.setVisibility(View.VISIBLE);
            holder.selectPayViewLine2.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (getItemViewType(position)){
                    case 1:
                        // Clearing every flag before setting this one keeps at most one card
                        // selected. notifyDataSetChanged then redraws all rows so the ticks match
                        // the flags.
                        for (int i=0;i<list.size();i++){
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        notifyDataSetChanged();
                        // The last row reports -1 rather than its index; every other row reports
                        // its position.
                        if (position == list.size()-1){
                            getObjectInfo.getText(bean,-1);
                        }else {
                            getObjectInfo.getText(bean,position);
                        }
                        break;
                    case 2:
                        // The "-2" entry always reports -1 first and then opens AddBankActivity.
                        getObjectInfo.getText(bean,-1);
                        UIController.toOtherActivity(context,AddBankActivity.class);
                        break;
                }

            }
        });
        CommonFunction.setSelectorColor(context,holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.select_pay_iv_bank_icon)
        ImageView selectPayIvBankIcon;
        @Bind(R.id.select_pay_tv_bank)
        TextView selectPayTvBank;
        @Bind(R.id.select_pay_iv_selected)
        ImageView selectPayIvSelected;
        @Bind(R.id.select_pay_view_line1)
        View selectPayViewLine1;
        @Bind(R.id.select_pay_view_line2)
        View selectPayViewLine2;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
