/*
 * Shows a paged list of nearby shops that the user narrows with three dropdown tabs: area or
 * distance, shop category, and sort order. Each filter choice stores its value in a field
 * (selectArea, distance, cate_name or sort), resets currentPage to 1 and calls getData, which
 * sends all filters to NetworkRequest.nearbyShop. The reply arrives in success, which replaces the
 * list on page 1 and appends to it afterwards. selectSort keeps the three tab headers in step,
 * highlighting the tab whose dialog is open and resetting them all when it closes. A broadcast
 * handled by MyReceive resets the area filter to the located area and reloads.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.adapter.NearbyAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.NearbyBean;
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.iosselect.dao.RegionDAO;
import com.zalmelia.xingbangke.utils.qcode.CaptureActivity;
import com.zalmelia.xingbangke.utils.selectcity.SelectCity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现
 */
public class FindFragment extends BaseFragment {
    @Bind(R.id.coupon_tv_city)
    RegularTextView couponTvCity;
    @Bind(R.id.find_tv_nearby)
    RegularTextView findTvNearby;
    @Bind(R.id.find_iv_nearby)
    ImageView findIvNearby;
    @Bind(R.id.find_tv_classify)
    RegularTextView findTvClassify;
    @Bind(R.id.find_iv_classify)
    ImageView findIvClassify;
    @Bind(R.id.find_tv_sort)
    RegularTextView findTvSort;
    @Bind(R.id.find_iv_sort)
    ImageView findIvSort;
    @Bind(R.id.find_lrv_content)
    LRecyclerView findLrvContent;

    private NearbyAdapter nearbyAdapter;
    private List<NearbyBean> nearbyList;
    /**
     * distanceList and sortList are fixed option lists filled in initDatas. storeClassifyList
     * stays empty until the first category reply, and that emptiness is what makes a tap on the
     * category tab send the request.
     */
    private List<StoreClassifyBean> distanceList, storeClassifyList, sortList;

    /**
     * currentPage is the page the next request asks for. Every filter change or refresh sets it
     * back to 1, and each successful shop reply increments it, so after page 1 arrives it holds 2.
     * total_page comes from the server and is handed to the load-more check.
     */
    private int currentPage = 1, total_page = 1;
    /**
     * clickView holds the last tapped tab. selectClassify can run later from the category reply
     * and still anchor its dialog to that tab.
     */
    private View clickView;
    /**
     * An empty string means no filter: an empty distance searches the whole area, and an empty
     * cate_name covers all categories.
     */
    private String distance = "", cate_name = "";
    /**
     * sort is the index in sortList of the chosen order and is sent as text. For example, '距离优先'
     * at index 1 is sent as '1'.
     */
    private int sort = 0;
    private String sortName;
    private int selectPosition = -1;
    private String selectArea = "";
    /**
     * addressPosition is the entry last chosen in the area dialog and is passed back to that
     * dialog. -1 means nothing has been chosen since start or since the last location broadcast.
     */
    private int addressPosition = -1;

    /**
     * locationAddress is the located area. It is used to list districts and to restore selectArea,
     * and a non-empty locationSelectAddress takes its place in both uses.
     */
    private String locationAddress = "成都", locationSelectAddress = "";
    private boolean firstLocation = true;
    @Bind(R.id.home_view_header)
    View home_view_header;


    @Override
    protected int setView() {
        return R.layout.fragment_find_layout;
    }

