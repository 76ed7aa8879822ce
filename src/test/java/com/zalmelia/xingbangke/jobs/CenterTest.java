/*
 * Drives the personal-center screens under Robolectric: coupons, browsing history, messages,
 * helper sales and rewards, team members, invite code and stores. Each test logs in with a seeded
 * account and checks counts and texts from the seed data. The helpers reach into ViewPager
 * fragments and LRecyclerView adapters. count reads the wrapped adapter's own item count, and row
 * finds a laid-out row view by offsetting past the list's headers. decode reads the invite QR
 * bitmap back with ZXing, so the encoded content can be compared as text.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.CouponDetailsActivity;
import com.zalmelia.xingbangke.activity.center.HelpOrderActivity;
import com.zalmelia.xingbangke.activity.center.HelpRewardActivity;
import com.zalmelia.xingbangke.activity.center.MessageDetailsActivity;
import com.zalmelia.xingbangke.activity.center.MyBusinessActivity;
import com.zalmelia.xingbangke.activity.center.MyCouponActivity;
import com.zalmelia.xingbangke.activity.center.MyHelpActivity;
import com.zalmelia.xingbangke.activity.center.MyMemberActivity;
import com.zalmelia.xingbangke.activity.center.MyMessageActivity;
import com.zalmelia.xingbangke.activity.center.MyRecordActivity;
import com.zalmelia.xingbangke.activity.center.OrderDetailsActivity;
import com.zalmelia.xingbangke.activity.center.RewardActivity;
import com.zalmelia.xingbangke.activity.center.RewardIntroActivity;
import com.zalmelia.xingbangke.activity.center.ShareRecordActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.activity.login.RegisterActivity;
import com.zalmelia.xingbangke.bean.SystemMessageBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Coupons, browsing history, messages, helper sales, team and invite code. */
@RunWith(RobolectricTestRunner.class)
public class CenterTest {
    /** The level-2 helper account of seed-center.json: invited members, help orders, rewards, coupons, messages. */
    private static final String HELPER = "13900139000";

    /**
     * Called after every test, failed ones included, so each test ends with ShopApp.stopServer.
     */
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void couponsUsableExpiredAndDetails() throws Exception {
        MainActivity main = login(HELPER);
        ShopApp.tap(main, R.id.center_ll_coupon);
        MyCouponActivity coupons = ShopApp.follow(main);
        View usable = page(coupons, R.id.business_vp_content, 0);
        // Page 0 holds the usable coupons and page 1 the expired ones, which are checked by count
        // only.
        assertEquals(1, count(usable, R.id.fragment_lrv_check));
        View row = row(usable, R.id.fragment_lrv_check, 0);
        assertEquals("欢乐迪KTV(东门店)", text(row, R.id.coupon_tv_name));
        assertEquals("￥20.00", text(row, R.id.coupon_tv_price));
        assertEquals("满150.00可用", text(row, R.id.coupon_tv_up));
        assertTrue(ShopApp.texts(row).contains("到店使用"));
        assertEquals(2, count(page(coupons, R.id.business_vp_content, 1), R.id.fragment_lrv_check));

        row.findViewById(R.id.coupon_ll_bg).performClick();
        CouponDetailsActivity details = ShopApp.follow(coupons);
        // The details screen shows the price without the currency sign and words the threshold as
        // 使用 rather than 可用.
        assertEquals("20.00", text(details, R.id.details_tv_price));
        assertEquals("满150.00使用", text(details, R.id.details_tv_up));
        assertEquals("仅限线下实体店使用", text(details, R.id.details_tv_status));
        assertEquals("使用期限2024.01.01-2030.12.31", text(details, R.id.details_tv_time));
        assertEquals("店铺地址:深圳市罗湖区解放路1号", text(details, R.id.details_tv_address));
    }

