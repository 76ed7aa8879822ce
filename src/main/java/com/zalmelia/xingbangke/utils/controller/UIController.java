/*
 * Starts the app's screens through Intents, with one static method per destination, and passes
 * each target its data as Intent extras. Most targets read their value under the shared key
 * extras_value, so the sender here and the receiving activity must agree on that key and on the
 * value's type. A few methods start for a result, using request code 9010, 999 or one the caller
 * gives. onBack is the return half: it hands a value back with result code 100. No state is kept
 * between calls.
 */
package com.zalmelia.xingbangke.utils.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.ApplyReturnActivity;
import com.zalmelia.xingbangke.activity.center.OrderDetailsActivity;
import com.zalmelia.xingbangke.activity.center.ReturnDetailsActivity;
import com.zalmelia.xingbangke.activity.center.UseDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.SubmitOrderActivity;
import com.zalmelia.xingbangke.activity.login.BindPhoneActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.test.GPSNaviActivity;
import com.zalmelia.xingbangke.test.MapActivity;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.UIWebViewActivity;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.zoomImage.ImagePagerActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：Activity 跳转个界面封装工具类<br>
 */

public class UIController {
    /**
     * 拨打电话
     *
     * @param phoneNum
     */
    public static void toCall(Context context, String phoneNum) {
        // An empty or missing number stops here with a long toast, so the dialer never opens with
        // a bare tel: URI.
        if(ValidationUtils.isEmpty(phoneNum)){
            DialogUtils.showLongToast(context,"电话号码不能为空");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * Starts the target with no extras or flags. className must be an Activity class declared in
     * the manifest, or startActivity throws.
     */
    public static void toOtherActivity(Context context, Class className) {
        Intent intent = new Intent(context, className);
        context.startActivity(intent);
    }
    public static void toMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP finishes every activity above an existing instance of the target and brings that
     * instance to the front. NEW_TASK lets this run from a non-Activity context.
     */
    public static void toOtherFlagValueActivity(Context context,Class className,Serializable value) {
        Intent intent = new Intent(context, className);
        intent.putExtra("extras_value",value);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The target reads value with getSerializableExtra("extras_value") and must cast it back to
     * the type that was sent.
     */
    public static void toValueActivity(Context context, Class className,Serializable value) {
        Intent intent = new Intent(context, className);
        intent.putExtra("extras_value", value);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, plus a cat_id string extra, so both keys arrive in one
     * Intent.
     */
    public static void toValueActivity(Context context, Class className,Serializable value,String catId) {
        Intent intent = new Intent(context, className);
        intent.putExtra("extras_value", value);
        intent.putExtra("cat_id",catId);
        context.startActivity(intent);
    }

    /**
     * Always uses request code 9010, so the caller's onActivityResult must check for 9010 to match
     * this launch.
     */
    public static void toValueForResultActivity(Activity context, Class className,Serializable value) {
        Intent intent = new Intent(context, className);
        intent.putExtra("extras_value", value);
        context.startActivityForResult(intent, 9010);
    }

    /**
     * Same as above but with the caller's own request code, so one activity can tell several
     * launches apart.
     */
    public static void toValueForResultActivity(Activity context, Class className,Serializable value,int requestCode) {
        Intent intent = new Intent(context, className);
        intent.putExtra("extras_value", value);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets result code 100, not RESULT_OK (-1), so the opener must compare resultCode with 100.
     * finish() then closes this screen, which delivers the result.
     */
    public static void onBack(Activity context, Serializable value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extras_value", value);
        intent.putExtras(bundle);
        context.setResult(100,intent);
        context.finish();
    }

    /**
     * The list is cast to Serializable, so it must be a serializable type such as ArrayList or the
     * cast throws ClassCastException. position is the index of the image shown first; for example,
     * 2 opens on the third URL.
     */
    public static void toImagePagerActivity(Context context,int position, List<String> ImageUrl) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("zoom_image", (Serializable)ImageUrl);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * context is cast to Activity, so an application or service context throws ClassCastException.
     * The login screen answers to request code 999, and className travels as extras_value.
     */
    public static void toLogin(Context context,String className) {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bundle= new Bundle();
        bundle.putSerializable("extras_value",className);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent,999);
    }

    /**
     * Only NoClassDefFoundError is caught; it is printed and no page opens. The title and URL go
     * in under webview_title and webview_url.
     */
    public static void toWebviewActivity(Context context, String title, String url) {
        try {
            Intent intent = new Intent(context, UIWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("webview_title", title);
            bundle.putString("webview_url", url);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }
    }
    /**
     *
     * 跳转订单详情
     * */
    public static void toOrderDetailsActivity(Context context,String orderId,String goodsId){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_id" ,orderId);
        intent.putExtra("goods_id" ,goodsId);
        // SINGLE_TOP reuses the details screen when it is already on top and delivers the new ids
        // through onNewIntent, instead of creating a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     *
     * 跳转使用详情详情
     * */
    public static void toUseDetailsActivity(Context context,String orderId,String goodsId){
        // Uses the same order_id and goods_id keys as the order and return details screens, but
        // starts with default flags, so repeated calls stack new copies.
        Intent intent = new Intent(context, UseDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }


    /**
     *
     * 跳转退款详情
     * */
    public static void toReturnDetailsActivity(Context context,String orderId,String goodsId){
        Intent intent = new Intent(context, ReturnDetailsActivity.class);
        intent.putExtra("order_id" ,orderId);
        intent.putExtra("goods_id" ,goodsId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     *
     * 跳转申请退款
     * */
    public static void toApplyReturnActivity(Context context,int type,String pay_money,String carriage ){
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("order_id",pay_money);
        intent.putExtra("goods_id",pay_money);
        intent.putExtra("pay_money",pay_money);
        intent.putExtra("carriage",carriage);
        context.startActivity(intent);
    }

    /**
     * The cart list is cast to Serializable and goes under extras_value. type is an int extra sent
     * alongside it.
     */
    public static void toSubmitOrderActivity(Context context,List<ShopCarBean> list,int type){
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("extras_value",(Serializable)list);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    /**
     * oauthType travels under the key code and oauth under the key oauth. NEW_TASK allows the
     * start from a non-Activity context.
     */
    public static void toBindPhoneActivity(Context context,int oauthType,String oauth){
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("oauth",oauth);
        intent.putExtra("code",oauthType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    /**
     * Coordinates are passed as strings exactly as given, and name is stored under store_name.
     */
    public static void toMapActivity(Context context,String address,String name,String longitude,String latitude){
        Intent intent = new Intent(context, MapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        bundle.putString("address", address);
        bundle.putString("store_name", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only the two coordinate strings are passed, under the same longitude and latitude keys that
     * the map screen receives.
     */
    public static void toGPSNaviActivity(Context context,String longitude,String latitude){
        Intent intent = new Intent(context, GPSNaviActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
