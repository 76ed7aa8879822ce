/*
 * Shows the full list of work industries in a two-column grid from NetworkRequest.getBusiness,
 * with this activity as the callback. The first request is made in initDatas, and pull-to-refresh
 * repeats it through getData. Each success replaces the whole list, and load-more is turned off,
 * so there is no page state.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.VocationAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.VocationBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VocationActivity extends NoImmersionBaseActivity {
    @Bind(R.id.vocation_superrv)
    LRecyclerView vocationSuperrv;
    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
   private List<VocationBean> vocationList;
   private VocationAdapter vocationAdapter;
    @Override
    public int setView() {
        return R.layout.activity_vatiaon_layout;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("工作行业");
    }

    @Override
    public void initDatas() {
        vocationList = new ArrayList<>();
        vocationAdapter = new VocationAdapter(this,vocationList);
        // Two columns per row, so twelve industries fill six rows.
        vocationSuperrv.setLayoutManager(new GridLayoutManager(this,2));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(vocationAdapter);
        vocationSuperrv.setAdapter(lRecyclerViewAdapter);
        // The first fetch runs before the refresh listener is attached; its result arrives through
        // success like any refresh.
        showDialog("加载中...");
        NetworkRequest.getBusiness(this,this,this);
        // Only pull-to-refresh triggers further requests, and each one reloads every industry.
        vocationSuperrv.setLoadMoreEnabled(false);
        vocationSuperrv.setRefreshProgressStyle(22);
        vocationSuperrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void getData() {
        NetworkRequest.getBusiness(this,this,this);
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
       try{
           // Refreshing stops before parsing, so a JSON error still ends the spinner.
           CommonFunction.stopRefresh(vocationSuperrv);
           List<VocationBean> list = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("business"),VocationBean.class);
           // A null parse result keeps the current entries; otherwise the shared list is cleared
           // and refilled in place for the adapter.
           if(list!=null){
               vocationList.clear();
               vocationList.addAll(list);
               vocationAdapter.notifyDataSetChanged();
           }
       }catch (JSONException e){
           e.printStackTrace();
       }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        // Only the refresh indicator is stopped, so the grid keeps its last loaded industries.
        CommonFunction.stopRefresh(vocationSuperrv);
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
