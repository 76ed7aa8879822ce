/*
 * Shows the user's total balance and the amount that can be withdrawn or used, reloading on every
 * resume. getData starts the account request and chooses the row label and visibility from stored
 * login info. success fills both amounts and keeps the usable amount in postal. onClick passes
 * postal either to certification or to the withdrawal screen.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.login.CertificationActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BalanceBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWalletActivity extends NoImmersionBaseActivity {


    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.wallet_tv_balance)
    RegularTextView walletTvBalance;
    @Bind(R.id.wallet_tv_postal)
    RegularTextView walletTvPostal;
    @Bind(R.id.wallet_tv_postal_name)
    RegularTextView walletTvPostalName;
    @Bind(R.id.wallet_ll_postal)
    View walletLlpostal;



    /**
     * Usable amount as text; it stays "0" until a response is parsed and is passed on unchanged to
     * the next screen.
     */
    private String postal = "0";

    @Override
    public int setView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("余额");
    }

    @Override
    public void initDatas() {
    }

    @Override
    protected void onResume() {
        super.onResume();
       getData();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        NetworkRequest.userAccount(this, this, this);
        //根据中间人显示可提现或者可使用
        if ("1".equals(CommonFunction.getLoginInfo(this, "getHelp_man"))) {
            walletLlpostal.setVisibility(View.VISIBLE);
            walletTvPostalName.setText("可提现(元)");
        } else {
            walletLlpostal.setVisibility(View.GONE);
            walletTvPostalName.setText("可使用(元)");
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject responseData, String url, boolean isCache) {
        try {
            // A null result leaves the shown amounts and postal at their previous values.
            BalanceBean balanceBean = ParseUtils.parseJsonObject(responseData.getString("data"), BalanceBean.class);
            if (balanceBean != null) {
                postal = balanceBean.getMoney_use();
                // Amounts are shown as returned by the server, prefixed with "￥", and are not
                // reformatted.
                walletTvBalance.setText("￥" + balanceBean.getMoney_count());
                walletTvPostal.setText("￥" + balanceBean.getMoney_use());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String url, String code, JSONObject responseData) {

    }

    @OnClick({R.id.header_iv_left, R.id.wallet_ll_postal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.wallet_ll_postal:
                // An auth flag of "0" sends the user to certification; any other value, including
                // null, opens PostalActivity for a result.
                String isAuth = CommonFunction.getLoginInfo(this, "getIs_auth");
                if ("0".equals(isAuth)) {
                    UIController.toValueActivity(this, CertificationActivity.class, postal);
                } else {
                    UIController.toValueForResultActivity(this, PostalActivity.class, postal);
                }
                break;
        }
    }
}
