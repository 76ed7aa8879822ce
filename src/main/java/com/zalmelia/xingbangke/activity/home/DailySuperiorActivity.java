/*
 * Loads a paged goods list into a two-column grid: getData requests the page in currentPage.
 * success replaces the list on page 1 or appends to it otherwise, then records total_page and
 * advances currentPage. Pull-to-refresh resets to page 1, while load-more hands both counters to
 * CommonFunction.uploadData, which calls getData back through GetText. productList is shared with
 * the adapter, so changes appear after notifyDataSetChanged.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.DailySuperiorAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 每日臻选: paged two-column goods list (HomeCenter/selectGoodsList); a row opens the goods.
 */
public class DailySuperiorActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.daily_lrv)
    LRecyclerView dailyLrv;

    /**
     * The adapter holds this same list; it is only cleared and appended to in place.
     */
    private List<ProductBean> productList = new ArrayList<>();
    private DailySuperiorAdapter dailySuperiorAdapter;
    private int currentPage = 1;
    private int total_page = 1;

    @Override
    public int setView() {
        return R.layout.activity_daily_superior;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("每日臻选");
    }

    @Override
    public void initDatas() {
        dailySuperiorAdapter = new DailySuperiorAdapter(this, productList);
        // A span count of 2 places two goods on each row.
        dailyLrv.setLayoutManager(new GridLayoutManager(this, 2));
        dailyLrv.setAdapter(new LRecyclerViewAdapter(dailySuperiorAdapter));
        dailyLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        dailyLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(DailySuperiorActivity.this, currentPage, total_page, dailyLrv, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        dailyLrv.setRefreshProgressStyle(22);
        // The first load is started here directly, not through the refresh listener, while
        // currentPage is still 1.
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.selectGoodsList(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        try {
            CommonFunction.stopRefresh(dailyLrv);
            // For example, if total_page comes back as 3 for page 1, the next load-more sees
            // currentPage 2 and total_page 3.
            total_page = json.getJSONObject("data").getInt("total_page");
            List<ProductBean> list = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("goods_list"), ProductBean.class);
            if (currentPage == 1) {
                productList.clear();
            }
            if (list != null) {
                productList.addAll(list);
            }
            dailySuperiorAdapter.notifyDataSetChanged();
            // currentPage advances only when the reply parsed; after a failure it keeps its value,
            // so the same page is asked for again.
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String code, JSONObject json) {
        // This ends the refresh or load-more indicator on failure; the list and the page counters
        // stay as they were.
        CommonFunction.stopRefresh(dailyLrv);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
