/*
 * Shows the user's orders as a paged, pull-to-refresh list backed by NetworkRequest.getUserOrder,
 * with this activity passed as the request callback. currentPage and total_page are shared by
 * refresh, load-more, the broadcast receiver and success. Refresh and the broadcast reset to page
 * 1, and success clears the list on page 1, then appends and advances the page. The receiver is
 * registered in initViews and removed in onDestroy, so both must run for each instance.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.UseOrderAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BigOrderBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UseOrderActivity extends NoImmersionBaseActivity {
 @Bind(R.id.header_tv_center)
 LightTextView headerTvCenter;
 @Bind(R.id.use_lrv_content)
 LRecyclerView useLrvContent;
  private List<BigOrderBean> orderList;
  private UseOrderAdapter useOrderAdapter;
  /**
   * The next page to request, starting at 1; success increments it after appending, so a page 1
   * response moves it to 2.
   */
  private int currentPage = 1;
  /**
   * Page count last reported by the server, handed to CommonFunction.uploadData; stays 1 until the
   * first successful response.
   */
  private int total_page = 1;
  private MyReceive myReceive;
    @Override
    public int setView() {
        return R.layout.activity_use_order;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("待使用订单");
        // Any broadcast with the action "UseOrderActivity" reloads the list from page 1 through
        // MyReceive.
        myReceive = new MyReceive();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("UseOrderActivity");
        registerReceiver(myReceive,intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initViews.
        unregisterReceiver(myReceive);
    }

    @Override
    public void initDatas() {
        orderList = new ArrayList<>();
        // The adapter is given the same orderList instance, so success edits that list in place
        // and notifies instead of replacing it.
        useOrderAdapter = new UseOrderAdapter(this, orderList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(useOrderAdapter);
        useLrvContent.setLayoutManager(new LinearLayoutManager(this));
        useLrvContent.setAdapter(lRecyclerViewAdapter);
        useLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a load-more is in flight the refresh is stopped: resetting currentPage to
                // 1 now would make the pending response clear the list and show only the later
                // page.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(useLrvContent);
                if (state == LoadingFooter.State.Loading)
                    CommonFunction.stopRefresh(useLrvContent);
                else {
                    currentPage = 1;
                    getData();
                }
            }
        });
        useLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Whether another page is fetched is left to uploadData, given currentPage and
                // total_page; getData runs only when it invokes the callback.
                CommonFunction.uploadData(UseOrderActivity.this, currentPage, total_page, useLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        useLrvContent.setRefreshProgressStyle(22);
        // First request uses currentPage 1, so its success replaces the empty list.
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // Indicators are stopped before parsing, so a JSON error still ends the refresh and
            // closes the dialog.
            CommonFunction.stopRefresh(useLrvContent);
            dismissDialog();
            // With total_page 3 and currentPage 1, six orders replace the list and currentPage
            // becomes 2; a thrown exception leaves both list and page unchanged.
            total_page = data.getJSONObject("data").getInt("total_page");
            List<BigOrderBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("order"),BigOrderBean.class);
            if(currentPage==1){
                orderList.clear();
            }
            orderList.addAll(list);
            useOrderAdapter.notifyDataSetChanged();
            currentPage+=1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(useLrvContent);
        dismissDialog();
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void getData() {
        // Requests page currentPage with a page size of 6, using the application's top activity as
        // the first argument.
        NetworkRequest.getUserOrder(YiGouApplication.getInstance().getTopActivity(),currentPage,6,UseOrderActivity.this,UseOrderActivity.this);
    }

    /**
     * Reloads from page 1 on each matching broadcast; registered for the "UseOrderActivity" action
     * only.
     */
    class MyReceive extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            currentPage = 1;
            getData();
        }
    }
}