    @Test
    public void historyDeletesTickedRows() throws Exception {
        MainActivity main = login("13800138000");
        ShopApp.tap(main, R.id.center_ll_record);
        MyRecordActivity record = ShopApp.follow(main);
        View root = record.getWindow().getDecorView();
        assertEquals(3, count(root, R.id.record_lrv_list));
        assertEquals("冰美式咖啡", text(row(root, R.id.record_lrv_list, 0), R.id.record_tv_name));
        // The second row keeps its time view GONE, while the first row's time is not checked here.
        assertEquals(View.GONE, row(root, R.id.record_lrv_list, 1).findViewById(R.id.record_tv_time).getVisibility());

        ShopApp.tap(record, R.id.header_tv_right);
        // Delete with nothing ticked is refused with a toast, and all three rows stay.
        ShopApp.tap(record, R.id.record_tv_delete);
        assertEquals("请选择商品", ShopApp.lastToast());
        row(root, R.id.record_lrv_list, 0).findViewById(R.id.record_ll_select).performClick();
        ShopApp.tap(record, R.id.record_tv_delete);
        assertEquals("删除成功", ShopApp.lastToast());
        // Deletes the ticked first row, 冰美式咖啡, and the list drops to 2.
        assertEquals(2, count(root, R.id.record_lrv_list));

        ShopApp.tap(main, R.id.center_ll_record);
        root = ShopApp.follow(main).getWindow().getDecorView();
        assertEquals(2, count(root, R.id.record_lrv_list));
        // A freshly opened history also shows 2 rows, led by 手工曲奇礼盒, so the deletion was not only
        // local to the first screen.
        assertEquals("手工曲奇礼盒", text(row(root, R.id.record_lrv_list, 0), R.id.record_tv_name));
    }

