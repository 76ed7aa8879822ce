/*
 * Order screen for one Fictitious item. initDatas reads the CouponContentBean from the launching
 * intent and fills the store, the goods and three price displays. The commit button creates an
 * order for its goods id once the user is logged in. success turns the response into a PayWayBean
 * and opens PayWayActivity with it. The goods row opens GoodsDetailsActivity for the same id, so
 * couponContentBean is the state all these steps share.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class：虚拟商品下单
 */
public class FictitiousOrderActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.fictitious_iv_photo)
    ImageView fictitiousIvPhoto;
    @Bind(R.id.fictitious_tv_name)
    RegularTextView fictitiousTvName;
    @Bind(R.id.fictitious_iv_goods)
    RoundAngleImageView fictitiousIvGoods;
    @Bind(R.id.fictitious_tv_gname)
    RegularTextView fictitiousTvGname;
    @Bind(R.id.fictitious_tv_integer1)
    RegularTextView fictitiousTvInteger1;
    @Bind(R.id.fictitious_tv_decimal1)
    RegularTextView fictitiousTvDecimal1;
    @Bind(R.id.fictitious_tv_integer2)
    RegularTextView fictitiousTvInteger2;
    @Bind(R.id.fictitious_tv_decimal2)
    RegularTextView fictitiousTvDecimal2;
    @Bind(R.id.fictitious_tv_integer3)
    RegularTextView fictitiousTvInteger3;
    @Bind(R.id.fictitious_tv_decimal3)
    RegularTextView fictitiousTvDecimal3;
    /**
     * Set in initDatas. onClick and success read its goods id, so they rely on initDatas having
     * run first.
     */
    CouponContentBean couponContentBean;

    @Override
    public int setView() {
        return R.layout.activity_fictitious_order;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("提交订单");
    }

    @Override
    public void initDatas() {
        couponContentBean = (CouponContentBean) getIntent().getSerializableExtra("extras_value");
        LoadImageView.showImage(this, couponContentBean.getStore_photo(), fictitiousIvPhoto, R.mipmap.ic_shop);
        LoadImageView.showImage(this, couponContentBean.getTitle_picture(), fictitiousIvGoods, R.mipmap.ic_product);
        fictitiousTvName.setText(couponContentBean.getStore_name());
        // An is_online value other than 1, 2 or 3 matches no case, so the goods name text keeps
        // whatever the layout gave it.
        switch (couponContentBean.getIs_online()) {
            case 1:
                //1：仅限线上店铺使用；2：仅限线下店铺使用；3：全店通用；
                fictitiousTvGname.setText("【仅限线上店铺使用】" + couponContentBean.getGname());
                break;
            case 2:
                fictitiousTvGname.setText("【仅限线下店铺使用】" + couponContentBean.getGname());
                break;
            case 3:
                fictitiousTvGname.setText("【全店通用】" + couponContentBean.getGname());
                break;
        }
        String price = couponContentBean.getCurrent_price();
        // The price is shown as separate integer and fraction views. For example, "12.5" shows
        // "12" and ".5", while "12" shows "12" and ".00". The fraction is not padded, and only the
        // first two pieces of the split are used.
        if (price.contains(".")) {
            // split takes a regular expression, so the dot is escaped; an unescaped "." would
            // match every character.
            String[] split = price.split("\\.");
            fictitiousTvInteger1.setText(split[0]);
            fictitiousTvInteger2.setText(split[0]);
            fictitiousTvInteger3.setText(split[0]);
            fictitiousTvDecimal1.setText("." + split[1]);
            fictitiousTvDecimal2.setText("." + split[1]);
            fictitiousTvDecimal3.setText("." + split[1]);
        } else {
            fictitiousTvInteger1.setText(price);
            fictitiousTvInteger2.setText(price);
            fictitiousTvInteger3.setText(price);
            fictitiousTvDecimal1.setText(".00");
            fictitiousTvDecimal2.setText(".00");
            fictitiousTvDecimal3.setText(".00");
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean successHidden) {
        try {
            // The response's 'data' string is parsed into a PayWayBean. Tagging it with
            // 'pay_way_fictitious' and the goods id gives PayWayActivity both the order data and
            // its source. A missing 'data' member throws JSONException, which is printed, and no
            // navigation happens.
            PayWayBean payWayBean = ParseUtils.parseJsonObject(data.getString("data"), PayWayBean.class);
            payWayBean.setPay_way("pay_way_fictitious");
            payWayBean.setGoodsId(couponContentBean.getGoods_id());
            UIController.toValueActivity(this, PayWayActivity.class, payWayBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject data) {
    }

    @OnClick({R.id.header_iv_left, R.id.fictitious_btn_commit, R.id.fictitious_ll_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.fictitious_btn_commit:
                // isLogin gates the request. When it returns false, this branch sends nothing and
                // shows no dialog.
                if (CommonFunction.isLogin(this, "")) {
                    showDialog("加载中...");
                    NetworkRequest.createOrderOne(this, couponContentBean.getGoods_id(), this, this);
                }
                break;
            case R.id.fictitious_ll_goods:
                // Passes only the goods id to the detail screen, not the whole bean.
                UIController.toValueActivity(this, GoodsDetailsActivity.class, couponContentBean.getGoods_id());
                break;
        }
    }

}
