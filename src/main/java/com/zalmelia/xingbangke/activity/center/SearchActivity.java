/*
 * Runs one search screen whose kind comes from the launching intent: members, shops, goods, help
 * orders or coupons. initDatas reads that kind, builds the matching adapter and hint, installs the
 * refresh and paging listeners and starts the first history load or search. After that, an empty
 * box shows history and any text runs a live search. Searches go through getSearchData, whose
 * guard drops stale replies. History loads and deletes call straight back into success, which
 * routes each reply by its endpoint type string. currentPage, total_page and the six lists are
 * shared by all of these paths.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.HelpAdapter;
import com.zalmelia.xingbangke.adapter.HistoryAdapter;
import com.zalmelia.xingbangke.adapter.MemberAdapter;
import com.zalmelia.xingbangke.adapter.NearbyAdapter;
import com.zalmelia.xingbangke.adapter.SearchCouponAdapter;
import com.zalmelia.xingbangke.adapter.SearchGoodsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.HelpBean;
import com.zalmelia.xingbangke.bean.HistoryBean;
import com.zalmelia.xingbangke.bean.MemberBean;
import com.zalmelia.xingbangke.bean.MyMemberBean;
import com.zalmelia.xingbangke.bean.NearbyBean;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends NoImmersionBaseActivity {

    @Bind(R.id.search_lrv_history)
    LRecyclerView searchLrvHistory;
    @Bind(R.id.search_et_keywords)
    DeleteEditText searchEtKeywords;
    @Bind(R.id.search_lrv_content)
    LRecyclerView searchLrvContent;
    /**
     * Shows historyList in searchLrvHistory. Its row callback either puts an entry into the
     * keyword box or clears the stored history.
     */
    HistoryAdapter historyAdapter;
    //分页控制变量
    private int currentPage = 1;
    /**
     * currentPage is the next page to request: each fresh search resets it to 1, and each accepted
     * search reply raises it by one. total_page is the page count from the last reply. Both values
     * go to the load-more check.
     */
    private int total_page = 1;
    /**
     * Counts the search requests sent. Each reply compares its own number against this counter, so
     * only the newest search is processed.
     */
    private int searchesSent;
    /**
     * History rows. Every history reply clears and refills this list, and every delete reply
     * empties it.
     */
    private List<HistoryBean> historyList;
    private List<MemberBean> memberList;
    private List<HelpBean.OrderListBean> helpList;
    private List<NearbyBean> nearbyList;
    private List<ProductBean> goodsList;
    private List<CouponContentBean> couponContentList;
    /**
     * Read once from the intent in initDatas. A value outside 1 to 5 matches no case in the
     * search, history, delete or adapter switches.
     */
    private int searchType;//搜索类型 1：会员  2：店铺 3：商品 4：求帮助 5:代金券
    /**
     * Category filter for goods searches. getHistoryData fills it from the intent's cat_id extra,
     * so it becomes null when that extra is absent.
     */
    private String catId = "";
    /**
     * Wraps whichever result adapter setAdapterData chose for searchType. success notifies it
     * after each search reply.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int setView() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        searchEtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key restarts at page 1 and shows a loading dialog before
                // sending. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentPage = 1;
                    showDialog("加载中...");
                    getSearchData();
                }
                return false;
            }
        });

        searchEtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box returns to history. Any other text starts a fresh search from
                // page 1, so each keystroke sends a request and getSearchData's counter discards
                // the older replies.
                if (ValidationUtils.isEmpty(s.toString())) {
                    //显示搜索历史
                    historyAdapter.notifyDataSetChanged();
                    getHistoryData();
                } else {
                    //显示搜索内容
                    currentPage = 1;//在搜索时得把页数还原为1
                    getSearchData();
                }
            }
        });

    }

    /**
     * Sends a search for the current box text through the endpoint that matches searchType.
     * Member, help and coupon searches send currentPage; shop and goods searches send no page
     * number. Example: typing a and then ab sends searches 1 and 2. If the reply to search 1
     * arrives late, 1 differs from searchesSent (2), so that reply only ends the loading state,
     * and the reply to search 2 is the one passed on.
     */
    private void getSearchData() {
        final String keywords = searchEtKeywords.getText().toString();
        final int sent = ++searchesSent;
        // Only the reply to the latest search counts, and only while the box still holds its
        // words, so replies to searches sent over in the meantime neither mix into the list nor
        // move currentPage.
        NetWorkDataProcessingCallBack reply = new NetWorkDataProcessingCallBack() {
            @Override
            public void processingData(JSONObject response, String type, boolean status) {
                // The text check covers the case where the box was cleared after sending. Clearing
                // loads history instead of searching, so searchesSent stays the same and the
                // number check alone would still accept the old reply.
                if (sent == searchesSent && keywords.equals(searchEtKeywords.getText().toString())) {
                    SearchActivity.this.processingData(response, type, status);
                } else {
                    // A dropped reply still dismisses the dialog and stops the refresh spinner
                    // that were started for it.
                    dismissDialog();
                    CommonFunction.stopRefresh(searchLrvContent);
                }
            }
        };
        switch (searchType) {
            case 1:
                NetworkRequest.userFriends(this, currentPage, 1, 1, keywords, reply, this);
                break;
            case 2:
                NetworkRequest.searchShop(this, keywords, reply, this);
                break;
            case 3:
                NetworkRequest.searchGoods(this, catId, keywords, reply, this);
                break;
            case 4:
                NetworkRequest.helpOrders(this, currentPage, 0, keywords, reply, this);
                break;
            case 5:
                NetworkRequest.searchDiscount(this, currentPage, searchEtKeywords.getText().toString(), reply, this);
                break;
        }
    }

    /**
     * Asks the server to clear the stored history for members, shops or goods, behind a dialog.
     * success empties historyList when the matching delete reply arrives. The other search kinds
     * do nothing here.
     */
    private void emptyHistory() {
        switch (searchType) {
            case 1:
                showDialog("处理中...");
                NetworkRequest.emptyHistory(this, this, this);
                break;
            case 2:
                showDialog("处理中...");
                NetworkRequest.deleteStoreHistory(this, this, this);
                break;
            case 3:
                showDialog("处理中...");
                NetworkRequest.deleteHomeCenterHistory(this, this, this);
                break;
        }
    }

    /**
     * Sets up the starting state for the search kind. Members, shops and goods without a category
     * fetch their history. Goods with a category and coupons hide history and search at once. Help
     * searches only hide history until the user types.
     */
    private void getHistoryData() {
        //先选择搜索的分类
        switch (searchType) {
            case 1:
                showDialog("加载中...");
                NetworkRequest.userHistory(this, this, this);
                break;
            case 2:
                NetworkRequest.getStoreHistory(this, this, this);
                break;
            case 3:
                // catId is read before the else branch runs, so the immediate goods search already
                // carries the category, and later goods searches reuse it.
                catId = getIntent().getStringExtra("cat_id");
                if (ValidationUtils.isEmpty(catId)) {
                    //当catid为null的时候，获取搜索历史
                    NetworkRequest.getHomeHistory(this, this, this);

                } else {
                    //当catid有值的时候，直接跳过搜索历史，直接执行搜索查询
                    searchLrvHistory.setVisibility(View.GONE);
                    // The box is normally still empty at this point, so this first goods search
                    // sends an empty keyword together with the category.
                    getSearchData();
                }
                break;
            case 4:
                searchLrvHistory.setVisibility(View.GONE);
                break;
            case 5:
                searchLrvHistory.setVisibility(View.GONE);
                getSearchData();
                break;
        }

    }

    @Override
    public void initDatas() {
        // The lists must exist before setAdapterData passes them to the adapters. The adapters
        // then show whatever success adds to these same list objects.
        historyList = new ArrayList<>();
        memberList = new ArrayList<>();
        helpList = new ArrayList<>();
        nearbyList = new ArrayList<>();
        goodsList = new ArrayList<>();
        couponContentList = new ArrayList<>();
        // The intent must carry the search kind as an Integer under extras_value; the cast unboxes
        // it into searchType.
        searchType = (int) getIntent().getExtras().getSerializable("extras_value");
        setAdapterData();

        // The listeners are installed before getHistoryData, which may start a search right away.
        refreshData();
        getHistoryData();
    }

    /**
     * Pull-to-refresh on the results restarts at page 1. Load more hands the paging state to
     * CommonFunction.uploadData, whose callback sends the next search. Pull-to-refresh on the
     * history list reloads the history.
     */
    private void refreshData() {
        searchLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getSearchData();
            }
        });

        searchLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first reply currentPage is 2. If that reply reported
                // total_page 3, this callback requests page 2, and its reply is appended to the
                // list.
                CommonFunction.uploadData(SearchActivity.this, currentPage, total_page, searchLrvContent, new GetText() {
                    @Override
                    public void getText(String name) {
                        getSearchData();
                    }
                });
            }
        });

        searchLrvHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHistoryData();
            }
        });
    }

    private void setAdapterData() {
        // Position -1 is the adapter's signal for clearing history. Any other position writes the
        // entry into the box, and the text watcher then turns that into a search.
        historyAdapter = new HistoryAdapter(this, historyList, new GetSelect() {
            @Override
            public void getData(String name, int position) {
                if(position==-1){
                    //删除
                    emptyHistory();
                }else{
                    //显示
                    searchEtKeywords.setText(name);
                }

            }
        });
        LRecyclerViewAdapter historyViewAdapter = new LRecyclerViewAdapter(historyAdapter);
        searchLrvHistory.setAdapter(historyViewAdapter);
        // History has no paging, so load more is switched off for it.
        searchLrvHistory.setLoadMoreEnabled(false);
        searchLrvHistory.setLayoutManager(new LinearLayoutManager(this));

        // Each search kind gets its own hint, data list and adapter. Only the matching list will
        // be filled by success.
        searchLrvContent.setLayoutManager(new LinearLayoutManager(this));
        //1：会员 2：店铺 3：商品 4：求帮助 5:代金券
        switch (searchType) {
            case 1:
                searchEtKeywords.setHint("请输入会员名称");
                MemberAdapter memberAdapter = new MemberAdapter(this, memberList);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(memberAdapter);
                searchLrvContent.setAdapter(lRecyclerViewAdapter);
                break;
            case 2:
                searchEtKeywords.setHint("请输入店铺名称");
                NearbyAdapter nearbyAdapter = new NearbyAdapter(this, nearbyList);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(nearbyAdapter);
                searchLrvContent.setAdapter(lRecyclerViewAdapter);
                break;
            case 3:
                searchEtKeywords.setHint("请输入商品名称");
                SearchGoodsAdapter searchGoodsAdapter = new SearchGoodsAdapter(this, goodsList);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(searchGoodsAdapter);
                searchLrvContent.setAdapter(lRecyclerViewAdapter);
                break;
            case 4:
                searchEtKeywords.setHint("请输入收货人姓名");
                HelpAdapter helpAdapter = new HelpAdapter(this, helpList);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(helpAdapter);
                searchLrvContent.setAdapter(lRecyclerViewAdapter);
                break;
            case 5:
                searchEtKeywords.setHint("请输入店铺名称");
                SearchCouponAdapter couponAdapter = new SearchCouponAdapter(this, couponContentList);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(couponAdapter);
                searchLrvContent.setAdapter(lRecyclerViewAdapter);
                break;
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Receives search replies relayed by getSearchData, plus history and delete replies sent here
     * directly. type names the endpoint that answered.
     */
    @Override
    public void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "PersonalCenter/userHistory":
                try {
                    searchLrvContent.setVisibility(View.GONE);
                    searchLrvHistory.setVisibility(View.VISIBLE);
                    CommonFunction.stopRefresh(searchLrvHistory);
                    // Member history arrives under history_search; the other two history types use
                    // history. A null parse leaves historyList empty.
                    List<HistoryBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("history_search"), HistoryBean.class);
                    historyList.clear();
                    if (list != null) {
                        historyList.addAll(list);
                    }
                    historyAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "IndexCenter/getSearchHistory":
                try {
                    searchLrvContent.setVisibility(View.GONE);
                    searchLrvHistory.setVisibility(View.VISIBLE);
                    CommonFunction.stopRefresh(searchLrvHistory);
                    List<HistoryBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("history"), HistoryBean.class);
                    historyList.clear();
                    if (list != null) {
                        historyList.addAll(list);
                        historyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "HomeCenter/getSearchHistory":
                try {
                    searchLrvContent.setVisibility(View.GONE);
                    searchLrvHistory.setVisibility(View.VISIBLE);
                    CommonFunction.stopRefresh(searchLrvHistory);
                    List<HistoryBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("history"), HistoryBean.class);
                    historyList.clear();
                    if (list != null) {
                        historyList.addAll(list);
                        historyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "HomeCenter/deleteHistory":
                //删除历史搜索
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
            case "IndexCenter/deleteHistory":
                //删除历史搜索
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
            case "PersonalCenter/emptyHistory":
                //删除历史搜索
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
            // Any type not listed above is a search reply: stop the spinner, show results in place
            // of history, then parse the reply according to searchType.
            default:
                CommonFunction.stopRefresh(searchLrvContent);
                searchLrvContent.setVisibility(View.VISIBLE);
                searchLrvHistory.setVisibility(View.GONE);
                switch (searchType) {
                    case 1:
                        try {
                            MyMemberBean bean = ParseUtils.parseJsonObject(data.getString("data"), MyMemberBean.class);
                            // Page 1 replaces the list and later pages append to it. currentPage
                            // then moves on. Example: a refresh sends page 1; the reply clears
                            // memberList, adds its users and leaves currentPage at 2.
                            if (currentPage == 1) {
                                memberList.clear();
                            }
                            if (bean != null) {
                                if (bean.getUser_list() != null) {
                                    memberList.addAll(bean.getUser_list());
                                }
                                total_page = bean.getTotal_page();
                            }
                            currentPage++;
                            lRecyclerViewAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            List<NearbyBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("hot_store"), NearbyBean.class);
                            total_page = data.getJSONObject("data").getInt("total_page");
                            if (list != null) {
                                if (currentPage == 1) {
                                    nearbyList.clear();
                                }
                                nearbyList.addAll(list);
                            }
                            currentPage++;
                            lRecyclerViewAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            List<ProductBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("goods_list"), ProductBean.class);
                            total_page = data.getJSONObject("data").getInt("total_page");
                            // Goods and coupon replies also carry help_man, which is saved into
                            // the login info under getHelp_man.
                            int help_man = data.getJSONObject("data").getInt("help_man");
                            CommonFunction.saveLoginInfo(this, "getHelp_man", help_man + "");
                            if (list != null) {
                                if (currentPage == 1) {
                                    goodsList.clear();
                                }
                                goodsList.addAll(list);
                            }
                            currentPage++;
                            lRecyclerViewAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            // This branch catches Exception rather than only JSONException, so a
                            // missing or unparsable data object lands in the catch and leaves the
                            // list and currentPage as they were.
                            HelpBean helpBean = ParseUtils.parseJsonObject(data.getString("data"), HelpBean.class);
                            total_page = helpBean.getTotal_page();
                            List<HelpBean.OrderListBean> list = helpBean.getOrder_list();
                            if (currentPage == 1) {
                                helpList.clear();
                            }
                            if (list != null) {
                                helpList.addAll(list);
                            }
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            currentPage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            total_page = data.getJSONObject("data").getInt("total_page");
                            String help_man = data.getJSONObject("data").getString("help_man");
                            CommonFunction.saveLoginInfo(this, "getHelp_man", help_man);
                            List<CouponContentBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("list"), CouponContentBean.class);
                            if (currentPage == 1) {
                                couponContentList.clear();
                            }
                            // Unlike the other kinds, this append has no null check; it relies on
                            // the catch of Exception just as the help branch does.
                            couponContentList.addAll(list);
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            currentPage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // A failed request stops both spinners; the lists and currentPage keep their previous
        // values.
        CommonFunction.stopRefresh(searchLrvContent);
        CommonFunction.stopRefresh(searchLrvHistory);
    }

    /**
     * The cancel view closes the screen.
     */
    @OnClick(R.id.search_tv_cancel)
    public void onClick() {
        finish();
    }
}
