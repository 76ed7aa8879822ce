/*
 * Shows a shopping cart grouped by store. The outer adapter draws one row per store and fills each
 * row's nested list with an inner adapter over that store's cart lines. Selection lives in the
 * beans: each cart line has a flag, and each store has a flag set to whether all of its lines are
 * selected. A change redraws the outer list, which rebuilds the inner adapters, and each inner row
 * bind pushes the recomputed total and selected-line count to the GetObjectInfo callback. Count,
 * spec and delete actions go to the server, and their responses find their target line through the
 * outer fields parentPosition and childPosition, which each click sets before sending its request.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.bean.GoodsNormsBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.MyLightButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetAllText;
import com.zalmelia.xingbangke.utils.commom.GetObjectInfo;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outer adapter is itself the network callback for the per-store coupon request. The inner
 * adapter handles its own requests.
 */
public class BigShopCarAdapter extends RecyclerView.Adapter<BigShopCarAdapter.ViewHolder> implements NetWorkError, NetWorkDataProcessingCallBack {
    Context context;
    private List<ShopCarBean> bigList;
    /**
     * The last loading dialog opened through showDialog. dismissDialog closes only this one.
     */
    private Dialog dialog;
    /**
     * The select-all box belongs to the screen; this adapter only sets its checked state, once on
     * every store-row bind.
     */
    private CheckBox allSelect;
    /**
     * Store index and line index of the cart line targeted by the latest count, delete or spec
     * request from any inner adapter. One pair is shared by all stores and is read back when the
     * response arrives.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * Receives the total price string and the selected-line count each time an inner row is bound.
     */
    private GetObjectInfo totalPrice;
    private PopupWindow popupWindow;
    /**
     * Store index of the latest coupon request; it is read when the coupon list arrives.
     */
    private int mPosition;
    /**
     * Stored and logged on each bind, but the row layout here is driven by the beans' own edit
     * flags, not by this value.
     */
    private int editSatus;

    public BigShopCarAdapter(Context context, List<ShopCarBean> list, CheckBox check, GetObjectInfo getObjectInfo) {
        this.context = context;
        this.bigList = list;
        this.allSelect = check;
        this.totalPrice = getObjectInfo;
    }

    public int getEditSatus() {
        return editSatus;
    }

