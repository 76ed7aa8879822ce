/*
 * Collects the express company and tracking number for a returned item and sends them with the
 * order. The company row opens SelectExpressActivity for a result, and onActivityResult stores the
 * chosen code and hides the tracking-number row when that code is TCPS. Confirm checks the inputs,
 * shows a progress dialog and calls sendBackMoney with this activity as callback. success or fail
 * dismisses the dialog, and success also toasts and goes back through UIController.onBack.
 */
package com.zalmelia.xingbangke.activity.center;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.ExpressBean;
import com.zalmelia.xingbangke.bean.OrderBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import org.json.JSONObject;

public class DeliverGoodsActivity extends NoImmersionBaseActivity {

    @Bind(R.id.header_tv_center)
    TextView headerTvCenter;
    @Bind(R.id.deliver_et_company)
    TextView deliverTvCompany;
    @Bind(R.id.deliver_ll_postal)
    LinearLayout deliverLlPostal;
    @Bind(R.id.deliver_line_postal)
    View deliverLinePostal;
    @Bind(R.id.deliver_et_postal)
    DeleteEditText deliverEtPostal;
    @Bind(R.id.include_confirm)
    MyRegularButton includeBtnConfirm;

    /**
     * Read from the intent in initDatas; confirm dereferences it for the order and goods ids.
     */
    OrderBean orderBean;
    /**
     * Empty until a company comes back from SelectExpressActivity, and confirm refuses to send
     * while it is empty.
     */
    String express_code = "";

    @Override
    public int setView() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    public void initViews() {

        headerTvCenter.setText("发货");
        headerTvCenter.setVisibility(View.VISIBLE);
        includeBtnConfirm.setText("发货");
    }

    @Override
    public void initDatas() {

        orderBean = (OrderBean) getIntent().getSerializableExtra("extras_value");
    }

    @Override
    public boolean isNull() {

        return false;
    }

    @Override
    public void success(JSONObject json, String url, boolean isNull) {

        dismissDialog();

        // Only the sendBackMoney reply is acted on; any other url just closes the dialog.
        switch (url) {
            //发货
            case "PersonalCenter/sendBackMoney":
                DialogUtils.showLongToast("填写退货快递信息成功");
                UIController.onBack(this, "填写退货快递信息成功");
                break;
        }
    }

    @Override
    public void fail(String url, String flag, JSONObject json) {

        dismissDialog();
    }

    @OnClick({R.id.header_iv_left, R.id.deliver_ll_company, R.id.include_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.deliver_ll_company:

                // The chosen company arrives in onActivityResult.
                UIController.toValueForResultActivity(this, SelectExpressActivity.class, "");
                break;
            case R.id.include_confirm:

                String postal = deliverEtPostal.getText().toString();

                // Checks run in order, company first and then tracking number, so only one toast
                // shows per tap.
                if (ValidationUtils.isEmpty(express_code)) {
                    DialogUtils.showLongToast("请选择快递公司");
                } else {
                    // TCPS needs no tracking number, so whatever is in the box is replaced with an
                    // empty string.
                    if ("TCPS".equals(express_code)) {
                        postal = "";
                    } else if (ValidationUtils.isEmpty(postal)) {
                        DialogUtils.showLongToast("请填写快递单号");
                        // This break leaves the switch, so no dialog or request follows a missing
                        // number.
                        break;
                    }

                    ExpressBean expressBean = new ExpressBean();
                    expressBean.setExpress_name(express_code);
                    expressBean.setExpress_number(postal);

                    // Both success and fail call dismissDialog, so the dialog closes whatever the
                    // outcome.
                    showDialog("处理中...");
                    NetworkRequest.sendBackMoney(this, orderBean.getOrder_id(), orderBean.getGoods_id(), expressBean.getExpress_name(), expressBean.getExpress_number(), this, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null intent, such as when the picker is left with back, keeps the earlier choice;
        // requestCode and resultCode are not checked.
        if (data != null) {

            ExpressBean expressBean = (ExpressBean) data.getSerializableExtra("extras_value");
            express_code = expressBean.getExpress_name();
            // Choosing TCPS hides the divider and row and clears the box, so a number typed
            // earlier is not kept; any other company shows them again.
            if ("TCPS".equals(express_code)) {
                deliverLinePostal.setVisibility(View.GONE);
                deliverEtPostal.setText("");
                deliverLlPostal.setVisibility(View.GONE);
            } else {
                deliverLinePostal.setVisibility(View.VISIBLE);
                deliverLlPostal.setVisibility(View.VISIBLE);
            }
            // The label shows express_chinese while express_code keeps express_name, which is the
            // value the request sends.
            deliverTvCompany.setText(expressBean.getExpress_chinese());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
