/*
 * Screen where the user types a phone number and a verification code. The get-code button checks
 * the number, starts a countdown on the button through a MyHandler, and asks the server for a
 * code. Server replies arrive in success or fail, keyed by the request type string. The confirm
 * button runs isNull on both fields and then shows a loading dialog. The handler field is shared
 * between onClick, which creates it, and fail, which resets it.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.MyHandler;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

/**
 * <p>Title:BindActivity</p>
 * <p>Description:(绑定手机号) </p>
 */

public class BindActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.fix_pay_phone)
    TextView fixPayPhone;
    @Bind(R.id.fix_pay_code)
    DeleteEditText fixPayCode;
    @Bind(R.id.fix_pay_get_code)
    TextView fixPayGetCode;
    /**
     * Stays null until the first get-code click. Each later click replaces it with a new MyHandler
     * bound to fixPayGetCode.
     */
    private MyHandler handler;
    private int fixType = 1;


    @Override
    public int setView() {
        return R.layout.activity_bind;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("绑定手机号");
    }

    @Override
    public void initDatas() {

    }

    /**
     * Returns true when the input is invalid, after showing a toast. The phone number is checked
     * before the code, so only the first problem is reported. For example, an empty phone field
     * shows "请输入正确的手机号" and returns true without looking at the code.
     */
    @Override
    public boolean isNull() {
        if (!ValidationUtils.isPhone(fixPayPhone.getText().toString())) {
            DialogUtils.showLongToast("请输入正确的手机号");
            return true;
        }


        if (CommonFunction.checkIsNull(fixPayCode)) {
            DialogUtils.showLongToast("请输入验证码");
            return true;
        }

        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        // Only "User/getCode" has a case. Replies of any other type are ignored.
        switch (type) {
            case "User/getCode"://发送验证码
                DialogUtils.showLongToast("获取验证码成功");
                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        switch (type) {
            case "User/getCode"://发送验证码
                // Guards against a failed code request that arrives before any get-code click has
                // created a handler. When the handler exists, fail passes 0 to its setTime.
                if (handler != null) {
                    handler.setTime(0);
                }
                break;
        }
    }

    @OnClick({R.id.fix_pay_confirm, R.id.fix_pay_get_code, R.id.header_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fix_pay_get_code:
                String newPhoneGet = fixPayPhone.getText().toString();
                // A bad number returns before the handler is built, so neither the countdown nor
                // the request starts.
                if (!ValidationUtils.isPhone(newPhoneGet)) {
                    DialogUtils.showLongToast(this, "请输入正确的手机号");
                    return;
                }

                //打开发送验证码倒计时定时器
                handler = new MyHandler(BindActivity.this, fixPayGetCode);
                //发送验证码
                NetworkRequest.getCode(this, newPhoneGet, 1, this, this);
                break;
            case R.id.fix_pay_confirm:
                // When isNull reports a problem, the click ends and no loading dialog appears.
                if (isNull()) {
                    return;
                }

                String newPhone = fixPayPhone.getText().toString();

                showDialog("加载中...");
                break;
            // The header back arrow closes the screen.
            case R.id.header_iv_left:
                //返回
                finish();
                break;
        }
    }
}
