/*
 * Screen that shows a scanned code's text, taken from the "extras_value" intent extra, under a
 * fixed header title; the header's left button closes it.
 */
package com.zalmelia.xingbangke.utils.qcode;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;

import org.json.JSONObject;

public class CodeResultActivity extends NoImmersionBaseActivity {

    @Bind(R.id.code_tv_result)
    TextView codeTvResult;
    @Bind(R.id.header_tv_center)
    TextView tvCenter;

    @Override
    public int setView() {
        return R.layout.activity_code_result;
    }

    @Override
    public void initViews() {
        tvCenter.setText("扫码结果");
    }

    @Override
    public void initDatas() {
        // The extra is read as a Serializable and cast, so a value that is not a String fails here
        // with ClassCastException.
        String result = (String) getIntent().getSerializableExtra("extras_value");
        codeTvResult.setText(result);
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {

    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @Override
    public boolean isNull() {
        return false;
    }

    @OnClick(R.id.header_iv_left)
    public void onClick() {
        finish();
    }
}
