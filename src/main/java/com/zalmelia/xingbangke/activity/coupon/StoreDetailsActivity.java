/*
 * Shows one store's page: a header with its name, rating, address, phone, coupon, voucher
 * deduction and help subsidy, above a two-column grid of its goods. The goods load page by page,
 * filtered by category tabs and ordered by sales, newness or price. getData sends the store id,
 * page, cat_id, type and sort to the server; success fills the header, appends goods and advances
 * currentPage. The header and a pinned copy of its tab and sort bars share ids, clicks from both
 * reach onClick, and tab or sort changes reset to page 1 and reload. The share and shortcut
 * actions keep data that onRequestPermissionsResult reuses after a permission prompt.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.adapter.ShareRecordAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.bean.StoreDetailsBean;
import com.zalmelia.xingbangke.bean.StoreInfoBean;
import com.zalmelia.xingbangke.customview.HeaderProductLayout;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StarBar;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家详情
 *
 */
public class StoreDetailsActivity extends NoImmersionBaseActivity implements View.OnClickListener {


    @Bind(R.id.store_LRecyclerView)
    LRecyclerView storeLRecyclerView;
    @Bind(R.id.header_iv_share)
    MyImageView headerIvShare;
    @Bind(R.id.store_iv_left)
    MyImageView storeIvLeft;
    @Bind(R.id.store_iv_more)
    MyImageView storeIvMore;
    private ShareRecordAdapter recordAdapter;
    private List<ProductBean> productList;
    /**
     * Added as the list's header row in initDatas, so it scrolls with the goods; viewHolder binds
     * its children.
     */
    private HeaderProductLayout headerView;
    private ViewHolder viewHolder;
    private List<CouponBean> couponList;
    private List<StoreClassifyBean> storeClassifyList;
    /**
     * Pinned bar whose on-screen Y is recorded into imageY and whose visibility swaps with
     * headerLlNavi as the list scrolls.
     */
    @Bind(R.id.store_ll_header)
    View storeLlheader;
    @Bind(R.id.header_ll_navi)
    View headerLlNavi;

    /**
     * Read from the "extras_value" extra in initDatas and onNewIntent; the shortcut intent built
     * by CreateShotCut carries it under the same key.
     */
    private String storeId;
    /**
     * 1 when the store is not collected and 2 when it is; set from is_collect on each load,
     * flipped after each successful collect request, and passed to showMore and collectGoods.
     */
    private int collectStatus;
    private String storePhone;
    /**
     * currentPage is the next page to request. It is 1 before the first load, rises by one after
     * each parsed response, and goes back to 1 on refresh, tab and sort changes. total_page comes
     * from each response and is handed with currentPage to uploadData on load-more.
     */
    private int currentPage = 1;
    private int total_page = 1;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * "0" stands for the first, all-goods tab; the other tabs set it to their category's cat_id.
     */
    private String cat_id = "0";
    /**
     * type is the ordering column (0 sales, 1 new goods, 2 price, matching the sort calls in
     * onClick) and sort is its direction, with 0 showing the descending arrow and 1 the ascending
     * one.
     */
    private int type = 0;
    private int sort = 0;
    /**
     * Swallows the header tab listener's first call, which the initial addTab in initViews
     * triggers before storeId has been read.
     */
    private boolean isFirst = true;
    @Bind(R.id.store_iv_sale)
    ImageView storeIvSale;
    @Bind(R.id.store_iv_new_goods)
    ImageView storeIvNewGoods;
    @Bind(R.id.store_iv_price)
    ImageView storeIvPrice;
    private StoreDetailsBean detailsBean;
    /**
     * Screen Y of storeLlheader, taken on each scroll state change; 0 until the first change.
     */
    private int imageY;
    /**
     * Store photo loaded for the desktop shortcut, kept so that the 10011 permission result can
     * build the shortcut again.
     */
    private Bitmap resourceBitmap;

    @Override
    public int setView() {
        return R.layout.activity_store_details;
    }

