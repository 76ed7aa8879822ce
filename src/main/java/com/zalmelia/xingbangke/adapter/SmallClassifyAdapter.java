/*
 * Turns a list of SmallClassifyBean into grid cells. onCreateViewHolder inflates
 * item_small_classify_layout, and the ViewHolder binds its image and text views through
 * ButterKnife. onBindViewHolder then fills them from the bean at that position and sets the tap
 * action.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.SearchActivity;
import com.zalmelia.xingbangke.bean.SmallClassifyBean;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * Grid of the sub-kinds of the chosen category; a tap opens the goods search (mode 3) for its cat_id.
 */
public class SmallClassifyAdapter extends RecyclerView.Adapter<SmallClassifyAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference and read on every bind and count, so changes to the caller's list show
     * only after the adapter is notified; a null list fails in getItemCount.
     */
    private List<SmallClassifyBean> list;

    public SmallClassifyAdapter(Context context, List<SmallClassifyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the cell itself, while the parent's layout
        // params still size it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_small_classify_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture the bean of this position.
        final SmallClassifyBean bean = list.get(position);
        holder.smallClassifyTv.setText(bean.getCat_name());
        LoadImageView.showImage(context, bean.getCat_pic(), holder.smallClassifyIv, R.mipmap.ic_product);
        // A new listener is set on every bind, replacing the one left from the cell's previous
        // bean when views are recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, SearchActivity.class, 3, bean.getCat_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.small_classify_iv)
        ImageView smallClassifyIv;
        @Bind(R.id.small_classify_tv)
        TextView smallClassifyTv;

        ViewHolder(View view) {
            super(view);
            // Binding once in the constructor keeps both fields valid for every later bind of this
            // recycled holder.
            ButterKnife.bind(this, view);
        }
    }
}
