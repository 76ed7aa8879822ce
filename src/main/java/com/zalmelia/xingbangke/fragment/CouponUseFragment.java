/*
 * Shows a paged, pull-to-refresh coupon list from userCoupons with 1 as the third argument, where
 * the invalid-coupon list in this package passes 2. initDatas wires the list view, adapter and
 * listeners, then loads page 1. Each response either replaces the list (page 1) or extends it, and
 * then currentPage moves on. A refresh goes back to page 1, and load more hands currentPage and
 * total_page to CommonFunction.uploadData, whose callback calls getData.
 */
package com.zalmelia.xingbangke.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.CouponUseAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponUseFragment extends BaseFragment {

    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;

    private List<CouponBean> checkList;
    private CouponUseAdapter couponUseAdapter;
    /**
     * Holds the page the next request asks for, beginning at 1; after the first successful
     * response it is 2.
     */
    private int currentPage = 1;
    /**
     * Holds the total page count reported by the server, and stays 1 before any response arrives.
     */
    private int total_page = 1;

    @Override
    protected int setView() {
        return R.layout.fragement_business_layout;
    }

    @Override
    protected void initDatas() {
        checkList = new ArrayList<>();
        //为LRecyclerView设置适配器
        couponUseAdapter = new CouponUseAdapter(getActivity(), checkList);
        // The list view holds this wrapper, while couponUseAdapter shares checkList and receives
        // the change notification in success.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(couponUseAdapter);
        fragmentLrvCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentLrvCheck.setAdapter(lRecyclerViewAdapter);

        //设置下拉刷新观察者
        fragmentLrvCheck.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again at page 1 makes the next success clear checkList before adding
                // the new items.
                currentPage = 1;
                getData();
            }
        });
        //加载更多的监听器
        fragmentLrvCheck.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(getActivity(), currentPage, total_page, fragmentLrvCheck, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        showDialog("加载中...");
        getData();
    }

    @Override
    protected void getData() {
        NetworkRequest.userCoupons(getActivity(), currentPage, 1, this, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(JSONObject jsonObject, String urlcode, boolean isSuccess) {
        try {
            // The indicator stops before any parsing, so a malformed response still ends the
            // refresh.
            CommonFunction.stopRefresh(fragmentLrvCheck);
            total_page = jsonObject.getJSONObject("data").getInt("total_page");
            List<CouponBean> checkBeans = ParseUtils.parseJsonArray(jsonObject.getJSONObject("data").getString("coupons_list"), CouponBean.class);
            // currentPage is still the page that was just requested, so page 1 replaces the
            // contents and later pages append.
            if (currentPage == 1) {
                checkList.clear();
            }
            if (checkBeans != null) {
                checkList.addAll(checkBeans);
            }
            couponUseAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (JSONException e) {
            // On a JSON error neither the list nor currentPage changes, so the same page is
            // requested next time.
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String urlcode, String errorCode, JSONObject errorInfoJson) {
        // A failure only stops the indicator and leaves currentPage as it was, so the next load
        // retries that page.
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }
}
