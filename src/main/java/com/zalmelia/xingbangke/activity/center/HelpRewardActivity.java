/*
 * Shows the totals of five kinds of help-sales reward and lets the user open each one. setView
 * supplies the layout, initViews titles the header, and initDatas calls getData, which hands the
 * activity itself to NetworkRequest.myHelpEarns for all three arguments. success parses the
 * reply's data string into a HelpRewardBean and writes each amount, prefixed with a yuan sign,
 * into its row. onViewClicked handles the back icon, the five rows and the right-hand header text.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.HelpRewardBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮销奖励页面
 */

public class HelpRewardActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.reward_tv_target)
    RegularTextView rewardTvTarget;
    @Bind(R.id.reward_tv_extension)
    RegularTextView rewardTvExtension;
    @Bind(R.id.reward_tv_culture)
    RegularTextView rewardTvCulture;
    @Bind(R.id.reward_tv_leader)
    RegularTextView rewardTvLeader;
    @Bind(R.id.reward_tv_rose)
    RegularTextView rewardTvRose;

    @Override
    public int setView() {
        return R.layout.activity_help_reward;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("帮销奖励");
        headerTvRight.setText("说明");
    }

    @Override
    public void initDatas() {
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.myHelpEarns(HelpRewardActivity.this,
                HelpRewardActivity.this, HelpRewardActivity.this);
    }


    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * If data has no "data" key, getString throws JSONException, which is only printed, leaving
     * the five amounts as they were.
     */
    @Override
    public void success(JSONObject data, String type, boolean isListNull) {
        try {
            HelpRewardBean helpRewardBean = ParseUtils.parseJsonObject(data.getString
                    ("data"), HelpRewardBean.class);
            // String concatenation puts whatever the getter returns after the sign, so a target
            // reward of 12.5 shows as ￥12.5.
            rewardTvTarget.setText("￥" + helpRewardBean.getTarget_reward());
            rewardTvExtension.setText("￥" + helpRewardBean.getPromotion_reward());
            rewardTvCulture.setText("￥" + helpRewardBean.getCulture_reward());
            rewardTvLeader.setText("￥" + helpRewardBean.getLeader_reward());
            rewardTvRose.setText("￥" + helpRewardBean.getMoth_reward());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String type, String msg, JSONObject failObj) {

    }

    @OnClick({R.id.header_iv_left, R.id.reward_ll_target, R.id.reward_ll_extension, R.id
            .reward_ll_culture, R.id.reward_ll_leader, R.id.reward_ll_rose, R.id.header_tv_right})
    public void onViewClicked(View view) {
        // Ids match the @OnClick list and the listeners wired in the view binder; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.reward_ll_target:
                // Each row opens RewardActivity with its own index, 0 to 4 in the order target,
                // extension, culture, leader, rose; tapping reward_ll_culture, for instance,
                // passes 2.
                UIController.toValueActivity(this, RewardActivity.class, 0);
                break;
            case R.id.reward_ll_extension:
                UIController.toValueActivity(this, RewardActivity.class, 1);
                break;
            case R.id.reward_ll_culture:
                UIController.toValueActivity(this, RewardActivity.class, 2);
                break;
            case R.id.reward_ll_leader:
                UIController.toValueActivity(this, RewardActivity.class, 3);
                break;
            case R.id.reward_ll_rose:
                UIController.toValueActivity(this, RewardActivity.class, 4);
                break;
            // The 说明 header text opens RewardIntroActivity without any extra value.
            case R.id.header_tv_right:
                UIController.toOtherActivity(this, RewardIntroActivity.class);
                break;
        }
    }
}
