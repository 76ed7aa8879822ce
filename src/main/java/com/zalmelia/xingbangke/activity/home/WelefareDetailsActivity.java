/*
 * Shows the details of one welfare item passed in the launching intent. initDatas reads that item
 * and calls getData, which starts a request with this activity as the listener arguments. The
 * reply arrives in success, which fills an ad image, an optional store block, an optional single
 * goods row and a horizontal strip of cash and coupon entries. detailsBean, set in success, is the
 * state that onViewClicked reads to decide where ad and store taps lead. Before a reply has
 * parsed, only the back arrow acts.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.adapter.SubmitGoodsAdapter;
import com.zalmelia.xingbangke.adapter.WelfareDetailsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.bean.WelfareBean;
import com.zalmelia.xingbangke.bean.WelfareDetailsBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelefareDetailsActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.details_iv_store)
    ImageView detailsIvStore;
    @Bind(R.id.details_tv_name2)
    RegularTextView detailsTvName;
    @Bind(R.id.details_ll_store_view)
    View detailsLlStoreView;
    @Bind(R.id.details_ll_join_store)
    View detailsLlJoinStore;
    @Bind(R.id.details_tv_address)
    RegularTextView detailsTvAddress;
    @Bind(R.id.details_rv_goods)
    RecyclerView detailsRvGoods;
    @Bind(R.id.details_rv_welfare)
    RecyclerView detailsRvWelfare;
    @Bind(R.id.details_iv_ad)
    ImageView detailsIvAd;
    /**
     * Must be set from the intent before getData runs, because the request takes its ad id and
     * type from it.
     */
    private WelfareBean welfareBean;
    /**
     * Stays null until a reply parses; onViewClicked checks it, so store and ad taps before
     * loading do nothing.
     */
    WelfareDetailsBean detailsBean;

    @Override
    public int setView() {
        return R.layout.activity_welefare_details;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("红包详情");
    }

    @Override
    public void initDatas() {
        // The launcher must put a WelfareBean under "extras_value"; otherwise welfareBean is null
        // and getData dereferences it.
        welfareBean = (WelfareBean) getIntent().getSerializableExtra("extras_value");
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.getWelfareDetail(this, welfareBean.getAd_id(), welfareBean.getType(), this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject result, String msg, boolean from) {
        try {
            // The details arrive as a JSON string under data.message_info. A missing key throws
            // JSONException, which is only printed, so the screen keeps its layout defaults.
            detailsBean = ParseUtils.parseJsonObject(result.getJSONObject("data").getString("message_info"), WelfareDetailsBean.class);
            if (detailsBean != null) {
                if (!ValidationUtils.isEmpty(detailsBean.getAd_picture())) {
                    LoadImageView.showImage(this, detailsBean.getAd_picture(), detailsIvAd, R.mipmap.ic_product);
                }
                // With no store id, the store block and the join-store button are hidden, and the
                // store tap branch in onViewClicked also does nothing.
                if (ValidationUtils.isEmpty(detailsBean.getStore_id())) {
                    detailsLlStoreView.setVisibility(View.GONE);
                    detailsLlJoinStore.setVisibility(View.GONE);
                } else {
                    detailsLlStoreView.setVisibility(View.VISIBLE);
                    detailsLlJoinStore.setVisibility(View.VISIBLE);
                    LoadImageView.showImage(this, detailsBean.getStore_photo(), detailsIvStore, R.mipmap.ic_shop);
                }
                detailsTvName.setText(detailsBean.getStore_name());
                detailsTvAddress.setText("店铺地址：" + detailsBean.getStore_address());
                // The reply carries at most one goods entry, so it is wrapped in a one-item list
                // to reuse SubmitGoodsAdapter.
                if (detailsBean.getGoods() != null) {
                    List<ShopCarBean.CartBean> goodsList = new ArrayList<>();
                    goodsList.add(detailsBean.getGoods());
                    detailsRvGoods.setVisibility(View.VISIBLE);
                    detailsRvGoods.setLayoutManager(new LinearLayoutManager(this));
                    detailsRvGoods.setAdapter(new SubmitGoodsAdapter(this, goodsList, 2));
                } else {
                    detailsRvGoods.setVisibility(View.GONE);
                }

                // The cash amount becomes an extra CouponBean of type 1 placed before the real
                // coupons. For example, ad_money "5" with two coupons gives three entries, the
                // cash one first. An amount of "0", or an empty one, adds none.
                String ad_money = detailsBean.getAd_money();
                List<CouponBean> wflist = new ArrayList<>();
                if (!"0".equals(ad_money) && !ValidationUtils.isEmpty(ad_money)) {
                    CouponBean bean = new CouponBean();
                    bean.setType(1);
                    wflist.add(bean);
                    bean.setCoupons_money(ad_money);
                }
                if (detailsBean.getCoupons() != null)
                    wflist.addAll(detailsBean.getCoupons());
                // An empty list hides the strip; otherwise it gets a horizontal layout manager so
                // the entries scroll sideways.
                if (wflist.size() == 0)
                    detailsRvWelfare.setVisibility(View.GONE);
                else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailsRvWelfare.setLayoutManager(layoutManager);
                    detailsRvWelfare.setAdapter(new
                            WelfareDetailsAdapter(WelefareDetailsActivity.this, wflist));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String error_code, String msg, JSONObject result) {

    }

    @OnClick({R.id.details_ll_store, R.id.header_iv_left, R.id.details_iv_ad, R.id.details_ll_join_store, R.id.details_tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both store rows fall through to one branch, which opens the store page only when a
            // store id is present.
            case R.id.details_ll_store://点击店铺
            case R.id.details_ll_join_store:
                if (detailsBean != null) {
                    if (!ValidationUtils.isEmpty(detailsBean.getStore_id()))
                        UIController.toValueActivity(this, StoreDetailsActivity.class, detailsBean.getStore_id());
                }
                break;
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.details_iv_ad:
                // push_type picks the target: "1" opens goods details with push_goods, "2" opens
                // the store page with store_id, and "3" opens a web view at push_url. Any other
                // value does nothing.
                if (detailsBean != null && detailsBean.getPush_type() != null) {
                    switch (detailsBean.getPush_type()) {
                        case "1"://商品
                            UIController.toValueActivity(this, GoodsDetailsActivity.class, detailsBean.getPush_goods());
                            break;
                        case "2"://店铺
                            UIController.toValueActivity(this, StoreDetailsActivity.class, detailsBean.getStore_id());
                            break;
                        case "3":
                            UIController.toWebviewActivity(this, "", detailsBean.getPush_url());
                            break;
                    }
                }
                break;
        }
    }
}
