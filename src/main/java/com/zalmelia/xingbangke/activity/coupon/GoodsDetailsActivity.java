/*
 * Shows one product's detail page as a list: a header with price, seckill, coupon, review and
 * store sections, followed by one row per product image. getData reads the product id from the
 * intent and requests the goods info. success parses the reply into goodsDetailsbean, updates the
 * cart badge, banner and specification list, then runs secKill before setShow, which fills the
 * rest of the header. secKill starts a one-second countdown on handler that moves from the "to
 * start" phase to the "to end" phase, sharing killTime and secKillTime. Every click handler and
 * buyGoods read the last parsed goodsDetailsbean together with collectCate and storeId. initDatas
 * needs the header view and viewHolder that initViews creates.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.home.DailySuperiorActivity;
import com.zalmelia.xingbangke.adapter.ProductImageAdapter;
import com.zalmelia.xingbangke.adapter.ShareRecordAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.DetailsPraiseBean;
import com.zalmelia.xingbangke.bean.GoodsDetailsBean;
import com.zalmelia.xingbangke.bean.GoodsNormsBean;
import com.zalmelia.xingbangke.bean.SecKillInfoBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.bean.StoreInfoBean;
import com.zalmelia.xingbangke.customview.MyLightButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetObjectInfo;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：商品详情
 */
public class GoodsDetailsActivity extends NoImmersionBaseActivity implements View.OnClickListener {
    /**
     * The outer list: the header view built in initViews sits on top, and productImageAdapter
     * supplies the image rows below it.
     */
    @Bind(R.id.goods_lrv_content)
    LRecyclerView goodsLrvContent;
    /**
     * Header views are reached through viewHolder because they live in headerView, not in the
     * activity layout.
     */
    private ViewHolder viewHolder;
    private View headerView;
    @Bind(R.id.center_tv_car_count)
    TextView centerTvCarCount;
    @Bind(R.id.goods_iv_shop_car)
    FrameLayout goodsIvShopCar;
    @Bind(R.id.center_iv_collect)
    ImageView centerIvCollect;
    @Bind(R.id.center_btn_add_car)
    MyLightButton centerBtnAddCar;
    @Bind(R.id.center_btn_buy)
    MyLightButton centerBtnBuy;
    @Bind(R.id.center_tv_collect)
    TextView center_tv_collect;


    /**
     * Product id after any comma is stripped in getData; the collect and add-to-cart requests send
     * it.
     */
    private String goodsId;
    /**
     * Per-person purchase limit from the seckill info, repeated in both countdown phases.
     */
    private String each_buy;
    /**
     * Last successfully parsed response. It stays null until the first load, which is why the
     * click handlers check it before use.
     */
    private GoodsDetailsBean goodsDetailsbean;
    //是否是实物
    private int real_or_virtual;
    //是否是每日臻选
    private boolean isDaily;
    //收藏还是取消收藏
    private int collectCate = -1;
    /**
     * Starts as an empty string and keeps its previous value when a reply has no store info. Both
     * store clicks pass it unchanged.
     */
    private String storeId = "";
    /**
     * Specifications for the add-to-cart dialog. Each load clears and refills it, and every entry
     * gets the first title picture.
     */
    private List<GoodsNormsBean> goodsNormsList;
    private XBanner.XBannerAdapter xBannerAdapter;
    /**
     * Backing list for the banner; the banner adapter reads it by position, so it must be refilled
     * before setData.
     */
    private List<String> bannerList;
    ProductImageAdapter productImageAdapter;
    /**
     * Image URLs shown as list rows below the header; setShow refills it with the literal "null"
     * entries removed.
     */
    List<String> productList;
    /**
     * killTime is the number of seconds left in whichever countdown phase is running. secKillTime
     * is the end-phase length that the start phase switches to. buyGoods treats killTime > 0 as
     * "seckill pricing applies".
     */
    private long killTime = 0, secKillTime = 0;

    @Override
    public int setView() {
        setImmersion(true);
        return R.layout.activity_goods_details;
    }

