/*
 * Runs the app's main screen: a ViewPager with four fragments and a bottom bar whose icons and
 * labels follow the selected page. Page changes from swipes, bar taps or a coupon broadcast all
 * end in initFragment, which restyles the bar from the current index. On start it asks for
 * fine-location permission and, once location reports a fix, broadcasts refresh actions to the
 * fragments. Two back presses within a second exit the whole app. It also handles permission
 * results for QQ and Qzone sharing, using a goods object read from the cache.
 */
package com.zalmelia.xingbangke.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.LocationBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.fragment.CouponFragment;
import com.zalmelia.xingbangke.fragment.FindFragment;
import com.zalmelia.xingbangke.fragment.HomeFragment;
import com.zalmelia.xingbangke.fragment.MyCenterFragment;
import com.zalmelia.xingbangke.receiver.LocationServer;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetObjectInfo;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends NoImmersionBaseActivity {
    /**
     * The flag is static, so it outlives a single activity instance; it is reset to true on exit
     * and cleared on a successful version response.
     */
    private static boolean first = true;
    private List<Fragment> mFragmentList;
    private Fragment homeFragment, twoFragment, threeFragment, fourFragment;
    @Bind(R.id.home_fragment)
    ViewPager orderViewpager;
    private MyFrageStatePagerAdapter mFragmentAdapter;
    @Bind(R.id.mian_iv_home)
    ImageView mianIvHome;
    @Bind(R.id.mian_tv_home)
    TextView mianTvHome;
    @Bind(R.id.mian_iv_two)
    ImageView mianIvTwo;
    @Bind(R.id.mian_tv_two)
    TextView mianTvTwo;
    @Bind(R.id.mian_iv_more)
    ImageView mianIvMore;
    @Bind(R.id.mian_tv_more)
    TextView mianTvMore;
    @Bind(R.id.mian_iv_mycenter)
    ImageView mianIvMycenter;
    @Bind(R.id.mian_tv_mycenter)
    TextView mianTvMycenter;
    /**
     * The four indices must match the order of mFragmentList and of the arrays in initFragment.
     */
    private final static int HOME_CHECKED = 0, TWO_CHECKED = 1, MORE_CHECKED = 2, MY_CHECKED = 3;
    /**
     * Starting at -1 means the first initFragment call always restyles the bar.
     */
    private int lastChecked = -1;
    /**
     * The time of the last back press in milliseconds, compared in onBackPressed.
     */
    private long mTime = 0;
    private String addStatus = "";

    private MyReceiver couponReceiver;

    private boolean firstLocation = true;

    /**
     * Every message shows the same exit hint, whatever its what value, so both 100 and 200 produce
     * the toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DialogUtils.showLongToast(MainActivity.this, "再按一次退出");
        }
    };

    @Override
    public int setView() {
        setImmersion(true);
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This only restyles the bar to the home tab; it does not move the pager.
        initFragment(0);
    }

    @Override
    public void initViews() {
        // Without the permission, the request uses code 10008, and onRequestPermissionsResult
        // starts location only if it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    10008);
        } else {
            location();
        }

        JPushInterface.init(getApplicationContext());
        orderViewpager.addOnPageChangeListener(new ViewPager.
                OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // setCurrentItem and user swipes both reach this callback, so the bar is restyled here
            // for either path.
            @Override
            public void onPageSelected(int position) {
                initFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void location() {
        LocationServer.startLocation(this, new GetObjectInfo() {
            @Override
            public void getText(Object... object) {
                // Only a result whose time field equals "yes" triggers the refresh broadcasts.
                LocationBean locationBean = (LocationBean) object[0];
                if (null != locationBean && "yes".equals(locationBean.getTime())) {
                    // A worker thread waits 100 ms and then sends one refresh action each for the
                    // home, find and coupon fragments.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(100);
                                sendBroadcast(new Intent("home_frament"));
                                sendBroadcast(new Intent("find_frament"));
                                sendBroadcast(new Intent("coupon_frament"));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                // This is cleared after every callback, whether or not a refresh was sent.
                firstLocation = false;
            }
        });
    }

    @Override
    public void initDatas() {
        // The guard keeps the receiver from being registered twice if this method runs again;
        // onDestroy unregisters it.
        if (null == couponReceiver) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("COUPONFRAGMENT_CLICK");
            couponReceiver = new MyReceiver();
            registerReceiver(couponReceiver, filter);
        }
        // The order added here fixes the tab indices 0 to 3 used by the click handler, the
        // receiver and initFragment.
        mFragmentList = new ArrayList<Fragment>();
        homeFragment = new HomeFragment();
        twoFragment = new FindFragment();
        threeFragment = new CouponFragment();
        fourFragment = new MyCenterFragment();
        mFragmentList.add(homeFragment);
        mFragmentList.add(twoFragment);
        mFragmentList.add(threeFragment);
        mFragmentList.add(fourFragment);
        mFragmentAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        orderViewpager.setAdapter(mFragmentAdapter);
        // A limit of 4 is more than the three pages beside the current one, so all fragments stay
        // alive and keep their state.
        orderViewpager.setOffscreenPageLimit(4);
        orderViewpager.setCurrentItem(0);
        // The result comes back through success or fail on this activity.
        NetworkRequest.getAppVersion(this, 1, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject response, String flag, boolean immersion) {
        if (first) {
            first = false;
        }

    }

    @Override
    public void fail(String result, String flag, JSONObject types) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(couponReceiver);
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Example: a press at 5000 ms stores mTime; a press at 5600 ms is 600 ms later and exits;
        // a press at 6200 ms is 1200 ms later and just restarts the window.
        if (now - mTime < 1000) {
            // The exit path also posts a message, so the hint toast appears even while exiting.
            mHandler.sendEmptyMessage(200);
            first = true;
            YiGouApplication.getInstance().exit();
            finish();
        } else {
            mTime = now;
            mHandler.sendEmptyMessage(100);
        }

    }

    /**
     * mFragmentList must already be filled, since its size bounds the loop. The method resets all
     * four tabs to the gray unchecked style, then highlights the one at index type. Example: type
     * 2 grays every tab and gives index 2 the checked coupon icon and orange text. Repeating the
     * current type does nothing, and a type outside 0 to 3 leaves every tab gray without changing
     * lastChecked.
     */
    private void initFragment(int type) {
        if (lastChecked != type) {
            int[] unChedcked = new int[]{R.mipmap.ic_home, R.mipmap.ic_find, R.mipmap.ic_coupon, R.mipmap.ic_my};
            int[] checked = new int[]{R.mipmap.ic_home_checked, R.mipmap.ic_find_checked, R.mipmap.ic_coupon_checked
                    , R.mipmap.ic_my_checked};
            TextView[] tvs = new TextView[]{mianTvHome, mianTvTwo, mianTvMore, mianTvMycenter};
            ImageView[] ivs = new ImageView[]{mianIvHome, mianIvTwo, mianIvMore, mianIvMycenter};
            for (int mm = 0; mm < mFragmentList.size(); mm++) {
                ivs[mm].setImageResource(unChedcked[mm]);
                tvs[mm].setTextColor(ContextCompat.getColor(this, R.color.gray_66));
                if (type == mm) {
                    lastChecked = type;
                    ivs[mm].setImageResource(checked[mm]);
                    tvs[mm].setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                }
            }
        }

    }

    @OnClick({R.id.mian_ll_home, R.id.mian_ll_find, R.id.mian_ll_shoppingcar, R.id.mian_ll_mycenter})
    public void onClick(View view) {
        // Each container id maps to a tab index; the bar styling then follows through
        // onPageSelected.
        switch (view.getId()) {
            case R.id.mian_ll_home:
                orderViewpager.setCurrentItem(HOME_CHECKED);
                break;
            case R.id.mian_ll_find:
                orderViewpager.setCurrentItem(TWO_CHECKED);
                break;
            case R.id.mian_ll_shoppingcar:
                orderViewpager.setCurrentItem(MORE_CHECKED);
                break;
            case R.id.mian_ll_mycenter:
                orderViewpager.setCurrentItem(MY_CHECKED);
                break;
        }
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "COUPONFRAGMENT_CLICK":
                    // Restyling here updates the bar at once, without waiting for the page-change
                    // callback.
                    initFragment(MORE_CHECKED);
                    orderViewpager.setCurrentItem(MORE_CHECKED);
                    break;
            }
        }
    }

    /**
     * The adapter serves fragments from the activity's shared list, so its count and positions
     * always match mFragmentList.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The cached goods are read before the switch but used only by the two share cases.
        ShareBean goodsBean = (ShareBean) ACache.get(this).getAsObject("share_goods");
        switch (requestCode) {
            // Codes 201 and 202 share the cached goods to QQ or Qzone when the permission is
            // granted; an empty or denied result only shows a toast.
            case 201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(),
                            goodsBean.getGname(), goodsBean.getShare_content(), goodsBean
                                    .getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;
            case 202:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(),
                            goodsBean.getGname(), goodsBean.getShare_content(), goodsBean
                                    .getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
            // This matches the location request made in initViews.
            case 10008:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    location();
                }
                break;
        }
    }

}
