/*
 * Shows the user's saved shipping addresses as a list and lets each row be edited, deleted, made
 * the default or picked. Tapping a row hands its address back to the calling screen, but only in
 * the "address" mode. Delete and set-default send a network request with this adapter as both the
 * success and the error callback. Before sending, the click handler stores the row's position in
 * mPosition and keeps the progress dialog in the dialog field. processingData closes that dialog
 * and changes the shared list according to the request's flag; netWork only closes it.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.zalmelia.xingbangke.activity.center.AddAddressActivity;
import com.zalmelia.xingbangke.bean.MyAddressBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;
import com.zalmelia.xingbangke.utils.internet.NetworkRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * The context must be an Activity, because the click handlers cast it to Activity to open the
 * editor or return a result.
 */
public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    Context context;
    List<MyAddressBean> data;
    private Dialog dialog;
    /**
     * Holds the position of the latest delete or set-default request. The response callback reads
     * whatever value is current when it arrives, not the value captured at click time.
     */
    private int mPosition;
    /**
     * Only the value "address" makes tapping a row return that address to the caller.
     */
    private String addressType;

    public MyAddressAdapter(Context context, List<MyAddressBean> data, String addressType) {
        this.context = context;
        this.data = data;
        this.addressType = addressType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_my_address_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each listener below captures this position and bean. After a delete,
        // notifyDataSetChanged rebinds every row, so the captured positions are refreshed.
        final MyAddressBean bean = data.get(position);
        holder.itemAddressTvName.setText(bean.getShipping_user());
        holder.itemAddressTvPhone.setText(bean.getShipping_phone());
        // The street part and the detail part are joined directly, with no separator.
        holder.itemAddressAddress.setText(bean.getShipping_address() + bean.getDetail_address());
        // Only the string "1" marks the default. Any other value, including null, shows the row as
        // "set as default" with the unchecked icon and grey text.
        if ("1".equals(bean.getIs_default())) {
            holder.itemAddressTvDefault.setText("默认地址");
            holder.itemAddressCbDefault.setImageResource(R.mipmap.ic_checked1);
            holder.itemAddressTvDefault.setTextColor(ContextCompat.getColor(context, R.color.orange_button));
        } else {
            holder.itemAddressTvDefault.setText("设为默认");
            holder.itemAddressCbDefault.setImageResource(R.mipmap.ic_check1);
            holder.itemAddressTvDefault.setTextColor(ContextCompat.getColor(context, R.color.gray_22));
        }
        holder.itemAddressLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                UIController.toValueForResultActivity((Activity) context, AddAddressActivity.class, bean);


            }
        });
        // Tapping the check icon on the row that is already the default does nothing, so no
        // request is sent for it.
        holder.itemAddressCbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //设为默认
                if (!"1".equals(bean.getIs_default())) {
                    mPosition = position;
                    dialog = DialogUtils.showDialog(context, "删除中...");
                    NetworkRequest.setDefaultAddress(context, bean.getAddress_id(), MyAddressAdapter.this,MyAddressAdapter.this);
                }
            }
        });
        holder.itemAddressLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only when the confirm dialog reports the text "yes".
                // Any other answer leaves the list as it is.
                DialogUtils.showConfirmDialog(context, "确定要删除该地址？", new GetText() {
                    @Override
                    public void getText(String text) {
                        if ("yes".equals(text)) {
                            //删除
                            mPosition = position;
                            dialog = DialogUtils.showDialog(context, "删除中...");
                            NetworkRequest.deleteAddress(context, bean.getAddress_id(), MyAddressAdapter.this,MyAddressAdapter.this);
                        }
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("address".equals(addressType)) {
                    UIController.onBack((Activity) context, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_address_tv_name)
        RegularTextView itemAddressTvName;
        @Bind(R.id.item_address_tv_phone)
        RegularTextView itemAddressTvPhone;
        @Bind(R.id.item_address_address)
        RegularTextView itemAddressAddress;
        @Bind(R.id.item_address_cb_default)
        ImageView itemAddressCbDefault;
        @Bind(R.id.item_address_tv_default)
        TextView itemAddressTvDefault;
        @Bind(R.id.item_address_ll_edit)
        LinearLayout itemAddressLlEdit;
        @Bind(R.id.item_address_ll_delete)
        LinearLayout itemAddressLlDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Success callback for both requests; the flag string tells the two apart. A flag that matches
     * neither case only closes the dialog.
     */
    @Override
    public void processingData(JSONObject json, String flag, boolean isAll) {

        // 关闭dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        switch (flag) {
            case "PersonalCenter/setDefaultAddress":
                //遍历全部设为0
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIs_default("0");
                }
                //设为默认
                data.get(mPosition).setIs_default("1");
                notifyDataSetChanged();
                break;
            case "PersonalCenter/deleteAddress":
                //删除
                data.remove(mPosition);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Error callback for either request: it only closes the progress dialog, so the list and the
     * default flags stay unchanged.
     */
    @Override
    public void netWork(String flag, String status, JSONObject jso) {
        // 关闭dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
