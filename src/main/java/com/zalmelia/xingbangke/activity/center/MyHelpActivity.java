/*
 * Shows help-sales records for one chosen month in a paged pull-to-refresh list, under a header
 * with totals and three sort controls. initViews inflates the header and binds its ViewHolder
 * before initDatas adds it to the adapter, so that order is required. Every reload goes through
 * getData, which sends the current page, searchType, searchSort and month string; the response
 * arrives in success or fail. Month arrows, sort headers and pull-to-refresh all reset currentPage
 * to 1, so success replaces the rows instead of appending.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.home.InviteActivity;
import com.zalmelia.xingbangke.adapter.MyHelpAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.HelpListBean;
import com.zalmelia.xingbangke.bean.MyHelpBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的帮销<br>
 */
public class MyHelpActivity extends NoImmersionBaseActivity implements View.OnClickListener{
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;//标题
    @Bind(R.id.menber_lrv_List)
    LRecyclerView helpLrvList;//列表
    @Bind(R.id.help_tv_time)
    TextView helpTvTime;//时间
    @Bind(R.id.include_white_confirm)
    Button includeWhiteConfirm;//帮销
    private MyHelpAdapter helpAdapter;//适配器
    private List<HelpListBean> helpList;//数据

    private View headerView;//头
    private ViewHolder viewHolder;

    /**
     * The next page to request; success advances it after each response, so once the first page
     * has loaded it is 2.
     */
    private int currentPage = 1;//当前第几页
    private int total_page = 1;//总页数
    private int searchType = 1;//排序字段：1时间 2帮销数 3返利金额
    private int searchSort = 1;//倒序正序：1降序 2升序
    /**
     * Id of the sort header tapped last; 0 means none yet, so the first tap on any header sorts
     * descending.
     */
    private int resId = 0;
    /**
     * year/month hold today's month (1-12), fixed in initDatas; useYear/useMonth are the month on
     * show, moved by the arrows and pulled back into range by getTime.
     */
    private int year, month, useYear, useMonth;
    @Override
    public int setView() {
        return R.layout.activity_my_help;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("我的帮销");
        // Inflated with no parent because LRecyclerViewAdapter adds it as a list header in
        // initDatas.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_help_layout, null);
        viewHolder = new ViewHolder(headerView);
        setImmersion(true);
    }

    /**
     * Normalises useYear/useMonth and returns them as year, dash, two-digit month. It returns an
     * empty string when a step leaves the window from today's month back to the same month a year
     * earlier; getData then sends nothing.
     */
    private String getTime() {
        String time = "";
        // Stepping right past today's month, e.g. to 6 when month is 5, snaps back to 5 and
        // returns early, so the label is not changed either.
        if (year == useYear && useMonth > month) {
            useMonth = month;
            return time;
        }
        //不早于一年前的本月
        if (useYear == year - 1 && useMonth < month) {
            useMonth = month;
            return time;
        }
        // Wraps the 0 and 13 produced by the arrows across a year boundary: left from month 1
        // gives month 12 of the previous year, right from 12 gives month 1 of the next.
        if (useMonth <= 0) {
            useMonth = 12;
            useYear--;
        }
        if (useMonth > 12) {
            useMonth = 1;
            useYear++;
        }
        helpTvTime.setText(useYear + "年" + useMonth + "月");
        time = time + useYear;
        // Month 3 ends in -03 and month 11 in -11.
        time += useMonth < 10 ? "-0" + useMonth : "-" + useMonth;

        return time;
    }

