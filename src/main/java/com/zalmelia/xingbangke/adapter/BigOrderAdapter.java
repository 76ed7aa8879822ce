/*
 * Shows a list of orders: one row per order, with store name, status, goods count, total money and
 * postage, and a nested list of that order's goods handled by OrderAdapter. onBindViewHolder fills
 * a row, lets showButton choose which of two action buttons appear, and wires the clicks. A button
 * click stores the row index in mPosition and routes on the button's text in click, which asks for
 * confirmation and then sends a network request with this adapter as both callbacks.
 * processingData handles the reply by request URL and uses mPosition to remove or update the row
 * whose button was clicked last.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.OnlineMoreEvaActivity;
import com.zalmelia.xingbangke.activity.center.OnlineSingleEvaActivity;
import com.zalmelia.xingbangke.activity.center.ViewLogisticsActivity;
import com.zalmelia.xingbangke.activity.coupon.PayWayActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.bean.BigOrderBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.bean.ViewLogisticsBean;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * 大订单 Adapter
 */

public class BigOrderAdapter extends RecyclerView.Adapter<BigOrderAdapter.ViewHolder> implements NetWorkError, NetWorkDataProcessingCallBack {

    private Dialog dialog;
    Context context;
    private List<BigOrderBean> list;
    private PopupWindow popupWindow;
    /**
     * List mode given by the caller. At -2, confirming receipt or cancelling keeps the row and
     * changes its status; any other value removes the row. The value is also passed to
     * OrderAdapter, saved as "order_type" and put on review requests.
     */
    private int type;
    /**
     * Index of the row whose action button was clicked last. It is set before any request is sent,
     * so the reply handler and the review branch know which list entry to act on.
     */
    private int mPosition;

