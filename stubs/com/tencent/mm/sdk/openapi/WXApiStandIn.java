// Stand-in for the WeChat app: answers as installed; sign-in hands back an auth code (system property "wechat.code") and payment answers cancelled, each by starting the app's wxapi entry screen.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

class WXApiStandIn implements IWXAPI {
    private static final String TYPE = "wxapi.resp_type", ERR = "wxapi.err_code",
            CODE = "wxapi.auth_code", STATE = "wxapi.auth_state";
    static String registeredAppId;

    private final Context context;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        registeredAppId = appId;
        return true;
    }

    @Override
    public void unregisterApp() {
        registeredAppId = null;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always reports WeChat as installed and supported, where the SDK checks the device.
        return true;
    }

    @Override
    public boolean isWXAppSupportAPI() {
        return true;
    }

    /**
     * Nothing reaches WeChat: the app's own entry screen is started at once with a made-up answer,
     * where the SDK hands the request to the WeChat app.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        if (req instanceof SendAuth.Req) {
            intent.setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
            intent.putExtra(TYPE, "auth");
            intent.putExtra(ERR, BaseResp.ErrCode.ERR_OK);
            intent.putExtra(CODE, System.getProperty("wechat.code", "wx-auth-code"));
            intent.putExtra(STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof PayReq) {
            intent.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
            intent.putExtra(TYPE, "pay");
            intent.putExtra(ERR, BaseResp.ErrCode.ERR_USER_CANCEL);
        } else {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String type = intent == null ? null : intent.getStringExtra(TYPE);
        if (type == null) {
            return false;
        }
        BaseResp resp;
        if ("auth".equals(type)) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(CODE);
            auth.state = intent.getStringExtra(STATE);
            resp = auth;
        } else {
            resp = new BaseResp();
        }
        resp.errCode = intent.getIntExtra(ERR, BaseResp.ErrCode.ERR_COMM);
        handler.onResp(resp);
        return true;
    }
}