    @Test
    public void messagesOrderAndSystemTabs() throws Exception {
        MainActivity main = login(HELPER);
        ShopApp.tap(main, R.id.center_ll_messag);
        MyMessageActivity messages = ShopApp.follow(main);
        View orders = page(messages, R.id.business_vp_content, 0);
        assertEquals(1, count(orders, R.id.fragment_lrv_check));
        View row = row(orders, R.id.fragment_lrv_check, 0);
        assertEquals("订单编号:O18800001", text(row, R.id.order_tv_number));
        assertEquals("阳光玫瑰青提", text(row, R.id.order_tv_name));
        row.findViewById(R.id.order_ll_item).performClick();
        OrderDetailsActivity order = ShopApp.follow(messages);
        assertEquals("O18800001", text(order, R.id.order_tv_id));
        assertEquals("商家已发货，等待买家收货", text(order, R.id.order_tv_status));
        // The order details list one goods line, and the address is joined
        // province-city-district-street.
        assertEquals(1, ((RecyclerView) order.findViewById(R.id.order_rv_goods)).getAdapter().getItemCount());
        assertEquals("￥79.80", text(order, R.id.order_tv_pay_money));
        assertEquals("广东省深圳市福田区深南大道6008号", text(order, R.id.order_tv_address));

        View system = page(messages, R.id.business_vp_content, 1);
        assertEquals(2, count(system, R.id.fragment_lrv_check));
        // Opens the second system message, whose content is then checked on the details screen.
        row(system, R.id.fragment_lrv_check, 1).findViewById(R.id.order_ll_item).performClick();
        MessageDetailsActivity details = ShopApp.follow(messages);
        assertEquals("春节期间平台照常营业，快递发货可能延迟，敬请谅解。", text(details, R.id.message_tv_content));

        // A pushed message (MyReceiver, type 1) is read from the server.
        SystemMessageBean pushed = new SystemMessageBean();
        // Type 1 with a message id marks a pushed message, so the details screen fetches its
        // content from the server rather than taking it from the extra. buildActivity with setup
        // runs the create, start and resume steps.
        pushed.setType(1);
        pushed.setMsg_id("m2");
        details = Robolectric.buildActivity(MessageDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MessageDetailsActivity.class).putExtra("extras_value", pushed)).setup().get();
        ShopApp.settle();
        assertEquals("恭喜您成为一级帮客，帮销奖励比例提升至5%。", text(details, R.id.message_tv_content));
        // Only the time-of-day part is checked, not the date in front of it.
        assertTrue(text(details, R.id.message_tv_time1).endsWith(" 08:30:00"));
    }

    /** Helper sales for the seed's level-2 helper (帮销经理), whose center shows 帮销奖励 in place of 我的收益. */
    @Test
    public void helperSalesMonthsOrdersAndRewards() throws Exception {
        MainActivity main = login(HELPER);
        assertEquals("帮销经理", text(main, R.id.center_tv_help_level));
        ShopApp.tap(main, R.id.center_ll_my_help);
        MyHelpActivity help = ShopApp.follow(main);
        View root = help.getWindow().getDecorView();
        Calendar month = Calendar.getInstance();
        // The expected month label is formatted from today's date with the same pattern, so the
        // test does not depend on when it runs.
        assertEquals(new SimpleDateFormat("yyyy年M月").format(month.getTime()), text(help, R.id.help_tv_time));
        assertEquals(2, count(root, R.id.menber_lrv_List));
        assertEquals("15.64", text(help, R.id.help_tv_money_count));
        // The first tap on the money header puts the 13.44 row first, and the second tap changes
        // the order so that 小林 leads.
        help.findViewById(R.id.help_ll_money).performClick();
        ShopApp.settle();
        assertEquals("13.44 元", text(row(root, R.id.menber_lrv_List, 0), R.id.help_tv_money));
        help.findViewById(R.id.help_ll_money).performClick();
        ShopApp.settle();
        assertEquals("小林", text(row(root, R.id.menber_lrv_List, 0), R.id.help_tv_name));

        ShopApp.tap(help, R.id.help_iv_left);
        month.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年M月").format(month.getTime()), text(help, R.id.help_tv_time));
        assertEquals("2", text(help, R.id.help_tv_help_count));
        assertEquals("2.27", text(help, R.id.help_tv_money_count));
        // Two taps to the right from last month still end on the current month, so the second tap
        // does not move into a future month.
        ShopApp.tap(help, R.id.help_iv_right);
        ShopApp.tap(help, R.id.help_iv_right);
        assertEquals(new SimpleDateFormat("yyyy年M月").format(Calendar.getInstance().getTime()), text(help, R.id.help_tv_time));
        assertEquals("15.64", text(help, R.id.help_tv_money_count));

        ShopApp.tap(main, R.id.center_ll_help_order);
        HelpOrderActivity orders = ShopApp.follow(main);
        assertEquals("1", text(orders, R.id.help_tv_wait));
        assertEquals("2", text(orders, R.id.help_tv_receive));
        assertEquals("1", text(orders, R.id.help_tv_return));
        // The three status counters are 1, 2 and 1, and the receive tab's page holds the 2 rows
        // counted by its counter.
        assertEquals("订单编号：H18800001", text(row(page(orders, R.id.order_viewpager, 0), R.id.order_lrv, 0), R.id.help_tv_number));
        ShopApp.tap(orders, R.id.help_ll_receive);
        assertEquals(2, count(page(orders, R.id.order_viewpager, 1), R.id.order_lrv));
        ShopApp.tap(main, R.id.center_ll_help_order);
        // Reopening the help-order screen closes the first one, and no receivers may be left
        // behind by it.
        assertEquals(0, ShopApp.receiversLeftByClosing(main, "HelpOrderActivity"));

        assertEquals("56", text(main, R.id.center_tv_help_reward));
        ShopApp.tap(main, R.id.center_ll_help_reward);
        HelpRewardActivity reward = ShopApp.follow(main);
        // The three reward amounts are 30.00, 20.50 and 0.00, and the extension detail lists 2
        // entries totalling 20.50.
        assertEquals("￥30.00", text(reward, R.id.reward_tv_target));
        assertEquals("￥20.50", text(reward, R.id.reward_tv_extension));
        assertEquals("￥0.00", text(reward, R.id.reward_tv_rose));
        ShopApp.tap(reward, R.id.reward_ll_extension);
        RewardActivity detail = ShopApp.follow(reward);
        assertEquals("推广奖总额：20.50", text(detail, R.id.reward_tv_total));
        assertEquals(2, count(detail.getWindow().getDecorView(), R.id.reward_lr_total));
        ShopApp.tap(reward, R.id.header_tv_right);
        RewardIntroActivity intro = ShopApp.follow(reward);
        // Spot checks of the tier table: the second and fifth rows' ranges and rates, and the
        // fourth row's range.
        assertEquals("10-30万", text(intro, R.id.reward_tv_money2));
        assertEquals("2%", text(intro, R.id.reward_tv_scale2));
        assertEquals("50-100万", text(intro, R.id.reward_tv_money4));
        assertEquals("100万以上", text(intro, R.id.reward_tv_money5));
        assertEquals("5%", text(intro, R.id.reward_tv_scale5));

        ShopApp.tap(main, R.id.center_ll_help_goods);
        ShareRecordActivity shares = ShopApp.follow(main);
        assertEquals(2, count(shares.getWindow().getDecorView(), R.id.use_lrv_content));
    }

    /** A friend registers with the helper's invite code (an unknown one is refused) and is in the team. */
    @Test
    public void teamStoresAndInviteCode() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.mian_ll_mycenter);
        ShopApp.tap(main, R.id.center_info);
        LoginActivity login = ShopApp.follow(main);
        ShopApp.tap(login, R.id.login_tv_register);
        RegisterActivity register = ShopApp.follow(login);
        type(register, R.id.fix_pay_phone, "13600136000");
        ShopApp.tap(register, R.id.fix_pay_get_code);
        // The code is read from the server's SMS record, so it can only be fetched after the
        // get-code tap.
        type(register, R.id.fix_pay_code, ShopApp.server.sms.get("13600136000"));
        type(register, R.id.fix_pay_pwd, "abc123");
        type(register, R.id.fix_pay_rpwd, "abc123");
        // An invite code that belongs to no account is refused. The helper's phone number is
        // accepted as the invite code.
        type(register, R.id.fix_pay_invite, "13900139999");
        ShopApp.tap(register, R.id.fix_pay_confirm);
        assertEquals("邀请码错误", ShopApp.lastToast());
        type(register, R.id.fix_pay_invite, HELPER);
        ShopApp.tap(register, R.id.fix_pay_confirm);
        assertEquals("注册成功", ShopApp.lastToast());

        ShopApp.login(main, HELPER, "123456");
        ShopApp.tap(main, R.id.center_ll_vip);
        MyMemberActivity members = ShopApp.follow(main);
        View root = members.getWindow().getDecorView();
        // The team count of 4, with 2 joined today, includes the member just registered.
        assertEquals("4", text(members, R.id.menber_tv_all_count));
        assertEquals("2", text(members, R.id.menber_tv_today));
        assertEquals(4, count(root, R.id.menber_lrv_List));
        View first = row(root, R.id.menber_lrv_List, 0);
        // The newest member is listed first, its phone masked to the first 3 and last 4 digits and
        // with 0 orders.
        assertEquals("136****6000", text(first, R.id.member_tv_name));
        assertEquals("0 笔", text(first, R.id.member_tv_order));
        assertEquals("小林", text(row(root, R.id.menber_lrv_List, 1), R.id.member_tv_name));
        assertEquals("103.00 元", text(row(root, R.id.menber_lrv_List, 1), R.id.member_tv_money));
        // Sorting by money moves 阿芳 to the top. The view is clicked directly, so the settle call
        // has to follow it.
        members.findViewById(R.id.menber_ll_money).performClick();
        ShopApp.settle();
        assertEquals("阿芳", text(row(root, R.id.menber_lrv_List, 0), R.id.member_tv_name));

        ShopApp.tap(members, R.id.include_white_confirm);
        InviteActivity invite = ShopApp.follow(members);
        assertTrue(text(invite, R.id.invite_tv_obj).contains("好友通过您的邀请链接注册成为会员"));
        ShopApp.tap(invite, R.id.invite_ll_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.du_iv_code)).getDrawable()).getBitmap();
        // The QR image is decoded back to text, and its invite_code parameter must be the helper's
        // phone number.
        assertEquals("http://share.example/view/register.html?shareType=1&invite_code=" + HELPER, decode(code));
        // Saving it asks for storage first.
        dialog.findViewById(R.id.du_tv_right).performClick();
        // Saving first asks for storage access. After the permission is granted, the toast asks
        // the user to tap save.
        ShopApp.allow(invite);
        assertEquals("请点击保存相册", ShopApp.lastToast());


        ShopApp.tap(main, R.id.center_ll_my_store);
        MyBusinessActivity stores = ShopApp.follow(main);
        assertEquals("3", text(stores, R.id.business_tv_number));
        assertEquals("198.00", text(stores, R.id.business_tv_add));
        View paying = page(stores, R.id.business_vp_content, 0);
        assertEquals(2, count(paying, R.id.fragment_lrv_check));
        assertEquals("99.00元", text(row(paying, R.id.fragment_lrv_check, 0), R.id.business_tv_money));
        // Page 0 lists the stores with 2 rows of 99.00元 each, and page 1 lists 1.
        assertEquals(1, count(page(stores, R.id.business_vp_content, 1), R.id.fragment_lrv_check));
    }

    private static MainActivity login(String phone) throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, phone, "123456");
        return main;
    }

    /** The view of a ViewPager's page (its fragment). */
    private static View page(Activity screen, int pagerId, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(pagerId);
        // Returns the root view of the fragment that the adapter gives for the index. That view is
        // null if the fragment has not been created yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static int count(View root, int listId) {
        LRecyclerView list = (LRecyclerView) root.findViewById(listId);
        // Counts the wrapped adapter's items, so the header and footer views that
        // LRecyclerViewAdapter adds are left out.
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Row i of a list (after the list's refresh header). */
    private static View row(View root, int listId, int i) {
        LRecyclerView list = (LRecyclerView) root.findViewById(listId);
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list.getAdapter();
        // The position skips the header views plus one more. For example, with no extra headers,
        // row 0 is position 1. The result is null if that row is not laid out.
        return list.getLayoutManager().findViewByPosition(i + adapter.getHeaderViewsCount() + 1);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row. ZXing turns them into luminance, binarises them and
        // decodes the QR code, and throws if no code is found.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
