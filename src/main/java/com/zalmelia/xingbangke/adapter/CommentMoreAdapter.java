/*
 * Shows one rating row per GoodsInfoBean, each with a goods image, five star images and a comment
 * box, and writes the user's input back into the beans. Touching a star stores its level on the
 * bean and redraws the stars; typing stores the text as the bean's comment content.
 * getItemViewType returns the position, so each row index gets its own view type and holder, and
 * the holder's stored position names the bean it writes to.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

public class CommentMoreAdapter extends RecyclerView.Adapter<CommentMoreAdapter.ViewHolder> {
    private Context context;
    List<GoodsInfoBean>  list;

    public CommentMoreAdapter(Context context, List<GoodsInfoBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public CommentMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View convertView;
        convertView = LayoutInflater.from(context).inflate(R.layout.item_online_more_eva, null);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        // viewType equals the row index here, so the holder records which bean its text watcher
        // writes to.
        holder = new ViewHolder(convertView,viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CommentMoreAdapter.ViewHolder holder, final int position) {
        GoodsInfoBean  item = list.get(position);
        LoadImageView.showImage(context,""+item.getTitle_picture(),holder.commentIvGoods, R.mipmap.ic_shop);
        // Star n (1 to 5) sets level n: touching the third image stores level 3 on the bean and
        // passes 3, with the lit and grey icons, to showStartLevel for all five images.
        final ImageView[] imageIntro = {holder.commentIv1, holder.commentIv2,holder.commentIv3,
                holder.commentIv4,holder.commentIv5};
        for (int i = 0; i < imageIntro.length; i++) {
            final int level = i + 1;
            imageIntro[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    list.get(position).setLevel(level);
                    CommonFunction.showStartLevel(level,R.mipmap.ic_comment_start,R.mipmap.ic_comment_start_gray,imageIntro);
                    // Returns false so the touch is not consumed and the image's own touch
                    // handling still runs.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position keeps a holder from being reused for another row, which the
        // position captured in ViewHolder relies on.
        return position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @Bind(R.id.comment_iv_goods)
        ImageView commentIvGoods;
        @Bind(R.id.comment_iv1)
        ImageView commentIv1;
        @Bind(R.id.comment_iv2)
        ImageView commentIv2;
        @Bind(R.id.comment_iv3)
        ImageView commentIv3;
        @Bind(R.id.comment_iv4)
        ImageView commentIv4;
        @Bind(R.id.comment_iv5)
        ImageView commentIv5;
        @Bind(R.id.comment_et_content)
        EditText commentEtContent;
        @Bind(R.id.comment_gv_photo)
        RecyclerView commentGvPhoto;
        ViewHolder(View view, int position) {
            super(view);
            this.position = position;
            ButterKnife.bind(this, itemView);
            // Added once per holder in the constructor, not in onBindViewHolder, so each EditText
            // has a single watcher; after every edit the full text replaces the comment content of
            // the bean at the holder's position.
            commentEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(position).setComment_content(editable.toString());
                }
            });
        }
    }
}
