/*
 * Shows a paged, single-column list of ScoreListBean rows: getData fetches page currentPage.
 * success replaces scoreList on page 1 or appends to it otherwise, updates total_page and advances
 * currentPage. Pull-to-refresh resets to page 1, and load-more passes both counters to
 * CommonFunction.uploadData with a GetText callback that runs getData. The adapter renders
 * scoreList directly, so changes need notifyDataSetChanged to appear.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.ScoreListAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ScoreListBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 代金券抵扣: paged list of goods a voucher can pay part of (V171218/offsetScoreList).
 */
public class ScoreListActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.score_lrv)
    LRecyclerView scoreLrv;

    /**
     * This list is owned here and read by scoreListAdapter; it is never replaced, only cleared and
     * appended to.
     */
    private List<ScoreListBean> scoreList = new ArrayList<>();
    private ScoreListAdapter scoreListAdapter;
    private int currentPage = 1;
    /**
     * This is the last page count reported by the server, and 1 until the first reply arrives.
     */
    private int total_page = 1;

    @Override
    public int setView() {
        return R.layout.activity_score_list;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("代金券抵扣");
    }

    @Override
    public void initDatas() {
        scoreListAdapter = new ScoreListAdapter(this, scoreList);
        scoreLrv.setLayoutManager(new LinearLayoutManager(this));
        scoreLrv.setAdapter(new LRecyclerViewAdapter(scoreListAdapter));
        scoreLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without this reset, the refreshed rows would be appended after the old ones.
                currentPage = 1;
                getData();
            }
        });
        scoreLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(ScoreListActivity.this, currentPage, total_page, scoreLrv, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        scoreLrv.setRefreshProgressStyle(22);
        // The loading dialog is shown only for this first load, not for refresh or load-more.
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.offsetScoreList(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        try {
            CommonFunction.stopRefresh(scoreLrv);
            total_page = json.getJSONObject("data").getInt("total_page");
            // The rows come from data.goods_list; a null parse result on page 1 leaves the list
            // empty, because it was already cleared.
            List<ScoreListBean> list = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("goods_list"), ScoreListBean.class);
            if (currentPage == 1) {
                scoreList.clear();
            }
            if (list != null) {
                scoreList.addAll(list);
            }
            scoreListAdapter.notifyDataSetChanged();
            // For example, once page 2 of a total_page of 2 parses, currentPage becomes 3, which
            // is past the last page.
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String code, JSONObject json) {
        // This ends the pull or load indicator; since currentPage did not advance, the next
        // attempt repeats the same page.
        CommonFunction.stopRefresh(scoreLrv);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
