/*
 * Robolectric tests that drive the app's search, product page, store page and collect screens
 * through the ShopApp helpers. Each test starts MainActivity with ShopApp.startApp, then moves
 * from screen to screen with ShopApp.tap and ShopApp.follow, which returns the activity that was
 * started next. ShopApp.settle lets queued work finish before anything is asserted. Lists are
 * counted through the LRecyclerViewAdapter's inner adapter, so only data rows count, and views are
 * found by the text they show. The stop() hook shuts ShopApp's server after every test.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.HelpOrderActivity;
import com.zalmelia.xingbangke.activity.center.MyCollectActivity;
import com.zalmelia.xingbangke.activity.center.MyMemberActivity;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsEvaActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreEvaActivity;
import com.zalmelia.xingbangke.fragment.BusinessFragment;
import com.zalmelia.xingbangke.fragment.CouponFragment;
import com.zalmelia.xingbangke.fragment.FindFragment;
import com.zalmelia.xingbangke.fragment.ProductFragment;
import com.zalmelia.xingbangke.utils.zoomImage.ImagePagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Search, product page, store page, collect. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * productPageShowsDetailsAndReviews signs in with PHONE and then views() reads entry "1001" of
     * the server's users map, so PHONE has to name that same seed account.
     */
    private static final String PHONE = "13800138000", PASSWORD = "123456";

    @After
    public void stop() {
        // Runs after every test, whether it passed or not, so the server ShopApp keeps does not
        // carry one test's state into the next.
        ShopApp.stopServer();
    }

    /** Search: goods mode from the home search box: results, history, a result opens its product; clearing the history. */
    @Test
    public void goodsSearchKeepsHistoryAndOpensTheProduct() throws Exception {
        // The history count below is 0 only because each test begins from the seed data; the
        // searches typed here are what fill the history later.
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.home_ll_search);
        SearchActivity search = ShopApp.follow(main);
        assertEquals(0, count(search, R.id.search_lrv_history));
        // A search with no match still goes into the history; "榴莲" appears in it further down.
        type(search, "榴莲");
        assertEquals(0, count(search, R.id.search_lrv_content));
        type(search, "招牌");
        assertEquals(2, count(search, R.id.search_lrv_content));
        List<String> shown = ShopApp.texts(search.findViewById(R.id.search_lrv_content));
        assertTrue(shown.toString(), shown.contains("招牌红烧牛肉面") && shown.contains("招牌虾饺皇"));
        // The keyboard's search key on the same words shows the results again, once (not appended).
        ((EditText) search.findViewById(R.id.search_et_keywords)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Settling after the search key is what lets a second load run; the count is still 2, so a
        // repeated search replaces its rows and does not append them.
        ShopApp.settle();
        assertEquals(2, count(search, R.id.search_lrv_content));

        // An empty box brings the history list back, newest entry first, with "清空历史" as the last
        // text.
        type(search, "");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_lrv_history).getVisibility());
        // The list shows three texts, but the count at the next reopening is 2, so the "清空历史" row
        // sits outside the inner adapter that count() reads.
        assertEquals(list("招牌", "榴莲", "清空历史"), ShopApp.texts(search.findViewById(R.id.search_lrv_history)));
        // Tapping a history entry puts its words back into the search box.
        tapText(search.findViewById(R.id.search_lrv_history), "招牌");
        assertEquals("招牌", ((EditText) search.findViewById(R.id.search_et_keywords)).getText().toString());
        tapText(search.findViewById(R.id.search_lrv_content), "招牌虾饺皇");
        GoodsDetailsActivity goods = ShopApp.follow(search);
        assertEquals("招牌虾饺皇", text(goods, R.id.goods_tv_goods_name));

        // main is still alive, so it can be tapped again. The new SearchActivity shows the same
        // two entries, which means the history outlives the screen that made it.
        ShopApp.tap(main, R.id.home_ll_search);
        search = ShopApp.follow(main);
        assertEquals(2, count(search, R.id.search_lrv_history));
        tapText(search.findViewById(R.id.search_lrv_history), "清空历史");
        assertEquals(0, count(search, R.id.search_lrv_history));
        ShopApp.tap(main, R.id.home_ll_search);
        // A further SearchActivity also shows no history, so clearing reached the stored history
        // and not just the list on screen.
        assertEquals(0, count(ShopApp.follow(main), R.id.search_lrv_history));

        // Searches sent over before their answer comes (other words, then the search key on the
        // same words) add nothing to the list.
        ShopApp.tap(main, R.id.home_ll_search);
        // The three searches are sent without settling in between. Only the answer for the last
        // words, "虾饺", may fill the list, which gives exactly one row.
        search = ShopApp.follow(main);
        ((EditText) search.findViewById(R.id.search_et_keywords)).setText("红烧");
        ((EditText) search.findViewById(R.id.search_et_keywords)).setText("虾饺");
        ((EditText) search.findViewById(R.id.search_et_keywords)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopApp.settle();
        assertEquals(1, count(search, R.id.search_lrv_content));
        assertTrue(ShopApp.texts(search.findViewById(R.id.search_lrv_content)).contains("招牌虾饺皇"));
    }

    /** Search: shop mode (find tab) and coupon mode (coupon tab, pages), as a guest. */
    @Test
    public void shopAndCouponSearchesFromTheirTabs() throws Exception {
        // This test has no login, so these searches run as a guest.
        MainActivity main = ShopApp.startApp();
        // The search box in FindFragment opens SearchActivity in shop mode, which shows the
        // "请输入店铺名称" hint.
        fragment(main, FindFragment.class).getView().findViewById(R.id.coupon_ll_search).performClick();
        SearchActivity shops = ShopApp.follow(main);
        assertEquals("请输入店铺名称", ((EditText) shops.findViewById(R.id.search_et_keywords)).getHint().toString());
        type(shops, "咖啡");
        assertEquals(1, count(shops, R.id.search_lrv_content));
        assertTrue(ShopApp.texts(shops.findViewById(R.id.search_lrv_content)).contains("深蓝咖啡(福田店)"));
        tapText(shops.findViewById(R.id.search_lrv_content), "深蓝咖啡(福田店)");
        // Tapping a shop result starts StoreDetailsActivity with the store id "1" as its extra;
        // assertOpened consumes that intent.
        assertOpened(shops, StoreDetailsActivity.class, "1");
        type(shops, "");
        assertEquals(list("咖啡", "清空历史"), ShopApp.texts(shops.findViewById(R.id.search_lrv_history)));
        // In shop mode, history_ll_clear empties the history directly, without going through
        // tapText.
        ShopApp.tap(shops, R.id.history_ll_clear);
        assertEquals(0, count(shops, R.id.search_lrv_history));

        fragment(main, CouponFragment.class).getView().findViewById(R.id.coupon_ll_search).performClick();
        SearchActivity coupons = ShopApp.follow(main);
        // Coupon mode fills its list before anything is typed: first 4 rows, then 7 once scrolling
        // to the end loads the next page.
        assertEquals(4, count(coupons, R.id.search_lrv_content));
        ((LRecyclerView) coupons.findViewById(R.id.search_lrv_content)).scrollBy(0, 100000);
        ShopApp.settle();
        assertEquals(7, count(coupons, R.id.search_lrv_content));
        type(coupons, "丝域");
        assertEquals(2, count(coupons, R.id.search_lrv_content));
        // rowOf finds the whole row that shows "代100.00"; its coupon_ll_bg is what takes the tap
        // that opens product "10".
        rowOf(coupons.findViewById(R.id.search_lrv_content), "代100.00").findViewById(R.id.coupon_ll_bg).performClick();
        assertOpened(coupons, GoodsDetailsActivity.class, "10");
    }

    /** Search: member mode (MyMemberActivity) with its history, and help-order mode (HelpOrderActivity). */
    @Test
    public void memberAndHelpOrderSearches() throws Exception {
        MainActivity main = ShopApp.startApp();
        // The member and help-order entries are reached only after sign-in, here with a second
        // seed account.
        ShopApp.login(main, "13900139000", PASSWORD);
        ShopApp.tap(main, R.id.center_ll_vip);
        MyMemberActivity members = ShopApp.follow(main);
        ShopApp.tap(members, R.id.header_iv_right);
        SearchActivity search = ShopApp.follow(members);
        // Member mode keeps a history too; it starts empty and afterwards holds the one search
        // typed here.
        assertEquals(0, count(search, R.id.search_lrv_history));
        type(search, "阿");
        assertEquals(1, count(search, R.id.search_lrv_content));
        List<String> shown = ShopApp.texts(search.findViewById(R.id.search_lrv_content));
        assertTrue(shown.toString(), shown.contains("阿芳") && shown.contains("168.00 元") && shown.contains("1 笔"));
        type(search, "");
        assertEquals(list("阿", "清空历史"), ShopApp.texts(search.findViewById(R.id.search_lrv_history)));

        ShopApp.tap(main, R.id.center_ll_help_order);
        HelpOrderActivity help = ShopApp.follow(main);
        ShopApp.tap(help, R.id.help_ll_search);
        search = ShopApp.follow(help);
        // Help-order mode hides its history list entirely (GONE), so no history rows are expected
        // there.
        assertEquals(View.GONE, search.findViewById(R.id.search_lrv_history).getVisibility());
        type(search, "阿芳");
        assertEquals(1, count(search, R.id.search_lrv_content));
        shown = ShopApp.texts(search.findViewById(R.id.search_lrv_content));
        assertTrue(shown.toString(), shown.contains("订单编号：H18800002") && shown.contains("客户名称：阿芳"));
    }

    /**
     * The product page's price, seckill, specs, coupon line, reviews, store and hot goods;
     * 查看评价 and a review photo; the signed-in user's browsing history gets the product.
     */
    @Test
    public void productPageShowsDetailsAndReviews() throws Exception {
        MainActivity main = ShopApp.startApp();
        // Sign-in comes first so that opening the product is recorded in this account's browsing
        // history, which the last assertion reads.
        ShopApp.login(main, PHONE, PASSWORD);
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "1");
        assertEquals("冰美式咖啡", text(goods, R.id.goods_tv_goods_name));
        // The price is split between an integer view and a decimal view; only their joined text,
        // "22.00", is checked.
        assertEquals("22.00", text(goods, R.id.goods_tv_price2_integer) + text(goods, R.id.goods_tv_price2_decimal));
        assertEquals("15.90", text(goods, R.id.goods_tv_price1_integer) + text(goods, R.id.goods_tv_price1_decimal));
        assertEquals("已抢37件", text(goods, R.id.goods_tv_sale));
        assertEquals("5.00元优惠券(满30.00元使用)", text(goods, R.id.goods_tv_coupon));
        assertEquals("全部评价(3)", text(goods, R.id.goods_tv_eva_count));
        assertEquals("阿木", text(goods, R.id.goods_tv_user_name));
        assertEquals("深蓝咖啡(福田店)", text(goods, R.id.goods_tv_store_name));
        // The recommended-goods list is a plain RecyclerView, so its adapter is counted directly,
        // not through an inner adapter.
        assertEquals(2, ((RecyclerView) goods.findViewById(R.id.goods_rv_recommend)).getAdapter().getItemCount());
        goods.findViewById(R.id.goods_ll_standard2).performClick();
        ShopApp.settle();
        // all() reads every text in the spec dialog's window, including texts that are not laid
        // out.
        List<String> norms = all(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(norms.toString(), norms.contains("中杯") && norms.contains("大杯") && norms.contains("¥15.90"));

        goods.findViewById(R.id.goods_tv_look_eva).performClick();
        ShopApp.settle();
        GoodsEvaActivity eva = ShopApp.follow(goods);
        assertEquals(3, count(eva, R.id.goods_eva_lrv));
        List<String> shown = ShopApp.texts(eva.findViewById(R.id.goods_eva_lrv));
        assertTrue(shown.toString(), shown.contains("豆子很香，冰美式不酸") && shown.contains("商家回复：谢谢喜欢，欢迎再来"));
        GridView photos = (GridView) eva.findViewById(R.id.eva_gv_photo);
        assertEquals(2, photos.getAdapter().getCount());
        // Clicks the second photo (adapter index 1). The pager's label is one-based, so it reads
        // "2/2".
        photos.getAdapter().getView(1, null, photos).performClick();
        ImagePagerActivity pager = ShopApp.follow(eva);
        assertEquals("2/2", text(pager, R.id.pager_tv_index));

        // The visit is in the account's browsing history (read by 浏览记录's PC/userView).
        assertTrue(views(), views().contains("\"goods_id\":\"1\""));
    }

    /** Store page tabs, sorting, paging, coupons, reviews (全部/有图) and the desktop shortcut. */
    @Test
    public void storePageSortsPagesAndShowsReviews() throws Exception {
        ShopApp.startApp();
        // No sign-in: the store page is checked as a guest.
        StoreDetailsActivity store = open(StoreDetailsActivity.class, "1");
        assertEquals("深蓝咖啡(福田店)", text(store, R.id.store_tv_store_name));
        assertEquals("4条评论", text(store, R.id.store_tv_comment));
        assertEquals("5.00元优惠券(满30.00元使用)", text(store, R.id.store_tv_coupon));
        TabLayout tabs = (TabLayout) store.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("咖啡茶饮", tabs.getTabAt(1).getText().toString());
        // goodsShown reads only the rows already laid out; at this point the grid shows the two
        // coffee items.
        assertEquals(list("生椰拿铁", "冰美式咖啡"), goodsShown(store));
        LRecyclerView grid = (LRecyclerView) store.findViewById(R.id.store_LRecyclerView);
        // Scrolling far down makes the grid load its next page, 3 items in all. Scrolling back up
        // afterwards is needed because goodsShown sees only rows that are laid out.
        grid.scrollBy(0, 100000);
        ShopApp.settle();
        assertEquals(3, count(store, R.id.store_LRecyclerView));
        grid.scrollBy(0, -100000);
        ShopApp.settle();

        // Picking tab 2 replaces the grid with that category's goods; tab 1 is then picked again
        // before sorting.
        tabs.getTabAt(2).select();
        ShopApp.settle();
        assertEquals(list("手工曲奇礼盒"), goodsShown(store));
        tabs.getTabAt(1).select();
        ShopApp.settle();
        // The first price tap and the second one give opposite orders of the same two items; the
        // new-goods tap gives its own order.
        ShopApp.tap(store, R.id.store_ll_price);
        assertEquals(list("冰美式咖啡", "生椰拿铁"), goodsShown(store));
        ShopApp.tap(store, R.id.store_ll_price);
        assertEquals(list("生椰拿铁", "冰美式咖啡"), goodsShown(store));
        ShopApp.tap(store, R.id.store_ll_new_goods);
        assertEquals(list("冰美式咖啡", "生椰拿铁"), goodsShown(store));

        store.findViewById(R.id.store_ll_coupon).performClick();
        ShopApp.settle();
        List<String> dialog = all(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains("领取优惠券") && dialog.contains("满30.00元可用"));
        // The coupon dialog is dismissed so that the review and menu steps below run with no
        // dialog on top.
        ShadowDialog.getLatestDialog().dismiss();

        store.findViewById(R.id.store_tv_comment).performClick();
        StoreEvaActivity eva = ShopApp.follow(store);
        XTabLayout evaTabs = (XTabLayout) eva.findViewById(R.id.tab_layout);
        assertEquals("全部(4)", evaTabs.getTabAt(0).getText().toString());
        assertEquals("有图(2)", evaTabs.getTabAt(1).getText().toString());
        ViewPager pages = (ViewPager) eva.findViewById(R.id.eva_vp_content);
        // pageView(eva, 1) is the "all" page with 4 reviews. The pager is moved to the second page
        // and settled before that page's 2 photo reviews are counted.
        assertEquals(4, count(pageView(eva, 1), R.id.order_lrv));
        pages.setCurrentItem(1);
        ShopApp.settle();
        assertEquals(2, count(pageView(eva, 2), R.id.order_lrv));

        // "放到桌面" in the store's popup menu sends the install-shortcut broadcast.
        ShopApp.tap(store, R.id.store_iv_more);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "放到桌面");
        Intent shortcut = null;
        // The broadcast may show up only after further settling, so the test checks again after
        // each settle, at most 50 times. If it never arrives, the assertNotNull after the loop
        // fails.
        for (int i = 0; i < 50 && shortcut == null; i++) {
            ShopApp.settle();
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
                    shortcut = sent;
                }
            }
        }
        assertNotNull(shortcut);
        assertEquals("深蓝咖啡(福田店)", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The intent inside the shortcut carries the store id "1" as a String extra, the same key
        // open() uses.
        Intent relaunch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("1", relaunch.getStringExtra("extras_value"));
    }

    /** Collect a product and a store from their pages; MyCollectActivity lists both and removes one. */
    @Test
    public void collectProductAndStoreThenListAndRemove() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, PHONE, PASSWORD);
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "2");
        // The label starts as "收藏", so the seed account has not collected product "2" yet. The
        // counts of 1 below depend on that.
        assertEquals("收藏", text(goods, R.id.center_tv_collect));
        ShopApp.tap(goods, R.id.center_ll_collect);
        assertEquals("收藏成功", ShopApp.lastToast());
        assertEquals("已收藏", text(goods, R.id.center_tv_collect));
        StoreDetailsActivity store = open(StoreDetailsActivity.class, "2");
        // Stores are collected from the store page's popup menu, not from a button.
        storeMenu(store, "收藏");
        assertEquals("收藏成功", ShopApp.lastToast());

        ShopApp.tap(main, R.id.center_ll_collect);
        MyCollectActivity mine = ShopApp.follow(main);
        View products = fragment(mine, ProductFragment.class).getView();
        View stores = fragment(mine, BusinessFragment.class).getView();
        // Each tab of MyCollectActivity holds its own fragment, and each fragment lists exactly
        // the one item collected above.
        assertEquals(1, count(products, R.id.fragment_lrv_check));
        assertEquals(1, count(stores, R.id.fragment_lrv_check));
        assertTrue(all(products).contains("生椰拿铁"));
        assertTrue(all(stores).contains("鲜果时光水果店"));
        products.findViewById(R.id.product_iv_more).performClick();
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "取消收藏");
        assertEquals("取消收藏成功", ShopApp.lastToast());
        // Uncollecting from the list's own menu removes the row from the list already on screen,
        // without reopening it.
        assertEquals(0, count(products, R.id.fragment_lrv_check));

        storeMenu(store, "取消收藏");
        // Uncollecting a store shows "取消成功", a different message from the product's "取消收藏成功".
        assertEquals("取消成功", ShopApp.lastToast());
        // A freshly opened product page shows "收藏" again, so the removal reached the server and
        // was not only a change in the list.
        assertEquals("收藏", text(open(GoodsDetailsActivity.class, "2"), R.id.center_tv_collect));
        ShopApp.tap(main, R.id.center_ll_collect);
        mine = ShopApp.follow(main);
        assertEquals(0, count(fragment(mine, ProductFragment.class).getView(), R.id.fragment_lrv_check));
        assertEquals(0, count(fragment(mine, BusinessFragment.class).getView(), R.id.fragment_lrv_check));
    }

    /** The checked mistakes: an unknown product or store, a tap before the page has loaded, collecting as a guest; a store without reviews. */
    @Test
    public void mistakesGetTheirMessages() throws Exception {
        ShopApp.startApp();
        // Unknown ids still open a screen; the failure shows only as a toast.
        GoodsDetailsActivity none = open(GoodsDetailsActivity.class, "999");
        assertEquals("商品信息不存在", ShopApp.lastToast());
        // Collecting or opening reviews on a page whose data never loaded gives the refresh
        // messages instead of a request.
        ShopApp.tap(none, R.id.center_ll_collect);
        assertEquals("网络出错，请刷新当前页面", ShopApp.lastToast());
        none.findViewById(R.id.goods_tv_look_eva).performClick();
        assertEquals("请刷新当前页面", ShopApp.lastToast());

        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "2");
        // A guest trying to collect gets a toast, and the label stays "收藏".
        ShopApp.tap(goods, R.id.center_ll_collect);
        assertEquals("加载失败请稍后再试", ShopApp.lastToast());
        assertEquals("收藏", text(goods, R.id.center_tv_collect));

        open(StoreDetailsActivity.class, "99");
        assertEquals("商家信息不存在", ShopApp.lastToast());
        StoreDetailsActivity plain = open(StoreDetailsActivity.class, "3");
        // Store "3" has no reviews: the comment link reads "0条评论" and is disabled, and its coupon
        // row is GONE.
        assertEquals("0条评论", text(plain, R.id.store_tv_comment));
        assertFalse(plain.findViewById(R.id.store_tv_comment).isEnabled());
        assertEquals(View.GONE, plain.findViewById(R.id.store_ll_coupon).getVisibility());
    }

    // ---- helpers ----

    /** Opens a screen with the intent the app builds for it (UIController.toValueActivity). */
    private static <T extends Activity> T open(Class<T> type, Serializable value) {
        // The id goes in as the "extras_value" extra, the same key that assertOpened and the
        // shortcut check read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("extras_value", value);
        // setup() takes the activity through create, start and resume before the settle.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ShopApp.settle();
        return screen;
    }

    /**
     * The search runs from the text change itself, with no key press, and settling lets its answer
     * fill the list.
     */
    private static void type(Activity search, String words) {
        ((EditText) search.findViewById(R.id.search_et_keywords)).setText(words);
        ShopApp.settle();
    }

    private static int count(Activity screen, int id) {
        return count(screen.getWindow().getDecorView(), id);
    }

    /**
     * Reads the inner adapter so that LRecyclerView's own header and footer rows are never
     * counted.
     */
    private static int count(View root, int id) {
        LRecyclerView list = (LRecyclerView) root.findViewById(id);
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Builds a new ArrayList so that assertEquals compares it element by element, in order, with
     * the lists ShopApp.texts returns.
     */
    private static List<String> list(String... items) {
        List<String> out = new ArrayList<>();
        for (String item : items) {
            out.add(item);
        }
        return out;
    }

    /** The goods names of the store page's grid, in order. */
    private static List<String> goodsShown(Activity store) {
        List<String> out = new ArrayList<>();
        RecyclerView grid = (RecyclerView) store.findViewById(R.id.store_LRecyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.item_details_type);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /**
     * Opens the store page's popup menu and taps the entry with the given text.
     */
    private static void storeMenu(Activity store, String item) {
        ShopApp.tap(store, R.id.store_iv_more);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
    }

    /** Taps the view showing text under root, or its nearest ancestor that takes taps. */
    private static void tapText(View root, String text) {
        // If the text is missing, the failure message lists every text under root, which shows
        // what was on screen instead.
        View view = find(root, text);
        assertNotNull(text + " in " + all(root), view);
        // The view showing the text is often a label inside a clickable row, so the code climbs
        // the parents to the first one with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShopApp.settle();
    }

    /** The row of the list that shows text. */
    private static View rowOf(View list, String text) {
        // Climbs until the parent is the list itself. RecyclerView rows are its direct children,
        // so the view reached is the whole row.
        View view = find(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth first, in child order; the first match wins. A GONE subtree is skipped, but an
     * INVISIBLE one is still searched.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text under view, shown or not (dialogs, pages off screen). */
    private static List<String> all(View view) {
        List<String> out = new ArrayList<>();
        // Empty texts are left out, and GONE views are not skipped, unlike find().
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void assertOpened(Activity from, Class<?> type, String value) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getSerializableExtra("extras_value"));
    }

    /**
     * Returns the first attached fragment of the given type; the unchecked cast is covered by
     * isInstance. An AssertionError reports when there is none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type + " not in " + screen);
    }

    /** The review page of type (1 all, 2 with pictures). */
    private static View pageView(StoreEvaActivity eva, int type) {
        for (Fragment f : eva.getSupportFragmentManager().getFragments()) {
            // The review pages are told apart by their int "type" argument, not by their order in
            // the fragment manager.
            if (f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The signed-in seed account's browsing history as the stand-in keeps it. */
    @SuppressWarnings("unchecked")
    private static String views() throws Exception {
        // Reads the server's private "users" field by reflection. That map's entry "1001" is the
        // seed account behind PHONE.
        java.lang.reflect.Field users = ShopApp.server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // String.valueOf turns the JsonObject's "views" element into its JSON text, so the caller
        // can search it for a serialized "goods_id" pair.
        return String.valueOf(((Map<String, JsonObject>) users.get(ShopApp.server)).get("1001").get("views"));
    }
}
