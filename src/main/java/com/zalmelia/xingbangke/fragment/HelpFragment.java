/*
 * Shows one paged list of help orders whose type comes from the fragment's 'order_type' argument.
 * Each time the fragment becomes visible to the user it reloads from page 1. Pull to refresh and
 * load-more also go through getData, and success either replaces or extends orderList. Every
 * successful reply is also rebroadcast with the action 'HelpOrderActivity', carrying the parsed
 * HelpBean under 'extras_value'.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.HelpAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.HelpBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *代购订单
 */
public class HelpFragment extends BaseFragment {
    @Bind(R.id.order_lrv)
    LRecyclerView orderLrv;

    private HelpAdapter orderAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private List<HelpBean.OrderListBean> orderList;
    /**
     * currentPage is the next page to request. It is reset to 1 on becoming visible or refreshing
     * and advanced after each success.
     */
    private int currentPage = 1, total_page = 1, type;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reading the type here as well as in initViews means a load started by the visibility
        // hint uses the argument even if initViews has not run yet.
        if (isVisibleToUser) {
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
        orderAdapter = new HelpAdapter(getActivity(), orderList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(orderAdapter);
        orderLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderLrv.setAdapter(lRecyclerViewAdapter);
        orderLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(orderLrv);
                // A refresh is dropped while the footer is still loading a later page, so the two
                // requests do not compete over currentPage. The refresh spinner is stopped at
                // once.
                if (state == LoadingFooter.State.Loading) {
                    CommonFunction.stopRefresh(orderLrv);
                    return;
                }

                currentPage = 1;
                getData();
            }
        });
        orderLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData receives the counters, and its callback requests currentPage, which
                // the last success has already advanced.
                CommonFunction.uploadData(getActivity(), currentPage, total_page, orderLrv, new GetText() {
                    @Override
                    public void getText(String text) {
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
    }

    @Override
    public void success(JSONObject response, String method, boolean isNetworkData) {
        try {
            CommonFunction.stopRefresh(orderLrv);
            dismissDialog();
            // If parsing gives null, the broadcast below still goes out. The null access after it
            // lands in the catch, leaving the list and the page as they were.
            HelpBean orderBean = ParseUtils.parseJsonObject(response.getString("data"), HelpBean.class);
            Intent intent = new Intent("HelpOrderActivity");
            intent.putExtra("extras_value", orderBean);
            getActivity().sendBroadcast(intent);
            total_page = orderBean.getTotal_page();

            List<HelpBean.OrderListBean> orderBeanList = orderBean.getOrder_list();
            // Page 1 replaces the list and later pages append to it. The page counter advances
            // only after the adapter has been notified.
            if (currentPage == 1) orderList.clear();
            if (orderBeanList != null) orderList.addAll(orderBeanList);
            orderAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String method, String statusCode, JSONObject errorObject)
 {
        CommonFunction.stopRefresh(orderLrv);
        // Failure stops the spinner and dismisses the dialog but keeps the page and the list.
        dismissDialog();
    }

    @Override
    public void getData() {
        // The request is made with the application's top activity rather than this fragment's
        // activity, and with an empty string as its fourth argument.
        NetworkRequest.helpOrders(YiGouApplication.getInstance().getTopActivity(), currentPage, type, "", this, this);
    }
}
