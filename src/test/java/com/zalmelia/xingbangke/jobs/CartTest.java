/*
 * Drives the shop app through its cart and address screens under Robolectric, asserting on the
 * texts, toasts and dialogs the user would see. Each test starts the app through ShopApp and logs
 * in with a seeded phone and password. It then taps views and dialog buttons, settling after every
 * click so the next assertion sees the outcome. The static helpers at the bottom find views by
 * walking the window's view tree, act on the most recent dialog and hand activity results back by
 * hand. Most helpers are package-visible, so other tests in this package can reuse them.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.AddAddressActivity;
import com.zalmelia.xingbangke.activity.center.MyAddressActivity;
import com.zalmelia.xingbangke.activity.center.SettingsActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.SubmitOrderActivity;
import com.zalmelia.xingbangke.bean.GoodsNormsBean;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart — add from the product page with a spec and a count, change count and spec, select all, 结算.
 * Shipping addresses — add with the region picker, edit, set the default, delete.
 * A tall screen, so that every row of the cart is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartTest {
    /**
     * JUnit runs this after every test, including failed ones, so ShopApp.stopServer is called
     * after each test in this class.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void addFromProductChangeAndCheckout() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        GoodsDetailsActivity goods = openGoods(main, "3");
        // The spec dialog starts at a count of 1, so the single plus tap below makes it 2, which
        // the cart shows as x2.
        ShopApp.tap(goods, R.id.center_btn_add_car);
        // Child 1 of the spec row is 抹茶味 in this seed, as the classify assertion further down
        // confirms.
        dialogTap(((ViewGroup) dialogView(R.id.du_ll_norms)).getChildAt(1));
        dialogTap(dialogView(R.id.du_tv_plus));
        dialogTap(dialogView(R.id.du_tv_car));
        assertEquals("加入购物车成功", ShopApp.lastToast());

        ShopApp.tap(goods, R.id.goods_iv_shop_car);
        ShopCarActivity car = ShopApp.follow(goods);
        assertEquals("手工曲奇礼盒", text(car, R.id.shopcar_tv_name, 0));
        assertEquals("抹茶味", text(car, R.id.shopcar_tv_classify1, 0));
        assertEquals("x2", text(car, R.id.shopcar_tv_number, 0));
        ShopApp.tap(car, R.id.shopcar_ll_all);
        // The total is split between an integer view and a decimal view, and only their
        // concatenation reads "124.00". Two pieces at 124.00 here and three of the other spec at
        // 174.00 later work out to 62.00 and 58.00 a piece.
        assertEquals("124.00", text(car, R.id.shopcar_tv_total_integer, 0) + text(car, R.id.shopcar_tv_total_decimal, 0));
        // The label counts selected cart lines, not pieces: one line holding two pieces gives
        // 结算(1).
        assertEquals("结算(1)", text(car, R.id.shopcar_btn_confirm, 0));

        // The plus button and the count field are reached only after the row's edit switch is
        // tapped.
        tap(all(car, R.id.item_big_edit).get(0));
        tap(all(car, R.id.shopcar_iv_plus).get(0));
        assertEquals("3", text(car, R.id.shopcar_et_number, 0));
        tap(all(car, R.id.shopcar_ll_classify).get(0));
        // Child 0 of the spec row is 原味. Confirming swaps the line's spec in place, and the total
        // becomes 3 × 58.00 = 174.00.
        dialogTap(((ViewGroup) dialogView(R.id.du_ll_norms)).getChildAt(0));
        dialogTap(dialogView(R.id.du_tv_car));
        assertEquals("原味", text(car, R.id.shopcar_tv_classify2, 0));
        assertEquals("174.00", text(car, R.id.shopcar_tv_total_integer, 0) + text(car, R.id.shopcar_tv_total_decimal, 0));

        // A second cart screen, opened from the product page, must show the new spec and count
        // too. This proves the edits outlived the first cart screen.
        ShopApp.tap(goods, R.id.goods_iv_shop_car);
        ShopCarActivity again = ShopApp.follow(goods);
        assertEquals("原味", text(again, R.id.shopcar_tv_classify1, 0));
        assertEquals("x3", text(again, R.id.shopcar_tv_number, 0));
        // A new cart screen starts with nothing selected, so select-all is needed again before
        // checkout.
        ShopApp.tap(again, R.id.shopcar_ll_all);
        ShopApp.tap(again, R.id.shopcar_btn_confirm);
        SubmitOrderActivity submit = ShopApp.follow(again);
        assertEquals("手工曲奇礼盒", text(submit, R.id.submit_tv_gname, 0));
        assertEquals("174.00", text(submit, R.id.submit_tv_integer, 0) + text(submit, R.id.submit_tv_decimal, 0));
    }

    @Test
    public void emptiedCountFieldThenPlusKeepsTheCount() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        addToCart(main, "3", "原味", "1");
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity car = ShopApp.follow(main);
        tap(all(car, R.id.item_big_edit).get(0));
        ((EditText) all(car, R.id.shopcar_et_number).get(0)).setText("");
        tap(all(car, R.id.shopcar_iv_plus).get(0));
        assertEquals("1", text(car, R.id.shopcar_et_number, 0));
        assertEquals("x1", text(car, R.id.shopcar_tv_number, 0));
    }

    @Test
    public void deleteClearInvalidAndSelectNothing() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        addToCart(main, "3", "抹茶味", "1");
        addToCart(main, "6", "标准份", "1");
        // The 60-piece order of goods 3 is committed before the cart opens, so that its cart line
        // is the one cleared as invalid below.
        SubmitOrderActivity submit = buyNow(main, "3", 1, 60);
        ShopApp.tap(submit, R.id.submit_btn_commit);
        // Closes whatever screen the committed order opened, so that the cart is opened from the
        // main screen.
        ShopApp.follow(submit).finish();
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity car = ShopApp.follow(main);
        assertEquals(List.of("招牌红烧牛肉面", "手工曲奇礼盒"), texts(car, R.id.shopcar_tv_name));
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        // Checkout with no line selected is refused with a toast, and the screen stays open.
        assertEquals("请选择商品", ShopApp.lastToast());

        tap(all(car, R.id.tv_clear_invalid).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals(List.of("招牌红烧牛肉面"), texts(car, R.id.shopcar_tv_name));
        // The header's right button switches the cart into delete mode, where the confirm button
        // deletes the selected lines instead of checking out.
        ShopApp.tap(car, R.id.header_tv_right);
        ShopApp.tap(car, R.id.shopcar_ll_all);
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        assertEquals("确认将这1个商品删除？", ((TextView) dialogView(R.id.du_tv_message)).getText().toString());
        dialogTap(dialogView(R.id.du_tv_right));
        // After the last line is deleted, the bottom bar is hidden.
        assertEquals(View.GONE, car.findViewById(R.id.shopcar_ll_bottom).getVisibility());
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity again = ShopApp.follow(main);
        assertEquals(List.of(), texts(again, R.id.shopcar_tv_name));
        // A reopened empty cart still shows the recommendation block.
        assertTrue(again.findViewById(R.id.shop_ll_like).isShown());
    }

    @Test
    public void aDeleteInEditModeLeavesTheRecommendationsOnce() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        addToCart(main, "3", "抹茶味", "1");
        addToCart(main, "6", "标准份", "1");
        ShopApp.tap(main, R.id.center_fl_car);
        ShopCarActivity car = ShopApp.follow(main);
        RecyclerView grid = (RecyclerView) car.findViewById(R.id.like_superrv);
        // Records the recommendation count before any deletion, for the comparison after edit mode
        // is left.
        int rows = grid.getAdapter().getItemCount();
        ShopApp.tap(car, R.id.header_tv_right);
        tap(all(car, R.id.shopcar_ll_select).get(0));
        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals(1, texts(car, R.id.shopcar_tv_name).size());
        ShopApp.tap(car, R.id.header_tv_right);
        // The same count after deleting one line and leaving edit mode means the recommendations
        // were not loaded a second time.
        assertEquals(rows, grid.getAdapter().getItemCount());
        ShopApp.tap(main, R.id.center_fl_car);
        // Reopening the cart closes the earlier one, and no receivers may be left behind by it.
        assertEquals(0, ShopApp.receiversLeftByClosing(main, "ShopCarActivity"));
    }

    @Test
    public void addressesAddEditDefaultDelete() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.center_iv_settings);
        SettingsActivity settings = ShopApp.follow(main);
        ShopApp.tap(settings, R.id.settings_ll_address);
        MyAddressActivity list = ShopApp.follow(settings);
        addAddress(list, "张三", "13900001111", "福华三路88号深蓝大厦");
        assertEquals("添加地址成功", ShopApp.lastToast());
        addAddress(list, "李四", "13900002222", "金田路2030号卓越大厦");
        // The region part "北京市北京市东城区" comes from the picker's first entries, as chosen by
        // pickRegion. The first address added becomes the default.
        assertEquals("北京市北京市东城区福华三路88号深蓝大厦", text(list, R.id.item_address_address, 0));
        assertEquals("默认地址", text(list, R.id.item_address_tv_default, 0));
        assertEquals("设为默认", text(list, R.id.item_address_tv_default, 1));

        tap(all(list, R.id.item_address_cb_default).get(1));
        // Row 0 is still 张三 here, because ticking 李四 as default does not reorder the list. After
        // the result comes back, 李四 is listed first as default and 张三's edited address is second.
        tap(all(list, R.id.item_address_ll_edit).get(0));
        AddAddressActivity edit = ShopApp.follow(list);
        assertEquals("修改地址", text(edit, R.id.header_tv_center, 0));
        ((EditText) edit.findViewById(R.id.address_et_details)).setText("福华三路100号");
        ShopApp.tap(edit, R.id.header_tv_right);
        assertEquals("修改地址成功", ShopApp.lastToast());
        returnResult(list, edit);
        assertEquals("李四", text(list, R.id.item_address_tv_name, 0));
        assertEquals("默认地址", text(list, R.id.item_address_tv_default, 0));
        assertEquals("北京市北京市东城区福华三路100号", text(list, R.id.item_address_address, 1));

        // Deletes the non-default row 1, 张三, and then checks the deletion through a freshly opened
        // list.
        tap(all(list, R.id.item_address_ll_delete).get(1));
        dialogTap(dialogView(R.id.du_tv_right));
        ShopApp.tap(settings, R.id.settings_ll_address);
        MyAddressActivity again = ShopApp.follow(settings);
        assertEquals(1, all(again, R.id.item_address_tv_name).size());
        assertEquals("李四", text(again, R.id.item_address_tv_name, 0));
    }

    @Test
    public void addressMistakesAreRefused() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.center_iv_settings);
        SettingsActivity settings = ShopApp.follow(main);
        ShopApp.tap(settings, R.id.settings_ll_address);
        MyAddressActivity list = ShopApp.follow(settings);
        ShopApp.tap(list, R.id.address_btn_add);
        AddAddressActivity add = ShopApp.follow(list);
        // The form checks in order: name, then an 11-digit phone (the 10-digit one is refused),
        // then the region.
        ShopApp.tap(add, R.id.header_tv_right);
        assertEquals("请输入收货人", ShopApp.lastToast());
        ((EditText) add.findViewById(R.id.address_et_user)).setText("张三");
        ((EditText) add.findViewById(R.id.address_et_phone)).setText("1390000111");
        ShopApp.tap(add, R.id.header_tv_right);
        assertEquals("请输入有效联系电话", ShopApp.lastToast());
        ((EditText) add.findViewById(R.id.address_et_phone)).setText("13900001111");
        ShopApp.tap(add, R.id.header_tv_right);
        assertEquals("请选择所在区域", ShopApp.lastToast());
        // Discards the half-filled form without a result, so the list is not refreshed by it.
        add.finish();

        addAddress(list, "张三", "13900001111", "福华三路88号深蓝大厦");
        addAddress(list, "李四", "13900002222", "金田路2030号卓越大厦");
        // Row 0 is the default address, so its deletion is refused even after the dialog is
        // confirmed, and both rows stay.
        tap(all(list, R.id.item_address_ll_delete).get(0));
        dialogTap(dialogView(R.id.du_tv_right));
        assertEquals("不能删除默认地址", ShopApp.lastToast());
        assertEquals(2, all(list, R.id.item_address_tv_name).size());
    }

    /** Buy now from the product page with the spec at specIndex and count pieces; answers the order form. */
    static SubmitOrderActivity buyNow(MainActivity main, String goodsId, int specIndex, int count) throws Exception {
        return buyNow(openGoods(main, goodsId), specIndex, count);
    }

    /**
     * The dialog's count starts at 1, so count − 1 plus taps reach the wanted count. For example,
     * 60 needs 59 taps, and a count of 1 or less needs none.
     */
    static SubmitOrderActivity buyNow(GoodsDetailsActivity goods, int specIndex, int count) throws Exception {
        ShopApp.tap(goods, R.id.center_btn_buy);
        dialogTap(((ViewGroup) dialogView(R.id.du_ll_norms)).getChildAt(specIndex));
        for (int i = 1; i < count; i++) {
            dialogTap(dialogView(R.id.du_tv_plus));
        }
        dialogTap(dialogView(R.id.du_tv_buy));
        return ShopApp.follow(goods);
    }

    /** The cart already holds goods when the user opens it: added by the product page's request. */
    static void addToCart(MainActivity main, String goodsId, String spec, String count) {
        // Only the spec text is set on the bean. The request is sent straight through
        // NetworkRequest with empty callbacks, so a refused add shows up only in later assertions.
        GoodsNormsBean norms = new GoodsNormsBean();
        norms.setNorms_intro(spec);
        NetworkRequest.addShoppingCart(main, goodsId, norms, count, (json, type, ok) -> { }, (type, code, json) -> { });
        // Lets the request finish before the caller opens the cart.
        ShopApp.settle();
    }

    /** Adds an address through AddAddressActivity (region from the picker: its first entries) and returns to the list. */
    static void addAddress(MyAddressActivity list, String name, String phone, String details) throws Exception {
        ShopApp.tap(list, R.id.address_btn_add);
        AddAddressActivity add = ShopApp.follow(list);
        ((EditText) add.findViewById(R.id.address_et_user)).setText(name);
        ((EditText) add.findViewById(R.id.address_et_phone)).setText(phone);
        ShopApp.tap(add, R.id.address_ll_address);
        pickRegion();
        ((EditText) add.findViewById(R.id.address_et_details)).setText(details);
        ShopApp.tap(add, R.id.header_tv_right);
        // returnResult asserts that the form is finishing, so a form refused with a toast fails
        // the test here.
        returnResult(list, add);
    }

    /** The region picker fills its wheels from the region database on a thread; confirm it once it shows. */
    private static void pickRegion() throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, before failing. Each round idles the main
        // looper so that the work posted by the loading thread reaches the dialog.
        for (int i = 0; i < 200; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Checking for the picker's submit button tells the region picker apart from any other
            // dialog that might be the latest.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.pickerview_btn_submit) != null) {
                dialogTap(dialog.findViewById(R.id.pickerview_btn_submit));
                return;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("the region picker did not open");
    }

    /** Hands the answer of a screen opened for a result back to the screen that opened it. */
    static void returnResult(Activity opener, Activity opened) {
        assertTrue(opened.isFinishing());
        // Robolectric does not deliver results between activities on its own. receiveResult passes
        // the opened screen's intent, result code and result intent to the opener's
        // onActivityResult.
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(),
                shadowOf(opened).getResultIntent());
        ShopApp.settle();
    }

    static GoodsDetailsActivity openGoods(Activity from, String goodsId) throws Exception {
        // Opens the product page through the app's own navigation helper with the goods id. follow
        // then returns the activity that was started.
        UIController.toValueActivity(from, GoodsDetailsActivity.class, goodsId);
        return ShopApp.follow(from);
    }

    static View dialogView(int id) {
        // Looks only at the most recent dialog. If none has been shown yet, getLatestDialog
        // returns null and the lookup below throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    static void dialogTap(View view) {
        view.performClick();
        ShopApp.settle();
    }

    static void tap(View view) {
        view.performClick();
        ShopApp.settle();
    }

    /** Every view with the id under the activity's window, in layout order. */
    static List<View> all(Activity screen, int id) {
        List<View> out = new ArrayList<>();
        // Searching from the decor view also covers the RecyclerView rows that are laid out,
        // hidden ones included.
        collect(screen.getWindow().getDecorView(), id, out);
        return out;
    }

    /** The texts of the views with the id that are shown. */
    private static List<String> texts(Activity screen, int id) {
        List<String> out = new ArrayList<>();
        for (View v : all(screen, id)) {
            // Skips views whose own visibility, or a parent's, keeps them off screen. An empty
            // cart therefore gives an empty list.
            if (v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    static String text(Activity screen, int id, int index) {
        // Throws IndexOutOfBoundsException when fewer views carry the id than index + 1.
        return ((TextView) all(screen, id).get(index)).getText().toString();
    }

    private static void collect(View view, int id, List<View> out) {
        // Pre-order walk, so a parent comes before its children and rows keep their on-screen
        // order.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
