/*
 * Shows one in-store payment record: store, order number, amounts and deductions, time, phone,
 * granted score and whether it has been rated. The record arrives as a serialized CodePayBean in
 * the launching intent. initDatas either renders it directly or, when its type is non-zero,
 * fetches the full record with NetworkRequest.instoreDetail. That reply reaches success, is parsed
 * into a fresh bean and is rendered by setData. The rating button opens CodePayEvaActivity, whose
 * returned bean decides through onActivityResult whether that button stays visible. Both back
 * paths pass the current item to UIController.onBack.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CodePayBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CodePayDetailsActivity extends NoImmersionBaseActivity {


    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.order_store_name)
    RegularTextView orderStoreName;
    @Bind(R.id.order_ll_store)
    LinearLayout orderLlStore;
    @Bind(R.id.code_tv_order)
    RegularTextView codeTvOrder;
    @Bind(R.id.code_tv_money)
    RegularTextView codeTvMoney;
    @Bind(R.id.code_tv_voucher)
    RegularTextView codeTvVoucher;
    @Bind(R.id.code_tv_coupon)
    RegularTextView codeTvCoupon;
    @Bind(R.id.code_tv_pay)
    RegularTextView codeTvPay;
    @Bind(R.id.code_tv_score_dikou)
    RegularTextView codeTvScoreDikou;
    @Bind(R.id.code_tv_time)
    RegularTextView codeTvTime;
    @Bind(R.id.code_tv_phone)
    RegularTextView codeTvPhone;
    @Bind(R.id.order_tv_status)
    RegularTextView orderTvStatus;
    @Bind(R.id.code_tv_score)
    RegularTextView codeTvScore;
    @Bind(R.id.code_tv_eva)
    MyRegularTextView codeTvEva;

    /**
     * The record being shown: set in initDatas, replaced by the parsed server reply in success and
     * by the bean returned from the rating screen, and passed on by both back paths and the rating
     * click.
     */
    CodePayBean item;


    @Override
    public int setView() {
        return R.layout.activity_code_pay_details;
    }


    @Override
    public void initViews() {
        headerTvCenter.setText("订单详情");
        // Only styles the status label with a shadow, so it does not depend on item having been
        // loaded.
        orderTvStatus.setShadowLayer(2, 2, 2, getResources().getColor(R.color.red_shadow));
    }

    @Override
    public void getData() {
        // The loading dialog appears before the request; the reply is rendered by success below.
        showDialog("加载中...");
        NetworkRequest.instoreDetail(this, item.getInstore_id(), this, this);
    }

    @Override
    public void initDatas() {
        // The intent must carry a CodePayBean under extras_value. With type 0 the passed bean is
        // rendered as is; any other value fetches the record first and renders the server's
        // version.
        item = (CodePayBean) getIntent().getSerializableExtra("extras_value");
        if (item.getType() != 0) {
            getData();
        } else {
            setData(item);
        }
    }

    /**
     * Fills every label from the bean. Each deduction line is hidden when CommonFunction.isZore
     * judges its amount zero, so coupons 0, voucher 5 and score offset 0 leave only the voucher
     * line visible.
     */
    private void setData(CodePayBean item) {
        orderStoreName.setText(item.getStore_name());
        codeTvCoupon.setText("优惠券抵扣: -￥" + item.getMoney_coupons());
        codeTvVoucher.setText("现金券抵扣: -￥" + item.getMoney_voucher());
        codeTvScoreDikou.setText("代金券抵扣: -￥" + item.getMoney_offset_score());
        if (CommonFunction.isZore(item.getMoney_coupons())) {
            codeTvCoupon.setVisibility(View.GONE);
        }else {
            codeTvCoupon.setVisibility(View.VISIBLE);
        }
        if (CommonFunction.isZore(item.getMoney_offset_score())) {
            codeTvScoreDikou.setVisibility(View.GONE);
        }else {
            codeTvScoreDikou.setVisibility(View.VISIBLE);
        }
        if (CommonFunction.isZore(item.getMoney_voucher())) {
            codeTvVoucher.setVisibility(View.GONE);
        }else {
            codeTvVoucher.setVisibility(View.VISIBLE);
        }
        codeTvOrder.setText("订单号： "+item.getOrder_id());
        codeTvMoney.setText("消费： ￥"+item.getAll_money());
        codeTvPay.setText("实付： ￥"+item.getPay_money());
        codeTvScore.setText("获得代金券： "+item.getScore_give());
        codeTvPhone.setText("手机号码： "+item.getPhone());
        codeTvTime.setText("消费时间： "+item.getPay_time());
        // This check runs after the toggles above, so it wins for the coupon line. When the coupon
        // amount is empty or exactly the string 0, the coupon line and the spending total are both
        // hidden.
        if (ValidationUtils.isEmpty(item.getMoney_coupons()) || "0".equals(item.getMoney_coupons())){
            codeTvCoupon.setVisibility(View.GONE);
            codeTvMoney.setVisibility(View.GONE);
        }
        // is_praise of 1 hides the rating button; any other value, including null, shows it.
        if ("1".equals(item.getIs_praise())){
            codeTvEva.setVisibility(View.GONE);
        }else {
            codeTvEva.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isNull() {
        // This screen has no user input, so the check always reports nothing missing.
        return false;
    }

    @Override
    public void success(JSONObject jsonObject, String path, boolean isArray) {
        try {
            // Expects data.instore_detail in the reply. A missing key throws JSONException, which
            // is only logged, so item and the labels keep their earlier values.
            JSONObject data = jsonObject.getJSONObject("data");
            item = ParseUtils.parseJsonObject(data.getString("instore_detail"), CodePayBean.class);
            setData(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String path, String msg, JSONObject json) {

    }

    @OnClick({R.id.header_iv_left,R.id.code_tv_eva})
    public void onClick(View v) {
        // Routes the two bound clicks: back returns item via UIController.onBack, and the rating
        // button opens CodePayEvaActivity for a result, handing it item.
        switch (v.getId()) {
            case R.id.header_iv_left:
                UIController.onBack(this, item);
                break;
            case R.id.code_tv_eva:
                UIController.toValueForResultActivity(this, CodePayEvaActivity.class,item);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A returned intent is read as holding an updated bean under extras_value. It replaces
        // item but refreshes only the rating button; the other labels keep their earlier text. A
        // null intent changes nothing.
        if (data != null) {
            item = (CodePayBean) data.getSerializableExtra("extras_value");
            if ("1".equals(item.getIs_praise())){
                codeTvEva.setVisibility(View.GONE);
            }else {
                codeTvEva.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same route as the header back icon, returning item instead of
        // calling the default handling.
        UIController.onBack(this,item);
    }
}
