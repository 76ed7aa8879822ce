/*
 * Shows HotStoreBean stores as rows, each with the store photo, the name and a horizontal strip of
 * its hot goods drawn by a nested ShareRecordAdapter. onBindViewHolder fills one row and attaches
 * a click listener to the store layout. That listener opens StoreDetailsActivity with the store id
 * through UIController. The store list is kept by reference and read by both binding and
 * getItemCount.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zalmelia.xingbangke.bean.HotStoreBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.ViewHolder> {

    private Context context;
    List<HotStoreBean> list;
    public HomeRecommendAdapter(Context context,List<HotStoreBean> list) {
        this.context=context;
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the XML root params are lost. Explicit
        // match-parent width and wrap-content height params replace them.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotStoreBean bean = list.get(position);
        LoadImageView.showImage(context,bean.getStore_photo(),holder.recommendIvStore,R.mipmap.ic_shop);
        holder.recommendTvStoreName.setText(bean.getStore_name());
        // A new horizontal LinearLayoutManager and ShareRecordAdapter are built on every bind. A
        // store whose hot goods are null gets no goods adapter.
        if (bean.getHot_goods()!=null){
            LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recommendRecyclerview.setLayoutManager(manager);
            ShareRecordAdapter adapter=new ShareRecordAdapter(context,bean.getHot_goods());
            holder.recommendRecyclerview.setAdapter(adapter);
        } else {
            // Clearing the nested adapter keeps a recycled row from still showing the previous
            // store's goods.
            holder.recommendRecyclerview.setAdapter(null);
        }
        // The listener captures this bind's bean, so a click opens the store the row showed when
        // it was last bound.
        holder.recommendLlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, StoreDetailsActivity.class,bean.getStore_id());
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * The fields stay non-private so the ViewBinder can assign them. The constructor binds them
     * from itemView, which is the view passed to super.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recommend_iv_store)
        ImageView recommendIvStore;
        @Bind(R.id.recommend_tv_store_name)
        RegularTextView recommendTvStoreName;
        @Bind(R.id.recommend_ll_store)
        WhiteLinearLayout recommendLlStore;
        @Bind(R.id.recommend_recyclerview)
        RecyclerView recommendRecyclerview;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
