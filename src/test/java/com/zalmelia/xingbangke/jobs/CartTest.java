package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.SubmitOrderActivity;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J20: the cart — add from the product page with a spec and a count, change count and spec, select all, 结算. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void addFromProductChangeAndCheckout() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        GoodsDetailsActivity goods = openGoods(main, "3");
        ShopApp.tap(goods, R.id.center_btn_add_car);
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
        assertEquals("124.00", text(car, R.id.shopcar_tv_total_integer, 0) + text(car, R.id.shopcar_tv_total_decimal, 0));
        assertEquals("结算(1)", text(car, R.id.shopcar_btn_confirm, 0));

        tap(all(car, R.id.item_big_edit).get(0));
        tap(all(car, R.id.shopcar_iv_plus).get(0));
        assertEquals("3", text(car, R.id.shopcar_et_number, 0));
        tap(all(car, R.id.shopcar_ll_classify).get(0));
        dialogTap(((ViewGroup) dialogView(R.id.du_ll_norms)).getChildAt(0));
        dialogTap(dialogView(R.id.du_tv_car));
        assertEquals("原味", text(car, R.id.shopcar_tv_classify2, 0));
        assertEquals("174.00", text(car, R.id.shopcar_tv_total_integer, 0) + text(car, R.id.shopcar_tv_total_decimal, 0));

        ShopApp.tap(car, R.id.shopcar_btn_confirm);
        SubmitOrderActivity submit = ShopApp.follow(car);
        assertEquals("手工曲奇礼盒", text(submit, R.id.submit_tv_gname, 0));
        assertEquals("174.00", text(submit, R.id.submit_tv_integer, 0) + text(submit, R.id.submit_tv_decimal, 0));
    }

    private static GoodsDetailsActivity openGoods(Activity from, String goodsId) throws Exception {
        UIController.toValueActivity(from, GoodsDetailsActivity.class, goodsId);
        return ShopApp.follow(from);
    }

    static View dialogView(int id) {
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
        collect(screen.getWindow().getDecorView(), id, out);
        return out;
    }

    static String text(Activity screen, int id, int index) {
        return ((TextView) all(screen, id).get(index)).getText().toString();
    }

    private static void collect(View view, int id, List<View> out) {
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
