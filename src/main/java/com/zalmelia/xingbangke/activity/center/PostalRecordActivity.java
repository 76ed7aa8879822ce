/*
 * Lists the user's withdrawal records page by page. initDatas builds the adapter around
 * recordList, wires pull-to-refresh and load-more to getData, and fetches the first page. Each
 * response lands in success, which stops the refresh indicator, stores the server's page count,
 * appends the parsed records and advances currentPage. fail only stops the indicator.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.PostalRecordAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.PostalRecordBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PostalRecordActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.record_lrv_list)
    LRecyclerView recordLrvList;
    private PostalRecordAdapter recordAdapter;
    private List<PostalRecordBean> recordList;
    /**
     * Holds the next page to request, not the last page shown: it starts at 1 and success
     * increments it after each page is applied, so after the first response it is 2.
     */
    private int currentPage = 1; //当前页数
    /**
     * Updated from every response and handed with currentPage to CommonFunction.uploadData on
     * load-more; getData is reached only through that helper's callback.
     */
    private int total_page = 1; //总页数

    @Override
    public int setView() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("提现记录");
    }

    @Override
    public void initDatas() {
        recordList = new ArrayList<>();
        recordAdapter = new PostalRecordAdapter(this, recordList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(recordAdapter);
        recordLrvList.setLayoutManager(new LinearLayoutManager(this));
        recordLrvList.setAdapter(lRecyclerViewAdapter);
        //设置刷新监听
        recordLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next success clear the list before adding, so a
                // refresh replaces the records instead of appending them.
                currentPage = 1;
                getData();
            }
        });
        //设置加载更多监听
        recordLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(PostalRecordActivity.this, currentPage, total_page, recordLrvList, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        // getData itself shows no dialog, so only this first fetch displays the loading dialog.
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.outCashRecord(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // Stopping the refresh first means the indicator stops even when the JSON below is
            // malformed.
            CommonFunction.stopRefresh(recordLrvList);
            JSONObject jsonObject = data.getJSONObject("data");
            total_page = jsonObject.getInt("total_page"); //总页数
            List<PostalRecordBean> postalRecordList = ParseUtils.parseJsonArray(jsonObject.getString("out_list"), PostalRecordBean.class);
            if (currentPage == 1) {  //第一页清空
                recordList.clear();
            }
            // A null parse result skips the add but still notifies and increments, so an empty
            // page still moves currentPage on.
            if (postalRecordList != null) {
                recordList.addAll(postalRecordList);
            }
            recordAdapter.notifyDataSetChanged();
            // If getJSONObject, getInt or getString throws, this line is skipped and the next
            // load-more requests the same page again.
            currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(recordLrvList);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
        }
    }
}
