/*
 * Shows a read-only list of coupons built from CouponBean items. Each row gets the store photo,
 * with ic_shop passed as the default image, plus the store name, the coupon amount, a
 * minimum-spend label and the start–end time. No click handlers are attached.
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
import com.zalmelia.xingbangke.bean.CouponBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

public class CouponInvalidAdapter extends RecyclerView.Adapter<CouponInvalidAdapter.ViewHolder> {
	private Context context;
	List<CouponBean> list;
	
	public CouponInvalidAdapter(Context context, List<CouponBean> list){
		this.context = context;
		this.list = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with a null root, so the root's own layout params are dropped; the row is given
		// fill-parent width and wrap-content height explicitly.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_invalid_layout, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		convertView.setLayoutParams(lp);

		ViewHolder holder = new ViewHolder(convertView);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder,int position) {
		final CouponBean bean = list.get(position);
		LoadImageView.showImage(context,bean.getStore_photo(),holder.couponIvStore, R.mipmap.ic_shop);
		holder.couponTvName.setText(bean.getStore_name());
		// The amount is shown as coupons_money with no ￥ prefix. The minimum spend comes from
		// order_up, and the time range ends at end_time.
		holder.couponTvPrice.setText(bean.getCoupons_money());
		holder.couponTvUp.setText("满"+bean.getOrder_up()+"可用");
		String time = bean.getStart_time()+"-"+bean.getEnd_time();
		holder.couponTvTime.setText(time);

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		/*优惠券表格*/
		@Bind(R.id.coupon_iv_store)
		ImageView couponIvStore;
		@Bind(R.id.coupon_tv_name)
		RegularTextView couponTvName;
		@Bind(R.id.coupon_tv_price)
		RegularTextView couponTvPrice;
		@Bind(R.id.coupon_tv_up)
		RegularTextView couponTvUp;
		@Bind(R.id.coupon_tv_time)
		RegularTextView couponTvTime;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, itemView);
		}
	}
}
