/*
 * First step of adding a bank card. The screen shows the logged-in user's name as the cardholder
 * and has BankWacher format the card editor. On confirm it removes spaces, checks the number and
 * calls NetworkRequest.checkBankcard with this activity as the callback. success parses the
 * response's data into a BankCardBean and opens AddBankDetailsActivity with it.
 */
package com.zalmelia.xingbangke.activity.center;

import android.app.Activity;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BankCardBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.BankWacher;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类：我的钱包-添加银行卡
 */
public class AddBankActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.back_tv_name)
    RegularTextView backTvName;
    @Bind(R.id.back_et_card)
    DeleteEditText backEtCard;
    @Bind(R.id.include_confirm)
    MyRegularButton includeConfirm;

    /**
     * Static reference to the latest instance. It is assigned in initViews and cleared in onDestroy
     * when it still points at the instance being destroyed.
     */
    public static Activity activity;

    @Override
    public int setView() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("添加银行卡");
        includeConfirm.setText("下一步");
        activity = this;
        BankWacher.spaceDivide(backEtCard);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance's destruction from erasing the reference to a
        // newer instance that was created before it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initDatas() {
        // The name comes from the stored login info under "user_name" and cannot be typed in,
        // which matches the name tip's rule that only the user's own card can be bound.
        backTvName.setText(CommonFunction.getLoginInfo(this, "user_name"));
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * 检验银行卡结果
     */
    @Override
    public void success(JSONObject result, String tag, boolean isCache) {
        try {
            // If the response has no data string, the JSONException is printed and no next screen
            // opens.
            BankCardBean bankCardBean = ParseUtils.parseJsonObject(result.getString("data"), BankCardBean.class);
            UIController.toValueActivity(this, AddBankDetailsActivity.class, bankCardBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String tag, String message, JSONObject orginal) {

    }

    @OnClick({R.id.header_iv_left, R.id.back_iv_name_tip, R.id.back_iv_card_tip, R.id.include_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.back_iv_name_tip://持卡人说明
                String strName = "持卡人说明";
                String strNameContent = "　　为保证账户资金安全，只能绑定认证用户本人的银行卡。";
                DialogUtils.showConfirmDialog(this, strName, strNameContent, null);
                break;
            case R.id.back_iv_card_tip://支持的银行
                UIController.toOtherActivity(this, SupportBankActivity.class);
                break;
            case R.id.include_confirm://下一步，检验银行卡
                // Spaces added by the editor's formatting are removed first, so "1234 5678 9012"
                // is checked as "123456789012".
                String strCard = backEtCard.getText().toString().replace(" ", "");
                // Only a number that passes isBankCard is sent to the server. Otherwise a toast
                // asks for a correct number.
                if (ValidationUtils.isBankCard(strCard)) {
                    showDialog("加载中...");
                    NetworkRequest.checkBankcard(this, strCard, this, this);
                } else
                    DialogUtils.showLongToast("请输入正确的银行卡号");
                break;
        }
    }
}