    /**
     * Each tab strip starts with one selected all-goods tab; category tabs are appended after the
     * first response. The header's home_view_header is hidden on this screen.
     */
    @Override
    public void initViews() {
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"), true);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        CommonFunction.changeWidth(mTabLayout, 200);
        headerView = new HeaderProductLayout(this);
        // Constructing the ViewHolder binds headerView's children and sets their listeners;
        // initDatas uses both headerView and viewHolder, so this must run first.
        viewHolder = new ViewHolder(headerView);
        viewHolder.tabLayout.addTab(viewHolder.tabLayout.newTab().setText("全部"), true);
        viewHolder.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        CommonFunction.changeWidth(viewHolder.tabLayout, 200);
        viewHolder.home_view_header.setVisibility(View.GONE);
    }

    /**
     * Runs when an existing instance receives a new intent: it switches to the new store id and
     * reloads from page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent and the old store
        // would reload.
        setIntent(intent);
        storeId = (String) getIntent().getSerializableExtra("extras_value");
        currentPage = 1;
        getData();
    }

    /**
     * Sets up the list, its header row, refresh and load-more, the first request, the scroll
     * handling and the pinned tab strip's listener.
     */
    @Override
    public void initDatas() {
        storeId = (String) getIntent().getSerializableExtra("extras_value");
        DialogUtils.showLog("initDatas", storeId);
        couponList = new ArrayList<>();
        productList = new ArrayList<>();
        storeClassifyList = new ArrayList<>();
        recordAdapter = new ShareRecordAdapter(this, productList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(recordAdapter);
        lRecyclerViewAdapter.addHeaderView(headerView);
        // Two columns of goods; the header row added through LRecyclerViewAdapter sits above them.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        storeLRecyclerView.setLayoutManager(manager);
        storeLRecyclerView.setAdapter(lRecyclerViewAdapter);
        storeLRecyclerView.setHasFixedSize(false);
        // Pull to refresh reloads page 1, which makes success clear productList before adding.
        storeLRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        storeLRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData receives the next page and total_page; its callback ignores the text
                // it gets and only calls getData.
                CommonFunction.uploadData(StoreDetailsActivity.this, currentPage, total_page, storeLRecyclerView, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        // The first load starts before the scroll and tab listeners below are set; its reply
        // arrives in success.
        getData();

        storeLRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Records where storeLlheader sits on screen each time scrolling starts, settles
                // or stops, for onScrolled to compare against.
                int[] location = new int[2];
                storeLlheader.getLocationOnScreen(location);
                int y = location[1];
                imageY = y;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (headerView != null) {
                    // When the header's distance is at or below imageY, the pinned storeLlheader
                    // replaces the navigation bar; otherwise it is moved back to Y 0 and hidden,
                    // and the navigation bar returns.
                    int getTop = headerView.getDistanceY();
                    if (getTop <= imageY) {
                        headerLlNavi.setVisibility(View.GONE);
                        storeLlheader.setVisibility(View.VISIBLE);
                    } else {
                        storeLlheader.setY(0);
                        headerLlNavi.setVisibility(View.VISIBLE);
                        storeLlheader.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Mirrors a selection on the pinned strip into the header strip, whose listener sets
        // cat_id and reloads. That listener selects the pinned tab back, but that tab is already
        // selected, so the call goes to the empty onTabReselected and the echo stops after one
        // hop.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewHolder.tabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows a loading dialog and requests one page of store info for the current store, page,
     * category and ordering; success handles the reply under "IndexCenter/getStoreInfo", and fail
     * handles an error.
     */
    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.getStoreInfo(this, storeId, currentPage, cat_id, type, sort, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Dispatches on the request type: a collect reply flips collectStatus and reports which way it
     * went, while a store info reply refreshes the header, adds goods and moves to the next page.
     */
    @Override
    public void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "PersonalCenter/collectGoods":
                // Status 1 meant the request added the store, so it becomes 2; otherwise the
                // request removed it and the status returns to 1.
                if (collectStatus == 1) {
                    collectStatus = 2;
                    DialogUtils.showLongToast("收藏成功");
                } else {
                    collectStatus = 1;
                    DialogUtils.showLongToast("取消成功");
                }
                break;
            case "IndexCenter/getStoreInfo":
                try {
                    // The spinner stops before parsing, so it also stops when the data field is
                    // missing and a JSONException is thrown.
                    CommonFunction.stopRefresh(storeLRecyclerView);
                    detailsBean = ParseUtils.parseJsonObject(data.getString("data"), StoreDetailsBean.class);
                    if (detailsBean != null) {
                        StoreInfoBean storeBean = detailsBean.getStore_info();
                        // total_page is refreshed on every response, so load-more always compares
                        // against the latest count.
                        total_page = detailsBean.getTotal_page();
                        if (storeBean != null) {
                            viewHolder.storeTvStoreName.setText(storeBean.getStore_name());
                            viewHolder.storeRbSocre.setStarMark(Float.valueOf(storeBean.getLevel()));
                            LoadImageView.showImage(this, storeBean.getStore_photo(), viewHolder.storeIvPhoto, R.mipmap.ic_shop);
                            viewHolder.storeTvSocre.setText("" + storeBean.getLevel());
                            viewHolder.storeTvAddress.setText(storeBean.getStore_address());
                            storePhone = storeBean.getStore_userphone();
                            // A review count of "0" or empty greys out the comment view and
                            // disables it, so tapping it does not open StoreEvaActivity; any other
                            // count turns it orange and clickable.
                            if ("0".equals(storeBean.getLevel_count()) || ValidationUtils.isEmpty(storeBean.getLevel_count())) {
                                viewHolder.storeTvComment.setEnabled(false);
                                viewHolder.storeTvComment.setTextColor(ContextCompat.getColor(this, R.color.gray_22));
                            } else {
                                viewHolder.storeTvComment.setEnabled(true);
                                viewHolder.storeTvComment.setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                            }
                            viewHolder.storeTvComment.setText(storeBean.getLevel_count() + "条评论");

                            // is_collect 1 means already collected, stored as collectStatus 2; any
                            // other value gives 1.
                            if (storeBean.getIs_collect() == 1) {
                                collectStatus = 2;
                            } else {
                                collectStatus = 1;
                            }

                            //店铺帮销贴补
                            if ("1".equals(CommonFunction.getLoginInfo(this, "getHelp_man")) && !"0".equals(storeBean.getRates_help())) {
                                // Reached only when the logged-in user's getHelp_man value is "1"
                                // and rates_help is not "0"; for any other user or rate the whole
                                // subsidy row is hidden.
                                viewHolder.findLlMoney.setVisibility(View.VISIBLE);
                                viewHolder.findTvHelp.setText("店铺帮销贴补" + storeBean.getRates_help());
                            } else {
                                viewHolder.findLlMoney.setVisibility(View.GONE);
                            }

                            // The offset row appears only for a non-empty rate above zero, and the
                            // rate is multiplied by 100 for display, so a rate of 0.15 appears as
                            // 15 percent.
                            if (!ValidationUtils.isEmpty(storeBean.getRates_offset()) && Double.parseDouble(storeBean.getRates_offset()) > 0) {
                                viewHolder.findLlScore.setVisibility(View.VISIBLE);
                                viewHolder.findTvOffset.setText("店铺代金券抵扣" + ArithmeticUtils.mul(storeBean.getRates_offset(), "100") + "%");
                            } else {
                                viewHolder.findLlScore.setVisibility(View.GONE);
                            }
                        }

                        // Only the first coupon is summarised in the header, as money off above an
                        // order threshold; the whole list is kept for the coupon dialog opened
                        // from onClick. A missing or empty list hides the row and its divider.
                        if (detailsBean.getCoupons() != null) {
                            couponList = detailsBean.getCoupons();
                            if (couponList.size() > 0) {
                                CouponBean couponBean = couponList.get(0);
                                viewHolder.storeLlCoupon.setVisibility(View.VISIBLE);
                                viewHolder.storeLineCoupon.setVisibility(View.VISIBLE);
                                viewHolder.storeTvCoupon.setText(couponBean.getCoupons_money() + "元优惠券" + "(满" + couponBean.getOrder_up() + "元使用)");
                            } else {
                                viewHolder.storeLlCoupon.setVisibility(View.GONE);
                                viewHolder.storeLineCoupon.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.storeLlCoupon.setVisibility(View.GONE);
                            viewHolder.storeLineCoupon.setVisibility(View.GONE);
                        }

                        if (detailsBean.getGoods_info() != null) {
                            // Page 1 replaces the list, so refresh, tab and sort changes start
                            // clean, while later pages append; if pages hold 10 goods, loading
                            // page 2 takes the list from 10 to 20.
                            if (currentPage == 1) {
                                productList.clear();
                            }
                            productList.addAll(detailsBean.getGoods_info());
                            recordAdapter.notifyDataSetChanged();
                        }

                        // Category tabs are added only while storeClassifyList is empty, so later
                        // pages and reloads keep the existing tabs. Each category adds one tab to
                        // both strips, which keeps positions equal so a selection can be mirrored
                        // between them.
                        if (detailsBean.getGoods_category() != null && storeClassifyList.size() == 0) {
                            storeClassifyList.addAll(detailsBean.getGoods_category());
                            for (int i = 0; i < storeClassifyList.size(); i++) {
                                CommonFunction.changeWidth(viewHolder.tabLayout, 25);
                                CommonFunction.changeWidth(mTabLayout, 25);
                                viewHolder.tabLayout.addTab(viewHolder.tabLayout.newTab().setText(storeClassifyList.get(i).getCate_name()));
                                mTabLayout.addTab(mTabLayout.newTab().setText(storeClassifyList.get(i).getCate_name()));
                            }
                        }
                        // Advanced after any parsed response, even one without goods, so the next
                        // load-more asks for the following page.
                        currentPage++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only stops the spinner; currentPage is left unchanged, so the next load asks for the same
     * page again.
     */
    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(storeLRecyclerView);
    }

    @Override
    @OnClick({R.id.store_iv_left, R.id.header_iv_share, R.id.store_iv_more, R.id.store_ll_price, R.id.store_ll_sale, R.id.store_ll_new_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_iv_left://返回
                finish();
                break;
            case R.id.header_iv_share://分享
                // Sharing needs loaded store info. The ShareBean is cached under "share_goods"
                // before the popup opens, because onRequestPermissionsResult reads it back when a
                // QQ share has to wait for a permission.
                if (detailsBean != null && detailsBean.getStore_info() != null) {
                    ACache aCache = ACache.get(this);
                    ShareBean shareBean = new ShareBean();
                    shareBean.setShare_url(ShareUtils.STORE_URL + detailsBean.getStore_info().getStore_id());
                    shareBean.setGname(viewHolder.storeTvStoreName.getText().toString());
                    shareBean.setTitle_picture(detailsBean.getStore_info().getStore_photo());
                    shareBean.setGoods_id(detailsBean.getStore_info().getStore_id());
                    shareBean.setShare_content("我在猩帮客发现了一个不错的店铺，快来看看吧");
                    aCache.put("share_goods", shareBean);
                    new DialogUtils().sharePopupWindow(this, shareBean.getShare_url(), viewHolder.storeTvStoreName.getText().toString(), "我在猩帮客发现了一个不错的店铺，快来看看吧", detailsBean.getStore_info().getStore_photo());
                } else {
                    DialogUtils.showLongToast("未能获取店铺信息");
                }
                break;
            case R.id.store_iv_more://更多
                // The menu receives collectStatus, and its callback returns the chosen action's
                // name.
                DialogUtils.showMore(this, view, collectStatus, new GetText() {
                    @Override
                    public void getText(String name) {
                        switch (name) {
                            case "collect"://收藏
                                showDialog("加载中...");
                                // Sends the store id with the current collectStatus; the reply in
                                // success flips it.
                                NetworkRequest.collectGoods(StoreDetailsActivity.this, storeId, 2, collectStatus, StoreDetailsActivity.this, StoreDetailsActivity.this);
                                break;
                            case "home"://首页
                                UIController.toValueActivity(StoreDetailsActivity.this, MainActivity.class, 0);
                                break;
                            case "screen"://桌面
                                if (detailsBean != null && detailsBean.getStore_info() != null) {
                                    // Fetches the store photo as a bitmap, keeps it in
                                    // resourceBitmap for a later permission result, compresses it
                                    // and turns it into a launcher shortcut named after the store.
                                    Glide.with(StoreDetailsActivity.this).load(detailsBean.getStore_info().getStore_photo()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            resourceBitmap = resource;
                                            DialogUtils.showLog("PERMISSION_GRANTED", ContextCompat.checkSelfPermission(StoreDetailsActivity.this, "com.android.launcher.permission.INSTALL_SHORTCUT") + "");
                                            DialogUtils.showLongToast("开启桌面快捷权限便可放到桌面");
                                            CreateShotCut(viewHolder.storeTvStoreName.getText().toString(), compressImage(resourceBitmap));
                                        }
                                    });
                                } else {
                                    DialogUtils.showLongToast("未能获取店铺信息，请下拉刷新重试");
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.store_tv_comment://查看评论
                UIController.toValueActivity(this, StoreEvaActivity.class, storeId);
                break;
            case R.id.store_ll_address://地址
                // The map opens only when both coordinates are present; otherwise a toast reports
                // the missing location.
                if (detailsBean != null && detailsBean.getStore_info() != null && !ValidationUtils.isEmpty(detailsBean.getStore_info().getLatitude()) && !ValidationUtils.isEmpty(detailsBean.getStore_info().getLongitude())) {
                    UIController.toMapActivity(this, viewHolder.storeTvAddress.getText().toString(), viewHolder.storeTvStoreName.getText().toString(), detailsBean.getStore_info().getLongitude(), detailsBean.getStore_info().getLatitude());
                } else {
                    DialogUtils.showLongToast("未能获取商家定位");
                }
                break;
            case R.id.store_iv_phone://电话
                if (!ValidationUtils.isEmpty(storePhone)) {
                    DialogUtils.call(this, storePhone);
                } else {
                    DialogUtils.showLongToast("商家还未上传电话号码哟");
                }
                break;
            case R.id.store_ll_coupon://优惠券
                // couponList holds the coupons from the last response that carried a coupon list
                // and is empty before that.
                if (couponList.size() == 0) {
                    DialogUtils.showLongToast("暂无优惠券");
                } else {
                    DialogUtils.getStoreCoupon(this, couponList);
                }
                break;
            // The indexes passed to sort follow the order of its arrow arrays: 0 sales, 1 new
            // goods, 2 price.
            case R.id.store_ll_sale://销量
                sort(0);
                break;
            case R.id.store_ll_new_goods://新品
                sort(1);
                break;
            case R.id.store_ll_price://价格
                sort(2);
                break;
        }
    }

    //压缩图片
    public static Bitmap compressImage(Bitmap image) {

        // Re-encodes the bitmap as JPEG, lowering quality in steps of 10 until the encoded size is
        // at most 40 KB or quality 0 has been tried, then decodes the result again.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;

        DialogUtils.showLog("size", "" + baos.toByteArray().length / 1024);

        // Sizes use integer division, so 41,983 bytes counts as 40 KB and ends the loop; the first
        // pass repeats quality 100, then 90, 80 and on down, at most eleven passes in all.
        while (baos.toByteArray().length / 1024 > 40 && options >= 0) {    //循环判断如果压缩后图片是否大于40kb,大于继续压缩

            baos.reset();//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

            options -= 10;//每次都减少10

        }

        DialogUtils.showLog("size1", "" + baos.toByteArray().length / 1024);

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        // The decoded bitmap keeps the original width and height; only the JPEG quality loss
        // carries over.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;

    }

    //创建快捷方式
    public void CreateShotCut(String name, Bitmap bitmap) {
        // Builds a launcher intent that reopens this activity with storeId in "extras_value", the
        // key initDatas and onNewIntent read. It then broadcasts the install-shortcut action
        // carrying that intent, the name and the icon.
        try {
            Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
            shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            shortcutIntent.setClass(this, StoreDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extras_value", storeId);//添加的参数
            shortcutIntent.putExtras(bundle);
            shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent addShortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            //不允许覆盖相同名字的快捷方式
            addShortcut.putExtra("duplicate", false);
            //快捷方式的标题
            addShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            //快捷方式的图标
            Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_jiajia_logo);
            // The icon is scaled with filtering to 142 by 142 pixels, whatever the size of the
            // store photo.
            addShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createScaledBitmap(bitmap, 142, 142, true));
            //快捷方式的动作
            addShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            addShortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            sendBroadcast(addShortcut);
        } catch (Exception e) {
            DialogUtils.showLog("Exception", e.toString());
            e.printStackTrace();

        }
    }


    /**
     * Shows the arrow of column i in both the header and the pinned bar and hides the other two.
     * It then picks the direction and reloads page 1 with the new type and sort.
     */
    private void sort(int i) {
        ImageView[] headerSortImages = {viewHolder.storeIvSale, viewHolder.storeIvNewGoods, viewHolder.storeIvPrice};
        ImageView[] storeSortImages = {storeIvSale, storeIvNewGoods, storeIvPrice};
        for (int k = 0; k < headerSortImages.length; k++) {
            if (i == k) {
                headerSortImages[k].setVisibility(View.VISIBLE);
                storeSortImages[k].setVisibility(View.VISIBLE);
            } else {
                headerSortImages[k].setVisibility(View.GONE);
                storeSortImages[k].setVisibility(View.GONE);
            }
        }
        // Tapping the current column flips direction: starting from type 0 and sort 0, a tap on
        // sales gives sort 1 with the ascending arrow, and a second tap returns to sort 0 with the
        // descending arrow.
        if (i == type) {
            if (sort == 0) {//降序
                sort = 1;
                headerSortImages[i].setImageResource(R.mipmap.ic_sort_asc);
                storeSortImages[i].setImageResource(R.mipmap.ic_sort_asc);
            } else {//升序
                sort = 0;
                headerSortImages[i].setImageResource(R.mipmap.ic_sort_desc);
                storeSortImages[i].setImageResource(R.mipmap.ic_sort_desc);
            }
        } else {
            // A newly chosen column starts at sort 0 with the descending arrow for sales, and at
            // sort 1 with the ascending arrow for new goods or price; from sales, a tap on price
            // sets type 2 and sort 1.
            if (i == 0) {
                sort = 0;
                headerSortImages[i].setImageResource(R.mipmap.ic_sort_desc);
                storeSortImages[i].setImageResource(R.mipmap.ic_sort_desc);
            } else {
                sort = 1;
                headerSortImages[i].setImageResource(R.mipmap.ic_sort_asc);
                storeSortImages[i].setImageResource(R.mipmap.ic_sort_asc);
            }
        }
        type = i;
        currentPage = 1;
        getData();
    }

    /**
     * Holds the header's views, bound from headerView by ButterKnife. Its constructor routes
     * header taps to the activity's onClick and listens to the header tab strip, the one that
     * changes cat_id and reloads.
     */
    class ViewHolder {
        @Bind(R.id.store_iv_photo)
        ImageView storeIvPhoto;
        @Bind(R.id.store_tv_store_name)
        LightTextView storeTvStoreName;
        @Bind(R.id.store_rb_socre)
        StarBar storeRbSocre;
        @Bind(R.id.store_tv_socre)
        RegularTextView storeTvSocre;
        @Bind(R.id.store_tv_comment)
        RegularTextView storeTvComment;
        @Bind(R.id.store_tv_address)
        RegularTextView storeTvAddress;
        @Bind(R.id.store_iv_phone)
        MyImageView storeIvPhone;
        @Bind(R.id.store_tv_coupon)
        RegularTextView storeTvCoupon;
        @Bind(R.id.store_ll_coupon)
        WhiteLinearLayout storeLlCoupon;
        @Bind(R.id.store_line_coupon)
        View storeLineCoupon;
        @Bind(R.id.home_view_header)
        View home_view_header;

        @Bind(R.id.tab_layout)
        TabLayout tabLayout;
        @Bind(R.id.store_iv_sale)
        ImageView storeIvSale;
        @Bind(R.id.store_ll_sale)
        WhiteLinearLayout storeLlSale;
        @Bind(R.id.store_iv_new_goods)
        ImageView storeIvNewGoods;
        @Bind(R.id.store_ll_new_goods)
        WhiteLinearLayout storeLlNewGoods;
        @Bind(R.id.store_iv_price)
        ImageView storeIvPrice;
        @Bind(R.id.store_ll_price)
        WhiteLinearLayout storeLlPrice;
        @Bind(R.id.store_ll_address)
        View storeLlAddress;
        @Bind(R.id.find_tv_integral)
        RegularTextView findTvOffset;
        @Bind(R.id.near_tv_butie)
        RegularTextView findTvHelp;
        @Bind(R.id.find_ll_score)
        LinearLayout findLlScore;
        @Bind(R.id.find_ll_money)
        LinearLayout findLlMoney;

        /**
         * Binding must come before the listeners, since the fields stay null until
         * ButterKnife.bind fills them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            storeLlPrice.setOnClickListener(StoreDetailsActivity.this);
            storeLlNewGoods.setOnClickListener(StoreDetailsActivity.this);
            storeLlSale.setOnClickListener(StoreDetailsActivity.this);
            storeIvPhone.setOnClickListener(StoreDetailsActivity.this);
            storeLlCoupon.setOnClickListener(StoreDetailsActivity.this);
            storeTvComment.setOnClickListener(StoreDetailsActivity.this);
            storeLlAddress.setOnClickListener(StoreDetailsActivity.this);

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Mirrors the selection to the pinned strip; both strips hold the same tabs,
                    // because initViews and success always add them in pairs.
                    mTabLayout.getTabAt(tab.getPosition()).select();
                    // Position 0 is the all-goods tab, and position p maps to storeClassifyList
                    // entry p - 1, so the tab at position 2 filters by the second category.
                    if (tab.getPosition() == 0) {
                        cat_id = "0";
                    } else {
                        cat_id = storeClassifyList.get(tab.getPosition() - 1).getCat_id();
                    }

                    // The first call comes from the initial tab selected in initViews and is
                    // skipped; every later selection restarts from page 1 with the new cat_id.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        currentPage = 1;
                        getData();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Resumes an action that waited for a permission prompt: 201 and 202 share the cached
     * ShareBean to QQ or QQ Zone, and 10011 retries the desktop shortcut with resourceBitmap. A
     * refusal for one of these codes only shows a toast; other codes do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ACache aCache = ACache.get(this);
        // Reads the ShareBean cached by the share case in onClick; it is read for every request
        // code, not only the share ones.
        ShareBean goodsBean = (ShareBean) aCache.getAsObject("share_goods");
        switch (requestCode) {
            case 201://QQ
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QQ, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享到QQ");
                }
                break;
            case 202://QQ空间
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DialogUtils().share(this, SHARE_MEDIA.QZONE, goodsBean.getShare_url(), goodsBean.getGname(), goodsBean.getShare_content(), goodsBean.getTitle_picture());
                } else {
                    DialogUtils.showLongToast("打开读写权限才能分享QQ空间");
                }
                break;
            case 10011://创建桌面快捷方式
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showLog("PERMISSION_GRANTED", "false11");
                    CreateShotCut(viewHolder.storeTvStoreName.getText().toString(), compressImage(resourceBitmap));
                } else {
                    DialogUtils.showLongToast("请打开创建桌面快捷方式1");
                }
                break;
        }
    }
}
