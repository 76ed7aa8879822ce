/*
 * Robolectric tests that drive the shop's order screens end to end through ShopApp, which starts
 * the app against a local server, logs in, taps views and follows each started activity. Each test
 * walks a path from goods or cart to the order form, the payment screen, the order list and the
 * order details. Shown texts are read through the view-search helpers at the bottom and through
 * CartTest's helpers. The order list pages are found by the order_type argument of their
 * fragments, so a page can only be read while the pager holds it.
 */
package com.zalmelia.xingbangke.jobs;

import static com.zalmelia.xingbangke.jobs.CartTest.addToCart;
import static com.zalmelia.xingbangke.jobs.CartTest.all;
import static com.zalmelia.xingbangke.jobs.CartTest.buyNow;
import static com.zalmelia.xingbangke.jobs.CartTest.dialogTap;
import static com.zalmelia.xingbangke.jobs.CartTest.dialogView;
import static com.zalmelia.xingbangke.jobs.CartTest.returnResult;
import static com.zalmelia.xingbangke.jobs.CartTest.tap;
import static com.zalmelia.xingbangke.jobs.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.MyAddressActivity;
import com.zalmelia.xingbangke.activity.center.OrderDetailsActivity;
import com.zalmelia.xingbangke.activity.center.OrderManageActivity;
import com.zalmelia.xingbangke.activity.center.PayFinishActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.center.ViewLogisticsActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.PayWayActivity;
import com.zalmelia.xingbangke.activity.coupon.SubmitOrderActivity;
import com.zalmelia.xingbangke.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Place an order (buy now, cart checkout), pay by balance (and the billing stand-ins), the
 * order list, details, cancel, delete, receipt and logistics. A tall screen, so that every row of the
 * order form and the order lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderTest {
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void buyNowWithAddressDeliveryVoucherAndRemark() throws Exception {
        MainActivity main = ShopApp.startApp();
        // Claiming the coupon of goods 3's store first is what makes the 5.00 coupon show on the
        // form below. The helper leaves the goods page open, so buyNow starts from it.
        GoodsDetailsActivity goods = claimStoreCoupon(main);
        // This orders spec 0, count 2 of goods 3. The form opens on store pickup, so express
        // delivery is chosen next, and that makes an address required.
        SubmitOrderActivity submit = buyNow(goods, 0, 2);
        express(submit, 0);
        assertEquals("快递配送", text(submit, R.id.submit_tv_way, 0));
        assertEquals("请添加您的收货地址", text(submit, R.id.submit_tv_user_name, 0));
        pickNewAddress(submit);
        assertEquals("张三", text(submit, R.id.submit_tv_user_name, 0));
        assertEquals("5.00元优惠券", text(submit, R.id.submit_tv_coupon, 0));
        // The total traces as 2 × 58 for the goods, plus the 8.00 freight the order list shows
        // below, minus the 5.00 coupon: 116 + 8 − 5 = 119.00.
        assertEquals("119.00", total(submit));
        assertEquals("可用11.6代金券抵扣11.6元", text(submit, R.id.submit_tv_dikou, 0));
        // Switching the voucher deduction on takes the offered 11.6 off: 119.00 − 11.6 = 107.4.
        // total() joins the integer and decimal views, so this amount carries no trailing zero.
        tap(all(submit, R.id.submit_sb_dikou).get(0));
        assertEquals("107.4", total(submit));
        ((EditText) all(submit, R.id.submit_et_remark).get(0)).setText("请下午送达");
        ShopApp.tap(submit, R.id.submit_btn_commit);
        PayWayActivity pay = ShopApp.follow(submit);
        assertEquals("107.40元", text(pay, R.id.postal_tv_money, 0));

        // Finishing the payment screen leaves the order unpaid. It is then checked in the list
        // (page -2, all orders) and in its details.
        pay.finish();
        OrderManageActivity orders = openOrders(main);
        View all = page(orders, -2);
        assertEquals("￥107.40", textIn(all, R.id.order_tv_money, 0));
        assertEquals("(含运费: ￥8.00)", textIn(all, R.id.order_tv_postal, 0));
        // Rows answer taps, not the money text inside them, so the tap goes to the row that holds
        // the first order's amount.
        tap(row(views(all, R.id.order_tv_money).get(0)));
        OrderDetailsActivity details = ShopApp.follow(orders);
        assertEquals("等待买家付款", text(details, R.id.order_tv_status, 0));
        assertEquals("北京市北京市东城区福华三路88号深蓝大厦", text(details, R.id.order_tv_address, 0));
        assertEquals("-￥5.00", text(details, R.id.order_tv_coupon, 0));
        assertEquals("11.60", text(details, R.id.order_tv_score_dikou, 0));
    }

    @Test
    public void cartCheckoutIsOneStoreForPickup() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        addToCart(main, "3", "原味", "1");
        addToCart(main, "6", "标准份", "2");
        // Goods 3 at 58 plus two of goods 6 make the 114 asserted after selecting all, so each
        // goods 6 costs 28.
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity car = ShopApp.follow(main);
        ShopApp.tap(car, R.id.shopcar_ll_all);
        assertEquals("114", text(car, R.id.shopcar_tv_total_integer, 0));
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        SubmitOrderActivity submit = ShopApp.follow(car);
        assertEquals(2, all(submit, R.id.submit_tv_name).size());
        // No product page since the login, so the voucher points are not known: no deduction is offered.
        assertEquals(View.GONE, all(submit, R.id.submit_ll_dikou).get(0).getVisibility());
        // No delivery way was chosen, so both stores are left on pickup. The form refuses pickup
        // for more than one store, with the toast asserted next.
        ShopApp.tap(submit, R.id.submit_btn_commit);
        assertEquals("到店自取只支持单个店铺购买商品", ShopApp.lastToast());

        // Back on the cart, unchecking the second line leaves one line selected, as the button's
        // count of 1 shows.
        submit.finish();
        tap(all(car, R.id.item_big_checkbox).get(1));
        assertEquals("结算(1)", text(car, R.id.shopcar_btn_confirm, 0));
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        submit = ShopApp.follow(car);
        ShopApp.tap(submit, R.id.submit_btn_commit);
        PayWayActivity pay = ShopApp.follow(submit);
        // Only the 58.00 line was checked out. After submitting, that line leaves the cart while
        // the unchecked line stays.
        assertEquals("58.00元", text(pay, R.id.postal_tv_money, 0));
        assertEquals(1, all(car, R.id.shopcar_tv_name).size());
        assertEquals("招牌红烧牛肉面", text(car, R.id.shopcar_tv_name, 0));
    }

    /** Each store of a cart checkout is offered its own first usable coupon, the second store too. */
    @Test
    public void cartCheckoutOffersTheSecondStoreItsCoupon() throws Exception {
        MainActivity main = ShopApp.startApp();
        GoodsDetailsActivity goods = claimStoreCoupon(main);
        goods.finish();
        // Goods 6 goes in before goods 3, so the store of goods 3, whose coupon was claimed, is
        // the second store row (index 1) of the form.
        addToCart(main, "6", "标准份", "1");
        addToCart(main, "3", "原味", "1");
        SubmitOrderActivity submit = checkOutAll(main);
        assertEquals("深蓝咖啡(福田店)", text(submit, R.id.submit_tv_name, 1));
        assertEquals(View.VISIBLE, all(submit, R.id.submit_ll_coupon).get(1).getVisibility());
        assertEquals("5.00元优惠券", text(submit, R.id.submit_tv_coupon, 1));
    }

    /** Two stores' goods: the vouchers offered are both stores' parts, and the server takes them. */
    @Test
    public void cartCheckoutOfTwoStoresOffersTheVouchersOfBoth() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // Opening goods 3's page after the login makes the voucher points known, so a deduction
        // can be offered, unlike in the pickup test above.
        CartTest.openGoods(main, "3").finish();
        addToCart(main, "3", "原味", "1");
        addToCart(main, "4", "1斤装", "1");
        SubmitOrderActivity submit = checkOutAll(main);
        express(submit, 0);
        express(submit, 1);
        pickNewAddress(submit);
        // The 9.8 of vouchers for both stores' goods come off the 105.9 total once switched on:
        // 105.9 − 9.8 = 96.1, the amount the payment screen then asks for.
        assertEquals("105.9", total(submit));
        assertEquals("可用9.8代金券抵扣9.8元", text(submit, R.id.submit_tv_dikou, 0));
        tap(all(submit, R.id.submit_sb_dikou).get(0));
        assertEquals("96.1", total(submit));
        ShopApp.tap(submit, R.id.submit_btn_commit);
        assertEquals("96.10元", text(ShopApp.<PayWayActivity>follow(submit), R.id.postal_tv_money, 0));
    }

    /** Both stores' vouchers (33.6 + 29.7) are more than the account's 50 points: none are offered. */
    @Test
    public void cartCheckoutOffersNoVouchersBeyondThePoints() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // Visiting goods 9's page makes the points known. The hidden deduction row below therefore
        // comes from the points limit, not from unknown points.
        CartTest.openGoods(main, "9").finish();
        addToCart(main, "9", "单次", "1");
        addToCart(main, "11", "白天场", "1");
        SubmitOrderActivity submit = checkOutAll(main);
        assertEquals(2, all(submit, R.id.submit_tv_name).size());
        assertEquals(View.GONE, all(submit, R.id.submit_ll_dikou).get(0).getVisibility());
    }

    /** The second order is of goods in the day's seckill: its price is the seckill price. */
    @Test
    public void payByBalanceWithThePayPassword() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // This orders spec 0, count 1 of goods 3, picked up at the store.
        PayWayActivity pay = placeOrder(main, "3", 0, 1);
        assertEquals("58.00元", text(pay, R.id.postal_tv_money, 0));
        assertEquals("您的当前余额：1000.00元", text(pay, R.id.postal_tv_balance, 0));
        // The balance is chosen and the pay password entered in the dialog. The finish screen
        // opened next lists one item in finish_rv_red.
        payByBalance(pay, "123456");
        PayFinishActivity finish = ShopApp.follow(pay);
        assertEquals(1, ((RecyclerView) finish.findViewById(R.id.finish_rv_red)).getAdapter().getItemCount());
        ShopApp.tap(finish, R.id.finish_tv_order);
        OrderDetailsActivity details = ShopApp.follow(finish);
        assertEquals("买家已付款，等待商家发货", text(details, R.id.order_tv_status, 0));

        // The balance shown has dropped by the first order: 1000.00 − 58.00 = 942.00.
        pay = placeOrder(main, "9", 0, 1);
        assertEquals("128.00元", text(pay, R.id.postal_tv_money, 0));
        assertEquals("您的当前余额：942.00元", text(pay, R.id.postal_tv_balance, 0));
    }

    @Test
    public void lowBalanceWrongPasswordAndOtherWaysLeaveOrdersUnpaid() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // Four of goods 11 at spec 1 come to 1072.00, 268 each, which is more than the 1000.00
        // balance.
        PayWayActivity pay = placeOrder(main, "11", 1, 4);
        assertEquals("1072.00元", text(pay, R.id.postal_tv_money, 0));
        // Alipay is the preselected way. Choosing the balance and confirming is refused with the
        // toast asserted next, and the order stays unpaid.
        assertTrue(((CheckBox) pay.findViewById(R.id.postal_cb_alipay)).isChecked());
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        assertEquals("余额不足请选择其他方式支付", ShopApp.lastToast());
        ShopApp.tap(pay, R.id.postal_ll_alipay);
        ShopApp.tap(pay, R.id.include_confirm);
        // The Alipay answer arrives on another thread, so the toast is waited for instead of read
        // at once.
        awaitToast("支付取消");
        ShopApp.tap(pay, R.id.postal_ll_wechat);
        ShopApp.tap(pay, R.id.include_confirm);
        // WeChat goes through WXPayEntryActivity, which shows the cancel toast and finishes
        // itself.
        WXPayEntryActivity wechat = ShopApp.follow(pay);
        assertEquals("支付取消", ShopApp.lastToast());
        assertTrue(wechat.isFinishing());

        pay = placeOrder(main, "3", 0, 1);
        // A wrong pay password is refused, so this order stays unpaid too.
        payByBalance(pay, "654321");
        assertEquals("支付密码错误", ShopApp.lastToast());
        OrderManageActivity orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_unsend);
        // The unpaid page therefore holds both orders, the 1072.00 one and the 58.00 one.
        assertEquals(2, views(page(orders, 0), R.id.order_tv_money).size());
    }

    @Test
    public void ordersByStatusCancelDeleteLogisticsAndReceipt() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // The first order is paid by balance after choosing express delivery and an address. The
        // second (goods 6, pickup) is left unpaid.
        SubmitOrderActivity submit = buyNow(main, "3", 0, 1);
        express(submit, 0);
        pickNewAddress(submit);
        ShopApp.tap(submit, R.id.submit_btn_commit);
        PayWayActivity pay = ShopApp.follow(submit);
        payByBalance(pay, "123456");
        ShopApp.follow(pay).finish();
        placeOrder(main, "6", 0, 1).finish();

        OrderManageActivity orders = openOrders(main);
        // The all-orders page lists the newer, unpaid order first, then the paid one awaiting
        // receipt.
        assertEquals(List.of("待付款", "待收货"), texts(page(orders, -2), R.id.order_tv_status));
        ShopApp.tap(orders, R.id.order_tv_unsend);
        // The grey button of an unpaid row cancels the order after the confirm dialog. The unpaid
        // page then empties.
        tap(views(page(orders, 0), R.id.order_tv_black).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals("订单取消成功", ShopApp.lastToast());
        assertEquals(0, views(page(orders, 0), R.id.order_tv_status).size());
        ShopApp.tap(orders, R.id.order_tv_send);
        assertEquals(List.of("已取消", "待收货"), texts(page(orders, -2), R.id.order_tv_status));
        // On a cancelled row the same grey button deletes the order, again behind a confirm
        // dialog.
        tap(views(page(orders, -2), R.id.order_tv_black).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals("删除订单成功", ShopApp.lastToast());

        ShopApp.tap(orders, R.id.order_tv_exit);
        // The order_tv_exit tab's page has type 3. Its first row opens the shipped order's
        // details, and from there its logistics, which show one entry.
        tap(row(views(page(orders, 3), R.id.order_tv_status).get(0)));
        OrderDetailsActivity details = ShopApp.follow(orders);
        assertEquals("商家已发货，等待买家收货", text(details, R.id.order_tv_status, 0));
        assertTrue(text(details, R.id.order_tv_postal_status, 0).startsWith("【深蓝咖啡(福田店)】已发货"));
        ShopApp.tap(details, R.id.order_tv_btn1);
        ViewLogisticsActivity logistics = ShopApp.follow(details);
        assertEquals("运输中", text(logistics, R.id.log_tv_status, 0));
        assertEquals(1, ((RecyclerView) logistics.findViewById(R.id.log_rv_logitics)).getAdapter().getItemCount());
        details.finish();

        ShopApp.tap(orders, R.id.order_tv_send);
        // The orange button of the shipped row confirms receipt. The row then waits for a review,
        // its orange button turns to the review action, and the finished page (type 5) lists it
        // too.
        tap(views(page(orders, -2), R.id.order_tv_orange).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals("确认收货成功", ShopApp.lastToast());
        assertEquals(List.of("待评价"), texts(page(orders, -2), R.id.order_tv_status));
        assertEquals("去评价", textIn(page(orders, -2), R.id.order_tv_orange, 0));
        ShopApp.tap(orders, R.id.order_tv_finished);
        assertEquals(List.of("待评价"), texts(page(orders, 5), R.id.order_tv_status));
        tap(row(views(page(orders, 5), R.id.order_tv_status).get(0)));
        assertEquals("交易成功，等待评价", text(ShopApp.follow(orders), R.id.order_tv_status, 0));
    }

    @Test
    public void deletingFromDetailsAfterPagingAwayListsTheRestOnce() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        // Two unpaid pickup orders of goods 6 are placed; the first one on the unpaid page is then
        // cancelled.
        placeOrder(main, "6", 0, 1).finish();
        placeOrder(main, "6", 0, 1).finish();

        OrderManageActivity orders = openOrders(main);
        ShopApp.tap(orders, R.id.order_tv_unsend);
        tap(views(page(orders, 0), R.id.order_tv_black).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        // One page at a time: the page of all orders leaves the pager's reach and comes back.
        ShopApp.tap(orders, R.id.order_tv_sened);
        ShopApp.tap(orders, R.id.order_tv_unsend);
        ShopApp.tap(orders, R.id.order_tv_send);
        // Once the pager has recreated the all-orders page, it lists the cancelled order and the
        // unpaid order, each once.
        assertEquals(List.of("已取消", "待付款"), texts(page(orders, -2), R.id.order_tv_status));
        tap(row(views(page(orders, -2), R.id.order_tv_status).get(0)));
        OrderDetailsActivity details = ShopApp.follow(orders);
        // In the details of the cancelled order, btn1 deletes it behind a confirm dialog and
        // closes the details screen.
        ShopApp.tap(details, R.id.order_tv_btn1);
        dialogTap(dialogView(R.id.du_tv_right));
        assertTrue(details.isFinishing());
        // The all-orders page is refreshed to the one remaining order, without the deleted one and
        // without a duplicate.
        assertEquals(List.of("待付款"), texts(page(orders, -2), R.id.order_tv_status));
    }

    /** Buy now, picked up at the store, and submit: answers the payment screen. */
    private static PayWayActivity placeOrder(MainActivity main, String goodsId, int specIndex, int count) throws Exception {
        SubmitOrderActivity submit = buyNow(main, goodsId, specIndex, count);
        // No delivery way is chosen, so the order stays on store pickup, which needs no address
        // before submitting.
        ShopApp.tap(submit, R.id.submit_btn_commit);
        return ShopApp.follow(submit);
    }

    /** Logs in, opens goods 3 and claims its store's coupon there. */
    private static GoodsDetailsActivity claimStoreCoupon(MainActivity main) throws Exception {
        ShopApp.login(main, "13800138000", "123456");
        GoodsDetailsActivity goods = CartTest.openGoods(main, "3");
        ShopApp.tap(goods, R.id.goods_ll_coupon);
        // The coupon list opens in a dialog. The first get button in its window is tapped, and the
        // success toast confirms the claim.
        dialogTap(views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.coupon_tv_get).get(0));
        assertEquals("领取成功", ShopApp.lastToast());
        return goods;
    }

    /** The cart, everything selected, checked out. */
    private static SubmitOrderActivity checkOutAll(MainActivity main) throws Exception {
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity car = ShopApp.follow(main);
        // One tap on select-all selects every line, as the 114 total of the pickup test shows,
        // before the confirm button opens the order form.
        ShopApp.tap(car, R.id.shopcar_ll_all);
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        return ShopApp.follow(car);
    }

    /** From the order form: the address row opens the address list in pick mode; add one there and pick it. */
    private static void pickNewAddress(SubmitOrderActivity submit) throws Exception {
        ShopApp.tap(submit, R.id.submit_ll_user);
        MyAddressActivity pick = ShopApp.follow(submit);
        // The header title shows that the address list was opened for picking.
        assertEquals("选择收货地址", text(pick, R.id.header_tv_center, 0));
        CartTest.addAddress(pick, "张三", "13900001111", "福华三路88号深蓝大厦");
        // The new address is the first row. Tapping its row picks it, and returnResult hands
        // pick's result back to the order form.
        tap(row(all(pick, R.id.item_address_tv_name).get(0)));
        returnResult(submit, pick);
    }

    /** Chooses 快递配送 for the store row of the order form. */
    private static void express(SubmitOrderActivity submit, int storeRow) {
        tap(all(submit, R.id.submit_ll_way).get(storeRow));
        RecyclerView choices = (RecyclerView) dialogView(R.id.du_rv_list);
        // findViewHolderForAdapterPosition answers only for laid-out rows, which the tall screen
        // of @Config provides. Position 0 is express delivery, as the first test's way text shows,
        // and the choice takes effect on the dialog's confirm.
        dialogTap(choices.findViewHolderForAdapterPosition(0).itemView);
        dialogTap(dialogView(R.id.du_tv_confirm));
    }

    private static void payByBalance(PayWayActivity pay, String password) {
        // The balance row selects the way, and confirming opens the pay password dialog, whose
        // right button submits the entered password.
        ShopApp.tap(pay, R.id.postal_ll_balance);
        ShopApp.tap(pay, R.id.include_confirm);
        ((EditText) dialogView(R.id.du_et_input)).setText(password);
        dialogTap(dialogView(R.id.du_tv_right));
    }

    private static OrderManageActivity openOrders(MainActivity main) throws Exception {
        // The orders row sits on the my-center tab, so that tab is tapped first.
        ShopApp.tap(main, R.id.mian_ll_mycenter);
        ShopApp.tap(main, R.id.center_ll_order);
        return ShopApp.follow(main);
    }

    private static String total(SubmitOrderActivity submit) {
        // A form with several store rows has several integer and decimal views. The last of each,
        // in layout order, is read as the order's total, joined to give, for example, 107.4.
        return text(submit, R.id.submit_tv_integer, all(submit, R.id.submit_tv_integer).size() - 1)
                + text(submit, R.id.submit_tv_decimal, all(submit, R.id.submit_tv_decimal).size() - 1);
    }

    /** The view of the order list page for an order_type (-2 all, 0 unpaid, 2, 3, 5 finished). */
    private static View page(OrderManageActivity orders, int type) {
        // Fragments without arguments are skipped. A page that the pager has not created, or has
        // dropped, is not found, and the AssertionError names the type asked for.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("order_type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no order page " + type);
    }

    /** The list row a view sits in (rows answer taps). */
    private static View row(View inRow) {
        View v = inRow;
        // Climbs the parents until it reaches the view whose parent is a RecyclerView, which is
        // the item view; the loop relies on such an ancestor existing.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static List<View> views(View root, int id) {
        // Depth-first search that lists root before its children, so matches come in layout order
        // and every index used by the tests follows that order.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private static String textIn(View root, int id, int index) {
        // Casts the index-th match to TextView; an index past the matches throws
        // IndexOutOfBoundsException.
        return ((TextView) views(root, id).get(index)).getText().toString();
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Billing stand-ins answer on a thread of their own; wait for the toast they end in. */
    private static void awaitToast(String expected) throws InterruptedException {
        // Polls up to 100 times 50 ms, about five seconds, idling the main looper each round so
        // that the toast posted from the other thread gets shown. The final assertion reports the
        // last toast seen if the expected one never came.
        for (int i = 0; i < 100 && !expected.equals(ShopApp.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShopApp.lastToast());
    }
}
