/*
 * Receives WeChat SDK responses for both sharing and login. A share callback just closes the
 * screen. A login turns the returned auth code into an openid over HTTP, then calls the app's
 * login API with that openid. On success it saves the user, notifies the main screen and goes to
 * the screen named by the stored class_name. processingData handles both network replies, telling
 * them apart by apiName, and mOpenId carries the openid from the first reply to the second. Any
 * network error dismisses the loading dialog and closes the activity.
 */
package com.zalmelia.xingbangke.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.Internet;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, NetWorkError, NetWorkDataProcessingCallBack {

    /**
     * Filled from the token reply and handed to the bind-phone screen when the login reply has
     * user_id "-1".
     */
    private String mOpenId="";//授权用户的openid
    /**
     * Loading dialog for the login call; dismissed by its reply or by a network error.
     */
    private Dialog dialog;

    @Override

    public void onReq(BaseReq baseReq) {

    }

    @Override

    public void onResp(BaseResp baseResp) {
    	// A stored share type equal to ShareUtils.SHARE marks this as a share callback, which
    	// needs nothing beyond closing.
    	String shareType = CommonFunction.getLoginInfo(WXEntryActivity.this, ShareUtils.SHARE_TYPE);
    	
    	if(ShareUtils.SHARE.equals(shareType))
    	{
    		finish();
    	}
    	else
    	{
	        String result;
	
	        // Only ERR_OK goes on to the code exchange; every other code closes at once, and
	        // result is toasted after the switch, as an empty string on success.
	        switch (baseResp.errCode) {
	            case BaseResp.ErrCode.ERR_AUTH_DENIED:
	                result = "授权失败";
	                finish();
	                break;
	            case BaseResp.ErrCode.ERR_USER_CANCEL:
	                result = "用户取消";
	                finish();
	                break;
	            case BaseResp.ErrCode.ERR_OK:
	                result = "";
	                // The cast assumes a successful non-share response is a login reply.
	                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
	                String code = resp.code;//即为所需的code
	                getData(code);
	                break;
	            default:
	                result = "未知错误";
	                finish();
	                break;
	        }
	
	        DialogUtils.showLongToast(result);
    	}
    }

    /**
     * Sends the code with app ID, secret and grant type as a GET; the reply arrives in
     * processingData, whose default branch treats any apiName other than User/login as this token
     * reply.
     */
    private void getData(String code) {

        // The system property wechat.token.url points the code exchange at another server.
        String url = System.getProperty("wechat.token.url", "https://api.weixin.qq.com/sns/oauth2/access_token");
        Map<String, String> map = new ArrayMap<String, String>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        Internet.get(url, map, this, this, 2);

    }

    @Override

    public void processingData(JSONObject response, String apiName, boolean showDialog) {

        // Two replies arrive here: the app login under User/login and, through default, the WeChat
        // token exchange.
        switch (apiName) {

            case "User/login":
				if(dialog!=null && dialog.isShowing())
		            dialog.dismiss();
				try {
					String user_id = response.getJSONObject("data").getString("user_id");
					// A user_id of "-1" sends the user to the bind-phone screen with mOpenId and
					// saves no login data.
					if("-1".equals(user_id))
					{
						UIController.toBindPhoneActivity(WXEntryActivity.this, 1,mOpenId);
						finish();
						return;
					}
					// Saved in order: user id, phone from the same data object, then the login
					// flag; if the phone field is missing, the catch runs after the id is already
					// saved.
					CommonFunction.saveLoginInfo(WXEntryActivity.this, "current_user_id", user_id);
					CommonFunction.saveLoginInfo(WXEntryActivity.this, "current_acount", response.getJSONObject("data").getString("phone"));
					CommonFunction.saveLoginInfo(WXEntryActivity.this, "is_login", "yes");
	                setJpush(user_id);
	                sendBroadcast(new Intent("MyCenterData"));//更新主界面数据
	                if (LoginActivity.activity != null) LoginActivity.activity.finish();//登录界面不再需要

					// class_name picks the screen after login; a value not listed falls to onBack
					// with a success message, and MyCenterData only closes, relying on the
					// broadcast already sent.
					String className = CommonFunction.getLoginInfo(WXEntryActivity.this, "class_name");
					
					switch(className)
					{
					case "home":
						UIController.toMainActivity(WXEntryActivity.this);
						finish();
						break;
					case "sign":
						UIController.toOtherActivity(WXEntryActivity.this, SignActivity.class);
						finish();
						break;
					case "MyCenterData":
						finish();
						break;
					case "InVite":
						UIController.toValueActivity(WXEntryActivity.this, InviteActivity.class,3);
						finish();
						break;
					case "ShopCarActivity":
						UIController.toOtherActivity(WXEntryActivity.this, ShopCarActivity.class);
						finish();
						break;
					case "CaptureActivity":
						UIController.toOtherActivity(WXEntryActivity.this, CaptureActivity.class);
						finish();
						break;
						default:
							UIController.onBack(WXEntryActivity.this, "登录成功");
							finish();
							break;
					}
					finish();
	            } catch (JSONException e) {
	                e.printStackTrace();
	                // Any missing or mistyped field in the login reply ends here with a failure
	                // toast.
	                DialogUtils.showLongToast("登录失败");
	                finish();
	            }
                break;
            default://获取微信信息

                try {
                    // A reply without openid, such as a WeChat error object, throws and lands in
                    // the catch.
                    mOpenId = response.getString("openid");
                    DialogUtils.showLog("mOpenId",mOpenId);
					CommonFunction.saveLoginInfo(WXEntryActivity.this, "OPEN_ID", mOpenId);
					// Stored so the User/login branch or netWork can dismiss it.
					dialog = DialogUtils.showDialog(WXEntryActivity.this, "加载中...");
					// Starts the app login with the openid; its reply comes back here as
					// User/login.
					NetworkRequest.login(WXEntryActivity.this,"","","1", mOpenId, this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtils.showLongToast("授权失败");
                    finish();
                }
                break;
        }

    }


    private void setJpush(String user_id)
    {
		CommonFunction.setJpush(WXEntryActivity.this, user_id);
    }
	
	/**
	 * Covers failures of both requests: closes without a toast.
	 */
	@Override
	public void netWork(String apiName, String errorStr, JSONObject errorResponse) {
		if(dialog!=null && dialog.isShowing())
            dialog.dismiss();
		finish();
	}

}
