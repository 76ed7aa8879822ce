/*
 * Connects one cart-line row to its holder. bind looks up each child view of the row by resource
 * id, casts it to the type of the matching holder field and stores it there; unbind sets every one
 * of those fields back to null. ButterKnife calls bind when the holder's constructor runs
 * ButterKnife.bind(this, view), so a holder can only be built once the row layout contains all
 * nineteen ids. The holder fields are package-private, which lets this class, in the same package,
 * assign them directly.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.MyLightButton;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * The type bound T lets this binder fill the cart-line holder or any subclass of it.
 */
public class BigShopCarAdapter$ShopCarAdapter$ViewHolder$$ViewBinder<T extends BigShopCarAdapter.ShopCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view the holder was built from, and finder searches for ids inside that
     * row.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is missing from
        // the row. castView does the same when the view found is of another class. A layout edit
        // that drops or retypes a view therefore breaks holder creation at once, rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.shopcar_cb_select, "field 'shopcarCbSelect'");
        target.shopcarCbSelect = (CheckBox) finder.castView(view, R.id.shopcar_cb_select, "field 'shopcarCbSelect'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_select, "field 'shopcarLlSelect'");
        target.shopcarLlSelect = (LinearLayout) finder.castView(view, R.id.shopcar_ll_select, "field 'shopcarLlSelect'");
        view = finder.findRequiredView(source, R.id.shopcar_iv_picture, "field 'shopcarIvPicture'");
        target.shopcarIvPicture = (ImageView) finder.castView(view, R.id.shopcar_iv_picture, "field 'shopcarIvPicture'");
        view = finder.findRequiredView(source, R.id.shopcar_iv_reduce, "field 'shopcarIvReduce'");
        target.shopcarIvReduce = (MyImageView) finder.castView(view, R.id.shopcar_iv_reduce, "field 'shopcarIvReduce'");
        view = finder.findRequiredView(source, R.id.shopcar_et_number, "field 'shopcarEtNumber'");
        target.shopcarEtNumber = (EditText) finder.castView(view, R.id.shopcar_et_number, "field 'shopcarEtNumber'");
        view = finder.findRequiredView(source, R.id.shopcar_iv_plus, "field 'shopcarIvPlus'");
        target.shopcarIvPlus = (MyImageView) finder.castView(view, R.id.shopcar_iv_plus, "field 'shopcarIvPlus'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_classify1, "field 'shopcarTvClassify1'");
        target.shopcarTvClassify1 = (RegularTextView) finder.castView(view, R.id.shopcar_tv_classify1, "field 'shopcarTvClassify1'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_edit, "field 'shopcarLlEdit'");
        target.shopcarLlEdit = (FrameLayout) finder.castView(view, R.id.shopcar_ll_edit, "field 'shopcarLlEdit'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_name, "field 'shopcarTvName'");
        target.shopcarTvName = (RegularTextView) finder.castView(view, R.id.shopcar_tv_name, "field 'shopcarTvName'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_classify2, "field 'shopcarTvClassify2'");
        target.shopcarTvClassify2 = (RegularTextView) finder.castView(view, R.id.shopcar_tv_classify2, "field 'shopcarTvClassify2'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_number, "field 'shopcarTvNumber'");
        target.shopcarTvNumber = (RegularTextView) finder.castView(view, R.id.shopcar_tv_number, "field 'shopcarTvNumber'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_price_integer, "field 'shopcarTvPriceInteger'");
        target.shopcarTvPriceInteger = (LightTextView) finder.castView(view, R.id.shopcar_tv_price_integer, "field 'shopcarTvPriceInteger'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_price_decimal, "field 'shopcarTvPriceDecimal'");
        target.shopcarTvPriceDecimal = (LightTextView) finder.castView(view, R.id.shopcar_tv_price_decimal, "field 'shopcarTvPriceDecimal'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_normal, "field 'shopcarLlNormal'");
        target.shopcarLlNormal = (LinearLayout) finder.castView(view, R.id.shopcar_ll_normal, "field 'shopcarLlNormal'");
        view = finder.findRequiredView(source, R.id.shopcar_btn_delete, "field 'shopcarBtnDelete'");
        target.shopcarBtnDelete = (MyLightButton) finder.castView(view, R.id.shopcar_btn_delete, "field 'shopcarBtnDelete'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_bg, "field 'shopcarLlBg'");
        target.shopcarLlBg = (LinearLayout) finder.castView(view, R.id.shopcar_ll_bg, "field 'shopcarLlBg'");
        // The divider and the bottom background are kept as plain View, so no cast is needed and
        // any view class with these ids fits.
        view = finder.findRequiredView(source, R.id.shopcar_view_line, "field 'shopcarViewLine'");
        target.shopcarViewLine = view;
        view = finder.findRequiredView(source, R.id.shopcar_view_bg, "field 'shopcarViewBg'");
        target.shopcarViewBg = view;
        view = finder.findRequiredView(source, R.id.shopcar_ll_classify, "field 'shopcarLlClassify'");
        target.shopcarLlClassify = (LinearLayout) finder.castView(view, R.id.shopcar_ll_classify, "field 'shopcarLlClassify'");
    }

    /**
     * Clearing the references lets the row's views be released. After this the holder fields are
     * null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.shopcarCbSelect = null;
        target.shopcarLlSelect = null;
        target.shopcarIvPicture = null;
        target.shopcarIvReduce = null;
        target.shopcarEtNumber = null;
        target.shopcarIvPlus = null;
        target.shopcarTvClassify1 = null;
        target.shopcarLlEdit = null;
        target.shopcarTvName = null;
        target.shopcarTvClassify2 = null;
        target.shopcarTvNumber = null;
        target.shopcarTvPriceInteger = null;
        target.shopcarTvPriceDecimal = null;
        target.shopcarLlNormal = null;
        target.shopcarBtnDelete = null;
        target.shopcarLlBg = null;
        target.shopcarViewLine = null;
        target.shopcarViewBg = null;
        target.shopcarLlClassify = null;
    }
}
