/*
 * Shows a paged list of store business entries in a pull-to-refresh recycler view and sends totals
 * to the hosting screen. initDatas sets up the list, adapter and listeners, then fires the first
 * request. getData asks NetworkRequest.MyStore for currentPage of businessType, and the response
 * comes back to success or fail on this fragment. success replaces or appends rows, advances
 * currentPage and broadcasts two count values under the action MyBusinessActivity. Refresh resets
 * currentPage to 1, and load-more compares it with the total_page from the last response.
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
import com.zalmelia.xingbangke.adapter.StoreBusinessAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.StoreBusinessBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreBusinessFragment extends BaseFragment {

    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;
    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter shows new rows
     * after notifyDataSetChanged.
     */
    private List<StoreBusinessBean> checkList;
    /**
     * currentPage is the next page to request, not the last page received. total_page starts at 1,
     * so a load-more before any response still asks for page 1. businessType holds the "type"
     * argument.
     */
    private int currentPage = 1, total_page = 1, businessType;
    private StoreBusinessAdapter StoreBusinessAdapter;

    @Override
    protected int setView() {
        return R.layout.fragement_check_layout;
    }

    @Override
    protected void initDatas() {
        checkList = new ArrayList<>();
        StoreBusinessAdapter = new StoreBusinessAdapter(getActivity(), checkList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(StoreBusinessAdapter);
        fragmentLrvCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentLrvCheck.setAdapter(lRecyclerViewAdapter);
        fragmentLrvCheck.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        fragmentLrvCheck.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignores load-more while the footer already shows Loading, so scrolling does not
                // send duplicate requests for the same page.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(fragmentLrvCheck);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                // Example: after pages 1 to 3 of a total_page of 3 have arrived, currentPage is 4,
                // so the footer switches to TheEnd and no request is made.
                if (currentPage <= total_page) {
                    // loading more
                    getData();
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), fragmentLrvCheck, 10, LoadingFooter.State.Loading, null);
                } else {
                    //the end
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), fragmentLrvCheck, 10, LoadingFooter.State.TheEnd, null);
                }
            }
        });
        showDialog("加载中...");
        getData();
    }

    @Override
    protected void getData() {
        // Passes this as both callbacks, so results arrive at success and fail. businessType must
        // already hold the argument value when this runs.
        NetworkRequest.MyStore(getActivity(), currentPage, businessType, this, this);
    }

    @Override
    protected void initViews() {
        // The arguments must carry an int under "type"; if the key is absent, getInt returns 0.
        businessType = getArguments().getInt("type");
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // Stops the refresh animation first, so it ends even if the parsing below throws.
            CommonFunction.stopRefresh(fragmentLrvCheck);
            total_page = data.getJSONObject("data").getInt("total_page");
            String store_count_day = data.getJSONObject("data").getString("store_count_all");
            String store_count_all = data.getJSONObject("data").getString("money_count_all");
            List<StoreBusinessBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("store_list"), StoreBusinessBean.class);
            // Page 1 means a first load or a refresh, so old rows are dropped before adding; later
            // pages append.
            if (currentPage == 1) {
                checkList.clear();
            }
            if (list != null) {
                checkList.addAll(list);
            }
            StoreBusinessAdapter.notifyDataSetChanged();
            // Advanced only after the parse succeeds, so a failed response leaves the same page to
            // be requested again.
            currentPage++;
            // Sends the totals read from the "data" object to any receiver registered for the
            // action MyBusinessActivity.
            Intent intent = new Intent();
            intent.setAction("MyBusinessActivity");
            intent.putExtra("store_count_all", store_count_all);
            intent.putExtra("store_count_day", store_count_day);
            getActivity().sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only ends the refresh indicator; currentPage and the list stay unchanged.
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }
}
