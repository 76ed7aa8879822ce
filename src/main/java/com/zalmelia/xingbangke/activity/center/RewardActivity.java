/*
 * Shows the total and detail list for one reward category, chosen by an integer passed in the
 * launching intent. initViews turns that integer into a title and a total prefix. initDatas builds
 * the list around a shared backing list and starts the first load. getData asks NetworkRequest for
 * that category, and the reply arrives in success or fail. success writes the total and swaps the
 * list contents, and both success and fail end the pull-to-refresh.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.adapter.RewardAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.RebateBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.reward_tv_total)
    RegularTextView rewardTvTotal;
    @Bind(R.id.reward_lr_total)
    LRecyclerView rewardLrTotal;
    private List<RebateBean> rebateList;
    private RewardAdapter rewardAdapter;
    private int rewardType;
    private String rewardString;

    @Override
    public int setView() {
        return R.layout.activity_reward;
    }

    @Override
    public void initViews() {
        // The extra must be an Integer; if it is missing, null is unboxed here and throws.
        rewardType = (int) getIntent().getSerializableExtra("extras_value");
        // Only types 0 to 4 set a title and prefix; any other value leaves rewardString null and
        // the title as laid out.
        switch (rewardType) {
            case 0:
                headerTvCenter.setText("目标奖励");
                rewardString = "目标奖励总额：";
                break;
            case 1:
                headerTvCenter.setText("推广奖");
                rewardString = "推广奖总额：";
                break;
            case 2:
                headerTvCenter.setText("培养奖");
                rewardString = "培养奖总额：";
                break;
            case 3:
                headerTvCenter.setText("领导奖");
                rewardString = "领导奖总额：";
                break;
            case 4:
                headerTvCenter.setText("月月红");
                rewardString = "月月红总额：";
                break;
            default:
                break;
        }
        rewardTvTotal.setText(rewardString);

    }

    @Override
    public void initDatas() {
        // This is the same list instance RewardAdapter holds, so success refills it in place
        // rather than replacing it.
        rebateList = new ArrayList<>();
        rewardAdapter = new RewardAdapter(this, rebateList);
        rewardLrTotal.setAdapter(new LRecyclerViewAdapter(rewardAdapter));
        rewardLrTotal.setLayoutManager(new LinearLayoutManager(this));
        // With load-more off, pull-to-refresh is the only reload, and each refresh refetches the
        // whole list for the same rewardType.
        rewardLrTotal.setLoadMoreEnabled(false);
        rewardLrTotal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        // rewardType selects which category's earnings are requested.
        NetworkRequest.helpEarnsDetail(this, rewardType, this, this);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject jsonObject, String requestCode, boolean isMock) {
        try {
            // The refresh is stopped before parsing, so the indicator ends even when a key is
            // missing.
            CommonFunction.stopRefresh(rewardLrTotal);
            // For type 1 with earn_all "120.50", the label reads 推广奖总额：120.50.
            rewardTvTotal.setText(rewardString + jsonObject.getJSONObject("data").getString("earn_all"));
            List<RebateBean> list = ParseUtils.parseJsonArray(jsonObject.getJSONObject("data").getString("earns_detail"), RebateBean.class);
            // The list is cleared first, so a null parse result leaves it empty rather than
            // showing stale rows.
            rebateList.clear();
            if (list != null) {
                rebateList.addAll(list);
            }
            rewardAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String requestCode, String error, JSONObject errorResonse) {
        CommonFunction.stopRefresh(rewardLrTotal);
    }


    @OnClick(R.id.header_iv_left)
    public void onViewClicked() {
        finish();
    }
}
