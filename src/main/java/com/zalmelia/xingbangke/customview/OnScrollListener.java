/*
 * Callback contract for scroll events: position changes, reaching the bottom, scroll direction and
 * scroll-state changes.
 */
package com.zalmelia.xingbangke.customview;

/**
 * 类描述：滑动监听者
 */
public interface OnScrollListener {
    public void onScrolled(int oldScrollX, int oldScrollY);
    public void onBottom();
    public void onScrollDown();
    public void onScrollUp();
    public void onScrollStateChanged(int newState);
}
