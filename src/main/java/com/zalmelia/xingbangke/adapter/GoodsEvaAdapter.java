/*
 * Shows product reviews in a RecyclerView, one row per GoodsEvaBean. Binding fills the avatar,
 * nick name, time with norms intro, and content. It then toggles two optional parts: a photo grid
 * fed by an EvaPhotoAdapter and a seller reply block.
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
import com.zalmelia.xingbangke.bean.GoodsEvaBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.MyGridView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

import java.util.List;

public class GoodsEvaAdapter extends RecyclerView.Adapter<GoodsEvaAdapter.ViewHolder> {
    private Context context;
    List<GoodsEvaBean> list;

    public GoodsEvaAdapter(Context context, List<GoodsEvaBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent gives the row no layout params, so full width and wrap content are set
        // next.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_eva_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsEvaBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getPhoto(), holder.evaIvUserPhoto, R.mipmap.ic_head);
        holder.evaTvUserName.setText(bean.getNick_name());
        // The praise time and norms intro share one view, separated by four spaces.
        holder.evaTvTimeNorms.setText(bean.getPraise_time() + "    " + bean.getNorms_intro());
        holder.evaTvContent.setText(bean.getPraise_content());
        // Both branches set visibility because holders are reused, and a row without pictures must
        // hide a grid left visible by an earlier row. A null or empty picture list hides the grid;
        // otherwise a fresh EvaPhotoAdapter is made on every bind.
        if (bean.getPraise_picture() != null && bean.getPraise_picture().size() != 0) {
            holder.evaGvPhoto.setVisibility(View.VISIBLE);
            holder.evaGvPhoto.setAdapter(new EvaPhotoAdapter(context, bean.getPraise_picture()));
        } else {
            holder.evaGvPhoto.setVisibility(View.GONE);
        }
        // The reply block is hidden when ValidationUtils.isEmpty holds for the reply text.
        // Otherwise it is shown with the text after a fixed prefix, and both branches again undo
        // any earlier row's state.
        if (ValidationUtils.isEmpty(bean.getReply_content())) {
            holder.evaLlStoreEva.setVisibility(View.GONE);
        } else {
            holder.evaLlStoreEva.setVisibility(View.VISIBLE);
            holder.evaTvStoreEva.setText("商家回复："+bean.getReply_content());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which is stored without a copy, so changes to it
        // need a notify call from its owner.
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.eva_iv_user_photo)
        CircleImage evaIvUserPhoto;
        @Bind(R.id.eva_tv_user_name)
        RegularTextView evaTvUserName;
        @Bind(R.id.eva_tv_time_norms)
        RegularTextView evaTvTimeNorms;
        @Bind(R.id.eva_tv_content)
        RegularTextView evaTvContent;
        @Bind(R.id.eva_gv_photo)
        MyGridView evaGvPhoto;
        @Bind(R.id.eva_tv_store_eva)
        RegularTextView evaTvStoreEva;
        @Bind(R.id.eva_ll_store_eva)
        LinearLayout evaLlStoreEva;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
