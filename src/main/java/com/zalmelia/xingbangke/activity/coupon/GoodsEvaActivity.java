/*
 * Shows a product's reviews as a paged list with pull-to-refresh and load-more. initDatas builds
 * the list, reads the product id from the launching intent and fetches the first page. getData
 * requests page currentPage, and success either replaces the list on page 1 or appends to it, then
 * advances currentPage. Refresh resets the counter to 1 before fetching, and load-more goes
 * through CommonFunction.uploadData, which receives both counters and whose callback calls
 * getData.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.GoodsEvaAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.GoodsEvaBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsEvaActivity extends NoImmersionBaseActivity {


    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.goods_eva_lrv)
    LRecyclerView goodsEvaLrv;

    private GoodsEvaAdapter goodsEvaAdapter;
    /**
     * Handed to the adapter once in initDatas. success clears and refills this same instance
     * before notifying, so it must not be swapped for a new list.
     */
    private List<GoodsEvaBean> goodsEvaList;
    /**
     * Next page to request, starting at 1. success raises it only after a page has been parsed, so
     * a failed or unparsable reply leaves it on the same page.
     */
    private int currentPage = 1;
    private int total_page = 1;
    private String goodsId="";

    @Override
    public int setView() {
        return R.layout.activity_goods_eva;
    }

    @Override
    public void initViews() {

        headerTvCenter.setText("商品评价");
    }

    @Override
    public void initDatas() {
        goodsEvaList = new ArrayList<>();
        // The product id arrives as a Serializable extra under "extras_value". The cast throws
        // ClassCastException if that extra is not a String.
        goodsId=(String) getIntent().getSerializableExtra("extras_value");
        goodsEvaAdapter = new GoodsEvaAdapter(GoodsEvaActivity.this, goodsEvaList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(goodsEvaAdapter);
        goodsEvaLrv.setLayoutManager(new LinearLayoutManager(this));
        goodsEvaLrv.setAdapter(lRecyclerViewAdapter);
        goodsEvaLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });

        goodsEvaLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(GoodsEvaActivity.this, currentPage, total_page, goodsEvaLrv, new GetText() {
                    @Override
                    public void getText(String name) {
                        getData();
                    }
                });
            }
        });

        goodsEvaLrv.setRefreshProgressStyle(22);
        showDialog("加载中...");
        getData();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data,String type, boolean isSuccess) {

        try {
            CommonFunction.stopRefresh(goodsEvaLrv);
            dismissDialog();
            total_page = data.getJSONObject("data").getInt("total_page");
            List<GoodsEvaBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("praise"), GoodsEvaBean.class);
            // Page 1 means a first load or a refresh, so old rows are dropped. For example, after
            // two pages currentPage is 3; a pull resets it to 1, this reply replaces both pages,
            // and currentPage then becomes 2.
            if (currentPage == 1) {
                goodsEvaList.clear();
            }
            goodsEvaList.addAll(list);
            goodsEvaAdapter.notifyDataSetChanged();
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String type,String code, JSONObject failJson) {
        // Only the spinners are stopped here. The list and currentPage stay as they were, so the
        // next load-more retries the same page.
        CommonFunction.stopRefresh(goodsEvaLrv);
        dismissDialog();
    }


    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void getData() {
        NetworkRequest.getGoodsPraise(this,goodsId,currentPage,this,this);
    }
}
