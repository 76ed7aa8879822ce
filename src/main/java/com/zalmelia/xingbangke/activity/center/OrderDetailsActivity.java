/*
 * Shows one order's details. initDatas reads the order and goods ids from the launching intent,
 * and getData requests the detail. success then fills the labels, shows or hides rows and sets up
 * the two action buttons by order status, delivery way, order type and local-use flag. The labels
 * written onto the two buttons are read back by onClick and routed through click, so each button's
 * text doubles as its action key. Cancel, confirm-receipt and delete run after a confirm dialog
 * and return through success under their own tags: the first two reload the detail, and delete
 * notifies other receivers and closes the screen.
 */
package com.zalmelia.xingbangke.activity.center;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.PayWayActivity;
import com.zalmelia.xingbangke.adapter.OrderDetailsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.bean.OrderDetailsBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.bean.ViewLogisticsBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself twice to every NetworkRequest call and receives the outcomes in success and fail,
 * switching on the request tag.
 */
public class OrderDetailsActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.order_tv_status)
    RegularTextView orderTvStatus;//订单状态
    @Bind(R.id.order_iv_status)
    ImageView orderIvStatus;//订单状态图片
    @Bind(R.id.order_tv_postal_status)
    RegularTextView orderTvPostalStatus;//物流信息 订单状态内容
    /**
     * Tapping this row opens the logistics screen directly, whatever the buttons show.
     */
    @Bind(R.id.order_ll_postal)
    LinearLayout orderLlPostal;//物流信息
    @Bind(R.id.order_tv_postal_time)
    RegularTextView orderTvPostalTime;//物流信息  订单状态时间
    @Bind(R.id.order_tv_name)
    RegularTextView orderTvName;//物流信息 用户名
    @Bind(R.id.order_tv_phone)
    RegularTextView orderTvPhone;//物流信息 用户手机号
    @Bind(R.id.order_tv_address)
    RegularTextView orderTvAddress;//物流信息 用户地址
    @Bind(R.id.order_store_name)
    RegularTextView orderStoreName;//商家信息 商家名称
    @Bind(R.id.order_tv_postal)
    RegularTextView orderTvPostal;//商家信息 运费
    @Bind(R.id.order_tv_postal_way)
    RegularTextView orderTvPostalWay;//商家信息 邮寄方式
    @Bind(R.id.order_tv_coupon)
    RegularTextView orderTvCoupon;//商家信息 奖金券金额
    @Bind(R.id.order_tv_score_dikou)
    RegularTextView orderTvScoreDikou;//商家信息 积分抵扣
    /**
     * Declared as a plain View because only its visibility is changed.
     */
    @Bind(R.id.order_ll_score_dikou)
    View orderLlScoreDikou;//商家信息 积分抵扣 容器
    @Bind(R.id.order_tv_price)
    RegularTextView orderTvPrice;//商家信息 商品总价
    @Bind(R.id.order_tv_postal_price)
    RegularTextView orderTvPostalPrice;//商家信息 物流
    @Bind(R.id.order_tv_pay_money)
    RegularTextView orderTvPayMoney;//商家信息 实付款
    @Bind(R.id.order_tv_score)
    RegularTextView orderTvScore;//实付款左边 获得积分
    @Bind(R.id.order_ll_eva)
    LinearLayout orderllEva;
    @Bind(R.id.order_rv_goods)
    RecyclerView orderRvGoods;//实付款 左边 积分 下面 商品列表
    /**
     * success sets its text per status, and click reads that text to pick the action, so the label
     * strings in success and in click must match exactly.
     */
    @Bind(R.id.order_tv_btn1)
    TextView orderTvBtn1;//取消订单 详情或者删除 申请退款
    @Bind(R.id.order_ll_coupon)
    View orderLlCoupon;//商家信息 奖金券金额 容器
    /**
     * Same text-as-action rule as orderTvBtn1; several statuses hide it.
     */
    @Bind(R.id.order_tv_btn2)
    TextView orderTvBtn2;//去支付 确认收货
    @Bind(R.id.order_tv_id)
    RegularTextView orderTvId;
    @Bind(R.id.order_tv_create_time)
    RegularTextView orderTvCreateTime;
    @Bind(R.id.order_tv_pay_time)
    RegularTextView orderTvPayTime;
    /**
     * Shown only when the loaded order has a pay time.
     */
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

    private OrderDetailsAdapter orderAdapter;
    /**
     * Shared with orderAdapter and refilled in place on each load, so the adapter always holds
     * this same list instance.
     */
    private List<GoodsInfoBean> goodsList;
    /**
     * From the "order_id" intent extra; sent with every request and passed on to the follow-up
     * screens.
     */
    private String orderId;
    /**
     * From the "goods_id" intent extra; sent with the detail, delete and confirm requests but not
     * with cancel.
     */
    private String goodsId;
    /**
     * The last parsed detail. It is null until a load succeeds, and it is set back to null when a
     * parse yields nothing.
     */
    private OrderDetailsBean orderDetailsBean;
    private MyReceive myReceive;

    @Bind(R.id.order_details_address)
    LinearLayout order_details_address;
    @Bind(R.id.order_ll_carriage)
    LinearLayout order_ll_carriage;
    @Bind(R.id.order_ll_carriage_money)
    LinearLayout order_ll_carriage_money;

    /**
     * Public static handle to the live instance, so other classes can reach it. It is set in
     * initViews and cleared in onDestroy, so it is null while no instance is alive.
     */
    public static Activity activity;

    @Override
    public int setView() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("订单详情");
        activity = this;
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("OrderDetailsActivity");
        myReceive = new MyReceive();
        registerReceiver(myReceive, filter);
    }

    /**
     * Ignores the intent's extras; any matching broadcast triggers a full reload through getData.
     */
    class MyReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
           getData();
        }
    }


    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void initDatas() {
        goodsList = new ArrayList<>();
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        orderAdapter = new OrderDetailsAdapter(this, goodsList, 0);
        orderRvGoods.setAdapter(orderAdapter);
        orderRvGoods.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.getOrderDetail(this, orderId, goodsId, this, this);
    }

    @Override
    public void success(JSONObject response, String tag, boolean model) {
        // tag names the request that finished; each action request has its own case, and anything
        // else is treated as the detail response.
        switch (tag) {
            case "PersonalCenter/confirmUserOrder": {//确认收货
                getData();
            }
            break;
            case "PersonalCenter/deleteUserOrder": {//删除订单
                Intent intent = new Intent();
                // The action is "OrderFragment" plus the stored "order_type" login value, so only
                // receivers registered for that suffixed action get it; for example, a stored
                // value of 2 gives "OrderFragment2".
                intent.setAction("OrderFragment" + CommonFunction.getLoginInfo(OrderDetailsActivity.this, "order_type"));
                sendBroadcast(intent);
                finish();

            }
            break;
            case "PersonalCenter/cancelUserOrder": {//取消订单
                getData();
            }
            break;
            // Detail response: reads data.order_info, parses it into orderDetailsBean and rebuilds
            // the screen from it. A null parse returns early, leaving the views unchanged but
            // orderDetailsBean null.
            default:
                try {
                    orderDetailsBean = ParseUtils.parseJsonObject(response.getJSONObject("data").getString("order_info"), OrderDetailsBean.class);
                    if (orderDetailsBean == null) {
                        return;
                    }
                    // The three time rows are hidden first and shown again only when their time is
                    // non-empty, so a reload never leaves a row from an earlier state visible.
                    orderLlPayTime.setVisibility(View.GONE);
                    orderLlSendTime.setVisibility(View.GONE);
                    orderLlCompleteTime.setVisibility(View.GONE);
                    orderTvId.setText(orderDetailsBean.getOrder_id());
                    orderTvCreateTime.setText(orderDetailsBean.getCreate_time());
                    orderTvPayTime.setText(orderDetailsBean.getPay_time());
                    orderTvSendTime.setText(orderDetailsBean.getSend_time());
                    orderTvCompleteTime.setText(orderDetailsBean.getGet_time());
                    if (!ValidationUtils.isEmpty(orderDetailsBean.getPay_time()))
                        orderLlPayTime.setVisibility(View.VISIBLE);
                    if (!ValidationUtils.isEmpty(orderDetailsBean.getSend_time()))
                        orderLlSendTime.setVisibility(View.VISIBLE);
                    if (!ValidationUtils.isEmpty(orderDetailsBean.getGet_time()))
                        orderLlCompleteTime.setVisibility(View.VISIBLE);
                    orderTvStatus.setText(CommonFunction.orderDetailsStatus(orderDetailsBean.getStatus()));
                    orderTvName.setText(orderDetailsBean.getShipping_user());
                    orderTvPhone.setText(orderDetailsBean.getShipping_phone());
                    // The region part and the detail part are joined with no separator.
                    orderTvAddress.setText(orderDetailsBean.getShipping_address()+ orderDetailsBean.getDetail_address());

                    // An empty or numerically zero carriage reads as free shipping: "0.00" parses
                    // to 0 and shows "免运费", while "8" shows "￥8". orderTvPostalPrice below shows
                    // the raw value either way.
                    if (ValidationUtils.isEmpty(orderDetailsBean.getCarriage()) || Double.parseDouble(orderDetailsBean.getCarriage()) == 0) {
                        orderTvPostal.setText("免运费");
                    } else {
                        orderTvPostal.setText("￥" + orderDetailsBean.getCarriage());
                    }
                    orderStoreName.setText(orderDetailsBean.getStore_name());
                    orderTvScore.setText(orderDetailsBean.getOrder_score());
                    orderTvCoupon.setText("-￥" + orderDetailsBean.getCoupons_money());
                    // The coupon text is set first; the row is then hidden whenever isEmptyPrice
                    // accepts the amount.
                    if (ValidationUtils.isEmptyPrice(orderDetailsBean.getCoupons_money())) {
                        orderLlCoupon.setVisibility(View.GONE);
                    } else {
                        orderLlCoupon.setVisibility(View.VISIBLE);
                    }

                    orderTvScoreDikou.setText(orderDetailsBean.getMoney_offset_score());
                    if (ValidationUtils.isEmptyPrice(orderDetailsBean.getMoney_offset_score())) {
                        orderLlScoreDikou.setVisibility(View.GONE);
                    } else {
                        orderLlScoreDikou.setVisibility(View.VISIBLE);
                    }
                    orderTvPrice.setText("￥" + orderDetailsBean.getGoods_all_price());
                    orderTvPostalPrice.setText("￥" + orderDetailsBean.getCarriage());
                    orderTvPayMoney.setText("￥" + orderDetailsBean.getOrder_price());
                    // Both buttons are made visible before the status switch because several cases
                    // hide one of them, and a reload must start from a known state.
                    orderTvBtn1.setVisibility(View.VISIBLE);
                    orderTvBtn2.setVisibility(View.VISIBLE);
                    // Sets the status image, logistics row and button labels per status: 0 cancel
                    // and pay, 1 after-sales, 2 refund, 3 view logistics and confirm receipt, 6
                    // evaluate, -1 delete. Any other status keeps the labels and image from
                    // before, and case 6 also keeps the previous image and logistics row.
                    switch (orderDetailsBean.getStatus()) {
                        case 0://未付款
                            //状态图片
                            orderLlPostal.setVisibility(View.GONE);
                            orderIvStatus.setImageResource(R.mipmap.ic_order_pay);
                            orderllEva.setVisibility(View.VISIBLE);
                            //取消订单
                            orderTvBtn1.setText("取消订单");
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_12px_gray_shape));
                            //去支付
                            orderTvBtn2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_12px_orange_shape));
                            orderTvBtn2.setText("去支付");
                            break;
                        case 1:
                            orderLlPostal.setVisibility(View.VISIBLE);
                            orderIvStatus.setImageResource(R.mipmap.ic_order_finish);
                            orderllEva.setVisibility(View.VISIBLE);
                            //申请售后
                            orderTvBtn1.setText("申请售后");
                            orderTvBtn2.setVisibility(View.GONE);
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.strock_12px_orange_shape));
                            break;
                        case 2://已发货
                            orderLlPostal.setVisibility(View.GONE);
                            orderIvStatus.setImageResource(R.mipmap.ic_order_send);
                            orderllEva.setVisibility(View.VISIBLE);
                            orderTvBtn1.setText("退款");
                            orderTvBtn2.setVisibility(View.GONE);
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.strock_12px_orange_shape));
                            break;
                        case 3://未收货
                            orderIvStatus.setImageResource(R.mipmap.ic_order_reveive);
                            // Carriage way "1" is the store-pickup case (see the delivery-way
                            // check below). Its branch still sets the logistics label, so later
                            // text comparisons treat both branches alike.
                            if (!"1".equals(orderDetailsBean.getCarriage_way())) {
                                orderLlPostal.setVisibility(View.VISIBLE);
                                orderTvBtn1.setText("查看物流");
                            } else {
                                orderLlPostal.setVisibility(View.GONE);
                                orderTvBtn1.setText("查看物流");
                                orderTvBtn1.setVisibility(View.GONE);
                            }
                            orderllEva.setVisibility(View.VISIBLE);
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_12px_gray_shape));
                            orderTvBtn2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_12px_orange_shape));
                            orderTvBtn2.setText("确认收货");
                            break;
                        case 6:
                            orderllEva.setVisibility(View.VISIBLE);
                            orderTvBtn1.setText("去评价");
                            orderTvBtn2.setVisibility(View.GONE);
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.strock_12px_orange_shape));
                            break;
                        case -1:
                            orderLlPostal.setVisibility(View.GONE);
                            orderIvStatus.setImageResource(R.mipmap.ic_order_cancel);
                            orderllEva.setVisibility(View.VISIBLE);
                            orderTvBtn1.setText("删除订单");
                            orderTvBtn2.setVisibility(View.GONE);
                            orderTvBtn1.setBackground(ContextCompat.getDrawable(this, R.drawable.strock_12px_orange_shape));
                            break;
                    }

                    // Each goods item gets the order's carriage and id copied onto it before the
                    // adapter redraws; setVoucher hands the order type to the adapter.
                    if (orderDetailsBean.getGoods() != null) {
                        goodsList.clear();
                        goodsList.addAll(orderDetailsBean.getGoods());
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsList.get(i).setCarriage(orderDetailsBean.getCarriage());
                            goodsList.get(i).setOrder_id(orderDetailsBean.getOrder_id());
                        }
                        orderAdapter.setVoucher(orderDetailsBean.getOrder_type());
                        orderAdapter.notifyDataSetChanged();
                    }

                    // Fills only the latest logistics text and time; without exp_detail, these
                    // labels keep their earlier text.
                    if (orderDetailsBean.getExp_detail() != null) {
                        orderTvPostalStatus.setText(orderDetailsBean.getExp_detail().getExp_info());
                        orderTvPostalTime.setText(orderDetailsBean.getExp_detail().getExp_time());
                    }

                    // Runs after the status switch, so its hiding overrides what the switch
                    // showed. For example, status 3 with carriage way "1" ends with both the
                    // logistics row and the view-logistics button hidden.
                    if ("1".equals(orderDetailsBean.getCarriage_way())) {
                        orderTvPostalWay.setText("到店自提");
                        order_details_address.setVisibility(View.GONE);
                        orderLlPostal.setVisibility(View.GONE);
                        if (orderTvBtn1.getText().toString().equals("查看物流")) {
                           orderTvBtn1.setVisibility(View.GONE);
                        }
                    }else{
                        orderTvPostalWay.setText("快递配送");
                        order_details_address.setVisibility(View.VISIBLE);
                    }
                    // Order type 2 hides logistics, address and both carriage rows, whatever the
                    // status and delivery way.
                    if(orderDetailsBean.getOrder_type()==2){
                        orderLlPostal.setVisibility(View.GONE);
                        order_details_address.setVisibility(View.GONE);
                        order_ll_carriage.setVisibility(View.GONE);
                        order_ll_carriage_money.setVisibility(View.GONE);
                    }

                    // is_local 1 hides logistics and the view-logistics button, as store pickup
                    // does, but leaves the address row alone.
                    if(orderDetailsBean.getIs_local() == 1){//到店使用
                        orderLlPostal.setVisibility(View.GONE);
                        if (orderTvBtn1.getText().toString().equals("查看物流")) {
                            orderTvBtn1.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String tag, String msg, JSONObject errorResponse) {
        // Only the message "4037" gets a dialog, and that dialog's callback does nothing; every
        // other failure is dropped here.
        if ("4037".equals(msg)) {
            DialogUtils.showConfirmDialog(this, "商家代金券不足", "　　请提示商家充值佣金才可进行交易,给您带来的不便敬请谅解", new GetText() {
                @Override
                public void getText(String string) {

                }
            });
        }
    }

    @OnClick({R.id.header_iv_left, R.id.order_ll_postal, R.id.order_tv_btn1, R.id.order_tv_btn2})
    public void onClick(View view) {
        // The two buttons are not handled by id but by their current label through click.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.order_ll_postal://查看物流
                ViewLogisticsBean logisticsBean = new ViewLogisticsBean();
                logisticsBean.setGoods_id(goodsId);
                logisticsBean.setOrder_id(orderId);
                UIController.toValueActivity(this, ViewLogisticsActivity.class, logisticsBean);
                break;
            case R.id.order_tv_btn1://取消订单 申请退款
                click(orderTvBtn1.getText().toString());
                break;
            case R.id.order_tv_btn2://去支付 确认收货
                click(orderTvBtn2.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
        if (myReceive != null) {
            unregisterReceiver(myReceive);
            myReceive = null;
        }
    }

    /**
     * string is the current button label; labels not listed fall through with no action. The
     * refund and after-sales branches read orderDetailsBean, so they rely on a loaded detail.
     */
    private void click(String string) {
        ApplyCommentBean commentBean = new ApplyCommentBean();
        switch (string) {
            case "去评价":
                // A single goods item opens the single-evaluation screen for a result, which
                // reloads through onActivityResult; with more than one item nothing happens.
                if (goodsList.size() == 1) {
                    commentBean = new ApplyCommentBean();
                    commentBean.setOrder_id(orderId);
                    commentBean.setGoods_id(goodsId);
                    UIController.toValueForResultActivity(this, OnlineSingleEvaActivity.class, commentBean);
                } else if (goodsList.size() > 0) {
                }
                break;
            case "去支付":
                // Payment needs a loaded detail with a non-empty order price; otherwise a toast is
                // shown and the detail is reloaded so a later tap can work.
                if (orderDetailsBean != null && !ValidationUtils.isEmpty(orderDetailsBean.getOrder_price())) {
                    PayWayBean payWayBean = new PayWayBean();
                    payWayBean.setMoney_count(orderDetailsBean.getOrder_price());
                    payWayBean.setPay_way("pay_way_normal");
                    payWayBean.setOrder_id(orderDetailsBean.getOrder_id());
                    payWayBean.setGoodsId(goodsId);
                    UIController.toValueActivity(this, PayWayActivity.class, payWayBean);
                } else {
                    DialogUtils.showLongToast("获取数据失败，请稍后重试");
                    getData();
                }


                break;
            case "查看物流":
                ViewLogisticsBean logisticsBean = new ViewLogisticsBean();
                logisticsBean.setGoods_id(goodsId);
                logisticsBean.setOrder_id(orderId);
                UIController.toValueActivity(this, ViewLogisticsActivity.class, logisticsBean);
                break;
            // Type is 1 when the status is 2 and 2 otherwise; with the label set by status case 2,
            // it sends 1.
            case "退款":
                //申请退款
                commentBean.setOrder_id(orderId);
                commentBean.setGoods_id(goodsId);
                commentBean.setCarriage(orderDetailsBean.getCarriage());
                commentBean.setMoney(orderDetailsBean.getOrder_price());
                if (orderDetailsBean.getStatus() == 2) {
                    commentBean.setType(1);
                } else {
                    commentBean.setType(2);
                }
                UIController.toValueActivity(this, ApplyReturnActivity.class, commentBean);
                break;
            // Builds the same bean as refund; with the label set by status case 1, it sends type
            // 2.
            case "申请售后":
                //申请售后
                commentBean = new ApplyCommentBean();
                commentBean.setOrder_id(orderId);
                commentBean.setGoods_id(goodsId);
                commentBean.setCarriage(orderDetailsBean.getCarriage());
                commentBean.setMoney(orderDetailsBean.getOrder_price());
                if (orderDetailsBean.getStatus() == 2) {
                    commentBean.setType(1);
                } else {
                    commentBean.setType(2);
                }
                UIController.toValueActivity(this, ApplyReturnActivity.class, commentBean);
                break;
            case "删除订单":
                // The request runs only when the dialog reports "yes"; the delete case in success
                // then broadcasts and finishes.
                DialogUtils.showConfirmDialog(this, "确认删除订单？", new GetText() {
                    @Override
                    public void getText(String string) {
                        if ("yes".equals(string)) {
                            NetworkRequest.deleteUserOrder(OrderDetailsActivity.this, orderId, goodsId, OrderDetailsActivity.this, OrderDetailsActivity.this);
                        }
                    }
                });
                break;
            case "取消订单":
                DialogUtils.showConfirmDialog(this, "确认取消订单？", new GetText() {
                    @Override
                    public void getText(String string) {
                        if ("yes".equals(string)) {
                            // Cancel sends only the order id; its success case reloads the detail.
                            NetworkRequest.cancelUserOrder(OrderDetailsActivity.this, orderId, OrderDetailsActivity.this, OrderDetailsActivity.this);
                        }
                    }
                });
                break;
            case "确认收货":
                DialogUtils.showConfirmDialog(this, "是否确认收货？", new GetText() {
                    @Override
                    public void getText(String string) {
                        if ("yes".equals(string)) {
                            // Confirm-receipt sends order and goods ids; its success case reloads
                            // so the status and buttons update.
                            NetworkRequest.confirmUserOrder(OrderDetailsActivity.this, orderId, goodsId, OrderDetailsActivity.this, OrderDetailsActivity.this);
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            getData();
        }
    }
}
