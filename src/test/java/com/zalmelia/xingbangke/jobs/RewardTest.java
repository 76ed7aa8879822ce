/*
 * Drives the app through its screens under Robolectric to check the rewards a user can collect: a
 * daily check-in, the home red-packet popup, the welfare center and a DM advert's reward. Each
 * test starts the app with ShopApp.startApp, usually logs in, taps views and reads back texts,
 * list row counts, visibilities and toasts. The server state a test builds carries on within that
 * test: a later screen shows what an earlier tap claimed. The helpers at the end read a TextView
 * from an activity, dialog or view, count the data rows of an LRecyclerView, and bind a single row
 * by hand.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.coupon.DmDetailsActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.activity.home.WelefareDetailsActivity;
import com.zalmelia.xingbangke.activity.home.WelfareCenterActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.utils.controller.UIController;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Daily check-in; the home red-packet popup, the welfare center and a DM advert's reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    /**
     * Runs after every test, including a failed one, so a running server does not carry over into
     * the next test.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    /**
     * Checks that one check-in pays 0.50 into the total and the history, that a second check-in on
     * the same day is refused, and that a later visit shows the same state.
     */
    @Test
    public void checkInAddsTodaysMoneyToTotalAndHistoryOncePerDay() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.home_ll_red);
        // The user is not logged in yet, so the red-packet entry is expected to open LoginActivity
        // instead of the check-in screen.
        LoginActivity login = ShopApp.follow(main);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("123456");
        ShopApp.tap(login, R.id.login_btn_login);
        // After login the app goes on to the check-in screen by itself; follow(login) picks it up
        // from the login screen.
        SignActivity sign = ShopApp.follow(login);
        // Before any check-in the total is zero, there are no history rows and the get label is
        // shown.
        assertEquals("￥0.00", text(sign, R.id.sign_tv_total));
        assertEquals(0, rows(sign, R.id.sign_rv_content));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.sign_tv_get).getVisibility());

        // Today's amount is split over two views, the integer part and the decimal part: 0.50
        // shows as "0" and ".50".
        ShopApp.tap(sign, R.id.sign_ll_get_money);
        assertEquals("0", text(sign, R.id.sign_tv_integer));
        assertEquals(".50", text(sign, R.id.sign_tv_decimal));
        assertEquals("￥0.50", text(sign, R.id.sign_tv_total));
        assertEquals(1, rows(sign, R.id.sign_rv_content));
        // The history row writes the amount as "0.50元", not with the ￥ prefix the total uses.
        assertTrue(ShopApp.texts(sign.getWindow().getDecorView()).contains("0.50元"));

        // A second check-in on the same day must only show the toast and leave the total at ￥0.50.
        ShopApp.tap(sign, R.id.sign_ll_get_money);
        assertEquals("今日已经签过到了", ShopApp.lastToast());
        assertEquals("￥0.50", text(sign, R.id.sign_tv_total));

        // Coming back later the same day: the packet shows as taken, the history keeps its row.
        ShopApp.tap(main, R.id.home_ll_red);
        // This is a new SignActivity opened from main, so the checks below show the check-in was
        // kept and read back, not just left in the first screen's views.
        SignActivity again = ShopApp.follow(main);
        assertEquals(View.GONE, again.findViewById(R.id.sign_tv_get).getVisibility());
        assertEquals(".50", text(again, R.id.sign_tv_decimal));
        assertEquals("￥0.50", text(again, R.id.sign_tv_total));
        assertEquals(1, rows(again, R.id.sign_rv_content));
    }

    /**
     * The popup counts down from 5, and the packet is claimed when the count ends; the test then
     * follows the packet into the store page, the welfare center and its details.
     */
    @Test
    public void homeRedPacketCountsDownClaimsAndShowsInTheWelfareCenter() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.home_hongbao);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("深蓝咖啡(福田店)", text(popup, R.id.home_tv_store_name1));
        assertEquals("5.00", text(popup, R.id.home_tv_money));
        assertEquals("5", text(popup, R.id.home_tv_time));
        // The countdown runs on its own thread in real time, so the test sleeps. After 1.5 s the
        // count must read 1 to 4, a range rather than one value because thread timing varies.
        realTime(1500);
        int left = Integer.parseInt(text(popup, R.id.home_tv_time));
        assertTrue(left > 0 && left < 5);
        // Sleeps for the rest of the count plus 0.5 s; for example, 3 left gives 3500 ms, so the
        // count has ended before the checks that follow.
        realTime(left * 1000 + 500);
        // When the count ends, the claimed state shows: the second top bar and the money panel
        // become visible.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.home_ll_top2).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.home_ll_money_view).getVisibility());
        // The packet just taken opens its store when tapped; it is not claimed a second time.
        popup.findViewById(R.id.home_tv_store_name2).performClick();
        ShopApp.settle();
        // If this toast appeared, the tap would have tried to claim the packet again.
        assertFalse("红包已被领取".equals(ShopApp.lastToast()));
        assertEquals("深蓝咖啡(福田店)", text(ShopApp.<Activity>follow(main), R.id.store_tv_store_name));

        // The welfare center is opened directly with an Intent instead of through a tap.
        WelfareCenterActivity center = open(main, WelfareCenterActivity.class);
        // The one claimed packet is the only row.
        assertEquals(1, rows(center, R.id.welfare_lrv));
        List<String> shown = ShopApp.texts(center.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("深蓝咖啡(福田店)") && shown.contains("深蓝咖啡新品尝鲜，进店领红包"));
        // Tapping the row is expected to open WelefareDetailsActivity for the packet's store.
        ShopApp.tap(center, R.id.order_ll_item);
        WelefareDetailsActivity details = ShopApp.follow(center);
        assertEquals("深蓝咖啡(福田店)", text(details, R.id.details_tv_name2));
        assertEquals("店铺地址：深圳市福田区福华三路88号", text(details, R.id.details_tv_address));
        RecyclerView gifts = (RecyclerView) details.findViewById(R.id.details_rv_welfare);
        assertEquals(2, gifts.getAdapter().getItemCount());         // the packet and the store's coupon
        // Row 0 is the packet with its ￥ amount, and row 1 is the store's coupon with its 30.00
        // threshold.
        assertEquals("￥5.00", text(bound(gifts, 0), R.id.red_tv_money));
        assertEquals("满30.00元可用", text(bound(gifts, 1), R.id.coupon_tv_up));

        // The next packet's picture claims it and opens the product it advertises.
        ShopApp.tap(main, R.id.home_hongbao);
        // The picture is tapped at once, without waiting for any countdown.
        ShadowDialog.getLatestDialog().findViewById(R.id.home_iv_picture).performClick();
        ShopApp.settle();
        assertEquals("阳光玫瑰青提", text(ShopApp.<Activity>follow(main), R.id.goods_tv_goods_name));
    }

    /**
     * The first close only asks; "我再看看" keeps the popup open; "去意已决" closes it without paying. The
     * next packet is then claimed and is the only one in the welfare center.
     */
    @Test
    public void closingThePopupEarlyAsksFirstAndThenDropsThePacketUnpaid() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.home_hongbao);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Closing before the count ends opens a second dialog, which becomes the latest dialog.
        popup.findViewById(R.id.home_iv_close).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("5秒后红包将进入您的红包，关闭则无法领取", text(ask, R.id.du_tv_message));
        ask.findViewById(R.id.du_tv_right).performClick();      // 我再看看: the popup stays
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.home_iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.du_tv_left).performClick();   // 去意已决
        ShopApp.settle();
        // The popup is gone only after settle has run the dismissal.
        assertFalse(popup.isShowing());

        // The next tap shows the next packet; the dropped one is not in the welfare center.
        ShopApp.tap(main, R.id.home_hongbao);
        // The next tap shows another store's packet.
        assertEquals("鲜果时光水果店", text(ShadowDialog.getLatestDialog(), R.id.home_tv_store_name1));
        // Tapping the store name is expected to claim this packet and open its store; the welfare
        // center below then lists only this packet.
        ShadowDialog.getLatestDialog().findViewById(R.id.home_tv_store_name1).performClick();
        ShopApp.settle();
        assertEquals("鲜果时光水果店", text(ShopApp.<Activity>follow(main), R.id.store_tv_store_name));
        WelfareCenterActivity center = open(main, WelfareCenterActivity.class);
        assertEquals(1, rows(center, R.id.welfare_lrv));
        assertTrue(ShopApp.texts(center.getWindow().getDecorView()).contains("鲜果时光水果店"));
    }

    /**
     * The first visit to DM 1 shows its 2.00 reward and pays it; a second visit shows no reward.
     * DM 2 has no packets left and shows none.
     */
    @Test
    public void dmAdvertPaysItsRewardOnTheFirstLookOnly() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        DmDetailsActivity dm = openDm(main, "1", "深蓝咖啡周年庆，全场饮品第二杯半价");
        assertEquals("深蓝咖啡(福田店)", text(dm, R.id.details_tv_name2));
        assertEquals("店铺地址：深圳市福田区福华三路88号", text(dm, R.id.details_tv_address));
        assertTrue(text(dm, R.id.details_tv_rule).startsWith("浏览广告即得红包"));
        assertEquals(View.VISIBLE, dm.findViewById(R.id.dm_ll_animal).getVisibility());
        assertEquals("2.00", text(dm, R.id.home_tv_money));
        assertEquals(View.GONE, dm.findViewById(R.id.header_tv_right).getVisibility());   // 分享: helper-sales only

        // The same DM opened a second time, here with an empty name; only the reward panel's
        // visibility is checked.
        assertEquals(View.GONE, openDm(main, "1", "").findViewById(R.id.dm_ll_animal).getVisibility());
        backTo(main);
        // As on the check-in screen, the balance is split into an integer view and a decimal view.
        assertEquals("1002", text(main, R.id.center_tv_balance_integer));   // the reward went into the balance
        assertEquals(".00", text(main, R.id.center_tv_balance_decimal));
        // A DM whose packets are all taken (50 of 50) shows the advert without a reward.
        DmDetailsActivity used = openDm(main, "2", "丝域养发新店开业，首次体验仅需68元");
        assertEquals("丝域养发馆", text(used, R.id.details_tv_name2));
        assertEquals(View.GONE, used.findViewById(R.id.dm_ll_animal).getVisibility());
    }

    /** Opens the DM page with the intent the coupon tab's DM row builds. */
    private static DmDetailsActivity openDm(Activity from, String dmId, String name) throws Exception {
        // The DM's id goes in goods_id. toValueActivity then starts DmDetailsActivity with this
        // bean, and follow(from) returns it.
        CouponContentBean row = new CouponContentBean();
        row.setGoods_id(dmId);
        row.setDm_name(name);
        row.setType(3);
        UIController.toValueActivity(from, DmDetailsActivity.class, row);
        return ShopApp.follow(from);
    }

    /** Returns to the main screen as Android does after the screens above it close: it pauses and resumes. */
    private static void backTo(MainActivity main) {
        // Calls pause and then resume, in the order Android uses when a screen comes back to the
        // front.
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(main);
        android.callActivityOnResume(main);
        ShopApp.settle();
    }

    /**
     * Builds the screen and takes it through setup() (create, start, resume, visible) with a fresh
     * intent, then settles so that data loaded on start is shown.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, new Intent(from, type)).setup().get();
        ShopApp.settle();
        return screen;
    }

    /** Lets the popup's countdown thread run for ms of real time, then runs what it posted. */
    private static void realTime(int ms) throws InterruptedException {
        // Thread.sleep blocks only the test thread, so the countdown thread keeps running while
        // the main looper is idle until settle.
        Thread.sleep(ms);
        ShopApp.settle();
    }

    /**
     * LRecyclerView wraps the real adapter in an LRecyclerViewAdapter, whose own count also
     * includes the refresh header and any footers; data rows are therefore counted on the inner
     * adapter.
     */
    private static int rows(Activity screen, int listId) {
        RecyclerView.Adapter adapter = ((LRecyclerView) screen.findViewById(listId)).getAdapter();
        return ((LRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount();
    }

    /**
     * There are three text overloads because Activity, Dialog and View each have their own
     * findViewById. Each one casts to TextView, so a missing id throws NullPointerException and a
     * view that is not a TextView throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row view the list's adapter makes for the position. */
    private static View bound(RecyclerView list, int position) {
        // Creates and binds a holder directly, so the row for the position exists even when the
        // list has not laid it out; the returned view is not attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
