/*
 * Shows the list of courier companies to pick from. initDatas sets up the list with refresh and
 * load-more, then fetches it once behind a loading dialog. Every fetch goes through getData to
 * getExpress, and its reply arrives in success, which refills ExpressList. A failure only stops
 * the refresh spinner.
 */
package com.zalmelia.xingbangke.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SelectExpressAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ExpressBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectExpressActivity extends NoImmersionBaseActivity {

    @Bind(R.id.express_lrv_content)
    LRecyclerView expressLrvContent;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    /**
     * Shared by expressAdapter. The list is cleared and refilled in place rather than reassigned,
     * so the adapter keeps seeing it.
     */
    private List<ExpressBean> ExpressList;
    /**
     * Refresh resets currentPage to 1 and nothing here raises it, so every reply clears and
     * refills the list. total_page stays 1.
     */
    private int currentPage = 1;
    private int total_page = 1;
    private SelectExpressAdapter expressAdapter;

    @Override
    public int setView() {
        return R.layout.activity_select_express;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("选择快递公司");
    }

    @Override
    public void initDatas() {
        ExpressList = new ArrayList<>();
        expressAdapter = new SelectExpressAdapter(this, ExpressList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(expressAdapter);
        expressLrvContent.setLayoutManager(new LinearLayoutManager(this));
        expressLrvContent.setAdapter(lRecyclerViewAdapter);

        expressLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });

        expressLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The callback re-runs getData. getExpress takes no page number, so this requests
                // the same list again.
                CommonFunction.uploadData(SelectExpressActivity.this, currentPage, total_page, expressLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });

        // The dialog is shown only for the first fetch; refreshes rely on the list's own spinner.
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.getExpress(this, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // The spinner is stopped before parsing, so a JSON error cannot leave it running.
            CommonFunction.stopRefresh(expressLrvContent);

            // The reply's data field holds the courier array. A null parse leaves the cleared list
            // empty.
            List<ExpressBean> list = ParseUtils.parseJsonArray(data.getString("data"), ExpressBean.class);

            if (currentPage == 1) {
                ExpressList.clear();
            }
            if (list != null) {
                ExpressList.addAll(list);
            }
            expressAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        CommonFunction.stopRefresh(expressLrvContent);
    }


    /**
     * The header's back view closes the screen.
     */
    @OnClick(R.id.header_iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
