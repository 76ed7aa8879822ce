/*
 * Fills a list of goods rows, one per ProductBean, and reuses recycled rows through a ViewHolder
 * stored as the row's tag. getView writes the name, the help_price value, the price split around
 * its decimal point and the picture, and makes a tap open GoodsDetailsActivity with the goods id.
 * The list passed to the constructor is kept, not copied, so its current size drives getCount.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class BaseGoodsAdapter extends BaseAdapter{
    Context context;

    private List<ProductBean> list;
    public BaseGoodsAdapter(Context context,List<ProductBean> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Declared final so that the click listener below captures the bean for this position.
        final ProductBean bean = list.get(position);
        // A fresh row is inflated and bound once, while a recycled row reuses the holder from its
        // tag and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shops_details_layout1, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemDetailsType.setText(bean.getGname());
//在此修改销量
        viewHolder.itemDetailsTvSale.setText(bean.getHelp_price());

        String price = bean.getCurrent_price();
        // Splits the price into whole and fractional parts for two text views: "12.50" shows "12"
        // and ".50", and a price without a dot, such as "15", shows "15" and a fixed ".00".
        if (!ValidationUtils.isEmpty(price) && price.contains(".")) {
            String[] price1 = price.split("\\.");
            viewHolder.itemDetailsTvPrice.setText(price1[0] + "");
            viewHolder.itemDetailsTvPrice1.setText("." + price1[1]);
        } else {
            viewHolder.itemDetailsTvPrice.setText(price);
            viewHolder.itemDetailsTvPrice1.setText(".00");
        }
        LoadImageView.showImage(context,bean.getTitle_picture(),viewHolder.itemDetailsImage,R.mipmap.ic_product);

        // Set on every call, so a recycled row opens the product it shows now, not the one it was
        // first created for.
        convertView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class,bean.getGoods_id());
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.item_details_image)
        ImageView itemDetailsImage;
        @Bind(R.id.item_details_type)
        TextView itemDetailsType;
        @Bind(R.id.item_details_tv_price)
        TextView itemDetailsTvPrice;
        @Bind(R.id.item_details_tv_price1)
        TextView itemDetailsTvPrice1;
        @Bind(R.id.item_details_tv_sale)
        TextView itemDetailsTvSale;

        /**
         * Fills the annotated fields through the matching ViewBinder, so the row layout must
         * contain all five ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
