/*
 * Screen that links a phone number to an account, reached with "code" and "oauth" intent extras.
 * Those extras are read in initDatas and sent unchanged with the bind request. The get-code button
 * checks the number, starts a countdown on the button and requests a code. Confirm checks the
 * invite code, phone and code in that order, then calls bindPhone. A successful bind reply saves
 * the returned user id and the typed phone number as login info and closes the screen. A static
 * field gives other code a handle to the current instance.
 */
package com.zalmelia.xingbangke.activity.login;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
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

/**
 * <p>Title:BindPhoneActivity</p>
 * <p>Description:(绑定手机号) </p>
 */

public class BindPhoneActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.bind_et_phone)
    DeleteEditText bindEtPhone;
    @Bind(R.id.fix_pay_get_code)
    Button bindTvGetCode;
    @Bind(R.id.bind_et_code)
    DeleteEditText bindEtCode;
    @Bind(R.id.bind_et_invit)
    DeleteEditText bindEtInvit;
    @Bind(R.id.include_confirm)
    Button bindBtnRegister;
    /**
     * Static handle to the latest instance, set in initViews. It is cleared in onDestroy when it
     * still points at the instance being destroyed.
     */
    public static Activity activity;
    /**
     * Created on each get-code click. fail resets it with setTime(0) when the code request fails.
     */
    private MyHandler handler;
    private String oauth ="";
    /**
     * Kept as 1 when the intent has no "code" extra. oauth, by contrast, becomes null when "oauth"
     * is missing, because getStringExtra returns null.
     */
    private int oauthType =1;


    @Override
    public int setView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("绑定手机号");
        bindBtnRegister.setText("下一步");
        activity = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check matters when a newer instance has already replaced the static
        // reference. Destroying the older one then leaves the newer reference in place.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initDatas() {
        oauthType = getIntent().getIntExtra("code",1);
        oauth = getIntent().getStringExtra("oauth");
    }

    @Override
    public boolean isNull() {
        // The invite field is optional. Empty text passes, and anything else must pass isPhone.
        // For example, "" skips this check, while "123" shows "请输入正确的邀请码" and returns true before
        // the phone is even checked.
        if (!ValidationUtils.isEmpty(bindEtInvit.getText().toString())&&!ValidationUtils.isPhone(bindEtInvit.getText().toString())) {
            DialogUtils.showLongToast("请输入正确的邀请码");
            return true;
        }
        if (!ValidationUtils.isPhone(bindEtPhone.getText().toString())) {
            DialogUtils.showLongToast("请输入正确的手机号");
            return true;
        }
        if (ValidationUtils.isEmpty(bindEtCode.getText().toString())) {
            DialogUtils.showLongToast("请输入验证码");
            return true;
        }
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "User/getCode"://发送验证码
                DialogUtils.showLongToast("获取验证码成功");
                break;
            case "User/bindUserPhone"://绑定手机号
                try {
                    DialogUtils.showLongToast( "绑定手机号成功");
                    // Expects a reply shaped like {"data":{"user_id":...}}. If either key is
                    // missing, a JSONException skips the saves and finish, so the screen stays
                    // open even though the success toast has already shown.
                    String userId1 = data.getJSONObject("data").getString("user_id");
                    CommonFunction.saveLoginInfo(this, "current_user_id", userId1);
                    // The account is taken from the phone field as it is at reply time, not from
                    // the server reply.
                    CommonFunction.saveLoginInfo(this, "current_acount", bindEtPhone.getText().toString());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        switch (type) {
            case "User/getCode"://发送验证码
                // Only a failed "User/getCode" gets a reaction. A failed bind reply is ignored.
                if (handler != null) {
                    handler.setTime(0);
                }
                break;

        }
    }

    @OnClick({R.id.fix_pay_get_code,R.id.include_confirm,R.id.header_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fix_pay_get_code:
                // Checking the number first means no countdown and no request start for a bad
                // number.
                if (!ValidationUtils.isPhone(bindEtPhone.getText().toString())) {
                    DialogUtils.showLongToast(this, "请输入正确的手机号");
                    return;
                }

                //打开发送验证码倒计时定时器
                handler = new MyHandler(BindPhoneActivity.this, bindTvGetCode);
                //发送验证码
                NetworkRequest.getCode(this,bindEtPhone.getText().toString(), 0,this, this);
                break;
            case R.id.include_confirm:
                if (isNull()) {
                    return;
                }

                // Sends phone, code, invite text (possibly empty), oauthType and oauth. isNull has
                // already passed at this point.
                NetworkRequest.bindPhone(this,bindEtPhone.getText().toString(),bindEtCode.getText().toString(),bindEtInvit.getText().toString(),oauthType,oauth,this,this);

                break;
            case R.id.header_iv_left:
                //返回
                finish();
                break;
        }
    }
}
