/*
 * Sets or changes the user's payment password after a code is sent by text message. initViews
 * reads the stored login account as the phone number and shows it masked. initDatas reads the mode
 * from the intent and titles the screen. onClick sends either a code request or, after isNull
 * passes, the password request. Server replies come back through success and fail, keyed by
 * request path. The title from initDatas is reused in the success toast, and the countdown handler
 * made on a code request is reset if that request fails.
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
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

//修改支付密码类
public class FixPayPwdActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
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

    /**
     * Made anew on every accepted code request and tied to the get-code button; null until the
     * first one.
     */
    private MyHandler handler;//获取验证码时间处理
    private String phone;//用户手机号
    /**
     * Overwritten in initDatas from the intent; only 1 and 2 change the title.
     */
    private int fixType = 1;//密码操作类型 1:设置支付密码 2：修改支付密码


    @Override
    public int setView() {
        return R.layout.activity_fix_pay_pwd;
    }

    @Override
    public void initViews() {
        //用户的登陆账号即为手机号
        phone = CommonFunction.getLoginInfo(this, "current_acount");
        //手机号中间四位为****
        String showPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        //显示手机账号到界面中
        fixPayPhone.setText(showPhone);
    }

    @Override
    public void initDatas() {
        //获取上个界面传递过来的操作标记
        fixType = (int) getIntent().getSerializableExtra("extras_value");
        //根据标记进行界面参数设置
        switch (fixType) {
            // Any other value leaves the title as the layout set it.
            case 1://设置支付密码
                headerTvCenter.setText("设置支付密码");
                break;
            case 2://修改支付密码
                headerTvCenter.setText("修改支付密码");
                break;
        }
    }


    //验证设置密码字段是否合理填写
    @Override
    public boolean isNull() {
        boolean result = true;
        if (CommonFunction.checkIsNull(fixPayCode)) {
            DialogUtils.showLongToast("请输入验证码");
        } else if (CommonFunction.checkIsNull(fixPayPwd) || fixPayPwd.getText().length() < 6) {
            DialogUtils.showLongToast("请输入6位数字密码");
        } else if (CommonFunction.checkIsNull(fixPayRpwd) || fixPayRpwd.getText().length() < 6) {
            DialogUtils.showLongToast("请输入确认密码");
        } else if (!fixPayRpwd.getText().toString().equals(fixPayPwd.getText().toString())) {//判断两次密码输入一致
            DialogUtils.showLongToast("两次输入的密码不一致，请重新输入");
        } else {
            result = false;
        }
        return result;
    }


    //服务器返回正确信息时调用本接口
    @Override
    public void success(JSONObject jsonObject, String url, boolean hint) {
        switch (url) {
            case "User/getCode"://发送验证码成功
                DialogUtils.showLongToast("获取验证码成功");
                break;

            case "PersonalCenter/setPayPwd"://设置或修改支付密码成功
                // The title holds either the set or the change wording, so the toast names the
                // action that succeeded.
                DialogUtils.showLongToast(headerTvCenter.getText().toString() + "成功");
                //结束该界面的操作,返回到上个界面
                UIController.onBack(this, "成功");
                break;
        }
    }

    //服务器返回错误信息时调用本接口
    @Override
    public void fail(String url, String code, JSONObject jsonObject) {
        switch (url) {
            case "User/getCode"://发送验证码失败
                //定时器归为初始状态
                if (handler != null) {
                    // Setting the time to 0 puts the get-code countdown back to its start so the
                    // user can ask again; the null check guards the case where no handler exists.
                    handler.setTime(0);
                }
                break;
        }
    }


    @OnClick({R.id.include_confirm, R.id.fix_pay_get_code, R.id.header_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.header_iv_left:
                //结束当前界面，返回上一个界面
                finish();
                break;
            //确定按钮
            case R.id.include_confirm:
                //验证本界面的输入框内容是否合理，若合理则提交至服务器，否则进行提示
                if (!isNull()) {
                    showDialog("加载中...");
                    //向服务端提交设置或修改支付密码
                    NetworkRequest.setPayPwd(this,fixPayPwd.getText().toString(), fixPayRpwd.getText().toString(), fixPayCode.getText().toString(), this, this);
                }
                break;
            //发送验证码点击
            case R.id.fix_pay_get_code:
                //校验手机号
                if (!ValidationUtils.isPhone(phone)) {
                    DialogUtils.showLongToast(this, "手机号码格式不正确");//提示
                } else {//向服务器请求发送验证码到用户的手机上
                    //新建时间运行线程
                    handler = new MyHandler(this, fixPayGetCode);
                    //向服务端提交手机号和验证码类型进行验证码发送
                    NetworkRequest.getCode(this, phone, 1, this, this);
                }
                break;
        }
    }


}
