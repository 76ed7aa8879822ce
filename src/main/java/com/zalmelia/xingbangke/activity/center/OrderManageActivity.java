/*
 * Shows a user's orders as five swipeable pages, one OrderFragment per order type, under a row of
 * five tab labels and a sliding indicator image. initViews sizes and places the indicator from the
 * screen width. initDatas builds the fragments and the pager, then jumps to the page named in the
 * intent. A page-change listener moves the indicator while swiping and recolors the labels when a
 * page is selected. Tab clicks only change the pager's current item, so that listener is the one
 * place labels and indicator are updated.
 */
package com.zalmelia.xingbangke.activity.center;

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
import com.zalmelia.xingbangke.fragment.OrderFragment;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderManageActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.order_tv_send)
    TextView orderTvSend;
    @Bind(R.id.order_tv_unsend)
    TextView orderTvUnsend;
    @Bind(R.id.order_tv_sened)
    TextView orderTvSened;
    @Bind(R.id.order_tv_exit)
    TextView orderTvExit;
    @Bind(R.id.order_tv_finished)
    TextView orderTvFinished;
    @Bind(R.id.order_image)
    ImageView orderImage;
    @Bind(R.id.order_viewpager)
    ViewPager orderViewpager;
    /**
     * Holds the five fragments in tab order; the adapter reads this list, so its order decides
     * which label maps to which page.
     */
    private List<Fragment> mFragmentList;
    private MyFrageStatePagerAdapter mFragmentAdapter;
    /**
     * Position of the last selected page, written from onPageSelected.
     */
    private int currentIndex;
    /**
     * Screen width in pixels. It stays 0 until initTabLineWidth runs, and all indicator sizes and
     * offsets are scaled from it.
     */
    private int screenWidth;

    @Override
    public int setView() {
        return R.layout.activity_order_manage;
    }

    @Override
    public void initViews() {
        headerTvCenter.setVisibility(View.VISIBLE);
        headerTvCenter.setText("我的订单");
        initTabLineWidth();

    }

    @Override
    public void initDatas() {
        // Starting page index from the caller; when the extra is absent it falls back to the first
        // page.
        int page = getIntent().getIntExtra("extras_value", 0);
        mFragmentList = new ArrayList<>();
        OrderFragment fragment1 = new OrderFragment();
        OrderFragment fragment2 = new OrderFragment();
        OrderFragment fragment3 = new OrderFragment();
        OrderFragment fragment4 = new OrderFragment();
        OrderFragment fragment5 = new OrderFragment();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);
        mFragmentList.add(fragment4);
        mFragmentList.add(fragment5);
        Bundle bundle1 = new Bundle();
        // The pages carry order_type -2, 0, 2, 3 and 5 in tab order, so position 0 is -2 and
        // position 4 is 5.
        bundle1.putInt("order_type", -2);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("order_type", 0);
        fragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("order_type", 2);
        fragment3.setArguments(bundle3);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("order_type", 3);
        fragment4.setArguments(bundle4);

        Bundle bundle5 = new Bundle();
        bundle5.putInt("order_type", 5);
        fragment5.setArguments(bundle5);

        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        orderViewpager.setAdapter(mFragmentAdapter);
        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //按滑动位置移动指示条
                AutoFrameLayout.LayoutParams layoutParams = (AutoFrameLayout.LayoutParams) orderImage.getLayoutParams();
                // One tab is a fifth of the screen. The indicator sits at tab i's left edge plus
                // an inset of screenWidth*35/750. On a 750 px screen, resting on page 1 gives
                // 1*150+35 = 185.
                double screenConts = screenWidth * 1.0 / 5;
                if (v == 0) {
                    layoutParams.leftMargin = (int) (i * screenConts + screenWidth * 35 / 750);
                } else {
                    //这个是总共的跨度
                    layoutParams.leftMargin = (int) (v * screenConts + screenWidth / 5 * i + screenWidth * 35 / 750);
                }

                orderImage.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int i) {
                // Also fires after a tab click, because onClick only calls setCurrentItem, so the
                // label colors follow both swipes and taps.
                currentIndex = i;
                select(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The requested page is applied after the listener is attached, so a change of page
        // reaches select and the indicator code.
        orderViewpager.setCurrentItem(page);
    }

    /**
     * FragmentPagerAdapter that serves the prebuilt fragments. getItem returns the list entry for
     * a position instead of creating a new one, and getCount is the list size of five.
     */
    class MyFrageStatePagerAdapter extends FragmentPagerAdapter {

        FragmentManager fm;

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        //返回在滑动切换中要显示的页面
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        //返回滑动切换的个数
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject object, String type, boolean dataNull) {
    }

    @Override
    public void fail(String type, String code, final JSONObject object) {
    }

    /**
     * Maps the five labels to pager positions 0 to 4, in the same order as mFragmentList; the back
     * icon finishes the screen.
     */
    @OnClick({R.id.header_iv_left, R.id.order_tv_send, R.id.order_tv_unsend, R.id.order_tv_sened, R.id.order_tv_exit, R.id.order_tv_finished})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.order_tv_send:
                orderViewpager.setCurrentItem(0);
                break;
            case R.id.order_tv_unsend:
                orderViewpager.setCurrentItem(1);
                break;
            case R.id.order_tv_sened:
                orderViewpager.setCurrentItem(2);
                break;
            case R.id.order_tv_exit:
                orderViewpager.setCurrentItem(3);
                break;
            case R.id.order_tv_finished:
                orderViewpager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Paints every label gray_22, then paints the one at index orange_button. An index outside 0
     * to 4 leaves all five gray.
     */
    private void select(int index) {
        // Array order must match the positions used in onClick and the order of mFragmentList.
        TextView[] textView = new TextView[]{orderTvSend, orderTvUnsend, orderTvSened, orderTvExit, orderTvFinished};
        for (int i = 0; i < textView.length; i++) {
            textView[i].setTextColor(ContextCompat.getColor(this, R.color.gray_22));
            if (index == i) {
                textView[i].setTextColor(ContextCompat.getColor(this, R.color.orange_button));
            }
        }
    }

    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        // Indicator width is 40/375 of the screen, e.g. 80 px on a 750 px screen.
        AutoFrameLayout.LayoutParams params = (AutoFrameLayout.LayoutParams) orderImage.getLayoutParams();
        params.width = screenWidth * 40 / 375;

        // getLayoutParams returns the same object fetched above. params2 therefore carries both
        // the new width and the starting margin of 35/750 of the screen (35 px at 750) when it is
        // set back.
        AutoFrameLayout.LayoutParams params2 = (AutoFrameLayout.LayoutParams) orderImage.getLayoutParams();
        params2.leftMargin = screenWidth * 35 / 750;

        orderImage.setLayoutParams(params2);
    }
}
