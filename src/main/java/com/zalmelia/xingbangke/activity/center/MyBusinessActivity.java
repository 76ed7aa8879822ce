/*
 * Shows a two-page ViewPager of StoreBusinessFragment instances under a pair of tab texts, with an
 * indicator image that slides beneath them, plus two counters filled from a broadcast. initViews
 * sets the texts, sizes the indicator from the screen width and registers a receiver for the
 * action MyBusinessActivity, and onDestroy unregisters it. initDatas builds the fragments,
 * attaches the adapter and installs the page listener that moves the indicator and recolors the
 * tabs. The tab texts switch pages, and the confirm button opens InviteActivity.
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
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.fragment.StoreBusinessFragment;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyBusinessActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_iv_right)
    ImageView headerIvRight;
    @Bind(R.id.business_tv_number)
    LightTextView businessTvNumber;
    @Bind(R.id.business_tv_add)
    LightTextView businessTvAdd;
    @Bind(R.id.business_tv_pay)
    RegularTextView businessTvPay;
    @Bind(R.id.business_tv_free)
    RegularTextView businessTvFree;
    @Bind(R.id.business_vp_content)
    ViewPager businessVpContent;
    @Bind(R.id.include_white_confirm)
    Button includeBtnConfirm;
    @Bind(R.id.business_iv_select)
    ImageView businessIvSelect;
    /**
     * The adapter reads pages from this list, so it must be filled before setAdapter.
     */
    private List<Fragment> mFragmentList;
    private MyFrageStatePagerAdapter mFragmentAdapter;

    @Override
    public int setView() {
        return R.layout.activity_my_business;
    }

    @Override
    public void initViews() {
        includeBtnConfirm.setText("推荐商家入驻");
        headerTvCenter.setText("我的商家");
        // This sets screenWidth, which the indicator math in pageChange also reads.
        initTabLineWidth();
        super.setImmersion(true);
        // The null check keeps the receiver from being registered twice; onDestroy unregisters it
        // and sets it back to null.
        if (myReceive == null){
            myReceive = new MyReceive();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("MyBusinessActivity");
            this.registerReceiver(myReceive,intentFilter);
        }
    }



    @Override
    public void initDatas() {
        mFragmentList = new ArrayList<>();
        StoreBusinessFragment storeBusinessFragment = new StoreBusinessFragment();
        StoreBusinessFragment storeBusinessFragmen2 = new StoreBusinessFragment();
        mFragmentList.add(storeBusinessFragment);
        mFragmentList.add(storeBusinessFragmen2);
        // Page 0, which the pay tab selects, is built with type 1; page 1, the free tab's, with
        // type 0.
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        storeBusinessFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",0);
        storeBusinessFragmen2.setArguments(bundle1);
        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        businessVpContent.setAdapter(mFragmentAdapter);
        pageChange();
    }
    private void pageChange() {
        businessVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float offset, int positionOffsetPixels) {

                final AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
                // The margin change is posted to the image's message queue, reusing the
                // LayoutParams fetched above.
                businessIvSelect.post(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator moves only while position is 0, by half the screen times
                        // the offset plus 145/750 of the width. With a width of 1080 and an offset
                        // of 0.5, this gives 270 + 208 = 478, and an offset of 1 gives 748.
                        if (position == 0){
                            lp.leftMargin = (int) (screenWidth * 1.0 / 2 * offset) + screenWidth * 145 / 750;
                            businessIvSelect.setLayoutParams(lp);
                        }

                    }
                });
            }

            @Override
            public void onPageSelected(int position) {

               // Tab colors change only when a page settles, not during the drag.
               select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        businessVpContent.setCurrentItem(0);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {

    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }



    @OnClick({R.id.header_iv_left, R.id.header_iv_right, R.id.business_tv_pay, R.id.business_tv_free, R.id.include_white_confirm})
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
            case R.id.include_white_confirm:
                UIController.toValueActivity(this, InviteActivity.class,6);
                break;
            default:
                break;
        }
    }

    /**
     * Colors the active tab orange_button and the other gray_22; any position other than 0 or 1
     * leaves both unchanged.
     */
    private void select(int position) {
        switch (position){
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
    /**
     * Serves pages straight from mFragmentList, so the page count follows the list size, which is
     * two here.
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

    /**
     * Stays 0 until initTabLineWidth runs.
     */
    private  int screenWidth ;
    private void initTabLineWidth(){
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);

       screenWidth = dpMetrics.widthPixels;
        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
        // Multiplying before dividing keeps integer precision. With a width of 1080 this gives 120
        // for the width and 208 for the margin, since 120.96 and 208.8 are truncated.
        lp.width = screenWidth * 84/750;
        lp.leftMargin = screenWidth * 145/750;
        businessIvSelect.setLayoutParams(lp);


    }
 /**
  * Reads two string extras: store_count_all goes to businessTvAdd and store_count_day to
  * businessTvNumber. getStringExtra returns null for a missing extra.
  */
 class MyReceive extends BroadcastReceiver{

     @Override
     public void onReceive(Context context, Intent intent) {
       String store_count_all =   intent.getStringExtra("store_count_all");
        String store_count_day=  intent.getStringExtra("store_count_day");
         businessTvAdd.setText(store_count_all);
         businessTvNumber.setText(store_count_day);
     }
 }

    private MyReceive myReceive;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference after unregistering keeps a second pass from unregistering again.
        if (myReceive != null){
            unregisterReceiver(myReceive);
            myReceive = null;
        }
    }
}
