/*
 * Shows the user's share records as a two-column grid that loads page by page from the server.
 * currentPage and total_page drive the paging: getData requests currentPage, and success replaces
 * the list on page 1 or appends to it otherwise, then advances currentPage. Pull-to-refresh resets
 * currentPage to 1. Load-more goes through CommonFunction.uploadData with both counters, and its
 * callback calls getData again. success and fail both stop the refresh indicator and dismiss the
 * dialog.
 */
package com.zalmelia.xingbangke.activity.center;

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

public class ShareRecordActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.use_lrv_content)
    LRecyclerView useLrvContent;
    /**
     * Next page to request; it starts at 1 and is advanced only by a successful response.
     */
    private int currentPage = 1;
    /**
     * Page count reported by the last response, read by the load-more path.
     */
    private int total_page = 1;
    private List<ProductBean> productList;
    private DailySuperiorAdapter shareRecordAdapter;
    @Override
    public int setView() {
        return R.layout.activity_use_order;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("分享记录");
    }

    @Override
    public void initDatas() {
        productList = new ArrayList<>();
        shareRecordAdapter = new DailySuperiorAdapter(ShareRecordActivity.this, productList);
        // The LRecyclerView receives this wrapper, while data changes are still signalled on the
        // inner shareRecordAdapter that holds productList.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(shareRecordAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ShareRecordActivity.this, 2);
        useLrvContent.setLayoutManager(gridLayoutManager);
        useLrvContent.setAdapter(mLRecyclerViewAdapter);
        useLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes success clear the old list before it adds the fresh
                // page.
                currentPage = 1;
                getData();

            }
        });
        useLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(ShareRecordActivity.this, currentPage, total_page, useLrvContent, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        // refresh indicator style id
        useLrvContent.setRefreshProgressStyle(22);
        getData();

    }



    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String code, boolean isFirst) {
        try {
            CommonFunction.stopRefresh(useLrvContent);
            dismissDialog();
            // total_page is stored before share_list is parsed. If the list fails to parse, the
            // page count is still updated, but productList and currentPage stay unchanged.
            total_page = json.getJSONObject("data").getInt("total_page");
            List<ProductBean> newProductList = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("share_list"), ProductBean.class);
            if (currentPage == 1) {
                productList.clear();
            }
            productList.addAll(newProductList);
            shareRecordAdapter.notifyDataSetChanged();
            // Example: the first load requests page 1, shows it and sets currentPage to 2. The
            // next load-more requests page 2 and leaves currentPage at 3.
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String json, JSONObject jsonObject) {
        CommonFunction.stopRefresh(useLrvContent);

        dismissDialog();
    }


    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void getData() {
        NetworkRequest.shareList(ShareRecordActivity.this, currentPage, this, this);
    }
}
