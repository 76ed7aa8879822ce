/*
 * Shows the order-confirmation screen for items passed in the intent and submits the order.
 * initDatas keeps only the selected stores and items, shows them in a list with a deduction-switch
 * footer, and requests a preview that fills in the address and each store's contact, coupon and
 * voucher data. An adapter callback supplies the total, a pickup flag and a deduction amount,
 * which showData turns into the displayed price. Commit sends a single-item or cart order
 * depending on the intent type, and a successful order opens the payment screen. initViews must
 * run before initDatas, because initDatas uses the footer and viewHolder that initViews creates.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.MyAddressActivity;
import com.zalmelia.xingbangke.adapter.SubmintOrderAdapter;
import com.zalmelia.xingbangke.base.NoImmersionBaseActivity;
import com.zalmelia.xingbangke.bean.MyAddressBean;
import com.zalmelia.xingbangke.bean.PayWayBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.bean.SubmitOrderBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyLightButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.UISwitchButton;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetAllInfo;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends NoImmersionBaseActivity {
    @Bind(R.id.header_tv_center)
    LightTextView headerTvCenter;
    @Bind(R.id.submit_tv_user_name)
    RegularTextView submitTvUserName;
    @Bind(R.id.submit_tv_user_phone)
    RegularTextView submitTvUserPhone;
    @Bind(R.id.submit_tv_user_address)
    RegularTextView submitTvUserAddress;
    @Bind(R.id.submit_ll_user)
    WhiteLinearLayout submitLlUser;
    @Bind(R.id.submit_LRecyclerView)
    LRecyclerView submitLRecyclerView;
    @Bind(R.id.submit_tv_integer)
    RegularTextView submitTvInteger;
    @Bind(R.id.submit_tv_decimal)
    RegularTextView submitTvDecimal;
    @Bind(R.id.submit_btn_commit)
    MyLightButton submitBtnCommit;

    /**
     * Footer inflated in initViews and attached to the list adapter as a footer in initDatas.
     * viewHolder binds its child views.
     */
    View submitLlDikou;
    /**
     * Static handle to the live instance. onDestroy clears it only while it still points at this
     * activity.
     */
    public static Activity activity;
    private List<ShopCarBean> shopCarList;
    private SubmintOrderAdapter submintOrderAdapter;
    private int submitType;//1购物车结算，2单独下单

    /*------抵扣金额-------*/
    private String scoreDikou = "";

    /**
     * Set by the adapter callback. Index 0 is the total, index 1 is "true" for store pickup, and
     * index 2 is the deduction. showData reads all three.
     */
    private String[] submitInfo;
    /**
     * Filled from the preview response or the address picker. It stays empty until one of them
     * supplies an id.
     */
    private String addressId = "";//收货地址id

    @Override
    public int setView() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initViews() {
        headerTvCenter.setText("提交订单");
        activity = this;
        // Inflated with no parent because the list adapter adds it as a footer later.
        submitLlDikou = LayoutInflater.from(this).inflate(R.layout.footer_submit_order_layout, null);
        viewHolder = new ViewHolder(submitLlDikou);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so only clear it if it
        // is still ours.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void getData() {
        showDialog("加载中...");
        // Sends the comma-joined store ids and per-store subtotals built by info(). The reply
        // comes back through success under "IndexCenter/upOrder".
        NetworkRequest.upOrder(this, info()[0], info()[1], this, this);
    }

    @Override
    public void initDatas() {
        shopCarList = (List<ShopCarBean>) getIntent().getSerializableExtra("extras_value");
        // getSelectData reads shopCarList, so the intent list has to be assigned first. It is then
        // replaced by the filtered list.
        shopCarList=getSelectData();
        // Default 0 takes the cart branch in onViewClicked but skips the broadcasts in success,
        // which fire only for 1.
        submitType = getIntent().getIntExtra("type", 0);

        submintOrderAdapter = new SubmintOrderAdapter(this,shopCarList, new GetAllInfo() {
            @Override
            public void getText(String... msg) {
                // submitInfo is assigned before the switch is reset. If the switch was on,
                // unchecking it fires the listener, which calls showData and needs the new values.
                submitInfo = msg;
                viewHolder.submitSbDikou.setChecked(false);
                showData();
            }
        });
        submitLRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        submitLRecyclerView.setLoadMoreEnabled(false);
        submitLRecyclerView.setPullRefreshEnabled(false);
        LRecyclerViewAdapter lRecyclerViewAdapter=new LRecyclerViewAdapter(submintOrderAdapter);
        submitLRecyclerView.setAdapter(lRecyclerViewAdapter);
        // The deduction row scrolls as the last item of the list instead of sitting in a fixed
        // layout.
        lRecyclerViewAdapter.addFooterView(submitLlDikou);

        viewHolder.submitSbDikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showData();
            }
        });

        getData();
    }

    /**
     * Redraws the address row, the deduction row and the split price from submitInfo. It runs on
     * every adapter callback and every switch toggle.
     */
    private void showData() {
        String totalmoney = submitInfo[0].toString();
        String store_delivery = submitInfo[1].toString();
        scoreDikou = submitInfo[2].toString();

        if ("true".equals(store_delivery)) { //到店自提
            submitLlUser.setVisibility(View.GONE);
        } else {
            submitLlUser.setVisibility(View.VISIBLE);
        }

        DialogUtils.showLog("scoreDikou",scoreDikou);

        // When CommonFunction.isZore treats the deduction as zero, the whole row is hidden, so the
        // switch cannot be reached.
        if (CommonFunction.isZore(scoreDikou)) {
            viewHolder.submit_ll_dikou.setVisibility(View.GONE);
        } else {
            viewHolder.submitTvDikou.setText("可用" + scoreDikou + "代金券抵扣" + scoreDikou + "元");
            viewHolder.submit_ll_dikou.setVisibility(View.VISIBLE);
        }
        if (viewHolder.submitSbDikou.isChecked()) { //使用抵扣
            // The deduction is subtracted only for display here. The order request sends
            // scoreDikou separately.
            totalmoney = ArithmeticUtils.sub(totalmoney, scoreDikou);
        }

        if (ValidationUtils.isEmpty(totalmoney)) {
            submitTvInteger.setText("0");
            submitTvDecimal.setText(".00");
        } else {
            // The price is split at the dot for two text styles. For example, "48.50" becomes "48"
            // and ".50", while "48" becomes "48" and ".00". The fraction is shown as given, so
            // "48.5" shows ".5".
            if (totalmoney.contains(".")) {
                submitTvInteger.setText(totalmoney.split("\\.")[0]);
                submitTvDecimal.setText("." + totalmoney.split("\\.")[1]);
            } else {
                submitTvInteger.setText(totalmoney);
                submitTvDecimal.setText(".00");
            }
        }
    }

    /**
     * 获取选中的数据
     * @return
     */
    public List<ShopCarBean> getSelectData(){
        // Only the outer list is copied. The ShopCarBean objects are shared, so the setCart below
        // changes the beans that came from the intent.
        List<ShopCarBean> list0=new ArrayList<>();
        list0.addAll(shopCarList);
        List<ShopCarBean> list1=new ArrayList<>();
        // A selected store is kept with its whole cart. Otherwise only its selected items are
        // kept. For example, with A selected and 3 items, B unselected with items 1 and 3
        // selected, and C with none selected, the result is A with 3 items and B with 2, and C is
        // dropped.
        for (int i=0;i<list0.size();i++){
            if (list0.get(i).isSelelct()){
                list1.add(list0.get(i));
            }else {
                int size=list0.get(i).getCart().size();
                List<ShopCarBean.CartBean> list2=new ArrayList<ShopCarBean.CartBean>();
                for (int j=0;j<size;j++){
                    if (list0.get(i).getCart().get(j).isSelect()){
                        list2.add(list0.get(i).getCart().get(j));
                    }
                    // The kept items are attached once the last item is checked. A store whose
                    // cart is empty never enters the loop and is dropped.
                    if (j==size-1){
                        if (list2.size()>0){
                            list1.add(list0.get(i));
                            list1.get(list1.size()-1).setCart(list2);
                        }
                    }
                }
            }
        }
        return list1;
    }

    /**
     * Holds the footer's deduction views, bound against the inflated footer rather than the
     * activity layout.
     */
    static class ViewHolder {
        @Bind(R.id.submit_tv_dikou)
        RegularTextView submitTvDikou;
        @Bind(R.id.submit_sb_dikou)
        UISwitchButton submitSbDikou;
        @Bind(R.id.submit_ll_dikou)
        View submit_ll_dikou;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder viewHolder;


    /**
     * Builds three comma lists: store ids, one subtotal per store (sum of price times quantity
     * through ArithmeticUtils), and goods ids across all stores. For example, store 7 with goods
     * 11 (2.5 × 2) and goods 12 (1 × 3) gives "7", a subtotal of 8 in ArithmeticUtils' format, and
     * "11,12". removeLastChar drops the trailing comma.
     */
    private String[] info() {
        String sbs = "";
        String moneys = "";
        String ids = "";
        for (int i = 0; i < shopCarList.size(); i++) {
            sbs += shopCarList.get(i).getStore_id() + ",";
            String msgs = "";
            for (int j = 0; j < shopCarList.get(i).getCart().size(); j++) {
                ShopCarBean.CartBean cartBean = shopCarList.get(i).getCart().get(j);
                ids += cartBean.getGoods_id() + ",";
                String money = ArithmeticUtils.mul(cartBean.getCurrent_price(), cartBean.getGoods_number());
                msgs = ArithmeticUtils.add(msgs, money);
            }
            moneys += msgs + ",";
        }
        return new String[]{CommonFunction.removeLastChar(sbs), CommonFunction.removeLastChar(moneys), CommonFunction.removeLastChar(ids)};
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public void success(JSONObject jsonObject, String type, boolean isId) {
        switch (type) {
            case "IndexCenter/upOrder":
                try {
                    SubmitOrderBean bean = ParseUtils.parseJsonObject(jsonObject.getString("data"), SubmitOrderBean.class);
                    SubmitOrderBean.AddressBean addressBean = bean.getAddress();
                    // A missing address object or an empty address id both show the add-address
                    // prompt and hide the address line.
                    if (addressBean != null) {
                        submitTvUserAddress.setText(addressBean.getShipping_address());
                        submitTvUserPhone.setText(addressBean.getShipping_phone());
                        submitTvUserName.setText("收货人：" + addressBean.getShipping_user());
                        addressId = addressBean.getAddress_id();
                        if (ValidationUtils.isEmpty(addressId)) {
                            submitTvUserAddress.setVisibility(View.GONE);
                            submitTvUserName.setText("请添加您的收货地址");
                        }
                    } else {
                        submitTvUserAddress.setVisibility(View.GONE);
                        submitTvUserName.setText("请添加您的收货地址");
                    }

                    // Store contact data is read by position, so the response's store_address list
                    // must follow shopCarList's order and be at least as long. Coupon and voucher
                    // lists are size-checked and may be shorter.
                    for (int i = 0; i < shopCarList.size(); i++) {
                        shopCarList.get(i).setStore_phone(bean.getStore_address().get(i).getStore_userphone());
                        shopCarList.get(i).setStore_address(bean.getStore_address().get(i).getStore_address());
                        if (bean.getCoupons_list() != null && bean.getCoupons_list().size() > i) {
                            List<SubmitOrderBean.CouponsListBeanX.CouponsListBean> couponsList = bean.getCoupons_list().get(i).getCoupons_list();
                            shopCarList.get(i).setCoupons_list(couponsList);
                            if (couponsList != null && couponsList.size() > 0) {
                                // The first coupon of each store is preselected.
                                shopCarList.get(i).setCoupon(couponsList.get(0).getCoupons_money());
                                shopCarList.get(i).setCouponId(couponsList.get(0).getCoup_id());
                            }
                        }
                        List<SubmitOrderBean.VoucherInfoBeanX> voucherList = bean.getVoucher_info();
                        if (voucherList != null && voucherList.size() > i) {
                            shopCarList.get(i).setCash_coupon(voucherList.get(i).getVoucher_info().getVoucher_money());
                            shopCarList.get(i).setCash_coupon_id(voucherList.get(i).getVoucher_info().getVoucher_order_id());
                        }
                    }
                    submintOrderAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Only an order placed from the cart broadcasts refreshes to the cart,
                    // goods-detail and personal-center receivers.
                    if (submitType == 1) {
                        sendBroadcast(new Intent("ShopCarActivity"));
                        sendBroadcast(new Intent("GoodsDetailsActivity"));
                        sendBroadcast(new Intent("MyCenterData"));
                    }
                    PayWayBean payWayBean = ParseUtils.parseJsonObject(jsonObject.getString("data"), PayWayBean.class);
                    payWayBean.setPay_way("pay_way_normal");
                    // The goods ids are rebuilt from the current list and passed on with the
                    // payment data.
                    payWayBean.setGoodsId(info()[2]);
                    UIController.toValueActivity(this, PayWayActivity.class, payWayBean);
                    // Closing here means back from the payment screen does not return to this
                    // order.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void fail(String type, String result, JSONObject jsonObject) {

    }



    @OnClick({R.id.header_iv_left, R.id.submit_ll_user, R.id.submit_btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_left:
                finish();
                break;
            case R.id.submit_ll_user:
                // The chosen address comes back through onActivityResult.
                UIController.toValueForResultActivity(this, MyAddressActivity.class, "address");
                break;
            case R.id.submit_btn_commit:
                String[] info = info();
                // The adapter's info() array is passed by index. The order of these arguments must
                // match NetworkRequest's parameter order, and the single-item call uses two more
                // entries than the cart call.
                String[] allinfo = submintOrderAdapter.info();
                showDialog("加载中...");
                if (submitType == 2) { //单独下单

                    // "0" is sent unless the switch is on, even when a deduction is available.
                    String scoreDikou1 = "0";
                    if (viewHolder.submitSbDikou.isChecked()) { //使用抵扣
                        scoreDikou1 = scoreDikou;
                    }
                    NetworkRequest.createOrderOne(this,info[2], addressId, allinfo[0], allinfo[5], allinfo[4], allinfo[3], allinfo[2],allinfo[1], scoreDikou1, this, this);
                } else { //购物车
                    String scoreDikou1 = "0";
                    if (viewHolder.submitSbDikou.isChecked()) { //使用抵扣
                        scoreDikou1 = scoreDikou;
                    }

                    NetworkRequest.createOrderAll(this, info[0], info[2], addressId, allinfo[0], allinfo[5], allinfo[4], allinfo[3],  scoreDikou1, this, this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data decides whether an address was picked. requestCode and
        // resultCode are not checked, and a result without data leaves the current address in
        // place.
        if (data != null) {
            MyAddressBean bean = (MyAddressBean) data.getSerializableExtra("extras_value");

            addressId = bean.getAddress_id();
            submitTvUserAddress.setText(bean.getShipping_address() + bean.getDetail_address());
            submitTvUserPhone.setText(bean.getShipping_phone());
            submitTvUserName.setText(bean.getShipping_user());
            // Shows the address line again in case the add-address prompt had hidden it.
            submitTvUserAddress.setVisibility(View.VISIBLE);
        }
    }
}
