/*
 * Shows a store's reviews in two swipeable tabs, all reviews and reviews with pictures, each
 * backed by a StoreEvaFragment given the store id and a type. initDatas builds both fragments,
 * registers a receiver for the "StoreEvaActivity" action, then fills titleList and hands an
 * adapter over both lists to the pager and tab strip. Broadcasts carrying review counts rewrite
 * both titleList and the visible tab labels. onDestroy unregisters the receiver before the base
 * teardown.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.fragment.StoreEvaFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreEvaActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.tab_layout)
    XTabLayout tabLayout;
    @Bind(R.id.eva_vp_content)
    ViewPager evaVpContent;

    private ArrayList<Fragment> fragments;
    private List<String> titleList;
    private MyReceive myReceive;

    @Override
    public int setView() {
        return R.layout.activity_store_eva;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("用户评价");
    }

    @Override
    public void initDatas() {
        // The store id is read as a serializable extra and cast to String; if the extra is absent
        // both fragments simply receive null.
        String store_id = (String) getIntent().getSerializableExtra("extras_value");
        fragments = new ArrayList<Fragment>();

        StoreEvaFragment storeEvaFragment1 = new StoreEvaFragment();
        Bundle bundle1 = new Bundle();
        // Type 1 pairs with title index 0 (all) and type 2 below with index 1 (with pictures), so
        // the fragment order must match titleList order.
        bundle1.putInt("type", 1);
        bundle1.putString("store_id", store_id);
        storeEvaFragment1.setArguments(bundle1);
        fragments.add(storeEvaFragment1);

        StoreEvaFragment storeEvaFragment2 = new StoreEvaFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        bundle2.putString("store_id", store_id);
        storeEvaFragment2.setArguments(bundle2);
        fragments.add(storeEvaFragment2);

        // The null check keeps a repeated initDatas call from registering a second receiver that
        // onDestroy would never unregister.
        if (myReceive == null) {
            myReceive = new MyReceive();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("StoreEvaActivity");
            registerReceiver(myReceive, intentFilter);
        }

        titleList = new ArrayList<String>();
        titleList.add("全部");
        titleList.add("有图");
        MyFrageStatePagerAdapter myFrageStatePagerAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        evaVpContent.setAdapter(myFrageStatePagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // setupWithViewPager links selection both ways, then setTabsFromPagerAdapter rebuilds the
        // tabs from getPageTitle, i.e. from titleList.
        tabLayout.setupWithViewPager(evaVpContent);
        tabLayout.setTabsFromPagerAdapter(myFrageStatePagerAdapter);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject jb, String url, boolean isLastPage) {

    }

    @Override
    public void fail(String msg, String errorCode, JSONObject jb) {

    }

    @OnClick(R.id.header_iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Relabels the two tabs with counts from the broadcast, e.g. count_all "12" and count_pic "3"
     * give "全部(12)" and "有图(3)"; a missing extra shows as "(null)". titleList is updated too so
     * getPageTitle stays consistent if tabs are rebuilt.
     */
    class MyReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String count_all = intent.getStringExtra("count_all");
            String count_pic = intent.getStringExtra("count_pic");

            titleList.set(0, "全部(" + count_all + ")");
            titleList.set(1, "有图(" + count_pic + ")");
            // getTabAt(0) and (1) rely on the two tabs created from the adapter in initDatas.
            tabLayout.getTabAt(0).setText(titleList.get(0));
            tabLayout.getTabAt(1).setText(titleList.get(1));
        }
    }

    /**
     * Serves the prebuilt fragments and titles by index, so getCount and the title lookup stay in
     * step only while fragments and titleList have equal length.
     */
    class MyFrageStatePagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, e.g. if initDatas did
        // not run; catching it keeps super.onDestroy reachable.
        try {
            unregisterReceiver(myReceive);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
