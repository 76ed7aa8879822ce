/*
 * Runs an Alipay payment on a worker thread and reports the outcome on the thread that owns the
 * static handler. `pay` calls the SDK, which blocks until the user finishes, and then posts the
 * result map to `handler`. The handler wraps the map in `PayResult` and shows a toast for the
 * status. On success it creates a fresh instance and calls `push`, which reads the cached
 * `PayWayBean` and opens `PayFinishActivity` from the current top activity. The network callback
 * methods are empty, so replies to `orderPush` requests are not acted on here.
 */
package com.zalmelia.xingbangke.utils.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CodePayActivity;

import java.util.Map;

import org.json.JSONObject;

public class AlipayUtil implements NetWorkDataProcessingCallBack ,NetWorkError{

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The no-argument `Handler` binds to the `Looper` of the thread that initialises this class,
     * so `handleMessage` runs there. Every message is treated as a pay result, whatever its `what`
     * value.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();
            DialogUtils.showLog("resultInfo",resultInfo);// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                DialogUtils.showLongToast("支付成功");
                // `push` is an instance method and the handler is static with no enclosing
                // instance, so a throwaway object is created to reach it.
                new AlipayUtil().push();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                String returnStr = "";
                // Each known status code maps to its own toast text, and any other code falls
                // through to the generic failure text.
                switch (resultStatus) {
                    case "8000":
                        returnStr = "订单正在处理中";
                        break;
                    case "4000":
                        returnStr = "订单支付失败";
                        break;
                    case "6001":
                        returnStr = "支付取消";
                        break;
                    case "6002":
                        returnStr = "网络连接出错";
                        break;
                    default:
                        returnStr = "支付失败";
                        break;
                }
                DialogUtils.showLongToast(returnStr);
            }
        };
    };

    @Override
    public void processingData(JSONObject data, String type, boolean status) {
    }

    @Override
    public void netWork(String type, String code, JSONObject obj) {

    }

    private void orderPush(){
        // Uses the application's top activity as the context, so this must run while an activity
        // is in the foreground.
        Activity context = YiGouApplication.getInstance().getTopActivity();
        String orderid = CommonFunction.getLoginInfo(context,"order_id");

        // The stored order id is blanked before the request is sent, so it is pushed once. The
        // local `orderid` still holds the old value for the request.
        if (!ValidationUtils.isEmpty(orderid)){
            CommonFunction.saveLoginInfo(context,"order_id","");
        }
        // This object serves as both the data callback and the error callback, and both of those
        // methods are empty.
        NetworkRequest.orderPush(context,orderid,this,this);
        context.sendBroadcast(new Intent("MyCenterData"));
        UIController.toOtherActivity(context,MainActivity.class);
    }

    private void push(){
        Activity context = YiGouApplication.getInstance().getTopActivity();
        // Expects a `PayWayBean` cached under "PayWayActivity" before the payment starts. A
        // `pay_way` value other than the three cases below causes no navigation.
        PayWayBean bean = (PayWayBean) ACache.get(context).getAsObject("PayWayActivity");
        DialogUtils.showLog("push",bean.getPay_way());
        switch (bean.getPay_way()){
            case "pay_way_code":
                // `CodePayActivity` keeps a static reference to its instance. It is finished first
                // so the QR-code pay screen is closed before the finish screen opens.
                if (CodePayActivity.activity != null){
                    CodePayActivity.activity.finish();
                }
                UIController.toValueActivity(context, PayFinishActivity.class,bean);
                break;
            case "pay_way_normal":
                UIController.toValueActivity(context, PayFinishActivity.class,bean);
                break;
            case "pay_way_fictitious":
                UIController.toValueActivity(context, PayFinishActivity.class,bean);
                break;
        }

    }


    /**
     * `context` must be an `Activity` because `PayTask` is built from it to show the payment UI.
     * `orderInfo` is the signed order string, passed through unchanged.
     */
    public static void pay(final Activity context, final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // `payV2` blocks until the payment flow ends, which is why it runs on a separate
                // thread and hands its result back through the handler.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
