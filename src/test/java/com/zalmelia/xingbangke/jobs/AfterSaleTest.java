/*
 * Runs refund, after-sales return, order review and cash-coupon journeys end to end on a tall
 * Robolectric screen. Orders are set up by calling NetworkRequest directly through request, which
 * settles and returns the reply's data. They are paid and, where needed, confirmed as received the
 * same way, so each test reaches its after-sale screen quickly. From there the screens are driven
 * by taps, by choices in list dialogs and by touch events on the star and photo views. The outcome
 * is checked on the result screens, the center lists, the product and store pages, and the
 * balance. Several dialog and list helpers are shared from CartTest and OrderTest. The local ones
 * find a tab's order page by its order_type, collect the texts of visible views, walk from a view
 * up to its list row, and submit the refund form through its confirmation dialog.
 */
package com.zalmelia.xingbangke.jobs;

import static com.zalmelia.xingbangke.jobs.CartTest.addToCart;
import static com.zalmelia.xingbangke.jobs.CartTest.all;
import static com.zalmelia.xingbangke.jobs.CartTest.dialogTap;
import static com.zalmelia.xingbangke.jobs.CartTest.dialogView;
import static com.zalmelia.xingbangke.jobs.CartTest.returnResult;
import static com.zalmelia.xingbangke.jobs.CartTest.tap;
import static com.zalmelia.xingbangke.jobs.CartTest.text;
import static com.zalmelia.xingbangke.jobs.OrderTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.ApplyReturnActivity;
import com.zalmelia.xingbangke.activity.center.DeliverGoodsActivity;
import com.zalmelia.xingbangke.activity.center.OnlineMoreEvaActivity;
import com.zalmelia.xingbangke.activity.center.OnlineSingleEvaActivity;
import com.zalmelia.xingbangke.activity.center.OrderDetailsActivity;
import com.zalmelia.xingbangke.activity.center.OrderManageActivity;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.activity.center.ReturnActivity;
import com.zalmelia.xingbangke.activity.center.ReturnDetailsActivity;
import com.zalmelia.xingbangke.activity.center.SelectExpressActivity;
import com.zalmelia.xingbangke.activity.center.UseDetailsActivity;
import com.zalmelia.xingbangke.activity.center.UseOrderActivity;
import com.zalmelia.xingbangke.activity.coupon.FictitiousOrderActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.PayWayActivity;
import com.zalmelia.xingbangke.activity.coupon.SubmitOrderActivity;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

