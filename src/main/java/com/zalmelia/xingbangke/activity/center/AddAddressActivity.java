/*
 * Form for adding or editing an address. initDatas reads a MyAddressBean from the extras; if one
 * is present it fills the fields and keeps its address_id, and if not the form starts blank in add
 * mode. Save runs the isNull checks and then sends every field plus the default flag to
 * NetworkRequest.setShippingAddress, with this activity as the callback. success writes the form
 * back into a bean, which is new in add mode and takes the id from the response, and returns it
 * through UIController.onBack.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.MyAddressBean;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.UISwitchButton;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.zalmelia.xingbangke.utils.iosselect.Select;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类：我的地址-添加地址
 */
public class AddAddressActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.address_et_user)
    DeleteEditText addressEtUser;
    @Bind(R.id.address_et_phone)
    DeleteEditText addressEtPhone;
    @Bind(R.id.address_et_details)
    DeleteEditText addressEtDetails;
    @Bind(R.id.address_cb_default)
    UISwitchButton addressCbDefault;
    @Bind(R.id.address_tv_address)
    TextView addressTvAddress;

    /**
     * Null means add mode. It is set from the extras in initDatas and created in success when
     * adding.
     */
    private MyAddressBean myAddressBean;
    /**
     * Stays empty in add mode. In edit mode it holds the passed bean's address_id, which is sent
     * with the save request.
     */
    private String addressId = "";

    @Override
    public int setView() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews() {
        headerTvRight.setText("保存");
    }

    @Override
    public void initDatas() {
        // First call passes false and no callback. onClick later calls it with true and a callback
        // that fills the region label.
        Select.selectCity(this, false, null);
        myAddressBean = (MyAddressBean) getIntent().getExtras().getSerializable("extras_value");
        if (myAddressBean != null) {//修改地址
            headerTvCenter.setText("修改地址");
            addressEtUser.setText(myAddressBean.getShipping_user());
            addressEtPhone.setText(myAddressBean.getShipping_phone());
            addressTvAddress.setText(myAddressBean.getShipping_address());
            addressEtDetails.setText(myAddressBean.getDetail_address());
            // Only the string "1" turns the switch on, and null or any other value leaves it off.
            // This matches the "1" or "0" written back in success.
            if ("1".equals(myAddressBean.getIs_default()))
                addressCbDefault.setChecked(true);
            else
                addressCbDefault.setChecked(false);
            addressId = myAddressBean.getAddress_id();
        } else {//添加地址
            headerTvCenter.setText("添加新地址");
            addressCbDefault.setChecked(false);
        }
    }

    /**
     * Returns true when a check fails, which blocks the save in onClick. The checks run in order
     * and only the first failure shows a toast. For example, details "abcd" (4 characters) fails
     * the length test while "abcde" passes.
     */
    @Override
    public boolean isNull() {
        boolean toServer = true;

        if (ValidationUtils.isEmpty(addressEtUser.getText().toString()))
            DialogUtils.showLongToast("请输入收货人");
        else if (!ValidationUtils.isPhone(addressEtPhone.getText().toString()))
            DialogUtils.showLongToast("请输入有效联系电话");
        else if (ValidationUtils.isEmpty(addressTvAddress.getText().toString()))
            DialogUtils.showLongToast("请选择所在区域");
        else if (ValidationUtils.isEmpty(addressEtDetails.getText().toString()) || addressEtDetails.getText().toString().length() < 5)
            DialogUtils.showLongToast("详细地址至少输入5个字");
        else
            toServer = false;

        return toServer;
    }

    /**
     * Runs after setShippingAddress succeeds, and the tag is not read.
     */
    @Override
    public void success(JSONObject result, String tag, boolean isCache) {
        if (myAddressBean != null) {//修改地址
            DialogUtils.showLongToast("修改地址成功");
            // The bean is updated from the current field values rather than reloaded, and the
            // switch state becomes "1" or "0".
            myAddressBean.setIs_default(addressCbDefault.isChecked() ? "1" : "0");
            myAddressBean.setShipping_phone(addressEtPhone.getText().toString());
            myAddressBean.setShipping_user(addressEtUser.getText().toString());
            myAddressBean.setShipping_address(addressTvAddress.getText().toString());
            myAddressBean.setDetail_address(addressEtDetails.getText().toString());
            UIController.onBack(this, myAddressBean);
        } else {//添加地址
            myAddressBean = new MyAddressBean();
            try {
                DialogUtils.showLongToast("添加地址成功");
                // Add mode needs the new id from the response's data object. If it is missing, the
                // JSONException is printed and onBack is not reached, so the screen stays open
                // with the toast already shown.
                JSONObject objItem = result.getJSONObject("data");
                String address_id = objItem.getString("address_id");

                myAddressBean.setAddress_id(address_id);
                myAddressBean.setIs_default(addressCbDefault.isChecked() ? "1" : "0");
                myAddressBean.setShipping_phone(addressEtPhone.getText().toString());
                myAddressBean.setShipping_user(addressEtUser.getText().toString());
                myAddressBean.setShipping_address(addressTvAddress.getText().toString());
                myAddressBean.setDetail_address(addressEtDetails.getText().toString());
                UIController.onBack(this, myAddressBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void fail(String tag, String message, JSONObject orginal) {

    }

    @OnClick({R.id.header_iv_left, R.id.address_ll_address, R.id.header_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.address_ll_address://选择地址
                Select.selectCity(this, true, new GetText() {
                    @Override
                    public void getText(String name) {
                        // Spaces are removed from the picked name, so "A B C" becomes "ABC".
                        addressTvAddress.setText(name.replace(" ", ""));
                    }
                });
                break;
            case R.id.header_tv_right://保存地址
                // Nothing is sent unless isNull returns false. The switch state is sent as 1 or 0,
                // and addressId is sent as empty in add mode.
                if (!isNull()) {
                    showDialog("处理中...");
                    NetworkRequest.setShippingAddress(this, addressId, addressEtUser.getText().toString(), addressEtPhone.getText().toString(),
                            addressTvAddress.getText().toString(), addressEtDetails.getText().toString(), addressCbDefault.isChecked() ? 1 : 0, this, this);
                }
                break;
        }
    }
}
