package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.home.ClassifyActivity;
import com.zalmelia.xingbangke.activity.home.DailySuperiorActivity;
import com.zalmelia.xingbangke.activity.home.SecondKillListActivity;
import com.zalmelia.xingbangke.activity.login.LoginActivity;
import com.zalmelia.xingbangke.fragment.CouponFragment;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.selectcity.SelectCity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** City, the home list pages, categories, nearby stores, the coupon tab. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    /** The city picked in SelectCity is stored; home, find and coupon tabs reload for it. */
    @Test
    public void chosenCityReloadsHomeFindAndCouponTabs() throws Exception {
        MainActivity main = ShopApp.startApp();
        LRecyclerView home = list(main, R.id.home_lrv_content);
        assertEquals(Arrays.asList("鲜果时光水果店", "老街牛肉面"), names(home, R.id.recommend_tv_store_name));
        ShopApp.tap(main, R.id.home_ll_city);
        SelectCity city = ShopApp.follow(main);
        assertEquals("深圳", text(city, R.id.city_tv_location));
        ListView cities = (ListView) city.findViewById(R.id.city_lv_list);
        int guangzhou = Arrays.asList(items(cities)).indexOf("广州市");
        cities.performItemClick(null, guangzhou, guangzhou);
        ShopApp.settle();
        assertTrue(city.isFinishing());

        assertEquals("广州", text(main, R.id.home_tv_city));
        assertEquals(Arrays.asList("天河早茶楼"), names(home, R.id.recommend_tv_store_name));
        // The banners of the city's stores and the platform's own; the city's headlines.
        assertEquals(2, ((XBanner) main.findViewById(R.id.home_xb_header)).getRealCount());
        assertEquals("用户135****2290领取了天河早茶楼8.00元优惠券", text(main, R.id.home_stv_toutiao));
        assertEquals(Arrays.asList("天河早茶楼"), names(list(main, R.id.find_lrv_content), R.id.find_tv_store_name));
        CouponFragment coupon = fragment(main, CouponFragment.class);
        assertEquals("广州", text(coupon.getView(), R.id.coupon_tv_city));
        assertEquals(Arrays.asList("天河早茶楼"), names(couponPage(coupon, "全部"), R.id.coupon_tv_name));

        // A later screen asks for the stored city: 每日臻选 lists the Guangzhou goods only.
        ShopApp.tap(main, R.id.home_ll_select);
        DailySuperiorActivity daily = ShopApp.follow(main);
        assertEquals(Arrays.asList("招牌虾饺皇"), names(list(daily, R.id.daily_lrv), R.id.item_details_type));

        // The located city is offered on top; picking it brings the home tab back to Shenzhen.
        ShopApp.tap(main, R.id.home_ll_city);
        city = ShopApp.follow(main);
        ShopApp.tap(city, R.id.city_tv_location);
        assertEquals("深圳", text(main, R.id.home_tv_city));
        assertEquals(Arrays.asList("鲜果时光水果店", "老街牛肉面"), names(home, R.id.recommend_tv_store_name));
        assertEquals(3, ((XBanner) main.findViewById(R.id.home_xb_header)).getRealCount());
        // Before any location the label says so and picks nothing.
        CommonFunction.savePushInfo(main, "city", "");
        ShopApp.tap(main, R.id.home_ll_city);
        city = ShopApp.follow(main);
        ShopApp.tap(city, R.id.city_tv_location);
        assertEquals("未定位", text(city, R.id.city_tv_location));
        assertFalse(city.isFinishing());
    }

    /** 秒杀 (category tabs), 每日臻选, 本地, 代金券抵扣 list goods, page, and a row opens the goods. */
    @Test
    public void homeListPagesListPageAndOpenGoods() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.home_ll_seckill);
        SecondKillListActivity kill = ShopApp.follow(main);
        TabLayout tabs = (TabLayout) kill.findViewById(R.id.kill_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("生鲜水果", tabs.getTabAt(2).getText().toString());
        LRecyclerView killList = list(kill, R.id.kill_lrv);
        assertEquals(Arrays.asList(2, 3), pages(killList));
        assertEquals("82%", text(row(killList, 1), R.id.kill_tv_progress));
        tabs.getTabAt(2).select();
        ShopApp.settle();
        assertEquals(1, count(killList));
        assertEquals("4", openedGoods(kill, killList, "阳光玫瑰青提"));

        int[] entries = {R.id.home_ll_select, R.id.home_ll_local, R.id.home_ll_score};
        int[] lists = {R.id.daily_lrv, R.id.local_lrv, R.id.score_lrv};
        String[] first = {"阳光玫瑰青提", "阳光玫瑰青提", "冰美式咖啡"};
        String[] firstId = {"4", "4", "1"};
        List<List<Integer>> counts = Arrays.asList(Arrays.asList(6, 8), Arrays.asList(6, 11), Arrays.asList(4, 6));
        for (int i = 0; i < entries.length; i++) {
            ShopApp.tap(main, entries[i]);
            Activity page = ShopApp.follow(main);
            LRecyclerView goods = list(page, lists[i]);
            assertEquals(counts.get(i), pages(goods));
            goods.scrollToPosition(0);
            ShopApp.settle();
            assertEquals(firstId[i], openedGoods(page, goods, first[i]));
        }
    }

    /** 分类 lists the categories; a left category fills the grid; a sub-kind opens the goods search. */
    @Test
    public void categoriesFillTheGridAndOpenSearch() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.home_ll_classify);
        ClassifyActivity classify = ShopApp.follow(main);
        LRecyclerView big = list(classify, R.id.classify_big_superrv);
        LRecyclerView small = list(classify, R.id.classify_small_superrv);
        assertEquals(Arrays.asList("食品饮料", "生鲜水果", "美妆个护", "卡券服务"), shown(big));
        assertEquals(Arrays.asList("咖啡茶饮", "面点小吃", "休闲零食"), shown(small));
        rows(big).get(1).performClick();
        ShopApp.settle();
        assertEquals("生鲜水果", text(classify, R.id.classify_tv_classify));
        assertEquals(Arrays.asList("时令水果", "新鲜蔬菜"), shown(small));
        rows(small).get(0).performClick();
        Intent search = shadowOf(classify).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(3, search.getSerializableExtra("extras_value"));
        assertEquals("21", search.getStringExtra("cat_id"));
    }

    /** The find tab's area/distance, category and sort filters reload the nearby stores; a store opens. */
    @Test
    public void nearbyFiltersReloadStoresAndAStoreOpens() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.mian_ll_find);
        LRecyclerView stores = list(main, R.id.find_lrv_content);
        // The tab's first request and the reload after the location fix may both be in flight
        // for page 1 (the app then appends one to the other); a pull-down starts from page 1.
        stores.forceToRefresh();
        ShopApp.settle();
        assertEquals(Arrays.asList(4, 6), pages(stores));

        ShopApp.tap(main, R.id.find_ll_nearby);
        pick(R.id.du_rv_left, "罗湖区");
        assertEquals(Arrays.asList("丝域养发馆", "欢乐迪KTV(东门店)"), names(stores, R.id.find_tv_store_name));
        assertEquals("罗湖区", text(main, R.id.find_tv_nearby));
        ShopApp.tap(main, R.id.find_ll_nearby);
        pick(R.id.du_rv_left, "附近");
        pick(R.id.du_rv_right, "1000米");
        assertEquals(Arrays.asList("深蓝咖啡(福田店)", "鲜果时光水果店"), names(stores, R.id.find_tv_store_name));
        assertEquals("距离  525m", text(row(stores, 0), R.id.find_tv_distance));

        ShopApp.tap(main, R.id.find_ll_sort);
        pick(R.id.du_rv_left, "距离优先");
        assertEquals(Arrays.asList("鲜果时光水果店", "深蓝咖啡(福田店)"), names(stores, R.id.find_tv_store_name));
        ShopApp.tap(main, R.id.find_ll_classify);
        pick(R.id.du_rv_left, "美食");
        assertEquals(Arrays.asList("深蓝咖啡(福田店)"), names(stores, R.id.find_tv_store_name));
        assertEquals("美食", text(main, R.id.find_tv_classify));
        // Closing a filter without a choice keeps the list.
        ShopApp.tap(main, R.id.find_ll_sort);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ShopApp.settle();
        assertEquals(Arrays.asList("深蓝咖啡(福田店)"), names(stores, R.id.find_tv_store_name));

        rows(stores).get(0).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getSerializableExtra("extras_value"));
    }

    /** Coupon tab: category tabs, pages, money and DM filters, claiming a coupon (login first). */
    @Test
    public void couponTabFiltersAndClaimsACoupon() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.tap(main, R.id.mian_ll_shoppingcar);
        CouponFragment coupon = fragment(main, CouponFragment.class);
        TabLayout tabs = (TabLayout) coupon.getView().findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("美食", tabs.getTabAt(1).getText().toString());
        LRecyclerView all = couponPage(coupon, "全部");
        assertEquals(Arrays.asList(true, false, false), markers(coupon));
        assertEquals(Arrays.asList("立即领取", "立即领取", "立即领取", "立即领取"), claimLabels(all));
        assertEquals(Arrays.asList(4, 6), pages(all));

        ShopApp.tap(main, R.id.coupon_fr_dm);
        assertEquals(Arrays.asList(false, false, true), markers(coupon));
        assertEquals(2, count(all));
        assertEquals("深蓝咖啡周年庆，全场饮品第二杯半价", text(row(all, 0), R.id.coupon_tv_dm_name));
        assertFalse(shown(all).contains("已领完"));
        ShopApp.tap(main, R.id.coupon_fr_money);
        assertEquals(4, count(all));

        tabs.getTabAt(1).select();
        ShopApp.settle();
        LRecyclerView food = couponPage(coupon, "美食");
        assertEquals(2, count(food));
        View claim = rows(food).get(0).findViewById(R.id.coupon_tv_share);
        assertEquals("立即领取", ((TextView) claim).getText().toString());
        claim.performClick();
        ShopApp.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ShopApp.login(main, "13800138000", "123456");
        ShopApp.tap(main, R.id.mian_ll_shoppingcar);
        rows(food).get(0).findViewById(R.id.coupon_tv_share).performClick();
        ShopApp.settle();
        assertEquals("领取成功", ShopApp.lastToast());
        assertEquals("去使用", claimLabels(food).get(0));
        // The server keeps the claim: the 全部 page, loaded again, shows it taken.
        tabs.getTabAt(0).select();
        ShopApp.settle();
        assertEquals(Arrays.asList("去使用", "立即领取", "立即领取", "立即领取"), claimLabels(all));
        // Coupon 4 is sold out: its claim is refused. The store-only coupon 3, once claimed, is to be used in the store.
        row(all, 3).findViewById(R.id.coupon_tv_share).performClick();
        ShopApp.settle();
        assertEquals("优惠券已被领取完", ShopApp.lastToast());
        row(all, 2).findViewById(R.id.coupon_tv_share).performClick();
        ShopApp.settle();
        assertEquals(Arrays.asList("去使用", "立即领取", "到店使用", "立即领取"), claimLabels(all));

        // Claimed from the coupon search, the page's second coupon (still offered here) is refused; the loading dialog goes.
        coupon.getView().findViewById(R.id.coupon_ll_search).performClick();
        SearchActivity search = ShopApp.follow(main);
        row(list(search, R.id.search_lrv_content), 1).findViewById(R.id.coupon_tv_share).performClick();
        ShopApp.settle();
        assertEquals("领取成功", ShopApp.lastToast());
        row(all, 1).findViewById(R.id.coupon_tv_share).performClick();
        ShopApp.settle();
        assertEquals("亲，您已经领过了哟", ShopApp.lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers ----

    private static LRecyclerView list(Activity screen, int id) {
        return (LRecyclerView) screen.findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String[] items(ListView list) {
        String[] out = new String[list.getCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(list.getItemAtPosition(i));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The list of the coupon tab's page for a category. */
    private static LRecyclerView couponPage(CouponFragment coupon, String category) {
        for (Fragment page : coupon.getChildFragmentManager().getFragments()) {
            if (category.equals(page.getArguments().getString("cate_name"))) {
                return (LRecyclerView) page.getView().findViewById(R.id.order_lrv);
            }
        }
        throw new AssertionError(category);
    }

    private static int count(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** The row count after the first page, then after each scroll to the end until it stops growing. */
    private static List<Integer> pages(LRecyclerView list) {
        List<Integer> counts = new ArrayList<>();
        counts.add(count(list));
        for (int last = -1; last != count(list); ) {
            last = count(list);
            list.scrollBy(0, 100000);
            ShopApp.settle();
            if (count(list) != last) {
                counts.add(count(list));
            }
        }
        return counts;
    }

    /** The item views of the list's own adapter that are laid out, in order (no headers or footers). */
    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child).getClass().getEnclosingClass() != LRecyclerViewAdapter.class) {
                out.add(child);
            }
        }
        return out;
    }

    /** Taps the first row, which must show name, and returns the goods id GoodsDetailsActivity is opened with. */
    private static String openedGoods(Activity screen, LRecyclerView list, String name) {
        View row = rows(list).get(0);
        assertTrue(shown(row).toString(), shown(row).contains(name));
        row.performClick();
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        return (String) goods.getSerializableExtra("extras_value");
    }

    /** The text of view id in each row of the list. */
    private static List<String> names(LRecyclerView list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            names.add(text(row(list, i), id));
        }
        return names;
    }

    /** Row i of the list's own adapter, bound afresh as the list would bind it (laid out or not). */
    @SuppressWarnings("unchecked")
    private static View row(LRecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> inner = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        RecyclerView.ViewHolder holder = inner.createViewHolder(list, inner.getItemViewType(i));
        inner.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Whether the markers of the coupon tab's filters 现金券, 优惠券 and DM单 show. */
    private static List<Boolean> markers(CouponFragment coupon) {
        List<Boolean> out = new ArrayList<>();
        for (int id : new int[]{R.id.coupon_iv_money, R.id.coupon_iv_coupon, R.id.coupon_iv_dm}) {
            out.add(coupon.getView().findViewById(id).isShown());
        }
        return out;
    }

    /** What each coupon row offers: its claim/use button, or the sold-out mark. */
    private static List<String> claimLabels(LRecyclerView coupons) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < count(coupons); i++) {
            View row = row(coupons, i);
            for (int id : new int[]{R.id.coupon_tv_share, R.id.coupon_tv_use, R.id.coupon_tv_off}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                    labels.add(text(row, id));
                    break;
                }
            }
        }
        return labels;
    }

    /** Taps the row showing text in a list of the filter popup that is open. */
    private static void pick(int listId, String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View row : rows((RecyclerView) popup.getContentView().findViewById(listId))) {
            if (shown(row).contains(text)) {
                row.performClick();
                ShopApp.settle();
                return;
            }
        }
        throw new AssertionError(text);
    }

    /** The texts of the shown text views under root (on or off the Robolectric screen), in layout order. */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) {
            return out;
        }
        if (root instanceof TextView && !((TextView) root).getText().toString().trim().isEmpty()) {
            out.add(((TextView) root).getText().toString().trim());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
