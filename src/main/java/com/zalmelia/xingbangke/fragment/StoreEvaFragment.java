/*
 * Lists store reviews page by page and sends review counts to the hosting screen. Each time the
 * fragment becomes visible, it rereads type and store_id from its arguments, resets to page 1 and
 * requests data. Refresh does the same reset. Load-more hands the page counters to
 * CommonFunction.uploadData with a callback that calls getData. success broadcasts count_all and
 * count_pic under the action StoreEvaActivity, then replaces or appends the reviews and advances
 * currentPage.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.StoreEvaAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.StoreEvaBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreEvaFragment extends BaseFragment {
    @Bind(R.id.order_lrv)
    LRecyclerView orderLrv;
    /**
     * currentPage is the next page to request. type and storeId are filled from the arguments in
     * setUserVisibleHint and are read by getData.
     */
    private int currentPage = 1, total_page = 1, type;
    private List<StoreEvaBean> storeEvaList;
    private StoreEvaAdapter storeEvaAdapter;
    private String storeId;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 every time the fragment turns visible, so returning to it always
        // shows fresh first-page data.
        if (isVisibleToUser) {
            //可见状态
            type = getArguments().getInt("type");

            storeId = getArguments().getString("store_id");

            currentPage = 1;

            showDialog("加载中...");

            getData();
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_order_layout;
    }

    @Override
    protected void initDatas() {
        storeEvaList = new ArrayList<>();
        storeEvaAdapter = new StoreEvaAdapter(getActivity(), storeEvaList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(storeEvaAdapter);
        orderLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderLrv.setAdapter(lRecyclerViewAdapter);
        orderLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        orderLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The paging decision is left to uploadData, which receives currentPage,
                // total_page and the view. The callback ignores its name argument and just
                // requests the page held in currentPage.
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
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(orderLrv);
            total_page = data.getJSONObject("data").getInt("total_page");
            String count_all = data.getJSONObject("data").getString("count_all");
            String count_pic = data.getJSONObject("data").getString("count_pic");
            // The counts are broadcast before the review list is parsed, so receivers get them
            // even if the list part fails.
            Intent intent = new Intent();
            intent.setAction("StoreEvaActivity");
            intent.putExtra("count_all", count_all);
            intent.putExtra("count_pic", count_pic);
            getActivity().sendBroadcast(intent);
            List<StoreEvaBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("praise_list"), StoreEvaBean.class);
            // Page 1 replaces the old reviews and later pages append. For example, once pages 1
            // and 2 have loaded, currentPage is 3.
            if (currentPage == 1) {
                storeEvaList.clear();
            }
            storeEvaList.addAll(list);
            storeEvaAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only stops the refresh indicator; the paging state is kept.
        CommonFunction.stopRefresh(orderLrv);
    }

    @Override
    public void getData() {
        // Uses the application's top activity as the context instead of getActivity.
        NetworkRequest.getStorePraise(YiGouApplication.getInstance().getTopActivity(), storeId, type, currentPage, this, this);
    }

}
