/*
 * Lists orders, one row per BigOrderBean, each showing its store name, back_name status text,
 * total money and an inner list of its goods. onBindViewHolder builds a fresh OrderAdapter for the
 * goods, wraps it in an LRecyclerViewAdapter, and turns off pull-refresh and load-more on the
 * inner list. The store header opens StoreDetailsActivity. The row and its orange button both open
 * the return details, passing the order id and the comma-separated goods ids from getGoods. Of the
 * network callbacks, processingData only closes dialog when it is showing.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.BigOrderBean;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

public class ReturnAdapter extends RecyclerView.Adapter<ReturnAdapter.ViewHolder> implements NetWorkError, NetWorkDataProcessingCallBack {
    Context context;
    private List<BigOrderBean> list;
    private Dialog dialog;
    private PopupWindow popupWindow;
    private int type;
    private int mPosition;

    public ReturnAdapter(Context context, List<BigOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view the parent's layout
        // context. Its params are then replaced with full-width, wrap-content LinearLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_return_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BigOrderBean bean = list.get(position);
        holder.orderStoreName.setText(bean.getStore_name());
        //Recyclerview 里面的RecyclerView
        holder.orderRecyclerview.setAdapter(new LRecyclerViewAdapter(new OrderAdapter(context, bean.getGoods(), getGoods(bean), bean.getOrder_id(), -10, bean.getOrder_type())));
        holder.orderRecyclerview.setLayoutManager(new LinearLayoutManager(context));//(1)设置布局管理器
        // With pull-to-refresh and load-more off, the inner list only displays this order's goods.
        holder.orderRecyclerview.setPullRefreshEnabled(false);
        holder.orderRecyclerview.setLoadMoreEnabled(false);
        holder.orderLlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
            }
        });
        holder.orderTvStatus.setText(bean.getBack_name());
        // The money count is shown after a yuan sign exactly as the bean returns it, with no
        // formatting.
        holder.orderTvMoney.setText("￥" + bean.getMoney_count() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toReturnDetailsActivity(context, bean.getOrder_id(), getGoods(bean));
            }
        });
        // The orange button repeats the row click, so both paths reach the same return details
        // screen with the same arguments.
        holder.orderTvOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toReturnDetailsActivity(context, bean.getOrder_id(), getGoods(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void netWork(String type, String code, JSONObject obj) {

    }

    @Override
    public void processingData(JSONObject object, String flag, boolean isRefresh) {
        // Dismisses dialog only when it exists and is on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_store_name)
        RegularTextView  orderStoreName;
        @Bind(R.id.order_tv_count)
        RegularTextView orderTvStatus;
        @Bind(R.id.order_ll_store)
        WhiteLinearLayout orderLlStore;
        @Bind(R.id.order_recyclerview)
        LRecyclerView orderRecyclerview;
        @Bind(R.id.order_tv_money)
        RegularTextView  orderTvMoney;
        @Bind(R.id.order_tv_orange)
        MyRegularTextView orderTvOrange;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 获得商品id，以逗号分隔
     */
    private String getGoods(BigOrderBean bean) {
        // Joins the goods ids with commas and no trailing comma, so ids 11, 12 and 15 give
        // "11,12,15". An empty goods list gives an empty string. Each element must be a
        // GoodsInfoBean, or the cast throws ClassCastException.
        String goodsId = "";
        for (int i = 0; i < bean.getGoods().size(); i++) {
            goodsId += ((GoodsInfoBean) bean.getGoods().get(i)).getGoods_id();
            if (i < bean.getGoods().size() - 1) {
                goodsId += ",";
            }
        }
        return goodsId;
    }


}
