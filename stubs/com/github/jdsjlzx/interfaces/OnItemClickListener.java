// Stand-in for LRecyclerView's OnItemClickListener: position is within the wrapped adapter (headers excluded).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
