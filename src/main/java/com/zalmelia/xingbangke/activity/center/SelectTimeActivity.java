/*
 * Lets the user pick a start and end date and returns them to the caller. initDatas fills the
 * range with the last seven days. Each date row opens a picker through Select.selectTime, seeded
 * with that row's current text, and a picked value is kept only if the start stays on or before
 * the end. Save packs both strings into a TimeBean and hands it back through UIController.onBack;
 * the back icon just finishes.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.TimeBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.iosselect.Select;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SelectTimeActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.time_tv_start)
    RegularTextView timeTvStart;
    @Bind(R.id.time_tv_end)
    RegularTextView timeTvEnd;
    @Bind(R.id.include_confirm)
    Button includeBtnConfirm;

    @Override
    public int setView() {
        return R.layout.activity_select_time;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("筛选");
        includeBtnConfirm.setText("保存");
    }

    @Override
    public void initDatas() {
        // Both dates use the zero-padded yyyy-MM-dd form, so the string comparisons in
        // onViewClicked order them the same way as the calendar dates they spell.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        timeTvEnd.setText(sdf.format(new Date()));
        // Seven days is 604,800,000 ms, which fits in an int. Subtracting it from the long
        // millisecond clock gives a long, which SimpleDateFormat formats as a date exactly seven
        // days before the end date shown.
        timeTvStart.setText(sdf.format(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000));
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject json, String code, boolean isFirst) {

    }

    @Override
    public void fail(String url, String json, JSONObject jsonObject) {

    }

    @OnClick({R.id.header_iv_left, R.id.time_ll_start, R.id.time_ll_end, R.id.include_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.time_ll_start:
                Select.selectTime(this, 2, new GetText() {
                    @Override
                    public void getText(String text) {
                        // compareTo > 0 means the picked start sorts after the end, so it is
                        // refused with a toast and the old start is kept. An equal date is
                        // accepted, giving a one-day range.
                        if (text.compareTo(timeTvEnd.getText().toString()) > 0) {
                            DialogUtils.showLongToast("开始时间不能大于结束时间");
                        } else {
                            timeTvStart.setText(text);
                        }

                    }
                }, timeTvStart.getText().toString());
                break;
            case R.id.time_ll_end:
                Select.selectTime(this, 2, new GetText() {
                    @Override
                    public void getText(String text) {
                        // This is the same check from the other side: an end earlier than the
                        // start is refused, and an equal one is accepted.
                        if (text.compareTo(timeTvStart.getText().toString()) < 0) {
                            DialogUtils.showLongToast("结束时间不能小于开始时间");
                        } else {
                            timeTvEnd.setText(text);
                        }

                    }
                }, timeTvEnd.getText().toString());
                break;
            case R.id.include_confirm:
                TimeBean timeBean = new TimeBean();
                timeBean.setEndTime(timeTvEnd.getText().toString());
                timeBean.setStartTime(timeTvStart.getText().toString());
                UIController.onBack(this, timeBean);
                break;
        }
    }
}
