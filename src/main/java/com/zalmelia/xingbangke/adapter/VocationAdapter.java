/*
 * Shows industry names in alternating left and right item layouts and returns the tapped name to
 * the calling activity. getItemViewType hands back a layout resource id that onCreateViewHolder
 * inflates directly, so the two row styles need no separate mapping. Each row gets a click
 * listener that goes back with the chosen name. It also gets a touch listener that recolours the
 * label while the row is pressed.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.VocationBean;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 行业界面
 */

public class VocationAdapter  extends RecyclerView.Adapter<VocationAdapter.ViewHolder> {

  Context context;
  List<VocationBean> data;
  public VocationAdapter(Context context, List<VocationBean> data) {
    this.context=context;
    this.data=data;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is the layout id chosen by getItemViewType; for example, position 3 inflates
    // item_vocation_right_layout.
    View convertView= LayoutInflater.from(context).inflate(viewType, parent,false);
    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    convertView.setLayoutParams(lp);
    ViewHolder holder=new ViewHolder(convertView);
    return holder;
  }


  @Override
  public int getItemViewType(int position) {
    // Even positions (0, 2, 4) use the left layout and odd ones the right, so consecutive rows
    // alternate.
    if (position%2==0){
     return R.layout.item_vocation_left_layout;
    }
    return R.layout.item_vocation_right_layout;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final VocationBean item =data.get(position);
    holder.vocationTvIt.setText(item.getIndustry_name());
    //点击退出
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The context is cast to Activity here, so the adapter must be built with an Activity for
        // the click to work.
        UIController.onBack((Activity) context,item.getIndustry_name());
      }
    });
    holder.itemView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Down switches the label to the orange outline and text colour. Up and cancel both
        // restore the gray style, so a press that is cancelled does not stay highlighted.
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            holder.vocationTvIt.setBackgroundResource(R.drawable.strock_4px_orange_shape);
            holder.vocationTvIt.setTextColor(ContextCompat.getColor(context,R.color.orange_button));
            break;
          case MotionEvent.ACTION_UP:
            holder.vocationTvIt.setBackgroundResource(R.drawable.strock_4px_gray_shape);
            holder.vocationTvIt.setTextColor(ContextCompat.getColor(context,R.color.gray_22));
            break;
          case MotionEvent.ACTION_CANCEL:
            holder.vocationTvIt.setBackgroundResource(R.drawable.strock_4px_gray_shape);
            holder.vocationTvIt.setTextColor(ContextCompat.getColor(context,R.color.gray_22));
            break;
        }
        // Returning false leaves the event unconsumed, so the click listener above still fires.
        return false;
      }
    });
  }
  @Override
  public int getItemCount() {
    return data.size();
  }
    class ViewHolder extends RecyclerView.ViewHolder{
         @Bind(R.id.vocation_tv_it)
         TextView vocationTvIt;
      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
      }
    }
}
