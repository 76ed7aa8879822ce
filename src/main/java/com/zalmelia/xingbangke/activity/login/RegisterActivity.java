/*
 * Runs account registration, where the user asks for an SMS code, enters a password twice and an
 * optional invite code, then confirms. onClick sends either a code request or a register request
 * through NetworkRequest with this activity as the callback. Replies come back through success or
 * fail, which tell them apart by the type "User/getCode". isNull holds every form check and stops
 * at the first failure with a toast. A MyHandler is made per code request and kept, so fail can
 * reach it.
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

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends NoImmersionBaseActivity {

    @Bind(R.id.fix_pay_phone)
    TextView fixPayPhone;
    @Bind(R.id.fix_pay_code)
    DeleteEditText fixPayCode;
    @Bind(R.id.fix_pay_get_code)
    TextView fixPayGetCode;
    @Bind(R.id.fix_pay_pwd)
    DeleteEditText fixPayPwd;
    @Bind(R.id.fix_pay_rpwd)
    DeleteEditText fixPayRpwd;
    @Bind(R.id.fix_pay_invite)
    DeleteEditText fixPayInvite;
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    /**
     * Null until the first get-code tap, and replaced by a new MyHandler on each later tap.
     */
    private MyHandler handler;

    @Override
    public int setView() {
        return R.layout.activity_register_pwd;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("注册");
    }

    @Override
    public void initDatas() {

    }

    /**
     * Returns true on the first failed check, in this order: phone, invite, code, password,
     * repeated password, then match.
     */
    @Override
    public boolean isNull() {
        if (CommonFunction.checkIsNull(fixPayPhone)) {
            DialogUtils.showLongToast("请输入手机号码");
            return true;
        }
        // The invite code is optional. When filled in, it must pass the phone check and differ
        // from the user's own phone number.
        if (!CommonFunction.checkIsNull(fixPayInvite)) {
            if (!ValidationUtils.isPhone(fixPayInvite.getText().toString())) {
                DialogUtils.showLongToast("请输入正确的邀请码");
                return true;
            } else if (fixPayInvite.getText().toString().equals(fixPayPhone.getText().toString())) {
                DialogUtils.showLongToast("邀请码不能为自己的手机号码");
                return true;
            }
        }
        if (CommonFunction.checkIsNull(fixPayCode)) {
            DialogUtils.showLongToast("请输入验证码");
            return true;
        }
        // Passwords shorter than 6 characters are rejected, and no upper length is checked.
        if (CommonFunction.checkIsNull(fixPayPwd)
                || fixPayPwd.getText().length() < 6) {
            DialogUtils.showLongToast("登录密码为：组合字母、数字或符号（6-20位），请重新输入");
            return true;
        }
        if (CommonFunction.checkIsNull(fixPayRpwd)
                || fixPayRpwd.getText().length() < 6) {
            DialogUtils.showLongToast("请输入确认密码");
            return true;
        }
        // The two passwords are compared only after both have passed the length check.
        if (!fixPayRpwd.getText().toString().equals(fixPayPwd.getText().toString())) {
            DialogUtils.showLongToast("两次输入的密码不一致，请重新输入");
            return true;
        }
        return false;
    }

    @Override
    public void success(JSONObject obj, String type, boolean isSuccess) {
        // Any type other than "User/getCode" is treated as a register reply.
        switch (type) {
            case "User/getCode":
                DialogUtils.showLongToast("获取验证码成功");
                break;
            default:
                try {
                    DialogUtils.showLongToast("注册成功");
                    //获取返回的用户id
                    String user_id = obj.getJSONObject("data").getString("user_id");
                    //保存用户id与账号
                    CommonFunction.saveLoginInfo(this, "current_user_id", user_id);
                    // The entered phone becomes the stored account. Unlike login, no is_login flag
                    // is written here.
                    CommonFunction.saveLoginInfo(this, "current_acount", fixPayPhone.getText().toString());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only a failed code request is acted on. Its handler gets setTime(0), and the null check
     * covers the case where no handler has been created yet.
     */
    @Override
    public void fail(String type, String errorCode, JSONObject obj) {
        switch (type) {
            case "User/getCode":
                if (null != handler)
                    handler.setTime(0);
                break;
        }
    }

    @OnClick({R.id.fix_pay_get_code, R.id.fix_pay_confirm, R.id.header_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.fix_pay_get_code:
                // The phone is checked before a handler is made, so an invalid number sends no
                // request and keeps the previous handler.
                String phone = fixPayPhone.getText().toString();
                if (!ValidationUtils.isPhone(phone)) {
                    DialogUtils.showLongToast(this, "手机号码格式不正确");
                    return;
                }
                handler = new MyHandler(this, fixPayGetCode);
                NetworkRequest.getCode(this, phone, 0, this, this);
                break;
            case R.id.fix_pay_confirm:
                // isNull returning false means every check passed. The loading dialog is shown
                // before the register request is sent.
                if (!isNull()) {
                    String phone_str = fixPayPhone.getText().toString();
                    showDialog("加载中...");
                    NetworkRequest.register(RegisterActivity.this, fixPayInvite.getText().toString(),
                            phone_str, fixPayPwd.getText().toString(), fixPayRpwd.getText().toString(),
                            fixPayCode.getText().toString(), this, RegisterActivity.this);
                }
                break;
        }
    }
}
