/*
 * Shows nearby stores in a RecyclerView, one row per NearbyBean: photo, name, star rating and
 * score, business range, sales and distance. Each row also has three optional blocks, for a
 * coupon, a helper subsidy and a voucher offset rate. onBindViewHolder decides each block's
 * visibility from the bean and, for the subsidy, also from the stored login flag. Tapping a row
 * opens StoreDetailsActivity with that store's id. Because rows are recycled, every optional block
 * is set to either VISIBLE or GONE on each bind, so no state carries over from a previous store.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.NearbyBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StarBar;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 附近店铺adapter
 */
public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.ViewHolder> {
    private Context context;
    List<NearbyBean> list;

    public NearbyAdapter(Context context, List<NearbyBean> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the layout's own params are dropped, which is why full-width,
        // content-height params are set right after.
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_find_layout,null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder=new ViewHolder(convertView);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NearbyBean nearbyBean = list.get(position);
        LoadImageView.showImage(context, nearbyBean.getStore_photo(),holder.findIvPhoto, R.mipmap.ic_shop);
        holder.findTvStoreName.setText(nearbyBean.getStore_name());
        // The same level value drives both the star bar and the score text.
        holder.findSbScore.setStarMark(nearbyBean.getLevel());
        holder.findTvScore.setText(nearbyBean.getLevel()+"");//评分
        holder.findTvClassify.setText(nearbyBean.getStore_range());
        holder.findTvSale.setText("销量  "+nearbyBean.getSale_count());
        holder.findTvDistance.setText("距离  "+nearbyBean.getDistance());
        // The coupon block shows only when coupons_money is non-empty and not the string "0". For
        // example, money "10" with order_up "100" gives "10元优惠券 (满100元使用)".
        if (ValidationUtils.isEmpty(nearbyBean.getCoupons_money())||"0".equals(nearbyBean.getCoupons_money())){
            holder.findLlCoupon.setVisibility(View.GONE);
        }else {
            holder.findLlCoupon.setVisibility(View.VISIBLE);
            holder.findTvCoupon.setText(nearbyBean.getCoupons_money()+"元优惠券 "+"(满"+nearbyBean.getOrder_up()+"元使用)");
        }
        // Both tests must pass: the stored getHelp_man flag must equal "1" and rates_help must not
        // be "0". Otherwise the block is hidden.
        if(("1").equals(CommonFunction.getLoginInfo(context, "getHelp_man"))&&!"0".equals(nearbyBean.getRates_help())){//是否是帮手,帮手补贴是否为空  0 不显示
            holder.findLlMoney.setVisibility(View.VISIBLE);
            holder.findTvHelp.setText("店铺帮销贴补"+nearbyBean.getRates_help());
        }else {
            holder.findLlMoney.setVisibility(View.GONE);
        }
        //判断抵金券比例是否显示
        if (ValidationUtils.isEmpty(nearbyBean.getRates_offset())||!(Double.parseDouble(nearbyBean.getRates_offset())>0.0)){
            // The empty test runs first, so parseDouble only sees a non-empty rate; a zero or
            // negative rate hides the block.
            holder.findLlScore.setVisibility(View.GONE);
        }else {
            holder.findLlScore.setVisibility(View.VISIBLE);
            // The rate is multiplied by 100 so that a fraction reads as a percent; for example,
            // "0.05" is scaled to 5 before the % sign.
            holder.findTvOffset.setText("店铺代金券抵扣"+ ArithmeticUtils.mul(nearbyBean.getRates_offset(),"100")+"%");
        }
        // A new listener replaces the previous one on each bind. It captures this position's bean,
        // so a recycled row opens the store it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context,StoreDetailsActivity.class,nearbyBean.getStore_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.find_iv_photo)
        ImageView findIvPhoto;
        @Bind(R.id.find_tv_store_name)
        LightTextView findTvStoreName;
        @Bind(R.id.find_sb_score)
        StarBar findSbScore;
        @Bind(R.id.find_tv_score)
        RegularTextView findTvScore;
        @Bind(R.id.find_tv_classify)
        RegularTextView findTvClassify;
        @Bind(R.id.find_tv_sale)
        RegularTextView findTvSale;
        @Bind(R.id.find_tv_distance)
        RegularTextView findTvDistance;
        @Bind(R.id.find_tv_coupon)
        RegularTextView findTvCoupon;
        @Bind(R.id.find_ll_coupon)
        LinearLayout findLlCoupon;
        @Bind(R.id.find_tv_integral)
        RegularTextView findTvOffset;
        @Bind(R.id.near_tv_butie)
        RegularTextView findTvHelp;
        @Bind(R.id.find_ll_score)
        LinearLayout findLlScore;
        @Bind(R.id.find_ll_money)
        LinearLayout findLlMoney;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }

    }
}
