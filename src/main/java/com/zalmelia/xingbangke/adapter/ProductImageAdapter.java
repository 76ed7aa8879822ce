/*
 * Shows a list of image addresses as full-width rows, one picture per row. The constructor reads
 * the screen width once. Each bind hands the row's address and that width to
 * FrescoUtils.setControllerListener along with the row's drawee view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.FrescoUtils;

import java.util.List;

/**
 * 商品图片
 */
public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ViewHolder> {
    private List<String> list;
    private Context context;
    /**
     * The value 720 is only a starting value; the constructor always replaces it with the measured
     * screen width.
     */
    private int width = 720;
    public ProductImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        //获取屏幕宽度
        width = FrescoUtils.getScreenWidth(context);
    }

    @Override
    public ProductImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the RecyclerView add the row itself
        // later.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_product_image_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ProductImageAdapter.ViewHolder holder = new ProductImageAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProductImageAdapter.ViewHolder holder, final int position) {
        // The same stored width is passed for every row, so each picture is laid out against the
        // screen width.
        FrescoUtils.setControllerListener( holder.image, list.get(position),width );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list is never read.
        return list == null ? 0 : list.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        SimpleDraweeView image;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
