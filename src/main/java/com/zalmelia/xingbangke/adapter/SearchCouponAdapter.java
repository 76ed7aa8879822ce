/*
 * Shows a list of CouponContentBean entries whose type picks both the layout and how the row is
 * filled: 1 and 2 use the coupon row, 3 the ad row. onBindViewHolder sets texts, icons and button
 * labels from the bean, the claim flag and whether the logged-in user is a helper. The two buttons
 * then route through click(), which acts on the label text they currently show. Claiming a coupon
 * sends a network request with this adapter as both callbacks. mPosition carries the row index
 * from click() to processingData(), which marks the row claimed and rebinds the list, and a single
 * dialog field links showDialog to dismissDialog.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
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
import com.zalmelia.xingbangke.activity.coupon.DmDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.FictitiousOrderActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.activity.coupon.StoreDetailsActivity;
import com.zalmelia.xingbangke.bean.CouponContentBean;
import com.zalmelia.xingbangke.bean.ShareBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.cache.ACache;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ShareUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCouponAdapter extends RecyclerView.Adapter<SearchCouponAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {

    /**
     * This is the caller's list object itself, so clearData and processingData change it in place
     * and the caller sees those changes.
     */
    List<CouponContentBean> list;
    private Context context;
    /**
     * Row index of the latest claim or buy-now action from click(). Only one index is kept, so
     * processingData applies a claim response to the row of the most recent request.
     */
    private int mPosition;
    /**
     * Latest progress dialog from showDialog. It stays null until a claim starts.
     */
    private Dialog dialog;

    public SearchCouponAdapter(Context context, List<CouponContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, not a small index. Inflating with
        // a null parent drops the root's layout_width and layout_height, so the next lines set
        // full width and wrap-content height by hand.
        View view = LayoutInflater.from(context).inflate(viewType, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Returns the layout id itself so onCreateViewHolder can inflate it directly. Type 3 gets
        // the ad row; types 1, 2 and any other value get the coupon row.
        switch (list.get(position).getType()) {
            case 1:
                type = R.layout.item_coupon_content_layout;
                break;
            case 2:
                type = R.layout.item_coupon_content_layout;
                break;
            case 3:
                type = R.layout.item_dm_content_layout;
                break;
            default:
                type = R.layout.item_coupon_content_layout;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so each branch resets the visibility of the views it toggles. The
        // three type checks are independent, and a bean of any other type only gets the click
        // listeners at the end.
        final CouponContentBean bean = list.get(position);
        if (bean.getType() == 2) {
            LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
            holder.couponTvName.setText(bean.getStore_name());
            holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
            // Percent sold is sale_number times 100, divided by all_count with 0 passed as the
            // scale. For example, 30 sold out of 120 gives 3000 / 120 = 25, shown as 25%.
            holder.couponaProgess.setText(ArithmeticUtils.div(ArithmeticUtils.mul("" + bean.getSale_number(), "100"), bean.getAll_count(), 0) + "%");
            // A login value of "1" marks the user as a helper. Helpers get the extra share actions
            // below.
            String isHelpMan = CommonFunction.getLoginInfo(context, "getHelp_man");
            // Default label, overwritten inside the switch for is_online 1 and 3.
            holder.couponTvUse.setText("去使用");

            holder.couponIvAll.setVisibility(View.GONE);
            holder.couponIvUnline.setVisibility(View.GONE);
            holder.couponIvOnline.setVisibility(View.GONE);
            holder.couponTvDmName.setVisibility(View.GONE);
            holder.couponTvPrice.setVisibility(View.VISIBLE);
            holder.couponTvUp.setVisibility(View.VISIBLE);
            holder.couponTvPrice.setText("￥" + bean.getCurrent_price());
            // The spend threshold comes from original_price; the text reads as usable once that
            // amount is spent.
            holder.couponTvUp.setText("满" + bean.getOriginal_price() + "可用");

            // is_online picks one icon (1 online, 2 offline, 3 both) and the button set. With
            // is_check "1" the progress is hidden and a share button appears only for helpers.
            // Otherwise the progress shows, along with a claim label.
            switch (bean.getIs_online()) {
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
                        } else {
                            holder.couponaProgess.setVisibility(View.GONE);
                            holder.couponTvUse.setVisibility(View.VISIBLE);
                            holder.couponTvUse.setText("去使用");
                            holder.couponTvShare.setVisibility(View.GONE);
                        }
                    } else {
                        holder.couponaProgess.setVisibility(View.VISIBLE);
                        // For helpers the two views swap roles: the share view gets the claim
                        // label and the use view gets the share label. click() follows the label,
                        // not the view.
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
                case 2:
                    holder.couponIvUnline.setVisibility(View.VISIBLE);
                    // Offline coupons with is_check "1" show the ended mark and hide the use
                    // button, leaving only the helper's share button.
                    if ("1".equals(bean.getIs_check())) {
                        if ("1".equals(isHelpMan)) {
                            holder.couponTvOff.setVisibility(View.VISIBLE);
                            holder.couponaProgess.setVisibility(View.GONE);
                            holder.couponTvUse.setVisibility(View.GONE);
                            holder.couponTvShare.setVisibility(View.VISIBLE);
                            holder.couponTvShare.setText("分享");
                        } else {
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
                        } else {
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
        }
        // Type 1 rows ignore is_check. They always show progress and a buy-now label on the share
        // view, and helpers also get a share label on the use view.
        if (bean.getType() == 1) {
            LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
            holder.couponTvName.setText(bean.getStore_name());
            holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
            holder.couponaProgess.setText(ArithmeticUtils.div(ArithmeticUtils.mul("" + bean.getSale_number(), "100"), bean.getAll_count(),0)+"%");
            //去店铺
            holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
                }
            });
            String isHelpMan = CommonFunction.getLoginInfo(context, "getHelp_man");

            holder.couponTvOff.setVisibility(View.GONE);
            holder.couponaProgess.setVisibility(View.VISIBLE);
            holder.couponTvShare.setVisibility(View.VISIBLE);
            if ("1".equals(isHelpMan)) {
                holder.couponTvUse.setVisibility(View.VISIBLE);
                holder.couponTvUse.setText("分享");
                holder.couponTvShare.setText("立即抢购");
            } else {
                holder.couponTvUse.setVisibility(View.GONE);
                holder.couponTvShare.setText("立即抢购");
            }

            holder.couponIvAll.setVisibility(View.GONE);
            holder.couponIvUnline.setVisibility(View.GONE);
            holder.couponIvOnline.setVisibility(View.GONE);

            // Exactly one icon shows for is_online 1, 2 or 3. Any other value leaves all three
            // hidden by the reset just above.
            switch (bean.getIs_online()) {
                case 1:
                    holder.couponIvOnline.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.couponIvUnline.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.couponIvAll.setVisibility(View.VISIBLE);
                    break;
            }

            holder.couponTvDmName.setVisibility(View.GONE);
            holder.couponTvPrice.setVisibility(View.VISIBLE);
            holder.couponTvUp.setVisibility(View.VISIBLE);
            holder.couponTvPrice.setText("￥" + bean.getCurrent_price());
            // Unlike type 2, the second line here shows the original price prefixed with 代 rather
            // than a spend threshold.
            holder.couponTvUp.setText("代" + bean.getOriginal_price());
        }
        // Type 3 ad rows: with is_check "1", a share button shows only for helpers. Otherwise the
        // button reads 查看 (view) and opens the ad details.
        if (bean.getType() == 3) {
            LoadImageView.showImage(context, bean.getStore_photo(), holder.couponIvStore, R.mipmap.ic_shop);
            holder.couponTvName.setText(bean.getStore_name());
            holder.couponTvTime.setText(bean.getStart_time() + "-" + bean.getExpiry_time());
            holder.couponaProgess.setText(ArithmeticUtils.div(ArithmeticUtils.mul("" + bean.getSale_number(), "100"), bean.getAll_count(), 0) + "%");
            holder.couponTvDmName.setText(bean.getDm_name());
            String isHelpMan = CommonFunction.getLoginInfo(context, "getHelp_man");
            if ("1".equals(bean.getIs_check())) {
                if ("1".equals(isHelpMan)) {
                    holder.couponTvShare.setVisibility(View.VISIBLE);
                    holder.couponTvShare.setText("分享");
                } else {
                    holder.couponTvShare.setVisibility(View.GONE);
                }
            } else {
                holder.couponTvShare.setVisibility(View.VISIBLE);
                holder.couponTvShare.setText("查看");
            }
        }

        //分享领取
        holder.couponTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(holder.couponTvShare, bean, position);
            }
        });
        //到店抢购
        holder.couponTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(holder.couponTvUse, bean, position);
            }
        });
        //跳转到详情
        holder.coupon_ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getType()) {
                    case 1:
                        UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
                        break;
                    case 2:
                        UIController.toValueActivity(context, CouponDetailsActivity.class, bean.getGoods_id());
                        break;
                    case 3:
                        if (CommonFunction.isLogin(context, "")) {
                            UIController.toValueActivity(context, DmDetailsActivity.class,
                                    bean);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Dispatches on the exact label text, so these strings must match the ones onBindViewHolder
     * writes. A label with no matching case, or a bean type not listed under a case, does nothing.
     */
    private void click(TextView textView, CouponContentBean bean, int position) {
        String s = textView.getText().toString();
        switch (s) {
            // Claim (立即领取) sends a request only for type 2. mPosition is saved first so
            // processingData can mark the right row, and the dialog stays up until processingData
            // or netWork dismisses it.
            case "立即领取":
                switch (bean.getType()) {
                    case 2:
                        if (CommonFunction.isLogin(context, "")) {
                            mPosition = position;
                            showDialog("删除中...");
                            NetworkRequest.userGetCoupon(context, bean.getGoods_id(), this, this);
                        }
                        break;
                }
                break;
            // Use (去使用) opens the store of a type 2 coupon by store_id, for logged-in users only.
            case "去使用":
                switch (bean.getType()) {
                    case 2:
                        if (CommonFunction.isLogin(context, "")) {
                            UIController.toValueActivity(context, StoreDetailsActivity.class, bean.getStore_id());
                        }
                        break;
                }
                break;
            // Share (分享) builds a share record and opens the share popup. The URL is the type's
            // base URL, then goods_id, then the current user's id. For example, goods 42 and user
            // 7 give base + "42&help_man_id=7". The context must be an Activity for the cast.
            case "分享":
                //分享领取
                ACache aCache = ACache.get(context);
                ShareBean shareBean = new ShareBean();
                switch (bean.getType()) {
                    case 1:
                        shareBean.setShare_url(ShareUtils.GOODS_URL + bean.getGoods_id() + "&help_man_id=" + CommonFunction.getLoginInfo(context, "current_user_id"));
                        shareBean.setShare_content("到店支付更有红包和代金券相送");
                        shareBean.setTitle_picture(bean.getTitle_picture());
                        shareBean.setGname(bean.getGname());
                        shareBean.setGoods_id(bean.getGoods_id());
                        shareBean.setShare_type("share_voucher");
                        new DialogUtils().sharePopupWindow((Activity) context, shareBean.getShare_url(), bean.getGname(), "到店支付更有红包和代金券相送", bean.getTitle_picture());
                        break;
                    case 2:
                        shareBean.setShare_url(ShareUtils.COUPON_URL + bean.getGoods_id() + "&help_man_id=" + CommonFunction.getLoginInfo(context, "current_user_id"));
                        shareBean.setShare_content("到店支付更有红包和代金券相送");
                        shareBean.setTitle_picture(bean.getStore_photo());
                        shareBean.setGname(bean.getCoupons_name());
                        shareBean.setGoods_id(bean.getGoods_id());
                        shareBean.setShare_type("share_coupon");
                        new DialogUtils().sharePopupWindow((Activity) context, shareBean.getShare_url(), bean.getCoupons_name(), "到店支付更有红包和代金券相送", bean.getStore_photo());
                        break;
                    case 3:
                        shareBean.setShare_url(ShareUtils.DM_URL + bean.getGoods_id() + "&help_man_id=" + CommonFunction.getLoginInfo(context, "current_user_id"));
                        shareBean.setShare_content("查看广告即可赚钱，还不快看~");
                        shareBean.setTitle_picture(bean.getStore_photo());
                        shareBean.setGname(bean.getDm_name());
                        shareBean.setGoods_id(bean.getGoods_id());
                        shareBean.setShare_type("share_dm");
                        new DialogUtils().sharePopupWindow((Activity) context, shareBean.getShare_url(), bean.getDm_name(), "查看广告即可赚钱，还不快看~", bean.getStore_photo());
                        break;
                }
                // The record is cached under share_goods after the popup opens. For a type outside
                // 1 to 3, an empty ShareBean is stored.
                aCache.put("share_goods", shareBean);
                break;
            // Buy now (立即抢购) hands the whole bean to the order screen for logged-in users.
            case "立即抢购":
                if (CommonFunction.isLogin(context, "")) {
                    mPosition = position;
                    UIController.toValueActivity(context, FictitiousOrderActivity.class, bean);
                }
                break;
            // View (查看) opens the ad details with the bean, for logged-in users only.
            case "查看":
                if (CommonFunction.isLogin(context, "")) {
                    UIController.toValueActivity(context, DmDetailsActivity.class,
                            bean);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void netWork(String type, String code, JSONObject obj) {
        dismissDialog();
    }

    @Override
    public void processingData(JSONObject data, String type, boolean status) {
        // Handles only the claim response, and the toast shows before parsing. A continue_get of 0
        // marks row mPosition with is_check "1", and notifyDataSetChanged rebinds it with the
        // claimed button set. Any other value refreshes with the row unchanged. A missing field
        // ends in the catch with no refresh.
        switch (type) {
            case "DiscountsCenter/userGetCoupon":
                dismissDialog();
                try {
                    DialogUtils.showLongToast("领取成功");
                    int continue_get = data.getJSONObject("data").getInt("continue_get");
                    if (continue_get == 0) {
                        list.get(mPosition).setIs_check("1");
                    }
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Skipped when context is null. Each call replaces the field, so only the latest dialog can be
     * dismissed later.
     */
    public void showDialog(String message) {
        if (context != null) {
            dialog = DialogUtils.showDialog(context, message);
        }
    }

    public void dismissDialog() {
        // Does nothing when no dialog was shown or it is already closed, so the success and error
        // callbacks can both call it.
        if (dialog != null && dialog.isShowing() && context != null) {
            dialog.dismiss();
        }
    }


    public void clearData() {
        // Empties the caller's list as well, since it is the same object, then redraws with no
        // rows.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. Each field is filled by SearchCouponAdapter$ViewHolder$$ViewBinder
     * through ButterKnife.bind, so each needs package access and a matching id in both row
     * layouts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //商店照片
        @Bind(R.id.coupon_iv_store)
        ImageView couponIvStore;
        //优惠卷类型 线上
        @Bind(R.id.coupon_iv_online)
        ImageView couponIvOnline;
        //优惠卷类型 线下
        @Bind(R.id.coupon_iv_unline)
        ImageView couponIvUnline;
        //优惠卷类型 线上线下通用
        @Bind(R.id.coupon_iv_all)
        ImageView couponIvAll;
        //优惠卷名称
        @Bind(R.id.coupon_tv_name)
        RegularTextView couponTvName;
        //优惠卷金额
        @Bind(R.id.coupon_tv_price)
        RegularTextView couponTvPrice;
        //优惠卷原价
        @Bind(R.id.coupon_tv_up)
        RegularTextView couponTvUp;
        //过期时间
        @Bind(R.id.coupon_tv_time)
        RegularTextView couponTvTime;
        //去使用按钮
        @Bind(R.id.coupon_tv_use)
        RegularTextView couponTvUse;
        //分享按钮
        @Bind(R.id.coupon_tv_share)
        RegularTextView couponTvShare;
        //结束标志
        @Bind(R.id.coupon_tv_off)
        RegularTextView couponTvOff;
        //背景
        @Bind(R.id.coupon_ll_bg)
        View coupon_ll_bg;
        //广告定语
        @Bind(R.id.coupon_tv_dm_name)
        TextView couponTvDmName;
        /**
         * Percent-sold text, filled from sale_number and all_count in onBindViewHolder.
         */
        @Bind(R.id.coupon_tv_progess)
        TextView couponaProgess;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
