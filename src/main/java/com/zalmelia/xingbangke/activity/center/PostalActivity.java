/*
 * Runs the withdrawal screen. It loads the balance, the minimum amount, a pay-password flag and
 * the bank cards from PersonalCenter/outCashCenter, checks an entered amount, and submits it in
 * two network steps. The results of all three requests are handled in success by request type, so
 * a withdrawal goes from the confirm click through the pay-password popup to checkPayPwd, then
 * userOutCash, then the progress screen. The isFirst field records how many cards the first load
 * found and decides whether a later load redraws the card row or opens a card picker. A receiver
 * registered in initDatas reloads the data whenever the "PostalActivity" action is broadcast.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.login.FixPayPwdActivity;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.BankCardBean;
import com.zalmelia.xingbangke.bean.PostalBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetAllText;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc：提现界面
 */
public class PostalActivity extends NoImmersionBaseActivity
{
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    MyRegularTextView headerTvRight;
    @Bind(R.id.postal_et_money)
    DeleteEditText postalEtMoney;
    @Bind(R.id.postal_iv_icon)
    ImageView postalIvIcon;
    @Bind(R.id.postal_tv_bank)
    RegularTextView postalTvBank;
    @Bind(R.id.postal_tv_bank_number)
    RegularTextView postalTvBankNumber;
    @Bind(R.id.postal_tv_money)
    RegularTextView postalTvMoney;
    /**
     * Usable balance parsed from money_use on each outCashCenter load. The confirm step rejects
     * any amount above it, so it changes only when the data is reloaded.
     */
    private double moneycount = 0d;
    @Bind(R.id.postal_tv_bank_status)
    RegularTextView postalTvBankStatus;
    @Bind(R.id.postal_iv_right)
    ImageView postalIvRight;
    @Bind(R.id.include_confirm)
    Button includeBtnConfirm;
    private List<BankCardBean> cardList;
    private IntentFilter intentFilter;
    private MyReceive myReceive;
    /**
     * Holds -1 until the first card list is drawn, then 0 for no cards, 1 for one card and 2 for
     * several. While it is -1 a load redraws the card row; with any other value except 3 a load
     * opens the card picker instead.
     */
    private int isFirst = -1;
    /**
     * Set from the pay popup before checkPayPwd is sent, and read again when that check succeeds
     * to send userOutCash.
     */
    private String pay_password = "";
    /**
     * Kept so the picker callback and the receiver can dismiss the card picker.
     */
    private PopupWindow popupWindow;
    /**
     * Minimum withdrawal taken from out_cash_below. It stays 0 when the server sends that value
     * empty, so the minimum check then lets any positive amount through.
     */
    private double out_cash_below = 0;

    @Override
    public int setView()
    {
        return R.layout.activity_postal;
    }

    @Override
    public void initViews()
    {
        headerTvRight.setVisibility(View.VISIBLE);
        headerTvRight.setText("提现记录");
        headerTvCenter.setText("提现");
        includeBtnConfirm.setText("下一步");
    }

    @Override
    public void initDatas()
    {
        String role = (String) getIntent().getSerializableExtra("extras_value");
        cardList = new ArrayList<>();
        // The null check keeps the receiver from being registered twice if initDatas runs again;
        // onDestroy unregisters it.
        if (myReceive == null)
        {
            myReceive = new MyReceive();
            intentFilter = new IntentFilter();
            String action = "PostalActivity";
            intentFilter.addAction(action);
            registerReceiver(myReceive, intentFilter);
        }
        getData();
    }

    /**
     * Called on start, from the card row once a card exists, and from the receiver. What the
     * response does depends on the value isFirst has when it arrives.
     */
    @Override
    public void getData()
    {
        showDialog("加载中...");
        NetworkRequest.outCashCenter(this, this, this);
    }

    @Override
    public boolean isNull()
    {
        return false;
    }

