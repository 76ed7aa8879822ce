/*
 * A RecyclerView adapter that lists businesses from a caller-supplied list of BusinessBean. Each
 * row shows a photo, name, category, distance, star rating and score. Tapping a row opens that
 * store's details. Tapping the collect icon sends a delete-collect request with this adapter as
 * both the success and the error callback. On success the row is removed from the shared list and
 * the whole list is redrawn. The click records the row in mPosition and the callback reads it
 * back, so the two must run in that order.
 */
package com.zalmelia.xingbangke.adapter;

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
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.BusinessBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    private Context context;
    private Dialog dialog;
    List<BusinessBean> list;
    /**
     * The row index of the latest collect-icon click. processingData removes the item at this
     * index when the server replies.
     */
    private int mPosition;

    public BusinessAdapter(Context context, List<BusinessBean> list) {
        this.context = context;
        this.list = list;
    }

    // 这个方法是用来初始化创建ViewHolder对象的，并在这里获取到item的子视图控件，
    // 第一个参数是该RecyclerView.ViewHolder的承载者RecyclerView，
    // 第二个参数是此ViewHolder承载的item视图的布局类型，
    // 这里不需要做什么处理，只需要将布局文件加载为View，并传入ViewHolder的构造函数
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so its root layout params are not applied. The
        // explicit MATCH_PARENT width and WRAP_CONTENT height below make each row span the list's
        // full width.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_business_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    // 此方法则是用来绑定item视图的数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The list is shared with the caller, so a change made here, such as the removal in
        // processingData, also changes the caller's list.
        final BusinessBean item = list.get(position);
        holder.itemHomeTvName.setText(item.getStore_name());
        holder.itemHomeTvDistance.setText("距离" + item.getDistance());
       final ImageView[] imageView = new ImageView[]{holder.itemHomeIv1, holder.itemHomeIv2, holder.itemHomeIv3, holder.itemHomeIv4, holder.itemHomeIv5};
        // Adding "" turns the photo value into a String, and a null photo becomes the text "null".
        // R.mipmap.ic_shop is passed as the fallback image for this view.
        LoadImageView.showImage(context, item.getStore_photo() + "", holder.itemHomeProduct, R.mipmap.ic_shop);
        CommonFunction.showStartLevel(item.getLevel(), R.mipmap.ic_start, R.mipmap.ic_start_gray, imageView);
        // The score is the integer level with ".0" added, so level 4 shows as "4.0", next to the
        // stars drawn from the same level.
        holder.tvScore.setText(item.getLevel() + ".0");
        holder.itemHomeTvClassify.setText(item.getStore_range());
        // Only the last row hides its separator. With 3 items, position 2 gets GONE and positions
        // 0 and 1 get VISIBLE. Both branches must run because holders are recycled and may still
        // carry the other state.
        if (position == list.size() - 1) {
            holder.businessViewLine.setVisibility(View.GONE);
        } else {
            holder.businessViewLine.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class, item.getStore_id());
            }
        });
        holder.itemHomeIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is saved before the request starts, because the success callback
                // has no row argument and uses this field to know which item to remove.
                mPosition = position;
                dialog = DialogUtils.showDialog(context, "处理中...");
                // The adapter is passed twice, once as the data callback (processingData) and once
                // as the error callback (netWork). Both paths close the progress dialog shown just
                // above.
                NetworkRequest.deleteCollect(context, item.getId(), BusinessAdapter.this, BusinessAdapter.this);
            }
        });
        CommonFunction.setSelectorColor(context, holder.itemView);
    }

    // 在这里返回item视图的数量
    @Override
    public int getItemCount() {
        return list.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.business_product)
        ImageView itemHomeProduct;
        @Bind(R.id.business_tv_name)
        TextView itemHomeTvName;
        @Bind(R.id.business_tv_classify)
        TextView itemHomeTvClassify;
        @Bind(R.id.business_tv_distance)
        TextView itemHomeTvDistance;
        @Bind(R.id.business_iv1)
        ImageView itemHomeIv1;
        @Bind(R.id.business_iv2)
        ImageView itemHomeIv2;
        @Bind(R.id.business_iv3)
        ImageView itemHomeIv3;
        @Bind(R.id.business_iv4)
        ImageView itemHomeIv4;
        @Bind(R.id.business_iv5)
        ImageView itemHomeIv5;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.business_iv_collect)
        ImageView itemHomeIvCollect;
        @Bind(R.id.business_view_line)
        View businessViewLine;
        // 在RecyclerView.ViewHolder的构造函数中获取item子视图的控件元素实例
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void processingData(JSONObject obj, String enumType, boolean objectIsArray) {
        // The dialog is closed first, then the success toast is shown ("取消收藏成功", unfavourite
        // succeeded).
        dismissDialog();
        DialogUtils.showLongToast(context, "取消收藏成功");
        // The item is removed at the position saved by the last click. notifyDataSetChanged then
        // rebinds every row, so the click listeners pick up the new positions and the new last row
        // hides its separator.
        list.remove(mPosition);
        notifyDataSetChanged();
    }

    @Override
    public void netWork(String enumType, String errorCode, JSONObject errorObj) {
        // On failure the dialog is only closed. The list is left as it was and mPosition keeps its
        // value.
        dismissDialog();
    }

    private void dismissDialog() {
        // The isShowing check makes this safe to call when no dialog was shown or it was already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