/**
 * Refund and after-sales, reviews of online orders, cash coupons. The orders they start from are placed,
 * paid and received through the app's own requests (those screens are OrderTest's). A tall screen, so that
 * every list row is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AfterSaleTest {
    /**
     * Stops the server after every test, so a refund, review or balance change made in one test is
     * not seen by the next.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void refundOfAPaidOrderGoesBackToTheBalance() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // A store-pickup order has no address and no postage. The refund maximum is therefore the
        // goods price alone: 58.00, with 0.00 postage.
        String id = paidOrder(main, "3", "原味", false);
        OrderDetailsActivity details = orderDetails(main, id, "3");
        assertEquals("买家已付款，等待商家发货", text(details, R.id.order_tv_status, 0));
        // For a paid order that has not shipped, the first detail button applies for a refund.
        ShopApp.tap(details, R.id.order_tv_btn1);
        ApplyReturnActivity apply = ShopApp.follow(details);
        assertEquals("申请退款", text(apply, R.id.header_tv_center, 0));
        assertEquals("58.00", text(apply, R.id.return_tv_money, 0));
        assertEquals("(最多58.00元，包含发货邮费0.00元)", text(apply, R.id.return_tv_more, 0));
        ShopApp.tap(apply, R.id.include_confirm);
        // Confirming with no reason chosen is refused before the amount is looked at.
        assertEquals("请选择原因", ShopApp.lastToast());
        choose(apply, R.id.return_ll_reason, 1);
        assertEquals("商品质量问题", text(apply, R.id.return_tv_reason, 0));
        // Its box tapped again in the reopened list, the chosen reason stays checked.
        ShopApp.tap(apply, R.id.return_ll_reason);
        // Position 1 is the reason chosen just before, so this is its box in the reopened list.
        CheckBox box = (CheckBox) ((RecyclerView) dialogView(R.id.du_rv_list)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.reason_cb_select);
        dialogTap(box);
        assertTrue(box.isChecked());
        dialogTap(dialogView(R.id.du_tv_confirm));
        assertEquals("商品质量问题", text(apply, R.id.return_tv_reason, 0));
        ((EditText) apply.findViewById(R.id.return_tv_money)).setText("60");
        ShopApp.tap(apply, R.id.include_confirm);
        assertEquals("不能超过最多金额数", ShopApp.lastToast());
        // A photo from the camera, which is asked for first, is uploaded into the form.
        touch(apply, R.id.item_image_iv_photo);
        ScanPayTest.choose("拍照");
        ShopApp.allow(apply);
        Intent capture = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The photo is written to the path the camera was told to save to, PhotoUtils.mPath plus
        // .jpg, before the capture result is delivered.
        ProfileTest.jpeg(new File(PhotoUtils.mPath + ".jpg"), 200);
        shadowOf(apply).receiveResult(capture, Activity.RESULT_OK, null);
        ShopApp.allow(apply);
        // The grid holds one item with no photo, as the next test shows, so two items means the
        // uploaded photo was added.
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.return_rv_photo)).getAdapter().getItemCount());
        ((EditText) apply.findViewById(R.id.return_tv_money)).setText("50");
        ((EditText) apply.findViewById(R.id.return_et_intro)).setText("盒子压坏了");
        ReturnDetailsActivity result = submit(apply);
        assertEquals("退款成功", text(result, R.id.order_tv_status, 0));
        assertEquals("￥50.00", text(result, R.id.order_tv_return_money, 0));
        assertEquals("商品质量问题", text(result, R.id.order_tv_reason, 0));
        // Submitting the refund also finishes the order details screen it came from.
        assertTrue(details.isFinishing());

        ReturnActivity returns = center(main, R.id.center_ll_return);
        assertEquals(List.of("深蓝咖啡(福田店)"), shown(returns, R.id.order_store_name));
        assertEquals("退款成功", text(returns, R.id.order_tv_count, 0));
        assertEquals("￥58.00", text(returns, R.id.order_tv_money, 0));
        // The balance is read on a new purchase's payment screen, after the 58.00 payment and the
        // 50.00 refund.
        SubmitOrderActivity next = CartTest.buyNow(main, "6", 0, 1);
        ShopApp.tap(next, R.id.submit_btn_commit);
        PayWayActivity pay = ShopApp.follow(next);
        assertEquals("您的当前余额：992.00元", text(pay, R.id.postal_tv_balance, 0));
    }

    /** An album file that is no picture is not uploaded: the loading dialog goes and the form keeps no photo. */
    @Test
    public void aPickedFileThatIsNoPictureLeavesTheFormUsable() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        OrderDetailsActivity details = orderDetails(main, paidOrder(main, "3", "原味", false), "3");
        ShopApp.tap(details, R.id.order_tv_btn1);
        ApplyReturnActivity apply = ShopApp.follow(details);
        touch(apply, R.id.item_image_iv_photo);
        ScanPayTest.choose("从相册选择");
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        // A file with a picture's name but text content, so the decode yields no bitmap.
        File notAPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        ShadowBitmapFactory.setAllowInvalidImageData(false);   // decodes it as Android does: no bitmap
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        ShopApp.allow(apply);
        // Even though the decode failed, the loading dialog is closed, and the grid still holds
        // only its single empty item.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((RecyclerView) apply.findViewById(R.id.return_rv_photo)).getAdapter().getItemCount());
    }

    @Test
    public void afterSalesReturnWithTheParcelSentBack() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // An express order carries an address and postage, so the maximum becomes 66.00, including
        // 8.00 postage.
        String id = paidOrder(main, "3", "原味", true);
        // Once receipt is confirmed through the request, the details offer 申请售后 instead of a
        // refund.
        request((ok, err) -> NetworkRequest.confirmUserOrder(main, id, "3", ok, err));
        OrderDetailsActivity details = orderDetails(main, id, "3");
        assertEquals("申请售后", text(details, R.id.order_tv_return, 0));
        // The button is taken from all order_tv_return views, and the first one is tapped.
        tap(all(details, R.id.order_tv_return).get(0));
        ApplyReturnActivity apply = ShopApp.follow(details);
        assertEquals("申请售后", text(apply, R.id.header_tv_center, 0));
        assertEquals("(最多66.00元，包含发货邮费8.00元)", text(apply, R.id.return_tv_more, 0));
        ShopApp.tap(apply, R.id.include_confirm);
        // The after-sales form asks for a service before a reason. Service 0 with reason 3 (卖家发错货,
        // as the details confirm later) asks for a return of the goods.
        assertEquals("请选择服务", ShopApp.lastToast());
        choose(apply, R.id.return_ll_service, 0);
        choose(apply, R.id.return_ll_reason, 3);
        ReturnDetailsActivity result = submit(apply);
        // The money field was left as it opened, so the full maximum of 66.00 is asked for.
        assertEquals("商家同意退货，请将货物退回", text(result, R.id.order_tv_status, 0));
        assertEquals("￥66.00", text(result, R.id.order_tv_return_money, 0));

        ShopApp.tap(result, R.id.order_btn_input);
        DeliverGoodsActivity deliver = ShopApp.follow(result);
        ShopApp.tap(deliver, R.id.include_confirm);
        // The parcel form checks the courier first and then the tracking number, refusing each one
        // while it is missing.
        assertEquals("请选择快递公司", ShopApp.lastToast());
        ShopApp.tap(deliver, R.id.deliver_ll_company);
        SelectExpressActivity couriers = ShopApp.follow(deliver);
        assertEquals(List.of("顺丰速运", "中通快递", "圆通速递", "同城配送"), shown(couriers, R.id.express_tv_name));
        // Entry 1 of the courier list is 中通快递. The tap goes to its row, since rows are what answer
        // taps.
        tap(row(all(couriers, R.id.express_tv_name).get(1)));
        // The courier choice reaches the delivery form through CartTest.returnResult before the
        // field is read.
        returnResult(deliver, couriers);
        assertEquals("中通快递", text(deliver, R.id.deliver_et_company, 0));
        ShopApp.tap(deliver, R.id.include_confirm);
        assertEquals("请填写快递单号", ShopApp.lastToast());
        ((EditText) deliver.findViewById(R.id.deliver_et_postal)).setText("ZTO7788990011");
        ShopApp.tap(deliver, R.id.include_confirm);
        assertEquals("填写退货快递信息成功", ShopApp.lastToast());
        // In the same way, the delivery form's result updates the status shown on the return
        // details.
        returnResult(result, deliver);
        assertEquals("已退货，等待商家收货", text(result, R.id.order_tv_status, 0));

        ReturnActivity returns = center(main, R.id.center_ll_return);
        assertEquals("等待商家收货", text(returns, R.id.order_tv_count, 0));
        // Opening the row again shows the same return, with the reason chosen on the form.
        tap(row(all(returns, R.id.order_tv_count).get(0)));
        ReturnDetailsActivity again = ShopApp.follow(returns);
        assertEquals("已退货，等待商家收货", text(again, R.id.order_tv_status, 0));
        assertEquals("卖家发错货", text(again, R.id.order_tv_reason, 0));
    }

    @Test
    public void reviewOfAOneItemOrderFinishesIt() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // An express order with the 抹茶味 spec, confirmed as received so it lands in the finished
        // tab, awaiting review.
        String id = paidOrder(main, "3", "抹茶味", true);
        request((ok, err) -> NetworkRequest.confirmUserOrder(main, id, "3", ok, err));
        OrderManageActivity orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_finished);
        // Page 5 is the finished tab's list. A single visible 去评价 button means exactly one order
        // awaits review.
        assertEquals(List.of("去评价"), shown(page(orders, 5), R.id.order_tv_orange));
        tap(views(page(orders, 5), R.id.order_tv_orange).get(0));
        OnlineSingleEvaActivity eva = ShopApp.follow(orders);
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("请对宝贝描述进行评分", ShopApp.lastToast());
        // The review is refused until the description, service and speed stars and the text are
        // all given, in that order. Service is touched together with description, so the speed
        // check is the next refusal.
        touch(eva, R.id.comment_iv5);
        touch(eva, R.id.comment_iv_service4);
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("请对发货速度进行评分", ShopApp.lastToast());
        touch(eva, R.id.comment_iv_speed5);
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("请输入评价内容", ShopApp.lastToast());
        ((EditText) eva.findViewById(R.id.comment_et_content)).setText("酥脆好吃，包装完好");
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("评价成功", ShopApp.lastToast());
        assertTrue(eva.isFinishing());

        // The old list is finished and a new one opened before the finished tab is checked again.
        orders.finish();
        orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_finished);
        assertEquals(List.of("已完成"), shown(page(orders, 5), R.id.order_tv_status));
        // After the review the order reads 已完成, and no orange button is left visible.
        assertEquals(List.of(), shown(page(orders, 5), R.id.order_tv_orange));
        OrderDetailsActivity details = orderDetails(main, id, "3");
        assertEquals("交易完成", text(details, R.id.order_tv_status, 0));
        // The first detail button on a finished order offers after-sales.
        assertEquals("申请售后", text(details, R.id.order_tv_btn1, 0));

        // The review is on the product's page (its goods row opens it) and counts among its store's reviews.
        tap(row(all(details, R.id.order_tv_title).get(0)));
        GoodsDetailsActivity goods = ShopApp.follow(details);
        assertEquals("全部评价(1)", text(goods, R.id.goods_tv_eva_count, 0));
        assertEquals("小星", text(goods, R.id.goods_tv_user_name, 0));
        ShopApp.tap(goods, R.id.goods_ll_store);
        assertEquals("5条评论", text(ShopApp.follow(goods), R.id.store_tv_comment, 0));
    }

    @Test
    public void reviewOfAnOrderOfSeveralItems() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        addToCart(main, "1", "中杯", "1");
        addToCart(main, "2", "热", "2");
        String address = address(main);
        // The cart items for goods 1 and 2 are ordered in one request, paid, and then confirmed as
        // received together under 1,2.
        String id = request((ok, err) -> NetworkRequest.createOrderAll(main, "1", "1,2", address, "2", "0", "0", "", "0",
                ok, err)).getString("order_id");
        request((ok, err) -> NetworkRequest.payOrder(main, 2, id, "123456", ok, err));
        request((ok, err) -> NetworkRequest.confirmUserOrder(main, id, "1,2", ok, err));
        OrderManageActivity orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_finished);
        tap(views(page(orders, 5), R.id.order_tv_orange).get(0));
        // An order with several goods opens the multi-item review screen instead of the single
        // one.
        OnlineMoreEvaActivity eva = ShopApp.follow(orders);
        // A photo from the album, uploaded once storage is allowed.
        touch(eva, R.id.item_image_iv_photo);
        ScanPayTest.choose("从相册选择");
        Intent pick = shadowOf(eva).getNextStartedActivity();
        File picked = ProfileTest.jpeg(new File(eva.getCacheDir(), "album.jpg"), 200);
        shadowOf(eva).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShopApp.allow(eva);
        assertEquals(2, ((RecyclerView) eva.findViewById(R.id.comment_gv_photo)).getAdapter().getItemCount());
        ShopApp.tap(eva, R.id.header_tv_right);
        // The first refusal here is for the missing text, even though no star has been touched
        // yet.
        assertEquals("请输入评价内容", ShopApp.lastToast());
        touch(eva, R.id.comment_iv_speed3);
        ((EditText) eva.findViewById(R.id.comment_et_content)).setText("咖啡很香");
        ShopApp.tap(eva, R.id.header_tv_right);
        assertEquals("评价成功", ShopApp.lastToast());
        assertTrue(eva.isFinishing());
        // A finished review closes the screen without starting another one.
        assertNull(shadowOf(eva).getNextStartedActivity());

        orders.finish();
        orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_finished);
        assertEquals(List.of("已完成"), shown(page(orders, 5), R.id.order_tv_status));
    }

    @Test
    public void cashCouponBoughtShownAndRefunded() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // Goods 8 is a cash coupon. Buying it opens the coupon order screen instead of the regular
        // submit screen.
        GoodsDetailsActivity goods = CartTest.openGoods(main, "8");
        ShopApp.tap(goods, R.id.center_btn_buy);
        FictitiousOrderActivity order = ShopApp.follow(goods);
        assertEquals("老街牛肉面", text(order, R.id.fictitious_tv_name, 0));
        assertEquals("【仅限线下店铺使用】老街牛肉面20元现金券", text(order, R.id.fictitious_tv_gname, 0));
        // The price is split into integer and decimal views, which are joined here for comparison.
        assertEquals("15.00", text(order, R.id.fictitious_tv_integer3, 0) + text(order, R.id.fictitious_tv_decimal3, 0));
        ShopApp.tap(order, R.id.fictitious_btn_commit);
        PayWayActivity pay = ShopApp.follow(order);
        assertEquals("15.00元", text(pay, R.id.postal_tv_money, 0));
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        ((EditText) dialogView(R.id.du_et_input)).setText("123456");
        dialogTap(dialogView(R.id.du_tv_right));
        PayFinishActivity finish = ShopApp.follow(pay);
        ShopApp.tap(finish, R.id.finish_tv_order);
        UseDetailsActivity use = ShopApp.follow(finish);
        assertEquals("待使用", text(use, R.id.order_tv_status, 0));
        assertEquals("2030.12.31", text(use, R.id.order_tv_time, 0));
        assertEquals("深圳市福田区彩田路3009号", text(use, R.id.order_tv_address, 0));
        assertEquals("到店消费抵20元，不设找零", text(use, R.id.order_tv_limit, 0));

        // The coupon list is opened before the refund and kept open. After the refund it shows
        // 退款成功 without being reopened.
        UseOrderActivity coupons = center(main, R.id.center_ll_eva);
        assertEquals(List.of("待使用"), shown(coupons, R.id.order_tv_status));
        ShopApp.tap(use, R.id.order_tv_return);
        ApplyReturnActivity apply = ShopApp.follow(use);
        // A coupon has no postage, so the maximum is its price of 15.00.
        assertEquals("(最多15.00元，包含发货邮费0.00元)", text(apply, R.id.return_tv_more, 0));
        choose(apply, R.id.return_ll_reason, 0);
        assertEquals("退款成功", text(submit(apply), R.id.order_tv_status, 0));
        assertTrue(use.isFinishing());
        assertEquals(List.of("退款成功"), shown(coupons, R.id.order_tv_status));

        tap(row(all(coupons, R.id.order_tv_status).get(0)));
        use = ShopApp.follow(coupons);
        assertEquals("退款成功", text(use, R.id.order_tv_status, 0));
        ShopApp.tap(use, R.id.order_tv_return);
        apply = ShopApp.follow(use);
        choose(apply, R.id.return_ll_reason, 0);
        ShopApp.tap(apply, R.id.include_confirm);
        // A coupon that has already been refunded still opens the form, but a second application
        // is refused.
        assertEquals("申请退款失败", ShopApp.lastToast());
        ShopApp.tap(main, R.id.center_ll_eva);
        assertEquals(0, ShopApp.receiversLeftByClosing(main, "UseOrderActivity"));
    }

    // ---- helpers ----

    /** Runs one of the app's requests and answers its reply's data. */
    private static JSONObject request(BiConsumer<NetWorkDataProcessingCallBack, NetWorkError> call) throws Exception {
        // The reply leaves the success lambda through a one-element array. The error callback does
        // nothing, so a failed request leaves it null, and the assertion names the failure.
        JSONObject[] reply = new JSONObject[1];
        call.accept((json, type, ok) -> reply[0] = json, (type, code, json) -> { });
        ShopApp.settle();
        assertNotNull("the request failed", reply[0]);
        // Only the data object is returned. Callers read the ids they need from it, such as
        // order_id or address_id.
        return reply[0].getJSONObject("data");
    }

    private static String address(MainActivity main) throws Exception {
        // Adds a shipping address for express orders and returns the address_id the server gives
        // it.
        return request((ok, err) -> NetworkRequest.setShippingAddress(main, "", "张三", "13900001111", "广东省深圳市福田区",
                "福华三路88号", 1, ok, err)).getString("address_id");
    }

    /** Buys one piece now, picked up at the store or sent by express, and pays it from the balance. */
    private static String paidOrder(MainActivity main, String goodsId, String spec, boolean express) throws Exception {
        // A pickup order sends an empty address and 1 where an express order sends a new address
        // and 2. The order is then paid with pay password 123456.
        String address = express ? address(main) : "";
        String id = request((ok, err) -> NetworkRequest.createOrderOne(main, goodsId, address, express ? "2" : "1", "0",
                "0", "", spec, "1", "0", ok, err)).getString("order_id");
        request((ok, err) -> NetworkRequest.payOrder(main, 2, id, "123456", ok, err));
        return id;
    }

    private static OrderDetailsActivity orderDetails(Activity from, String orderId, String goodsId) throws Exception {
        // Opens order details directly through UIController instead of through the order list,
        // then follows the screen that call started.
        UIController.toOrderDetailsActivity(from, orderId, goodsId);
        return ShopApp.follow(from);
    }

    /** Opens a screen from the personal center tab. */
    private static <T extends Activity> T center(MainActivity main, int id) throws Exception {
        // The center tab is tapped first so that its rows are shown. follow then returns whatever
        // screen the row started, as the type the caller expects.
        ShopApp.tap(main, R.id.mian_ll_mycenter);
        ShopApp.tap(main, id);
        return ShopApp.follow(main);
    }

    private static OrderManageActivity openOrders(MainActivity main) throws Exception {
        return center(main, R.id.center_ll_order);
    }

    /** The view of the order list page of a tab's order_type (5: 已完成). */
    private static View page(OrderManageActivity orders, int type) {
        // Each tab's list is a fragment carrying its order_type in its arguments. Fragments
        // without arguments are skipped, and a type with no page fails the test.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("order_type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no order page " + type);
    }

    /** The texts of the visible views with the id under root. */
    private static List<String> shown(View root, int id) {
        // Hidden views are left out, so a row's button counts only while it is shown, as when a
        // reviewed order loses its 去评价 button.
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            if (v.getVisibility() == View.VISIBLE) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Opens a choice row's list dialog, picks the entry and confirms. */
    private static void choose(Activity screen, int rowId, int index) {
        ShopApp.tap(screen, rowId);
        // Rows are found by adapter position, which only finds rows that have been laid out. The
        // tall-screen qualifier keeps whole lists laid out.
        RecyclerView choices = (RecyclerView) dialogView(R.id.du_rv_list);
        dialogTap(choices.findViewHolderForAdapterPosition(index).itemView);
        dialogTap(dialogView(R.id.du_tv_confirm));
    }

    /** Submits the refund form and confirms the dialog it answers with: the return details open. */
    private static ReturnDetailsActivity submit(ApplyReturnActivity apply) throws Exception {
        ShopApp.tap(apply, R.id.include_confirm);
        assertEquals("您的退款申请已提交，卖家会在24小时之内给您处理请您耐心等待",
                ((TextView) dialogView(R.id.du_tv_message)).getText().toString());
        // The form finishes only after the dialog's right button is tapped. follow then yields the
        // return details it started.
        dialogTap(dialogView(R.id.du_tv_right));
        assertTrue(apply.isFinishing());
        return ShopApp.follow(apply);
    }

    /** A star is rated on touch (the screens listen for touches, not clicks). */
    private static void touch(Activity screen, int id) {
        // Only a down event, at 0,0, is dispatched, with no up event and no click.
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** The list row a view sits in (rows answer taps). */
    private static View row(View inRow) {
        View v = inRow;
        // Climbs parent by parent until the next parent is a RecyclerView. The starting view must
        // therefore sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static List<String> shown(Activity screen, int id) {
        // Searches the activity's own window from its decor view, which does not include views in
        // dialogs.
        return shown(screen.getWindow().getDecorView(), id);
    }
}
