/*
 * Shows a user's collected products as rows with a picture, name, price split into whole and
 * fractional parts, an off-shelf label and a divider. A tap on a row opens the goods detail page.
 * The "more" icon opens a popup whose choice either cancels the collection, opens the store or
 * shares the goods. Cancelling runs a network request that calls back into this adapter.
 * processingData or netWork then closes the progress dialog, and the success path removes the row
 * remembered in mPosition. The context must be an Activity for sharing, because it is cast to one.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * 商品适配器
 */

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder>implements NetWorkDataProcessingCallBack, NetWorkError {
    /**
     * Holds the caller's list itself, not a copy, so a cancelled collection is also removed from
     * the caller's list.
     */
    List<ProductBean> list;
    private Context context;
    /**
     * Progress dialog shown while a cancel request runs; both network callbacks close it through
     * dismissDialog.
     */
    private Dialog dialog;
    /**
     * Row index of the pending cancel request. A second cancel before the first returns overwrites
     * it, so only one request can be tracked.
     */
    private int mPosition;

    public ProductAdapter(Context context, List<ProductBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent loses the layout's root size settings, so explicit
        // match-parent width and wrap-content height are set just below.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_product_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ProductAdapter.ViewHolder holder = new ProductAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductAdapter.ViewHolder holder, final int position) {
        final ProductBean item = list.get(position);
        // Concatenating with "" passes a null picture address on as the text "null" rather than as
        // a null argument.
        LoadImageView.showImage(context, "" + item.getTitle_picture(), holder.productIvPic, R.mipmap.ic_shop);
        holder.productTvName.setText(item.getGname());
        //已下架
        if (item.getGoods_status() != 1) {
            holder.productTvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.productTvStatus.setVisibility(View.GONE);
        }
        // The last row hides its divider. With 3 items, only position 2 has no line.
        if (position == list.size() - 1) {
            holder.productViewLine.setVisibility(View.GONE);
        } else {
            holder.productViewLine.setVisibility(View.VISIBLE);
        }
        // "12.50" shows as "12" and ".50". A value with no point, such as "12", shows "12" and
        // ".00".
        String[] priceParts = item.getCurrent_price().split("\\.");
        // Only the first two parts are ever shown; "1.2.3" would show "1" and ".2".
        holder.productTvPriceInteger.setText(priceParts[0]);
        holder.productTvPriceDecimal.setText(priceParts.length > 1 ? "." + priceParts[1] : ".00");
        //商品详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen, passing this row's goods id.
                UIController.toValueActivity(context, GoodsDetailsActivity.class, item.getGoods_id());
            }
        });
        //更多
        holder.productIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.collectPopwindow(context, view, new GetText() {
                    @Override
                    public void getText(String name) {
                        // The popup reports the chosen action as one of the strings "cancel",
                        // "store" or "share"; any other string does nothing.
                        switch (name) {
                            //取消收藏
                            case "cancel":
                                // The row index is stored before the request starts so that
                                // processingData knows which entry to remove.
                                mPosition = position;
                                dialog = DialogUtils.showDialog(context, "处理中...");
                                // The adapter is passed as both the data callback and the error
                                // callback, so the request ends in processingData or netWork.
                                NetworkRequest.deleteCollect(context, item.getId(), ProductAdapter.this, ProductAdapter.this);
                                break;
                            //进入店铺
                            case "store":
                                UIController.toValueActivity(context, StoreDetailsActivity.class, item.getStore_id());
                                break;
                            //分享
                            case "share":
                                ACache aCache = ACache.get(context);
                                ShareBean shareBean = new ShareBean();
                                // The share link is ShareUtils.GOODS_URL followed by the goods id
                                // and a help_man_id parameter set to the logged-in user's id.
                                shareBean.setShare_url(ShareUtils.GOODS_URL + item.getGoods_id() + "&help_man_id=" + CommonFunction.getLoginInfo(context, "current_user_id"));
                                shareBean.setGname(item.getGname());
                                shareBean.setTitle_picture(item.getTitle_picture());
                                shareBean.setShare_content("我在示例商城发现了一个超赞的商品，快来看看吧");
                                shareBean.setGoods_id(item.getGoods_id());
                                shareBean.setShare_type("share_goods");
                                // The share data is cached under the key "share_goods", the same
                                // value used for the share type.
                                aCache.put("share_goods", shareBean);
                                // The context is cast to Activity here, so an adapter built with a
                                // non-Activity context would throw a ClassCastException on share.
                                new DialogUtils().sharePopupWindow((Activity) context,
                                        shareBean.getShare_url(),
                                        item.getGname(),
                                        "我在示例商城发现了一个超赞的商品，快来看看吧",
                                     item.getTitle_picture());
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        // Applies the common pressed-state colouring to the whole row.
        CommonFunction.setSelectorColor(context, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void processingData(JSONObject data, String functionType, boolean isSucceed) {
        // Closes the progress dialog, confirms with a toast, removes the row stored in mPosition
        // and redraws the whole list.
        dismissDialog();
        DialogUtils.showLongToast(context,"取消收藏成功");
        list.remove(mPosition);
        this.notifyDataSetChanged();
    }

    @Override
    public void netWork(String responseType, String responseMessage, JSONObject data) {
        // On a network error only the progress dialog is closed; the list and mPosition stay as
        // they were.
        dismissDialog();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the ViewBinder for this
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //商品图
        @Bind(R.id.product_iv_picture)
        ImageView productIvPic;
        //商品名
        @Bind(R.id.product_tv_name)
        RegularTextView productTvName;
        //下架中
        @Bind(R.id.product_tv_status)
        TextView productTvStatus;
        //整数部分金额
        @Bind(R.id.product_tv_price_integer)
        LightTextView productTvPriceInteger;
        //小数部分金额
        @Bind(R.id.product_tv_price_decimal)
        LightTextView productTvPriceDecimal;
        //分隔线
        @Bind(R.id.product_view_line)
        View productViewLine;
        //更多
        @Bind(R.id.product_iv_more)
        MyImageView productIvMore;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Nested checks let this be called when no dialog was ever created, or when it was already
     * closed.
     */
    private void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
