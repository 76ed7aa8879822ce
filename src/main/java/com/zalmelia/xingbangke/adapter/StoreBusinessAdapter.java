/*
 * Shows stores in a RecyclerView, one StoreBusinessBean per row, with the store's name, distance,
 * entry time, two money amounts and a photo. Every row uses the same layout. Binding only copies
 * bean fields into the views, and no click handling is attached.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.StoreBusinessBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

public class StoreBusinessAdapter extends RecyclerView.Adapter<StoreBusinessAdapter.ViewHolder> {

    private Context context;
    private List<StoreBusinessBean> list;

    public StoreBusinessAdapter(Context context, List<StoreBusinessBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_store_business_layout, parent, false);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreBusinessBean bean = list.get(position);
        holder.businessTvStoreName.setText(bean.getStore_name());
        // money_earns goes to the money view and money_count to businessTvVersion, each with 元
        // appended, so a value of 30 shows "30元".
        holder.businessTvMoney.setText(bean.getMoney_earns() + "元");
        holder.businessTvVersion.setText(bean.getMoney_count()+"元");
        // Distance and entry time are shown exactly as the bean supplies them, with no formatting
        // here.
        holder.businessTvStoreDistance.setText(bean.getDistance());
        holder.businessTvTime.setText(bean.getIn_time());

        // Passes the photo address and the ic_shop resource together to LoadImageView, which fills
        // businessIvStore.
        LoadImageView.showImage(context,bean.getStore_photo(),holder.businessIvStore,R.mipmap.ic_shop);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.business_iv_store)
        ImageView businessIvStore;
        @Bind(R.id.business_tv_store_name)
        LightTextView businessTvStoreName;
        @Bind(R.id.business_tv_store_distance)
        RegularTextView businessTvStoreDistance;
        @Bind(R.id.business_tv_money)
        RegularTextView businessTvMoney;
        @Bind(R.id.business_tv_version)
        RegularTextView businessTvVersion;
        @Bind(R.id.business_tv_time)
        RegularTextView businessTvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
