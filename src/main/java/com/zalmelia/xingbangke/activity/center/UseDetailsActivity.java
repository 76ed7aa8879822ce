/*
 * Shows one order's details, fetched by the order and goods ids taken from the launching intent.
 * initDatas sets up the goods list and sends the request. success parses the order, fills the text
 * views, refreshes the goods list and shows only the time rows whose values are set. The parsed
 * order stays in detailsBean, so the return button can build an ApplyCommentBean from it and open
 * ApplyReturnActivity. While the screen exists, a static field refers to it.
 */
package com.zalmelia.xingbangke.activity.center;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.UseGoodsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.bean.OrderDetailsBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UseDetailsActivity extends NoImmersionBaseActivity {

    /**
     * Holds this screen from initViews until onDestroy sets it back to null, so any reader must
     * allow for null.
     */
    public static Activity activity;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.order_tv_status)
    RegularTextView orderTvStatus;
    @Bind(R.id.order_iv_status)
    ImageView orderIvStatus;
    @Bind(R.id.order_store_name)
    RegularTextView orderStoreName;
    @Bind(R.id.order_tv_price)
    RegularTextView orderTvPrice;
    @Bind(R.id.order_tv_pay_money)
    RegularTextView orderTvPayMoney;
    @Bind(R.id.order_tv_time)
    RegularTextView orderTvTime;
    @Bind(R.id.order_tv_address)
    RegularTextView orderTvAddress;
    @Bind(R.id.order_tv_limit)
    RegularTextView orderTvLimit;
    @Bind(R.id.order_rv_goods)
    RecyclerView orderRvGoods;
    @Bind(R.id.order_tv_id)
    RegularTextView orderTvId;
    @Bind(R.id.order_tv_create_time)
    RegularTextView orderTvCreateTime;
    @Bind(R.id.order_tv_pay_time)
    RegularTextView orderTvPayTime;
    @Bind(R.id.order_ll_pay_time)
    LinearLayout orderLlPayTime;
    @Bind(R.id.order_tv_send_time)
    RegularTextView orderTvSendTime;
    @Bind(R.id.order_ll_send_time)
    LinearLayout orderLlSendTime;
    @Bind(R.id.order_tv_complete_time)
    RegularTextView orderTvCompleteTime;
    @Bind(R.id.order_ll_complete_time)
    LinearLayout orderLlCompleteTime;
    private String orderId;
    private String goodsId;
    private List<GoodsInfoBean> goodsList;
    private UseGoodsAdapter orderAdapter;
    /**
     * Stays null until the first successful response; onClick checks it before starting a return.
     */
    private OrderDetailsBean detailsBean;

    @Override
    public int setView() {
        return R.layout.activity_use_details;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("订单详情");
        activity = this;
    }

    @Override
    public void initDatas() {
        goodsList = new ArrayList<>();
        // Both ids are passed unchanged to the adapter, the request and later the return bean; a
        // missing extra gives null.
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        // The adapter reads goodsList, which success fills in place; the trailing 1 is passed as
        // given.
        orderAdapter = new UseGoodsAdapter(this, goodsList, orderId, goodsId, 1);
        orderRvGoods.setAdapter(orderAdapter);
        orderRvGoods.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.getOrderDetail(this, orderId, goodsId, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // order_info is a string inside data that is parsed again into an OrderDetailsBean. A
            // missing key throws JSONException, which is printed, and leaves detailsBean and the
            // views as they were.
            detailsBean = ParseUtils.parseJsonObject(data.getJSONObject("data").getString("order_info"), OrderDetailsBean.class);
            orderTvStatus.setText(CommonFunction.orderStatus(detailsBean.getStatus()));
            orderStoreName.setText(detailsBean.getStore_name());
            // Amounts are shown exactly as the server sends them, after the yuan sign; for example
            // "12.50" becomes "￥12.50".
            orderTvPrice.setText("￥" + detailsBean.getGoods_all_price());
            orderTvPayMoney.setText("￥" + detailsBean.getOrder_price());
            // When goods is null, the list and the validity, rule and address texts keep their
            // earlier content.
            if (detailsBean.getGoods() != null) {
                goodsList.clear();
                goodsList.addAll(detailsBean.getGoods());
                // Validity, rule and address come from the first goods entry only. An empty list
                // leaves these texts unchanged but still refreshes the list.
                if (detailsBean.getGoods().size() > 0) {
                    orderTvTime.setText(detailsBean.getGoods().get(0).getExpiry_time());
                    orderTvLimit.setText(detailsBean.getGoods().get(0).getUser_rule());
                    orderTvAddress.setText(detailsBean.getGoods().get(0).getUse_address());
                }
                orderAdapter.notifyDataSetChanged();
            }
            // All three time rows are hidden first, then each is shown again only if its time is
            // non-empty, so a later response with fewer times hides rows left over from an earlier
            // one.
            orderLlPayTime.setVisibility(View.GONE);
            orderLlSendTime.setVisibility(View.GONE);
            orderLlCompleteTime.setVisibility(View.GONE);
            orderTvId.setText(detailsBean.getOrder_id());
            orderTvCreateTime.setText(detailsBean.getCreate_time());
            orderTvPayTime.setText(detailsBean.getPay_time());
            orderTvSendTime.setText(detailsBean.getSend_time());
            orderTvCompleteTime.setText(detailsBean.getGet_time());
            if (!ValidationUtils.isEmpty(detailsBean.getPay_time())) {
                orderLlPayTime.setVisibility(View.VISIBLE);
            }
            if (!ValidationUtils.isEmpty(detailsBean.getSend_time())) {
                orderLlSendTime.setVisibility(View.VISIBLE);
            }
            if (!ValidationUtils.isEmpty(detailsBean.getGet_time())) {
                orderLlCompleteTime.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick({R.id.header_iv_left, R.id.order_tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.order_tv_return:
                // Before any response has arrived there is no order to return, so only a toast is
                // shown.
                if (detailsBean == null) {
                    DialogUtils.showLongToast("网络连接失败，请稍后重试");
                    return;
                }
                ApplyCommentBean commentBean = new ApplyCommentBean();
                // The return request uses type 1, the full order price and a fixed carriage of
                // "0.00", together with the ids from the intent.
                commentBean.setType(1);
                commentBean.setMoney(detailsBean.getOrder_price());
                commentBean.setCarriage("0.00");
                commentBean.setOrder_id(orderId);
                commentBean.setGoods_id(goodsId);
                UIController.toValueActivity(this, ApplyReturnActivity.class, commentBean);
                break;
        }
    }

    /**
     * The static reference is cleared before the base teardown so it does not keep pointing at
     * this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        activity = null;
        super.onDestroy();
    }
}
