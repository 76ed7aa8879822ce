/*
 * Shows a result screen whose heading and title depend on an integer type passed in the launching
 * intent. initViews reads the type once into successType. close reuses that type, so the back
 * arrow, the finish text and the system back key all leave the same way. For type 3 the screen
 * also sends a broadcast on start and finishes the add-card screen on close.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

import org.json.JSONObject;

public class SuccessActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.success_tv_title)
    RegularTextView successTvTitle;
    @Bind(R.id.success_tv_finish)
    MyRegularTextView successTvFinish;
    /**
     * Set once in initViews from the intent; 2 and 3 are the only values this class acts on.
     */
    private int successType;

    @Override
    public int setView() {
        return R.layout.activity_success;
    }

    @Override
    public void initViews() {
        // The extra must be present as an Integer, because the cast unboxes it; a missing extra
        // throws here before any text is set.
        successType = (int) getIntent().getSerializableExtra("extras_value");
        switch (successType){
            case 2:
                headerTvCenter.setText("提现");
                successTvTitle.setText("提现成功");
                break;
            case 3:
                headerTvCenter.setText("添加银行卡");
                successTvTitle.setText("添加成功");
                // Type 3 sends a broadcast with the action "PostalActivity" so that receivers
                // registered for it are told before the user leaves this screen.
                Intent intent=new Intent();
                intent.setAction("PostalActivity");
                sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void initDatas() {

    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {

    }

    @Override
    public void fail(String type, String code, JSONObject obj) {

    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick({R.id.header_iv_left, R.id.success_tv_finish})
    public void onClick(View view) {
        // Both ids lead to close, so the header arrow and the finish text behave alike.
        switch (view.getId()) {
            case R.id.header_iv_left:
                close();
                break;
            case R.id.success_tv_finish:
                close();
                break;
        }
    }

    /**
     * Back goes through close instead of the default, so type 3 also finishes the add-card screen.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Type 2 closes this screen; type 3 also closes the add-card screen. The static add-card reference is null-checked because it
     * may already be cleared.
     */
    public void close(){
        switch (successType){
            case 2:
                finish();
                break;
            case 3:
                if (AddBankActivity.activity != null){
                    AddBankActivity.activity.finish();
                }
                finish();
                break;
        }
    }
}
