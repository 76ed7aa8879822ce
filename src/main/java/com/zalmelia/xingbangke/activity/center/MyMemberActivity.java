/*
 * Shows a paged, pull-to-refresh list of MemberBean rows fetched through
 * NetworkRequest.userFriends, under a header with two count labels and three sort rows. initViews
 * inflates the header and binds it through ViewHolder. initDatas builds the adapter chain,
 * installs the refresh and load-more listeners and requests page one. Each request reads the
 * shared currentPage, searchType and searchSort, and success merges the returned page into
 * memberList. Tapping a sort row changes the field or flips the direction, then starts again from
 * page one.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zalmelia.xingbangke.adapter.MemberAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.MemberBean;
import com.zalmelia.xingbangke.bean.MyMemberBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的会员页面
 */
public class MyMemberActivity extends NoImmersionBaseActivity implements View.OnClickListener {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.include_white_confirm)
    TextView includeWhiteConfirm;
    @Bind(R.id.header_iv_right)
    ImageView headerIvRight;
    @Bind(R.id.menber_lrv_List)
    LRecyclerView menberLrvList;

    private ViewHolder viewHolder;
    //当前第几页
    private int currentPage = 1;
    //总页数
    private int total_page = 1;

    private MemberAdapter memberAdapter;
    private List<MemberBean> memberList;
    private View headerView;
    /**
     * Sort field sent with each request: 1 for the time row, 2 for the order row, 3 for the money
     * row.
     */
    private int searchType = 1;
    /**
     * Sort direction: 1 is drawn with the descending icon, 2 with the ascending icon.
     */
    private int searchSort = 1;
    /**
     * Id of the sort row tapped last. Android resource ids are never 0, so the first tap on any
     * row counts as a new field.
     */
    private int resId = 0;

    @Override
    public int setView() {
        return R.layout.activity_my_member;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("我的会员");
        includeWhiteConfirm.setText("邀请会员");
        headerIvRight.setVisibility(View.VISIBLE);
        headerIvRight.setImageResource(R.mipmap.ic_search_black);
        // Inflated with no parent because initDatas adds it to the list as a header view;
        // initDatas relies on headerView and viewHolder being set here.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_member_layout, null);
        viewHolder =new ViewHolder(headerView);
        super.setImmersion(true);
    }

    @Override
    public void initDatas() {
        memberList = new ArrayList<>();
        memberAdapter = new MemberAdapter(this, memberList);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(memberAdapter);
        menberLrvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(headerView);
        menberLrvList.setAdapter(adapter);
        menberLrvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh restarts at page one, so success clears the old rows before
                // adding the new ones.
                currentPage = 1;
                getData();
            }
        });
        menberLrvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The current and total page counts are handed to CommonFunction.uploadData, and
                // its callback is what fetches the next page.
                CommonFunction.uploadData(MyMemberActivity.this, currentPage, total_page, menberLrvList, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        // Only this first request shows a loading dialog; refreshes and sort changes call getData
        // without one.
        showDialog("加载中...");
        getData();
    }


    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        // The request is built from currentPage, searchType and searchSort, so callers must set
        // those fields before calling this.
        NetworkRequest.userFriends(this, currentPage, searchType, searchSort,"",this,this);
    }

    @Override
    public void success(JSONObject json, String interfaceName, boolean isSuccess) {
        try {
            // The refresh is stopped before anything is read, so the pull-down spinner ends even
            // when a JSONException is thrown below.
            CommonFunction.stopRefresh(menberLrvList);
            MyMemberBean myMemberBean = ParseUtils.parseJsonObject(json.getString("data"), MyMemberBean.class);
            // Page one replaces the list, and each later page is appended to it.
            if (currentPage == 1){
                memberList.clear();
            }
            if (myMemberBean!=null){
                viewHolder.menberTvAdd.setText(myMemberBean.getUser_count_day());
                viewHolder.menberTvNumber.setText(myMemberBean.getUser_count_all());
                if (myMemberBean.getUser_list()!=null)memberList.addAll(myMemberBean.getUser_list());
                total_page= myMemberBean.getTotal_page();
            }
            // currentPage now names the next page to ask for: once page 1 arrives it becomes 2,
            // which the load-more callback requests next.
            currentPage++;
            memberAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String message, String interfaceName, JSONObject json) {
        // On failure only the refresh indicator stops. The list and currentPage keep their values,
        // so a retry asks for the same page.
        CommonFunction.stopRefresh(menberLrvList);
    }

    @Override
    @OnClick({R.id.header_iv_left, R.id.header_iv_right, R.id.include_white_confirm})
    public void onClick(View view) {
        // The sort-row cases are reached through the listeners that ViewHolder sets, not through
        // @OnClick, because those rows live in the header view.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_iv_right:
                UIController.toValueActivity(this,SearchActivity.class,1);
                break;
            case R.id.menber_ll_time:
                searchType=1;
                // click updates this row's icon and starts the fetch; the other two rows' icons
                // then go back to the neutral ic_sort.
                click(R.id.menber_ll_time,viewHolder.menberIvTime);
                viewHolder.menberIvMoney.setImageResource(R.mipmap.ic_sort);
                viewHolder.menberIvOrder.setImageResource(R.mipmap.ic_sort);
                break;
            case R.id.menber_ll_order:
                searchType=2;
                click(R.id.menber_ll_order,viewHolder.menberIvOrder);
                viewHolder.menberIvTime.setImageResource(R.mipmap.ic_sort);
                viewHolder.menberIvMoney.setImageResource(R.mipmap.ic_sort);
                break;
            case R.id.menber_ll_money:
                searchType=3;
                click(R.id.menber_ll_money,viewHolder.menberIvMoney);
                viewHolder.menberIvTime.setImageResource(R.mipmap.ic_sort);
                viewHolder.menberIvOrder.setImageResource(R.mipmap.ic_sort);
                break;
            case R.id.include_white_confirm:
                UIController.toValueActivity(this, InviteActivity.class, 3);
                break;
        }
    }
    /**
     * Sets the sort direction for a row and refetches from page one. Tapping the same row again
     * flips searchSort between 1 and 2, and tapping a different row starts again at 1. For
     * example, tapping time, time, then order gives 1 with the descending icon, then 2 with the
     * ascending icon, then 1 on the order row.
     */
    private void click(int id,ImageView imageView){
        if (resId==id){
            if (searchSort==1){
                searchSort=2;
                imageView.setImageResource(R.mipmap.ic_sort_asc);
            }else {
                searchSort=1;
                imageView.setImageResource(R.mipmap.ic_sort_desc);
            }
        }else {
            searchSort=1;
            imageView.setImageResource(R.mipmap.ic_sort_desc);
        }
        // resId is stored only after the comparison above, so the next tap can tell a repeat from
        // a new row.
        resId=id;
        currentPage=1;
        getData();
    }
    /**
     * Binds the list header's views onto itself with ButterKnife and sends taps on the three sort
     * rows to the activity's onClick; the bind call must come before the listeners are set, or the
     * fields are still null.
     */
    class ViewHolder {
        @Bind(R.id.menber_tv_all_count)
        LightTextView menberTvNumber;
        @Bind(R.id.menber_tv_today)
        LightTextView menberTvAdd;
        @Bind(R.id.menber_iv_time)
        ImageView menberIvTime;
        @Bind(R.id.menber_ll_time)
        WhiteLinearLayout menberLlTime;
        @Bind(R.id.menber_iv_order)
        ImageView menberIvOrder;
        @Bind(R.id.menber_ll_order)
        WhiteLinearLayout menberLlOrder;
        @Bind(R.id.menber_iv_money)
        ImageView menberIvMoney;
        @Bind(R.id.menber_ll_money)
        WhiteLinearLayout menberLlMoney;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            menberLlMoney.setOnClickListener(MyMemberActivity.this);
            menberLlOrder.setOnClickListener(MyMemberActivity.this);
            menberLlTime.setOnClickListener(MyMemberActivity.this);
        }
    }
}
