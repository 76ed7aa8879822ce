/*
 * Shows ScoreListBean items as RecyclerView rows. onCreateViewHolder inflates a row and builds a
 * ViewHolder whose constructor binds its views. onBindViewHolder fills the row with the image,
 * name, a price split into integer and decimal parts, the voucher offset text, an optional subsidy
 * line and a sale progress percentage. Tapping a row opens GoodsDetailsActivity with the item's
 * goods id. The adapter keeps the caller's list itself, so later edits to that list reach the
 * screen only after the adapter is notified.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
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
import com.zalmelia.xingbangke.bean.ScoreListBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.ViewHolder> {
    private Context context;
    private List<ScoreListBean> list;

    public ScoreListAdapter(Context context, final List<ScoreListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ScoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout's root params are not applied, so the next two lines set
        // full width and wrapped height explicitly.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_score_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ScoreListAdapter.ViewHolder holder = new ScoreListAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ScoreListAdapter.ViewHolder holder, int position) {
        final ScoreListBean bean = list.get(position);

        LoadImageView.showImage(context, "" + bean.getTitle_picture(), holder.killIvPhoto, R.mipmap.ic_product);
        LoadImageView.showImage(context, bean.getTitle_picture(),holder.killIvPhoto,R.mipmap.ic_product);
        //名字
        holder.killTvName.setText(bean.getGname());
        //价格处理

        String price = bean.getCurrent_price();
        holder.killTvScore.setText("代金券最多抵扣"+bean.getOffset_price());
        // The text is split at the first dot: "12.5" shows "12" and ".5", while "12" shows "12"
        // and ".00". The decimal part is not padded, and the current price is expected to be
        // non-null.
        if (price.contains(".")) {
            holder.killTvInteger.setText(price.split("\\.")[0]);
            holder.killTvDecimal.setText("." + price.split("\\.")[1]);
        } else {
            holder.killTvInteger.setText(price);
            holder.killTvDecimal.setText(".00");
        }

        holder.killTvBu.setText("帮销补贴：￥" + bean.getHelp_price());
        // The subsidy text is always set, but ValidationUtils alone decides whether it is shown or
        // removed from the layout.
        boolean isShowHelpPrice = ValidationUtils.isShowHelpPrice(context, bean.getHelp_price());
        if (isShowHelpPrice) {
            holder.killTvBu.setVisibility(View.VISIBLE);
        } else {
            holder.killTvBu.setVisibility(View.GONE);
        }

        //设置进度
        String progess = ArithmeticUtils.mul("100", ArithmeticUtils.div(bean.getOffset_sale_number(), bean.getOffset_all_count(), 2), 0);
        // The sold count is divided by the total count to two decimals, then multiplied by 100 to
        // zero decimals. A quotient of 0.38 gives "38". parseInt needs that whole-number string,
        // and the same value also feeds the label.
        holder.killProgress.setProgress(Integer.parseInt(progess));
        holder.killTvProgress.setText(progess + "%");
        // The listener captures this row's bean, so a recycled holder navigates with whichever
        // bean was bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView queries this count often.
        DialogUtils.showLog("list", "" + list.size());
        return list.size();
    }

    /**
     * ViewHolder中通过@Bind进行ButterKnife的初始化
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
        @Bind(R.id.kill_tv_bu)
        RegularTextView killTvBu;
        @Bind(R.id.kill_progress)
        ProgressBar killProgress;
        @Bind(R.id.kill_tv_progress)
        TextView killTvProgress;
        @Bind(R.id.goods_tv_score_dikou)
        RegularTextView killTvScore;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