    @Override
    public void initViews() {
        // The header is inflated with no parent because initDatas hands it to the list adapter as
        // a header. The ViewHolder binds its children now, so initDatas relies on this having run
        // first.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_goods_details_layout, null);
        viewHolder = new ViewHolder(headerView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the previous product's end time so a new product without one cannot switch into a
        // stale end countdown.
        secKillTime = 0;
        //加载新的数据
        setIntent(intent);
        // getData reads getIntent(), so the setIntent call just above is what makes this load the
        // new product rather than the old one.
        getData();
    }

    @Override
    public void initDatas() {
        productList = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        productImageAdapter = new ProductImageAdapter(this, productList);
        goodsLrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper adapter puts the header ahead of the image rows, so position 0 of the list
        // is the whole product header.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(productImageAdapter);
        lRecyclerViewAdapter.addHeaderView(headerView);
        goodsLrvContent.setAdapter(lRecyclerViewAdapter);
        goodsNormsList = new ArrayList<>();
        bannerList = new ArrayList<>();
        showDialog("加载中...");

        // The same getData runs on first load, on pull-to-refresh, on a new intent and on any
        // activity result.
        getData();
        // Only pull-to-refresh is enabled; success and fail both stop the refresh indicator.
        goodsLrvContent.setLoadMoreEnabled(false);
        goodsLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public void getData() {
        // A comma in the id marks entry from the daily selection. For example "123," sets isDaily
        // and leaves goodsId as "123". An id without a comma leaves isDaily as it was.
        goodsId = (String) getIntent().getSerializableExtra("extras_value");
        if (goodsId.contains(",")) {
            isDaily = true;
            goodsId = goodsId.replace(",", "");
        }
        // The result comes back through success or fail with the type "IndexCenter/getGoodsInfo".
        NetworkRequest.getGoodsInfo(this, goodsId, this, this);
    }

    /**
     * 展示视图
     */
    private void setShow(GoodsDetailsBean goodsDetailsBean) {
        // success calls this only when getGoods_info() is non-null, so bean can be used without a
        // check.
        GoodsDetailsBean.GoodsInfoBean bean = goodsDetailsBean.getGoods_info();
        // The help flag is stored under "getHelp_man" and read back in the virtual-goods branch
        // below to decide whether the help intro is shown.
        CommonFunction.saveLoginInfo(this, "getHelp_man", goodsDetailsBean.getHelp_man() + "");
        real_or_virtual = bean.getReal_or_virtual();
        viewHolder.goodsTvGoodsName.setText(bean.getGname());
        viewHolder.goodsTvCarrige.setText("运费：" + bean.getCarriage());
        viewHolder.goodsTvSaleCount.setText("销量：" + bean.getSale_number() + "件");
        viewHolder.goodsTvDistance.setText(bean.getDistance());
        viewHolder.goodsTvIntro.setText(bean.getGoods_info());
        if (ValidationUtils.isEmpty(bean.getGoods_info())) {
            viewHolder.goodsViewIntro.setVisibility(View.GONE);
        } else {
            viewHolder.goodsViewIntro.setVisibility(View.VISIBLE);
        }
        // is_collect 1 means already collected, so collectCate becomes 2 and the next tap sends a
        // remove request. Any other value sets 1, which adds.
        if (bean.getIs_collect() == 1) {
            collectCate = 2;
            centerIvCollect.setImageResource(R.mipmap.ic_goods_collected);
            center_tv_collect.setText("已收藏");
        } else {
            collectCate = 1;
            centerIvCollect.setImageResource(R.mipmap.ic_goods_collect);
            center_tv_collect.setText("收藏");
        }
        // Read now but split into integer and decimal parts only at the end, after the
        // real/virtual switch.
        String price2 = bean.getCurrent_price();
        //优惠券
        if (goodsDetailsBean.getCoupons_list() != null && goodsDetailsBean.getCoupons_list().size() > 0) {
            viewHolder.goodsLlCoupon.setVisibility(View.VISIBLE);
            viewHolder.goodsLineCoupon.setVisibility(View.VISIBLE);
            // Only the first coupon is summarised here; tapping the coupon row opens a dialog with
            // the whole list.
            CouponBean couponBean = goodsDetailsBean.getCoupons_list().get(0);
            viewHolder.goodsTvCoupon.setText(couponBean.getCoupons_money() + "元优惠券(满" + couponBean.getOrder_up() + "元使用)");
        } else {
            viewHolder.goodsLlCoupon.setVisibility(View.GONE);
            viewHolder.goodsLineCoupon.setVisibility(View.GONE);
        }
        //积分可获得代金卷
        viewHolder.goodsTvScore.setText("购买可获得" + bean.getGiving_score() + "元代金券");
        //用户评价
        DetailsPraiseBean praiseBean = goodsDetailsBean.getPraise();
        // The review block needs both a praise object and a positive count. The single comment
        // shown comes from the nested praise entry.
        if (praiseBean != null && praiseBean.getPraise_count() > 0) {
            viewHolder.goodsLlEva.setVisibility(View.VISIBLE);
            viewHolder.goodsTvEvaCount.setText("全部评价(" + praiseBean.getPraise_count() + ")");
            DetailsPraiseBean.PraiseBean comment = praiseBean.getPraise();
            LoadImageView.showImage(this, comment.getPhoto(), viewHolder.goodsIvUserPhoto, R.mipmap.ic_head);
            viewHolder.goodsTvUserName.setText(comment.getNick_name());
            viewHolder.goodsTvUserEva.setText(comment.getPraise_content());
            viewHolder.goodsTvUserNorms.setText(comment.getNorms_intro());
        } else {
            viewHolder.goodsLlEva.setVisibility(View.GONE);
        }

        //商店信息
        StoreInfoBean storeInfoBean = goodsDetailsBean.getStore_info();
        // Without store info the store texts and storeId keep whatever the previous load set.
        if (storeInfoBean != null) {
            storeId = storeInfoBean.getStore_id();
            viewHolder.goodsTvStoreName.setText(storeInfoBean.getStore_name());
            viewHolder.goodsTvUseAddress.setText(storeInfoBean.getStore_address());
            LoadImageView.showImage(this, storeInfoBean.getStore_photo(), viewHolder.goodsIvStoreIcon, R.mipmap.ic_shop);
            // The address is shown twice: once alone in the use-address row, and once with the
            // distance appended here.
            viewHolder.goodsTvAddress.setText(storeInfoBean.getStore_address() + "    距您" + storeInfoBean.getDistance());
        }
        //热门推荐
        if (goodsDetailsBean.getHot_goods() != null && goodsDetailsBean.getHot_goods().size() > 0) {
            // A new horizontal layout manager and adapter are installed on each load, replacing
            // the previous recommendations.
            viewHolder.goodsLlRecommend.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.goodsRvRecommend.setLayoutManager(manager);
            viewHolder.goodsRvRecommend.setAdapter(new ShareRecordAdapter(this, goodsDetailsBean.getHot_goods()));
        } else {
            viewHolder.goodsLlRecommend.setVisibility(View.GONE);
        }
        //商品图集
        DialogUtils.showLog("bean.getGoods_info_picture()", (bean.getGoods_info_picture() == null) + "");
        // The image rows are replaced only when a picture list is present; otherwise the previous
        // rows stay. Entries equal to the string "null" are skipped, so ["a.jpg","null","b.jpg"]
        // gives two rows.
        if (bean.getGoods_info_picture() != null) {
            DialogUtils.showLog("bean.getGoods_info_picture()1", bean.getGoods_info_picture().size() + "");
            productList.clear();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.getGoods_info_picture().size(); i++) {
                if (!"null".equals(bean.getGoods_info_picture().get(i))) {
                    list.add(bean.getGoods_info_picture().get(i));
                }
            }
            productList.addAll(list);
            productImageAdapter.notifyDataSetChanged();
        }
        // 1 is physical and 2 is virtual; any other value leaves these header sections as the
        // previous load set them.
        switch (bean.getReal_or_virtual()) {
            case 1:
//                实物
                if (ValidationUtils.isShowHelpPrice(this, bean.getHelp_price())) {
                    viewHolder.goodsTvHelpMoney.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.goodsTvHelpMoney.setVisibility(View.GONE);
                }
                viewHolder.goodsTvHelpMoney.setText("帮销补贴：" + bean.getHelp_price());
                viewHolder.goodsLlStandard2.setVisibility(View.VISIBLE);
                viewHolder.goodsLlIntro.setVisibility(View.GONE);
                break;
            case 2:
//               虚拟
                viewHolder.goodsLlSecondKill.setVisibility(View.GONE);
                viewHolder.goodsLlStandard2.setVisibility(View.GONE);
                viewHolder.goodsTvHelpMoney.setVisibility(View.GONE);
                if ("1".equals(CommonFunction.getLoginInfo(this, "getHelp_man"))) {
                    viewHolder.goodsTvHelpIntro.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.goodsTvHelpIntro.setVisibility(View.GONE);
                }
                viewHolder.goodsLlIntro.setVisibility(View.VISIBLE);
                // is_online selects the name prefix: 1 online stores only, 2 offline stores only,
                // anything else all stores.
                if (bean.getIs_online() == 1) {
                    viewHolder.goodsTvGoodsName.setText("【仅线上店铺使用】" + bean.getGname());
                } else if (bean.getIs_online() == 2) {
                    viewHolder.goodsTvGoodsName.setText("【仅线下店铺使用】" + bean.getGname());
                } else {
                    viewHolder.goodsTvGoodsName.setText("【全店通用】" + bean.getGname());
                }
                viewHolder.goodsTvHelpIntro.setText("现金券订单帮销可得：1.现金券金额；2.促成店铺交易订单金额的" + bean.getHelp_price());
                viewHolder.goodsTvEndTime.setText(bean.getExpiry_time());
                viewHolder.goodsTvLimit.setText(bean.getGoods_rule());
                viewHolder.goodsTvoucher.setText("代" + bean.getOriginal_price());
                // Virtual goods are bought through buyGoods case 2 only, so the add-to-cart button
                // is hidden.
                centerBtnAddCar.setVisibility(View.GONE);
                break;
        }
        //C端价格
        if (price2.contains(".")) {
            viewHolder.goodsTvPrice2Integer.setText(price2.split("\\.")[0]);
            viewHolder.goodsTvPrice2Decimal.setText("." + price2.split("\\.")[1]);
        } else {
            viewHolder.goodsTvPrice2Integer.setText(price2);
            viewHolder.goodsTvPrice2Decimal.setText(".00");
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        // Dispatches on the request path that produced the reply.
        switch (type) {
            case "IndexCenter/getGoodsInfo":
                // The refresh indicator is stopped before parsing, so it ends even if parsing
                // throws or yields null.
                CommonFunction.stopRefresh(goodsLrvContent);
                try {
                    // A missing "data" key throws JSONException, which the catch below only
                    // prints, leaving the page as it was.
                    goodsDetailsbean = ParseUtils.parseJsonObject(data.getString("data"), GoodsDetailsBean.class);
                    if (goodsDetailsbean != null) {
                        CommonFunction.saveLoginInfo(this, "user_score", goodsDetailsbean.getUser_score());
                        // Badge rule: 0 hides it, 1 to 99 shows the number, above 99 shows "99+".
                        // For example 150 becomes "99+". A negative count leaves the badge
                        // unchanged.
                        int cartCount = goodsDetailsbean.getCart_count();
                        if (cartCount == 0) {
                            centerTvCarCount.setVisibility(View.GONE);
                        } else if (cartCount > 0 && cartCount <= 99) {
                            centerTvCarCount.setVisibility(View.VISIBLE);
                            centerTvCarCount.setText(cartCount + "");
                        } else if (cartCount > 99) {
                            centerTvCarCount.setVisibility(View.VISIBLE);
                            centerTvCarCount.setText("99+");
                        }
                        //轮播图
                        if (goodsDetailsbean.getGoods_info() != null && goodsDetailsbean.getGoods_info().getTitle_picture() != null) {
                            bannerList.clear();
                            bannerList.addAll(goodsDetailsbean.getGoods_info().getTitle_picture());
                            // first counts banner loads. From the second load on, child 0 of the
                            // banner is removed and its points shown again before new data is set;
                            // any exception there is printed and ignored.
                            if (first != 0) {
                                try {
                                    viewHolder.goodsXbanner.removeViewAt(0);
                                    viewHolder.goodsXbanner.setPointsIsVisible(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            first++;
                            viewHolder.goodsXbanner.setData(bannerList, null);
                            // The adapter reads bannerList by position and center-crops each
                            // image, using ic_product as the placeholder.
                            xBannerAdapter = new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, View view, int position) {
                                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    LoadImageView.showImage(GoodsDetailsActivity.this, bannerList.get(position), (ImageView) view, R.mipmap.ic_product);
                                }
                            };
                            viewHolder.goodsXbanner.setmAdapter(xBannerAdapter);
                        }
                            //规格信息
                            if (goodsDetailsbean.getGoods_info() != null) {
                                goodsNormsList.clear();
                                goodsNormsList.addAll(goodsDetailsbean.getGoods_info().getGoods_norms());
                                String picture = "";
                                // The first title picture becomes every specification's picture;
                                // with no title pictures each gets an empty string.
                                if (goodsDetailsbean.getGoods_info().getTitle_picture() != null && goodsDetailsbean.getGoods_info().getTitle_picture().size() > 0) {
                                    picture = goodsDetailsbean.getGoods_info().getTitle_picture().get(0);
                                }
                                for (int i = 0; i < goodsNormsList.size(); i++) {
                                    goodsNormsList.get(i).setNorms_picture(picture);
                                }
                            // secKill must run before setShow: setShow later hides the seckill
                            // block for virtual goods and writes the regular price.
                            secKill();
                            setShow(goodsDetailsbean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "PersonalCenter/collectGoods":
                // The toast and icon follow the state before the request: a reply while
                // collectCate is 1 means an add succeeded, so the value flips to 2.
                if (collectCate == 1) {
                    collectCate = 2;
                    DialogUtils.showLongToast("收藏成功");
                    centerIvCollect.setImageResource(R.mipmap.ic_goods_collected);
                    center_tv_collect.setText("已收藏");
                } else {
                    collectCate = 1;
                    DialogUtils.showLongToast("取消收藏成功");
                    centerIvCollect.setImageResource(R.mipmap.ic_goods_collect);
                    center_tv_collect.setText("收藏");
                }
                break;
            case "IndexCenter/addShoppingCart":
                // Only a toast is shown; the cart badge changes on the next getData.
                DialogUtils.showLongToast("加入购物车成功");
                break;
        }
    }

    /**
     * 秒杀
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The start phase shows the purchase limit and hides both the sold progress and
                // the regular price.
                case 0:
                    //距开始倒计时
                    viewHolder.goodsFlProgess.setVisibility(View.GONE);
                    viewHolder.goodsTvSale.setVisibility(View.GONE);
                    viewHolder.goodsTvOnePerson.setVisibility(View.VISIBLE);
                    viewHolder.goods_ll_price.setVisibility(View.GONE);
                    viewHolder.goodsTvOnePerson.setText("每人限购" + each_buy + "件");
                    centerBtnAddCar.setVisibility(View.VISIBLE);
                    viewHolder.goodsTvTimeEnd.setText("距开始仅剩" + CommonFunction.formatSeconds(killTime));
                    // killTime is shown first and then decremented. Starting from 3, the texts
                    // show 3, 2 and 1, and on the tick that shows 1 it reaches 0 and the end phase
                    // starts immediately rather than a second later.
                    killTime--;
                    if (killTime <= 0) {
                        // The sale countdown starts from secKillTime, which secKill sets from the
                        // seckill end time.
                        killTime = secKillTime;
                        // Pending start ticks are removed before switching, so two phases never
                        // run at once.
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                // The end phase shows the sold progress and hides add-to-cart while the sale runs.
                case 1:
                    //距结束倒计时
                    viewHolder.goodsTvSale.setVisibility(View.VISIBLE);
                    viewHolder.goodsFlProgess.setVisibility(View.VISIBLE);
                    centerBtnAddCar.setVisibility(View.GONE);
                    viewHolder.goodsTvTimeEnd.setText("距结束仅剩" + CommonFunction.formatSeconds(killTime));
                    viewHolder.goodsTvOnePerson.setText("每人限购" + each_buy + "件");
                    viewHolder.goods_ll_price.setVisibility(View.GONE);
                    viewHolder.goodsTvOnePerson.setVisibility(View.VISIBLE);
                    // Here the check comes before the decrement. Starting from 2, the texts show
                    // 2, 1 and 0, and on the tick showing 0 the block closes and the regular price
                    // and add-to-cart return.
                    if (killTime <= 0) {
                        centerBtnAddCar.setVisibility(View.VISIBLE);
                        viewHolder.goodsLlSecondKill.setVisibility(View.GONE);
                        viewHolder.goodsTvOnePerson.setVisibility(View.GONE);
                        viewHolder.goods_ll_price.setVisibility(View.VISIBLE);
                        handler.removeMessages(1);
                    } else {
                        killTime--;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Number of banner loads so far; 0 tells success the banner has not been filled yet.
     */
    private int first = 0;

    /**
     * Fills the seckill price, sold count and progress, then starts the matching countdown phase.
     * Everything here, including the score-deduction row, runs only when the reply carries seckill
     * info.
     */
    private void secKill() {
        SecKillInfoBean bean = goodsDetailsbean.getSeckill_info();
        if (bean != null) {
            each_buy = bean.getEach_buy();
            String price1 = bean.getSeckill_price();
            // Same integer/decimal split as the regular price: "9.9" becomes "9" and ".9", "10"
            // becomes "10" and ".00".
            if (price1.contains(".")) {
                viewHolder.goodsTvPrice1Integer.setText(price1.split("\\.")[0]);
                viewHolder.goodsTvPrice1Decimal.setText("." + price1.split("\\.")[1]);
            } else {
                viewHolder.goodsTvPrice1Integer.setText(price1);
                viewHolder.goodsTvPrice1Decimal.setText(".00");
            }
            viewHolder.goodsTvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            viewHolder.goodsTvOldPrice.setText("￥" + bean.getCurrent_price());
            // setFlags replaces all paint flags, so the anti-alias flag is set again here together
            // with the strike-through.
            viewHolder.goodsTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
            viewHolder.goodsTvSale.setText("已抢" + bean.getSeckill_sale_number() + "件");
            // The sold count is divided by the total with scale 2 and scaled by 100 to scale 0.
            // Integer.parseInt needs that result to have no decimal point, and the same string
            // labels the bar with a percent sign.
            String progess = ArithmeticUtils.mul("100", ArithmeticUtils.div(bean.getSeckill_sale_number(), bean.getSeckill_all_count(), 2), 0);
            viewHolder.goodsPbProgess.setProgress(Integer.parseInt(progess));
            viewHolder.goodsPbSale.setText(progess + "%");
            // Both message codes are cleared first, so a reload or refresh restarts the countdown
            // instead of running a second one beside it.
            handler.removeMessages(1);
            handler.removeMessages(0);
            // is_seckill 0 hides the block and shows add-to-cart, 1 shows the block and starts a
            // countdown; any other value changes neither.
            switch (goodsDetailsbean.getIs_seckill()) {
                case 0:
                    viewHolder.goodsLlSecondKill.setVisibility(View.GONE);
                    centerBtnAddCar.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.goodsLlSecondKill.setVisibility(View.VISIBLE);
                    // sec_status 1 means the sale is running: last_time is the time to the end, so
                    // the end phase starts directly.
                    if (bean.getSec_status() == 1) {
                        killTime = bean.getLast_time();
                        handler.sendEmptyMessage(1);
                    } else {
                        // Otherwise last_time is the time to the start and end_time is kept for
                        // the switch. With sec_status 0 and last_time 0 or less, the end phase
                        // starts at once from end_time; for example end_time 600 gives a
                        // 600-second end countdown.
                        killTime = bean.getLast_time();
                        secKillTime = bean.getEnd_time();
                        int secStatus = bean.getSec_status();
                        if (secStatus == 0 && killTime <= 0) {
                            killTime = secKillTime;
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    }
                    break;
            }
            //积分抵扣
            if (!ValidationUtils.isEmpty(goodsDetailsbean.getGoods_info().getNorms_offset_score()) && Double.parseDouble(goodsDetailsbean.getGoods_info().getNorms_offset_score()) > 0) {
                viewHolder.goodsTvScoreDikou.setText("抵扣" + goodsDetailsbean.getGoods_info().getNorms_offset_score() + "元");
                viewHolder.goodsTvScoreDikou.setVisibility(View.VISIBLE);
                viewHolder.goodsTvHelpMoney.setGravity(Gravity.RIGHT);
            } else {
                viewHolder.goodsTvHelpMoney.setGravity(Gravity.LEFT);
            }
        }
    }


    @Override
    public void fail(String type, String code, JSONObject obj) {
        // A failure only ends pull-to-refresh; the header keeps the last loaded data.
        CommonFunction.stopRefresh(goodsLrvContent);
    }


    /**
     * The annotation covers eight activity-layout ids. The ViewHolder constructor adds four header
     * views to this same method, which is why the coupon, standard, review and store-row cases
     * appear below.
     */
    @Override
    @OnClick({R.id.goods_iv_back, R.id.goods_iv_shop_car, R.id.center_iv_share, R.id.center_ll_collect,
            R.id.center_ll_contact, R.id.center_ll_store, R.id.center_btn_add_car, R.id.center_btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_iv_back:
                // Leaving after entry from the daily selection reopens that list before finishing,
                // matching onBackPressed.
                if (isDaily) {
                    UIController.toOtherActivity(this, DailySuperiorActivity.class);
                }
                finish();
                break;
            case R.id.goods_iv_shop_car:
                // The cart opens only when CommonFunction.isLogin returns true.
                if (CommonFunction.isLogin(this, "ShopCarActivity")) {
                    UIController.toOtherActivity(this, ShopCarActivity.class);
                }
                break;
            case R.id.center_iv_share:
                if (CommonFunction.isLogin(this, getLocalClassName())) {
                    //分享
                    if (goodsDetailsbean == null || goodsDetailsbean.getGoods_info() == null || goodsDetailsbean.getStore_info() == null) {
                        DialogUtils.showLongToast("请检查网络，重新获取数据重试");
                        break;
                    }
                    String picture = "";
                    if (goodsDetailsbean.getGoods_info().getTitle_picture() != null && goodsDetailsbean.getGoods_info().getTitle_picture().size() > 0) {
                        picture = goodsDetailsbean.getGoods_info().getTitle_picture().get(0);
                    }
                    ACache aCache = ACache.get(this);
                    ShareBean shareBean = new ShareBean();
                    // Share link = GOODS_URL + goods id + "&help_man_id=" + the stored current
                    // user id.
                    shareBean.setShare_url(ShareUtils.GOODS_URL + goodsDetailsbean.getGoods_info().getGoods_id() +
                            "&help_man_id=" + CommonFunction.getLoginInfo(this, "current_user_id"));
                    shareBean.setGname(goodsDetailsbean.getGoods_info().getGname());
                    shareBean.setTitle_picture(picture);
                    shareBean.setGoods_id(goodsDetailsbean.getGoods_info().getGoods_id());
                    shareBean.setShare_type("share_goods");
                    shareBean.setShare_content("我在好物铺发现了一个超赞的商品，快来看看吧");
                    // The share data is cached under "share_goods" so onRequestPermissionsResult
                    // can rebuild the same share after a permission prompt.
                    aCache.put("share_goods", shareBean);
                    new DialogUtils().sharePopupWindow(this, shareBean.getShare_url(),
                            goodsDetailsbean.getGoods_info().getGname(), "我在好物铺发现了一个超赞的商品，快来看看吧", picture);
                }
                break;
            case R.id.center_ll_collect:
                // collectCate stays -1 until setShow has run once, so collecting is blocked before
                // the first load.
                if (collectCate == -1) {
                    DialogUtils.showLongToast("网络出错，请刷新当前页面");
                    break;
                }
                showDialog("加载中...");
                // collectCate picks the action sent (1 add, 2 remove). The icon and text change
                // only in success.
                NetworkRequest.collectGoods(this, goodsId, 1, collectCate, this, this);
                break;
            case R.id.center_ll_contact:
                // The phone number is used only when store info exists and the number is
                // non-empty.
                if (goodsDetailsbean == null || goodsDetailsbean.getStore_info() == null) {
                    DialogUtils.showLongToast("网络获取失败，请下拉刷新重试");
                    break;
                }
                if (ValidationUtils.isEmpty(goodsDetailsbean.getStore_info().getStore_userphone())) {
                    DialogUtils.showLongToast("商家还未上传电话号码哟");
                    break;
                }
                DialogUtils.call(this, goodsDetailsbean.getStore_info().getStore_userphone());
                break;
            case R.id.center_ll_store:
                // storeId may still be the empty string if no store info has arrived yet.
                UIController.toValueActivity(this, StoreDetailsActivity.class, storeId);
                break;
            // buyGoods codes passed on to the specification dialog: 1 add to cart, 2 buy now, 3
            // from the specification row.
            case R.id.center_btn_add_car:
                //加入购物车
                buyGoods(1);
                break;
            case R.id.center_btn_buy:
                //立即购买
                buyGoods(2);
                break;
            // Opens the coupon list dialog only when store info and a coupon list are both
            // present.
            case R.id.goods_ll_coupon:
                //优惠券
                if (goodsDetailsbean == null || goodsDetailsbean.getStore_info() == null || goodsDetailsbean.getCoupons_list() == null) {
                    break;
                }
                DialogUtils.getCoupon(this, goodsDetailsbean.getStore_info().getStore_name(), goodsDetailsbean.getCoupons_list());
                break;
            case R.id.goods_ll_standard2:
                //规格
                buyGoods(3);
                break;
            case R.id.goods_tv_look_eva:
                //查看评价
                if (goodsDetailsbean == null || goodsDetailsbean.getGoods_info() == null) {
                    DialogUtils.showLongToast("请刷新当前页面");
                    break;
                }
                // The review page receives the goods id from the loaded goods info, not goodsId
                // from the intent.
                UIController.toValueActivity(this, GoodsEvaActivity.class, goodsDetailsbean.getGoods_info().getGoods_id());
                break;
            case R.id.goods_ll_store:
                UIController.toValueActivity(this, StoreDetailsActivity.class, storeId);
                break;
        }
    }

    /**
     * 购买商品
     */
    private void buyGoods(int cate) {
        // Requires login and a loaded response with store and goods info; otherwise it returns
        // without any message.
        if (CommonFunction.isLogin(GoodsDetailsActivity.this, getLocalClassName())) {
            if (goodsDetailsbean == null || goodsDetailsbean.getStore_info() == null || goodsDetailsbean.getGoods_info() == null) {
                return;
            }
            // real_or_virtual was set by the last setShow; values other than 1 and 2 do nothing.
            switch (real_or_virtual) {
                case 1:
                    //实物
                    if (goodsNormsList.size() > 0) {
                        boolean killshow = false;
                        // killTime is shared by both countdown phases, so this is true while
                        // either phase has seconds left. The value is captured once, when the
                        // dialog opens.
                        if (killTime > 0) {
                            killshow = true;
                        }
                        final boolean finalKillshow = killshow;
                        // The dialog callback passes the chosen specification in info[0], the
                        // quantity in info[1] and the chosen action in info[2]: 1 adds to the
                        // cart, 2 goes to order confirmation.
                        new DialogUtils().addCar(GoodsDetailsActivity.this, cate, goodsNormsList, killshow, new GetObjectInfo() {
                            @Override
                            public void getText(Object... info) {
                                GoodsNormsBean normsBean = (GoodsNormsBean) info[0];
                                int type = (int) info[2];
                                switch (type) {
                                    case 1:
                                        //加入购物车
                                        showDialog("加载中...");
                                        // The add-to-cart reply arrives in success as
                                        // "IndexCenter/addShoppingCart".
                                        NetworkRequest.addShoppingCart(GoodsDetailsActivity.this, goodsId, normsBean, info[1].toString(), GoodsDetailsActivity.this, GoodsDetailsActivity.this);
                                        break;
                                    case 2:
                                        //确认订单
                                        List<ShopCarBean> shopCarList = new ArrayList<>();
                                        ShopCarBean carBean = new ShopCarBean();
                                        carBean.setOnly_instore(normsBean.getOnly_instore());
                                        carBean.setSelelct(true);
                                        ShopCarBean.CartBean goodsBean = new ShopCarBean.CartBean();
                                        goodsBean.setSelect(true);
                                        StoreInfoBean infoBean = goodsDetailsbean.getStore_info();
                                        carBean.setStore_id(infoBean.getStore_id());
                                        carBean.setStore_name(infoBean.getStore_name());
                                        carBean.setStore_photo(infoBean.getStore_photo());
                                        GoodsDetailsBean.GoodsInfoBean goodsInfoBean = goodsDetailsbean.getGoods_info();
                                        carBean.setCarriage(goodsInfoBean.getCarriage());
                                        goodsBean.setGoods_id(goodsInfoBean.getGoods_id());
                                        goodsBean.setNorms_offset_score(normsBean.getNorms_offset_score());
                                        goodsBean.setOnly_instore(normsBean.getOnly_instore());
                                        goodsBean.setOffset_price(normsBean.getOffset_price());
                                        goodsBean.setCurrent_price(normsBean.getCurrent_price());
                                        // When seckill pricing was active as the dialog opened,
                                        // the seckill price replaces the regular price for this
                                        // order.
                                        if(finalKillshow){
                                            goodsBean.setCurrent_price(normsBean.getSeckill_price());
                                        }
                                        // The quantity is cast to String here, while the
                                        // add-to-cart path calls toString on it.
                                        goodsBean.setGoods_number((String) info[1]);
                                        goodsBean.setGname(goodsInfoBean.getGname());
                                        if (goodsInfoBean.getTitle_picture() != null && goodsInfoBean.getTitle_picture().size() > 0) {
                                            goodsBean.setTitle_picture(goodsInfoBean.getTitle_picture().get(0));
                                        }
                                        goodsBean.setNorms_intro(normsBean.getNorms_intro());
                                        List<ShopCarBean.CartBean> cartList = new ArrayList<>();
                                        cartList.add(goodsBean);
                                        carBean.setCart(cartList);
                                        shopCarList.add(carBean);
                                        UIController.toSubmitOrderActivity(GoodsDetailsActivity.this, shopCarList, 2);
                                        break;
                                }
                            }
                        });
                    } else {
                        DialogUtils.showLongToast("暂无商品规格");
                    }
                    break;
                // Virtual goods skip the specification dialog and go straight to the order page
                // with store and goods data.
                case 2:
                    //虚拟
                    CouponContentBean contentBean = new CouponContentBean();
                    StoreInfoBean infoBean = goodsDetailsbean.getStore_info();
                    contentBean.setStore_id(infoBean.getStore_id());
                    contentBean.setStore_name(infoBean.getStore_name());
                    contentBean.setStore_photo(infoBean.getStore_photo());
                    GoodsDetailsBean.GoodsInfoBean goodsInfoBean = goodsDetailsbean.getGoods_info();
                    contentBean.setGoods_id(goodsInfoBean.getGoods_id());
                    contentBean.setGname(goodsInfoBean.getGname());
                    contentBean.setCurrent_price(goodsInfoBean.getCurrent_price());
                    contentBean.setIs_online(goodsInfoBean.getIs_online());
                    UIController.toValueActivity(this, FictitiousOrderActivity.class, contentBean);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //刷新数据
        DialogUtils.showLog("onActivityResult", "requestCode=" + requestCode + "   resultCode=" + resultCode + "  data=" + data);
        // Reloads on any result, whatever the request or result code.
        getData();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the header views. It must be created after headerView is inflated, since its
     * constructor binds against that view.
     */
    class ViewHolder {
        @Bind(R.id.goods_xbanner)
        XBanner goodsXbanner;
        @Bind(R.id.goods_tv_price1_integer)
        RegularTextView goodsTvPrice1Integer;
        @Bind(R.id.goods_tv_price1_decimal)
        RegularTextView goodsTvPrice1Decimal;
        @Bind(R.id.goods_tv_old_price)
        RegularTextView goodsTvOldPrice;
        @Bind(R.id.goods_tv_sale)
        RegularTextView goodsTvSale;
        @Bind(R.id.goods_pb_sale)
        TextView goodsPbSale;
        @Bind(R.id.goods_tv_time_end)
        RegularTextView goodsTvTimeEnd;
        @Bind(R.id.goods_ll_second_kill)
        LinearLayout goodsLlSecondKill;
        @Bind(R.id.goods_tv_goods_name)
        RegularTextView goodsTvGoodsName;
        @Bind(R.id.goods_tv_price2_integer)
        RegularTextView goodsTvPrice2Integer;
        @Bind(R.id.goods_tv_price2_decimal)
        RegularTextView goodsTvPrice2Decimal;
        @Bind(R.id.goods_tv_help_money)
        RegularTextView goodsTvHelpMoney;
        @Bind(R.id.goods_tv_carrige)
        RegularTextView goodsTvCarrige;
        @Bind(R.id.goods_tv_sale_count)
        RegularTextView goodsTvSaleCount;
        @Bind(R.id.goods_tv_distance)
        RegularTextView goodsTvDistance;
        @Bind(R.id.goods_tv_coupon)
        RegularTextView goodsTvCoupon;
        @Bind(R.id.goods_ll_coupon)
        WhiteLinearLayout goodsLlCoupon;
        @Bind(R.id.goods_line_coupon)
        View goodsLineCoupon;
        @Bind(R.id.goods_tv_score)
        RegularTextView goodsTvScore;
        @Bind(R.id.goods_ll_score)
        LinearLayout goodsLlScore;
        @Bind(R.id.goods_view_score)
        View goodsViewScore;
        @Bind(R.id.goods_tv_package)
        RegularTextView goodsTvPackage;
        @Bind(R.id.goods_ll_package)
        LinearLayout goodsLlPackage;
        @Bind(R.id.goods_ll_standard2)
        WhiteLinearLayout goodsLlStandard2;
        @Bind(R.id.goods_ll_standard1)
        LinearLayout goodsLlStandard1;
        @Bind(R.id.goods_tv_eva_count)
        RegularTextView goodsTvEvaCount;
        @Bind(R.id.goods_ll_eva)
        LinearLayout goodsLlEva;
        @Bind(R.id.goods_iv_user_photo)
        ImageView goodsIvUserPhoto;
        @Bind(R.id.goods_tv_user_name)
        TextView goodsTvUserName;
        @Bind(R.id.goods_tv_user_eva)
        TextView goodsTvUserEva;
        @Bind(R.id.goods_tv_norms)
        TextView goodsTvUserNorms;
        @Bind(R.id.goods_ll_store)
        LinearLayout goodsLlStore;
        @Bind(R.id.goods_tv_voucher)
        TextView goodsTvoucher;
        @Bind(R.id.goods_iv_store_icon)
        ImageView goodsIvStoreIcon;
        @Bind(R.id.goods_tv_store_name)
        RegularTextView goodsTvStoreName;
        @Bind(R.id.goods_tv_address)
        RegularTextView goodsTvAddress;
        @Bind(R.id.goods_rv_recommend)
        RecyclerView goodsRvRecommend;
        @Bind(R.id.goods_ll_recommend)
        LinearLayout goodsLlRecommend;
        @Bind(R.id.goods_tv_end_time)
        RegularTextView goodsTvEndTime;
        @Bind(R.id.goods_tv_use_address)
        RegularTextView goodsTvUseAddress;
        @Bind(R.id.goods_tv_limit)
        RegularTextView goodsTvLimit;
        @Bind(R.id.goods_ll_intro)
        LinearLayout goodsLlIntro;
        @Bind(R.id.goods_tv_help_intro)
        TextView goodsTvHelpIntro;
        @Bind(R.id.goods_fl_progess)
        FrameLayout goodsFlProgess;
        @Bind(R.id.goods_pb_progess)
        ProgressBar goodsPbProgess;
        @Bind(R.id.goods_tv_look_eva)
        View goodsTvLookEva;
        @Bind(R.id.goods_tv_one_person)
        TextView goodsTvOnePerson;
        @Bind(R.id.goods_tv_intro)
        TextView goodsTvIntro;
        @Bind(R.id.goods_view_intro)
        View goodsViewIntro;
        @Bind(R.id.goods_ll_price)
        View goods_ll_price;
        @Bind(R.id.goods_tv_score_dikou)
        TextView goodsTvScoreDikou;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // These four header views are not covered by the activity's @OnClick list, so their
            // clicks are routed to the activity's onClick here.
            goodsLlCoupon.setOnClickListener(GoodsDetailsActivity.this);
            goodsLlStore.setOnClickListener(GoodsDetailsActivity.this);
            goodsTvLookEva.setOnClickListener(GoodsDetailsActivity.this);
            goodsLlStandard2.setOnClickListener(GoodsDetailsActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share data cached by the share click supplies the link, title, text and picture.
        ACache aCache = ACache.get(this);
        ShareBean goodsBean = (ShareBean) aCache.getAsObject("share_goods");
        // 201 shares to QQ and 202 to QZONE, in both cases only when the first permission was
        // granted; otherwise a toast explains that read/write access is needed.
        switch (requestCode) {
            case 201:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(), goodsBean.getGname(),
                            goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;
            case 202:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(), goodsBean.getGname(),
                            goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages stops the countdown ticks from touching header views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the back icon in onClick: entry from the daily selection reopens that
        // list first.
        if (isDaily) {
            UIController.toOtherActivity(this, DailySuperiorActivity.class);
        }
        finish();
    }
}
