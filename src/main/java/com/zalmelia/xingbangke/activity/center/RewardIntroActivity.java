/*
 * Fetches the reward rules once and fills a fixed screen with up to five tiers, each an amount
 * range and a percentage, plus four instruction texts. initDatas calls getData, which passes the
 * activity to NetworkRequest. success parses the data object into a RewardIntroBean and writes the
 * views. fail does nothing, so the layout's initial text stays.
 */
package com.zalmelia.xingbangke.activity.center;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.RewardIntroBean;
import com.zalmelia.xingbangke.bean.TargetBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardIntroActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.reward_tv_money1)
    RegularTextView rewardTvMoney1;
    @Bind(R.id.reward_tv_scale1)
    RegularTextView rewardTvScale1;
    @Bind(R.id.reward_tv_money2)
    RegularTextView rewardTvMoney2;
    @Bind(R.id.reward_tv_scale2)
    RegularTextView rewardTvScale2;
    @Bind(R.id.reward_tv_money3)
    RegularTextView rewardTvMoney3;
    @Bind(R.id.reward_tv_scale3)
    RegularTextView rewardTvScale3;
    @Bind(R.id.reward_tv_money4)
    RegularTextView rewardTvMoney4;
    @Bind(R.id.reward_tv_scale4)
    RegularTextView rewardTvScale4;
    @Bind(R.id.reward_tv_money5)
    RegularTextView rewardTvMoney5;
    @Bind(R.id.reward_tv_scale5)
    RegularTextView rewardTvScale5;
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
        return R.layout.activity_reward_intro;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("说明");
    }

    @Override
    public void initDatas() {
        // No refresh control exists here, so this is the only load while the screen is open.
        getData();
    }

    @Override
    public void getData() {
        NetworkRequest.helpEarnsInstruct(this, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject jsonObject, String requestCode, boolean isMock) {
        try {
            RewardIntroBean rewardIntroBean = ParseUtils.parseJsonObject(jsonObject.getString("data"), RewardIntroBean.class);
            // The arrays pair index k with its scale and money views. target_instruct must hold at
            // most five entries, since a sixth would index past them; with fewer, the remaining
            // rows keep their layout text.
            TextView[] scaleText = {rewardTvScale1, rewardTvScale2, rewardTvScale3, rewardTvScale4, rewardTvScale5};
            TextView[] moneyText = {rewardTvMoney1, rewardTvMoney2, rewardTvMoney3, rewardTvMoney4, rewardTvMoney5};
            for (int k = 0; k < rewardIntroBean.getTarget_instruct().size(); k++) {
                TargetBean targetBean = rewardIntroBean.getTarget_instruct().get(k);
                // A max of "0" marks an open top tier: min "50" with max "0" shows 50万以上, while
                // min "10" with max "50" shows 10-50万.
                if ("0".equals(targetBean.getMax_condition())) {
                    moneyText[k].setText(targetBean.getMin_condition() + "万以上");
                } else {
                    moneyText[k].setText(targetBean.getMin_condition() + "-" + targetBean.getMax_condition() + "万");
                }
                // The rate is multiplied by 100 through ArithmeticUtils.mul, with 2 as the third
                // argument, and a percent sign is appended, so 0.05 shows as 5 in mul's format
                // followed by %.
                scaleText[k].setText(ArithmeticUtils.mul(targetBean.getRate(), "100", 2) + "%");
            }
            // The four instruction strings are shown exactly as returned.
            rewardTvExtension.setText(rewardIntroBean.getPromotion_instruct());
            rewardTvCulture.setText(rewardIntroBean.getCulture_instruct());
            rewardTvLeader.setText(rewardIntroBean.getLeader_instruct());
            rewardTvRose.setText(rewardIntroBean.getMoth_instruct());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String requestCode, String error, JSONObject errorResonse) {

    }


    @OnClick(R.id.header_iv_left)
    public void onViewClicked() {
        finish();
    }
}
