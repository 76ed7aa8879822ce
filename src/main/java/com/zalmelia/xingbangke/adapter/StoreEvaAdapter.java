/*
 * RecyclerView adapter that shows a list of store reviews, one row per StoreEvaBean.
 * onCreateViewHolder inflates a row, and the ViewHolder constructor binds its views through
 * ButterKnife. onBindViewHolder then fills the row with the reviewer photo, name, time, text, star
 * score, an optional photo grid and an optional store reply.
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
import com.zalmelia.xingbangke.bean.StoreEvaBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.MyGridView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StarBar;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

import java.util.List;

public class StoreEvaAdapter extends RecyclerView.Adapter<StoreEvaAdapter.ViewHolder>{

    private Context context;
    /**
     * The caller's list is kept by reference, not copied; getItemCount and onBindViewHolder read
     * it on each call, so the owner must notify the adapter after changing it.
     */
    private List<StoreEvaBean> list;

    public StoreEvaAdapter(Context context, List<StoreEvaBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so full-width,
        // wrap-height params are set by hand to make the row span the list.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_store_eva_layout,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and is always below getItemCount, so this get stays in
        // range while the list is unchanged between notifications.
        StoreEvaBean bean = list.get(position);
        LoadImageView.showImage(context,bean.getPhoto(),holder.evaIvUserPhoto, R.mipmap.ic_head);
        holder.evaTvUserName.setText(bean.getNick_name());
        holder.evaTvTimeNorms.setText(bean.getPraise_time());
        holder.evaTvContent.setText(bean.getPraise_content());
        holder.storeRbSocre.setStarMark(Float.valueOf(bean.getPraise_level()));
        //设置评价图片
        if(bean.getPraise_picture() == null || bean.getPraise_picture().size() == 0){
            holder.evaGvPhoto.setVisibility(View.GONE);
        }else {
            holder.evaGvPhoto.setVisibility(View.VISIBLE);
            holder.evaGvPhoto.setAdapter(new EvaPhotoAdapter(context,bean.getPraise_picture()));
        }
        //设置商家回复
        if(ValidationUtils.isEmpty(bean.getReply_content())){
            holder.evaLlStoreEva.setVisibility(View.GONE);
        }else{
            holder.evaLlStoreEva.setVisibility(View.VISIBLE);
            holder.evaTvStoreEva.setText("商家回复："+bean.getReply_content());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.eva_iv_user_photo)
        CircleImage evaIvUserPhoto;
        @Bind(R.id.eva_tv_user_name)
        RegularTextView evaTvUserName;
        @Bind(R.id.eva_tv_time_norms)
        RegularTextView evaTvTimeNorms;
        @Bind(R.id.store_rb_level)
        StarBar storeRbSocre;
        @Bind(R.id.eva_tv_content)
        RegularTextView evaTvContent;
        @Bind(R.id.eva_gv_photo)
        MyGridView evaGvPhoto;
        @Bind(R.id.eva_tv_store_eva)
        RegularTextView evaTvStoreEva;
        @Bind(R.id.eva_ll_store_eva)
        LinearLayout evaLlStoreEva;

        ViewHolder(View view){
            super(view);
            // Runs the generated ViewHolder$$ViewBinder, which fills every @Bind field from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
