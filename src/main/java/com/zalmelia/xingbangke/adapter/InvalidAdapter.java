/*
 * Shows a list of CartBean items, each row with a picture, a name and a delete button. Tapping
 * delete opens a confirm dialog. On "yes", the row's position is saved in parentPosition, a delete
 * request is sent with this adapter as its result and error callback, and a progress dialog is
 * stored in the shared static Config.dialog. On success the saved position is removed and the list
 * refreshed. On failure only the dialog is closed. An emptied list is reported through GetText
 * with an empty string.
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
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.swipemenu.SuperSwipeMenuLayout;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;
import com.umeng.socialize.Config;

import java.util.List;

import org.json.JSONObject;

public class InvalidAdapter extends RecyclerView.Adapter<InvalidAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {

    private Context context;
    /**
     * This is the same list object the caller passed in, so deletions remove items from it
     * directly and the caller sees the change.
     */
    List<ShopCarBean.CartBean> list;
    private GetText getSelect;
    /**
     * Holds the position of the row whose delete request is pending. It is set just before the
     * request and read when the request succeeds.
     */
    private int parentPosition;

    public InvalidAdapter(Context context, List<ShopCarBean.CartBean> data, GetText getSelect) {
        this.context = context;
        this.list = data;
        this.getSelect = getSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root's layout params from XML, so width and height
        // are set explicitly on the next lines.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_delete_invalid_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ShopCarBean.CartBean item = list.get(position);
        LoadImageView.showImage(context,item.getTitle_picture(), viewHolder.shopcarIvPicture, R.mipmap.ic_product);
        viewHolder.shopcarTvName.setText(item.getGname());
        ((SuperSwipeMenuLayout)(viewHolder.itemView)).setSwipeEnable(true);
        // Only the final row hides its divider. With three items, position 2 has no line.
        if (position == list.size()-1) {
            viewHolder.shopcarViewLine.setVisibility(View.GONE);
        } else {
            viewHolder.shopcarViewLine.setVisibility(View.VISIBLE);
        }
        viewHolder.shopcarDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(context, "确定要删除这个商品吗？", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            parentPosition = position;
                            NetworkRequest.deleteShoppingCart(context,item.getId(),InvalidAdapter.this, InvalidAdapter.this);
                            showDialog("删除中...");
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.shopcar_iv_picture)
        ImageView shopcarIvPicture;
        @Bind(R.id.shopcar_tv_name)
        RegularTextView shopcarTvName;
        @Bind(R.id.shopcar_ll_bg)
        LinearLayout shopcarLlBg;
        @Bind(R.id.shopcar_view_line)
        View shopcarViewLine;
        @Bind(R.id.item_btn_delete)
        View shopcarDelete;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void processingData(JSONObject json, String requestId, boolean hint) {
        dismissDialog();
        // Removes the row saved at click time. The full refresh that follows also re-checks which
        // row is now last, so its divider gets hidden.
        list.remove(parentPosition);
        notifyDataSetChanged();
        if (list.size() == 0) {
            getSelect.getText("");
        }
    }

    @Override
    public void netWork(String failPath, String message, JSONObject json) {
        dismissDialog();
    }
    public void showDialog(String text) {
        Config.dialog = DialogUtils.showDialog(context, text);
    }
    public void dismissDialog() {
        if (Config.dialog != null && Config.dialog.isShowing())
        Config.dialog.dismiss();
    }
    /**
     * Joins every item id with commas, then trims the final comma: ids 5 and 7 give "5,7," and
     * then "5,7". With an empty list the string stays empty and "" is returned without trimming.
     */
    public String getShopcarId() {
        String id ="";
        for (int j = 0; j < list.size(); j++) {
            id += list.get(j).getId() + ",";
        }
       return ValidationUtils.isEmpty(id)?"":id.substring(0, id.length() - 1);
    }
}
