/*
 * Hosts a three-tab order screen. initViews sets the header title, sizes the tab indicator from
 * the screen width and registers a receiver for count updates; initDatas fills a ViewPager with
 * three HelpFragment pages carrying order_type 1, 2 and 3. Tab row clicks move the pager,
 * scrolling slides and resizes the indicator image, and page selection recolors the tab labels
 * through select(). Broadcasts with action "HelpOrderActivity" write three counts into the tab
 * labels until onDestroy unregisters the receiver.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.HelpBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.fragment.HelpFragment;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HelpOrderActivity extends NoImmersionBaseActivity
{

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.help_tv_wait)
    LightTextView helpTvWait;
    @Bind(R.id.help_tv_wait1)
    TextView helpTvWait1;
    @Bind(R.id.help_tv_receive)
    LightTextView helpTvReceive;
    @Bind(R.id.help_tv_receive1)
    TextView helpTvReceive1;
    @Bind(R.id.help_tv_return)
    LightTextView helpTvReturn;
    @Bind(R.id.help_tv_return1)
    TextView helpTvReturn1;
    @Bind(R.id.help_iv_select)
    ImageView orderImage;
    @Bind(R.id.order_viewpager)
    ViewPager orderViewpager;


    private int currentIndex;
    /**
     * Display width in pixels, set by initTabLineWidth and read by onPageScrolled for every
     * indicator width and offset.
     */
    private int screenWidth;
    private List<Fragment> mFragmentList;
    private MyFrageStatePagerAdapter mFragmentAdapter;
    /**
     * Created with the activity so the same instance is registered in initViews and unregistered
     * in onDestroy.
     */
    private MyReceive myReceive = new MyReceive();

    @Override
    public int setView()
    {
        return R.layout.activity_help_order;
    }

    @Override
    public void initViews()
    {
        headerTvCenter.setVisibility(View.VISIBLE);
        headerTvCenter.setText("帮销订单");
        initTabLineWidth();

        // The action string is the only filter, so any broadcast carrying action
        // "HelpOrderActivity" reaches MyReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("HelpOrderActivity");
        registerReceiver(myReceive, intentFilter);

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(myReceive);
    }

    @Override
    public void initDatas()
    {
        mFragmentList = new ArrayList<>();
        HelpFragment fragment1 = new HelpFragment();
        HelpFragment fragment2 = new HelpFragment();
        HelpFragment fragment3 = new HelpFragment();

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);

        // order_type equals page index plus one: page 0 gets 1, page 1 gets 2, page 2 gets 3.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("order_type", 1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("order_type", 2);
        fragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("order_type", 3);
        fragment3.setArguments(bundle3);


        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        orderViewpager.setAdapter(mFragmentAdapter);
        // A limit of 3 exceeds the two neighbours any page can have, so all three fragments stay
        // created once built.
        orderViewpager.setOffscreenPageLimit(3);
        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) orderImage.getLayoutParams();

                // At rest the indicator sits inset inside its third of the screen: on a 1080-pixel
                // display tabs 0 and 1 get width 1080*73/375 = 210 and margin position*360 + 74,
                // so tab 1 starts at 434; tab 2 uses width 1080*55/375 = 158 and inset 1080*35/375
                // = 100, giving 820.
                if (positionOffset == 0)
                {
                    if (position == 2)
                    {
                        lp.width = screenWidth * 55 / 375;
                        lp.leftMargin = (int) (position * ((screenWidth * 1.0 / 3)) + screenWidth * 35 / 375);
                    } else
                    {
                        lp.width = screenWidth * 73 / 375;
                        lp.leftMargin = (int) (position * ((screenWidth * 1.0 / 3)) + screenWidth * 26 / 375);
                    }

                } else
                {
                    // While dragging, positionOffset (0 to 1) adds that fraction of one tab width
                    // to the current tab's left edge, and the inset divides by 750 instead of 375:
                    // dragging halfway from tab 0 on 1080 pixels gives 0.5*360 + 0 + 37 = 217.
                    if (position == 2)
                    {
                        lp.width = screenWidth * 55 / 375;
                        lp.leftMargin = (int) (positionOffset * ((screenWidth * 1.0 / 3)) + screenWidth / 3 * position + screenWidth * 35 / 750);
                    } else
                    {
                        lp.width = screenWidth * 73 / 375;
                        lp.leftMargin = (int) (positionOffset * ((screenWidth * 1.0 / 3)) + screenWidth / 3 * position + screenWidth * 26 / 750);
                    }

                }
                DialogUtils.showLog("position", position + "  lp.leftMargin " + lp.leftMargin);
                orderImage.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position)
            {
                // Tab-row clicks also end up here, because setCurrentItem fires this callback when
                // the page actually changes.
                currentIndex = position;
                select(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        orderViewpager.setCurrentItem(0);
    }

    @Override
    public boolean isNull()
    {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status)
    {

    }

    @Override
    public void fail(String type, String code, JSONObject obj)
    {

    }

    @OnClick({R.id.header_iv_left, R.id.help_ll_search, R.id.help_ll_wait, R.id.help_ll_receive, R.id.help_ll_return})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.header_iv_left://返回
                finish();
                break;
            case R.id.help_ll_search://搜索
                UIController.toValueActivity(this, SearchActivity.class, 4);
                break;
            // The tab rows only move the pager; the label colors and the indicator update through
            // the page-change listener.
            case R.id.help_ll_wait:
                orderViewpager.setCurrentItem(0);
                break;
            case R.id.help_ll_receive:
                orderViewpager.setCurrentItem(1);
                break;
            case R.id.help_ll_return:
                orderViewpager.setCurrentItem(2);
                break;
        }
    }


    private void select(int position)
    {
        TextView[] textViews = {helpTvWait, helpTvReceive, helpTvReturn};
        TextView[] textViews1 = {helpTvWait1, helpTvReceive1, helpTvReturn1};
        for (int i = 0; i < textViews.length; i++)
        {
            // Every pair is reset to gray_22 before the matching one turns orange_button, so
            // exactly one tab is highlighted for positions 0 to 2 and none otherwise.
            textViews[i].setTextColor(ContextCompat.getColor(this, R.color.gray_22));
            textViews1[i].setTextColor(ContextCompat.getColor(this, R.color.gray_22));
            if (position == i)
            {
                textViews[i].setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                textViews1[i].setTextColor(ContextCompat.getColor(this, R.color.orange_button));
            }
        }
    }

    private void initTabLineWidth()
    {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        // The starting width and margin below use the same 73/375 and 26/375 ratios as the resting
        // position of tabs 0 and 1.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;

        // The cast requires orderImage's parent in the layout to be an AutoFrameLayout;
        // onPageScrolled relies on the same cast.
        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) orderImage.getLayoutParams();
        lp.width = screenWidth * 73 / 375;
        lp.leftMargin = screenWidth * 26 / 375;
        orderImage.setLayoutParams(lp);
    }


    /**
     * Serves pages straight from mFragmentList, so the list must be filled before the adapter is
     * set on the pager; FragmentPagerAdapter asks getItem only for a page the fragment manager
     * does not already hold.
     */
    class MyFrageStatePagerAdapter extends FragmentPagerAdapter
    {

        FragmentManager fm;

        public MyFrageStatePagerAdapter(FragmentManager fm)
        {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

    }


    class MyReceive extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The extra must be a HelpBean; its three counts fill the first label of tabs 0, 1 and
            // 2 in order, and the second labels are left unchanged.
            HelpBean helpBean = (HelpBean) intent.getSerializableExtra("extras_value");
            helpTvWait.setText(helpBean.getUn_count());
            helpTvReceive.setText(helpBean.getComplete_count());
            helpTvReturn.setText(helpBean.getBack_count());
        }
    }
}
