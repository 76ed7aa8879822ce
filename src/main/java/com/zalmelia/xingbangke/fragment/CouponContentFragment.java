/*
 * Shows a paged list of coupons for one category, whose name comes from the fragment arguments
 * under cate_name. Loading starts when the fragment becomes visible, on pull-to-refresh, on
 * load-more, or on a broadcast whose action is CouponContentFragment followed by the category
 * name. getData saves the category, reads the stored coupon_type and requests the current page. On
 * page 1, success builds the list view, then appends the parsed items and advances the page.
 */
package com.zalmelia.xingbangke.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SearchCouponAdapter;
import com.zalmelia.xingbangke.application.YiGouApplication;
import com.zalmelia.xingbangke.base.BaseFragment;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponContentFragment extends BaseFragment {
    private List<CouponContentBean> couponContentList;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @Bind(R.id.dm_type)
    View dm_type;
    private SearchCouponAdapter  searchCouponAdapter;
    private int currentPage=1;
    private int total_page=1;
    /**
     * Default category, used until initViews or a visibility change reads the cate_name argument.
     */
    private String cataName="全部";
    @Bind(R.id.order_lrv)
    LRecyclerView orderLrv;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it reloads from page 1, so returning to it
        // refreshes the list.
        if (isVisibleToUser) {
            // 加载数据
            cataName = getArguments().getString("cate_name");
            currentPage = 1;
            getData();
        }
    }

    public SearchCouponAdapter getSearchCouponAdapter() {
        return searchCouponAdapter;
    }

    public void setSearchCouponAdapter(SearchCouponAdapter searchCouponAdapter) {
        this.searchCouponAdapter = searchCouponAdapter;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_order_layout;
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Rebuilds the list, both adapters and the listeners from scratch. success calls this for
     * every page-1 reply, which is how a refresh drops old rows. couponContentList and
     * lRecyclerViewAdapter exist only after this runs, so a page-1 success must come before any
     * later page.
     */
    private void setListView() {
          couponContentList=new ArrayList<>();
        CommonFunction.getLoginInfo(YiGouApplication.getInstance().getTopActivity(),"coupon_type");
        searchCouponAdapter=new SearchCouponAdapter(getActivity(),couponContentList);
        lRecyclerViewAdapter=new LRecyclerViewAdapter(searchCouponAdapter);
        orderLrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderLrv.setAdapter(lRecyclerViewAdapter);
        orderLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
        orderLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(getActivity(), currentPage, total_page, orderLrv, new GetText() {
                    @Override
                    public void getText(String string) {
                        getData();
                    }
                });
            }
        });
        orderLrv.setRefreshProgressStyle(22);

    }

    @Override
    protected void initViews() {
        cataName = getArguments().getString("cate_name");
        MyReceive myReceive=new MyReceive();
        IntentFilter intentFilter=new IntentFilter();
        // The action includes the category name, so each category's fragment listens on its own
        // action.
        intentFilter.addAction("CouponContentFragment"+cataName);
        DialogUtils.showLog("registerReceiver","CouponContentFragment"+cataName);
        registerReceiver(myReceive,intentFilter);
    }

    @Override
    public void success(JSONObject data, String code, boolean msg) {
        try {
            CommonFunction.stopRefresh(orderLrv);
            total_page = data.getJSONObject("data").getInt("total_page");
            String help_man= data.getJSONObject("data").getString("help_man");
            // help_man from the reply is saved under the key getHelp_man.
            CommonFunction.saveLoginInfo(getActivity(), "getHelp_man", help_man);
            List<CouponContentBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("virtual_list"), CouponContentBean.class);
            if (currentPage==1){
                setListView();
            }
            // Example: a refresh sets currentPage to 1, the reply rebuilds the list view, its
            // items are added and currentPage becomes 2 for the next load-more.
            couponContentList.addAll(list);
            lRecyclerViewAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String code, String msg, JSONObject data) {
        CommonFunction.stopRefresh(orderLrv);
        // Unlike success, the failure path also dismisses the loading dialog.
        dismissDialog();
    }

    @Override
    public void getData() {
        // The category is saved before the request. coupon_type is read from the same stored
        // values, so the request uses whatever type was last saved there.
        CommonFunction.saveLoginInfo(YiGouApplication.getInstance().getTopActivity(),"cate_name",cataName);
        String type = CommonFunction.getLoginInfo(YiGouApplication.getInstance().getTopActivity(), "coupon_type");
        NetworkRequest.getDiscountsList(YiGouApplication.getInstance().getTopActivity(),currentPage,type,cataName,this,this);
    }

    class MyReceive extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast restarts paging at page 1 and reloads.
            currentPage=1;
            getData();
        }
    }
}
