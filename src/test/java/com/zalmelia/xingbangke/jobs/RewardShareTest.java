/*
 * Robolectric tests of sharing goods, a store and an invite. Each test logs in through ShopApp,
 * reaches a screen through open or by tapping, then picks a share entry by its label and checks
 * ShareAction.last and the last toast. The first test also checks that both shared goods appear in
 * the shared record list. The second checks that a QZONE share waits for the storage permission.
 * stop stops the server and clears ShareAction.last after each test.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.MyCollectActivity;
import com.zalmelia.xingbangke.activity.center.ShareRecordActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.fragment.ProductFragment;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;

import java.io.Serializable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing goods (product page, collect list), a store and an invite. */
@RunWith(RobolectricTestRunner.class)
public class RewardShareTest {
    @After
    public void stop() {
        ShopApp.stopServer();
        ShareAction.last = null;
    }

    /** As the helper of seed-reward.json, whose center shows 推销记录. */
    @Test
    public void sharedGoodsShowInTheSharedList() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13500135009", "123456");
        // Goods 1 is opened directly with its id as extras_value.
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "1");
        ShopApp.tap(goods, R.id.center_iv_share);
        choose(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "微信好友");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        // GOODS_URL is followed by the goods id and the help_man_id of the logged-in helper.
        assertEquals(ShareUtils.GOODS_URL + "1&help_man_id=9001", ShareAction.last.getTargetUrl());
        assertEquals("冰美式咖啡", ShareAction.last.getTitle());
        assertEquals("分享成功", ShopApp.lastToast());

        // From the collect list (ProductAdapter's 更多 -> 分享).
        ShopApp.tap(open(GoodsDetailsActivity.class, "2"), R.id.center_ll_collect);
        // Goods 2 was collected just above, so the collect list has a row whose more button can
        // lead to a share.
        ShopApp.tap(main, R.id.center_ll_collect);
        MyCollectActivity mine = ShopApp.follow(main);
        View products = products(mine).getView();
        products.findViewById(R.id.product_iv_more).performClick();
        // The more button shows a popup window; its 分享 entry opens the same share dialog that the
        // goods page uses.
        choose(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享");
        choose(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "微信朋友圈");
        assertEquals(ShareUtils.GOODS_URL + "2&help_man_id=9001", ShareAction.last.getTargetUrl());
        assertEquals("分享成功", ShopApp.lastToast());

        ShopApp.tap(main, R.id.center_ll_help_goods);
        ShareRecordActivity shared = ShopApp.follow(main);
        RecyclerView list = (RecyclerView) shared.findViewById(R.id.use_lrv_content);
        // Two records are expected: goods 1 from the product page and goods 2 from the collect
        // list.
        assertEquals(2, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
    }

    @Test
    public void shareAStoreAndAnInvite() throws Exception {
        MainActivity main = ShopApp.startApp();
        ShopApp.login(main, "13800138000", "123456");
        StoreDetailsActivity store = open(StoreDetailsActivity.class, "1");
        ShopApp.tap(store, R.id.header_iv_share);
        choose(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "QQ空间");
        // The QZONE choice is held back with a toast until the storage permission is granted.
        assertEquals("请打开读写权限", ShopApp.lastToast());
        ShopApp.allow(store);
        assertEquals(SHARE_MEDIA.QZONE, ShareAction.last.getPlatform());
        // The store URL is followed by the store id only, with no help_man_id.
        assertEquals(ShareUtils.STORE_URL + "1", ShareAction.last.getTargetUrl());
        assertEquals("深蓝咖啡(福田店)", ShareAction.last.getTitle());
        assertEquals("我在猩帮客发现了一个不错的店铺，快来看看吧", ShareAction.last.getText());

        ShopApp.tap(main, R.id.home_ll_invite);
        InviteActivity invite = ShopApp.follow(main);
        // The invite screen's WeChat button shares directly, with no menu to choose from.
        ShopApp.tap(invite, R.id.invite_ll_wechat);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        assertEquals("http://share.example/view/register.html?shareType=1&invite_code=13800138000",
                ShareAction.last.getTargetUrl());
        assertEquals("上猩帮客，有惊喜", ShareAction.last.getTitle());
        assertEquals("分享成功", ShopApp.lastToast());
    }

    private static <T extends Activity> T open(Class<T> type, Serializable value) {
        // Every screen opened here takes its id under extras_value; the settle call lets its first
        // load finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("extras_value", value);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ShopApp.settle();
        return screen;
    }

    private static Fragment products(MyCollectActivity screen) {
        // The collect screen holds its lists as fragments, and this returns the ProductFragment,
        // failing the test if none is found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment) {
                return f;
            }
        }
        throw new AssertionError("no product list");
    }

    /** Taps the entry of a menu (DialogUtils' share and more menus). */
    private static void choose(View menu, String entry) {
        // The entry label serves as the assertion message, so a failure names the entry that was
        // not found.
        assertEquals(entry, true, clickText(menu, entry));
        ShopApp.settle();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Climbs from the matching label to the nearest ancestor that has a click listener,
            // because the label itself may not take clicks.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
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
}
