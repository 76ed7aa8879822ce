/*
 * Shows one Dm entry. The CouponContentBean from the launching intent supplies the first title and
 * the goods id, getData requests the full detail, and success fills the store and ad views from
 * the parsed DmDetailsBean. For check status 1 it also shows the money amount with a slide
 * animation and hides that overlay 2.5 seconds later through handler. When the login value
 * getHelp_man is "1", the right header text works as a share button whose payload is cached under
 * 'share_goods'. onRequestPermissionsResult reads that payload back to finish a QQ or QZONE share
 * after a permission prompt.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.DmDetailsBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class：广告详情
 */

public class DmDetailsActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.details_iv_store)
    ImageView detailsIvStore;
    @Bind(R.id.details_tv_name2)
    RegularTextView detailsTvName2;
    @Bind(R.id.details_tv_address)
    RegularTextView detailsTvAddress;
    @Bind(R.id.details_iv_ad)
    ImageView detailsIvAd;
    @Bind(R.id.details_tv_rule)
    RegularTextView detailsTvRule;
    @Bind(R.id.home_tv_money)
    TextView homeTvMoney;
    @Bind(R.id.home_ll_money)
    LinearLayout homeLlMoney;
    @Bind(R.id.dm_ll_animal)
    LinearLayout homeLlAnimal;
    /**
     * Taken from the launching intent in initViews. getData and the share click both read its
     * goods id, so it must be set before either runs.
     */
    private CouponContentBean couponContentBean;
    private DmDetailsBean.DmInfoBean infoBean;
    /**
     * Empty until success copies the store id from the detail response. The store-row click checks
     * it with ValidationUtils.isEmpty before opening StoreDetailsActivity.
     */
    private String storeId = "";

    @Override
    public int setView() {
        return R.layout.activity_dm_details;
    }

    @Override
    public void initViews() {
        // The intent's name fills the title at once; success later overwrites it with the name
        // from the server.
        couponContentBean = (CouponContentBean) getIntent().getSerializableExtra("extras_value");
        headerTvCenter.setText(couponContentBean.getDm_name());
    }

    @Override
    public void initDatas() {
        String isHelpMan = CommonFunction.getLoginInfo(this, "getHelp_man");
        // Calling equals on the literal means a missing login value hides the share text instead
        // of throwing. Only the exact string "1" shows it.
        if ("1".equals(isHelpMan)) {
            headerTvRight.setText("分享");
        } else {
            headerTvRight.setVisibility(View.GONE);
        }
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.getDmDetail(this, couponContentBean.getGoods_id(), this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean successHidden) {
        try {
            // The response's 'data' member is a JSON string that is parsed into a DmDetailsBean.
            // If the member is absent, getString throws JSONException, which is printed and leaves
            // every view unchanged.
            DmDetailsBean bean = ParseUtils.parseJsonObject(data.getString("data"), DmDetailsBean.class);
            infoBean = bean.getDm_info();
            LoadImageView.showImage(this, infoBean.getStore_photo(), detailsIvStore, R.mipmap.ic_shop);
            detailsTvName2.setText(infoBean.getStore_name());
            detailsTvAddress.setText("店铺地址：" + infoBean.getStore_address());
            headerTvCenter.setText(infoBean.getDm_name());
            storeId = infoBean.getStore_id();
            LoadImageView.showImage(this, infoBean.getDm_picture(), detailsIvAd, R.mipmap.ic_shop);
            detailsTvRule.setText(infoBean.getAdv_rule());
            // Any other check status leaves the money overlay's visibility untouched.
            if (infoBean.getCheck_status() == 1) {
                homeTvMoney.setText(infoBean.getDm_money());
                homeLlAnimal.setVisibility(View.VISIBLE);
                Animation go = AnimationUtils.loadAnimation(this, R.anim.slide_translate_out);
                homeLlMoney.startAnimation(go);
                // The wait runs on a separate thread so the UI thread is not blocked. The hide
                // goes through handler because views may only be changed on the main thread. A
                // success at time t hides the overlay near t + 2500 ms.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2500);
                            handler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Every message it receives hides homeLlAnimal, whatever its what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            homeLlAnimal.setVisibility(View.GONE);
        }
    };

    @Override
    public void fail(String type, String code, JSONObject data) {

    }

    @OnClick({R.id.header_iv_left, R.id.header_tv_right, R.id.details_ll_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                // The share payload comes from the intent's bean, not from the fetched detail. For
                // example, goods id 88 and user id 7 give ShareUtils.DM_URL + "88&help_man_id=7".
                ACache aCache = ACache.get(this);
                final ShareBean shareBean = new ShareBean();
                shareBean.setShare_url(ShareUtils.DM_URL + couponContentBean.getGoods_id() + "&help_man_id="
                        + CommonFunction.getLoginInfo(this, "current_user_id"));
                shareBean.setShare_content("查看广告即可赚钱，还不快看~");
                shareBean.setTitle_picture(couponContentBean.getStore_photo());
                shareBean.setGname(couponContentBean.getDm_name());
                shareBean.setGoods_id(couponContentBean.getGoods_id());
                shareBean.setShare_type("share_dm");
                // Cached because the permission result arrives in a separate callback, which
                // rebuilds the same share from this entry.
                aCache.put("share_goods", shareBean);
                new DialogUtils().sharePopupWindow(this, shareBean.getShare_url(), shareBean.getGname(),
                        shareBean.getShare_content(), shareBean.getTitle_picture());
                break;
            case R.id.details_ll_store:
                if (!ValidationUtils.isEmpty(storeId)) {
                    UIController.toValueActivity(this, StoreDetailsActivity.class, storeId);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ACache aCache = ACache.get(this);
        ShareBean goodsBean = (ShareBean) aCache.getAsObject("share_goods");
        switch (requestCode) {    //比较requestCode是哪个权限申请的。
            case 201:  //qq
                // The length check covers an interrupted request, which delivers empty arrays.
                // Only the first result decides, so the share runs when that first permission is
                // granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(), goodsBean.getGname(),
                            goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    //提示用户去设置界面打开写入权限
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;
            case 202: //qq空间
                // Same rule as 201, but shares to QZONE. Request codes other than 201 and 202 get
                // only the superclass handling.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(), goodsBean.getGname(),
                            goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    //提示用户去设置界面打开写入权限
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
        }
    }
}
