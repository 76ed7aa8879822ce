/*
 * Real-name verification screen that takes a person's name and ID card number. Confirm runs
 * isNull, shows a loading dialog and sends realNameAuth. A success reply saves the login flag, an
 * auth flag of "1" and the name. It then opens PostalActivity with the postal value from the
 * "extras_value" extra and closes the screen. The system back key does nothing here, so only the
 * header arrow or a successful verification closes it.
 */
package com.zalmelia.xingbangke.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.PostalActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

public class CertificationActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.header_iv_left)
    ImageView headerIvLeft;
    @Bind(R.id.fix_pay_id)
    DeleteEditText fixPayID;
    @Bind(R.id.fix_pay_name)
    DeleteEditText fixPayName;
    /**
     * Read from the "extras_value" extra as a String and passed on unchanged to PostalActivity. It
     * is null when the extra is missing.
     */
    private String postal;
    /**
     * Set in isNull before any check, so success stores the name typed at the last confirm.
     */
    private String userName;


    @Override
    public int setView() {
        return R.layout.activity_certification;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("实名认证");
    }

    @Override
    public void initDatas() {
        postal = (String) getIntent().getSerializableExtra("extras_value");

    }

    @Override
    public boolean isNull() {

        userName = fixPayName.getText().toString();
        // The name is checked before the ID number, so an empty name is the only error shown even
        // when the ID is also wrong.
        if (CommonFunction.checkIsNull(fixPayName)) {
            DialogUtils.showLongToast("请输入您的真实姓名");
            return true;
        }

       if (!ValidationUtils.isIDCard(fixPayID.getText().toString())) {
            DialogUtils.showLongToast("请输入正确的身份证号码");
            return true;
        }

        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        // Every success reply is handled the same way, whatever its type or status.
        DialogUtils.showLongToast("实名认证成功");
        CommonFunction.saveLoginInfo(this, "is_login", "yes");
        String userId = CommonFunction.getLoginInfo(this, "current_user_id");
        CommonFunction.saveLoginInfo(this, "getIs_auth", "1");
        CommonFunction.saveLoginInfo(this, "user_name", userName);
        // Uses the value this screen received, which links the screen that opened it to
        // PostalActivity.
        UIController.toValueForResultActivity(this,PostalActivity.class,postal);
        finish();
    }

    private void success(String userId) {
        String className = CommonFunction.getLoginInfo(CertificationActivity.this, "class_name");
        sendBroadcast(new Intent("MyCenterData"));
        switch (className) {
            case "MyCenterData":
                this.finish();
                break;
            case "home":
                UIController.toMainActivity(CertificationActivity.this);
                this.finish();
                break;
            case "sign":
                UIController.toOtherActivity(this, SignActivity.class);
                this.finish();
                break;
            case "InVite":
                UIController.toValueActivity(this, InviteActivity.class, 3);
                this.finish();
                break;
            case "ShopCarActivity":
                UIController.toOtherActivity(this, ShopCarActivity.class);
                this.finish();
                break;
            default:
                UIController.onBack(CertificationActivity.this, "登录成功");
                CertificationActivity.this.finish();
                break;
        }
        CommonFunction.setJpush(this, userId);
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @OnClick({R.id.fix_pay_confirm,R.id.header_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.fix_pay_confirm://确认
                if (isNull()) {
                    return;
                }

                // The loading dialog is shown before the request goes out, so it is already
                // visible while the reply is pending.
                showDialog("加载中...");
                //实名认证
                NetworkRequest.realNameAuth(CertificationActivity.this, fixPayName.getText().toString(),fixPayID.getText().toString(), this,this);
                break;
        }
    }

    /**
     * super is not called, so the system back key is consumed and the screen stays open.
     */
    @Override
    public void onBackPressed() {

    }
}
