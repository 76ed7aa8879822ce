/*
 * Shows a paged list of earnings records and keeps a page counter in step with the server's
 * replies. Becoming visible, pull-to-refresh and a matching broadcast each reset currentPage to 1
 * and call getData, which asks NetworkRequest.userEarnList for that page with the current type,
 * category and condition. Load-more hands currentPage and total_page to CommonFunction.uploadData,
 * whose callback also calls getData. success then replaces or extends orderList, forwards the
 * earned total in a "MoneyActivity" broadcast and advances the page. The receiver is registered in
 * initViews and unregistered in onDestroyView.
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
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.MoneyAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.MoneyBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoneyFragment extends BaseFragment {
    @Bind(R.id.order_lrv)
    LRecyclerView orderLrv;
    /**
     * Next page to request. It starts at 1, and success adds 1 after each page it applies, so
     * after the first reply it is 2.
     */
    private int currentPage = 1;
    private List<MoneyBean> orderList;
    /**
     * Page count from the last reply. It stays 1 until a reply arrives and is handed to uploadData
     * together with currentPage on load-more.
     */
    private int total_page=1;
    private int category;
    /**
     * Filter sent with every request. It stays 0 until a broadcast supplies a "condition" extra,
     * and later requests keep the last value received.
     */
    private int condition;
    private MoneyAdapter orderAdapter;
    private int type;
    /**
     * Null means no receiver is registered. initViews checks it, and onDestroyView resets it so
     * that a rebuilt view registers again.
     */
    private MyReceive myReceive;
    private IntentFilter intentFilter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当fragment可以被用户看到的时候才加载数据，即调用到该方法并且isVisibleToUser为true时加载
        if (isVisibleToUser) {
            // The arguments are read here as well, so a request made on becoming visible carries
            // the current type and category.
            category = getArguments().getInt("order_type");
            type = getArguments().getInt("type");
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
        orderAdapter = new MoneyAdapter(getActivity(), orderList);
        // The LRecyclerView takes this wrapping adapter rather than MoneyAdapter itself.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(orderAdapter);
        orderLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderLrv.setAdapter(lRecyclerViewAdapter);
        // 设置响应监听
        orderLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        // 设置加载更多监听
        orderLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already names the next page at this point, because success advances
                // it after each reply.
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
        category = getArguments().getInt("order_type");
        type = getArguments().getInt("type");
        // The receiver is registered at most once per view. The action joins the class name,
        // type and category; for example, type 2 and category 1 give "MoneyFragment21".
        if (myReceive==null){
            myReceive = new MyReceive();
            intentFilter = new IntentFilter();
            String action = "MoneyFragment"+type+category;
            intentFilter.addAction(action);
            getActivity().registerReceiver(myReceive, intentFilter);
        }

    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(orderLrv);
            // total_page is saved before the list is parsed, so the next load-more compares
            // against the newest count.
            total_page = data.getJSONObject("data").getInt("total_page");
            String earn_money = data.getJSONObject("data").getString("earn_money");
            // The earned total goes out on every reply, later pages included, as a "MoneyActivity"
            // broadcast with an "earn_money" extra.
            Intent intent = new Intent();
            intent.setAction("MoneyActivity");
            intent.putExtra("earn_money",earn_money);
            getActivity().sendBroadcast(intent);
            List<MoneyBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("earn_list"), MoneyBean.class);
            // Page 1 replaces the list and any later page appends to it. For example, page 1 with
            // 10 items followed by page 2 with 10 more leaves 20 rows.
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
     * This only stops the refresh and hides any dialog. currentPage is unchanged, so a retry asks
     * for the same page.
     */
    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(orderLrv);
        dismissDialog();
    }

    @Override
    public void getData() {
        // The request uses the top activity from YiGouApplication as its context, and this
        // fragment is passed twice as listener for the reply.
        NetworkRequest.userEarnList(YiGouApplication.getInstance().getTopActivity(), currentPage,type,category,condition,this,this);
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws when the receiver is not registered. The exception is only
        // printed so that teardown continues.
        try {
            getActivity().unregisterReceiver(myReceive);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Cleared after unregistering so that initViews registers a fresh receiver when the view
        // is rebuilt.
        myReceive = null;
        super.onDestroyView();
    }

    class MyReceive extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // A matching broadcast restarts from page 1 with its "condition" extra, or with 0 when
            // the extra is absent.
            currentPage = 1;
            condition = intent.getIntExtra("condition",0);
            getData();
        }
    }
}
