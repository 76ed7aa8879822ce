/*
 * Shows a paged list of BusinessBean items in a pull-to-refresh recycler view. initDatas wires the
 * adapters and listeners, then asks for page 1. getData requests currentPage, and the success
 * callback appends the parsed items and advances the page. Refresh resets currentPage to 1 so the
 * next success replaces the list. Load-more hands currentPage and total_page to a shared helper,
 * whose GetText callback calls getData.
 */
package com.zalmelia.xingbangke.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.BusinessAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.BusinessBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessFragment extends BaseFragment {


    private List<BusinessBean> checkList;
    private BusinessAdapter businessAdapter;
    /**
     * Next page to request, starting at 1. It advances only after a parsed success, so a failed
     * request retries the same page.
     */
    private int currentPage=1;
    /**
     * Page count from the last response, passed to the load-more helper.
     */
    private int total_page=1;
    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;
    @Override
    protected int setView() {
        return R.layout.fragement_business_layout;
    }

    @Override
    protected void initDatas() {

        checkList = new ArrayList<>();
        businessAdapter=new BusinessAdapter(getActivity(),checkList);
        // LRecyclerView receives this wrapper, while items are added to checkList, the list handed
        // to businessAdapter.
        LRecyclerViewAdapter lRecyclerViewAdapter=new LRecyclerViewAdapter(businessAdapter);
        fragmentLrvCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentLrvCheck.setAdapter(lRecyclerViewAdapter);
        fragmentLrvCheck.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
        fragmentLrvCheck.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(getActivity(), currentPage, total_page, fragmentLrvCheck, new GetText() {
                    @Override
                    public void getText(String string) {
                        getData();
                    }
                });
            }
        });
        showDialog("加载中...");
        getData();
    }

    @Override
    protected void getData() {
        // Requests page currentPage and passes this fragment, whose success and fail overrides
        // handle the reply.
        NetworkRequest.userCollect(getActivity(),currentPage,2,this,this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(JSONObject data, String code, boolean msg) {
        try {
            CommonFunction.stopRefresh(fragmentLrvCheck);
             total_page = data.getJSONObject("data").getInt("total_page");
            List<BusinessBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("collect"), BusinessBean.class);
            // Example: after a refresh currentPage is 1, so old rows are cleared, the new page is
            // added and currentPage becomes 2. A later load-more with currentPage 2 appends
            // instead.
            if (currentPage==1){
                checkList.clear();
            }
            if(list!=null&&list.size()>0)
            {
                checkList.addAll(list);
            }
            businessAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String code, String msg, JSONObject data) {
        // Only the refresh or load-more indicator is stopped. currentPage is kept, so the same
        // page is asked for next time.
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }
}
