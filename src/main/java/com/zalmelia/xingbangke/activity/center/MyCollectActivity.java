/*
 * Shows the user's saved items as two swipeable pages, products and companies, under two tab
 * labels and a sliding underline image. initViews sets the title and sizes the underline from the
 * screen width. initDatas builds the page list, gives it to the pager adapter and attaches the
 * page listener. Tab clicks only move the pager; the pager's callbacks then recolor the tabs and
 * slide the underline, so both always follow the pager. Permission results for QQ or Qzone sharing
 * read a cached share entry and start the share.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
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
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.fragment.BusinessFragment;
import com.zalmelia.xingbangke.fragment.ProductFragment;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCollectActivity extends NoImmersionBaseActivity{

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
    /**
     * Width of the display in pixels, set by initTabLineWidth. The scroll listener reads it, so it
     * must be set before any scroll callback runs, or the underline's margin works out to 0.
     */
    private int screenWidth;
    private MyFrageStatePagerAdapter mFragmentAdapter;
    /**
     * Page order here is tab order: index 0 matches the left tab (business_tv_pay), index 1 the
     * right tab (business_tv_free).
     */
    private List<Fragment> mFragmentList;


    @Override
    public int setView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("我的收藏");
        initTabLineWidth();
    }

    @Override
    public void initDatas() {
        mFragmentList = new ArrayList<>();

        //商品收藏
        ProductFragment businessFragment1 = new ProductFragment();

        //企业库收藏
        BusinessFragment businessFragment2 = new BusinessFragment();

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
    public void success(JSONObject data, String type, boolean status) {

    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    /**
     * Clicks only change the pager page. Tab colors and the underline are updated by the page
     * listener that the resulting page change triggers.
     */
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

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem only
     * for pages it has not created yet, so this list supplies each page at most once per manager.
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
    private void pageChange() {
        // ViewPager reports the leftmost visible page as position. Any swipe between the two pages
        // therefore arrives with position 0 and an offset from 0 to 1.
        businessVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float offset, int offsetPixels) {

                // The cast requires the underline image to sit directly in an AutoFrameLayout; any
                // other parent throws ClassCastException.
                final AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
                // The margin change is posted, so it is applied after the current scroll callback
                // returns, using the same params object read above.
                businessIvSelect.post(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0) {
                            // The line moves half the screen over a full swipe. With screenWidth
                            // 1080 the base is 1080*122/750 = 175, using integer division. At
                            // offset 0.5 the margin is 0.5*540 + 175 = 445, and at offset 1 it is
                            // 715.
                            lp.leftMargin =(int)(offset * (screenWidth * 1.0 / 2) + screenWidth*122/750);
                            businessIvSelect.setLayoutParams(lp);
                        }
                    }
                });
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Requests page 0 once the listener is attached.
        businessVpContent.setCurrentItem(0);
    }

    /**
     * 设置选中状态
     * @param position 选中位置
     */
    private void select(int position) {
        // Positions other than 0 and 1 leave both colors unchanged.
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

    /**
     *初始化选中的下划线宽度
     */
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        // Sizes are scaled from a 750-pixel-wide design with integer division. At 1080 pixels,
        // width = 1080*130/750 = 187 and leftMargin = 1080*122/750 = 175.
        screenWidth = dpMetrics.widthPixels;

        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) businessIvSelect.getLayoutParams();
        lp.width = screenWidth*130/750;
        lp.leftMargin = screenWidth*122/750;
        businessIvSelect.setLayoutParams(lp);
    }

    /**
     * 授权后在onRequestPermissionsResult方法中进行相应的分享
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 为PERMISSIONS_GRANTED ,或者PERMISSIONS_DENIED;
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The cached share entry is read for every request code before the code is checked.
        ShareBean goodsBean = (ShareBean) ACache.get(this).getAsObject("share_goods");
        switch (requestCode) {
            case 201:   //QQ 授权申请的返回
                // An empty grantResults counts as denied and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 提示应用分享功能
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;

            case 202:   //Qzone 授权申请的返回
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 提示应用分享功能
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
        }
    }
}
