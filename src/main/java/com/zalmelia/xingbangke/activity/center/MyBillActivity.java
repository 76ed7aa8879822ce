/*
 * Shows a paged list of bill records under a header. The header shows either the year-month of the
 * top record or a chosen date range with its expense and income totals. initDatas builds the
 * header, adapter and refresh/load-more listeners, then requests page 1. getData sends currentPage
 * with the date range, and success parses the reply, replacing the list on page 1 or appending to
 * it otherwise, then advances currentPage. Tapping the right header text opens SelectTimeActivity
 * for a result, and a returned range switches selectType to 1 and reloads from page 1.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.MyBillAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BillBean;
import com.zalmelia.xingbangke.bean.TimeBean;
import com.zalmelia.xingbangke.customview.HeaderBillLayout;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyBillActivity extends NoImmersionBaseActivity {


    @Bind(R.id.bill_lrv_list)

    LRecyclerView useLrvContent;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    /**
     * Next page to request. It resets to 1 on refresh or a new range and goes up by one after each
     * parsed reply, so it runs one ahead of the last loaded page.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; load-more passes it with currentPage to
     * CommonFunction.uploadData.
     */
    private int total_page =1;
    private MyBillAdapter myBillAdapter;
    private List<BillBean> billList;
    private HeaderBillLayout billLayout;
    private int imageY;
    private ViewHolder holder;
    /**
     * startTime and endTime stay empty until a range comes back from SelectTimeActivity; getData
     * sends them as they stand.
     */
    private String startTime ="";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with an Intent counts as a range pick, whatever the request or result code. A
        // null TimeBean under extras_value would throw here.
        if (data!=null){
            currentPage =1;
            TimeBean timeBean = (TimeBean) data.getSerializableExtra("extras_value");
            startTime=timeBean.getStartTime();
            endTime=timeBean.getEndTime();
            selectType = 1;
            // initDatas hides the totals line, and it becomes visible only once a range is in
            // effect.
            holder.billTvIncomePay1.setVisibility(View.VISIBLE);
            getData();
        }
    }

    private String endTime="";
    /**
     * 0 shows the month of the top record, 1 shows the chosen range with totals; the shown code
     * sets it to 1 and never back to 0.
     */
    private int selectType = 0;

    @Override
    public int setView() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initViews() {

        headerTvCenter.setText("我的账单");
        headerTvRight.setText("筛选");
    }

    @Override
    public void initDatas() {

        billLayout = new HeaderBillLayout(this);
         // holder must exist before the first reply arrives, because success and onActivityResult
         // write into its text views.
         holder = new ViewHolder(billLayout);
        holder.billTvIncomePay1.setVisibility(View.GONE);
        billList = new ArrayList<>();
        myBillAdapter = new MyBillAdapter(this,billList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(myBillAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        useLrvContent.setLayoutManager(manager);
        // Adding the header to the wrapping adapter keeps it above the bill rows while
        // myBillAdapter only sees billList.
        lRecyclerViewAdapter.addHeaderView(billLayout);
        useLrvContent.setAdapter(lRecyclerViewAdapter);
        useLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 but keeps the current range and selectType.
                currentPage=1;
                getData();
            }
        });
        useLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // uploadData receives the page counters and the list view, and its GetText
                // callback is what issues the next request.
                CommonFunction.uploadData(MyBillActivity.this, currentPage,total_page, useLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });
        useLrvContent.setRefreshProgressStyle(22);
        // The dialog is shown before the first request; success and fail only stop the list's
        // refresh.
        showDialog("加载中...");
        getData();
    }
    /**
     * 请求网络数据
     */
    @Override
    public void getData() {
        // Both page and range come from fields, so callers set currentPage, startTime and endTime
        // before calling.
        NetworkRequest.getBillList(this,currentPage,startTime,endTime,this,this);
    }

    /**
     * 监听滚动事件
     */
    private void scrollview() {
        //监听滚动事件
        useLrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array is fresh and never filled, so imageY is always 0 after this step.
                int [] uiScroll = new int[2];
                imageY = uiScroll[1];
                DialogUtils.showLog("addOnScrollListener",imageY+"---"+billLayout.getDistanceY());
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //最后一个可见item的位置
                    linearManager.findLastVisibleItemPosition();
                    //可见视图的第一个item位置
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    DialogUtils.showLog("firstItemPosition",""+firstItemPosition);
                    // Only in month mode does the header follow scrolling, showing the first seven
                    // characters of the first visible record's deal_time.
                    if (selectType == 0){
                        if (billList!=null&&billList.size()>firstItemPosition){
                            DialogUtils.showLog("firstItemPosition",""+billList.get(firstItemPosition).getDeal_time());
                            // A deal_time shorter than seven characters throws
                            // StringIndexOutOfBoundsException here.
                            String time =  billList.get(firstItemPosition).getDeal_time().substring(0,7);
                            holder.billHeaderTvTime.setText(time);
                        }

                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (billLayout != null){
                    int getTop = billLayout.getDistanceY();
                    if (getTop <= imageY){
                    }
                }

            }
        });
    }

    @Override
    public boolean isNull() {
        return false;
    }
    /**
     * Wraps the header layout; ButterKnife.bind in the constructor fills its fields from that
     * view.
     */
    static class ViewHolder{
        @Bind(R.id.bill_header_tv_time)
        RegularTextView billHeaderTvTime;
        @Bind(R.id.bill_tv_income_pay1)
        RegularTextView billTvIncomePay1;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // The spinner is stopped first, so it stops even if parsing below throws.
            CommonFunction.stopRefresh(useLrvContent);
            // A missing key throws JSONException, which the catch swallows; currentPage then stays
            // unchanged, so the next load asks for the same page.
            total_page = data.getJSONObject("data").getInt("total_page");
            String money_in = data.getJSONObject("data").getString("money_in");
            String money_out = data.getJSONObject("data").getString("money_out");
            List<BillBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("bill_list"),BillBean.class);
            // On page 1 the header is set from the first record, and the old list is dropped
            // before the new rows are added. An empty page 1 still clears the list but leaves the
            // header text as it was.
            if (currentPage == 1){
                if (list.size()>0){
                    if (selectType == 0){
                        String time = list.get(0).getDeal_time().substring(0,7);
                        holder.billHeaderTvTime.setText(time);
                    }else{
                        // In range mode the totals are copied onto the first record and also shown
                        // in the header as expense then income.
                        list.get(0).setMoney_out(money_out);
                        list.get(0).setMoney_in(money_in);
                        holder.billHeaderTvTime.setText(startTime+"至"+endTime);
                        holder.billTvIncomePay1.setText("支出"+money_out+"   收入"+money_in);
                    }
                }
                billList.clear();
            }
            billList.addAll(list);
            // The adapter receives selectType on every load, so rows follow the current mode.
            myBillAdapter.setType(selectType);
            myBillAdapter.notifyDataSetChanged();
            // For example, after page 1 loads, currentPage becomes 2 for the next load-more.
            currentPage++;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only the refresh stops; currentPage is kept, so retrying requests the same page.
        CommonFunction.stopRefresh(useLrvContent);
    }


    @OnClick({R.id.header_iv_left, R.id.header_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right:
                // The chosen range comes back through onActivityResult.
                UIController.toValueForResultActivity(MyBillActivity.this,SelectTimeActivity.class,"");

                break;
        }
    }
}
