/*
 * Lists goods in rows, one per GoodsInfoBean, showing the picture, count, price, a usage-scope tag
 * before the name, and the norms text. onCreateViewHolder inflates the rows, ViewHolder binds
 * their views through ButterKnife, and onBindViewHolder fills them. Every row's click goes to the
 * same place. That place is chosen by type and uses the storeId and goodsId fixed at construction,
 * not the row's own bean.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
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
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

public class UseGoodsAdapter extends RecyclerView.Adapter<UseGoodsAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {

    Context context;
    private List<GoodsInfoBean> list;
    private String storeId;
    private String goodsId;
    /**
     * Only the five-argument constructor sets this. Otherwise it stays 0, which sends clicks to
     * toUseDetailsActivity.
     */
    private int type;


    public UseGoodsAdapter(Context context, List<GoodsInfoBean> list, String storeId, String goodsId) {
        this.context = context;
        this.list = list;
        this.storeId = storeId;
        this.goodsId = goodsId;
    }

    public UseGoodsAdapter(Context context, List<GoodsInfoBean> list, String storeId, String goodsId, int type) {
        this.context = context;
        this.list = list;
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching to it, and then its layout
        // params are replaced by full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_manage_layout, parent, false);
        LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(paramsLL);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GoodsInfoBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getTitle_picture(), holder.orderIvImage, R.mipmap.ic_shop_list);
        holder.orderTvNumber.setText("x" + bean.getGoods_number());
        String price;
        // A price with no dot gets two zero decimals, so 12 becomes ￥12.00, while 12.5 stays
        // ￥12.5. getGoods_price_one must not return null, or contains throws.
        if (bean.getGoods_price_one().contains(".")) {
            price = "￥" + bean.getGoods_price_one();
        } else {
            price = "￥" + bean.getGoods_price_one() + ".00";
        }
        holder.orderTvPrice.setText(price);
        String temp = "";
        // An is_online value of 1, 2 or 3 picks a bracketed scope label. Any other value leaves
        // temp empty.
        switch (bean.getIs_online()) {
            case 1:
                temp = "【仅线上店铺使用】";
                break;
            case 2:
                temp = "【仅线下店铺使用】";
                break;
            case 3:
                temp = "【全店通用】";
                break;
        }
        SpannableString ss = new SpannableString(temp + bean.getGname());
        // The tag from 0 to temp.length() gets the orange style and the rest gets the gray style.
        // For example, with case 3 the label is 6 characters, so for a 4-character name orange
        // covers 0 to 6 and gray covers 6 to 10. With an empty temp the orange span is empty and
        // the whole name is gray.
        ss.setSpan(new TextAppearanceSpan(context, R.style.style_orange), 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(context, R.style.style_gray22), temp.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.orderTvName.setText(ss, TextView.BufferType.SPANNABLE);
        // The spacer shows under every row but the last. For example, with 3 items, rows 0 and 1
        // show it and row 2 hides it.
        if (position < list.size() - 1) {
            holder.orderTvSpace.setVisibility(View.VISIBLE);
        } else {
            holder.orderTvSpace.setVisibility(View.GONE);
        }
        holder.orderTvClassify.setText(bean.getNorms_intro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided at click time from type. A type of 0 opens the use-details screen for
                // storeId and goodsId, and any other value opens GoodsDetailsActivity for goodsId.
                if (type == 0) {
                    UIController.toUseDetailsActivity(context, storeId, goodsId);
                } else {
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, goodsId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public void processingData(JSONObject obj, String requestType, boolean isJsonNull) {

    }

    @Override
    public void netWork(String s, String status, JSONObject arr) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_iv_image)
        ImageView orderIvImage;
        @Bind(R.id.order_tv_title)
        TextView orderTvName;
        @Bind(R.id.order_tv_price)
        TextView orderTvPrice;
        @Bind(R.id.order_tv_count)
        TextView orderTvNumber;
        @Bind(R.id.order_tv_classify)
        TextView orderTvClassify;
        @Bind(R.id.order_tv_old_price)
        TextView orderTvOldPrice;
        @Bind(R.id.order_view_space)
        View orderTvSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
