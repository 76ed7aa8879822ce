/*
 * Lets the user settle a scanned store payment with account balance, Alipay or WeChat, after
 * coupon, voucher and an optional offset-score deduction. The PayCodeBean from the intent drives
 * the screen: getData reads it, and setData computes moneyPrice and the visible rows. For sweep
 * type 2 setData runs at once; for sweep type 1 it runs only after the user taps the amount,
 * enters a value and the getCodeInfo reply arrives. check keeps the three payment checkboxes
 * exclusive. Confirm sends a SweepCode request for the ticked way, with balance going through a
 * password prompt first. success dispatches each server reply by its request type string and
 * caches a PayWayBean for the resulting order.
 */
package com.zalmelia.xingbangke.utils.qcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BalanceBean;
import com.zalmelia.xingbangke.bean.PayCodeBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.bean.WeChatBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.UISwitchButton;
import com.zalmelia.xingbangke.utils.alipay.AlipayUtil;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.wechat.WechatPayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码支付
 */

public class CodePayActivity extends NoImmersionBaseActivity{

    /**
     * Codes for the three payment ways, passed to check and to NetworkRequest.SweepCode. check's
     * switch compares them, so they must stay distinct.
     */
    private final int ALIPAY = 0;
    private final int WEIXIN = 1;
    private final int BALANCE = 2;
    @Bind(R.id.header_iv_left)
    MyImageView headerIvLeft;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;

    @Bind(R.id.code_iv_store_photo)
    ImageView codeIvStorePhoto;
    @Bind(R.id.code_tv_store_name)
    RegularTextView codeTvStoreName;
    @Bind(R.id.code_tv_coupon)
    RegularTextView codeTvCoupon;
    @Bind(R.id.code_tv_coupon_money)
    RegularTextView codeTvCouponMoney;
    @Bind(R.id.code_tv_voucher)
    RegularTextView codeTvVoucher;
    @Bind(R.id.code_tv_voucher_money)
    RegularTextView codeTvVoucherMoney;
    @Bind(R.id.code_ll_voucher)
    LinearLayout codeLlVoucher;
    @Bind(R.id.code_ll_coupon)
    LinearLayout codeLlCoupon;
    @Bind(R.id.include_confirm)
    MyRegularButton includeConfirm;
    @Bind(R.id.code_ll_coupon_voucher)
    LinearLayout codeLlCouponVoucher;
    @Bind(R.id.code_tv_dikou)
    RegularTextView codeTvDikou;
    @Bind(R.id.code_sb_dikou)
    UISwitchButton codeSbDikou;
    @Bind(R.id.code_ll_dikou)
    LinearLayout codeLlDikou;
    @Bind(R.id.postal_tv_money)
    RegularTextView postalTvMoney;
    @Bind(R.id.postal_tv_balance)
    RegularTextView postalTvBalance;
    @Bind(R.id.postal_cb_balance)
    CheckBox postalCbBalance;
    @Bind(R.id.postal_cb_alipay)
    CheckBox postalCbAlipay;
    @Bind(R.id.postal_cb_wechat)
    CheckBox postalCbWechat;
    /**
     * Serves as both display data and request payload. setData and the getCodeInfo reply rewrite
     * its amounts, the switch sets pay_offset_score, and the password prompt sets pay_password
     * before the bean is sent with SweepCode.
     */
    private PayCodeBean payCodeBean;
    /**
     * Equals 1 when a payment password exists. It is read from the bean, refreshed by the
     * userAccount reply, and set to 1 by a non-null result for request code 9010.
     */
    private int setPass;
    /**
     * Spendable balance. Empty strings map to 0, so parseDouble never sees them.
     */
    private double moneyUse;
    /**
     * Amount still to pay after deductions, parsed from the last price string. check leaves the
     * checkboxes untouched while this is 0.
     */
    private double moneyPrice;
    private ACache aCache;

    @Override
    public int setView() {
        return R.layout.activity_pay_code_way;
    }

