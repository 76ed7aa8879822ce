/*
 * Exposes a list to WheelView by position. The list is kept by reference, so later changes to it
 * appear on the next redraw.
 */
package com.zalmelia.xingbangke.utils.iosselect.adapter;

import java.util.List;

/**
 * WheelAdapter over a List; the wheel shows each item's toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An index outside the list returns null, which WheelView draws as empty text.
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
