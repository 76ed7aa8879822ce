/*
 * Shows a paged, pull-to-refresh list of the user's coupons, requested through userCoupons with 2
 * as the third argument. initDatas wires the list view, adapter and listeners, then loads page 1.
 * getData requests currentPage; success replaces the list on page 1, appends later pages and then
 * advances currentPage. A refresh resets currentPage to 1, while load more passes currentPage and
 * total_page to CommonFunction.uploadData, whose callback issues the next request.
 */
package com.zalmelia.xingbangke.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.CouponInvalidAdapter;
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

public class CouponInvalidFragment extends BaseFragment {

    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;

    private List<CouponBean> checkList;
    private CouponInvalidAdapter couponInvalidAdapter;
    /**
     * Holds the next page to request, starting at 1; each successful response increments it, so it
     * is 2 after the first page.
     */
    private int currentPage = 1;
    /**
     * Holds the page count from the last response, and stays 1 until a response arrives.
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
        couponInvalidAdapter = new CouponInvalidAdapter(getActivity(), checkList);
        // The list view holds this wrapper, while couponInvalidAdapter shares checkList and is the
        // one notified in success.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(couponInvalidAdapter);
        fragmentLrvCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentLrvCheck.setAdapter(lRecyclerViewAdapter);

        //设置下拉刷新观察者
        fragmentLrvCheck.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next success clear checkList before adding the fresh
                // page.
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
        NetworkRequest.userCoupons(getActivity(), currentPage, 2, this, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(JSONObject jsonObject, String urlcode, boolean isSuccess) {
        try {
            // The refresh indicator stops before parsing, so it stops even when the JSON is
            // malformed.
            CommonFunction.stopRefresh(fragmentLrvCheck);
            total_page = jsonObject.getJSONObject("data").getInt("total_page");
            List<CouponBean> checkBeans = ParseUtils.parseJsonArray(jsonObject.getJSONObject("data").getString("coupons_list"), CouponBean.class);
            // currentPage still holds the page just requested, so page 1 replaces the contents and
            // later pages append.
            if (currentPage == 1) {
                checkList.clear();
            }
            if (checkBeans != null) {
                checkList.addAll(checkBeans);
            }
            couponInvalidAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (JSONException e) {
            // Malformed data leaves both the list and currentPage unchanged, so the same page is
            // requested next time.
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String urlcode, String errorCode, JSONObject errorInfoJson) {
        // A failure only stops the indicator; currentPage is not advanced, so the next load asks
        // for the same page.
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }
}
