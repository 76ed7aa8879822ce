/*
 * Runs the login screen, offering phone-and-password sign-in plus QQ and WeChat sign-in through
 * the Tencent SDKs. onClick checks the input and sends a login request through NetworkRequest with
 * this activity as the callback, so the server's reply arrives in success. success stores the
 * user's id, account and flags with CommonFunction.saveLoginInfo. It then uses className, the
 * caller's tag read in initDatas, to choose the next screen. A user_id of "-1" leads to phone
 * binding with the QQ openid instead. The static activity field exposes the live instance and is
 * cleared in onDestroy.
 */
package com.zalmelia.xingbangke.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.UserBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

public class LoginActivity extends NoImmersionBaseActivity {

    @Bind(R.id.login_et_phone)
    DeleteEditText loginEtPhone;
    @Bind(R.id.login_et_pwd)
    DeleteEditText loginEtPwd;
    @Bind(R.id.login_ll_qq)
    View loginIvQq;
    @Bind(R.id.login_ll_wechat)
    View loginIvWechat;
    /**
     * Holds the current instance for code outside this class. It is set in initViews and cleared
     * in onDestroy only while it still points at this instance.
     */
    public static Activity activity;
    /**
     * Kept as a field because onActivityResult hands the QQ result to this same listener through
     * handleLoginData.
     */
    private IUiListener listener;
    /**
     * The openid from the last QQ authorization. It is sent to the server login, and to the
     * phone-binding screen when the server answers with user_id "-1".
     */
    public String mOpenId;
    private Tencent mTencent;
    @Bind(R.id.login_iv_pwd)
    ImageView loginIvShow;
    /**
     * Starts false, so the first tap on the toggle shows the password and the next one hides it.
     */
    private boolean bShowPassword;

    //进入登录界面前所在页面的标识，登录成功后据此跳转
    private String className = "";
    /**
     * The last bitmap decoded by readBitMap, which also returns it.
     */
    private Bitmap bitmap;

    @Override
    public int setView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        activity = this;
        JPushInterface.init(this);
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     *
     * @param resId
     * @return
     */
    public Bitmap readBitMap(int resId) {
        // RGB_565 takes 2 bytes per pixel instead of ARGB_8888's 4, and inSampleSize 2 halves each
        // side. For example, a 1000x800 image decodes to 500x400, which is 400,000 bytes rather
        // than 3,200,000.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 2;
        // With inJustDecodeBounds false, decodeStream returns pixels and not only the image size.
        opt.inJustDecodeBounds = false;
        //获取资源图片
        InputStream is = getResources().openRawResource(resId);
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } finally {
            // The stream is closed in finally whether decoding succeeds or throws. A failure to
            // close is only printed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // decodeStream returns null when the data cannot be decoded, so callers may receive null.
        return bitmap;
    }

    @Override
    public void initDatas() {
        // The launching intent must carry an extras bundle. The tag read here decides where
        // success sends the user after login.
        className = getIntent().getExtras().getString("extras_value");
        //先把数据存入本地
        CommonFunction.saveLoginInfo(LoginActivity.this, "class_name", className);
    }

    @Override
    protected void onDestroy() {
        // Checks identity first, so destroying an older instance does not clear a newer
        // LoginActivity that has already registered itself.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isNull() {
        // Always reports no missing input. The login button does its own checks in onClick.
        return false;
    }

