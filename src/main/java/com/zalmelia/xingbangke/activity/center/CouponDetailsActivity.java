/*
 * Shows one coupon's details. initDatas reads the coupon id from the launching intent and calls
 * getData, which asks the server for that coupon with this activity as callback. success parses
 * the reply's coupon_info into a CouponInfoBean, fills the text and image views and keeps the
 * store id. Tapping the store row then opens StoreDetailsActivity with that id, and the back arrow
 * closes the screen.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponInfoBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponDetailsActivity extends NoImmersionBaseActivity {

    @Bind(R.id.details_tv_name1)
    RegularTextView detailsTvName1;
    @Bind(R.id.details_tv_price)
    RegularTextView detailsTvPrice;
    @Bind(R.id.details_tv_up)
    RegularTextView detailsTvUp;
    @Bind(R.id.details_tv_status)
    RegularTextView detailsTvStatus;
    @Bind(R.id.details_tv_time)
    RegularTextView detailsTvTime;
    @Bind(R.id.details_iv_store)
    ImageView detailsIvStore;
    @Bind(R.id.details_tv_name2)
    RegularTextView detailsTvName2;
    @Bind(R.id.details_tv_address)
    RegularTextView detailsTvAddress;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;

    /**
     * Stays empty until initDatas reads the intent extra, so getData must not run before that.
     */
    private String couponId = "";
    /**
     * Filled only by a successful response; a store-row tap before then passes an empty id to
     * StoreDetailsActivity.
     */
    private String storeId = "";

    @Override
    public int setView() {
        return R.layout.activity_coupon_details;
    }

    @Override
    public void initViews() {

        headerTvCenter.setText("优惠券详情");

        // Joins the same application-level group that EvaFinishActivity acts on through
        // codePayExit.
        YiGouApplication.getInstance().addCodePayActivity(this);
    }

    @Override
    public void initDatas() {

        // A missing extra yields null and a non-String one throws ClassCastException here.
        couponId = (String) getIntent().getSerializableExtra("extras_value");

        getData();
    }

    @Override
    public void getData() {

        NetworkRequest.couponInfo(this, couponId, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isNull) {

        try {
            JSONObject jsonData = json.getJSONObject("data");
            CouponInfoBean couponInfoBean = ParseUtils.parseJsonObject(jsonData.getString("coupon_info"), CouponInfoBean.class);

            detailsTvName1.setText(couponInfoBean.getStore_name());
            storeId = couponInfoBean.getStore_id();
            detailsTvName2.setText(couponInfoBean.getStore_name());
            detailsTvPrice.setText(couponInfoBean.getCoupons_money());
            // For an order_up of 100 this shows 满100使用.
            detailsTvUp.setText("满" + couponInfoBean.getOrder_up() + "使用");

            // A value other than 1, 2 or 3 matches no case and leaves the status text as the
            // layout set it; a null value makes the string switch throw NullPointerException.
            switch (couponInfoBean.getOn_off_line()) {
                case "1":
                    detailsTvStatus.setText("仅限线上商城使用");
                    break;
                case "2":
                    detailsTvStatus.setText("仅限线下实体店使用");
                    break;
                case "3":
                    detailsTvStatus.setText("全店通用");
                    break;
            }
            // Start and end times are joined as given with a hyphen, so start A and end B give
            // 使用期限A-B.
            detailsTvTime.setText("使用期限" + couponInfoBean.getStart_time() + "-" + couponInfoBean.getEnd_time());
            LoadImageView.showImage(this, couponInfoBean.getStore_photo(), detailsIvStore, R.mipmap.ic_shop);
            detailsTvAddress.setText("店铺地址:" + couponInfoBean.getStore_address());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so a failed request leaves the screen blank with no message.
     */
    @Override
    public void fail(String url, String flag, JSONObject json) {

    }

    @OnClick({R.id.header_iv_left, R.id.details_ll_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.details_ll_store:
                UIController.toValueActivity(this, StoreDetailsActivity.class, storeId);
                break;
        }
    }
}
