/*
 * Lists logistics tracking entries, each showing a station description and its time, with a
 * separate layout for the first entry. getItemViewType returns a layout id, onCreateViewHolder
 * inflates that id, and the holder finds the same three views in either layout.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
  Context context;
  List<LogisticsBean> data;

  public LogisticsAdapter(Context context, List<LogisticsBean> data) {
    this.context = context;
    this.data = data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is a layout resource id from getItemViewType. Position 0 inflates
    // item_logistics_layout and every other position inflates item_logistics1_layout, so both
    // layouts must contain the three ids the holder looks up.
    View converView = LayoutInflater.from(context).inflate(viewType, null);
    ViewHolder holder = new ViewHolder(converView);
    // The params are set after inflating without a parent, because that kind of inflation drops
    // the XML root's params.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    converView.setLayoutParams(lp);
    return holder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
        LogisticsBean bean = data.get(position);
        holder.item_logistics_tv_info.setText(bean.getAcceptStation());
        holder.item_logistics_tv_time.setText(bean.getAcceptTime());
        // Only the final entry hides its line. In a list of four, that is position 3.
        if (position == data.size() - 1)
            holder.line.setVisibility(View.GONE);
        else
            holder.line.setVisibility(View.VISIBLE);
  }

  // The first entry uses its own layout; the view type is the layout id itself.
  @Override
  public int getItemViewType(int position) {
    return position == 0 ? R.layout.item_logistics_layout : R.layout.item_logistics1_layout;
  }


  class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_logistics_tv_info, item_logistics_tv_time, line;

        ViewHolder(View view) {
            super(view);
            item_logistics_tv_info = (TextView) view.findViewById(R.id.item_logistics_tv_info);
            item_logistics_tv_time = (TextView) view.findViewById(R.id.item_logistics_tv_time);
            line = (TextView) view.findViewById(R.id.item_logistics_line);
        }
    }
}