    @Override
    public void success(JSONObject data, String type, boolean isSave)
    {
        switch (type)
        {
            case "PersonalCenter/outCashCenter":
                try
                {
                    // The data field holds a JSON string that ParseUtils turns into a PostalBean.
                    // A missing data key throws JSONException, which is only printed, so the
                    // screen keeps its previous values.
                    PostalBean bean = ParseUtils.parseJsonObject(data.getString("data"), PostalBean.class);
                    CommonFunction.saveLoginInfo(this, "user_name", bean.getUser_name());
                    if (!ValidationUtils.isEmpty(bean.getOut_cash_below()))
                    {
                        out_cash_below = Double.parseDouble(bean.getOut_cash_below());
                        // With out_cash_below "100" the amount hint reads "满100元即可提现".
                        postalEtMoney.setHint("满" + bean.getOut_cash_below() + "元即可提现");
                    } else
                    {
                        out_cash_below = 0;
                    }
                    // Confirm treats 0 here as "no pay password set" and offers to set one instead
                    // of submitting.
                    setPass = bean.getSet_pass();
                    postalTvMoney.setText(bean.getMoney_use());
                    moneycount = Double.parseDouble(bean.getMoney_use());
                    DialogUtils.showLog("isFirst", isFirst + "");
                    // A null bank_list leaves both the card row and isFirst unchanged.
                    if (bean.getBank_list() != null)
                    {
                        // Clearing before adding keeps the list equal to the latest response,
                        // because the picker is built from it.
                        cardList.clear();
                        cardList.addAll(bean.getBank_list());
                        if (isFirst == -1)
                        {
                            if (cardList.size() == 0)
                            {
                                isFirst = 0;
                                postalTvBank.setText("添加银行卡");
                                postalIvRight.setVisibility(View.VISIBLE);
                                postalTvBankStatus.setVisibility(View.GONE);
                                postalTvBankNumber.setVisibility(View.GONE);
                            } else if (cardList.size() == 1)
                            {
                                isFirst = 1;
                                BankCardBean cardBean = (BankCardBean) bean.getBank_list().get(0);
                                postalIvRight.setVisibility(View.GONE);
                                postalTvBankStatus.setVisibility(View.VISIBLE);
                                postalTvBankStatus.setText(cardBean.getBank_type());
                                postalTvBank.setText(cardBean.getBank_name());
                                CommonFunction.setBankIcon(PostalActivity.this, cardBean.getBank_name(), postalIvIcon);
                                String bankNum = cardBean.getBank_number();
                                cardId = cardBean.getCard_id();
                                // A number shorter than four digits leaves the old text in place.
                                // A number ending in 7890 is shown as "**** **** ****7890".
                                if (bankNum.length() >= 4)
                                {
                                    postalTvBankNumber.setText("**** **** ****" + bankNum.substring(bankNum.length() - 4, bankNum.length()));
                                }
                                postalTvBankNumber.setVisibility(View.VISIBLE);
                            } else
                            {
                                // With several cards the first one is preselected and its last
                                // four digits go into the status text after "尾号". The arrow stays
                                // visible because tapping the row opens the picker.
                                isFirst = 2;
                                BankCardBean cardBean = (BankCardBean) bean.getBank_list().get(0);
                                postalIvRight.setVisibility(View.VISIBLE);
                                cardId = cardBean.getCard_id();
                                postalTvBankStatus.setVisibility(View.VISIBLE);
                                postalTvBank.setText(cardBean.getBank_name());
                                CommonFunction.setBankIcon(PostalActivity.this, cardBean.getBank_name(), postalIvIcon);
                                String bankNum = cardBean.getBank_number();
                                if (bankNum.length() >= 4)
                                {
                                    postalTvBankStatus.setText("尾号" + bankNum.substring(bankNum.length() - 4, bankNum.length()));
                                }
                                postalTvBankNumber.setVisibility(View.GONE);
                            }
                        } else if (isFirst != 3)
                        {
                            // Reached on loads after the first draw, usually from tapping the card
                            // row. The picker is built from the fresh list and is given the
                            // current cardId and the mode value 2.
                            popupWindow = DialogUtils.selectPayWay(this, cardList, cardId, 2, new GetAllText()
                            {
                                @Override
                                public void getText(Serializable... name)
                                {
                                    // A name[1] of -1 closes the picker and keeps the current
                                    // card. Otherwise name[0] is the chosen card, which becomes
                                    // cardId and is drawn in the several-card style.
                                    if ((int) name[1] == -1)
                                    {
                                        popupWindow.dismiss();
                                    } else
                                    {
                                        BankCardBean bankCardBean = (BankCardBean) name[0];
                                        cardId = bankCardBean.getCard_id();
                                        String bankNum = bankCardBean.getBank_number();
                                        cardId = bankCardBean.getCard_id();
                                        postalTvBank.setText(bankCardBean.getBank_name());
                                        CommonFunction.setBankIcon(PostalActivity.this, bankCardBean.getBank_name(), postalIvIcon);
                                        if (bankNum.length() >= 4)
                                        {
                                            postalTvBankStatus.setText("尾号" + bankNum.substring(bankNum.length() - 4, bankNum.length()));
                                        }
                                        postalTvBankNumber.setVisibility(View.GONE);
                                        postalTvBankStatus.setVisibility(View.VISIBLE);
                                        postalIvRight.setVisibility(View.VISIBLE);
                                        popupWindow.dismiss();
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }


                break;
            case "PersonalCenter/checkPayPwd":
                // A checkPayPwd success only means the password was accepted. The withdrawal is
                // sent now, using the chosen card, the amount text as it is at this moment, and
                // the stored password.
                showDialog("加载中...");
                NetworkRequest.userOutCash(this, cardId, postalEtMoney.getText().toString(), pay_password, this, this);
                break;
            case "PersonalCenter/userOutCash":
                try
                {
                    String out_id = data.getJSONObject("data").getString("out_id");
                    // Result code 100 tells the calling screen that a withdrawal was submitted.
                    setResult(100, new Intent());
                    DialogUtils.showLongToast(this, "提交成功，正在审核中");
                    // The displayed balance drops by the amount, so 500 minus 120 shows 380. Then
                    // the "MyCenterData" broadcast goes out, the progress screen opens with
                    // out_id, and this screen closes.
                    postalTvMoney.setText(ArithmeticUtils.sub(postalTvMoney.getText().toString(), postalEtMoney.getText().toString()));
                    sendBroadcast(new Intent("MyCenterData"));
                    postalEtMoney.setText("");
                    UIController.toValueActivity(this, PostalProgressActivity.class, out_id);
                    finish();
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    public void fail(String type, String code, JSONObject data)
    {
        // Only checkPayPwd has a case here, and it takes no action, so a failed request changes
        // nothing on the screen.
        switch (type)
        {
            case "PersonalCenter/checkPayPwd":

                break;
        }
    }

    /**
     * Pay-password flag from set_pass. onActivityResult sets it to 1 when a screen returns with
     * data.
     */
    private int setPass;
    @OnClick({R.id.header_iv_left, R.id.header_tv_right, R.id.postal_tv_postal, R.id.postal_ll_select_card, R.id.include_confirm})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.header_tv_right://提现记录
                UIController.toOtherActivity(this, PostalRecordActivity.class);
                break;
            case R.id.postal_tv_postal:
                // Works from the displayed balance text, not moneycount. With a minimum of 100 a
                // balance of "80" shows the minimum toast; otherwise the balance goes through
                // ArithmeticUtils.div by "1" with scale 0, is put in the amount field, and the
                // cursor is placed at its end.
                String moneyPostal = postalTvMoney.getText().toString();
                if (ValidationUtils.isEmpty(moneyPostal) || Double.parseDouble(moneyPostal) < out_cash_below){
                    DialogUtils.showLongToast("提现金额不满足最低提现要求");
                }else {
                    moneyPostal = ArithmeticUtils.div(moneyPostal, "1", 0);
                    postalEtMoney.setText(moneyPostal);
                    postalEtMoney.setSelection(postalEtMoney.getText().length());
                }

                break;
            case R.id.postal_ll_select_card:
                // isFirst 0 means the first load found no cards, so the row opens AddBankActivity.
                // Any other value reloads the data, and the response opens the picker.
                if (isFirst == 0)
                {
                    UIController.toOtherActivity(PostalActivity.this, AddBankActivity.class);
                } else
                {
                    getData();
                }
                break;
            case R.id.include_confirm:
                // The checks run in order and stop at the first failure: a card is chosen, an
                // amount is present, it parses, it is nonzero, it reaches the minimum, and it does
                // not exceed moneycount. For example, a balance of 200 and an amount of 250 gives
                // "余额不足".
                if (ValidationUtils.isEmpty(cardId))
                {
                    DialogUtils.showLongToast("请选择银行卡");
                    return;
                }

                if (CommonFunction.checkIsNull(postalEtMoney))
                {
                    DialogUtils.showLongToast("请输入提现金额");
                    return;
                }

                // An amount that cannot be parsed is treated like a missing one.
                double money;
                try
                {
                    money = Double.parseDouble(postalEtMoney.getText().toString());
                } catch (NumberFormatException e)
                {
                    DialogUtils.showLongToast("请输入提现金额");
                    return;
                }

                // "0" and "0.00" both parse to 0 and are refused.
                if (money == 0)
                {
                    DialogUtils.showLongToast("请输入提现金额");
                    return;
                }

                if (money < out_cash_below)
                {
                    DialogUtils.showLongToast("提现金额不满足最低提现要求");
                    return;
                }

                if (moneycount < money)
                {
                    DialogUtils.showLongToast("余额不足");
                    return;
                }
                // With no pay password nothing is sent. Only a "yes" answer in the dialog opens
                // FixPayPwdActivity with request code 1.
                if (setPass == 0)
                {
                    DialogUtils.showConfirmDialog(this, "暂未设置支付密码，请先设置支付密码", new GetText()
                    {
                        @Override
                        public void getText(String name)
                        {
                            if ("yes".equals(name))
                            {
                                //跳转去设置
                                UIController.toValueForResultActivity(PostalActivity.this, FixPayPwdActivity.class, 1);
                            }
                        }
                    });
                } else
                {
                    DialogUtils.showPayPop(this, new GetText()
                    {

                        @Override
                        public void getText(String name)
                        {
                            // The entered password is kept in pay_password because userOutCash
                            // needs it after checkPayPwd succeeds.
                            showDialog("加载中...");
                            pay_password = name;
                            NetworkRequest.checkPayPwd(PostalActivity.this, name, PostalActivity.this, PostalActivity.this);
                        }
                    });
                }
                break;

        }
    }

    private String cardId;

    /**
     * Resetting 0 to -1 makes the next load redraw the card row, so a first card added on another
     * screen is shown directly instead of opening the picker. An open picker is closed first
     * because the reload may build a new one.
     */
    class MyReceive extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (isFirst == 0)
            {
                isFirst = -1;
            }
            if (popupWindow != null && popupWindow.isShowing())
            {
                popupWindow.dismiss();
            }
            getData();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            // unregisterReceiver throws when the receiver is not registered, and the catch keeps
            // onDestroy from failing in that case.
            unregisterReceiver(myReceive);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any returned Intent, from any request code, is taken to mean a pay password was set, so
        // the next confirm goes straight to the pay popup.
        if (data != null)
        {
            setPass = 1;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
