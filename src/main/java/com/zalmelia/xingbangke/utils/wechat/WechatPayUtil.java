/*
 * Builds a WeChat PayReq from the WeChatBean's fields, which the server has already signed, and
 * sends it through an IWXAPI registered under the bean's app id.
 */
package com.zalmelia.xingbangke.utils.wechat;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalmelia.xingbangke.bean.WeChatBean;

/**
 * 微信支付：用服务器签好的订单参数组成 PayReq 交给微信，支付结果由 wxapi.WXPayEntryActivity 接收
 */
public class WechatPayUtil {

    public static void postPay(Context context, WeChatBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        // Every field is copied unchanged, since the server's signature was made over these
        // values.
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
