/*
 * Drives the app's home screen: a pull-to-refresh, paged list of stores whose header shows a
 * banner, scrolling news text and several two-image tiles. initViews creates the header and its
 * ViewHolder; initDatas then wires the list, shows the cached first page and requests page 1.
 * success routes each server response by URL: the home index fills header and list and advances
 * currentPage, while the red-list response updates the red-packet icon and, after a tap, opens a
 * popup or another screen. Broadcast receivers and onResume trigger reloads, and currentPage,
 * isOpen and firstLocation carry state between these calls.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.activity.center.ShopCarActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.activity.home.ClassifyActivity;
import com.zalmelia.xingbangke.activity.home.DailySuperiorActivity;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.activity.home.LocalGoodsActivity;
import com.zalmelia.xingbangke.activity.home.ScoreListActivity;
import com.zalmelia.xingbangke.activity.home.SecondKillListActivity;
import com.zalmelia.xingbangke.activity.home.SignActivity;
import com.zalmelia.xingbangke.activity.home.WelfareCenterActivity;
import com.zalmelia.xingbangke.adapter.HomeRecommendAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.BannerBean;
import com.zalmelia.xingbangke.bean.HomeBean;
import com.zalmelia.xingbangke.bean.HomeWelfareBean;
import com.zalmelia.xingbangke.bean.HotStoreBean;
import com.zalmelia.xingbangke.bean.RedListScrollViewBean;
import com.zalmelia.xingbangke.customview.HeaderHomeLayout;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;
import com.zalmelia.xingbangke.customview.ScrollTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetAllText;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.HomeWelfare;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.zalmelia.xingbangke.utils.selectcity.SelectCity;
import com.stx.xhb.xbanner.XBanner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the last first-page response under the key "home_frament" so the next start can show
     * it before the network answers.
     */
    private ACache aCache;
    /**
     * Set to 1 after setBannerData loads a non-empty picture list and to 0 after an empty one; the
     * next call reads it to decide whether to strip the banner's first child view.
     */
    private int first;
    private List<BannerBean> bannerList;
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Page number for the next request. It stays -1 until initDatas sets it to 1, and
     * setBannerData does nothing while it is -1. After each successful home response it is
     * increased, e.g. page 1 loaded gives 2, which load-more then requests.
     */
    private int currentPage = -1;
    /**
     * Set by the city-change broadcast so the next home response is cached and treated as page 1
     * even if currentPage had moved on.
     */
    private boolean firstLocation = false;
    /**
     * 头部界面
     */
    private HeaderHomeLayout headerView;
    private ViewHolder viewHolder;
    /**
     * Red-packet entries from the last red-list response; cleared and refilled on each one.
     */
    private List<HomeWelfareBean> redList;
    private List<HotStoreBean> hotStoreList;
    private XBanner.XBannerAdapter xBannerAdapter;
    @Bind(R.id.home_lrv_content)
    LRecyclerView homeLrvContent;
    @Bind(R.id.home_hongbao)
    ImageView home_hongbao;
    /**
     * True only from a tap on the red-packet icon until the next red-list response or failure; it
     * decides whether that response opens a popup or the welfare screen instead of only updating
     * the icon.
     */
    private boolean isOpen = false;
    /**
     * 切换界面的距离*
     */
    private int imageY;
    @Bind(R.id.home_view_header)
    View homeViewHeader;
    @Bind(R.id.home_ll_header)
    LinearLayout homeLlHeader;
    @Bind(R.id.home_tv_search)
    RegularTextView homeTvSearch;
    @Bind(R.id.home_ll_search)
    LinearLayout homeLlSearch;
    @Bind(R.id.home_tv_city)
    RegularTextView homeTvCity;
    @Bind(R.id.home_iv_city)
    ImageView homeIvCity;
    @Bind(R.id.home_iv_classify)
    ImageView homeIvClassify;
    @Bind(R.id.home_tv_classify)
    RegularTextView homeTvClassify;
    @Bind(R.id.home_tv_car_count)
    TextView homeTvCarCount;
    @Bind(R.id.home_tv_car)
    RegularTextView homeTvCar;
    @Bind(R.id.home_iv_car)
    ImageView homeIvCar;
    /**
     * Page count from the last home response, passed with currentPage to CommonFunction.uploadData
     * when the user scrolls to the end.
     */
    private int total_page = 1;


    @Override
    protected int setView() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initDatas() {
        // Two receiver instances are registered, one per action; both run the same onReceive,
        // which tells them apart by action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("home_frament");
        registerReceiver(new MyReceiver(), intentFilter);

        IntentFilter intentFilterRedList = new IntentFilter();
        intentFilterRedList.addAction("home_frament_scrollview");
        registerReceiver(new MyReceiver(), intentFilterRedList);

        // Element 1 of the address status array is the text shown as the city label.
        String[] status = CommonFunction.addressStatus(getActivity());
        homeTvCity.setText(status[1]);

        aCache = ACache.get(getActivity());
        bannerList = new ArrayList<>();
        redList = new ArrayList<>();
        hotStoreList = new ArrayList<>();
        // The adapter is given hotStoreList itself, so hotData changes this same list in place and
        // then notifies; replacing the list object would leave the adapter showing the old one.
        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), hotStoreList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(homeRecommendAdapter);
        homeLrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // headerView comes from initViews, so this relies on initViews having run before
        // initDatas.
        lRecyclerViewAdapter.addHeaderView(headerView);//设置头部
        homeLrvContent.setAdapter(lRecyclerViewAdapter);
        homeLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes success cache the result and makes hotData clear the
                // list before adding.
                currentPage = 1;
                getData();
            }
        });
        homeLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {//数据请求
                // currentPage already names the next page here; uploadData gets it with total_page
                // and calls back into getData through the GetText callback.
                CommonFunction.uploadData(getActivity(), currentPage, total_page, homeLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        homeLrvContent.setRefreshProgressStyle(22);//刷新样式
        // On first run nothing is cached and loadCacheData ignores the null. Here currentPage is
        // still -1, so hotData appends without clearing (the list is empty anyway); by the time
        // the 1000 ms delayed message runs, currentPage is 1 and setBannerData accepts it.
        HomeBean homeBean = (HomeBean) aCache.getAsObject("home_frament");
        loadCacheData(homeBean, 1000);

        currentPage = 1;
        getData();
    }

    /**
     * Created with the no-argument constructor, so it runs on the thread that created the
     * fragment. Each message's obj must be a HomeBean, sent by loadCacheData; the banner and the
     * scrolling text are updated here rather than directly, after the delay loadCacheData chose.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setBannerData((HomeBean) msg.obj);
            textTvScrollView(((HomeBean) msg.obj).getRed_list());
        }
    };

    /**
     * 广播接收数据刷新界面
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "home_frament":
                    // A city change restarts paging, cancels any pending popup, sets firstLocation
                    // so the answer is cached, refreshes the city label and fetches again.
                    currentPage = 1;
                    isOpen = false;
                    firstLocation = true;
                    String[] status = CommonFunction.addressStatus(getActivity());
                    homeTvCity.setText(status[1]);
                    getData();
                    break;
                case "home_frament_scrollview":
                    NetworkRequest.getBackRedList(getActivity(), HomeFragment.this, HomeFragment.this);
                    break;
            }
        }
    }

    /**
     * Holds the views of the list header. The constructor binds them from the given layout and
     * then points ten of them at the fragment's onClick, so header taps reach the same switch as
     * the toolbar taps.
     */
    class ViewHolder {

        @Bind(R.id.home_xb_header)
        XBanner headerHomeBanner;
        @Bind(R.id.home_ll_code)
        LinearLayout homeLlCode;
        @Bind(R.id.home_ll_coupon)
        LinearLayout homeLlCoupon;
        @Bind(R.id.home_ll_invite)
        LinearLayout homeLlInvite;
        @Bind(R.id.home_ll_red)
        LinearLayout homeLlRed;
        @Bind(R.id.home_ll_more_product)
        WhiteLinearLayout homeLlMoreProduct;
        @Bind(R.id.home_iv_product)
        RoundAngleImageView homeIvProduct;
        @Bind(R.id.home_stv_toutiao)
        ScrollTextView homeStvToutiao;
        @Bind(R.id.home_iv_sec_left)
        ImageView homeIvSecLeft;
        @Bind(R.id.home_iv_sec_right)
        ImageView homeIvSecRight;
        @Bind(R.id.home_iv_select_left)
        ImageView homeIvSelectLeft;
        @Bind(R.id.home_iv_select_right)
        ImageView homeIvSelectRight;
        @Bind(R.id.home_ll_seckill)
        LinearLayout homeLlSeckill;
        @Bind(R.id.home_ll_select)
        LinearLayout homeLlSelect;
        @Bind(R.id.home_iv_local_left)
        ImageView homeIvLocalLeft;
        @Bind(R.id.home_iv_local_right)
        ImageView homeIvLocalRight;
        @Bind(R.id.home_iv_score_left)
        ImageView homeIvScoreLeft;
        @Bind(R.id.home_iv_score_right)
        ImageView homeIvScoreRight;
        @Bind(R.id.home_ll_score)
        LinearLayout homeLlScore;
        @Bind(R.id.home_ll_local)
        LinearLayout homeLlLocal;

        ViewHolder(View view) {
            // Binding must come first: the fields are null until it runs, and the lines below call
            // methods on them.
            ButterKnife.bind(this, view);
            homeLlMoreProduct.setOnClickListener(HomeFragment.this);
            homeIvProduct.setOnClickListener(HomeFragment.this);
            homeLlCode.setOnClickListener(HomeFragment.this);
            homeLlCoupon.setOnClickListener(HomeFragment.this);
            homeLlInvite.setOnClickListener(HomeFragment.this);
            homeLlRed.setOnClickListener(HomeFragment.this);
            homeLlSeckill.setOnClickListener(HomeFragment.this);
            homeLlSelect.setOnClickListener(HomeFragment.this);
            homeLlLocal.setOnClickListener(HomeFragment.this);
            homeLlScore.setOnClickListener(HomeFragment.this);
        }
    }

    /**
     * 获取数据
     */
    @Override
    protected void getData() {
        // The fragment is passed as both callback arguments, so the answer comes back through
        // success or fail keyed by URL. The red list is fetched too, but only for a logged-in
        // user.
        NetworkRequest.homeData(getActivity(), currentPage, this, this);
        if (CommonFunction.isLogin(getActivity()))
            getRedList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the red list each time the fragment resumes, so the icon follows changes made
        // on other screens.
        if (CommonFunction.isLogin(getActivity()))
            getRedList();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // The view is shown only on API 19 (KitKat) and above and removed from layout on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            homeViewHeader.setVisibility(View.VISIBLE);
        } else {
            homeViewHeader.setVisibility(View.GONE);
        }

        // The header and its ViewHolder are built here; initDatas later adds this same header to
        // the list adapter.
        headerView = new HeaderHomeLayout(getActivity());
        viewHolder = new ViewHolder(headerView);

        homeLrvContent.setHasFixedSize(true);
        homeLrvContent.setNestedScrollingEnabled(false);//禁止嵌套滑动
    }

    @Override
    public void success(JSONObject request, String url, boolean Success) {
        // Only these two URLs are handled; responses for any other URL are ignored.
        switch (url) {
            case "HomeCenter/homeIndex":
                try {
                    // Stopping the spinner before parsing ends the refresh even if getString
                    // throws.
                    CommonFunction.stopRefresh(homeLrvContent);
                    HomeBean homeBean = ParseUtils.parseJsonObject(request.getString("data"), HomeBean.class);
                    if (homeBean != null) {
                        // A first page or a city change is cached and forces currentPage to 1.
                        // loadCacheData runs before the increment, so hotData still sees 1 and
                        // clears the list. Example: refresh sets 1, the answer is cached, the list
                        // is replaced and currentPage becomes 2; load-more then asks for 2,
                        // appends, and currentPage becomes 3.
                        if (currentPage == 1 || firstLocation) {
                            firstLocation = false;
                            aCache.put("home_frament", homeBean);
                            currentPage = 1;
                        }
                        total_page = homeBean.getTotal_page();
                        // A 1 ms delay sends the banner update through the handler almost at once.
                        loadCacheData(homeBean, 1);
                        currentPage++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "HomeCenter/getRedList":
                try {
                    JSONObject jsonObject = request.getJSONObject("data");
                    List<HomeWelfareBean> list = ParseUtils.parseJsonArray(jsonObject.getString("red_list"), HomeWelfareBean.class);
                    redList.clear();
                    // A null parse result leaves redList empty, which leads to the no-entries
                    // branch below.
                    if (list != null)
                        redList.addAll(list);
                    if (redList.size() > 0) {
                        // Loads each title picture at 600x800 into Glide with every disk cache
                        // level enabled, without showing it anywhere, so later loads of the same
                        // URL can be served from cache.
                        for (int i = 0; i < redList.size(); i++) {
                            Glide.with(getActivity()).load(redList.get(i).getTitle_picture()).diskCacheStrategy(DiskCacheStrategy.ALL).into(600, 800);
                        }
                        // Only after a tap: shows the first entry in a popup; when its callback
                        // fires, isOpen is cleared and the list fetched again so the icon reflects
                        // what is left.
                        if (isOpen) {
                            HomeWelfare homeWelfare = new HomeWelfare(getActivity());
                            homeWelfare.showHomeWelfare(redList.get(0), new GetAllText() {
                                @Override
                                public void getText(Serializable... name) {
                                    isOpen = false;
                                    getRedList();
                                }
                            });
                        }
                        Glide.with(getActivity()).load(R.mipmap.ic_hongbao).asGif().into(home_hongbao);
                    } else {
                        // A tap with no entries opens the welfare center instead of a popup, and
                        // the icon switches to its static image.
                        if (isOpen) {
                            UIController.toOtherActivity(getActivity(), WelfareCenterActivity.class);
                        }
                        home_hongbao.setImageResource(R.mipmap.ic_xiaohongbao);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Cleared after every red-list response, including a parse failure, so a later
                // fetch from onResume does not open a popup.
                isOpen = false;
                break;
        }
    }

    @Override
    public void fail(String errorUrl, String errorCode, JSONObject requestJson) {
        // Ends the refresh or load spinner and clears a pending popup request. currentPage is not
        // advanced, so the next attempt asks for the same page.
        CommonFunction.stopRefresh(homeLrvContent);
        if ("HomeCenter/getRedList".equals(errorUrl))
            isOpen = false;
    }

    private void getRedList() {
        NetworkRequest.getRedList(getActivity(), this, this);
    }

    private void scroll() {
        // On each scroll change, reads the header bar's screen y into imageY and compares it with
        // the header's distance. The alpha is (imageY - getTop) / height, e.g. imageY 100, getTop
        // 40, height 120 gives 0.5. One branch gives white text and icons with a white search box,
        // the bar fully opaque orange when |getTop| is below imageY; the other gives an opaque
        // white bar with dark text and icons.
        homeLrvContent.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] location = new int[2];
                homeLlHeader.getLocationOnScreen(location);
                int y = location[1];
                imageY = y;
                int getTop = headerView.getDistanceY();
                int height = homeLlHeader.getHeight();
                float v = (imageY - getTop) * 1.0f / height;
                if (getTop <= imageY) {
                    if (Math.abs(getTop) < imageY + height
                            && (Math.abs(getTop) >= height - imageY
                            || getTop != 0 || homeLrvContentY <= height)) {
                        float v1 = (imageY - getTop) * 1.0f / height;
                        DialogUtils.showLog("alpha", v1 + "  imageY=" + imageY + "  getTop=" + getTop + "  height=" + height);
                        homeLlHeader.setAlpha(v1);
                        homeTvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        homeTvClassify.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        homeTvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        homeIvCity.setImageResource(R.mipmap.ic_home_location);
                        homeIvClassify.setImageResource(R.mipmap.ic_home_classify);
                        homeIvCar.setImageResource(R.mipmap.ic_home_car);
                        homeLlSearch.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_white_14px_shape));
                        if (Math.abs(getTop) < imageY) {
                            homeLlHeader.setAlpha(1);
                            homeLlHeader.setBackgroundResource(R.color.orange_button);
                        } else {
                            homeLlHeader.setBackgroundResource(R.color.white);
                        }
                    } else {
                        homeLlHeader.setAlpha(1);
                        homeLlHeader.setBackgroundResource(R.color.white);
                        homeLlSearch.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_graybg_14px_shape));
                        homeTvClassify.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_22));
                        homeTvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_22));
                        homeTvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_22));
                        homeIvCity.setImageResource(R.mipmap.ic_home_location_black);
                        homeIvClassify.setImageResource(R.mipmap.ic_home_classify_black);
                        homeIvCar.setImageResource(R.mipmap.ic_home_car_black);
                    }
                }
            }
        });
        // All of these listeners call visibleHeader; the LScrollListener's onScrolled also stores
        // distanceY in homeLrvContentY, which the condition in onScrollChanged reads.
        homeLrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleHeader();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleHeader();
            }
        });
        homeLrvContent.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
                visibleHeader();
            }

            @Override
            public void onScrollDown() {
                visibleHeader();
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                homeLrvContentY = distanceY;
                visibleHeader();
            }

            @Override
            public void onScrollStateChanged(int state) {
                visibleHeader();
            }
        });
    }

    /**
     * Last vertical distance reported by the list's LScrollListener.
     */
    private int homeLrvContentY;

    /**
     * Updates imageY from the header bar's current screen y and reads the header's distance.
     */
    private void visibleHeader() {
        int[] location = new int[2];
        homeLlHeader.getLocationOnScreen(location);
        int y = location[1];
        imageY = y;
        int getTop = headerView.getDistanceY();
        if (getTop > imageY) {

        }
    }

    /**
     * A null bean changes nothing. The banner and scrolling text wait time ms in the handler,
     * while tiles and the store list update at once; hotData's clear-or-append choice depends on
     * currentPage at this moment.
     */
    private void loadCacheData(HomeBean homeBean, long time) {
        if (homeBean != null) {
            Message message = new Message();
            message.obj = homeBean;
            handler.sendMessageDelayed(message, time);
            localProductNew(homeBean);
            scoreData(homeBean);
            hotData(homeBean);
            seckillGoods(homeBean);
        }
    }

    /**
     * 人气推荐数据
     *
     * @param homeBean
     */
    private void hotData(HomeBean homeBean) {
        // Page 1 replaces the list and later pages append to it; a null hot_store leaves it
        // unchanged.
        if (homeBean.getHot_store() != null) {
            if (currentPage == 1)
                hotStoreList.clear();
            hotStoreList.addAll(homeBean.getHot_store());
            homeRecommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 秒杀和精致生活
     *
     * @param homeBean
     */
    private void seckillGoods(HomeBean homeBean) {
        DialogUtils.showLog("homeBean.getSeckill_goods()", "" + homeBean.getSeckill_goods());
        // Each tile needs at least two entries; with fewer its images keep what they showed
        // before, and entries past the second are not used.
        if (homeBean.getSeckill_goods() != null && homeBean.getSeckill_goods().size() > 1) {
            DialogUtils.showLog("homeBean.getSeckill_goods()", "" + homeBean.getSeckill_goods().size());
            LoadImageView.showImage(getActivity(), homeBean.getSeckill_goods().get(0).getSeckill_pic(), viewHolder.homeIvSecLeft, R.mipmap.ic_product);
            LoadImageView.showImage(getActivity(), homeBean.getSeckill_goods().get(1).getSeckill_pic(), viewHolder.homeIvSecRight, R.mipmap.ic_product);
        }
        if (homeBean.getSelect_goods() != null && homeBean.getSelect_goods().size() > 1) {
            LoadImageView.showImage(getActivity(), homeBean.getSelect_goods().get(0).getSelect_pic(), viewHolder.homeIvSelectLeft, R.mipmap.ic_product);
            LoadImageView.showImage(getActivity(), homeBean.getSelect_goods().get(1).getSelect_pic(), viewHolder.homeIvSelectRight, R.mipmap.ic_product);
        }
    }

    /**
     * 红包喜讯
     *
     * @param homeBean
     */
    private void textTvScrollView(List<RedListScrollViewBean> homeBean) {
        if (homeBean != null && homeBean.size() != 0) {
            // Collects each entry's red_info in order; scrolling is stopped before the items are
            // replaced and started again afterwards.
            String[] info = new String[homeBean.size()];
            for (int i = 0; i < homeBean.size(); i++) {
                info[i] = homeBean.get(i).getRed_info();
            }
            viewHolder.homeStvToutiao.stopScroll();
            viewHolder.homeStvToutiao.setItems(info);
            viewHolder.homeStvToutiao.startScroll();
        }
    }

    private void localProduct(HomeBean homeBean) {
        // Without local_goods both the container and its image are removed from layout; otherwise
        // both are shown and local_pic is loaded, with ic_shop as the fallback image.
        if (homeBean.getLocal_goods() == null) {
            viewHolder.homeLlMoreProduct.setVisibility(View.GONE);
            viewHolder.homeIvProduct.setVisibility(View.GONE);
        } else {
            viewHolder.homeLlMoreProduct.setVisibility(View.VISIBLE);
            viewHolder.homeIvProduct.setVisibility(View.VISIBLE);
            LoadImageView.showImage(getActivity(), homeBean.getLocal_goods().getLocal_pic(), viewHolder.homeIvProduct, R.mipmap.ic_shop);
        }
    }

    /**
     * 本地好货
     *
     * @param homeBean
     */
    private void localProductNew(HomeBean homeBean) {
        if (homeBean.getLocal_goods_new() != null && homeBean.getLocal_goods_new().size() > 1) {
            LoadImageView.showImage(getActivity(), homeBean.getLocal_goods_new().get(0).getLocal_pic(), viewHolder.homeIvLocalLeft, R.mipmap.ic_shop);
            LoadImageView.showImage(getActivity(), homeBean.getLocal_goods_new().get(1).getLocal_pic(), viewHolder.homeIvLocalRight, R.mipmap.ic_shop);
        }
    }

    /**
     * 积分店铺
     *
     * @param homeBean
     */
    private void scoreData(HomeBean homeBean) {
        if (homeBean.getScore_goods() != null && homeBean.getScore_goods().size() > 1) {
            LoadImageView.showImage(getActivity(), homeBean.getScore_goods().get(0).getScore_pic(), viewHolder.homeIvScoreLeft, R.mipmap.ic_shop);
            LoadImageView.showImage(getActivity(), homeBean.getScore_goods().get(1).getScore_pic(), viewHolder.homeIvScoreRight, R.mipmap.ic_shop);
        }
    }

    /**
     * 秒杀时间计时
     *
     * @param homeBean
     */
    private void setKillData(HomeBean homeBean) {
        if (homeBean.getSeckill_info() == null) {

        }
    }

    /**
     * 为广告赋值
     *
     * @param homeBean
     */
    private void setBannerData(HomeBean homeBean) {
        // Runs only when the response has pictures and paging has started. When both the previous
        // and the current picture lists are non-empty, the banner's first child view is removed
        // and its points are shown before setData.
        if (homeBean.getPictures() != null && currentPage != -1) {
            bannerList.clear();
            bannerList.addAll(homeBean.getPictures());
            DialogUtils.showLog("getRealCount", "" + viewHolder.headerHomeBanner.getRealCount() + "--" + (first == 1 && bannerList.size() > 0));
            if (first == 1 && bannerList.size() > 0) {
                viewHolder.headerHomeBanner.removeViewAt(0);
                viewHolder.headerHomeBanner.setPointsIsVisible(true);
            }
            if (bannerList.size() > 0) {
                first = 1;
            } else {
                first = 0;
            }
            viewHolder.headerHomeBanner.setData(bannerList, null);
            // A new adapter is built on each call over bannerList. Each time a page is shown, the
            // autoplay interval is taken from that entry's time in seconds, e.g. 3 gives 3000 ms,
            // and autoplay is restarted.
            xBannerAdapter = new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, View view, int position) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    final BannerBean bean = bannerList.get(position);
                    int time = bean.getTime();
                    viewHolder.headerHomeBanner.setmAutoPalyTime(time * 1000);
                    viewHolder.headerHomeBanner.startAutoPlay();
                    LoadImageView.showImage(getActivity(), bean.getAd_picture(), ((ImageView) view), R.mipmap.ic_lunbo);//图片连接
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type "1" opens goods details and "2" a store, both with content as
                            // the value; "3" opens a web page titled by title; any other type does
                            // nothing on click.
                            switch (bean.getType()) {
                                case "1"://商品
                                    UIController.toValueActivity(getActivity(), GoodsDetailsActivity.class, bean.getContent());
                                    break;
                                case "2"://店铺
                                    UIController.toValueActivity(getActivity(), StoreDetailsActivity.class, bean.getContent());
                                    break;
                                case "3"://外链
                                    UIController.toWebviewActivity(getActivity(), bean.getTitle(), bean.getContent());
                                    break;
                            }
                        }
                    });
                }
            };
            viewHolder.headerHomeBanner.setmAdapter(xBannerAdapter);
        }
    }

    @OnClick({R.id.home_ll_city, R.id.home_ll_search, R.id.home_ll_classify, R.id.home_ll_car, R.id.home_hongbao})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_hongbao:
                // Needs a logged-in user; shows a loading dialog, sets isOpen and fetches the red
                // list, and success then opens a popup or the welfare center.
                if (CommonFunction.isLogin(getActivity(), "home")) {
                    showDialog("加载中...");
                    isOpen = true;
                    getRedList();
                }
                break;
            case R.id.home_ll_code:
                if (CommonFunction.isLogin(getActivity(), "CaptureActivity"))
                    UIController.toOtherActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.home_ll_coupon:
                // The coupon tile only sends a broadcast with this action and does not open a
                // screen itself.
                getActivity().sendBroadcast(new Intent("COUPONFRAGMENT_CLICK"));
                break;
            case R.id.home_ll_invite:
                if (CommonFunction.isLogin(getActivity(), "InVite")) {
                    // A "1" value for getHelp_man in the login info opens InviteActivity with 5,
                    // any other value with 3.
                    if ("1".equals(CommonFunction.getLoginInfo(getActivity(), "getHelp_man")))
                        UIController.toValueActivity(getActivity(), InviteActivity.class, 5);
                    else
                        UIController.toValueActivity(getActivity(), InviteActivity.class, 3);
                }
                break;
            case R.id.home_ll_red:
                if (CommonFunction.isLogin(getActivity(), "sign"))
                    UIController.toOtherActivity(getActivity(), SignActivity.class);
                break;
            case R.id.home_ll_seckill:
                UIController.toValueActivity(getActivity(), SecondKillListActivity.class, "");
                break;
            case R.id.home_ll_select:
                UIController.toOtherActivity(getActivity(), DailySuperiorActivity.class);
                break;
            case R.id.home_ll_local:
                UIController.toOtherActivity(getActivity(), LocalGoodsActivity.class);
                break;
            case R.id.home_ll_score:
                UIController.toOtherActivity(getActivity(), ScoreListActivity.class);
                break;
            case R.id.home_ll_city:
                UIController.toOtherActivity(getActivity(), SelectCity.class);
                break;
            case R.id.home_ll_search:
                UIController.toValueActivity(getActivity(), SearchActivity.class, 3, "");
                break;
            case R.id.home_ll_classify:
                UIController.toOtherActivity(getActivity(), ClassifyActivity.class);
                break;
            case R.id.home_ll_car:
                if (CommonFunction.isLogin(getActivity(), "ShopCarActivity"))
                    UIController.toOtherActivity(getActivity(), ShopCarActivity.class);
                break;
        }
    }
}