    /**
     * Handles password and QQ login replies alike, because type is not examined. If the reply has
     * no "data" field, the JSONException is only printed and the screen stays as it is.
     */
    @Override
    public void success(JSONObject obj, String type, boolean isSuccess) {
        try {
            UserBean userBean = ParseUtils.parseJsonObject(obj.getString("data"), UserBean.class);
            String user_id = userBean.getUser_id();
            DialogUtils.showLog("className", className);

            // With "-1", nothing is saved and this activity stays open. Phone binding is opened
            // with mode 2 and the QQ openid.
            if ("-1".equals(user_id)) {
                //跳转绑定手机号
                UIController.toBindPhoneActivity(LoginActivity.this, 2, mOpenId);
            } else {
                // The id, phone, login flag "yes" and help_man value are stored before anything is
                // broadcast or started.
                CommonFunction.saveLoginInfo(LoginActivity.this, "current_user_id", user_id);
                CommonFunction.saveLoginInfo(LoginActivity.this, "current_acount", userBean.getPhone());
                CommonFunction.saveLoginInfo(LoginActivity.this, "is_login", "yes");
                CommonFunction.saveLoginInfo(this, "getHelp_man", userBean.getHelp_man());

                sendBroadcast(new Intent("MyCenterData"));
                // Every branch finishes this activity. For example, "sign" opens SignActivity
                // first, and an unknown tag goes back with a success message.
                switch (className) {
                    case "MyCenterData":
                        finish();
                        break;
                    case "home":
                        UIController.toMainActivity(LoginActivity.this);
                        finish();
                        break;
                    case "sign":
                        UIController.toOtherActivity(LoginActivity.this, SignActivity.class);
                        finish();
                        break;
                    case "InVite":
                        // Reads back the help_man value saved just above. "1" opens InviteActivity
                        // with 5, and anything else opens it with 3.
                        if ("1".equals(CommonFunction.getLoginInfo(this, "getHelp_man"))) {
                            UIController.toValueActivity(LoginActivity.this, InviteActivity.class, 5);
                        } else {
                            UIController.toValueActivity(LoginActivity.this, InviteActivity.class, 3);
                        }
                        finish();
                        break;
                    case "ShopCarActivity":
                        UIController.toOtherActivity(this, ShopCarActivity.class);
                        finish();
                        break;
                    case "CaptureActivity":
                        UIController.toOtherActivity(this, CaptureActivity.class);
                        finish();
                        break;
                    default:
                        UIController.onBack(LoginActivity.this, "登录成功");
                        finish();
                        break;
                }

                // finish only schedules destruction, so JPush is still given the user id after the
                // switch has run.
                CommonFunction.setJpush(LoginActivity.this, user_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Login failures are not handled in this activity.
     */
    @Override
    public void fail(String type, String result, JSONObject obj) {

    }

    /**
     * A single handler for all six bound views, chosen by view id.
     */
    @OnClick({R.id.login_btn_login,R.id.login_iv_pwd, R.id.login_tv_register, R.id.login_tv_forget, R.id.login_ll_wechat, R.id.login_ll_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_iv_pwd:
                if (!bShowPassword) {
                    bShowPassword = true;
                    CommonFunction.showPassword(loginEtPwd, loginIvShow);
                } else {
                    CommonFunction.hidePassword(loginEtPwd, loginIvShow);
                    bShowPassword = false;
                }
                break;
            case R.id.login_tv_register:
                UIController.toOtherActivity(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.login_tv_forget:
                UIController.toValueActivity(LoginActivity.this, FixPwdActivity.class, 3);
                break;
            case R.id.login_btn_login:
                // The phone must pass ValidationUtils.isPhone, and the password must be non-empty
                // and at least 6 characters long. Only that lower bound is checked here.
                if (!ValidationUtils.isPhone(loginEtPhone.getText().toString())) {
                    DialogUtils.showLongToast(this, "请输入正确的手机号");
                    return;
                }
                if (ValidationUtils.isEmpty(loginEtPwd.getText().toString())
                        || loginEtPwd.getText().toString().length() < 6) {
                    DialogUtils.showLongToast(this, "请输入6-20位密码");
                    return;
                }
                // The two empty strings fill the slots that the QQ path fills with "2" and the
                // openid.
                NetworkRequest.login(this, loginEtPhone.getText().toString(), loginEtPwd.getText().toString(),
                        "", "", this, LoginActivity.this);
                showDialog("登录中...");
                break;
            case R.id.login_ll_qq://qq登录
                // The QQ view stays disabled while authorization is pending, and onResume enables
                // it again.
                loginIvQq.setEnabled(false);
                listener = new IUiListener() {
                    // Reads openid from the SDK's response, stores it under "OPEN_ID", then logs
                    // in to the server with it. If the key is missing, the exception is printed
                    // and no request is sent.
                    @Override
                    public void onComplete(Object o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o.toString());
                            mOpenId = jsonObject.getString("openid");

                            CommonFunction.saveLoginInfo(LoginActivity.this, "OPEN_ID", mOpenId);
                            showDialog("加载中...");
                            NetworkRequest.login(LoginActivity.this, "", "", "2", mOpenId,
                                    LoginActivity.this, LoginActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.e("uiError", uiError.errorCode + "---" + uiError.errorDetail + "---" + uiError.errorMessage);
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.showLongToast("用户取消");
                    }
                };
                //这里APP_ID是应用ID，初始化腾讯对象
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
                mTencent.login(this, "get_user_info", listener);
                break;
            case R.id.login_ll_wechat://微信登录
                // Disabled to block repeated taps. The early returns below leave it disabled until
                // onResume runs.
                loginIvWechat.setEnabled(false);
                //应用的appid
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                if (!wxapi.isWXAppInstalled()) {
                    //提醒用户没有安装微信
                    DialogUtils.showLongToast("请先安装微信应用");
                    return;
                }
                if (!wxapi.isWXAppSupportAPI()) {
                    DialogUtils.showLongToast("请先更新微信应用");
                    return;
                }
                //将appid注册到微信
                wxapi.unregisterApp();
                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                //发送登录请求
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//获取用户信息
                req.state = "wechat_sdk_demo_test";
                // Before sending, records that the pending WeChat request is a login, together
                // with the caller tag.
                CommonFunction.saveLoginInfo(LoginActivity.this, ShareUtils.SHARE_TYPE, ShareUtils.LOGIN);
                CommonFunction.saveLoginInfo(LoginActivity.this, "class_name", className);
                wxapi.sendReq(req);
                break;
        }
    }

    /**
     * Enables both social-login views again whenever the screen returns to the foreground, for
     * example after the user leaves the QQ or WeChat flow.
     */
    @Override
    protected void onResume() {
        loginIvWechat.setEnabled(true);
        loginIvQq.setEnabled(true);
        super.onResume();
    }

    /**
     * Passes every result to the Tencent SDK with the QQ listener, which then calls onComplete,
     * onError or onCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTencent.handleLoginData(data, listener);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
