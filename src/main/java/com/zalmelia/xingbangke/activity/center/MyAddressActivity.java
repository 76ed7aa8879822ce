/*
 * Keeps a paged address list: currentPage is the next page to fetch and total_page is the count
 * last reported. Pull-to-refresh and any activity result that carries data both restart at page 1.
 * Each reply replaces addressList on page 1 and extends it otherwise. The adapter was built on
 * that same list object, so notifyDataSetChanged alone updates the rows. addressType from the
 * intent picks the title and is handed to the adapter.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.MyAddressAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.MyAddressBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 收货地址: paged list of PersonalCenter/getShippingAddress. The adapter edits, sets the default and
 * deletes; with "extras_value" "address" (SubmitOrderActivity) a tapped row is returned as the result.
 */
public class MyAddressActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.address_lrv)
    LRecyclerView addressLrv;

    /**
     * The adapter shares this list by reference; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<MyAddressBean> addressList = new ArrayList<>();
    private MyAddressAdapter myAddressAdapter;
    private String addressType;
    /**
     * This is the page to request next; success increments it after each parsed page, so after
     * page 1 loads it holds 2.
     */
    private int currentPage = 1;
    private int total_page = 1;

    @Override
    public int setView() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initViews() {
        // This may be null when the extra is absent; the "address".equals form below does not
        // throw on null and gives the plain title.
        addressType = (String) getIntent().getSerializableExtra("extras_value");
        headerTvCenter.setText("address".equals(addressType) ? "选择收货地址" : "收货地址");
    }

    @Override
    public void initDatas() {
        myAddressAdapter = new MyAddressAdapter(this, addressList, addressType);
        addressLrv.setLayoutManager(new LinearLayoutManager(this));
        addressLrv.setAdapter(new LRecyclerViewAdapter(myAddressAdapter));
        // Resetting currentPage before getData makes success clear the list, so a refresh replaces
        // the rows instead of appending to them.
        addressLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
        addressLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging decisions are left to CommonFunction.uploadData, given the current and
                // total page; getData runs only if it calls back through GetText.
                CommonFunction.uploadData(MyAddressActivity.this, currentPage, total_page, addressLrv, new GetText() {
                    @Override
                    public void getText(String text) {
                        getData();
                    }
                });
            }
        });
        addressLrv.setRefreshProgressStyle(22);
        showDialog("加载中...");
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.getShippingAddress(this, currentPage, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        try {
            CommonFunction.stopRefresh(addressLrv);
            // A missing key such as data.total_page or data.address_list throws into the catch
            // below before the clear, so neither the list nor currentPage changes; stopRefresh has
            // already run by then.
            total_page = json.getJSONObject("data").getInt("total_page");
            List<MyAddressBean> list = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("address_list"), MyAddressBean.class);
            // Page 1 replaces the list; for example, a refresh after three pages resets
            // currentPage from 4 to 1 here, and the old rows are cleared before the fresh ones are
            // added.
            if (currentPage == 1) {
                addressList.clear();
            }
            if (list != null) {
                addressList.addAll(list);
            }
            myAddressAdapter.notifyDataSetChanged();
            // This is incremented only after a successful parse, so after a failure the next
            // load-more asks for the same page again.
            currentPage++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String code, JSONObject json) {
        CommonFunction.stopRefresh(addressLrv);
    }

    /**
     * AddAddressActivity answers an add or an edit with the saved address; the list is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data triggers a reload from page 1, whatever the request or result
        // code.
        if (data != null) {
            currentPage = 1;
            getData();
        }
    }

    @OnClick({R.id.header_iv_left, R.id.address_btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.address_btn_add:
                // A null "extras_value" puts AddAddressActivity in add mode.
                UIController.toValueForResultActivity(this, AddAddressActivity.class, null);
                break;
        }
    }
}
