/*
 * Shows an earnings screen: a header, a today or cumulative income figure, a row of tab labels
 * over a ViewPager of MoneyFragment pages, and an indicator line that slides under the tabs.
 * initViews reads the income mode from the intent and decides from stored login info whether a
 * fifth help tab appears. It also registers a receiver that updates the income figure and sizes
 * the indicator. initDatas builds one fragment per tab, each told the mode and its position as
 * order_type, and hooks up the pager. It relies on showCount and moneyType set in initViews. Page
 * changes recolor the tabs and move the indicator. In mode 2 the filter picker broadcasts the
 * chosen period to the visible page's fragment.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.fragment.MoneyFragment;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.iosselect.Select;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoneyActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;//头部title
    @Bind(R.id.money_tv_today_text)
    LightTextView moneyTvTodayText;
    @Bind(R.id.money_tv_today)
    LightTextView moneyTvToday;//今日收入
    @Bind(R.id.money_tv_all)
    RegularTextView moneyTvAll;//全部
    @Bind(R.id.money_tv_package)
    RegularTextView moneyTvPackage;
    @Bind(R.id.money_tv_ad)
    RegularTextView moneyTvAd;
    @Bind(R.id.money_tv_extend)
    RegularTextView moneyTvExtend;
    @Bind(R.id.money_tv_help)
    RegularTextView moneyTvHelp;//帮忙
    @Bind(R.id.money_line_help)
    View moneyLineHelp;
    @Bind(R.id.money_view_pager)
    ViewPager moneyViewPager;//viewpager
    @Bind(R.id.money_image)
    View moneyImage;//滑动的线
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;//头部右边的字眼
    private List<Fragment> mFragmentList;//fragment
    private MyFrageStatePagerAdapter mFragmentAdapter;//ViewPager 适配器
    /**
     * Index of the selected page, set in onPageSelected; it is part of the filter broadcast action
     * so the message targets the visible page.
     */
    private int currentIndex;
    private IntentFilter intentFilter;
    private MyReceive myReceive;//接收广播
    /**
     * Passed to every fragment as "type" and also built into the filter broadcast action.
     */
    private int moneyType;//默认为1，为2时显示累计收入和筛选

    private int screenWidth;//屏幕宽度
    private int leftMargin;//左边距
    /**
     * Number of tabs and pages, 4 or 5; divides the screen width to give each tab's width for the
     * indicator math.
     */
    private int showCount = 4;

    @Override
    public int setView() {
        return R.layout.activity_money;
    }

    @Override
    public void initViews() {

        moneyTvToday.setShadowLayer(2f, 3.0f, 3f, ContextCompat.getColor(this, R.color.red_shadow1));
        moneyTvTodayText.setShadowLayer(2f, 3.0f, 3f, ContextCompat.getColor(this, R.color.red_shadow1));
        // Falls back to mode 1 when the caller set no "extras_value" extra.
        moneyType = getIntent().getIntExtra("extras_value", 1);
        String getHelp_man = CommonFunction.getLoginInfo(this, "getHelp_man");
        // The constant is on the left, so a null login value simply leaves the help tab hidden.
        if ("1".equals(getHelp_man)) {
            moneyLineHelp.setVisibility(View.VISIBLE);
            moneyTvHelp.setVisibility(View.VISIBLE);
            showCount = 5;
        }

        if (moneyType == 2) {
            moneyTvTodayText.setText("累计收入");
            headerTvRight.setVisibility(View.VISIBLE);
        } else {
            moneyTvTodayText.setText("今日收入");
            headerTvRight.setVisibility(View.GONE);
        }
        headerTvRight.setText("筛选");
        headerTvCenter.setText("收入明细");
        // The null check keeps a repeated initViews call from registering the receiver twice; it
        // listens for the "MoneyActivity" action.
        if (myReceive == null) {
            myReceive = new MyReceive();
            intentFilter = new IntentFilter();
            intentFilter.addAction("MoneyActivity");
            registerReceiver(myReceive, intentFilter);
        }
        // Has to run after showCount is settled above, because the indicator's width and margin
        // divide by it.
        initTabLineWidth();
    }


    @Override
    public void initDatas() {
        mFragmentList = new ArrayList<>();
        // All five fragments are created and given arguments, but f5 only joins the pager list
        // when the help tab is shown.
        MoneyFragment f1 = new MoneyFragment();
        MoneyFragment f2 = new MoneyFragment();
        MoneyFragment f3 = new MoneyFragment();
        MoneyFragment f4 = new MoneyFragment();
        MoneyFragment f5 = new MoneyFragment();
        mFragmentList.add(f1);
        mFragmentList.add(f2);
        mFragmentList.add(f3);
        mFragmentList.add(f4);
        if (showCount == 5) {
            mFragmentList.add(f5);
        }
        // order_type is the tab position, 0 to 4, while type is the same mode for all pages.
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", 0);
        bundle.putInt("type", moneyType);
        bundle.putInt("order_type", 0);
        f1.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", moneyType);
        bundle2.putInt("order_type", 1);
        f2.setArguments(bundle2);


        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", moneyType);
        bundle3.putInt("order_type", 2);
        f3.setArguments(bundle3);


        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", moneyType);
        bundle4.putInt("order_type", 3);
        f4.setArguments(bundle4);

        Bundle bundle5 = new Bundle();
        bundle5.putInt("order_type", 4);
        bundle5.putInt("type", moneyType);
        f5.setArguments(bundle5);

        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        moneyViewPager.setAdapter(mFragmentAdapter);
        moneyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 指示线跟随页面滑动
                AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) moneyImage.getLayoutParams();
                if (positionOffset == 0) {
                    // Indicator left edge is tab index times tab width plus the centering margin;
                    // with a 1080 px screen and 4 tabs, page 1 gives 1 × 270 + 60 = 330.
                    lp.leftMargin = (int) ((position * (screenWidth * 1.0 / showCount)) + leftMargin);
                } else {
                    // Mid-swipe the offset fraction adds part of a tab width: page 1 at offset 0.5
                    // gives 135 + 270 + 60 = 465. The position term here uses integer division of
                    // the screen width.
                    lp.leftMargin = (int) ((positionOffset * (screenWidth * 1.0 / showCount)) + ((screenWidth / showCount) * position) + leftMargin);
                }
                moneyImage.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                select(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        moneyViewPager.setCurrentItem(0);
    }


    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject jb, String url, boolean isLoadMore) {

    }

    @Override
    public void fail(String jsonObject, String url, JSONObject jb) {

    }


    /**
     * Updates the income figure from the "earn_money" extra of a "MoneyActivity" broadcast; an
     * intent without it yields null and the text view shows nothing.
     */
    class MyReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            moneyTvToday.setText(intent.getStringExtra("earn_money"));
        }
    }

    /**
     * Serves the prebuilt fragments from mFragmentList, so the page count is 4 or 5 and getItem
     * never creates a fragment.
     */
    class MyFrageStatePagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    @OnClick({R.id.header_iv_left, R.id.money_tv_all, R.id.money_tv_package, R.id.money_tv_ad, R.id.money_tv_extend, R.id.header_tv_right, R.id.money_tv_help})
    public void onClick(View view) {
        // Tab ids map to pages 0 to 4 in tab order; page 4 exists only when the help tab, and thus
        // the fifth fragment, is present.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.money_tv_all:
                moneyViewPager.setCurrentItem(0);
                break;
            case R.id.money_tv_package:
                moneyViewPager.setCurrentItem(1);
                break;
            case R.id.money_tv_ad:
                moneyViewPager.setCurrentItem(2);
                break;
            case R.id.money_tv_extend:
                moneyViewPager.setCurrentItem(3);
                break;
            case R.id.money_tv_help:
                moneyViewPager.setCurrentItem(4);
                break;

            case R.id.header_tv_right:
                // The chosen option's index plus one is sent as "condition", so the first period
                // gives 1 and the last gives 4.
                final ArrayList<String> list = new ArrayList<>();
                list.add("近一周");
                list.add("近一个月");
                list.add("近半年");
                list.add("近一年");
                Select.selectArrayList(this, "筛选", list, new GetSelect() {
                    @Override
                    public void getData(String getString, int position) {
                        headerTvRight.setText(list.get(position).toString());
                        // 通知当前页的 MoneyFragment 按所选时间范围筛选
                        String action = "MoneyFragment" + moneyType + currentIndex;
                        Intent intent = new Intent(action);
                        intent.putExtra("condition", position + 1);
                        sendBroadcast(intent);

                    }
                });


                break;
        }
    }

    private void select(int p) {
        // Every label is reset to gray, then the one at p turns orange; a p outside 0 to 4 leaves
        // all gray.
        TextView[] textViews = {moneyTvAll, moneyTvPackage, moneyTvAd, moneyTvExtend, moneyTvHelp};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(ContextCompat.getColor(this, R.color.gray_22));
            if (p == i) {
                textViews[i].setTextColor(ContextCompat.getColor(this, R.color.orange_button));
            }
        }
    }


    private void initTabLineWidth() {

        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) moneyImage.getLayoutParams();
        // Indicator width is 52/375 of the screen width, e.g. 1080 × 52 / 375 = 149 px after
        // integer division; the margin then centers it in one tab: (270 − 149) / 2 = 60.
        lp.width = (screenWidth * 52 / 375);
        leftMargin = (screenWidth / showCount - lp.width) / 2;
        lp.leftMargin = leftMargin;
        moneyImage.setLayoutParams(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, so the catch keeps
        // destruction from crashing in that case.
        try {
            unregisterReceiver(myReceive);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
