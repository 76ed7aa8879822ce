/*
 * Displays a single message passed in through the intent, fetching fuller details through
 * NetworkRequest.getMessageInfo for every type except 10. initDatas reads the SystemMessageBean,
 * shows its content straight away, and either requests details by message id and type or, for type
 * 10, fills the time from the bean itself. success parses the reply's data string into a new bean
 * and overwrites the time and content.
 */
package com.zalmelia.xingbangke.activity.center;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.SystemMessageBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：消息详情
 */
public class MessageDetailsActivity extends NoImmersionBaseActivity {


    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.message_tv_title)
    RegularTextView messageTvTitle;
    @Bind(R.id.message_tv_time1)
    RegularTextView messageTvTime1;
    @Bind(R.id.message_tv_content)
    RegularTextView messageTvContent;

    @Override
    public int setView() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("消息详情");
    }

    @Override
    public void initDatas() {
        // The intent has to carry a SystemMessageBean under "extras_value"; the bean is used
        // without a null check.
        SystemMessageBean bean = (SystemMessageBean) getIntent().getSerializableExtra
                ("extras_value");
        if (bean.getType() != 10) {
            NetworkRequest.getMessageInfo(MessageDetailsActivity.this, bean.getMsg_id(), bean
                    .getType(), MessageDetailsActivity.this, MessageDetailsActivity.this);
            // The content from the intent shows while the request is pending; the time view is
            // left untouched until success sets it.
            messageTvContent.setText(bean.getContent());
        } else {
            // Type 10 makes no request: both time and content come from the intent bean.
            messageTvTime1.setText(bean.getPush_time());
            messageTvContent.setText(bean.getContent());
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean isListNull) {
        try {
            SystemMessageBean bean = ParseUtils.parseJsonObject(data.getString("data"),
                    SystemMessageBean.class);
            messageTvTime1.setText(bean.getPush_time());
            messageTvContent.setText(bean.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String msg, JSONObject failObj) {

    }

    @OnClick(R.id.header_iv_left)
    public void onViewClicked() {
        finish();
    }
}
