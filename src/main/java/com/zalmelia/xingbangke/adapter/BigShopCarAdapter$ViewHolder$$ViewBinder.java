/*
 * Connects one store row of the cart list to its holder. bind finds the eight child views by id
 * within the row, casts them and stores them in the holder's fields, and unbind clears them to
 * null. It runs from the store holder's constructor through ButterKnife.bind, so the store row
 * layout must supply every id, including the nested list that later shows the store's cart lines.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;

public class BigShopCarAdapter$ViewHolder$$ViewBinder<T extends BigShopCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_big_checkbox, "field 'itemBigCheckbox'");
        target.itemBigCheckbox = (CheckBox) finder.castView(view, R.id.item_big_checkbox, "field 'itemBigCheckbox'");
        view = finder.findRequiredView(source, R.id.item_big_ll_checkbox, "field 'itemBigLlCheckbox'");
        target.itemBigLlCheckbox = (LinearLayout) finder.castView(view, R.id.item_big_ll_checkbox, "field 'itemBigLlCheckbox'");
        view = finder.findRequiredView(source, R.id.item_big_name, "field 'itemBigName'");
        target.itemBigName = (RegularTextView) finder.castView(view, R.id.item_big_name, "field 'itemBigName'");
        view = finder.findRequiredView(source, R.id.item_big_edit, "field 'itemBigEdit'");
        target.itemBigEdit = (RegularTextView) finder.castView(view, R.id.item_big_edit, "field 'itemBigEdit'");
        view = finder.findRequiredView(source, R.id.item_big_line, "field 'itemBigLine'");
        target.itemBigLine = view;
        view = finder.findRequiredView(source, R.id.item_big_coupon, "field 'itemBigCoupon'");
        target.itemBigCoupon = (RegularTextView) finder.castView(view, R.id.item_big_coupon, "field 'itemBigCoupon'");
        view = finder.findRequiredView(source, R.id.item_big_ll, "field 'itemBigLl'");
        target.itemBigLl = (WhiteLinearLayout) finder.castView(view, R.id.item_big_ll, "field 'itemBigLl'");
        view = finder.findRequiredView(source, R.id.item_big_super, "field 'itemBigSuper'");
        // The nested list is cast to LRecyclerView, so the view with this id must be of that class
        // or castView throws.
        target.itemBigSuper = (LRecyclerView) finder.castView(view, R.id.item_big_super, "field 'itemBigSuper'");
    }

    /**
     * Only the eight field references are dropped; the views themselves and the nested list's
     * adapter are not touched.
     */
    @Override public void unbind(T target) {
        target.itemBigCheckbox = null;
        target.itemBigLlCheckbox = null;
        target.itemBigName = null;
        target.itemBigEdit = null;
        target.itemBigLine = null;
        target.itemBigCoupon = null;
        target.itemBigLl = null;
        target.itemBigSuper = null;
    }
}
