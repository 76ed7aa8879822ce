/*
 * Checks MainActivity under Robolectric: the tab row moving the ViewPager, the home tab filled
 * from the server with paging and pull-to-refresh, the exit on a second back, and the broadcast
 * receiver being unregistered when the screen is destroyed.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The start, the home tab filled from HC/homeIndex, paging and reload, the tabs, back twice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stop() {
        ShopApp.stopServer();
    }

    @Test
    public void tabsSwitchPages() throws Exception {
        MainActivity main = ShopApp.startApp();
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_fragment);
        int[] tabs = {R.id.mian_ll_find, R.id.mian_ll_shoppingcar, R.id.mian_ll_mycenter, R.id.mian_ll_home};
        // Each tab maps to its page index. Home comes last, so the pager has to move back from 3
        // to 0.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            ShopApp.tap(main, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }

    @Test
    public void homeShowsServerDataPagesAndReloads() throws Exception {
        MainActivity main = ShopApp.startApp();
        List<String> shown = ShopApp.texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("用户138****6621领取了深蓝咖啡5.00元红包"));
        XBanner banner = (XBanner) main.findViewById(R.id.home_xb_header);
        assertEquals(3, banner.getRealCount());

        LRecyclerView list = (LRecyclerView) main.findViewById(R.id.home_lrv_content);
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list.getAdapter();
        assertEquals(2, adapter.getInnerAdapter().getItemCount());
        // Each scroll to the end loads the next page: 2 rows grow to 4 and then 6. The third
        // scroll adds nothing, so 6 is all the data.
        for (int expected : new int[]{4, 6, 6}) {
            list.scrollBy(0, 100000);
            ShopApp.settle();
            assertEquals(expected, adapter.getInnerAdapter().getItemCount());
        }
        // A refresh drops the pages loaded so far and reloads the first one, which brings the
        // count back to 2.
        list.forceToRefresh();
        ShopApp.settle();
        assertEquals(2, adapter.getInnerAdapter().getItemCount());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = ShopApp.startApp();
        // The first back only warns and keeps the screen open; the second back finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        ShopApp.settle();
        // The last toast is still the warning from the first back.
        assertEquals("再按一次退出", ShopApp.lastToast());
    }

    @Test
    public void theClosedStartScreenLetsItsReceiverGo() throws Exception {
        ShopApp.startServer();
        Intent click = new Intent("COUPONFRAGMENT_CLICK");
        // Only the server is started, not startApp, so the test keeps the controller it needs to
        // take the screen through pause, stop and destroy.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        ShopApp.settle();
        // There is exactly one receiver for the action while the screen lives, and none after
        // destroy, so destroying the screen unregisters it.
        assertEquals(1, shadowOf(start.get().getApplication()).getReceiversForIntent(click).size());
        start.pause().stop().destroy();
        assertEquals(0, shadowOf(start.get().getApplication()).getReceiversForIntent(click).size());
    }
}
