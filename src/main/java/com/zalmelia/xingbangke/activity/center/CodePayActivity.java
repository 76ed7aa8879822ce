/*
 * Pages the scan-to-pay order list from the server into an LRecyclerView. Pull to refresh resets
 * currentPage to 1 and calls getData. Load more goes through CommonFunction.uploadData with
 * currentPage and total_page, which may call getData for the next page. Each successful answer
 * stops the refresh, replaces the list on page 1 or appends to it otherwise, and advances
 * currentPage. A result returned from another screen updates the praise flag of one row.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.CodePayAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CodePayBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码消费
 */
public class CodePayActivity extends NoImmersionBaseActivity {
    @Bind(R.id.code_lrv_list)
    LRecyclerView codeLrvList;
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;

    private CodePayAdapter codePayAdapter;
    private List<CodePayBean> codePayList;

    /**
     * The next page to request. It starts at 1 and goes up by one after each parsed answer, so
     * after page 1 loads it holds 2.
     */
    private int currentPage = 1;
    /**
     * The page count last reported by the server. It starts at 1 so load more has a value before
     * the first answer arrives.
     */
    private int total_page = 1;


    @Override
    public int setView() {
        return R.layout.activity_code_pay;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("扫码付订单");
    }

    @Override
    public void initDatas() {
        codePayList = new ArrayList<>();
        codePayAdapter = new CodePayAdapter(this, codePayList);
        // The list adapter is wrapped in LRecyclerViewAdapter, which is what LRecyclerView takes.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(codePayAdapter);

        codeLrvList.setLayoutManager(new LinearLayoutManager(this));
        codeLrvList.setAdapter(lRecyclerViewAdapter);
        codeLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });

        codeLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(CodePayActivity.this, currentPage, total_page, codeLrvList, new GetText() {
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
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        NetworkRequest.orderCenter(this, currentPage, this, this);
    }

    @Override
    public void success(JSONObject jsonObj, String tag, boolean boo) {
        try {
            // Stopped before parsing, so a bad answer still ends the refresh animation.
            CommonFunction.stopRefresh(codeLrvList);

            JSONObject dataObj = jsonObj.getJSONObject("data");
            total_page = dataObj.getInt("total_page");

            String instore_list = dataObj.getString("instore_list");
            List<CodePayBean> infoList = ParseUtils.parseJsonArray(instore_list, CodePayBean.class);

            // currentPage still equals the page just requested here, since it advances only at the
            // end.
            if(currentPage == 1){
                codePayList.clear();
            }

            if(null != infoList){
                codePayList.addAll(infoList);
            }
            codePayAdapter.notifyDataSetChanged();

            // Not reached on a JSONException, so a failed parse leaves the same page to be
            // requested again.
            ++currentPage;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String tag, String errorNo, JSONObject strMsg) {
        // A failure only stops the refresh; currentPage stays the same.
        CommonFunction.stopRefresh(codeLrvList);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data != null){
            // The returned bean's position indexes codePayList directly, so it points at the right
            // row only if the list has not changed since that screen was opened.
            CodePayBean codePayBean = (CodePayBean) data.getSerializableExtra("extras_value");

            codePayList.get(codePayBean.getPosition()).setIs_praise(codePayBean.getIs_praise());
            codePayAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
