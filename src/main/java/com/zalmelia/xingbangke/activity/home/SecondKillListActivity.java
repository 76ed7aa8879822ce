/*
 * Starts two requests from initDatas: the category list, which builds the tabs, and the goods page
 * for catId, which fills killList. success tells the replies apart by url. The category branch
 * rebuilds catIds and the tabs together, so tab position i maps to catIds.get(i). The default
 * branch replaces the list on page 1 and appends later pages. Choosing a tab sets catId, resets to
 * page 1 and reloads, and refresh and load-more then work on that same catId.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.SecKillListAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BigClassifyBean;
import com.zalmelia.xingbangke.bean.SeckillListBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 秒杀: category tabs (HomeCenter/getGoodsCategory, "全部" first) over a paged seckill goods list
 * (HomeCenter/secondKillList). The start category comes from the "extras_value" extra.
 */
public class SecondKillListActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.kill_tab)
    TabLayout killTab;
    @Bind(R.id.kill_lrv)
    LRecyclerView killLrv;

    private List<SeckillListBean> killList = new ArrayList<>();
    private SecKillListAdapter secKillListAdapter;
    /**
     * cat_id of each tab, in tab order; "" stands for 全部.
     */
    private List<String> catIds = new ArrayList<>();
    /**
     * This category is sent with every goods request; it is "" until the extra or a tab sets it,
     * and it also decides which tab is added as selected.
     */
    private String catId = "";
    private int currentPage = 1;
    private int total_page = 1;

    @Override
    public int setView() {
        return R.layout.activity_second_kill_list;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("限时秒杀");
        // A null extra keeps catId at "", so the 全部 tab is the one added as selected once the tabs
        // are built.
        String value = (String) getIntent().getSerializableExtra("extras_value");
        if (value != null) {
            catId = value;
        }
        killTab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void initDatas() {
        secKillListAdapter = new SecKillListAdapter(this, killList);
        killLrv.setLayoutManager(new LinearLayoutManager(this));
        killLrv.setAdapter(new LRecyclerViewAdapter(secKillListAdapter));
        killLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        killLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CommonFunction.uploadData(SecondKillListActivity.this, currentPage, total_page, killLrv, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        killLrv.setRefreshProgressStyle(22);
        showDialog("加载中...");
        // Both the category request and the first goods request start here; the goods request uses
        // the catId taken from the intent.
        NetworkRequest.getKillCategory(this, this, this);
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.secondKillList(this, catId, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        try {
            switch (url) {
                case "HomeCenter/getGoodsCategory":
                    List<BigClassifyBean> cats = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("cat"), BigClassifyBean.class);
                    // Clearing catIds and the tabs together keeps index i of both aligned, for
                    // example 全部 at 0 and the first category at 1.
                    catIds.clear();
                    killTab.removeAllTabs();
                    catIds.add("");
                    // The second argument selects this tab only when catId is "", as happens when
                    // no start category was given.
                    killTab.addTab(killTab.newTab().setText("全部"), "".equals(catId));
                    if (cats != null) {
                        for (BigClassifyBean cat : cats) {
                            catIds.add(cat.getCat_id());
                            // Each category's id goes into catIds in the same step as its tab, and
                            // the tab whose id equals catId is added as selected.
                            killTab.addTab(killTab.newTab().setText(cat.getCat_name()), catId.equals(cat.getCat_id()));
                        }
                    }
                    // Added after the tabs, so building them starts no request.
                    killTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The tab position indexes catIds directly, which holds only because
                            // the tabs and catIds were built in the same order.
                            catId = catIds.get(tab.getPosition());
                            // Page 1 makes the next goods reply replace the previous category's
                            // rows instead of appending to them.
                            currentPage = 1;
                            showDialog("加载中...");
                            getData();
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                    break;
                default:
                    CommonFunction.stopRefresh(killLrv);
                    // Every url other than HomeCenter/getGoodsCategory is handled as a reply for a
                    // goods page.
                    total_page = json.getJSONObject("data").getInt("total_page");
                    List<SeckillListBean> list = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("goods_list"), SeckillListBean.class);
                    if (currentPage == 1) {
                        killList.clear();
                    }
                    if (list != null) {
                        killList.addAll(list);
                    }
                    secKillListAdapter.notifyDataSetChanged();
                    // For example, a tab switch sets page 1, the reply for it replaces killList,
                    // and currentPage is left at 2 for load-more in that category.
                    currentPage++;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String code, JSONObject json) {
        // fail is called for either request; only the list indicator stops, so a failed category
        // reply leaves the tabs as they were.
        CommonFunction.stopRefresh(killLrv);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
