/*
 * Callback that receives the index of the item that was selected.
 */
package com.zalmelia.xingbangke.utils.iosselect.listener;

public interface OnItemSelectedListener {
	void onItemSelected(int index);
}
