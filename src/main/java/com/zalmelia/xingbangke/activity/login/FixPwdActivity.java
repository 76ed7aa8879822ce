/*
 * Resets a forgotten login password in mode 3 or changes it in mode 4, both confirmed by a code
 * sent by text message. initDatas reads the mode from the intent; in mode 4 it fills and locks the
 * phone field from stored login info, and in mode 3 the user types the number. onClick sends a
 * code request or, after isNull passes, a reset request, and both carry phone. success and fail
 * handle server replies by request path, and the fixType set in initDatas picks the success
 * message. The countdown handler made on a code request is reset when that request fails.
 */
package com.zalmelia.xingbangke.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.MyHandler;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

//密码设置— 登录密码 忘记密码 修改密码
public class FixPwdActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.fix_pay_phone)
    EditText fixPayPhone;
    @Bind(R.id.fix_pay_code)
    DeleteEditText fixPayCode;
    @Bind(R.id.fix_pay_get_code)
    TextView fixPayGetCode;
    @Bind(R.id.fix_pay_pwd)
    DeleteEditText fixPayPwd;
    @Bind(R.id.fix_pay_rpwd)
    DeleteEditText fixPayRpwd;

    /**
     * Replaced on every accepted code request; fail resets whichever one is current.
     */
    private MyHandler handler;//获取验证码时间处理
    private String phone;//用户手机号
    /**
     * Overwritten in initDatas; the switches below act only on 3 and 4, and onClick treats every
     * value but 4 as typed-number mode.
     */
    private int fixType = 1;//密码操作类型 3:忘记密码 4：修改密码

    @Override
    public int setView() {
        return R.layout.activity_fix_pwd;
    }

    /**
     * phone stays null for mode 3. It is read from the phone field on each click instead.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void initDatas() {
        //获取上个界面传递过来的操作标记
        fixType = (int) getIntent().getSerializableExtra("extras_value");
        //根据标记进行界面参数设置
        switch (fixType) {
            case 3://忘记密码
                headerTvCenter.setText("忘记密码");
                break;
            // Mode 4 takes the account from login info, so phone holds the full number while the
            // field shows the masked form. The click handlers never read the masked text in mode 4.
            case 4://修改密码
                //修改密码界面属性设置
                headerTvCenter.setText("修改登录密码");
                //用户的登陆账号即为手机号
                phone = CommonFunction.getLoginInfo(this, "current_acount");
                //手机号中间四位为****
                String showPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                //显示手机账号到界面中
                fixPayPhone.setText(showPhone);
                //设置手机账号不可修改
                fixPayPhone.setFocusableInTouchMode(false);
                // Touch focus, focus and enabled are all turned off so the number cannot be edited
                // by touch or keyboard.
                fixPayPhone.setFocusable(false);
                fixPayPhone.setEnabled(false);
                break;
        }
    }


    //验证设置密码字段是否合理填写
    @Override
    public boolean isNull() {
        // true means rejected with one toast, and false means all four checks passed. The checks
        // run in order, so an empty code is reported before any password problem.
        boolean result = true;
        if (CommonFunction.checkIsNull(fixPayCode)) {
            DialogUtils.showLongToast("请输入验证码");
        } else if (CommonFunction.checkIsNull(fixPayPwd) || fixPayPwd.getText().length() < 6) {
            // Only the six-character floor is tested here; any length of six or more passes this
            // check.
            DialogUtils.showLongToast("登录密码为：组合字母、数字或符号（6-20位），请重新输入");
        } else if (CommonFunction.checkIsNull(fixPayRpwd) || fixPayRpwd.getText().length() < 6) {
            DialogUtils.showLongToast("请输入确认密码");
        } else if (!fixPayRpwd.getText().toString().equals(fixPayPwd.getText().toString())) {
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
            case "User/login":
                // getString throws JSONException when data or user_id is missing; the catch below
                // only prints it and the screen stays open.
                try {
                    //若登陆信息不正常，则不做处理，给予用户重新登陆的机会
                    String userId = jsonObject.getJSONObject("data").getString("user_id");
                    //若用户id不为-1，登陆成功
                    if (!"-1".equals(userId)) {

                        //保存用户id
                        CommonFunction.saveLoginInfo(this, "current_user_id", userId);
                        //保存用户已登录状态为已登录
                        CommonFunction.saveLoginInfo(this, "is_login", "yes");
                        //设置极光推送标衔为用户id
                        CommonFunction.setJpush(this, userId);
                        //转到用户之前正在操作的界面
                        String className = "";
                        //标记，通过标记在登陆成功后对界面进行跳转
                        int loginTarget = 0;

                        // The first switch turns a screen name into a target number. The second
                        // acts on that number: 0 and 1 broadcast a refresh to that screen, 2 opens
                        // the main screen, and any other value goes back with a success text.
                        // Every path then finishes this screen.
                        switch (className) {
                            case "ShoppingCar"://购物车跳转
                                //标记设为0
                                loginTarget = 0;
                                break;
                            case "MyCenter"://个人中心—退出登录跳转
                                //标记设为1
                                loginTarget = 1;
                                break;
                            case "home"://在首页—退出登录跳转
                                //标记设为2
                                loginTarget = 2;
                                break;
                            default://本界面跳转
                                //标记设为-1
                                loginTarget = -1;
                                break;
                        }

                        switch (loginTarget) {
                            case 0://购物车跳转
                                //向购物车界面发送广播，通知刷新数据
                                sendBroadcast(new Intent("ShoppingCar"));
                                //结束该界面的操作,返回到上个界面
                                finish();
                                break;
                            case 1://个人中心—退出登录跳转
                                //向个人中心界面发送广播，通知刷新数据
                                sendBroadcast(new Intent("MyCenter"));
                                //结束该界面的操作,返回到上个界面
                                finish();
                                break;
                            case 2://在首页—退出登录跳转
                                //转至首页
                                UIController.toOtherActivity(this, MainActivity.class);
                                //结束该界面的操作,返回到上个界面
                                finish();
                                break;
                            default://本界面跳转
                                //结束该界面的操作,返回到上个界面
                                UIController.onBack(this, "登录成功");
                                finish();
                                break;

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "User/resetPwd"://重置或修改密码成功
                // One reply path serves both modes, so fixType picks the message; a mode other
                // than 3 or 4 leaves the screen open.
                switch (fixType) {
                    case 3://忘记密码 - 重置密码
                        DialogUtils.showLongToast("重置密码成功");
                        String userId = "";
                        // Registers an alias with the push service and logs the result code and
                        // registration id in the callback; finish below runs without waiting for
                        // that callback.
                        JPushInterface.setAliasAndTags(this.getApplicationContext(), userId, null, new TagAliasCallback() {

                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                DialogUtils.showLog("极光", i + "");
                                DialogUtils.showLog("极光id", JPushInterface.getRegistrationID(FixPwdActivity.this) + "");
                            }

                        });
                        //结束该界面的操作,返回到上个界面
                        finish();
                        break;
                    case 4://修改密码
                        DialogUtils.showLongToast("修改密码成功");
                        //结束该界面的操作,返回到上个界面
                        finish();
                        break;
                }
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
                    // Puts the countdown back to its start so the get-code button can be used
                    // again; guarded in case no handler exists.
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
                    //非修改密码时读取输入框中的手机号
                    if (fixType != 4) {
                        // Reading the field at submit time means the number sent is whatever the
                        // field holds now, even if it was edited after the code was requested.
                        phone = fixPayPhone.getText().toString();
                    }
                    showDialog("加载中...");
                    //向服务端提交手机号码和验证码，进行重置密码
                    NetworkRequest.forgetPwd(this,phone, fixPayPwd.getText().toString(), fixPayRpwd.getText().toString(), fixPayCode.getText().toString(), this, this);

                }
                break;
            //发送验证码点击
            case R.id.fix_pay_get_code:
                //非修改密码时读取输入框中的手机号
                if (fixType != 4) {
                    // Same rule as on confirm: the field is read each time, except in mode 4.
                    phone = fixPayPhone.getText().toString();
                }
                //校验手机号
                if (!ValidationUtils.isPhone(phone)) {
                    //提示
                    DialogUtils.showLongToast(this, "手机号码格式不正确");
                } //向服务器请求发送验证码到用户的手机上
                else {
                    //新建时间运行线程
                    handler = new MyHandler(this, fixPayGetCode);
                    //向服务端提交手机号和验证码类型进行验证码发送

                    NetworkRequest.getCode(this, phone, 1, this, this);

                }
                break;
        }
    }


}
