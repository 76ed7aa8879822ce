/*
 * Adapts a list of image strings for an AdapterView. Each position gets an ImageView filled by
 * LoadImageView.showImage with that string and R.mipmap.ic_product. Each view also gets a click
 * handler that passes the whole list and the tapped position to UIController.toImagePagerActivity.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * Photos of one review in a grid; a tap opens them all in ImagePagerActivity at the tapped one.
 */
public class EvaPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public EvaPhotoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; the casts rely on the root of
        // item_eva_photo_layout being an ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_eva_photo_layout, parent, false);
        }
        LoadImageView.showImage(context, list.get(position), imageView, R.mipmap.ic_product);
        // The listener is set again on every call because a recycled view still holds the listener
        // for its previous position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toImagePagerActivity(context, position, list);
            }
        });
        return imageView;
    }
}
