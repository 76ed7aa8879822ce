/*
 * Shows the stages of a single cash withdrawal. initDatas reads the withdrawal id from the
 * launching intent, and getData sends it to NetworkRequest.outCashDetail after showing a loading
 * dialog. The activity passes itself as the callback, so the result arrives in success. success
 * copies the three stage timestamps into the time labels, then switches on the status string to
 * colour the connectors, swap step icons and, for the two negative statuses, hide the last step.
 * The back arrow and the confirm button both just close the screen.
 */
package com.zalmelia.xingbangke.activity.center;

import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ScheduleBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PostalProgressActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.postal_tv_time1)
    RegularTextView postalTvTime1;
    @Bind(R.id.postal_tv_status2)
    RegularTextView postalTvStatus2;
    @Bind(R.id.postal_tv_time2)
    RegularTextView postalTvTime2;
    @Bind(R.id.postal_view_status2)
    View postalViewStatus2;
    @Bind(R.id.postal_view_status1)
    View postalViewStatus1;
    @Bind(R.id.postal_iv_status2)
    ImageView postalIvStatus2;
    @Bind(R.id.postal_iv_status3)
    ImageView postalIvStatus3;
    @Bind(R.id.postal_tv_time3)
    RegularTextView postalTvTime3;
    @Bind(R.id.postal_ll_status3)
    LinearLayout postalLlStatus3;
    /**
     * Starts empty and is replaced in initDatas before the first request; it is the only
     * identifying parameter sent and is not changed afterwards.
     */
    private String out_id = "";

    @Override
    public int setView() {
        return R.layout.activity_postal_progress;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("提现");
    }

    @Override
    public void initDatas() {
        // The extra is read as a Serializable and cast, so the launching screen must put a String
        // under this key; an absent extra leaves out_id null.
        out_id = (String) getIntent().getSerializableExtra("extras_value");
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.outCashDetail(this, out_id, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        try {
            // The record sits under data.out_info as a JSON string and is parsed into
            // ScheduleBean; a missing key raises JSONException, caught below, before any view is
            // changed.
            JSONObject jsonObject = data.getJSONObject("data");
            ScheduleBean scheduleBean = ParseUtils.parseJsonObject(jsonObject.getString("out_info"), ScheduleBean.class);
            // Times are filled before the status is examined, so all three timestamps are shown
            // whatever the status turns out to be, including unrecognised ones.
            postalTvTime1.setText(scheduleBean.getOutcash_time());
            postalTvTime2.setText(scheduleBean.getBank_operate_time());
            postalTvTime3.setText(scheduleBean.getBank_complete_time());
            // Each case only adds to the layout's inflated look. Status "2" lights the first
            // connector and the second icon but leaves step three as it was. Status "1" lights
            // both connectors and both icons. Status "0" changes only the middle text. Any other
            // value falls to default and keeps the layout untouched.
            switch (scheduleBean.getStatus()){
                case "0": //银行处理中
                    postalTvStatus2.setText("银行处理中");
                    break;
                case "1": //处理成功
                    postalViewStatus1.setBackgroundColor(ContextCompat.getColor(this,R.color.orange_button));
                    postalViewStatus2.setBackgroundColor(ContextCompat.getColor(this,R.color.orange_button));
                    postalIvStatus2.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_checked5));
                    postalIvStatus3.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_checked5));
                    break;
                case "2":
                    postalTvStatus2.setText("银行处理中");
                    postalViewStatus1.setBackgroundColor(ContextCompat.getColor(this,R.color.orange_button));
                    postalIvStatus2.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_checked5));
                    break;
                case "-1": //银行处理失败
                    postalTvStatus2.setText("银行处理失败");
                    postalViewStatus1.setBackgroundColor(ContextCompat.getColor(this,R.color.orange_button));
                    postalIvStatus2.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_checked5));
                    // Hiding the third step and the connector leading to it ends the progress line
                    // at the second step for status "-1"; "-2" below does the same with its own
                    // text.
                    postalLlStatus3.setVisibility(View.GONE);
                    postalViewStatus2.setVisibility(View.GONE);
                    break;
                case "-2": //提现被驳回
                    postalTvStatus2.setText("提现被驳回");
                    postalViewStatus1.setBackgroundColor(ContextCompat.getColor(this,R.color.orange_button));
                    postalIvStatus2.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_checked5));
                    postalLlStatus3.setVisibility(View.GONE);
                    postalViewStatus2.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @OnClick({R.id.header_iv_left, R.id.include_confirm})
    public void onViewClicked(View view) {
        // Both ids lead to finish, so confirm and back behave identically.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.include_confirm:
                finish();
                break;
        }
    }
}
