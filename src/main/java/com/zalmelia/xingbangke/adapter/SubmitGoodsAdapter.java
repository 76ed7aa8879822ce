/*
 * Lists the cart lines of an order being submitted, one row per ShopCarBean.CartBean in the list
 * given to the constructor. onCreateViewHolder inflates a row, and ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the picture, name, norms text, current price
 * and quantity from the entry at that position and attaches a click listener. Whether a click
 * opens GoodsDetailsActivity depends on type, which only the three-argument constructor sets.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 提交订单购物车
 */
public class SubmitGoodsAdapter extends RecyclerView.Adapter<SubmitGoodsAdapter.ViewHolder> {
    private Context context;
    List<ShopCarBean.CartBean> list;
    private int type;// 非0时点击商品进入商品详情

    /**
     * Leaves type at its default of 0, so tapping a row does nothing.
     */
    public SubmitGoodsAdapter(Context context, List<ShopCarBean.CartBean> list1) {
        this.context = context;
        this.list = list1;
    }

    public SubmitGoodsAdapter(Context context, List<ShopCarBean.CartBean> list1, int type1) {
        this.context = context;
        this.list = list1;
        this.type = type1;
    }

    @Override
    public SubmitGoodsAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int position) {
        // The row is inflated with a null parent, so it gets no layout params from a parent. The
        // next two lines give it full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_goods_layout, null);
        LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(paramsLL);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SubmitGoodsAdapter.ViewHolder myViewHolder, final int position) {
        final ShopCarBean.CartBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getTitle_picture(), myViewHolder.submitIvGoods, R.mipmap.ic_product);
        myViewHolder.submitTvGname.setText(bean.getGname());
        myViewHolder.submitTvNors.setText(bean.getNorms_intro());
        String goodsPriceNow = bean.getCurrent_price();
        // The price string is passed, together with both the integer and the decimal view, to
        // CommonFunction.showPrice.
        CommonFunction.showPrice(goodsPriceNow, myViewHolder.submitTvInteger, myViewHolder.submitTvDecimal);
        // An empty quantity hides the count view, but its text is still set below. For example, a
        // quantity of 3 shows as x3.
        if (ValidationUtils.isEmpty(bean.getGoods_number())) {
            myViewHolder.submitTvNumber.setVisibility(View.GONE);
        } else {
            myViewHolder.submitTvNumber.setVisibility(View.VISIBLE);
        }
        myViewHolder.submitTvNumber.setText("x" + bean.getGoods_number());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 0) {
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
                }
            }
        });
    }

    /**
     * Returns the position itself as the view type, so each position is its own type and a holder
     * is only reused for the same position. This value is what arrives as the second parameter of
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read directly.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.submit_iv_goods)
        RoundAngleImageView submitIvGoods;
        @Bind(R.id.submit_tv_gname)
        RegularTextView submitTvGname;
        @Bind(R.id.submit_tv_nors)
        RegularTextView submitTvNors;
        @Bind(R.id.submit_tv_integer1)
        RegularTextView submitTvInteger;
        @Bind(R.id.submit_tv_decimal1)
        RegularTextView submitTvDecimal;
        @Bind(R.id.submit_tv_number)
        RegularTextView submitTvNumber;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