    @Override
    protected void initDatas() {
        // The receiver listens for the 'find_frament' action, and MyReceive resets the area filter
        // when it arrives.
        IntentFilter filter = new IntentFilter();
        filter.addAction("find_frament");
        registerReceiver(new MyReceive(), filter);
        // Element 1 of the address status seeds both the search area and the located area, and it
        // is shown in the city label.
        String[] status = CommonFunction.addressStatus(getActivity());
        selectArea = status[1];
        locationAddress = selectArea;
        couponTvCity.setText(selectArea);
        nearbyList = new ArrayList<>();
        storeClassifyList = new ArrayList<>();
        sortList = new ArrayList<>();
        distanceList = new ArrayList<>();
        // The order of this list matters because the picked position is sent as the sort code.
        sortList.add(new StoreClassifyBean("智能排序"));
        sortList.add(new StoreClassifyBean("距离优先"));
        sortList.add(new StoreClassifyBean("评价"));
        sortList.add(new StoreClassifyBean("优惠"));

        // The distance labels end in '米', which the area dialog callback strips to get the
        // distance value. '附近' maps to an empty distance.
        distanceList.add(new StoreClassifyBean("附近"));
        distanceList.add(new StoreClassifyBean("500米"));
        distanceList.add(new StoreClassifyBean("1000米"));
        distanceList.add(new StoreClassifyBean("2000米"));
        distanceList.add(new StoreClassifyBean("5000米"));

        nearbyAdapter = new NearbyAdapter(getActivity(), nearbyList);
        findLrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The wrapper adapter holds the same nearbyList that success fills, so a
        // notifyDataSetChanged there is enough to redraw.
        findLrvContent.setAdapter(new LRecyclerViewAdapter(nearbyAdapter));
        findLrvContent.setRefreshProgressStyle(22);
        //刷新
        findLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts at page 1, which makes success clear the old items
                // before adding the new ones.
                currentPage = 1;
                getData();
            }
        });
        //加载更多
        findLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData receives the page counters and the list view. When its callback runs,
                // it fetches the page held in currentPage, which success has already advanced.
                CommonFunction.uploadData(getActivity(), currentPage, total_page, findLrvContent, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        // The first load uses page 1 and the defaults: the stored area, no distance, all
        // categories and sort 0.
        getData();
    }


    @Override
    protected void getData() {
        // All filter fields are read at call time, so callers set them before calling. sort is
        // turned into text by concatenation with an empty string.
        NetworkRequest.nearbyShop(getActivity(), currentPage, selectArea, distance, cate_name, sort + "", this,
            this);
    }

    @Override
    protected void initViews() {
        // The header view is shown only from Android 4.4 (KitKat) on and hidden on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            home_view_header.setVisibility(View.VISIBLE);
        } else {
            home_view_header.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(JSONObject response, String method, boolean isNetworkData) {
        // Both requests report here, so the method name tells the shop list reply apart from the
        // category reply.
        switch (method) {
            case "IndexCenter/nearbyShop":
                try {
                    // The refresh indicator is stopped before parsing so that it stops even when
                    // the JSON is malformed.
                    CommonFunction.stopRefresh(findLrvContent);
                    List<NearbyBean> discountsList = ParseUtils.parseJsonArray(response.getJSONObject(
                        "data").getString("hot_store"), NearbyBean.class);
                    // total_page is stored so later load-more checks use the server's page count.
                    total_page = response.getJSONObject("data").getInt("total_page");
                    if (discountsList != null) {
                        // Page 1 replaces the list and later pages append to it. A null parse
                        // result leaves the list untouched, but currentPage still advances below.
                        if (currentPage == 1) nearbyList.clear();
                        nearbyList.addAll(discountsList);
                    }
                    currentPage++;
                    nearbyAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "DiscountsCenter/getStoreCategory":
                try {
                    List<StoreClassifyBean> classifyList = ParseUtils.parseJsonArray(
                        response.getJSONObject("data").getString(
                        "range_list"), StoreClassifyBean.class);
                    if (classifyList != null) {
                        storeClassifyList.clear();
                        // A '全部分类' entry is put first, so position 0 in the category dialog means
                        // no category filter.
                        storeClassifyList.add(new StoreClassifyBean("全部分类"));
                        storeClassifyList.addAll(classifyList);
                        // The dialog opens only once the categories have arrived, using the
                        // clickView saved by the tap that sent the request.
                        selectClassify();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String method, String statusCode, JSONObject errorObject) {
        // Failure only stops the refresh indicator. currentPage and the list keep their values, so
        // a retry asks for the same page again.
        CommonFunction.stopRefresh(findLrvContent);
    }

    @OnClick({R.id.coupon_ll_city, R.id.coupon_ll_search, R.id.coupon_ll_code, R.id.find_ll_nearby,
        R.id.find_ll_classify, R.id.find_ll_sort})
    public void onClick(View view) {
        // The tapped view is kept for selectClassify, which can run later from success.
        clickView = view;
        switch (view.getId()) {
            case R.id.coupon_ll_city:
                UIController.toOtherActivity(getActivity(), SelectCity.class);
                break;
            case R.id.coupon_ll_search:
                UIController.toValueActivity(getActivity(), SearchActivity.class, Integer.valueOf(2));
                break;
            case R.id.coupon_ll_code:
                UIController.toOtherActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.find_ll_nearby:
                // Tab 0 is highlighted while the area dialog is open.
                selectSort(0);
                List<String> areaList;
                // Districts are listed for the chosen city when one is stored, and for the located
                // area otherwise.
                if (ValidationUtils.isEmpty(locationSelectAddress)) {
                    areaList = RegionDAO.getAreaList(locationAddress);
                } else {
                    areaList = RegionDAO.getAreaList(locationSelectAddress);
                }
                // This local list is separate from the shop list field of the same name.
                List<StoreClassifyBean> nearbyList = new ArrayList<>();
                // With no districts the dialog offers only '全城'. Otherwise the first entry is '附近'
                // when element 2 of the address status is non-empty, or '全城' when it is empty, and
                // every district name follows it.
                if (areaList.size() == 0) {
                    nearbyList.add(new StoreClassifyBean("全城"));
                } else {
                    if (!ValidationUtils.isEmpty(CommonFunction.addressStatus(getActivity())[2])) {
                        nearbyList.add(new StoreClassifyBean("附近"));
                    } else {
                        nearbyList.add(new StoreClassifyBean("全城"));
                    }
                    for (int i = 0; i < areaList.size(); i++) {
                        nearbyList.add(new StoreClassifyBean(areaList.get(i)));
                    }
                }
                DialogUtils.selectAddress(getActivity(), view, nearbyList, distanceList, addressPosition,
                    selectArea, findTvNearby.getText().toString(), new GetSelect() {
                        @Override
                        public void getData(String name, int position) {
                            // Every outcome of the dialog, dismissal included, first resets all
                            // three tabs.
                            selectSort(4);
                            // Position -1 means the dialog closed without a choice, so the filters
                            // and the page stay as they were.
                            if (position == -1) {
                                findIvNearby.setImageResource(R.mipmap.ic_xiafan);
                            } else {
                                addressPosition = position;
                                currentPage = 1;
                                // For position 0, name is treated as a distance label and the
                                // search returns to the whole located area. For example, '1000米'
                                // gives distance '1000', while '附近' or '全城' give an empty
                                // distance.
                                if (position == 0) {
                                    if (ValidationUtils.isEmpty(locationSelectAddress))
                                        selectArea = locationAddress;
                                    else
                                        selectArea = locationSelectAddress;
                                    //附近
                                    if ("附近".equals(name) || "全城".equals(name)) distance = "";
                                    else distance = name.replace("米", "");
                                    findTvNearby.setText(name);
                                    FindFragment.this.getData();
                                } else {
                                    // Any other position names a district, which becomes the
                                    // search area while the distance filter is cleared.
                                    selectArea = name;
                                    distance = "";
                                    FindFragment.this.getData();
                                    findTvNearby.setText(name);
                                }

                            }
                        }
                    });
                break;
            case R.id.find_ll_classify:
                // Categories are fetched once, on the first tap, and the reply opens the dialog
                // from success. Later taps reuse the cached list.
                if (storeClassifyList.size() == 0) {
                    showDialog("加载中...");
                    NetworkRequest.getStoreCategory(getActivity(), this, this);
                } else {
                    selectClassify();
                }
                break;
            case R.id.find_ll_sort:
                // Choosing an entry in the sort dialog stores its index as the sort code and
                // reloads from page 1.
                selectSort(2);
                DialogUtils.selectClassify(getActivity(), clickView, sortList, findTvSort.getText().toString(),
                    new GetSelect() {
                        @Override
                        public void getData(String name, int position) {
                            selectSort(4);
                            if (position == -1) {
                                findIvSort.setImageResource(R.mipmap.ic_xiafan);
                            } else {
                                // For example, picking '优惠', the fourth entry, sets sort to 3.
                                sort = position;
                                sortName = name;
                                currentPage = 1;
                                findTvSort.setText(sortName);
                                FindFragment.this.getData();
                            }

                        }
                    });
                break;
        }
    }

    /**
     * Opens the category dialog at clickView and applies the choice. Position 0 ('全部分类') clears
     * cate_name, any other position filters by that category's name, and either way the list
     * reloads from page 1.
     */
    private void selectClassify() {
        selectSort(1);
        DialogUtils.selectClassify(getActivity(), clickView, storeClassifyList, findTvClassify.getText().toString(),
            new GetSelect() {
                @Override
                public void getData(String name, int position) {
                    selectSort(4);
                    if (position == -1) {
                        findIvClassify.setImageResource(R.mipmap.ic_xiafan);
                    } else {
                        if (position == 0) {
                            cate_name = "";
                            findTvClassify.setText(name);
                        } else {
                            cate_name = name;
                            findTvClassify.setText(cate_name);
                        }
                        currentPage = 1;
                        FindFragment.this.getData();
                    }
                }
            });
    }

    /**
     * First resets every tab to gray text with the down arrow. Then it highlights the tab at
     * position (0 area, 1 category, 2 sort) in orange with the up arrow. Any value outside 0 to 2,
     * such as the 4 the dialog callbacks pass, only resets.
     */
    private void selectSort(int position) {
        TextView[] tvs = {findTvNearby, findTvClassify, findTvSort};
        ImageView[] ivs = {findIvNearby, findIvClassify, findIvSort};
        for (int i = 0; i < 3; i++) {
            tvs[i].setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_22));
            ivs[i].setImageResource(R.mipmap.ic_xiafan);
        }
        if (position >= 0 && position < 3) {
            tvs[position].setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_button));
            ivs[position].setImageResource(R.mipmap.ic_shangfan);
        }
    }

    /**
     * 接收定位
     */
    class MyReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A location broadcast resets the nearby filter to the located area. It restores the
            // "附近" label, clears addressPosition and the distance, and reloads from page 1.
            String[] status = CommonFunction.addressStatus(getActivity());
            findTvNearby.setText("附近");
            // Element 1 of the address status becomes both the search area and the located area,
            // so a later position-0 choice in the area dialog returns to it.
            selectArea = status[1];
            locationAddress = status[1];
            //定位
            couponTvCity.setText(selectArea);
            addressPosition = -1;
            distance = "";
            currentPage = 1;
            getData();

        }
    }


}