    public BigOrderAdapter(Context context, List<BigOrderBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attach set to false applies the parent's layout rules
        // without adding the view; RecyclerView attaches the row itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_big_order_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //在上面onCreateViewHolder创建的holder和数据绑定
        final BigOrderBean bean = list.get(position);
        holder.orderStoreName.setText(bean.getStore_name());//店名
        // The status is held as a string, so Integer.valueOf throws NumberFormatException if the
        // bean carries a non-numeric status.
        holder.orderTvStatus.setText(CommonFunction.orderStatus(Integer.valueOf(bean.getStatus())));//状态
        // The count is the number of goods entries; for example, three goods show "共3件商品".
        holder.orderTvCount.setText("共" + bean.getGoods().size() + "件商品");//商品数
        holder.orderTvMoney.setText("￥" + bean.getMoney_count());//总价
        holder.orderTvPostal.setText("(含运费: ￥" + bean.getCarriage() + ")");//运费

        // showButton sets both the visibility and the text of both buttons from the numeric
        // status, so the label checks in click depend on it.
        showButton(Integer.valueOf(bean.getStatus()), holder.orderTvBlack, holder.orderTvOrange);

        // The divider above the buttons is hidden when neither button shows, for example for
        // status 1 or a status showButton does not list.
        if (holder.orderTvBlack.getVisibility() == View.GONE && holder.orderTvOrange.getVisibility() == View.GONE) {
            holder.order_view_line.setVisibility(View.GONE);
        } else {
            holder.order_view_line.setVisibility(View.VISIBLE);
        }

        //状态为10的订单按类型10展示商品
        if ("10".equals(bean.getStatus())) {
            // Orders with status "10" pass 10 to the goods adapter in place of the list's own
            // type.
            holder.orderRecyclerview.setAdapter(new LRecyclerViewAdapter(new OrderAdapter(context, bean.getGoods(), getGoods(bean), bean.getOrder_id(), 10, bean.getOrder_type())));
        } else {
            holder.orderRecyclerview.setAdapter(new LRecyclerViewAdapter(new OrderAdapter(context, bean.getGoods(), getGoods(bean), bean.getOrder_id(), type, bean.getOrder_type())));
        }
        holder.orderRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The nested list is a fixed display of this order's goods, so pull-to-refresh and
        // load-more are turned off.
        holder.orderRecyclerview.setPullRefreshEnabled(false);
        holder.orderRecyclerview.setLoadMoreEnabled(false);

        holder.orderLlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
            }
        });

        holder.orderTvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                // The action is chosen by the button's visible label, so each label set in
                // showButton must match a case in click exactly, or the click does nothing.
                click(holder.orderTvBlack.getText().toString(), bean);
            }
        });

        holder.orderTvOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                click(holder.orderTvOrange.getText().toString(), bean);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list type is saved under "order_type" before the detail screen opens, so
                // that screen can read which list it came from.
                CommonFunction.saveLoginInfo(context, "order_type", type + "");
                // Status "10" opens the use-details screen; every other status opens the ordinary
                // order details, both with the comma-joined goods ids.
                if ("10".equals(bean.getStatus())) {
                    UIController.toUseDetailsActivity(context, bean.getOrder_id(), getGoods(bean));
                } else {
                    UIController.toOrderDetailsActivity(context, bean.getOrder_id(), getGoods(bean));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_store_name)
        RegularTextView orderStoreName;//店名
        @Bind(R.id.order_tv_status)
        RegularTextView orderTvStatus;//状态
        @Bind(R.id.order_ll_store)
        WhiteLinearLayout orderLlStore;
        @Bind(R.id.order_recyclerview)
        LRecyclerView orderRecyclerview;
        @Bind(R.id.order_tv_count)
        RegularTextView orderTvCount;//商品数
        @Bind(R.id.order_tv_money)
        RegularTextView orderTvMoney;//总价
        @Bind(R.id.order_tv_postal)
        RegularTextView orderTvPostal;//运费
        @Bind(R.id.order_tv_black)
        MyRegularTextView orderTvBlack;//左边按钮
        @Bind(R.id.order_tv_orange)
        MyRegularTextView orderTvOrange;//右边按钮
        @Bind(R.id.order_view_line)
        View order_view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView, so the holder's fields are usable as soon as
            // the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }


    //处理数据
    @Override
    public void processingData(JSONObject data, String requestUrl, boolean isResultOk) {
        // Any dialog that is still showing is closed first, whichever request is answering.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

        // The request URL decides the update to the list. URLs not listed here leave the list
        // unchanged.
        switch (requestUrl) {
            case "PersonalCenter/deleteUserOrder"://删除订单
                DialogUtils.showLongToast("删除订单成功");
                // Removing by mPosition and then refreshing the whole list redraws every row, so
                // each row's click listeners get their current positions again.
                list.remove(mPosition);
                notifyDataSetChanged();

                break;

            case "PersonalCenter/confirmUserOrder"://确认收货
                DialogUtils.showLongToast("确认收货成功");
                // When type is -2 the row stays and its status becomes "6" (received, to review),
                // as the server now has it; for other types the row is removed.
                if (-2 == type) {
                    list.get(mPosition).setStatus("6");
                    notifyDataSetChanged();
                } else {
                    list.remove(mPosition);
                    notifyDataSetChanged();
                }

                break;

            case "PersonalCenter/cancelUserOrder"://取消订单
                DialogUtils.showLongToast("订单取消成功");
                if (-2 == type) {
                    // In list mode -2 a cancelled order stays with status "-1", which showButton
                    // turns into a lone delete button.
                    list.get(mPosition).setStatus("-1");
                    notifyDataSetChanged();
                } else {
                    list.remove(mPosition);
                    notifyDataSetChanged();
                }
                break;
        }

    }


    @Override
    public void netWork(String requestUrl, String code, JSONObject jsonObject) {
        // Code "4037" only shows a notice dialog whose callback does nothing; other error codes
        // are not handled here.
        if ("4037".equals(code)) {//商家代金券不足
            DialogUtils.showConfirmDialog(context, "商家代金券不足", "　　请提示商家充值佣金才可进行交易,给您带来的不便敬请谅解", new GetText() {
                @Override
                public void getText(String result) {

                }
            });
        }
    }


    private void click(String result, final BigOrderBean bean) {
        // result is the label of the clicked button. Delete, cancel and confirm first ask in a
        // dialog, while logistics, pay and review open a screen straight away.
        switch (result) {
            case "删除订单"://删除订单
                DialogUtils.showConfirmDialog(context, "确认删除订单？", new GetText() {
                    @Override
                    public void getText(String result) {
                        // Only a "yes" answer sends the request; any other answer drops the
                        // action.
                        if ("yes".equals(result)) {
                            // This adapter is passed as both the error handler and the data
                            // handler, so the reply comes back through netWork or processingData.
                            NetworkRequest.deleteUserOrder(context, bean.getOrder_id(), getGoods(bean), BigOrderAdapter.this, BigOrderAdapter.this);
                        }
                    }
                });

                break;

            case "取消订单"://取消订单
                DialogUtils.showConfirmDialog(context, "确认取消订单？", new GetText() {
                    @Override
                    public void getText(String result) {
                        if ("yes".equals(result)) {
                            // Unlike delete and confirm, cancel sends only the order id and no
                            // goods ids.
                            NetworkRequest.cancelUserOrder(context, bean.getOrder_id(), BigOrderAdapter.this, BigOrderAdapter.this);
                        }
                    }
                });

                break;

            case "确认收货"://确认收货
                DialogUtils.showConfirmDialog(context, "是否确认收货？", new GetText() {
                    @Override
                    public void getText(String result) {
                        if ("yes".equals(result)) {
                            NetworkRequest.confirmUserOrder(context, bean.getOrder_id(), getGoods(bean), BigOrderAdapter.this, BigOrderAdapter.this);
                        }
                    }
                });

                break;

            case "查看物流"://查看物流
                ViewLogisticsBean logisticsBean = new ViewLogisticsBean();
                //商品ID
                logisticsBean.setGoods_id(getGoods(bean));
                //订单ID
                logisticsBean.setOrder_id(bean.getOrder_id());
                UIController.toValueActivity(context, ViewLogisticsActivity.class, logisticsBean);
                break;

            case "去支付"://去支付
                PayWayBean payWayBean = new PayWayBean();
                // The pay screen gets the fixed way "pay_way_normal", together with this order's
                // total, id and comma-joined goods ids.
                payWayBean.setPay_way("pay_way_normal");
                payWayBean.setMoney_count(bean.getMoney_count());
                payWayBean.setOrder_id(bean.getOrder_id());
                payWayBean.setGoodsId(getGoods(bean));
                UIController.toValueActivity(context, PayWayActivity.class, payWayBean);
                break;

            case "去评价"://去评价
                ApplyCommentBean item = new ApplyCommentBean();
                item.setTitle(bean.getStore_name());//店名
                item.setGoods_id(getGoods(bean));//商品ID
                item.setOrder_id(bean.getOrder_id());//订单ID
                item.setType(type);
                // The goods count of the row at mPosition chooses the screen: one item opens the
                // single review screen and more opens the multi review screen. An order with no
                // goods opens neither.
                if (list.get(mPosition).getGoods().size() == 1) {
                    UIController.toValueActivity(context, OnlineSingleEvaActivity.class, item);
                } else if (list.get(mPosition).getGoods().size() > 1) {
                    UIController.toValueActivity(context, OnlineMoreEvaActivity.class, item);
                }

                break;

        }
    }

    /**
     * 设置按钮
     *
     * @param order  订单的状态码
     * @param black  左边按钮
     * @param orange 右边按钮
     */
    private void showButton(int order, TextView black, TextView orange) {
        // Both buttons are hidden first, so a reused holder never keeps a button from the status
        // it showed before.
        black.setVisibility(View.GONE);
        orange.setVisibility(View.GONE);
        switch (order) {
            case -1:
                black.setVisibility(View.VISIBLE);
                black.setText("删除订单");//删除订单
                break;

            // Status 0 shows cancel on the left and pay on the right.
            case 0:
                black.setVisibility(View.VISIBLE);
                black.setText("取消订单");//取消订单
                orange.setVisibility(View.VISIBLE);
                orange.setText("去支付");//去支付
                break;

            // Status 1, like any status without a case here (10, for example), leaves both buttons
            // hidden.
            case 1:
                black.setVisibility(View.GONE);
                break;

            // Status 3 shows logistics on the left and confirm receipt on the right.
            case 3:
                black.setVisibility(View.VISIBLE);
                black.setText("查看物流");//查看物流
                orange.setVisibility(View.VISIBLE);
                orange.setText("确认收货");//确认收货
                break;

            // Status 6 shows only the right-hand review button.
            case 6:
                orange.setVisibility(View.VISIBLE);
                orange.setText("去评价");//去评价
                break;


        }
    }

    /**
     * Joins the ids of every goods entry, each followed by a comma, then cuts the final character.
     * For example, ids 5 and 8 give "5,8," and then "5,8".
     */
    private String getGoods(BigOrderBean bean) {
        String goodsId = "";
        for (int i = 0; i < bean.getGoods().size(); i++) {
            goodsId += bean.getGoods().get(i).getGoods_id() + ",";
        }
        return CommonFunction.removeLastChar(goodsId);
    }


}
