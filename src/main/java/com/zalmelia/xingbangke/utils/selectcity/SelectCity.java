/*
 * Lets the user pick a city, either the located one saved under push info "city" or one from the
 * city list in the region database. Both go through selectCity, which saves the choice, sends
 * three refresh broadcasts, returns the city as a result and finishes. The located city can be
 * tapped only when one is stored.
 */
package com.zalmelia.xingbangke.utils.selectcity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.iosselect.RegionInfo;
import com.zalmelia.xingbangke.utils.iosselect.dao.RegionDAO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择城市：定位城市在上，下面是数据库中的全部城市。选中的城市存为推送信息 select_city
 * （CommonFunction.addressStatus 读它），通知首页、发现、优惠券页刷新，并以 extra "city" 返回。
 */
public class SelectCity extends NoImmersionBaseActivity {
    private TextView cityTvLocation;
    private ListView cityLvList;

    @Override
    public int setView() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initViews() {
        cityTvLocation = (TextView) findViewById(R.id.city_tv_location);
        cityLvList = (ListView) findViewById(R.id.city_lv_list);
        findViewById(R.id.city_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        // When no location is stored, the row shows "未定位" and gets no click listener.
        final String location = CommonFunction.getPushInfo(this, "city");
        if (ValidationUtils.isEmpty(location)) {
            cityTvLocation.setText("未定位");
        } else {
            cityTvLocation.setText(location);
            cityTvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCity(location);
                }
            });
        }
        final List<String> cities = new ArrayList<>();
        // Argument 2 asks RegionDAO for the city level, while the tests fetch provinces with 1;
        // names keep database order.
        for (RegionInfo info : RegionDAO.getProvencesOrCity(2)) {
            cities.add(info.getName());
        }
        // The adapter shows the same list the click handler reads, so a list position maps
        // straight to its city name.
        cityLvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        cityLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 与定位保存的城市一样去掉"市"
                selectCity(cities.get(position).replace("市", ""));
            }
        });
    }

    private void selectCity(String city) {
        // Saved before the broadcasts go out, so receivers that read select_city see the new
        // value.
        CommonFunction.savePushInfo(this, "select_city", city);
        // These action strings must match the ones the receivers register, spelled exactly as they
        // are.
        sendBroadcast(new Intent("home_frament"));
        sendBroadcast(new Intent("find_frament"));
        sendBroadcast(new Intent("coupon_frament"));
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * This screen makes no requests, so the network callbacks do nothing.
     */
    @Override
    public void success(JSONObject obj, String url, boolean ifArray) {
    }

    @Override
    public void fail(String url, String errorCode, JSONObject body) {
    }
}
