/*
 * Lists seckill offers from SeckillListBean items in a RecyclerView. Each row shows a picture, the
 * name, the seckill price split into whole and fractional parts, an optional subsidy amount, a
 * sold-percentage bar with its label, and the struck-through original price. onCreateViewHolder
 * inflates a full-width row. onBindViewHolder fills it and makes the whole row open the goods
 * details screen with the item's goods id.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.SeckillListBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class SecKillListAdapter extends RecyclerView.Adapter<SecKillListAdapter.ViewHolder> {
    private Context context;
    private List<SeckillListBean> list;

    public SecKillListAdapter(Context context, List<SeckillListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_second_kill_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SeckillListBean bean = list.get(position);
        LoadImageView.showImage(context, "" + bean.getTitle_picture(), holder.killIvPhoto, R.mipmap.ic_product);
        LoadImageView.showImage(context, bean.getTitle_picture(), holder.killIvPhoto, R.mipmap.ic_product);
        holder.killTvName.setText(bean.getGname());
        // show the integer and decimal parts of the price separately
        String price = bean.getSeckill_price();
        // For example, "9.90" shows "9" and ".90", while "9" shows "9" and ".00". The seckill
        // price must not be null.
        if (price.contains(".")) {
            holder.killTvInteger.setText(price.split("\\.")[0]);
            holder.killTvDecimal.setText("." + price.split("\\.")[1]);
        } else {
            holder.killTvInteger.setText(price);
            holder.killTvDecimal.setText(".00");
        }
        // The line is shown only for a stored "getHelp_man" value of "1" and a non-empty help
        // price, for example "【补】￥3" for a help price of "3". Otherwise it is hidden, so recycled
        // rows don't keep an old amount.
        if ("1".equals(CommonFunction.getLoginInfo(context, "getHelp_man"))&&!ValidationUtils.isEmpty(bean.getHelp_price())) {
            holder.killTvBu.setVisibility(View.VISIBLE);
            holder.killTvBu.setText("【补】￥" + bean.getHelp_price());
        } else {
            holder.killTvBu.setVisibility(View.GONE);
        }
        // sold share of the seckill stock, in percent
        String progess = ArithmeticUtils.mul("100", ArithmeticUtils.div(bean.getSeckill_sale_number(),bean.getSeckill_all_count(),2),0);
        // The percentage string must be a plain integer, because Integer.parseInt throws
        // NumberFormatException on text such as "31.0" or "". The same string sets the bar's
        // progress and, with a "%" suffix, its label.
        holder.killProgress.setProgress(Integer.parseInt(progess));
        holder.killTvProgress.setText(progess+"%");
        // strike through the original price
        holder.killTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The strike-through just above replaces all paint flags with those two. Unlike
        // SecKillAdapter, the original price is shown here without a currency sign.
        holder.killTvOldPrice.setText(bean.getCurrent_price());
        // A fresh listener captures this row's bean, so the goods id always matches the displayed
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class,bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Writes the current list size to the log on each count query before returning it.
        DialogUtils.showLog("list", "" + list.size());
        return list.size();
    }


    /**
     * Row views filled by the matching binder class. killTvBuy is bound but not changed in
     * onBindViewHolder, so it keeps what the layout defines.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.kill_iv_photo)
        ImageView killIvPhoto;
        @Bind(R.id.kill_tv_name)
        RegularTextView killTvName;
        @Bind(R.id.kill_tv_integer)
        RegularTextView killTvInteger;
        @Bind(R.id.kill_tv_decimal)
        RegularTextView killTvDecimal;
        @Bind(R.id.kill_tv_old_price)
        RegularTextView killTvOldPrice;
        @Bind(R.id.kill_tv_bu)
        RegularTextView killTvBu;
        @Bind(R.id.kill_progress)
        ProgressBar killProgress;
        @Bind(R.id.kill_tv_progress)
        TextView killTvProgress;
        @Bind(R.id.kill_tv_buy)
        RegularTextView killTvBuy;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