    public void setEditSatus(int editSatus) {
        this.editSatus = editSatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // The row is inflated against the parent without being attached. It is then given explicit
        // full-width, wrap-height LinearLayout params, whatever the layout file declares.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shop_car_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ShopCarBean item = bigList.get(position);
        viewHolder.itemBigName.setText(item.getStore_name());
        DialogUtils.showLog("editSatus", "" + editSatus);
        if (item.isSelelct()) {
            viewHolder.itemBigCheckbox.setChecked(true);
        } else {
            viewHolder.itemBigCheckbox.setChecked(false);
        }
        // The shared select-all box is checked only when every store's flag is set. It is
        // recomputed here so that any redraw after a selection change updates it.
        allSelect.setChecked(isAllSelect(bigList));

        // A fresh inner adapter is made on each bind, over this store's own cart list and with the
        // store index, so its clicks can address bigList. Its edit mode is therefore always taken
        // again from the bean flags read below.
        final ShopCarAdapter shopCarAdapter = new ShopCarAdapter(context, item.getCart(), position);

        viewHolder.itemBigSuper.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.itemBigSuper.setAdapter(new LRecyclerViewAdapter(shopCarAdapter));
        // Pull-to-refresh and load-more are turned off, so the nested list simply shows every line
        // of the store.
        viewHolder.itemBigSuper.setPullRefreshEnabled(false);
        viewHolder.itemBigSuper.setLoadMoreEnabled(false);
        // isBigEdit is an int mode. 0 shows the normal cart with an edit toggle and an optional
        // coupon entry. 4 hides the toggle and the coupon entry and puts every line in edit layout
        // without a delete button. Any other value leaves visibility as the recycled row had it.
        switch (item.isBigEdit()) {
            case 0:
                viewHolder.itemBigEdit.setVisibility(View.VISIBLE);
                // The coupon entry and its divider appear only when the store reports have_coupons
                // equal to 1.
                if (item.getHave_coupons() == 1) {
                    viewHolder.itemBigCoupon.setVisibility(View.VISIBLE);
                    viewHolder.itemBigLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemBigCoupon.setVisibility(View.GONE);
                    viewHolder.itemBigLine.setVisibility(View.GONE);
                }
                // The store's edit flag picks the toggle label and the inner mode. Mode 1 shows
                // the count and spec editors with a delete button; mode 0 shows the plain line.
                if (item.isEdit()) {
                    viewHolder.itemBigEdit.setText("完成");
                    shopCarAdapter.setEditStatus(1);
                    shopCarAdapter.notifyDataSetChanged();
                } else {
                    viewHolder.itemBigEdit.setText("编辑");
                    shopCarAdapter.setEditStatus(0);
                    shopCarAdapter.notifyDataSetChanged();
                }

                break;
            case 4:
                viewHolder.itemBigEdit.setText("");
                viewHolder.itemBigEdit.setVisibility(View.GONE);
                viewHolder.itemBigCoupon.setVisibility(View.GONE);
                viewHolder.itemBigLine.setVisibility(View.GONE);
                shopCarAdapter.setEditStatus(4);
                shopCarAdapter.notifyDataSetChanged();
                break;
        }

        // Clicking the store box flips the store flag and copies the new value onto every cart
        // line of the store. For example, an unchecked store with 3 lines, 1 of them selected,
        // ends with all 3 selected. The full redraw then updates the totals and the select-all
        // box.
        viewHolder.itemBigCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelelct()) {
                    bigList.get(position).setSelelct(false);
                    for (int i = 0; i < bigList.get(position).getCart().size(); i++) {
                        bigList.get(position).getCart().get(i).setSelect(false);
                    }
                    notifyChanged();
                } else {
                    bigList.get(position).setSelelct(true);
                    for (int i = 0; i < bigList.get(position).getCart().size(); i++) {
                        bigList.get(position).getCart().get(i).setSelect(true);
                    }
                    notifyChanged();
                }
            }
        });

        // The wider area around the box performs the same toggle, so both touch targets behave
        // alike.
        viewHolder.itemBigLlCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelelct()) {
                    bigList.get(position).setSelelct(false);
                    for (int i = 0; i < bigList.get(position).getCart().size(); i++) {
                        bigList.get(position).getCart().get(i).setSelect(false);
                    }
                    notifyChanged();
                } else {
                    bigList.get(position).setSelelct(true);
                    for (int i = 0; i < bigList.get(position).getCart().size(); i++) {
                        bigList.get(position).getCart().get(i).setSelect(true);
                    }
                    notifyChanged();
                }
            }
        });

        // mPosition must be set before the request, because the coupon response carries only data
        // and processingData uses mPosition to look up the store name for the dialog.
        viewHolder.itemBigCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                NetworkRequest.getStoreCoupons(context, item.getStore_id(), BigShopCarAdapter.this, BigShopCarAdapter.this);
                showDialog("加载中...");
            }
        });

        // Flips only this store's edit flag. The redraw of every store row then applies the
        // matching label and inner mode.
        viewHolder.itemBigEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isEdit()) {
                    bigList.get(position).setEdit(false);
                } else {
                    bigList.get(position).setEdit(true);
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.itemBigLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the store header opens that store's detail screen, passing the store id.
                UIController.toValueActivity(context, StoreDetailsActivity.class, item.getStore_id());
            }
        });
    }


    @Override
    public int getItemCount() {
        return bigList.size();
    }

    @Override
    public void processingData(JSONObject json, String type, boolean status) {
        // The loading dialog is closed first, so it goes away even when the response cannot be
        // parsed. The status flag is never read.
        dismissDialog();
        switch (type) {
            case "IndexCenter/getStoreCoupons":
                try {
                    // Expects data.coupons_list to hold a JSON array of coupons. A missing key
                    // raises JSONException, which is printed, and no coupon dialog appears.
                    List<CouponBean> couponList = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("coupons_list"), CouponBean.class);
                    DialogUtils.getCoupon(context, bigList.get(mPosition).getStore_name(), couponList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void netWork(String url, String msg, JSONObject json) {
        // On a failed request only the loading dialog is closed; nothing in the list changes.
        dismissDialog();
    }


    /**
     * Holds the cart lines of one store. Its clicks write the target indices into the outer
     * adapter's shared fields and send requests with this adapter as callback, so the responses
     * arrive in its processingData and netWork.
     */
    public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
        private Context context;
        List<ShopCarBean.CartBean> list;
        /**
         * Index of this adapter's store in bigList. It shadows the outer mPosition, which is used
         * only for coupons.
         */
        private int mPosition;
        /**
         * 0 is the normal view, 1 the edit view with delete, and 4 the edit view without delete.
         * The outer bind sets it before each redraw.
         */
        private int editStatus;
        /**
         * Cart line id saved when the spec list is requested. It is used later, when the chosen
         * spec is sent.
         */
        private String shopCarId;

        public int getEditStatus() {
            return editStatus;
        }

        public void setEditStatus(int editStatus) {
            this.editStatus = editStatus;
        }

        public ShopCarAdapter(Context context, List<ShopCarBean.CartBean> list, int position) {
            this.context = context;
            this.list = list;
            mPosition = position;
        }

        @Override
        public void processingData(JSONObject json, String type, boolean status) {
            dismissDialog();
            switch (type) {
                case "IndexCenter/changeCartGoodsNumber":
                    try {
                        // The count returned by the server is the one kept, not the typed one. It
                        // is written into the line and only this store's rows are redrawn, which
                        // also pushes the new total.
                        String number = json.getJSONObject("data").getString("goods_number");
                        bigList.get(parentPosition).getCart().get(childPosition).setGoods_number(number);
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "IndexCenter/deleteShoppingCart":
                    // Deleting the last line of a store removes the store itself. Otherwise only
                    // the line goes and the store flag is recomputed; for example, 3 lines where
                    // the two that remain are selected leave the store selected.
                    if (bigList.get(parentPosition).getCart().size() > 1) {
                        bigList.get(parentPosition).getCart().remove(childPosition);
                        bigList.get(parentPosition).setSelelct(isSelect(bigList.get(parentPosition).getCart()));
                        notifyChanged();
                    } else {
                        bigList.remove(parentPosition);
                        notifyChanged();
                    }
                    break;
                case "IndexCenter/getGoodsNorms":
                    try {
                        List<GoodsNormsBean> list = ParseUtils.parseJsonArray(json.getJSONObject("data").getString("goods_norms"), GoodsNormsBean.class);
                        // The spec chooser needs an Activity, so this adapter must be given one as
                        // its context. The chosen spec comes back as the first argument and is
                        // sent together with the line id saved in shopCarId.
                        DialogUtils.selectNorms((Activity) context, list, new GetAllText() {
                            @Override
                            public void getText(Serializable... name) {
                                GoodsNormsBean bean = (GoodsNormsBean) name[0];
                                showDialog("加载中...");
                                NetworkRequest.changeCartGoodsNorm(context, shopCarId, bean.getNorms_intro(), ShopCarAdapter.this, ShopCarAdapter.this);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "IndexCenter/changeCartGoodsNorm":
                    try {
                        // The response data is a single spec object. Its description and its
                        // current price both replace the line's values, so the total reflects the
                        // new price on the redraw.
                        GoodsNormsBean bean = ParseUtils.parseJsonObject(json.getString("data"), GoodsNormsBean.class);
                        bigList.get(parentPosition).getCart().get(childPosition).setNorms_intro(bean.getNorms_intro());
                        bigList.get(parentPosition).getCart().get(childPosition).setCurrent_price(bean.getCurrent_price());
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void netWork(String url, String msg, JSONObject json) {
            dismissDialog();
            switch (url) {
                case "IndexCenter/changeCartGoodsNumber":
                    // On a failed count change the line's stored count is written back unchanged
                    // and the rows are redrawn. This resets the number field and discards what was
                    // typed.
                    String number = bigList.get(parentPosition).getCart().get(childPosition).getGoods_number();
                    bigList.get(parentPosition).getCart().get(childPosition).setGoods_number(number);
                    notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout attributes on the row's root are ignored; the
            // explicit params below supply full width and wrap height.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_delete_shopcar_layout, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(lp);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            // Every row bind recomputes the total over all stores and all selected lines and hands
            // the total and the count to the screen. totalPrice() runs twice, once for each array
            // element.
            totalPrice.getText(totalPrice()[0], totalPrice()[1]);
            // Only the last line of a store hides the divider and shows the bottom spacer.
            if (position == list.size() - 1) {
                viewHolder.shopcarViewLine.setVisibility(View.GONE);
                viewHolder.shopcarViewBg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shopcarViewLine.setVisibility(View.VISIBLE);
                viewHolder.shopcarViewBg.setVisibility(View.GONE);
            }

            // A mode not listed below leaves the row's visibility as the recycled view had it.
            switch (editStatus) {
                case 0:
                    viewHolder.shopcarLlNormal.setVisibility(View.VISIBLE);
                    viewHolder.shopcarLlEdit.setVisibility(View.GONE);
                    viewHolder.shopcarBtnDelete.setVisibility(View.GONE);
                    break;

                case 1:
                    viewHolder.shopcarLlNormal.setVisibility(View.GONE);
                    viewHolder.shopcarLlEdit.setVisibility(View.VISIBLE);
                    viewHolder.shopcarBtnDelete.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    viewHolder.shopcarLlNormal.setVisibility(View.GONE);
                    viewHolder.shopcarLlEdit.setVisibility(View.VISIBLE);
                    viewHolder.shopcarBtnDelete.setVisibility(View.GONE);
                    break;
            }


            final ShopCarBean.CartBean item = list.get(position);
            if (item.isSelect()) {
                viewHolder.shopcarCbSelect.setChecked(true);
            } else {
                viewHolder.shopcarCbSelect.setChecked(false);
            }
            LoadImageView.showImage(context, item.getTitle_picture(), viewHolder.shopcarIvPicture, R.mipmap.ic_product);
            viewHolder.shopcarTvName.setText(item.getGname());

            // The price string is split at the dot into a large part and a small part. For
            // example, '12.5' shows '12' and '.5', and '12' shows '12' and '.00'.
            String price = item.getCurrent_price();
            if (price.contains(".")) {
                viewHolder.shopcarTvPriceInteger.setText(price.split("\\.")[0]);
                viewHolder.shopcarTvPriceDecimal.setText("." + price.split("\\.")[1]);
            } else {
                viewHolder.shopcarTvPriceInteger.setText(price.split("\\.")[0]);
                viewHolder.shopcarTvPriceDecimal.setText(".00");
            }
            // The same spec text goes to both the normal and the edit layout, since only one of
            // them is visible at a time.
            viewHolder.shopcarTvClassify1.setText(item.getNorms_intro());
            viewHolder.shopcarTvClassify2.setText(item.getNorms_intro());
            viewHolder.shopcarEtNumber.setText(item.getGoods_number() + "");
            viewHolder.shopcarTvNumber.setText("x" + item.getGoods_number());

            viewHolder.shopcarIvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A count of 1 is the floor: typed 3 sends 2, and typed 1 sends nothing. The
                    // field is not changed here; the value shown comes from the response.
                    Integer number = typedCount(viewHolder, item);
                    if (number == null) {
                        return;
                    }
                    if (number > 1) {
                        number--;
                        // The indices are stored before sending, because the response handlers
                        // locate the line through them.
                        parentPosition = mPosition;
                        childPosition = position;
                        NetworkRequest.changGoodsCount(context, item.getId(), number + "", ShopCarAdapter.this, ShopCarAdapter.this);
                        showDialog("加载中...");
                    }
                }
            });

            viewHolder.shopcarIvPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer number = typedCount(viewHolder, item);
                    if (number == null) {
                        return;
                    }
                    // No upper limit is checked here. Typed 3 sends 4, and the server's reply
                    // decides the count.
                    number++;
                    parentPosition = mPosition;
                    childPosition = position;
                    NetworkRequest.changGoodsCount(context, item.getId(), number + "", ShopCarAdapter.this, ShopCarAdapter.this);
                    showDialog("加载中...");
                }

            });

            viewHolder.shopcarCbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this line and sets the store flag to whether every line of the store
                    // is now selected. It then redraws all stores, so the totals, the store box
                    // and the select-all box follow.
                    if (item.isSelect()) {
                        bigList.get(mPosition).getCart().get(position).setSelect(false);
                        bigList.get(mPosition).setSelelct(isSelect(bigList.get(mPosition).getCart()));
                        notifyChanged();
                    } else {
                        bigList.get(mPosition).getCart().get(position).setSelect(true);
                        bigList.get(mPosition).setSelelct(isSelect(bigList.get(mPosition).getCart()));
                        notifyChanged();
                    }
                }
            });
            // The same toggle, for the wider touch area around the line's box.
            viewHolder.shopcarLlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        bigList.get(mPosition).getCart().get(position).setSelect(false);
                        bigList.get(mPosition).setSelelct(isSelect(bigList.get(mPosition).getCart()));
                        notifyChanged();
                    } else {
                        bigList.get(mPosition).getCart().get(position).setSelect(true);
                        bigList.get(mPosition).setSelelct(isSelect(bigList.get(mPosition).getCart()));
                        notifyChanged();
                    }
                }
            });

            viewHolder.shopcarBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showConfirmDialog(context, "确定要删除这个商品吗？", new GetText() {
                        @Override
                        public void getText(String name) {
                            // Only a 'yes' answer sends the delete; any other answer leaves the
                            // cart as it is.
                            if ("yes".equals(name)) {
                                parentPosition = mPosition;
                                childPosition = position;
                                NetworkRequest.deleteShoppingCart(context, item.getId(), ShopCarAdapter.this, ShopCarAdapter.this);
                                showDialog("删除中...");
                            }
                        }
                    });
                }
            });

            viewHolder.shopcarLlClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positions and the line id are saved first, because both the spec list
                    // response and the later spec change rely on them.
                    parentPosition = mPosition;
                    childPosition = position;
                    shopCarId = item.getId();
                    NetworkRequest.getGoodsNorms(context, item.getGoods_id(), ShopCarAdapter.this, ShopCarAdapter.this);
                    showDialog("加载中...");
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The count typed in the line's field. An emptied or unreadable field gets the line's count
         * back and gives null, so nothing is sent.
         */
        private Integer typedCount(ViewHolder viewHolder, ShopCarBean.CartBean item) {
            try {
                // parseInt also rejects values outside the int range, such as '99999999999', so
                // those reset the field in the same way.
                return Integer.parseInt(viewHolder.shopcarEtNumber.getText().toString());
            } catch (NumberFormatException e) {
                viewHolder.shopcarEtNumber.setText(item.getGoods_number() + "");
                return null;
            }
        }

        /**
         * ButterKnife.bind fills these fields from the row, so each annotated id must exist in the
         * cart-line layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.shopcar_cb_select)
            CheckBox shopcarCbSelect;
            @Bind(R.id.shopcar_ll_select)
            LinearLayout shopcarLlSelect;
            @Bind(R.id.shopcar_iv_picture)
            ImageView shopcarIvPicture;
            @Bind(R.id.shopcar_iv_reduce)
            MyImageView shopcarIvReduce;
            @Bind(R.id.shopcar_et_number)
            EditText shopcarEtNumber;
            @Bind(R.id.shopcar_iv_plus)
            MyImageView shopcarIvPlus;
            @Bind(R.id.shopcar_tv_classify1)
            RegularTextView shopcarTvClassify1;
            @Bind(R.id.shopcar_ll_edit)
            FrameLayout shopcarLlEdit;
            @Bind(R.id.shopcar_tv_name)
            RegularTextView shopcarTvName;
            @Bind(R.id.shopcar_tv_classify2)
            RegularTextView shopcarTvClassify2;
            @Bind(R.id.shopcar_tv_number)
            RegularTextView shopcarTvNumber;
            @Bind(R.id.shopcar_tv_price_integer)
            LightTextView shopcarTvPriceInteger;
            @Bind(R.id.shopcar_tv_price_decimal)
            LightTextView shopcarTvPriceDecimal;
            @Bind(R.id.shopcar_ll_normal)
            LinearLayout shopcarLlNormal;
            @Bind(R.id.shopcar_btn_delete)
            MyLightButton shopcarBtnDelete;
            @Bind(R.id.shopcar_ll_bg)
            LinearLayout shopcarLlBg;
            @Bind(R.id.shopcar_view_line)
            View shopcarViewLine;
            @Bind(R.id.shopcar_view_bg)
            View shopcarViewBg;
            @Bind(R.id.shopcar_ll_classify)
            LinearLayout shopcarLlClassify;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    // Returns true when no goods in any store are selected.
    public boolean isNull() {
        List<ShopCarBean> list = bigList;
        for (int listI = 0; listI < list.size(); listI++) {
            List<ShopCarBean.CartBean> product = new ArrayList<>();
            int productSize = list.get(listI).getCart().size();
            for (int productJ = 0; productJ < productSize; productJ++) {

                if (bigList.get(listI).getCart().get(productJ).isSelect()) {
                    product.add(list.get(listI).getCart().get(productJ));
                }
                // The check runs at each store's last line. A store with an empty cart never
                // reaches it and is passed over, and the first store holding a selected line ends
                // the search with false.
                if (productJ == productSize - 1) {
                    if (product.size() > 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public List<ShopCarBean> getBigList() {
        // Returns a new list holding the same store objects. Adding or removing stores on it
        // leaves the adapter's list alone, but changes made to the stores themselves are shared.
        List<ShopCarBean> list = new ArrayList<>();
        list.addAll(bigList);
        return list;

    }

    /**
     * Each selected line adds ArithmeticUtils.mul(price, number) to a running ArithmeticUtils.add
     * that starts from '0', so with nothing selected the result is '0' and '0'. The count is the
     * number of lines, not units: two selected lines give a count of 2, whatever their quantities.
     */
    private String[] totalPrice() {
        String totalPrice = "0";
        int count = 0;

        for (int i = 0; i < bigList.size(); i++) {
            int size = bigList.get(i).getCart().size();
            for (int j = 0; j < size; j++) {
                if (bigList.get(i).getCart().get(j).isSelect()) {
                    count += 1;
                    String price = bigList.get(i).getCart().get(j).getCurrent_price();
                    String number = bigList.get(i).getCart().get(j).getGoods_number();
                    totalPrice = ArithmeticUtils.add(totalPrice, ArithmeticUtils.mul(price, number));
                }
            }
        }
        return new String[]{totalPrice, count + ""};
    }

    /**
     * Joins the ids of all selected lines in store order with commas; for example, ids 7 and 9
     * give '7,9,' before removeLastChar trims the final character.
     */
    public String getShopcarId() {
        String carId = "";

        int carIdSize;
        for (int i = 0; i < bigList.size(); i++) {
            carIdSize = bigList.get(i).getCart().size();
            for (int j = 0; j < carIdSize; j++) {
                if (bigList.get(i).getCart().get(j).isSelect()) {
                    carId += bigList.get(i).getCart().get(j).getId() + ",";
                }
            }
        }
        return CommonFunction.removeLastChar(carId);
    }

    /**
     * Lets the inner adapter redraw the whole outer list, since inside ShopCarAdapter a bare
     * notifyDataSetChanged refers to the inner adapter's own method.
     */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * True when every line is selected, and also for an empty list. It keeps a store flag in step
     * with its lines.
     */
    private boolean isSelect(List<ShopCarBean.CartBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same rule one level up, over the store flags; an empty cart counts as all selected.
     */
    private boolean isAllSelect(List<ShopCarBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelelct()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Keeps only the newest dialog. A second call before the first dialog is dismissed leaves the
     * first out of reach of dismissDialog.
     */
    public void showDialog(String text) {
        dialog = DialogUtils.showDialog(context, text);
    }

    /**
     * Does nothing when no dialog was opened or the dialog is already closed, so every callback
     * can call it without checking.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike getBigList, this returns the adapter's own list, so changes made by the caller show
     * on the next redraw.
     */
    public List<ShopCarBean> getSelectData() {
        return bigList;
    }

    /**
     * Store row holder. ButterKnife.bind fills it from the store row layout when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_big_checkbox)
        CheckBox itemBigCheckbox;
        @Bind(R.id.item_big_name)
        RegularTextView itemBigName;
        @Bind(R.id.item_big_edit)
        RegularTextView itemBigEdit;
        @Bind(R.id.item_big_super)
        LRecyclerView itemBigSuper;
        @Bind(R.id.item_big_ll_checkbox)
        LinearLayout itemBigLlCheckbox;
        @Bind(R.id.item_big_line)
        View itemBigLine;
        @Bind(R.id.item_big_coupon)
        RegularTextView itemBigCoupon;
        @Bind(R.id.item_big_ll)
        WhiteLinearLayout itemBigLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
