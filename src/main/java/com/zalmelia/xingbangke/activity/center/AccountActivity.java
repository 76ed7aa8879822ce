/*
 * Account-and-security screen that titles its header and reads an Integer flag from the launching
 * intent's extras into setPass. That flag picks the payment-password label and the number
 * FixPayPwdActivity is opened with. The back icon finishes the screen, and the login-password row
 * opens FixPwdActivity with value 4. The screen makes no network request, so success and fail are
 * left empty.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.activity.login.FixPwdActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import org.json.JSONObject;

/**
 * 类：个人中心-账户与安全
 */
public class AccountActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.settings_tv_pay)
    RegularTextView settingsTvPay;

    /**
     * Copied from the extras in initDatas. A value of 1 gives the "change payment password" text
     * and mode value 2, and any other number gives "set payment password" and value 1.
     */
    private int setPass;

    @Override
    public int setView() {
        return R.layout.activity_account;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("账户与安全");
    }

    @Override
    public void initDatas() {
        // The launching intent must carry an Integer under extras_value, because a null value
        // cannot be unboxed into the int field.
        setPass = (Integer) getIntent().getExtras().getSerializable("extras_value");
        if (setPass == 1)
            settingsTvPay.setText("修改支付密码");
        else
            settingsTvPay.setText("设置支付密码");
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject result, String tag, boolean isCache) {

    }

    @Override
    public void fail(String tag, String message, JSONObject orginal) {

    }

    @OnClick({R.id.header_iv_left, R.id.settings_ll_log, R.id.settings_ll_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.settings_ll_log://登录密码
                UIController.toValueActivity(this, FixPwdActivity.class, 4);
                break;
            case R.id.settings_ll_pay://支付密码
                if (setPass == 1)
                    UIController.toValueActivity(this, FixPayPwdActivity.class, 2);
                else
                    UIController.toValueActivity(this, FixPayPwdActivity.class, 1);
                break;
        }
    }
}
