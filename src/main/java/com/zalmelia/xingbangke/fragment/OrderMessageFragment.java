/*
 * Shows the user's messages as a paged list, loaded from NetworkRequest.userMessage with a fixed
 * third argument of 1. initDatas wires the list and listeners, then shows a loading dialog and
 * requests page 1. Pull-to-refresh resets to page 1, and load-more goes through
 * CommonFunction.uploadData, whose callback calls getData. success stores total_page, replaces the
 * list on page 1 or appends otherwise, and advances currentPage.
 */
package com.zalmelia.xingbangke.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.OrderMessageAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.OrderMessageBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderMessageFragment extends BaseFragment {
    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;
    private OrderMessageAdapter orderMessageAdapter;
    private List<OrderMessageBean> checkList;
    /**
     * Next page to request. It resets to 1 on refresh and grows by 1 after each applied reply.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest reply. It stays 1 until then and is handed to uploadData on
     * load-more.
     */
    private int total_page=1;
    @Override
    protected int setView() {
        return R.layout.fragement_business_layout;
    }

    @Override
    protected void initDatas() {
        checkList = new ArrayList<>();
        orderMessageAdapter = new OrderMessageAdapter(getActivity(),checkList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(
                orderMessageAdapter);
        fragmentLrvCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentLrvCheck.setAdapter(lRecyclerViewAdapter);
        // 设置响应监听
        fragmentLrvCheck.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }


        });

        // 设置加载更多监听
        fragmentLrvCheck.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(getActivity(), currentPage, total_page, fragmentLrvCheck, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        // The first page is requested right after the listeners are set, with a loading dialog
        // shown.
        showDialog("加载中...");
        getData();
    }

    @Override
    protected void getData() {
        // The third argument is always 1 here, and this fragment receives the reply.
        NetworkRequest.userMessage(getActivity(),currentPage,1,this,this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(fragmentLrvCheck);
            // total_page is stored before parsing, so load-more uses the newest count.
            total_page = data.getJSONObject("data").getInt("total_page");
            List<OrderMessageBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("message_list"),OrderMessageBean.class);
            if (currentPage==1){
                checkList.clear();
            }
            // A null parse result adds nothing, but the adapter is still notified and the page
            // still advances.
            if (list!=null) {
                checkList.addAll(list);
            }
            orderMessageAdapter.notifyDataSetChanged();
            currentPage+=1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the refresh indicator is stopped, and currentPage stays on the page that failed.
     */
    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }

}
