/*
 * Shows a list of viewed goods in a RecyclerView, one row per RecordBean; rows that share a view
 * time are grouped under one time header. onBindViewHolder fills each row and attaches click
 * handlers for sharing, toggling selection and opening goods details. The selection flag lives on
 * the RecordBean itself, so it survives view recycling. isShowCheck decides whether the select
 * icon is visible on the next bind. getIds and remove both read the same select flags: one builds
 * the id string of the selected rows, the other deletes those rows from the shared list and
 * refreshes.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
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
import com.zalmelia.xingbangke.bean.RecordBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is stored as passed. remove() deletes from it directly, so the caller's list
     * shrinks too.
     */
    List<RecordBean> list;
    private boolean isShowCheck;

    public RecordAdapter(Context context, List<RecordBean> data) {
        this.context = context;
        list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent discards the root layout params from the XML, so
        // full-width, wrap-content params are set on the row explicitly.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_record_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RecordBean item = list.get(position);
        LoadImageView.showImage(context,
                item.getTitle_picture() + "",//pic
                holder.recordIvPicture,
                R.mipmap.ic_shop);
        holder.recordTvName.setText(item.getGname());
        // Status 1 hides the status label; any other value shows it.
        if (item.getGoods_status() == 1) {// 1：上架
            holder.recordTvStatus.setVisibility(View.GONE);
        } else {
            holder.recordTvStatus.setVisibility(View.VISIBLE);
        }
        if (isShowCheck) {
            holder.recordCbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.recordCbSelect.setVisibility(View.GONE);
        }
        // The icon follows the bean's own select flag, so a recycled row shows the right state for
        // its new item.
        if (item.isSelect()) {
            holder.recordCbSelect.setImageResource(R.mipmap.ic_checked5);
        } else {
            holder.recordCbSelect.setImageResource(R.mipmap.ic_check);
        }
        holder.recordTvTime.setText(item.getView_time());
        CommonFunction.showPrice(item.getCurrent_price(), holder.recordTvPriceInteger, holder.recordTvPriceDecimal);
        // 与上一条时间相同则隐藏时间
        if (position == 0) {
            holder.recordTvTime.setVisibility(View.VISIBLE);
        } else {
            // Only the previous row is compared, so grouping relies on equal times being adjacent.
            // For example, times A, A, B show the header on rows 0 and 2 and hide it on row 1. A
            // null view time on the previous row would throw here.
            String time1 = list.get(position - 1).getView_time();
            String time2 = item.getView_time();
            if (time1.equals(time2)) {
                holder.recordTvTime.setVisibility(View.GONE);
                // Inside a group, the divider shows under every row except the last row of the
                // list. A row that starts a new time group gets no divider.
                if (position != list.size() - 1) {
                    holder.recordViewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.recordViewLine.setVisibility(View.GONE);
                }
            } else {
                holder.recordTvTime.setVisibility(View.VISIBLE);
                holder.recordViewLine.setVisibility(View.GONE);
            }
        }
        // Builds a ShareBean whose URL carries the goods id and the logged-in user's id as
        // help_man_id. It caches the bean under the key share_goods, then opens the share popup
        // with the same URL, name, text and picture.
        holder.recordIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ACache aCache = ACache.get(context);
                ShareBean shareBean = new ShareBean();
                shareBean.setShare_url(ShareUtils.GOODS_URL + item.getGoods_id() + "&help_man_id=" + CommonFunction.getLoginInfo(context, "current_user_id"));
                shareBean.setGname(item.getGname());
                shareBean.setTitle_picture(item.getTitle_picture());
                shareBean.setShare_content("我在猩帮客发现了一个超赞的商品，快来看看吧");
                shareBean.setGoods_id(item.getGoods_id());
                shareBean.setShare_type("share_goods");
                aCache.put("share_goods", shareBean);
                // 分享
                DialogUtils dialogUtils = new DialogUtils();
                // The cast throws ClassCastException unless the adapter was created with an
                // Activity context.
                dialogUtils.sharePopupWindow((Activity) context, shareBean.getShare_url(),
                        shareBean.getGname(), "我在猩帮客发现了一个超赞的商品，快来看看吧", shareBean.getTitle_picture());
            }
        });
        holder.recordLlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag in the list and swaps the icon at once, without notifying the
                // adapter; position is the value captured when the row was bound.
                boolean check = list.get(position).isSelect();
                list.get(position).setSelect(!check);
                if (check) {
                    holder.recordCbSelect.setImageResource(R.mipmap.ic_check5);
                } else {
                    holder.recordCbSelect.setImageResource(R.mipmap.ic_checked5);
                }
            }
        });
        holder.recordLlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only goods with status 1 open GoodsDetailsActivity with the goods id; any other
                // status shows a long toast instead.
                if (item.getGoods_status() == 1) {// 1：上架
                    UIController.toValueActivity(context, GoodsDetailsActivity.class, item.getGoods_id());
                } else {
                    DialogUtils.showLongToast("该商品已失效");
                }
            }
        });
        CommonFunction.setSelectorColor(context, holder.recordLlBg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.record_tv_time)
        RegularTextView recordTvTime;    //时间
        @Bind(R.id.record_cb_select)
        ImageView recordCbSelect;        //是否选择
        @Bind(R.id.record_ll_select)
        LinearLayout recordLlSelect;
        @Bind(R.id.record_iv_picture)
        ImageView recordIvPicture;    //商品图片
        @Bind(R.id.record_tv_name)
        RegularTextView recordTvName;//商品名称
        @Bind(R.id.record_tv_status)
        TextView recordTvStatus;      //状态
        @Bind(R.id.record_tv_price_integer)
        LightTextView recordTvPriceInteger;     //现价
        @Bind(R.id.record_tv_price_decimal)
        LightTextView recordTvPriceDecimal;
        @Bind(R.id.record_iv_share)
        MyImageView recordIvShare;       //分享
        @Bind(R.id.record_view_line)
        View recordViewLine;
        @Bind(R.id.record_ll_bg)
        View recordLlBg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 获取选择的历史id
     */
    public String getIds() {
        // Each selected id is appended with a trailing comma, so ids 3 and 7 give "3,7," before
        // CommonFunction.removeLastChar. With nothing selected, the loop leaves an empty string.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            RecordBean bean = list.get(i);
            if (bean.isSelect()) {
                ids += bean.getId() + ",";
            }
        }
        return CommonFunction.removeLastChar(ids);
    }

    /**
     * 移除数据
     */
    public void remove() {
        // Removing at i shifts later items left, so i is decremented to recheck the same index.
        // For example, with items 1 and 2 selected, removing index 1 moves the old index 2 into
        // slot 1, which is then checked and removed too.
        for (int i = 0; i < list.size(); i++) {
            RecordBean bean = list.get(i);
            if (bean.isSelect()) {
                list.remove(i);//因为是list中的元素删除（删除数据data） 所以需要先减减
                i--;
            }
        }
        // One full refresh after all removals rebinds every row, which also recomputes the time
        // headers and dividers around the removed rows.
        notifyDataSetChanged();
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Only stores the flag. Rows already on screen change only after the caller triggers a rebind,
     * such as notifyDataSetChanged.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }
}
