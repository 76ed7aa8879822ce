/*
 * Shows a selected bank card and collects its bank-reserved phone number before submitting the
 * card. initDatas reads a BankCardBean from the intent extra "extras_value" and fills in the name,
 * masked number, type and icon. Confirm checks the phone and opens an SMS dialog. When the dialog
 * returns a code, a loading dialog appears and NetworkRequest.addBankCard is sent with this
 * activity as the callback. success and fail match the request type "PersonalCenter/addBankCard",
 * dismiss the SMS dialog, and open SuccessActivity or FailActivity with the value 3.
 */
package com.zalmelia.xingbangke.activity.center;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BankCardBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.HttpCode;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

public class AddBankDetailsActivity extends NoImmersionBaseActivity {

    @Bind(R.id.back_et_card)
    DeleteEditText backEtPhone;
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.details_iv_icon)
    ImageView detailsIvIcon;
    @Bind(R.id.details_tv_bank)
    RegularTextView detailsTvBank;
    @Bind(R.id.details_tv_bank_number)
    RegularTextView detailsTvBankNumber;
    @Bind(R.id.details_tv_bank_status)
    RegularTextView detailsTvBankStatus;
    @Bind(R.id.include_confirm)
    Button includeConfirm;
    /**
     * Set in initDatas and read again inside the SMS callback to supply the full card number for
     * the request.
     */
    BankCardBean bankCardBean;

    /**
     * Holds the SMS dialog from the last confirm that passed validation; success and fail dismiss
     * it, so they depend on onClick having set it first.
     */
    private Dialog dialog;

    @Override
    public int setView() {
        return R.layout.activity_add_bank_details;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("添加银行卡详情");
        includeConfirm.setText("下一步");
    }

    @Override
    public void initDatas() {
        // The cast requires the extra to be a BankCardBean; a missing extra leaves null here, and
        // the getter calls below then throw.
        bankCardBean = (BankCardBean) getIntent().getSerializableExtra("extras_value");
        detailsTvBank.setText(bankCardBean.getBank_name());
        int length = bankCardBean.getBank_number().length();
        // Only numbers longer than 4 characters are masked. For example, 6222021234567890 (length
        // 16) shows as "**** **** ****7890". Shorter numbers leave the view's layout text
        // unchanged.
        if (length > 4) {
            detailsTvBankNumber.setText("**** **** ****" + bankCardBean.getBank_number().substring(length - 4, length));
        }
        detailsTvBankStatus.setText(bankCardBean.getBank_type());
        CommonFunction.setBankIcon(this, bankCardBean.getBank_name(), detailsIvIcon);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean status) {
        // Responses to other request types fall through the switch and are ignored.
        switch (type) {
            case "PersonalCenter/addBankCard":
                dialog.dismiss();
                UIController.toValueActivity(this, SuccessActivity.class, 3);
                // The activity finishes only on success; after a failure it stays open, so the
                // user can return to it and retry.
                finish();
                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject obj) {
        switch (type) {
            case "PersonalCenter/addBankCard":
                dialog.dismiss();
                UIController.toValueActivity(this, FailActivity.class, 3);
                break;
        }
    }

    @OnClick({R.id.header_iv_left, R.id.include_confirm, R.id.back_iv_card_tip, R.id.details_tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv_card_tip:
                DialogUtils.showConfirmDialog(this, "预留手机号说明",
                        "　　银行预留的手机号码是办理该银行卡时所填写的手机号码。没有预留、忘记手机号码或者已停用，请联系银行客户更新处理", null);
                break;
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.details_tv_agree:
                // The agreement page address is the HttpCode.URL base followed by a fixed path.
                String url = HttpCode.URL + "Up/getUserDell/sign/pay_dell";
                UIController.toWebviewActivity(this, "支付服务相关协议", url);
                break;
            case R.id.include_confirm:
                // Declared final so the anonymous SMS callback below can capture it.
                final String phone = backEtPhone.getText().toString();
                if (ValidationUtils.isPhone(phone)) {
                    dialog = new DialogUtils().showSms(this, phone, new GetText() {
                        @Override
                        public void getText(String text) {
                            // Runs once the SMS dialog hands back the entered code as text. The
                            // bank name is read from the view that initDatas filled from the bean.
                            showDialog("加载中...");
                            NetworkRequest.addBankCard(AddBankDetailsActivity.this, bankCardBean.getBank_number(), detailsTvBank.getText().toString(),
                                    phone, text, AddBankDetailsActivity.this, AddBankDetailsActivity.this);
                        }
                    });
                } else {
                    DialogUtils.showLongToast("请输入正确的手机号");
                }
                break;
        }
    }
}
