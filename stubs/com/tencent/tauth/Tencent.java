// Stand-in for the QQ SDK's Tencent: QQ sign-in can't be had here; login answers the listener on the main thread with the openid of system property "qq.openid".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", System.getProperty("qq.openid", "qq-openid-1"));
            response.put("access_token", "qq-token-" + appId);
            response.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
        return 0;
    }

    /** login answers its listener directly, so no result comes back through an activity. */
    public boolean handleLoginData(Intent data, IUiListener listener) {
        return false;
    }
}
