/*
 * Pages through orders fetched by NetworkRequest.getUserOrder into an LRecyclerView. initDatas
 * wires the refresh and load-more listeners and requests the first page. success stops the refresh
 * indicator, records total_page, clears the list on page 1, appends the parsed orders and advances
 * currentPage. fail only stops the indicator.
 */
package com.zalmelia.xingbangke.activity.center;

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
import com.zalmelia.xingbangke.adapter.ReturnAdapter;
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

public class ReturnActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.return_lrv_content)
    LRecyclerView returnLrvContent;
    private ReturnAdapter useOrderAdapter;
    private List<BigOrderBean> orderList;
    /**
     * Always the next page to request; success moves it forward only after a page's orders are
     * added, so a failed or unparseable response leaves it where it was.
     */
    private int currentPage = 1; //当前页数
    private int total_page = 1; //总页数

    @Override
    public int setView() {
        return R.layout.activity_return;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("退款/退货");
    }

    @Override
    public void initDatas() {
        orderList = new ArrayList<>();
        useOrderAdapter = new ReturnAdapter(this, orderList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(useOrderAdapter);
        returnLrvContent.setLayoutManager(new LinearLayoutManager(this));
        returnLrvContent.setAdapter(lRecyclerViewAdapter);
        //设置刷新监听
        returnLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is refused while the footer still shows a load-more in progress.
                // Otherwise that pending response would arrive with currentPage already reset to
                // 1, clear the list and show a later page as the first. So the indicator is
                // stopped and no request is sent.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(returnLrvContent);
                if (state == LoadingFooter.State.Loading) { //加载过程中不能刷新
                    CommonFunction.stopRefresh(returnLrvContent);
                } else {
                    currentPage = 1;
                    getData();
                }
            }
        });
        //设置加载更多监听
        returnLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(ReturnActivity.this, currentPage, total_page, returnLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        //刷新动画样式
        returnLrvContent.setRefreshProgressStyle(22);
        // currentPage is still 1 here, so the first response replaces the empty list and leaves
        // currentPage at 2.
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // Called before parsing so the indicator stops even if the body is malformed. The
            // catch covers any exception, so a problem after this point skips the increment and
            // the next load-more asks for the same page.
            CommonFunction.stopRefresh(returnLrvContent);
            JSONObject jsonObject = data.getJSONObject("data");
            total_page = jsonObject.getInt("total_page");
            List<BigOrderBean> dataList = ParseUtils.parseJsonArray(jsonObject.getString("order"), BigOrderBean.class);
            // Example: a refresh sets currentPage to 1; its response clears the list, adds page 1
            // and leaves currentPage at 2 for the next load-more.
            if (currentPage == 1) { //第一页清空
                orderList.clear();
            }
            orderList.addAll(dataList);
            useOrderAdapter.notifyDataSetChanged();
            //刷新后的页数
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(returnLrvContent);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void getData() {
        // Sends the current page together with the fixed argument 4; the result comes back to this
        // activity through success or fail.
        NetworkRequest.getUserOrder(this, currentPage, 4, this, this);
    }

}