    @Override
    public void initDatas() {
        Calendar cal = new GregorianCalendar();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        useYear = year;
        useMonth = month;
        helpList = new ArrayList<>();
        helpAdapter = new MyHelpAdapter(this,helpList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(helpAdapter);
        //设置布局管理器
        helpLrvList.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter.addHeaderView(headerView);
        //设置适配器
        helpLrvList.setAdapter(lRecyclerViewAdapter);
        // Restarts at page 1 so success clears the list before adding rows.
        helpLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        helpLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The callback passed to CommonFunction.uploadData loads whatever page currentPage
                // holds.
                CommonFunction.uploadData(MyHelpActivity.this, currentPage, total_page,helpLrvList, new GetText() {
                    @Override
                    public void getText(String data) {
                        getData();
                    }
                });
            }
        });

        getData();
    }


    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        // getTime runs again for the request; the first call has already normalised the month, so
        // both calls return the same string.
        if (!ValidationUtils.isEmpty(getTime())) {
             showDialog("加载中...");
            NetworkRequest.userHelps(MyHelpActivity.this, currentPage, searchType, searchSort,getTime(), MyHelpActivity.this, MyHelpActivity.this);
        }
    }

    @Override
    public void success(JSONObject result, String key, boolean isLoadMore) {
        try {
            //关闭刷新 加载对话栏
            CommonFunction.stopRefresh(helpLrvList);

            MyHelpBean bean = ParseUtils.parseJsonObject(result.getString("data"), MyHelpBean.class);
            // Page 1 means a reload, so old rows are dropped; later pages are appended.
            if(currentPage == 1){
                helpList.clear();//不是加载更多
            }
            if(bean != null) {
                //设置头部布局
                viewHolder.helpTvHelpCount.setText(bean.getHelp_sum());
                viewHolder.helpTvMoneyCount.setText(bean.getHelp_earn_all());
                //帮销
                List<HelpListBean> helps = bean.getHelp_list();
                if(helps != null)helpList.addAll(helps);
                total_page = bean.getTotal_page();//总页数
            }
            // The page advances even when bean is null. A JSONException, for example from a
            // missing data key, skips this step, so the same page is requested next time.
            currentPage++;
            helpAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String key, String errMsg, JSONObject obj) {
        // Only the refresh indicator is stopped; currentPage and the rows are unchanged, so a
        // retry asks for the same page.
        CommonFunction.stopRefresh(helpLrvList);
    }


    /**
     * The three sort headers handled at the end of the switch are not in this list; their taps
     * arrive through listeners set in the ViewHolder constructor.
     */
    @OnClick({R.id.header_iv_left, R.id.header_iv_right, R.id.help_iv_left, R.id.include_white_confirm, R.id.help_iv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_iv_left://返回
                finish();
                break;
            case R.id.header_iv_right://搜索
                UIController.toValueActivity(this, SearchActivity.class, 1);
                break;
            case R.id.include_white_confirm://帮销
                UIController.toValueActivity(this, InviteActivity.class, 5);
                break;
            case R.id.help_iv_left://左
                // If getTime rejects the new month, no request is made and the old rows stay.
                useMonth--;
                currentPage = 1;
                getData();
                break;
            case R.id.help_iv_right://右
                useMonth++;
                currentPage = 1;
                getData();
                break;
            case R.id.help_ll_time://时间
                // Only the chosen header shows a direction; the other two icons go back to the
                // neutral sort image.
                searchType = 1;
                click(R.id.help_ll_time, viewHolder.helpIvTime);
                viewHolder.helpIvMoney.setImageResource(R.mipmap.ic_sort);
                viewHolder.helpIvOrder.setImageResource(R.mipmap.ic_sort);
                break;
            case R.id.help_ll_order://帮销数
                searchType = 2;
                click(R.id.help_ll_order, viewHolder.helpIvOrder);
                viewHolder.helpIvTime.setImageResource(R.mipmap.ic_sort);
                viewHolder.helpIvMoney.setImageResource(R.mipmap.ic_sort);
                break;
            case R.id.help_ll_money://返利金额
                searchType = 3;
                click(R.id.help_ll_money, viewHolder.helpIvMoney);
                viewHolder.helpIvTime.setImageResource(R.mipmap.ic_sort);
                viewHolder.helpIvOrder.setImageResource(R.mipmap.ic_sort);
                break;
        }
    }


    /**
     * Tapping the same header as last time flips searchSort between 1 (descending) and 2
     * (ascending), while a different header starts descending. For example, taps on time, time,
     * then order give descending, ascending, descending. Each tap then reloads from page 1.
     */
    private void click(int id, ImageView imageView) {
        if (resId == id) {
            if (searchSort == 1) {
                searchSort = 2;
                imageView.setImageResource(R.mipmap.ic_sort_asc);
            } else {
                searchSort = 1;
                imageView.setImageResource(R.mipmap.ic_sort_desc);
            }
        } else {
            searchSort = 1;
            imageView.setImageResource(R.mipmap.ic_sort_desc);
        }
        resId = id;
        currentPage = 1;
        getData();
    }

    class ViewHolder {
        @Bind(R.id.help_tv_all_count)
        LightTextView helpTvNumber;//帮销

        @Bind(R.id.help_ll_all_count)
        View helpllAllCount;

        //帮销数
        @Bind(R.id.help_tv_help_count)
        LightTextView helpTvHelpCount;
        @Bind(R.id.help_ll_help_count)
        View helpLlHelpCount;

        //累计返利
        @Bind(R.id.help_tv_money_count)
        LightTextView helpTvMoneyCount;
        @Bind(R.id.help_ll_money_count)
        View helpLlMoneyCount;

        //时间
        @Bind(R.id.help_iv_time)
        ImageView helpIvTime;
        @Bind(R.id.help_ll_time)
        WhiteLinearLayout helpLlTime;

        //帮销数
        @Bind(R.id.help_iv_order)
        ImageView helpIvOrder;
        @Bind(R.id.help_ll_order)
        WhiteLinearLayout helpLlOrder;

        //返利金额
        @Bind(R.id.help_iv_money)
        ImageView helpIvMoney;
        @Bind(R.id.help_ll_money)
        WhiteLinearLayout helpLlMoney;

        /**
         * The listeners are set after bind because the fields stay null until it fills them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            helpLlMoney.setOnClickListener(MyHelpActivity.this);
            helpLlOrder.setOnClickListener(MyHelpActivity.this);
            helpLlTime.setOnClickListener(MyHelpActivity.this);
        }
    }

}
