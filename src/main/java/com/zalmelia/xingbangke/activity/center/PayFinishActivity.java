/*
 * Shows the payment-success screen for the PayWayBean passed in the intent. It requests the
 * order's amount data, fills a red-packet list from the reply, and offers buttons to go home or to
 * open the order. The bean's pay_way string decides where the order button leads and which earlier
 * payment screen is finished on leaving. For ordinary payments, leaving also sends a broadcast
 * that names an order screen or order list. The back icon and the system back key both leave
 * through close.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.coupon.PayWayActivity;
import com.zalmelia.xingbangke.adapter.FinishRedAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CodePayBean;
import com.zalmelia.xingbangke.bean.HomeWelfareBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CodePayActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFinishActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.finish_rv_red)
    RecyclerView finishRvRed;

    private List<HomeWelfareBean> welfareList;
    private PayWayBean payWayBean;
    private FinishRedAdapter finishRedAdapter;

    @Override
    public int setView() {
        return R.layout.activity_pay_finish;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("付款成功");
    }

    @Override
    public void initDatas() {
        welfareList = new ArrayList<>();

        // The caller must put a PayWayBean under extras_value, because getData, onClick and close
        // all dereference it.
        payWayBean = (PayWayBean) getIntent().getSerializableExtra("extras_value");
        // The adapter is given welfareList, which success later clears and refills in place before
        // notifying the adapter.
        finishRedAdapter = new FinishRedAdapter(this, welfareList);
        finishRvRed.setLayoutManager(new LinearLayoutManager(this));
        finishRvRed.setAdapter(finishRedAdapter);
        getData();
    }

    @Override
    public void getData() {
        // The reply is handled in success under the type AccountPay/getOrderMoney, using the order
        // id from the bean.
        showDialog("加载中...");
        NetworkRequest.getOrderMoney(this, payWayBean.getOrder_id(), this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject object, String type, boolean dataNull) {
        switch (type) {
            case "AccountPay/getOrderMoney":
                try {
                    // Reads data.red_list from the reply. A null parse result keeps the previous
                    // rows. A missing key raises JSONException, which is printed and leaves the
                    // list unchanged.
                    List<HomeWelfareBean> redList = ParseUtils.parseJsonArray(object.getJSONObject("data").getString("red_list"), HomeWelfareBean.class);
                    if (redList != null) {
                        welfareList.clear();
                        welfareList.addAll(redList);
                        finishRedAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject object) {
    }

    @OnClick({R.id.header_iv_left, R.id.finish_tv_home, R.id.finish_tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                close();
                break;
            case R.id.finish_tv_home:
                UIController.toValueActivity(this, MainActivity.class, Integer.valueOf(0));
                break;
            case R.id.finish_tv_order:
                // pay_way must be non-null, since switching on a null String throws. An unmatched
                // value makes the order button do nothing.
                switch (payWayBean.getPay_way()) {
                    case "pay_way_normal":
                        //普通支付,订单详情
                        UIController.toOrderDetailsActivity(this, payWayBean.getOrder_id(), payWayBean.getGoodsId());
                        break;
                    case "pay_way_fictitious":
                        //虚拟支付，核销页面
                        UIController.toUseDetailsActivity(this, payWayBean.getOrder_id(), payWayBean.getGoodsId());
                        break;
                    case "pay_way_code":
                        //支付码支付
                        CodePayBean codePayBean = new CodePayBean();
                        // For payment-code orders, the details screen receives type -1 with the
                        // order id placed in instore_id.
                        codePayBean.setType(-1);
                        codePayBean.setInstore_id(payWayBean.getOrder_id());
                        UIController.toValueActivity(this, CodePayDetailsActivity.class, codePayBean);
                        break;
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        //关闭相关页面
        switch (payWayBean.getPay_way()) {
            case "pay_way_normal":
                //普通支付，关闭选择支付方式页面并通知刷新订单
                if (PayWayActivity.activity != null) {
                    PayWayActivity.activity.finish();
                }
                // Type -2 sends no broadcast, and type 10 sends the action OrderDetailsActivity.
                // Any other type is appended to the action name, e.g. type 3 sends OrderFragment3.
                if (payWayBean.getType() != -2) {
                    if (payWayBean.getType() == 10) {
                        Intent intent = new Intent("OrderDetailsActivity");
                        sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("OrderFragment" + payWayBean.getType());
                        sendBroadcast(intent);
                    }
                }
                finish();
                break;
            case "pay_way_fictitious":
                //虚拟支付，关闭选择支付方式页面即可
                if (PayWayActivity.activity != null) {
                    PayWayActivity.activity.finish();
                }
                finish();
                break;
            case "pay_way_code":
                //支付码支付,关闭支付码页面和本页面
                if (CodePayActivity.activity != null) {
                    CodePayActivity.activity.finish();
                }
                finish();
                break;
        }
    }
}
