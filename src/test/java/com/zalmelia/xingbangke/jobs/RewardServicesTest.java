/*
 * Robolectric tests that drive the app end to end through ShopApp: each test starts the app and
 * its server, usually logs in, then feeds in push broadcasts, location system properties or taps,
 * and checks the screens, dialogs, toasts and ShareAction.last that follow. Push is played by
 * broadcasting JPush received and opened intents. Location is read from the amap.* system
 * properties that place sets. A share is checked by reading ShareAction.last after a menu entry is
 * tapped. ShopApp.settle runs pending work between steps, and stop resets the shared state after
 * each test.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.MessageDetailsActivity;
import com.zalmelia.xingbangke.activity.center.OrderDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.DmDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.SystemMessageBean;
import com.zalmelia.xingbangke.test.GPSNaviActivity;
import com.zalmelia.xingbangke.test.MapActivity;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Push, location, map and navigation, share, each through its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardServicesTest {
    /**
     * System properties that place fills, in the same order as its values array (latitude,
     * longitude, province, city, district); stop clears the same keys.
     */
    private static final String[] PLACE = {"amap.lat", "amap.lng", "amap.province", "amap.city", "amap.district"};

    /**
     * Runs after every test so nothing carries over; clearing ShareAction.last matters because
     * qqShareWaitsForTheStoragePermission asserts it is null before the permission is granted.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
        for (String key : PLACE) {
            System.clearProperty(key);
        }
        ShareAction.last = null;
    }

    // ---- push ----

    @Test
    public void pushOpensTheOrderTheMessageAndTheWelfareDialog() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13900139000", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // Empties the queue of started activities, so the next getNextStartedActivity returns the
        // screen the first push opens rather than one started by startup or login.
        drain(app);

        // Type 11 opens order details, and gid travels as the goods_id extra.
        push("m1", "{\"type\":11,\"id\":\"O18800001\",\"gid\":\"4\"}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("goods_id"));
        // Robolectric only records the start, so the activity is built from the recorded intent
        // and settled before its order number and pay amount can show.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, order).setup().get();
        ShopApp.settle();
        assertEquals("O18800001", ((TextView) details.findViewById(R.id.order_tv_id)).getText().toString());
        assertEquals("￥79.80", ((TextView) details.findViewById(R.id.order_tv_pay_money)).getText().toString());

        // Type 1 hands the message over in the intent itself, as a serialized SystemMessageBean
        // under extras_value.
        push("m2", "{\"type\":1,\"id\":\"7\",\"content\":\"系统维护通知\"}");
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), message.getComponent().getClassName());
        SystemMessageBean bean = (SystemMessageBean) message.getSerializableExtra("extras_value");
        assertEquals("7", bean.getMsg_id());
        assertEquals("系统维护通知", bean.getContent());

        // ShadowMediaPlayer needs a media info provider before any data source can be handled;
        // this one answers every source with default info, and it is set before a welfare push
        // arrives.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The ad picture's URL comes from the test server, so the dialog can load it.
        push("m3", "{\"type\":2,\"id\":\"1\",\"ad_picture\":\"" + ShopApp.server.picture("red1.jpg") + "\"}");
        Dialog welfare = ShadowDialog.getLatestDialog();
        assertTrue(overAScreen(welfare));
        assertEquals("深蓝咖啡(福田店)", text(welfare, R.id.home_tv_store_name1));
        assertEquals("5.00", text(welfare, R.id.home_tv_money));
        assertEquals("深蓝咖啡新品尝鲜，进店领红包", text(welfare, R.id.home_tv_intro));
        // The dialog is closed early so that its countdown ends inside the test.
        closeEarly(welfare);
    }

    @Test
    public void pushedWelfareShowsOverTheAppAndATakenPacketIsRefused() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        push("m8", "{\"type\":8,\"id\":\"3\"}");
        Dialog welfare = ShadowDialog.getLatestDialog();
        assertTrue("the welfare dialog needs a screen to show on", overAScreen(welfare));
        assertEquals("星帮客新用户福利", text(welfare, R.id.home_tv_intro));
        closeEarly(welfare);

        // Type 17 is opened twice with the same id. The first tap on the store name takes the
        // packet. After the second push, the same tap gets the refusal toast, and the dialog is
        // closed.
        push("m17", "{\"type\":17,\"id\":\"1\"}");
        welfare = ShadowDialog.getLatestDialog();
        welfare.findViewById(R.id.home_tv_store_name1).performClick();   // takes the packet
        ShopApp.settle();
        // A fresh message id is used, so the second push is a separate message from the first.
        push("m17b", "{\"type\":17,\"id\":\"1\"}");
        welfare = ShadowDialog.getLatestDialog();
        welfare.findViewById(R.id.home_tv_store_name1).performClick();
        ShopApp.settle();
        assertEquals("红包已被领取", ShopApp.lastToast());
        assertFalse(welfare.isShowing());
    }

    @Test
    public void welfareOpenedWhileNoScreenIsOpenShowsOverTheStartedApp() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Two back presses leave the app with no screen open, which is the case this test covers.
        main.onBackPressed();
        main.onBackPressed();
        ShopApp.settle();
        Application app = RuntimeEnvironment.getApplication();
        drain(app);

        // Receiving and opening are done separately here, without push's settle, so that one idle
        // of the main looper runs only the opening receiver.
        received("m8", "{\"type\":8,\"id\":\"3\"}");
        opened("m8");
        shadowOf(Looper.getMainLooper()).idle();
        // Android starts the app's screen while the welfare's details are on their way.
        Intent start = shadowOf(app).getNextStartedActivity();
        // Because no screen is open, opening the notification starts a new MainActivity, which has
        // to be built before the welfare can attach to it.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity started = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ShopApp.settle();
        Dialog welfare = null;
        // Keeps the last shown dialog that is still showing; dialogs that were shown and later
        // closed are skipped.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            welfare = shown.isShowing() ? shown : welfare;   // the start's own loading dialogs have closed
        }
        // The welfare must sit on the newly started MainActivity, not on the one that was backed
        // out of.
        assertEquals(started, ((ContextWrapper) welfare.getContext()).getBaseContext());
        assertEquals("星帮客新用户福利", text(welfare, R.id.home_tv_intro));
        closeEarly(welfare);
    }

    // ---- location, map and navigation ----

    @Test
    public void locationSetsTheHomeCityAndTheMapRoutesToTheStore() throws Exception {
        // Puts the fix in Guangzhou before the app starts, so the first location the app reads is
        // this one.
        place("23.1291", "113.2644", "广州市", "越秀区");
        MainActivity main = ShopApp.startApp();
        located();
        // The city shows without its trailing 市, so 广州市 becomes 广州.
        assertEquals("广州", ((TextView) main.findViewById(R.id.home_tv_city)).getText().toString());
        assertEquals(1, rows((RecyclerView) main.findViewById(R.id.home_lrv_content)));

        // The store page's map link, for 天河早茶楼 (6 km away).
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(main, StoreDetailsActivity.class).putExtra("extras_value", "7")).setup().get();
        ShopApp.settle();
        ShopApp.tap(store, R.id.store_ll_address);
        MapActivity map = ShopApp.follow(store);
        assertEquals("店铺名称：天河早茶楼", ((TextView) map.findViewById(R.id.map_tv_name)).getText().toString());
        Marker marker = ((MapView) map.findViewById(R.id.map_mapview)).getMap().getMapScreenMarkers().get(0);
        assertEquals("天河早茶楼", marker.getTitle());
        // The marker sits at the store's latitude, 23.1350, not at the fix.
        assertEquals(23.1350, marker.getPosition().latitude, 1e-9);
        assertEquals(11f, ((MapView) map.findViewById(R.id.map_mapview)).getMap().getCameraPosition().zoom, 0);

        ShopApp.tap(map, R.id.map_btn_look);
        GPSNaviActivity navi = ShopApp.follow(map);
        AMapNavi engine = AMapNavi.getInstance(navi);
        // The route starts at the fix that place set (latitude 23.1291) and ends at the store
        // (longitude 113.3240).
        assertEquals(23.1291, engine.getRouteStart().getLatitude(), 1e-9);
        assertEquals(113.3240, engine.getRouteEnd().getLongitude(), 1e-9);
        assertEquals(NaviType.GPS, engine.getNaviType());
    }

    @Test
    public void withoutTheLocationPermissionTheCityWaitsForTheGrant() throws Exception {
        place("22.5440", "114.0850", "深圳市", "罗湖区");
        ShopApp.startServer();
        // MainActivity is built directly rather than through startApp, and the test expects the
        // location permission to be missing at this point.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        located();
        // Without the grant the city stays empty, and the screen asks for the permission with
        // request code 10008.
        assertEquals("", ((TextView) main.findViewById(R.id.home_tv_city)).getText().toString());
        assertEquals(10008, shadowOf(main).getLastRequestedPermission().requestCode);

        // Once the grant is given, a second located() lets the city show, and the district is
        // stored as the "address" push info.
        ShopApp.allow(main);
        located();
        assertEquals("深圳", ((TextView) main.findViewById(R.id.home_tv_city)).getText().toString());
        assertEquals("罗湖区", CommonFunction.getPushInfo(main, "address"));
    }

    // ---- share ----

    @Test
    public void shareTheCheckInPageAndADmAdvert() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13500135009", "123456");
        // The home red-packet entry leads to SignActivity, whose header's right-hand button opens
        // the share menu.
        ShopApp.tap(main, R.id.home_ll_red);
        SignActivity sign = ShopApp.follow(main);
        ShopApp.tap(sign, R.id.header_tv_right);
        choose("微信好友");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        // The same 9001 appears later as help_man_id in the DM share for this same login.
        assertEquals("http://share.example/view/signShare.html?share_id=9001", ShareAction.last.getTargetUrl());
        assertEquals("快来，这里可以领取现金红包", ShareAction.last.getTitle());
        assertEquals("上猩帮客，签到就可以领取现金红包~", ShareAction.last.getText());
        assertEquals("分享成功", ShopApp.lastToast());

        DmDetailsActivity dm = openDm(main);
        ShopApp.tap(dm, R.id.header_tv_right);
        choose("微信朋友圈");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.getPlatform());
        // DM_URL is followed by the row's goods id (1) and the help_man_id.
        assertEquals(ShareUtils.DM_URL + "1&help_man_id=9001", ShareAction.last.getTargetUrl());
        assertEquals("深蓝咖啡周年庆，全场饮品第二杯半价", ShareAction.last.getTitle());
        assertEquals("查看广告即可赚钱，还不快看~", ShareAction.last.getText());
        // The shared picture is the store_photo that openDm put on the row.
        assertEquals(ShopApp.server.picture("store1.jpg"), ShareAction.last.getMedia().getUrl());
    }

    @Test
    public void qqShareWaitsForTheStoragePermission() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13500135009", "123456");
        DmDetailsActivity dm = openDm(main);
        ShopApp.tap(dm, R.id.header_tv_right);
        choose("QQ好友");
        // Before the storage permission is granted nothing is shared; instead a toast shows and a
        // request with code 201 is made.
        assertNull(ShareAction.last);
        assertEquals("请打开读写权限", ShopApp.lastToast());
        assertEquals(201, shadowOf(dm).getLastRequestedPermission().requestCode);

        // Granting the permission resumes the QQ share that was held back.
        ShopApp.allow(dm);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last.getPlatform());
        assertEquals(ShareUtils.DM_URL + "1&help_man_id=9001", ShareAction.last.getTargetUrl());
        assertEquals("分享成功", ShopApp.lastToast());
    }

    // ---- helpers ----

    /** Sends a custom message and then its notification's opening, as the push service does. */
    private static void push(String msgId, String extra) {
        // Settles only after both broadcasts, so the opening receiver runs before the checks.
        received(msgId, extra);
        opened(msgId);
        ShopApp.settle();
    }

    /** The push service hands the app a custom message, and the app takes it in. */
    private static void received(String msgId, String extra) {
        Intent received = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // Adds the app's package as a category on the broadcast intent.
        received.addCategory("com.zalmelia.xingbangke");
        received.putExtra(JPushInterface.EXTRA_MSG_ID, msgId);
        received.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(received);
        ShopApp.settle();
    }

    /** The user opens the message's notification; the receiver runs when the main looper next does. */
    private static void opened(String msgId) {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.addCategory("com.zalmelia.xingbangke");
        opened.putExtra(JPushInterface.EXTRA_MSG_ID, msgId);
        // Does not settle, so a caller can choose how far to run the main looper afterwards.
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
    }

    /** Closes a welfare dialog before its countdown ends (去意已决), which ends the countdown. */
    private static void closeEarly(Dialog welfare) {
        // The close button opens a confirm dialog, and its left button confirms leaving.
        welfare.findViewById(R.id.home_iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.du_tv_left).performClick();
        ShopApp.settle();
    }

    /** A dialog shows only on an activity's window. */
    private static boolean overAScreen(Dialog dialog) {
        // A dialog's context wraps the context it was created with; an Activity as that base means
        // the dialog is over a screen and not the application.
        return ((ContextWrapper) dialog.getContext()).getBaseContext() instanceof Activity;
    }

    private static void drain(Application app) {
        // Each call pops one recorded start, so the loop stops once the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far
        }
    }

    private static void place(String lat, String lng, String city, String district) {
        // The province is fixed; only the coordinates, city and district vary between tests.
        String[] values = {lat, lng, "广东省", city, district};
        for (int i = 0; i < PLACE.length; i++) {
            System.setProperty(PLACE[i], values[i]);
        }
    }

    /** MainActivity tells the tabs of a new place 100 ms after the fix, from a thread of its own. */
    private static void located() throws InterruptedException {
        ShopApp.settle();
        // The sleep gives the 100 ms delayed thread time to finish, and the settle before and
        // after runs the work it queues.
        Thread.sleep(300);
        ShopApp.settle();
    }

    /** Taps the entry of the share menu that DialogUtils.sharePop shows. */
    private static void choose(String platform) {
        // Searches the content view of the dialog that was shown last.
        View menu = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        clickText(menu, platform);
        ShopApp.settle();
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search that clicks the first TextView whose text matches exactly; a true
        // result stops the search at every level.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static DmDetailsActivity openDm(Activity from) throws Exception {
        // Builds the row a DM list would pass along: goods id 1, a name, a picture and type 3.
        CouponContentBean row = new CouponContentBean();
        row.setGoods_id("1");
        row.setDm_name("深蓝咖啡周年庆，全场饮品第二杯半价");
        row.setStore_photo(ShopApp.server.picture("store1.jpg"));
        row.setType(3);
        UIController.toValueActivity(from, DmDetailsActivity.class, row);
        // UIController only records the start, and follow builds the activity that was started.
        return ShopApp.follow(from);
    }

    private static int rows(RecyclerView list) {
        // The list's adapter is an LRecyclerViewAdapter, and rows are counted on the adapter it
        // wraps.
        return ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    private static String text(Dialog dialog, int id) {
        // Returns the text of the view with the given id inside the dialog; it casts without a
        // check, so the id must belong to a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
