/*
 * Lists HomeWelfareBean items, each with a claim button that hands the item to HomeWelfare and
 * marks it claimed once HomeWelfare calls back. Claimed items are kept in the taken list.
 * onBindViewHolder derives each row's button label and enabled state from that list, so the state
 * follows the item rather than the recycled view. The adapter also implements two network callback
 * interfaces.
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
import com.zalmelia.xingbangke.bean.HomeWelfareBean;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.utils.commom.GetAllText;
import com.zalmelia.xingbangke.utils.commom.HomeWelfare;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FinishRedAdapter extends RecyclerView.Adapter<FinishRedAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {

    private Context context;
    List<HomeWelfareBean> list;
    private Dialog dialog;
    private int mPosition;
    /** Items claimed on this screen, so a reused row view shows its own item's state. */
    private List<HomeWelfareBean> taken = new ArrayList<>();

    public FinishRedAdapter(Context context, List<HomeWelfareBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root leaves the row without params, so match-parent width is set
        // here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_finish_red_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HomeWelfareBean bean = list.get(position);

        // Only the last row hides its divider; with 5 items, row 4 hides it.
        if (position == list.size() - 1) {
            holder.finishLine.setVisibility(View.GONE);
        } else {
            holder.finishLine.setVisibility(View.VISIBLE);
        }
        // taken.contains relies on HomeWelfareBean.equals. Label and enabled state are both set on
        // every bind, so a reused button never keeps the previous item's state.
        holder.finishBtnTake.setText(taken.contains(bean) ? "已领取" : "领取");
        holder.finishBtnTake.setEnabled(!taken.contains(bean));

        holder.finishBtnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                HomeWelfare homeWelfare = new HomeWelfare(context);
                // When HomeWelfare reports back through the callback, the item is marked taken, and
                // its row shows the taken label, disabled so it cannot be tapped again.
                homeWelfare.showHomeWelfare(bean, new GetAllText() {
                    @Override
                    public void getText(Serializable... name) {
                        // If the callback fires more than once, the bean is added again; contains
                        // still finds it, so the display is unchanged. notifyDataSetChanged
                        // rebinds every row because the claimed item's position is not tracked
                        // here.
                        taken.add(bean);
                        notifyDataSetChanged();
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.finish_btn_take)
        MyRegularButton finishBtnTake;
        @Bind(R.id.finish_line)
        View finishLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both interface methods have empty bodies, so calls to them leave the list and the taken
     * state unchanged.
     */
    @Override
    public void netWork(String type, String code, JSONObject res) {

    }

    @Override
    public void processingData(JSONObject object, String requestUrl, boolean isRefresh) {

    }

}
