/*
 * Shows the coupon center screen: a city label, a scrollable tab row and a ViewPager holding one
 * CouponContentFragment per store category, plus filter frames and shortcuts to city selection,
 * search and code scanning. initDatas registers a receiver, fills the city text and requests the
 * category list; success then rebuilds the categories, pages, adapter and tabs. cataName is shared
 * by the receiver, the page listener and select, which all use it to build the broadcast action
 * CouponContentFragment plus that name. The category pages appear only after the category request
 * succeeds.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.zalmelia.xingbangke.utils.selectcity.SelectCity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own ViewPager so that the page index and the category name follow swipes.
 */
public class CouponFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @Bind(R.id.coupon_tv_city)
    RegularTextView couponTvCity;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.coupon_tv_money)
    RegularTextView couponTvMoney;
    @Bind(R.id.coupon_iv_money)
    ImageView couponIvMoney;
    @Bind(R.id.coupon_fr_money)
    FrameLayout couponFrMoney;
    @Bind(R.id.coupon_tv_coupon)
    RegularTextView couponTvCoupon;
    @Bind(R.id.coupon_iv_coupon)
    ImageView couponIvCoupon;
    @Bind(R.id.coupon_fr_coupon)
    FrameLayout couponFrCoupon;
    @Bind(R.id.coupon_tv_dm)
    RegularTextView couponTvDm;
    @Bind(R.id.coupon_iv_dm)
    ImageView couponIvDm;
    @Bind(R.id.coupon_fr_dm)
    FrameLayout couponFrDm;
    @Bind(R.id.coupon_vp_content)
    ViewPager couponVpContent;

    /**
     * Holds one page per entry in storeClassifyList, in the same order, because the adapter reads
     * both lists by the same position.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Every rebuild puts the all-categories entry first, so position 0 is the unfiltered page.
     */
    List<StoreClassifyBean> storeClassifyList;
    MyFrageStatePagerAdapter couponVpContentAdapter;
    /**
     * The default equals the name of the first entry, so broadcasts sent before any page change
     * use that category's name.
     */
    private String cataName = "全部";//分类名
    private boolean firstLocation = true;
    @Bind(R.id.home_view_header)
    View homeViewHeader;

    @Override
    protected int setView() {
        return R.layout.fragment_coupon_layout;
    }

    @Override
    protected void initDatas() {
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action refreshes the city text and sends the category action
        // again through MyReceive.
        intentFilter.addAction("coupon_frament");
        registerReceiver(new MyReceive(), intentFilter);

        // Element 1 of the array from addressStatus is shown as the city; the receiver reads the
        // same element.
        couponTvCity.setText(CommonFunction.addressStatus(getActivity())[1]);
        fragments = new ArrayList<>();
        storeClassifyList = new ArrayList<>();
        // Before the request returns, the list holds only the all-categories entry and fragments
        // stays empty.
        StoreClassifyBean store = new StoreClassifyBean("全部");
        storeClassifyList.add(store);
        getStoreCategory();
    }

    class MyReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String[] addressStatus = CommonFunction.addressStatus(getActivity());
            couponTvCity.setText(addressStatus[1]);
            // Sends CouponContentFragment followed by cataName; with the default name the action
            // is CouponContentFragment全部.
            getActivity().sendBroadcast(new Intent("CouponContentFragment" + cataName));
        }
    }

    //获取分类
    private void getStoreCategory() {
        showDialog("加载中...");
        // The response is handled in success under the urlcode DiscountsCenter/getStoreCategory.
        NetworkRequest.getStoreCategory(getActivity(), this, this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initViews() {
        // The header view is shown on API 19 and above and removed from the layout below that.
        if (Build.VERSION.SDK_INT >= 19) {
            homeViewHeader.setVisibility(View.VISIBLE);
        } else {
            homeViewHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(JSONObject jsonObject, String urlcode, boolean isSuccess) {
        // Only the category request is handled here; any other urlcode has no effect.
        switch (urlcode) {
            case "DiscountsCenter/getStoreCategory":
                try {
                    JSONObject object = jsonObject.getJSONObject("data");
                    List<StoreClassifyBean> storeClassifys = ParseUtils.parseJsonArray(object.getString("range_list"), StoreClassifyBean.class);
                    // A null parse result leaves the list, pages and tabs as they were. A non-null
                    // list, even an empty one, rebuilds everything, with at least the
                    // all-categories page.
                    if (storeClassifys != null) {
                        storeClassifyList.clear();
                        StoreClassifyBean store = new StoreClassifyBean("全部");
                        storeClassifyList.add(store);
                        storeClassifyList.addAll(storeClassifys);

                        fragments.clear();
                        // The offscreen limit equals the page count, so every category page stays
                        // alive once it is created. For example, 3 server categories plus the all
                        // entry give 4 pages and a limit of 4.
                        couponVpContent.setOffscreenPageLimit(storeClassifyList.size());
                        for (int i = 0; i < storeClassifyList.size(); i++) {
                            CouponContentFragment orderShowFragment = new CouponContentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("cate_name", storeClassifyList.get(i).getCate_name());
                            orderShowFragment.setArguments(bundle);
                            fragments.add(orderShowFragment);
                        }
                        // Rebuilding the pages stores coupon_type 2, the same value select(0)
                        // writes.
                        CommonFunction.saveLoginInfo(getActivity(), "coupon_type", "2");
                        // A new adapter replaces any earlier one and reads fragments and
                        // storeClassifyList by position.
                        couponVpContentAdapter = new MyFrageStatePagerAdapter(getChildFragmentManager());
                        couponVpContent.setAdapter(couponVpContentAdapter);

                        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        tabLayout.setupWithViewPager(couponVpContent);
                        couponVpContent.setOnPageChangeListener(this);
                        // The tab titles come from getPageTitle, which is each category's
                        // cate_name.
                        tabLayout.setTabsFromPagerAdapter(couponVpContentAdapter);

                        CommonFunction.changeWidth(tabLayout, 20);
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged, and the screen keeps its earlier pages.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A failed category request leaves the pager without category pages, and nothing here retries
     * it.
     */
    @Override
    public void fail(String urlcode, String errorCode, JSONObject errorInfoJson) {
    }

    @OnClick({R.id.coupon_ll_city, R.id.coupon_ll_search, R.id.coupon_ll_code, R.id.coupon_fr_money, R.id.coupon_fr_coupon, R.id.coupon_fr_dm})
    public void onClick(View view) {
        // The header controls open other screens, while the three frames change the coupon filter
        // through select.
        switch (view.getId()) {
            case R.id.coupon_ll_city://城市选择
                UIController.toOtherActivity(getActivity(), SelectCity.class);
                break;
            case R.id.coupon_ll_search://搜索
                UIController.toValueActivity(getActivity(), SearchActivity.class, 5);
                break;
            case R.id.coupon_ll_code://二维码
                UIController.toOtherActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.coupon_fr_money:
                select(0);
                break;
            // This frame and the dm frame both pass 1, so either one highlights the dm pair in
            // select.
            case R.id.coupon_fr_coupon:
                select(1);
                break;
            case R.id.coupon_fr_dm:
                select(1);
                break;
        }
    }

    /**
     * Resets each text and icon pair to gray with the icon hidden, then turns only the pair at
     * index type orange and shows its icon. For that index it stores coupon_type 2 (index 0) or 3
     * (index 1), reloads cataName and broadcasts. Index 0 is the money pair and 1 is the dm pair;
     * the coupon pair is not in these arrays. A type outside 0..1 only resets both pairs and sends
     * nothing.
     */
    private void select(int type) {
        TextView[] textViews = new TextView[]{couponTvMoney, couponTvDm};
        ImageView[] imageViews = new ImageView[]{couponIvMoney, couponIvDm};
        for (int x = 0; x < textViews.length; x++) {
            textViews[x].setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_22));
            imageViews[x].setVisibility(View.GONE);
            if (type == x) {
                imageViews[x].setVisibility(View.VISIBLE);
                textViews[x].setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_button));
                if (x == 0) {
                    CommonFunction.saveLoginInfo(getActivity(), "coupon_type", "2");
                } else {
                    CommonFunction.saveLoginInfo(getActivity(), "coupon_type", "3");
                }
                //通知更新数据
                cataName = CommonFunction.getLoginInfo(getActivity(), "cate_name");
                // cataName has just been overwritten with the stored cate_name entry, and both
                // this log and the broadcast below use that new value.
                DialogUtils.showLog("cataName", "CouponContentFragment" + cataName + "---");
                Intent intent = new Intent("CouponContentFragment" + cataName);
                getActivity().sendBroadcast(intent);
            }
        }

        // currentIndex comes from onPageScrolled. Before the categories load, fragments is empty
        // and get(0) throws, which the catch only logs.
        try {
            //切换时，清空数据
            ((CouponContentFragment) fragments.get(currentIndex)).getSearchCouponAdapter().clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves the fragments list by position and takes the titles from storeClassifyList. success
     * rebuilds both lists together, so their sizes match.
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
            return storeClassifyList.get(position).getCate_name();
        }
    }

    /**
     * Holds the last position reported by onPageScrolled, which is the leftmost visible page
     * during a swipe; select clears that page's data.
     */
    private int currentIndex;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This is updated on every scroll frame, not only when a page settles.
        currentIndex = position;
    }

    /**
     * Keeps cataName in step with the selected tab, so broadcasts from the receiver name that
     * category.
     */
    @Override
    public void onPageSelected(int position) {
        //记录当前分类名
        cataName = storeClassifyList.get(position).getCate_name();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
