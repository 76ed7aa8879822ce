/*
 * Shows shipping status and tracking steps for one order item. initDatas reads a ViewLogisticsBean
 * from the "extras_value" intent extra and creates the adapter over logisticsList, and getData
 * uses that bean's order and goods ids to call NetworkRequest.lookInfoExpress. success parses the
 * response into a fresh bean, fills the header views and replaces the tracking list. Tapping the
 * phone text dials the number it shows.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.LogisticsAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.LogisticsBean;
import com.zalmelia.xingbangke.bean.ViewLogisticsBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewLogisticsActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.log_tv_status)
    RegularTextView logTvStatus;
    @Bind(R.id.log_iv_photo)
    ImageView logIvPhoto;
    @Bind(R.id.log_tv_express)
    RegularTextView logTvExpress;
    @Bind(R.id.log_tv_number)
    RegularTextView logTvNumber;
    @Bind(R.id.log_tv_phone)
    TextView logTvPhone;
    @Bind(R.id.log_rv_logitics)
    RecyclerView logRvLogitics;

    private LogisticsAdapter logisticsAdapter;
    private List<LogisticsBean> logisticsList;
    /**
     * Request bean from the intent; it only supplies the ids for getData and is never overwritten
     * by responses.
     */
    private ViewLogisticsBean viewLogisticsBean;

    @Override
    public int setView() {
        return R.layout.activity_view_logistics;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("查看物流");
    }

    @Override
    public void initDatas() {
        logisticsList = new ArrayList<>();
        // Must be set before getData, which reads its order and goods ids; a missing extra leaves
        // it null and getData would then throw.
        viewLogisticsBean = (ViewLogisticsBean) getIntent().getSerializableExtra("extras_value");
        logisticsAdapter = new LogisticsAdapter(this, logisticsList);
        logRvLogitics.setLayoutManager(new LinearLayoutManager(this));
        logRvLogitics.setAdapter(logisticsAdapter);
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.lookInfoExpress(ViewLogisticsActivity.this,viewLogisticsBean.getOrder_id(), viewLogisticsBean.getGoods_id(),
                ViewLogisticsActivity.this,ViewLogisticsActivity.this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // This local shadows the field, so the response bean fills the views while the
            // intent's request bean stays in the field.
            ViewLogisticsBean viewLogisticsBean = ParseUtils.parseJsonObject(data.getString("data"),ViewLogisticsBean.class);
            LoadImageView.showImage(ViewLogisticsActivity.this,viewLogisticsBean.getTitle_picture(),logIvPhoto,R.mipmap.ic_shop);
            logTvStatus.setText(viewLogisticsBean.getExpress_status());
            logTvExpress.setText(viewLogisticsBean.getExpress_name());
            logTvNumber.setText(viewLogisticsBean.getExpress_number());
            logTvPhone.setText(viewLogisticsBean.getExpress_phone());
            // A null express_info keeps the earlier tracking steps; otherwise the list is refilled
            // in place so the adapter's reference stays valid.
            if(viewLogisticsBean.getExpress_info()!=null){
                logisticsList.clear();
                logisticsList.addAll(viewLogisticsBean.getExpress_info());
                logisticsAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }


    @OnClick({R.id.header_iv_left,R.id.log_tv_phone})
    public void onClick(View view) {
        // Both bound views route here, and the id picks the action.
        switch (view.getId()){
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.log_tv_phone:
                // Dials whatever the phone view currently shows, which success sets from
                // express_phone.
                UIController.toCall(ViewLogisticsActivity.this,logTvPhone.getText().toString());
                break;
            default:
                break;
        }
    }
}