    @Override
    public void initViews() {

        aCache = ACache.get(this);
        includeConfirm.setText("确认支付");
        headerTvCenter.setText("选择支付方式");
        // Publishes this instance through the static field. onDestroy clears it only if it still
        // points here.
        activity = this;
        codeSbDikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The price is rebuilt from the bean's sweep money on every toggle instead of
                // adjusting the current moneyPrice, so switching on and off repeatedly cannot
                // subtract the offset twice. payCodeBean is assigned in getData, which must have
                // run before the first toggle.
                String price = ArithmeticUtils.sub(payCodeBean.getSweep_money(), payCodeBean.getCoupons_money());
                DialogUtils.showLog("price",price);
               price = ArithmeticUtils.sub(price, payCodeBean.getVoucher_money());
                DialogUtils.showLog("price",price);
                if (isChecked) {
                    String offset = payCodeBean.getOffset_score();
                    price = ArithmeticUtils.sub(price, offset);
                    // Records the offset on the bean, or "0" when switched off, so the bean later
                    // passed to SweepCode holds the deduction the user chose.
                    payCodeBean.setPay_offset_score(offset);
                } else {
                    payCodeBean.setPay_offset_score("0");
                }
                moneyPrice = Double.parseDouble(price);
                if(moneyPrice==0){
                    check(BALANCE);
                }
                // The label shows the price string exactly as ArithmeticUtils.sub returned it.
                includeConfirm.setText("确认支付" + price + "元");
            }
        });
    }

    @Override
    public void initDatas() {
        getData();
    }

    @Override
    public void getData() {

        // The key "extras_value" must match the sender. If the extra is missing,
        // getSerializableExtra returns null and the next line throws.
        payCodeBean = (PayCodeBean) getIntent().getSerializableExtra("extras_value");
        postalTvBalance.setText("您的当前余额："+payCodeBean.getMoney_count()+"元");
        LoadImageView.showImage(this, payCodeBean.getStore_photo(), codeIvStorePhoto, R.mipmap.ic_shop);
        setPass = payCodeBean.getSet_pass();
        codeTvStoreName.setText(payCodeBean.getStore_name());
        if (ValidationUtils.isEmpty(payCodeBean.getMoney_count())) {
            moneyUse = 0;
        } else {
            moneyUse = Double.parseDouble(payCodeBean.getMoney_count());
        }
        // Sweep type 2 already carries the amount, so the screen fills now. Other types wait for
        // the amount dialog and the getCodeInfo reply, whose success branch calls setData.
        if (payCodeBean.getSweep_type() == 2) {
            setData();
        }
    }

    private void setData() {
        // Starts each fill with the deduction switched off, so the price below normally excludes
        // the offset until the user turns the switch on.
        codeSbDikou.setChecked(false);
        postalTvMoney.setText(payCodeBean.getSweep_money() + "元");
        // ArithmeticUtils.sub is applied to strings in a fixed order: sweep money less coupons,
        // then that result less voucher, matching the order used in the switch listener.
        String price = ArithmeticUtils.sub(payCodeBean.getSweep_money(), payCodeBean.getCoupons_money());
        DialogUtils.showLog("price",price);
        price = ArithmeticUtils.sub(price, payCodeBean.getVoucher_money());
        DialogUtils.showLog("price",price);
        if (codeSbDikou.isChecked()) {
            price = ArithmeticUtils.sub(price, payCodeBean.getOffset_score());
        }
        // parseDouble throws NumberFormatException on a non-numeric string, so the amounts in the
        // bean must be numeric by this point.
        moneyPrice = Double.parseDouble(price);
        includeConfirm.setText("确认支付" + price + "元");
        codeTvCouponMoney.setText("-￥" + payCodeBean.getCoupons_money());
        codeTvCoupon.setText("使用优惠券" + payCodeBean.getCoupons_money() + "元");

        codeTvVoucherMoney.setText("-￥" + payCodeBean.getVoucher_money());
        codeTvVoucher.setText("使用现金券" + payCodeBean.getVoucher_money() + "元");

        // The deduction row appears only for a non-empty offset above 0. isEmpty is tested first,
        // so parseDouble is never given an empty string.
        if (!ValidationUtils.isEmpty(payCodeBean.getOffset_score()) && Double.parseDouble(payCodeBean.getOffset_score()) > 0) {
            codeLlDikou.setVisibility(View.VISIBLE);
            codeTvDikou.setText("可用" + payCodeBean.getOffset_score() + "代金券抵扣" + payCodeBean.getOffset_score() + "元");
        } else {
            codeLlDikou.setVisibility(View.GONE);
        }

        // Zero is recognised only as the literal strings "0" and "0.00". Any other spelling, such
        // as "0.0", still shows the coupon row.
        if (ValidationUtils.isEmpty(payCodeBean.getCoupons_money()) || "0".equals(payCodeBean.getCoupons_money()) || "0.00".equals(payCodeBean.getCoupons_money())) {
            codeLlCoupon.setVisibility(View.GONE);
        } else {
            codeLlCoupon.setVisibility(View.VISIBLE);
            // The outer coupon/voucher block is opened by whichever row is shown, and is closed
            // below only when both rows are gone.
            codeLlCouponVoucher.setVisibility(View.VISIBLE);
        }
        if (ValidationUtils.isEmpty(payCodeBean.getVoucher_money()) || "0".equals(payCodeBean.getVoucher_money()) || "0.00".equals(payCodeBean.getVoucher_money())) {
            codeLlVoucher.setVisibility(View.GONE);
        } else {
            codeLlVoucher.setVisibility(View.VISIBLE);
            codeLlCouponVoucher.setVisibility(View.VISIBLE);
        }
        if (codeLlVoucher.getVisibility() == View.GONE && codeLlCoupon.getVisibility() == View.GONE) {
            codeLlCouponVoucher.setVisibility(View.GONE);
        }

        // Preselects Alipay when the balance cannot cover the price; otherwise the current
        // selection is left as it is.
        if(moneyUse<moneyPrice){
            check(ALIPAY);
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        // Replies are told apart by the request path string passed as type. Types without a case
        // are ignored.
        switch (type) {
            case "PersonalCenter/userAccount":
                BalanceBean balanceBean;
                try {
                    balanceBean = ParseUtils.parseJsonObject(data.getString("data"), BalanceBean.class);
                    if (balanceBean != null) {
                        setPass = balanceBean.getSet_pass();
                        if (ValidationUtils.isEmpty(balanceBean.getMoney_use())) {
                            moneyUse = 0;
                        } else {
                            moneyUse = Double.parseDouble(balanceBean.getMoney_use());
                        }
                        postalTvBalance.setText("您的当前余额："+balanceBean.getMoney_use()+"元");
                        // Here the balance is compared with the discounted moneyPrice, as in
                        // setData.
                        if(payCodeBean.getSweep_type() == 2){
                            if(moneyUse<moneyPrice){
                                check(ALIPAY);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "V171218/getCodeInfo":
                try {
                    // The reply's pay_price replaces sweep_money, so setData prices the amount
                    // computed for the entered value, along with the returned coupon, voucher and
                    // offset. The local variable shadows the field, hence the explicit this.
                    PayCodeBean payCodeBean = ParseUtils.parseJsonObject(data.getJSONObject("data").getString("pay_info"), PayCodeBean.class);
                    this.payCodeBean.setSweep_money(payCodeBean.getPay_price());
                    this.payCodeBean.setCoup_id(payCodeBean.getCoup_id());
                    this.payCodeBean.setCoupons_money(payCodeBean.getCoupons_money());
                    this.payCodeBean.setVoucher_money(payCodeBean.getVoucher_money());
                    this.payCodeBean.setVoucher_order_id(payCodeBean.getVoucher_order_id());
                    this.payCodeBean.setOffset_score(payCodeBean.getOffset_score());
                    setData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "V171218/SweepCode":
                String order_id;
                try {
                    order_id = data.getJSONObject("data").getString("order_id");
                    // A balance payment reply opens PayFinishActivity with the same PayWayBean
                    // that paySuccess cached.
                    PayWayBean payWayBean=paySuccess(order_id);
                    UIController.toValueActivity(this,PayFinishActivity.class,payWayBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "WxPay/SweepCodeNew":
                WeChatBean weChatBean = null;
                try {
                    weChatBean = ParseUtils.parseJsonObject(data.getJSONObject("data").getString("sign_array"), WeChatBean.class);
                    // WeChat and Alipay hand the order to their payment helpers and cache it
                    // through paySuccess. No finish screen is opened from these branches.
                    WechatPayUtil.postPay(this, weChatBean);
                    paySuccess(weChatBean.getOrder_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "AliPay/SweepCodeNew":
                try {
                    String info = data.getString("info");
                    order_id = data.getString("order_id");
                    AlipayUtil.pay(this, info);
                    paySuccess(order_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A password-check reply leads straight to the balance SweepCode request with the
            // current bean.
            case "PersonalCenter/checkPayPwd":
                showDialog("加载中...");
                NetworkRequest.SweepCode(this, BALANCE, payCodeBean, this, this);
                break;
        }

    }

    /**
     * Stores the latest order under the "PayWayActivity" key in ACache, with pay_way fixed to
     * "pay_way_code".
     */
    private PayWayBean paySuccess(String orderId){
        PayWayBean payWayBean=new PayWayBean();
        payWayBean.setPay_way("pay_way_code");
        payWayBean.setOrder_id(orderId);
        aCache.put("PayWayActivity",payWayBean);

        return payWayBean;
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only code 4037 gets a message, and its dialog callback does nothing. Other failures are
        // not handled in this method.
        if ("4037".equals(code)) {
            DialogUtils.showConfirmDialog(this, "商家代金券不足", "　　请提示商家充值佣金才可进行交易,给您带来的不便敬请谅解", new GetText() {
                @Override
                public void getText(String content) {

                }
            });

        }
    }

    @OnClick({R.id.header_iv_left, R.id.postal_ll_balance, R.id.postal_cb_balance, R.id.postal_ll_alipay, R.id.postal_cb_alipay, R.id.postal_ll_wechat, R.id.postal_cb_wechat, R.id.include_confirm,R.id.postal_tv_money})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.header_iv_left:
                finish();
                break;
            case R.id.postal_tv_money:
                // Only sweep type 1 lets the user enter an amount. The entered text is sent to
                // getCodeInfo with the store id, and the reply fills the screen through setData.
                if (payCodeBean.getSweep_type() == 1){
                    DialogUtils.showScore(this, new GetText() {
                        @Override
                        public void getText(String content) {
                            showDialog("加载中...");
                            NetworkRequest.getCodeInfo(CodePayActivity.this,payCodeBean.getStore_id(),content,1,CodePayActivity.this,CodePayActivity.this);
                        }
                    });
                }
                break;
            case R.id.postal_ll_balance: // 余额
                check(BALANCE);
                break;
            case R.id.postal_cb_balance:
                check(BALANCE);
                break;
            case R.id.postal_ll_alipay:
                check(ALIPAY);
                break;
            case R.id.postal_cb_alipay:
                check(ALIPAY);
                break;
            case R.id.postal_ll_wechat:
                check(WEIXIN);
                break;
            case R.id.postal_cb_wechat:
                check(WEIXIN);
                break;
            case R.id.include_confirm:

                // setData always writes a value ending in "元" here, so an empty label means no
                // amount has been set yet.
                if (ValidationUtils.isEmpty(postalTvMoney.getText().toString())) {
                    DialogUtils.showLongToast("请输入支付金额");
                    return;
                }

                   //余额支付
                if (postalCbBalance.isChecked()) {
                    // Balance is refused when it is below moneyPrice. With enough balance and a
                    // password set, the prompt's input goes into the bean before SweepCode;
                    // without a password, the user is offered FixPayPwdActivity.
                    if(moneyUse<moneyPrice){
                        DialogUtils.showLongToast("余额不足请选择其他方式支付");
                    } else if (setPass == 1) {
                        DialogUtils.showPayPop(this, new GetText() {
                            @Override
                            public void getText(String content) {
                                payCodeBean.setPay_password(content);
                                showDialog("加载中...");
                                NetworkRequest.SweepCode(CodePayActivity.this, BALANCE, payCodeBean, CodePayActivity.this, CodePayActivity.this);
                            }
                        });
                    } else {
                        DialogUtils.showConfirmDialog(this, "暂未设置支付密码，请先设置支付密码", new GetText() {
                            @Override
                            public void getText(String content) {
                                if ("yes".equals(content)) {
                                    // The result of this screen comes back through
                                    // onActivityResult.
                                    UIController.toValueForResultActivity(CodePayActivity.this, FixPayPwdActivity.class, Integer.valueOf(1));
                                }
                            }
                        });
                    }
                }
                // 微信支付
                if (postalCbWechat.isChecked()) {
                    // The three ifs are independent. check normally keeps just one box ticked, so
                    // just one request is sent.
                    showDialog("加载中...");
                    NetworkRequest.SweepCode(this, WEIXIN, payCodeBean, this, this);
                }
                // 支付宝支付
                if (postalCbAlipay.isChecked()) {
                    showDialog("加载中...");
                    NetworkRequest.SweepCode(this, ALIPAY, payCodeBean, this, this);
                }
                break;
        }
    }

    private void check(int type) {
        // While the price is 0, no box changes. Otherwise all three are cleared and the chosen one
        // is ticked; an unknown type leaves all three cleared.
        if(moneyPrice!=0){
            postalCbAlipay.setChecked(false);
            postalCbWechat.setChecked(false);
            postalCbBalance.setChecked(false);
            switch (type) {
                case ALIPAY:
                    postalCbAlipay.setChecked(true);
                    break;
                case WEIXIN:
                    postalCbWechat.setChecked(true);
                    break;
                case BALANCE:
                    postalCbBalance.setChecked(true);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result for request code 9010 marks the password as set, whatever resultCode
        // is.
        if (data != null && requestCode == 9010) {
            setPass = 1;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the click listeners through
        // CodePayActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // If an older instance is destroyed after a newer one has taken the static field, the
        // newer reference is kept.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Static reference to the live instance, set in initViews, so other code can reach this screen
     * without holding it.
     */
    public static Activity activity;
}
