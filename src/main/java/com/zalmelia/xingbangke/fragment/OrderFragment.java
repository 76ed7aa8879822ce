/*
 * Shows a paged order list for one order type, taken from the "order_type" argument and loaded
 * through NetworkRequest.getUserOrder. Becoming visible, pull-to-refresh and an "OrderFragment"
 * plus type broadcast each reset currentPage to 1 and call getData. Load-more passes currentPage
 * and total_page to CommonFunction.uploadData, whose callback calls getData. success stops the
 * refresh, hides the dialog and stores total_page, then replaces or extends orderList before
 * advancing the page.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.BigOrderAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.BigOrderBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderFragment extends BaseFragment {

    @Bind(R.id.order_lrv)
    LRecyclerView orderLrv;
    /**
     * Next page to request. It starts at 1, and success adds 1 after each page it applies.
     */
    private int currentPage = 1;
    private List<BigOrderBean> orderList;
    /**
     * Page count from the latest reply, which load-more compares with currentPage through
     * uploadData.
     */
    private int total_page = 1;
    private BigOrderAdapter orderAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private int type;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当fragment可以被用户看到的时候才加载数据，即调用到该方法并且isVisibleToUser为true时加载
        if (isVisibleToUser) {
            // The type is re-read here so that a request made on becoming visible uses the current
            // argument.
            type = getArguments().getInt("order_type");
            currentPage = 1;
            getData();
        }
    }


    @Override
    protected int setView() {
        return R.layout.fragment_order_layout;
    }

    @Override
    protected void initDatas() {
        orderList = new ArrayList<>();
        // The adapter receives the value type holds at this moment, and a later change to type
        // does not reach it.
        orderAdapter = new BigOrderAdapter(getActivity(), orderList, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(orderAdapter);
        orderLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderLrv.setAdapter(lRecyclerViewAdapter);
        // 设置响应监听
        orderLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the footer still shows Loading, the refresh is stopped without sending a
                // request. Otherwise the list restarts from page 1.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(orderLrv);
                if (state == LoadingFooter.State.Loading) {
                    CommonFunction.stopRefresh(orderLrv);
                } else {
                    currentPage = 1;
                    getData();
                }
            }
        });
        // 设置加载更多监听
        orderLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already points at the next page here, because success advances it
                // after each reply.
                CommonFunction.uploadData(getActivity(), currentPage, total_page, orderLrv, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });

        orderLrv.setRefreshProgressStyle(22);
    }

    @Override
    protected void initViews() {
        type = getArguments().getInt("order_type");
        MyReceive myReceive = new MyReceive();
        IntentFilter intentFilter = new IntentFilter();
        // The action carries the order type, so type 3, for example, listens for "OrderFragment3".
        intentFilter.addAction("OrderFragment" + type);
        registerReceiver(myReceive, intentFilter);
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(orderLrv);
            dismissDialog();
            total_page = data.getJSONObject("data").getInt("total_page");
            List<BigOrderBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("order")
                    , BigOrderBean.class);
            // Page 1 replaces the list and later pages append. For example, pages 1 and 2 with 10
            // items each leave 20 rows and currentPage at 3.
            if (currentPage == 1) {
                orderList.clear();
            }
            orderList.addAll(list);
            orderAdapter.notifyDataSetChanged();
            currentPage += 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * currentPage is not changed on failure, so the next attempt asks for the same page.
     */
    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(orderLrv);
        dismissDialog();
    }

    @Override
    public void getData() {
        // This fragment is passed twice as listener, so its success and fail handle the reply.
        NetworkRequest.getUserOrder(YiGouApplication.getInstance().getTopActivity(), currentPage, type, this, this);
    }

    class MyReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads the list from the first page.
            currentPage = 1;
            getData();
        }
    }
}
