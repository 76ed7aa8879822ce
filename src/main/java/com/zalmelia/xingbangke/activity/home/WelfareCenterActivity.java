/*
 * Lists welfare items page by page, with pull-to-refresh and load-more, below a header holding one
 * ad image. initViews inflates the header and binds it through ViewHolder. initDatas wraps the
 * adapter so the header sits above the rows, installs the listeners and requests the first page.
 * Each successful reply updates total_page, the ad and welfareList, then advances currentPage, so
 * currentPage names the next page to fetch. Back-arrow and ad clicks both arrive in onClick.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.adapter.WelfareCenterAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.WelfareAdBean;
import com.zalmelia.xingbangke.bean.WelfareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareCenterActivity extends NoImmersionBaseActivity implements View.OnClickListener {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.welfare_lrv)
    LRecyclerView welfareLrv;

    /**
     * Shared with the adapter, which is notified after each change rather than being given a new
     * list.
     */
    private List<WelfareBean> welfareList = new ArrayList<>();
    private WelfareCenterAdapter welfareCenterAdapter;
    private int currentPage = 1;
    private int total_page = 1;
    private View headerView;
    private ViewHolder viewHolder;
   private WelfareAdBean adBean;

    @Override
    public int setView() {
        return R.layout.activity_welfare_center;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("福利中心");
        // Inflated with no parent because the header is handed to LRecyclerViewAdapter below
        // rather than added to a view group.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_welfare_center_layout, null);
        viewHolder = new ViewHolder(headerView);
    }

    @Override
    public void initDatas() {
        welfareCenterAdapter = new WelfareCenterAdapter(this, welfareList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(welfareCenterAdapter);
        lRecyclerViewAdapter.addHeaderView(headerView);
        welfareLrv.setLayoutManager(new LinearLayoutManager(this));
        welfareLrv.setAdapter(lRecyclerViewAdapter);
        welfareLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and success clears the old items when that page
                // arrives.
                currentPage = 1;
                getData();
            }
        });
        welfareLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // CommonFunction.uploadData decides whether another page is fetched, given the
                // next page and total_page; its callback runs getData.
                CommonFunction.uploadData(WelfareCenterActivity.this, currentPage, total_page, welfareLrv, new GetText() {
                    @Override
                    public void getText(String result) {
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
        NetworkRequest.getWelfareList(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject result, String msg, boolean from) {
        try {
            CommonFunction.stopRefresh(welfareLrv);
            // total_page is read first. A missing key throws before the list changes, and the
            // exception is only printed.
            total_page = result.getJSONObject("data").getInt("total_page");
            List<WelfareBean> list = ParseUtils.parseJsonArray(result.getJSONObject("data").getString("welfare_list"), WelfareBean.class);
            adBean = ParseUtils.parseJsonObject(result.getJSONObject("data").getString("message_pic"), WelfareAdBean.class);
            LoadImageView.showImage(this, adBean.getAd_picture(), viewHolder.welfareIvAd1, R.mipmap.ic_shop);
            // Example: after page 1 succeeds, currentPage is 2, so load-more requests page 2 and
            // its items are appended. A refresh resets the page to 1, so the next reply replaces
            // the list.
            if (currentPage == 1)
                welfareList.clear();
            if (list != null)
                welfareList.addAll(list);
            welfareCenterAdapter.notifyDataSetChanged();
            // Incremented only on success, so after a failure the same page is requested again.
            currentPage++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String error_code, String msg, JSONObject result) {
        // A failure only stops the refresh or load indicator; the list and page stay as they were.
        CommonFunction.stopRefresh(welfareLrv);
    }

    @OnClick({R.id.header_iv_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            // The ad image reaches this case through the listener set in ViewHolder, not through
            // @OnClick. Type "1" opens goods details, "2" a store page and "3" a web view, each
            // with content as its argument.
            case R.id.welfare_iv_ad1:
              if (adBean!=null){
                  switch (adBean.getType()){
                      case "1":
                          UIController.toValueActivity(this,GoodsDetailsActivity.class,adBean.getContent());
                          break;
                      case "2":
                          UIController.toValueActivity(this, StoreDetailsActivity.class,adBean.getContent());
                          break;
                      case "3":
                          UIController.toWebviewActivity(this,"",adBean.getContent());
                          break;
                  }
              }
                break;
        }
    }
    /**
     * Binding in the constructor also registers the activity as the ad image's click listener.
     */
    class ViewHolder {
        @Bind(R.id.welfare_iv_ad1)
        ImageView welfareIvAd1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            welfareIvAd1.setOnClickListener(WelfareCenterActivity.this);
        }
    }
}
