/*
 * Entry screen WeChat opens to deliver a payment result. onCreate and onNewIntent hand the
 * launching intent to the SDK, which calls back onResp. A result code of 0 reads the PayWayBean
 * cached under PayWayActivity and opens the pay-finish screen with it, while -1 and -2 only close.
 * Each outcome is toasted. The network callbacks do nothing.
 */
package com.zalmelia.xingbangke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.qcode.CodePayActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, NetWorkError, NetWorkDataProcessingCallBack {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    // 微信支付
    private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The handle has to exist before handleIntent; onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_PAY_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when the running activity receives a new result.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		String result = null;
        // The code is compared as a string; 0, -1 and -2 are the SDK's success, general error and
        // user-cancel codes.
        switch (String.valueOf(resp.errCode)) {
            case "0":
                result = "支付成功";
                push();
                finish();
                break;
            case "-1":
                result = "支付失败";
                finish();
                break;
            case "-2":
                result = "支付取消";
                finish();
                break;
            // Other codes leave the activity open with result still null.
            default:
                break;
        }
        DialogUtils.showLongToast(this, result);
	}

    private void push()
    {
        // The bean has to be in the cache under PayWayActivity before payment; its pay_way chooses
        // the flow.
        PayWayBean payWayBean = (PayWayBean) ACache.get(this).getAsObject("PayWayActivity");
        String pay_way = payWayBean.getPay_way();
        switch (pay_way)
        {
            case "pay_way_code":
                // For code payments the code-pay screen is closed first, so it is not left open
                // beneath the finish screen.
                if(null!= CodePayActivity.activity) {
                    CodePayActivity.activity.finish();
                }
                UIController.toValueActivity(WXPayEntryActivity.this, PayFinishActivity.class, payWayBean);
                break;
            case "pay_way_normal":
                UIController.toValueActivity(WXPayEntryActivity.this, PayFinishActivity.class, payWayBean);
                break;
            case "pay_way_fictitious":
                UIController.toValueActivity(WXPayEntryActivity.this, PayFinishActivity.class, payWayBean);
                break;
            // Unknown pay ways open nothing, and onResp still closes this screen.
            default:
                break;
        }
    }
	@Override
	public void processingData(JSONObject response, String apiName, boolean showDialog) {

	}

	@Override
	public void netWork(String apiName, String errorStr, JSONObject errorResponse) {

	}
}
