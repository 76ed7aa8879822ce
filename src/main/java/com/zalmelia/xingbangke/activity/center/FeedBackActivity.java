/*
 * Shows a feedback form whose commit button first runs isNull as a guard, then shows a progress
 * dialog and posts the trimmed text through NetworkRequest.feedBack, passing the activity itself
 * in both callback positions. setView, initViews, initDatas, isNull, success and fail are all
 * overrides of NoImmersionBaseActivity hooks. onClick tells the back icon and the commit button
 * apart by view id.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

/**
 * 意见反馈: sends the typed text with UserBasic/feedBack and closes on success.
 */
public class FeedBackActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.feedback_et_content)
    EditText feedbackEtContent;

    @Override
    public int setView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("意见反馈");
    }

    @Override
    public void initDatas() {
    }

    /**
     * True (and a toast) when there is nothing to send.
     */
    @Override
    public boolean isNull() {
        // Trimming first means text of only spaces or newlines counts as empty; for example "  \n"
        // becomes "" and is rejected.
        if (ValidationUtils.isEmpty(feedbackEtContent.getText().toString().trim())) {
            DialogUtils.showLongToast(this, "请填写反馈内容");
            return true;
        }
        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isCache) {
        DialogUtils.showLongToast(this, "反馈成功，感谢您的宝贵意见");
        finish();
    }

    /**
     * Nothing happens on failure, so the screen and the typed text stay as they were and the user
     * can tap commit again.
     */
    @Override
    public void fail(String url, String code, JSONObject json) {
    }

    @OnClick({R.id.header_iv_left, R.id.feedback_btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.feedback_btn_commit:
                if (!isNull()) {
                    showDialog("提交中...");
                    // The same trim as in isNull is applied here, so the text that is sent is
                    // exactly the text that was checked.
                    NetworkRequest.feedBack(this, feedbackEtContent.getText().toString().trim(), this, this);
                }
                break;
        }
    }
}
