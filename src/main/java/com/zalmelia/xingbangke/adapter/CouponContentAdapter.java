/*
 * Shows a list of claimable coupons in a RecyclerView and lets the user claim one over the
 * network. onBindViewHolder fills a row from a CouponContentBean. It picks the badge, the progress
 * text and the buttons to show from three inputs: the bean's is_online value, whether its is_check
 * is "1", and whether the stored login value getHelp_man is "1". A claim stores the clicked row in
 * mPosition, shows a dialog, and passes this adapter to NetworkRequest.userGetCoupon as both the
 * success and the error callback. processingData then marks that row as checked and redraws the
 * list, while netWork only closes the dialog.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.CouponDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

public class CouponContentAdapter extends RecyclerView.Adapter<CouponContentAdapter.ViewHolder> implements NetWorkDataProcessingCallBack,NetWorkError {
	private Context context;
	/**
	 * Holds the dialog from the most recent showDialog call; dismissDialog closes it when either
	 * network callback arrives.
	 */
	private Dialog dialog;
	/**
	 * Stored by reference, so setIs_check in processingData also changes the list the caller
	 * passed in.
	 */
	List<CouponContentBean> list;
	
	public CouponContentAdapter(Context context, List<CouponContentBean> list){
		this.context = context;
		this.list = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With a null root the inflated layout's own root params are dropped, so the row is given
		// fill-parent width and wrap-content height explicitly here.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_content_layout, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		convertView.setLayoutParams(lp);

		ViewHolder holder = new ViewHolder(convertView);
		return holder;
	}
	/**
	 * Position of the row whose claim request is pending. It is shared by all rows, so only the
	 * latest claim tap is remembered, and processingData updates that row.
	 */
	private int mPosition;
	@Override
	public void onBindViewHolder(final ViewHolder holder,final int position) {
		final CouponContentBean bean = list.get(position);
		LoadImageView.showImage(context,bean.getStore_photo(),holder.couponIvStore, R.mipmap.ic_shop);
		holder.couponTvName.setText(bean.getStore_name());
		String time = bean.getStart_time()+"-"+bean.getExpiry_time();
		holder.couponTvTime.setText(time);
		// Multiplies the sale count by 100, then divides by the total count with a scale argument
		// of 0. For example, 30 sold out of 120 gives 3000 / 120 = 25, which is shown as "25%".
		String progess = ArithmeticUtils.div(ArithmeticUtils.mul("" + bean.getSale_number(), "100"), bean.getAll_count(), 0) + "%";
		holder.couponaProgess.setText(progess);
		// Read from the stored login info on every bind; a value of "1" turns on the extra share
		// actions in the branches below.
		String isHelpMan = CommonFunction.getLoginInfo(context, "getHelp_man");
		// Holders are recycled, so the use label and all three badges are reset here before the
		// switch shows the one that matches this bean.
		holder.couponTvUse.setText("去使用");
		holder.couponIvAll.setVisibility(View.GONE);
		holder.couponIvUnline.setVisibility(View.GONE);
		holder.couponIvOnline.setVisibility(View.GONE);
		// 1: online, 2: offline, 3: both
		switch (bean.getIs_online()){
			// Online. The off label is hidden. A checked coupon hides the progress text and shows
			// 去使用, plus 分享 only when getHelp_man is "1". An unchecked coupon shows the progress
			// text and a 立即领取 share button; when getHelp_man is "1", the use button is also shown,
			// labelled 分享.
			case 1:
				holder.couponIvOnline.setVisibility(View.VISIBLE);
				holder.couponTvOff.setVisibility(View.GONE);
				if ("1".equals(bean.getIs_check())) {
					if ("1".equals(isHelpMan)) {
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("去使用");
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("分享");
					}else {
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("去使用");
						holder.couponTvShare.setVisibility(View.GONE);
					}
				}else {
					holder.couponaProgess.setVisibility(View.VISIBLE);
					if ("1".equals(isHelpMan)) {
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("分享");
					} else {
						holder.couponTvUse.setVisibility(View.GONE);
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
					}
				}
				break;
			// Offline. Unlike case 1, the use button stays hidden for a checked coupon. The off
			// label is shown for checked coupons and hidden for unchecked ones.
			case 2:
				holder.couponIvUnline.setVisibility(View.VISIBLE);
				if ("1".equals(bean.getIs_check())) {
					if ("1".equals(isHelpMan)) {
						holder.couponTvOff.setVisibility(View.VISIBLE);
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.GONE);
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("分享");
					}else {
						holder.couponTvOff.setVisibility(View.VISIBLE);
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.GONE);
						holder.couponTvShare.setVisibility(View.GONE);
					}
				} else {
					holder.couponTvOff.setVisibility(View.GONE);
					holder.couponaProgess.setVisibility(View.VISIBLE);
					if ("1".equals(isHelpMan)) {
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("分享");
					} else {
						holder.couponTvUse.setVisibility(View.GONE);
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
					}
				}
				break;
			// Both channels. The visibility rules are the same as in case 1; only the badge
			// differs.
			case 3:
				holder.couponIvAll.setVisibility(View.VISIBLE);
				holder.couponTvOff.setVisibility(View.GONE);
				if ("1".equals(bean.getIs_check())) {
					if ("1".equals(isHelpMan)) {
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("去使用");
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("分享");
					}else {
						holder.couponaProgess.setVisibility(View.GONE);
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("去使用");
						holder.couponTvShare.setVisibility(View.GONE);
					}
				} else {
					holder.couponaProgess.setVisibility(View.VISIBLE);
					if ("1".equals(isHelpMan)) {
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
						holder.couponTvUse.setVisibility(View.VISIBLE);
						holder.couponTvUse.setText("分享");
					} else {
						holder.couponTvUse.setVisibility(View.GONE);
						holder.couponTvShare.setVisibility(View.VISIBLE);
						holder.couponTvShare.setText("立即领取");
					}
				}
				break;
		}

		// Runs for every is_online value. For a value other than 1, 2 or 3 no badge is visible,
		// and the off, progress, use and share views keep whatever visibility the recycled holder
		// last had.
		holder.couponTvDmName.setVisibility(View.GONE);
		holder.couponTvPrice.setVisibility(View.VISIBLE);
		holder.couponTvUp.setVisibility(View.VISIBLE);
		// The current price is shown as the coupon amount, and the original price as the minimum
		// spend in the 满…可用 label.
		holder.couponTvPrice.setText("￥"+bean.getCurrent_price());
		holder.couponTvUp.setText("满"+bean.getOriginal_price()+"可用");
		// The listener branches on the label set above rather than on the bean's state. The label
		// strings in the switch and the case strings here must therefore match exactly.
		holder.couponTvShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the action depends on the label currently shown
				switch (holder.couponTvShare.getText().toString()){
					case "立即领取":
						if(CommonFunction.isLogin(context,"")) {
							// Recorded before the request so that processingData knows which row
							// to mark. A second claim made before the first response arrives
							// overwrites it.
							mPosition = position;
							showDialog("删除中...");
							// This adapter is passed as both callback interfaces, so a success
							// arrives in processingData and a failure in netWork.
							NetworkRequest.userGetCoupon(context, bean.getGoods_id(), CouponContentAdapter.this, CouponContentAdapter.this);
						}
						break;
					case "分享":
						break;
					case "去使用":
						// Opens the store details only when isLogin returns true. The use button's
						// own listener below has no such check.
						if(CommonFunction.isLogin(context,""))
						UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
						break;
				}

			}
		});

		// The use button always opens the store details for this bean's store_id, whether its
		// label reads 去使用 or 分享, and without a login check.
		holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
			}
		});

		// Tapping the row body opens the coupon details, keyed by goods_id.
		holder.coupon_ll_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIController.toValueActivity(context, CouponDetailsActivity.class, bean.getGoods_id());
			}
		});

	}

	@Override
	public int getItemCount() {
		return list.size();
	}
	// the coupon was claimed: mark the clicked item as checked
	@Override
	public void processingData(JSONObject obj, String mark, boolean isGetAllDatas) {
		// obj and mark are not read, so any success marks the row at mPosition as checked.
		// notifyDataSetChanged rebinds every row, so that row switches to its checked layout.
		dismissDialog();
		list.get(mPosition).setIs_check("1");
		notifyDataSetChanged();
	}

	@Override
	public void netWork(String error, String mark, JSONObject obj) {
		// On an error only the dialog is closed; the row keeps its unchecked state, so 立即领取 can be
		// tapped again.
		dismissDialog();
	}

	public void showDialog(String s) {
		// With a null context no dialog is created, and the field keeps its previous value.
		if(context !=null){
			dialog = DialogUtils.showDialog(context,s);
		}
	}
	public void dismissDialog() {
		// Skips the dismiss when no dialog has been created or it is already closed.
		if(dialog !=null && dialog.isShowing() && context !=null){
			dialog.dismiss();
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		/*优惠券表格*/
		@Bind(R.id.coupon_iv_store)
		ImageView couponIvStore;
		@Bind(R.id.coupon_iv_online)
		ImageView couponIvOnline;
		@Bind(R.id.coupon_iv_unline)
		ImageView couponIvUnline;
		@Bind(R.id.coupon_iv_all)
		ImageView couponIvAll;
		@Bind(R.id.coupon_tv_name)
		RegularTextView couponTvName;
		@Bind(R.id.coupon_tv_price)
		RegularTextView couponTvPrice;
		@Bind(R.id.coupon_tv_up)
		RegularTextView couponTvUp;
		@Bind(R.id.coupon_tv_time)
		RegularTextView couponTvTime;
		@Bind(R.id.coupon_tv_use)
		RegularTextView couponTvUse;
		@Bind(R.id.coupon_tv_share)
		RegularTextView couponTvShare;
		@Bind(R.id.coupon_tv_off)
		RegularTextView couponTvOff;
		@Bind(R.id.coupon_ll_bg)
		View coupon_ll_bg;
		@Bind(R.id.coupon_tv_dm_name)
		TextView couponTvDmName;
		@Bind(R.id.coupon_tv_progess)
		TextView couponaProgess;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, itemView);
		}
	}
}
