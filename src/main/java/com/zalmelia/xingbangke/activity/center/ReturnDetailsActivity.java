/*
 * Shows the refund details of one goods item in an order. The order and goods ids arrive as Intent
 * extras, initDatas builds the goods list and adapter and requests the order detail, and the reply
 * comes back through success, which parses it and hands it to setData. setData chooses status
 * text, section visibility and icon from the numeric status and order type, and refills the goods
 * list shared with the RecyclerView adapter. Two events set the status to 9 locally and re-render
 * without fetching again: a sendBackMoney reply and a returned result from DeliverGoodsActivity.
 * Taps are routed through onViewClicked by view id.
 */
package com.zalmelia.xingbangke.activity.center;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.OrderDetailsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ExpDetail;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.bean.OrderBean;
import com.zalmelia.xingbangke.bean.OrderDetailsBean;
import com.zalmelia.xingbangke.bean.ViewLogisticsBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnDetailsActivity extends NoImmersionBaseActivity {
    /**
     * Every Bind field is null until ButterKnife.bind runs in onCreate and null again after
     * unbind.
     */
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.order_tv_status)
    RegularTextView orderTvStatus;
    @Bind(R.id.order_tv_time1)
    RegularTextView orderTvTime1;
    @Bind(R.id.order_iv_status)
    ImageView orderIvStatus;
    @Bind(R.id.order_tv_return_money)
    RegularTextView orderTvReturnMoney;
    @Bind(R.id.order_tv_bank_money)
    RegularTextView orderTvBankMoney;
    @Bind(R.id.order_rv_goods)
    RecyclerView orderRvGoods;
    @Bind(R.id.order_tv_reason)
    RegularTextView orderTvReason;
    @Bind(R.id.order_tv_money)
    RegularTextView orderTvMoney;
    @Bind(R.id.order_tv_limit)
    RegularTextView orderTvLimit;
    @Bind(R.id.order_tv_time2)
    RegularTextView orderTvTime2;
    @Bind(R.id.order_tv_number)
    RegularTextView orderTvNumber;
    @Bind(R.id.order_tv_price)
    RegularTextView orderTvPrice;
    @Bind(R.id.order_tv_pay_money)
    RegularTextView orderTvPayMoney;
    @Bind(R.id.order_tv_store_name)
    RegularTextView orderTvStoreName;
    @Bind(R.id.order_tv_store_phone)
    RegularTextView orderTvStorePhone;
    @Bind(R.id.order_tv_store_address)
    RegularTextView orderTvStoreAddress;
    @Bind(R.id.order_ll_address)
    LinearLayout orderLlAddress;
    @Bind(R.id.order_tv_goods_details)
    RegularTextView orderTvGoodsDetails;
    @Bind(R.id.order_tv_express_name)
    RegularTextView orderTvExpressName;
    @Bind(R.id.order_tv_express_number)
    RegularTextView orderTvExpressNumber;
    @Bind(R.id.order_tv_express_address)
    RegularTextView orderTvExpressAddress;
    @Bind(R.id.order_ll_send)
    LinearLayout orderLlSend;
    /**
     * Holds the order_ll_input container; setData makes it visible only for status 8.
     */
    @Bind(R.id.order_ll_input)
    View orderBtnInput;
    /**
     * This is the same list instance the adapter reads. setData refills it in place and then
     * notifies, so assigning a new list would leave the adapter showing the old items.
     */
    private List<GoodsInfoBean> goodsList;
    private OrderDetailsAdapter orderAdapter;
    /**
     * The empty defaults are replaced in initDatas; getStringExtra yields null when the extra is
     * absent.
     */
    private String orderId = "";
    private String goodsId = "";
    /**
     * The most recently parsed detail, null until the first getOrderDetail reply arrives, which is
     * why later updates check it first.
     */
    OrderDetailsBean orderDetailsBean;
    Dialog dialog;


    @Override
    public int setView() {
        // The layout whose ids the binder looks up; every Bind id must exist in it.
        return R.layout.activity_return_details;
    }

    @Override
    public void initViews() {
        // The title reads "Refund details".
        headerTvCenter.setText("退款详情");
    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        goodsList = new ArrayList<>();
        orderAdapter = new OrderDetailsAdapter(this, goodsList, 0);
        orderRvGoods.setAdapter(orderAdapter);
        orderRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent last because its reply calls setData, which needs goodsList and
        // orderAdapter to exist already.
        getData();
    }

    @Override
    public void getData() {
        // Both ids go with the request; the reply comes back to success or fail with the type
        // "PersonalCenter/getOrderDetail".
        NetworkRequest.getOrderDetail(this, orderId, goodsId, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean isSuccess) {
        switch (type) {
            case "PersonalCenter/sendBackMoney":
                // The status becomes 9, shown as "returned, waiting for merchant to receive", on
                // the cached detail. This is skipped if no detail has loaded yet.
                if (orderDetailsBean != null) {
                    orderDetailsBean.setStatus(9);
                    setData(orderDetailsBean);
                }
                break;
            case "PersonalCenter/getOrderDetail":
                try {
                    // Reads data.order_info as a JSON string. A missing key throws JSONException,
                    // which is printed, leaving both the screen and orderDetailsBean as they were.
                    orderDetailsBean = ParseUtils.parseJsonObject(data.getJSONObject("data").getString("order_info"), OrderDetailsBean.class);
                    setData(orderDetailsBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. The method can run again on the same bean,
     * and each call overwrites the texts and visibilities it touches.
     */
    private void setData(OrderDetailsBean orderDetailsBean) {
        orderTvStoreName.setText(orderDetailsBean.getStore_name());
        orderTvStorePhone.setText(orderDetailsBean.getStore_userphone());
        orderTvStoreAddress.setText(orderDetailsBean.getStore_address());
        ExpDetail expDetail = orderDetailsBean.getExp_detail();
        // Status texts are 4 "waiting for platform payout", 5 "refund succeeded", 7 "waiting for
        // merchant approval", 8 "merchant agreed, please return the goods" and 9 "returned,
        // waiting for merchant". Any other value leaves status text and visibility as they were
        // before.
        switch (orderDetailsBean.getStatus()) {
            case 4:
                orderLlSend.setVisibility(View.VISIBLE);
                orderTvStatus.setText("待平台打款");
                orderLlAddress.setVisibility(View.VISIBLE);
                orderBtnInput.setVisibility(View.GONE);
                break;
            case 5:
                orderTvStatus.setText("退款成功");
                orderLlSend.setVisibility(View.VISIBLE);
                orderLlAddress.setVisibility(View.VISIBLE);
                orderBtnInput.setVisibility(View.GONE);
                break;
            case 7:
                orderLlSend.setVisibility(View.GONE);
                orderLlAddress.setVisibility(View.GONE);
                orderTvStatus.setText("等待商家同意");
                orderBtnInput.setVisibility(View.GONE);
                break;
            case 8:
                orderLlSend.setVisibility(View.GONE);
                orderTvStatus.setText("商家同意退货，请将货物退回");
                orderLlAddress.setVisibility(View.VISIBLE);
                orderBtnInput.setVisibility(View.VISIBLE);
                break;
            case 9:
                orderTvStatus.setText("已退货，等待商家收货");
                orderLlSend.setVisibility(View.VISIBLE);
                orderLlAddress.setVisibility(View.VISIBLE);
                orderBtnInput.setVisibility(View.GONE);
                break;
        }
        // This check runs after the switch so it can hide the send section the switch showed. For
        // example, status 9 with order_type 2 shows orderLlSend, then this branch hides it.
        // Express fields are filled only for order_type 1 with an express detail present.
        if (expDetail != null && orderDetailsBean.getOrder_type() == 1) {
            orderTvGoodsDetails.setText(expDetail.getExp_info());
            orderTvExpressName.setText(expDetail.getExpress_name());
            orderTvExpressNumber.setText(expDetail.getExpress_number());
            orderTvExpressAddress.setText(expDetail.getExp_time());
        } else {
            orderLlSend.setVisibility(View.GONE);
        }
        // Only status 5 gets the completed icon; every other status, including unknown ones, gets
        // the in-progress icon.
        if (orderDetailsBean.getStatus() == 5) {
            orderIvStatus.setImageResource(R.mipmap.ic_order_return);
        } else {
            orderIvStatus.setImageResource(R.mipmap.ic_order_returning);
        }
        // Both views show the refund amount with a ￥ prefix; the paid amount below is shown
        // without one.
        orderTvReturnMoney.setText("￥" + orderDetailsBean.getBack_money());
        orderTvMoney.setText("￥" + orderDetailsBean.getBack_money());
        orderTvPrice.setText("￥" + orderDetailsBean.getGoods_all_price());
        orderTvPayMoney.setText(orderDetailsBean.getOrder_price());
        orderTvNumber.setText(orderDetailsBean.getOrder_id());
        // When goods is null the previous list, adapter contents and per-item texts stay
        // unchanged.
        if (orderDetailsBean.getGoods() != null) {
            goodsList.clear();
            goodsList.addAll(orderDetailsBean.getGoods());
            // Each item receives the order's carriage and id. Reason and times are overwritten on
            // every pass, so the last item's values remain; with reasons A then B, the screen
            // shows B.
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsInfoBean goods = goodsList.get(i);
                goodsList.get(i).setCarriage(orderDetailsBean.getCarriage());
                goodsList.get(i).setOrder_id(orderDetailsBean.getOrder_id());
                orderTvReason.setText(goods.getBack_reason());
                orderTvTime2.setText(goods.getApply_back_time());
                // When back_time is empty the apply time is shown instead, so the first time view
                // is never left blank by a missing back time.
                if (ValidationUtils.isEmpty(goods.getBack_time())) {
                    orderTvTime1.setText(goods.getApply_back_time());
                } else {
                    orderTvTime1.setText(goods.getBack_time());
                }
            }
            // The order type reaches the adapter before the notify, so the rebinding of items
            // already uses it.
            orderAdapter.setVoucher(orderDetailsBean.getOrder_type());
            orderAdapter.notifyDataSetChanged();
        }
        // Placed last so that order_type 2 hides the address whatever the status set, e.g. status
        // 8 first shows it and this hides it.
        if (orderDetailsBean.getOrder_type() == 2) {
            orderLlAddress.setVisibility(View.GONE);
        }

    }

    @Override
    public void fail(String type, String failMsg, JSONObject failData) {

    }

    @OnClick({R.id.order_ll_send, R.id.order_btn_input, R.id.header_iv_left, R.id.order_fr_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_btn_input:
                OrderBean orderBean = new OrderBean();
                orderBean.setGoods_id(goodsId);
                orderBean.setOrder_id(orderId);
                // Started for a result; the return is handled in onActivityResult.
                UIController.toValueForResultActivity(this, DeliverGoodsActivity.class, orderBean);
                break;
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.order_fr_send:
                ViewLogisticsBean logisticsBean = new ViewLogisticsBean();
                logisticsBean.setGoods_id(goodsId);
                logisticsBean.setOrder_id(orderId);
                UIController.toValueActivity(this, ViewLogisticsActivity.class, logisticsBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && orderDetailsBean != null) {
            orderDetailsBean.setStatus(9);
            setData(orderDetailsBean);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the Bind fields are usable only once this line
        // has run.
        ButterKnife.bind(this);
    }
}
