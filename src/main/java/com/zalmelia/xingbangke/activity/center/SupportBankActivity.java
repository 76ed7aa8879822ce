/*
 * Lists the supported banks, loaded from the network into a pull-to-refresh list. initDatas builds
 * the list, its adapter and listeners, then shows a loading dialog and sends the first request;
 * success and fail both stop the refresh indicator. Pull-down resets currentPage to 1 so the next
 * success replaces the rows. Load-more passes the current and total page counts to
 * CommonFunction.uploadData, which requests data again through its callback.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SupportBankAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BankBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportBankActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.support_lrv_List)
    LRecyclerView supportLrvList;
    /**
     * The page to show next, where 1 means the next result replaces the list instead of being
     * appended; it is incremented after each successful response.
     */
    private int currentPage = 1;
    private int total_page = 1;
    /**
     * The adapter is built over this same list, so changes made here show up after
     * notifyDataSetChanged.
     */
    List<BankBean> bankList;
    private SupportBankAdapter supportBankAdapter;

    @Override
    public int setView() {
        return R.layout.activity_support_bank;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("支持银行卡");
    }

    @Override
    public void getData() {
        NetworkRequest.getCooperativeBank(this, this, this);
    }

    @Override
    public void initDatas() {
        bankList = new ArrayList<>();
        supportBankAdapter = new SupportBankAdapter(this, bankList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(supportBankAdapter);
        supportLrvList.setLayoutManager(new LinearLayoutManager(this));
        supportLrvList.setAdapter(lRecyclerViewAdapter);
        supportLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
        supportLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(SupportBankActivity.this,currentPage,total_page
                ,supportLrvList, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        supportLrvList.setRefreshProgressStyle(22);
        showDialog("加载中...");
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            CommonFunction.stopRefresh(supportLrvList);
            // The banks are parsed from the bank string inside data. A missing key throws
            // JSONException, which is printed and leaves both the list and the page number as they
            // were.
            List<BankBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("bank"), BankBean.class);
            // On page 1, for example after a pull-down, the old rows are cleared first; on later
            // pages the new rows are appended.
            if (currentPage == 1) {
                bankList.clear();
            }
            // A null parse result adds nothing but still counts as a loaded page, because
            // currentPage is advanced below.
            if (list != null) {
                bankList.addAll(list);
            }
            supportBankAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Failure only stops the refresh indicator; currentPage is not advanced, so the next
        // attempt starts again from the same page.
        CommonFunction.stopRefresh(supportLrvList);
    }

    /**
     * No view id is needed here, since the back arrow is the only view bound to this method.
     */
    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
