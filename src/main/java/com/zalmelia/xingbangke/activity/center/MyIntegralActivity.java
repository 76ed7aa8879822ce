/*
 * Shows a paged list of score records below a header that holds totals and two tabs, where
 * integralType 1 selects the "get" records and 2 selects the "pay" records. initViews inflates the
 * header and binds its ViewHolder, and initDatas then adds that header to the list, registers
 * refresh and load-more, and makes the first request. getData requests a page using the shared
 * currentPage and integralType. success fills the header and either replaces or extends checkList
 * before advancing currentPage, and fail only stops the refresh indicator. Tab clicks reset the
 * page and the list before requesting again.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.IntegralAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.IntegralBean;
import com.zalmelia.xingbangke.bean.MyIntegralBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.HttpCode;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyIntegralActivity extends NoImmersionBaseActivity implements View.OnClickListener {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.integral_lrv_list)
    LRecyclerView integralLrvList;
    /**
     * Header row inflated once in initViews; initDatas needs it to already exist when it calls
     * addHeaderView.
     */
    private View headView;
    /**
     * Next page to request. It is reset to 1 by refresh or a tab switch and is advanced only in
     * success, so after the first page loads it holds 2.
     */
    private int currentPage = 1;
    private int total_page = 1;
    private IntegralAdapter integralAdapter;
    /**
     * The adapter is given this exact list instance, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<IntegralBean> checkList;
    private int integralType = 1;
    ViewHolder viewHolder;

    @Override
    public int setView() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("我的代金券");
        headerTvRight.setVisibility(View.VISIBLE);
        headerTvRight.setText("代金券规则");
        // The header is inflated without a parent because LRecyclerViewAdapter places it as the
        // first row of the list.
        headView = LayoutInflater.from(this).inflate(R.layout.header_integral_layout, null);
        viewHolder = new ViewHolder(headView);

    }

    @Override
    public void initDatas() {
        checkList = new ArrayList<>();
        integralAdapter = new IntegralAdapter(this, checkList);
        // The wrapper adds the header row around IntegralAdapter, and the header is attached
        // before the adapter is set on the list.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(integralAdapter);
        integralLrvList.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter.addHeaderView(headView);
        integralLrvList.setRefreshProgressStyle(22);
        integralLrvList.setAdapter(lRecyclerViewAdapter);
        integralLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes success clear checkList before adding rows, so a
                // refresh replaces the list instead of appending duplicates.
                currentPage = 1;
                getData();

            }
        });
        integralLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // getData is reached only through this callback, so whether another page is
                // fetched is left to uploadData, which receives currentPage and total_page; the
                // callback's string argument is ignored.
                CommonFunction.uploadData(MyIntegralActivity.this, currentPage, total_page, integralLrvList, new GetText() {
                    @Override
                    public void getText(String s) {
                        getData();
                    }
                });
            }
        });
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        // The request reads the shared currentPage and integralType, so callers set both before
        // calling.
        NetworkRequest.userScores(this, currentPage, integralType, this, this);

    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject mJsonObjectResultData, String strInterfaceType, boolean boolToAct) {

        try {
            // The indicator is stopped before parsing, so it ends even when getString throws.
            CommonFunction.stopRefresh(integralLrvList);
            MyIntegralBean myIntegralBean = ParseUtils.parseJsonObject(mJsonObjectResultData.getString("data"), MyIntegralBean.class);
            if (myIntegralBean != null) {
                // Concatenating with "" turns each value into a String, so the CharSequence form
                // of setText is used.
                viewHolder.integralTvLevel.setText(myIntegralBean.getLevel() + "");
                viewHolder.integralTvScore.setText(myIntegralBean.getAll_score() + "");
                viewHolder.integralTvGet.setText("代金券获取" + myIntegralBean.getIn_score());
                viewHolder.integralTvPay.setText("代金券支出" + myIntegralBean.getOut_score());
                // total_page is updated on every parsed response, even when the record list is
                // null.
                total_page = myIntegralBean.getTotal_page();
                if (myIntegralBean.getRecord_list() != null) {
                    // Page 1 replaces the rows and later pages append to them. For example, a
                    // refresh while three pages are shown clears the list, adds page 1 and leaves
                    // currentPage at 2.
                    if (currentPage == 1) {
                        checkList.clear();
                    }
                    checkList.addAll(myIntegralBean.getRecord_list());
                    // A null record list leaves currentPage unchanged, so the next load-more asks
                    // for the same page again.
                    currentPage += 1;
                    integralAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged, so the header and the list keep their previous
            // content.
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String strInterfaceType, String strErrorType, JSONObject mJsonObjectResultData) {
        // currentPage is not touched, so retrying requests the same page.
        CommonFunction.stopRefresh(integralLrvList);
    }

    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    @Override
    public void onClick(View view) {
        // This switch handles the header buttons bound through ButterKnife and the two tab texts
        // that the ViewHolder constructor registers.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                // The rules page URL carries the user's token and is opened in a web view.
                String url = HttpCode.URL + "Up/getDell/token/" + new CommonFunction(this).getToken() + "/sign/score_rule";
                UIController.toWebviewActivity(this, "代金券规则", url);
                break;

            // Selecting the get tab highlights it, moves the indicator to the left and restarts
            // paging at page 1 with type 1.
            case R.id.integral_tv_get:
                viewHolder.integralTvGet.setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                viewHolder.integralTvPay.setTextColor(ContextCompat.getColor(this, R.color.gray_22));
                viewHolder.integralViewRight.setVisibility(View.GONE);
                viewHolder.integralViewLeft.setVisibility(View.VISIBLE);
                integralType = 1;
                currentPage = 1;
                checkList.clear();
                // Notifying right after clearing removes the old tab's rows before the new request
                // returns.
                integralAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.integral_tv_pay:
                viewHolder.integralTvGet.setTextColor(ContextCompat.getColor(this, R.color.gray_22));
                viewHolder.integralTvPay.setTextColor(ContextCompat.getColor(this, R.color.orange_button));
                viewHolder.integralViewRight.setVisibility(View.VISIBLE);
                viewHolder.integralViewLeft.setVisibility(View.GONE);
                // As for the get tab, the list is cleared and redrawn before the request, so no
                // income rows stay on screen while the spending records load.
                currentPage = 1;
                integralType = 2;
                checkList.clear();
                integralAdapter.notifyDataSetChanged();
                getData();
                break;

        }
    }

    /**
     * An inner class, so it can register the enclosing activity as the tabs' click listener; its
     * fields are filled from the header view.
     */
    class ViewHolder {
        @Bind(R.id.integral_tv_score)
        LightTextView integralTvScore;
        @Bind(R.id.integral_tv_level)
        LightTextView integralTvLevel;
        @Bind(R.id.integral_tv_get)
        RegularTextView integralTvGet;
        @Bind(R.id.integral_view_left)
        View integralViewLeft;
        @Bind(R.id.integral_tv_pay)
        RegularTextView integralTvPay;
        @Bind(R.id.integral_view_right)
        View integralViewRight;

        ViewHolder(View view) {
            // Binding must run before the listeners are set, because the tab fields are null until
            // then.
            ButterKnife.bind(this, view);
            integralTvGet.setOnClickListener(MyIntegralActivity.this);
            integralTvPay.setOnClickListener(MyIntegralActivity.this);
        }

    }


}
