/*
 * Lists consumed orders, one row per BigOrderBean, each showing store, status, item count, total
 * and carriage, plus a nested list of the order's goods. onBindViewHolder fills the row and builds
 * a fresh LRecyclerViewAdapter around a UseGoodsAdapter for that order, passing the comma-joined
 * goods ids from getGoods. Tapping the store strip opens the store page with the store id. Tapping
 * elsewhere on the row opens the order details with the order id and the same id string. As a
 * network callback, the adapter's only work is to dismiss the dialog field when it is showing.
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
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

/**
 * 显示已消费订单
 */

public class UseOrderAdapter extends RecyclerView.Adapter<UseOrderAdapter.ViewHolder>implements NetWorkError,NetWorkDataProcessingCallBack{
            Context context;
/**
 * The backing list is held by reference, and getItemCount and every position lookup read it
 * directly. Changes to it reach the screen only after the caller notifies the adapter.
 */
private List<BigOrderBean> list;
  private Dialog dialog;
  private PopupWindow popupWindow;
    private int mPosition;
    public UseOrderAdapter(Context context, List<BigOrderBean> data) {
        this.context=context;
        this.list=data;
    }

    @Override
    public UseOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_use_order_layout, parent,false);
        // Forces each row to full parent width and content height, replacing the inflated root's
        // own parameters.
        LinearLayout.LayoutParams lp =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        UseOrderAdapter.ViewHolder holder = new UseOrderAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final UseOrderAdapter.ViewHolder holder, int position) {
        final BigOrderBean bean=list.get(position);
        holder.orderStoreName.setText(bean.getStore_name());
        // The status is run through Integer.valueOf before CommonFunction.orderStatus turns it
        // into the text shown.
        holder.orderTvStatus.setText(CommonFunction.orderStatus(Integer.valueOf(bean.getStatus())));
        holder.orderTvCount.setText("共"+bean.getGoods().size()+"件商品");
        holder.orderTvMoney.setText("￥"+bean.getMoney_count());
        holder.orderTvPostal.setText("(含运费: ￥"+bean.getCarriage()+")");
        // A new nested adapter is created on every bind, so a recycled row shows the goods of the
        // order now at this position. Pull-to-refresh and load-more are then switched off for the
        // inner list.
        holder.orderRecyclerview.setAdapter(new LRecyclerViewAdapter(new UseGoodsAdapter(context, bean.getGoods(),bean.getOrder_id(),getGoods(bean))));
        holder.orderRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        holder.orderRecyclerview.setPullRefreshEnabled(false);//不设置上啦下拉刷新
        holder.orderRecyclerview.setLoadMoreEnabled(false);
        //进入商户界面
        holder.orderLlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               UIController.toValueActivity(context, StoreDetailsActivity.class,bean.getStore_id());
            }
        });
        //进入订单详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toUseDetailsActivity(context,bean.getOrder_id(),getGoods(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_store_name)
        RegularTextView orderStoreName;
        @Bind(R.id.order_tv_status)
        RegularTextView orderTvStatus;
        @Bind(R.id.order_recyclerview)
        LRecyclerView orderRecyclerview;
        @Bind(R.id.order_tv_count)
        RegularTextView orderTvCount;
        @Bind(R.id.order_tv_money)
        RegularTextView orderTvMoney;
        @Bind(R.id.order_tv_postal)
        RegularTextView orderTvPostal;
        @Bind(R.id.order_ll_store)
        WhiteLinearLayout orderLlStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * 关闭加载框
     */
    @Override
    public void processingData(JSONObject data, String url, boolean flag) {
        // Only dismisses the dialog; data, url and flag are ignored. Nothing happens while the
        // dialog is null or not showing.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * 不作处理
     * */
    @Override
    public void netWork(String url, String msg, JSONObject data) {

    }
    /**
     *点击list,将商品id传入
     */
    private String getGoods(BigOrderBean bean){
        // Builds the ids in list order, separated by commas, with no trailing comma. Goods with
        // ids 12, 34 and 56 give "12,34,56", a single item gives just its id, and no goods leave
        // the result empty.
        String data="";
        for(int i=0;i<bean.getGoods().size();i++){
            data=data+((GoodsInfoBean) bean.getGoods().get(i)).getGoods_id();
            if(i<bean.getGoods().size()-1){
                data=data+",";
            }
        }
        return data;

    }
}
