/*
 * Shows two swipeable pages, an OrderMessageFragment page and then a SystemMessageFragment page,
 * under a pair of tab labels and a sliding indicator image. initViews measures the screen and
 * sizes the indicator. initDatas fills mFragmentList, attaches the adapter and installs the page
 * listener. Tapping a label moves the ViewPager, each settled page recolours the labels, and
 * scrolling moves the indicator.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.fragment.OrderMessageFragment;
import com.zalmelia.xingbangke.fragment.SystemMessageFragment;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的消息页面
 */
public class MyMessageActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.business_tv_pay)
    RegularTextView businessTvPay;
    @Bind(R.id.business_tv_free)
    RegularTextView businessTvFree;
    @Bind(R.id.business_vp_content)
    ViewPager businessVpContent;
    @Bind(R.id.business_iv_select)
    ImageView businessIvSelect;

    //Viewpager的适配器
    private MyFrageStatePagerAdapter mFragmentAdapter;
    /**
     * Page order for the ViewPager: index 0 is OrderMessageFragment and index 1 is
     * SystemMessageFragment, matching the setCurrentItem calls in onClick.
     */
    private List<Fragment> mFragmentList;

    /**
     * Screen width in pixels, set by initTabLineWidth during initViews and read again by the
     * scroll listener.
     */
    private int screenWidth;


    @Override
    public int setView() {
        return R.layout.activity_my_system;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("我的消息");
        initTabLineWidth();
    }

    @Override
    public void initDatas() {
        mFragmentList = new ArrayList<>();
        OrderMessageFragment businessFragment1 = new OrderMessageFragment();
        SystemMessageFragment businessFragment2 = new SystemMessageFragment();
        mFragmentList.add(businessFragment1);
        mFragmentList.add(businessFragment2);

        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        businessVpContent.setAdapter(mFragmentAdapter);
        pageChange();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String interfaceName, boolean isSuccess) {

    }

    @Override
    public void fail(String message, String interfaceName, JSONObject json) {

    }

    @OnClick({R.id.header_iv_left, R.id.business_tv_pay, R.id.business_tv_free})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.business_tv_pay:
                businessVpContent.setCurrentItem(0);
                break;
            case R.id.business_tv_free:
                businessVpContent.setCurrentItem(1);
                break;
        }
    }

    //Viewpager适配器
    class MyFrageStatePagerAdapter extends FragmentPagerAdapter {
        FragmentManager fm;

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built at this index, so mFragmentList must be filled
            // before the adapter is set on the ViewPager, as initDatas does.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    //Viewpager边界的监听
    private void pageChange() {
        businessVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, int positionOffsetPixels) {
                // The layout params are read now but applied in a posted Runnable, so the margin
                // change runs on the view's message queue after this callback returns.
                final AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
                businessIvSelect.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (position) {
                            case 0:
                                // Only page 0 moves the indicator: its left margin starts at
                                // 135/750 of the screen width and grows by half the width as the
                                // offset goes from 0 to 1. With a 1080-pixel screen and offset
                                // 0.5, that is 1080*0.5*0.5 = 270 plus 1080*135/750 = 194 after
                                // integer division, giving 464.
                                lp.leftMargin = (int) (screenWidth * (1.0 / 2) * positionOffset + screenWidth * 135 / 750);
                                businessIvSelect.setLayoutParams(lp);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onPageSelected(int position) {
                // Runs when a page settles, whether from a swipe or from setCurrentItem in
                // onClick.
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //Viewpager初始化页面
        businessVpContent.setCurrentItem(0);
    }

    //选择时改变TextView的颜色
    private void select(int position) {
        // The selected label turns orange_button and the other gray_22; a position other than 0 or
        // 1 changes nothing.
        switch (position) {
            case 0:
                businessTvPay.setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                businessTvFree.setTextColor(ContextCompat.getColor(this, R.color.gray_22));
                break;
            case 1:
                businessTvPay.setTextColor(ContextCompat.getColor(this, R.color.gray_22));
                businessTvFree.setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                break;
        }
    }

    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
        // Both sizes are fractions of the screen width with integer division. With a 1080-pixel
        // screen the indicator is 1080*104/750 = 149 pixels wide and starts 1080*135/750 = 194
        // pixels from the left.
        lp.width = screenWidth * 104 / 750;
        lp.leftMargin = screenWidth * 135 / 750;
        businessIvSelect.setLayoutParams(lp);
    }
}
