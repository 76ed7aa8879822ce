/*
 * Shows system messages in a paged pull-to-refresh list. initDatas sets up the list, adapter and
 * listeners, then requests the first page. getData calls NetworkRequest.userMessage with
 * currentPage. success clears the list for page 1, appends the message_list rows and advances
 * currentPage. Load-more passes currentPage and total_page to CommonFunction.uploadData, whose
 * callback requests the next page.
 */
package com.zalmelia.xingbangke.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SystemMessageAdapter;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.SystemMessageBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageFragment extends BaseFragment {

    @Bind(R.id.fragment_lrv_check)
    LRecyclerView fragmentLrvCheck;
    private List<SystemMessageBean> checkList;
    /**
     * currentPage is the next page to request; total_page is replaced by each response.
     */
    private int currentPage = 1, total_page = 1;
    private SystemMessageAdapter systemMessageAdapter;

    @Override
    protected int setView() {
        return R.layout.fragement_business_layout;
    }

    @Override
    protected void initDatas() {
        checkList = new ArrayList<>();
        systemMessageAdapter = new SystemMessageAdapter(getActivity(), checkList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(systemMessageAdapter);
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
                // The callback ignores its string argument and requests the page currently held in
                // currentPage.
                CommonFunction.uploadData(getActivity(), currentPage, total_page, fragmentLrvCheck, new GetText() {
                    @Override
                    public void getText(String name) {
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
        // Sends the page together with a fixed second argument of 2; results come back to success
        // and fail on this fragment.
        NetworkRequest.userMessage(getActivity(), currentPage, 2, this, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(fragmentLrvCheck);
            total_page = data.getJSONObject("data").getInt("total_page");
            List<SystemMessageBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("message_list"), SystemMessageBean.class);
            // A refresh or first load sets currentPage to 1, so the old messages are cleared
            // before the new page is added.
            if (currentPage == 1) {
                checkList.clear();
            }
            // A null parse result adds nothing, but the page still counts as loaded.
            if (list != null) {
                checkList.addAll(list);
            }
            systemMessageAdapter.notifyDataSetChanged();
            // Example: after page 2 arrives, currentPage becomes 3 for the next load-more.
            currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only ends the refresh indicator; the list and currentPage are left as they were.
        CommonFunction.stopRefresh(fragmentLrvCheck);
    }
}
