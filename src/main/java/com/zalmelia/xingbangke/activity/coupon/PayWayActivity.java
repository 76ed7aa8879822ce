/*
 * Lets the user pay an order by balance, Alipay or WeChat. getData reads the order from a
 * PayWayBean extra, shows its amount and asks the server for the account; success preselects
 * Alipay when the balance is short. check makes the three checkboxes act as one choice, and
 * confirm sends payOrder with code 2, 1 or 0 for the checked way. success then dispatches on the
 * reply tag: the balance reply opens the finish screen, and the Alipay and WeChat replies go to
 * their payment utilities. Once its reply parses, each of these three caches the bean under
 * "PayWayActivity".
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BalanceBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.bean.WeChatBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.alipay.AlipayUtil;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.wechat.WechatPayUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWayActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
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
    @Bind(R.id.include_confirm)
    MyRegularButton includeConfirm;


    /**
     * Static handle to the live instance, set in initViews. onDestroy clears it only when it still
     * points at this instance, so an older instance being destroyed does not wipe a newer one's
     * handle.
     */
    public static Activity activity;
    private PayWayBean payWayBean;
    /**
     * Selection codes for check. The same numbers are passed as the pay type to payOrder: 0 for
     * Alipay, 1 for WeChat, 2 for balance.
     */
    private final int ALIPAY = 0, WEIXIN = 1, BALANCE = 2;
    /**
     * Spendable balance from the account reply, set to 0 when the server sends it empty. It is
     * compared with the order total both when preselecting and on confirm.
     */
    private double moneyUse;
    /**
     * Whether a payment password exists, as the account reply reports. A value of 1 sends confirm
     * to the password prompt; any other value shows the setup dialog.
     */
    private int setPass;
    /**
     * Last password typed into the pay prompt. It is kept so a "PersonalCenter/checkPayPwd" reply
     * can resend the balance payment with it.
     */
    private String pay_password = "";
    private ACache aCache;

    @Override
    public int setView() {
        return R.layout.activity_pay_way;
    }

    @Override
    public void initViews() {

        aCache = ACache.get(this);
        includeConfirm.setText("确认支付");
        headerTvCenter.setText("选择支付方式");
        activity = this;

    }

    @Override
    public void initDatas() {

        getData();
    }

    @Override
    public void getData() {
        // A PayWayBean must be present under "extras_value". The amount shown is its money_count
        // string with the unit appended.
        payWayBean = (PayWayBean) getIntent().getSerializableExtra("extras_value");
        postalTvMoney.setText(payWayBean.getMoney_count() + "元");
        showDialog("加载中...");
        NetworkRequest.userAccount(this, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject Json, String tag, boolean isSuccess) {
        switch (tag) {
            case "PersonalCenter/userAccount":
                try {
                    BalanceBean balance = ParseUtils.parseJsonObject(Json.getString("data"), BalanceBean.class);
                    if (balance != null) {
                        setPass = balance.getSet_pass();
                        if (ValidationUtils.isEmpty(balance.getMoney_use())) {
                            moneyUse = 0;
                        } else {
                            moneyUse = Double.parseDouble(balance.getMoney_use());
                        }

                        postalTvBalance.setText("您的当前余额：" + balance.getMoney_use() + "元");

                        // A balance below the total preselects Alipay. For example, money_use
                        // "30.5" and money_count "50" give 30.5 < 50, so Alipay is checked; with a
                        // balance of 50 or more this step leaves the boxes as they are.
                        if (moneyUse < Double.parseDouble(payWayBean.getMoney_count())) {
                            check(ALIPAY);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "PersonalCenter/checkPayPwd":
                showDialog("加载中...");
                NetworkRequest.payOrder(PayWayActivity.this, 2, payWayBean.getOrder_id(), pay_password, PayWayActivity.this, PayWayActivity.this);
                break;
            // The balance reply needs no further client step: the bean is cached and passed on to
            // PayFinishActivity, then this screen closes.
            case "AccountPay/payOrder"://余额支付
                paySuccess();
                UIController.toValueActivity(PayWayActivity.this, PayFinishActivity.class, payWayBean);
                finish();
                break;
            case "WxPay/payOrder":
                try {
                    // The signing fields sit under data.sign_array and are parsed into a
                    // WeChatBean for WechatPayUtil.postPay. The bean is cached right after that
                    // hand-off, before any payment result is known here.
                    WeChatBean detailFormResp = ParseUtils.parseJsonObject(Json.getJSONObject("data").getString("sign_array"), WeChatBean.class);
                    WechatPayUtil.postPay(PayWayActivity.this, detailFormResp);
                    paySuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "AliPay/payOrder":
                try {
                    // Alipay takes the top-level "info" string as its payload. A missing key
                    // throws JSONException, which skips both the pay call and the cache.
                    String info = Json.getString("info");
                    AlipayUtil.pay(PayWayActivity.this, info);
                    paySuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void paySuccess() {
        aCache.put("PayWayActivity", payWayBean);
    }

    @Override
    public void fail(String tag, String code, JSONObject failJson) {

    }

    @OnClick({R.id.header_iv_left, R.id.postal_ll_balance, R.id.postal_cb_balance, R.id.postal_ll_alipay,
            R.id.postal_cb_alipay, R.id.postal_ll_wechat, R.id.postal_cb_wechat,R.id.include_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.postal_ll_balance:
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
                // The three ifs are independent, but after any selection check leaves exactly one
                // box set, so only one branch fires. If no box is checked, confirm sends nothing.
                if (postalCbBalance.isChecked()) {

                    // Balance can be picked even when it is short, so it is checked again here.
                    // For example, 30.5 against 50 only shows the toast.
                    if (moneyUse < Double.parseDouble(payWayBean.getMoney_count())) {
                        DialogUtils.showLongToast("余额不足请选择其他方式支付");
                    } else {
                        if (setPass == 1) {
                            DialogUtils.showPayPop(PayWayActivity.this, new GetText() {
                                @Override
                                public void getText(String text) {
                                    pay_password = text;
                                    showDialog("加载中...");
                                    NetworkRequest.payOrder(PayWayActivity.this, 2, payWayBean.getOrder_id(), pay_password, PayWayActivity.this, PayWayActivity.this);
                                }
                            });
                        } else {
                            DialogUtils.showConfirmDialog(this, "暂未设置支付密码，请先设置支付密码", new GetText() {
                                @Override
                                public void getText(String text) {
                                    if ("yes".equals(text)) {
                                        // Answering "yes" opens FixPayPwdActivity for a result;
                                        // any other answer leaves the screen as it is.
                                        UIController.toValueForResultActivity(PayWayActivity.this, FixPayPwdActivity.class, 1);
                                    }
                                }
                            });
                        }

                    }
                }
                if (postalCbWechat.isChecked()) {

                    showDialog("加载中...");
                    // WeChat and Alipay send an empty password, and the server reply comes back to
                    // success under its tag.
                    NetworkRequest.payOrder(PayWayActivity.this, 1, payWayBean.getOrder_id(), "", PayWayActivity.this, PayWayActivity.this);
                }
                if (postalCbAlipay.isChecked()) {
                    showDialog("加载中...");
                    NetworkRequest.payOrder(PayWayActivity.this, 0, payWayBean.getOrder_id(), "", PayWayActivity.this, PayWayActivity.this);
                }

                break;
        }
    }

    // Only one payment way can be selected at a time
    private void check(int num) {
        // Clearing all three first also undoes the toggle a tapped checkbox applied to itself, so
        // tapping a checked box keeps it checked. A code other than the three constants leaves all
        // boxes unchecked.
        postalCbAlipay.setChecked(false);
        postalCbWechat.setChecked(false);
        postalCbBalance.setChecked(false);
        switch (num) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // A non-null result with request code 9010 marks the password as set. The next confirm on
        // balance then shows the password prompt instead of the setup dialog.
        if (intent != null && requestCode == 9010) {
            setPass = 1;
        }

        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
