/*
 * Attaches DeliverGoodsActivity's header, express company label, tracking-number row, divider,
 * input box and confirm button to the layout through ButterKnife's ViewBinder. It routes the back
 * arrow, company row and confirm button to the activity's single onClick. unbind nulls the six
 * fields but leaves the listeners in place.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.MyRegularButton;

public class DeliverGoodsActivity$$ViewBinder<T extends DeliverGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, so a layout missing any of these ids fails in bind
        // with the quoted description instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.deliver_et_company, "field 'deliverTvCompany'");
        target.deliverTvCompany = finder.castView(view, R.id.deliver_et_company, "field 'deliverTvCompany'");
        view = finder.findRequiredView(source, R.id.deliver_ll_postal, "field 'deliverLlPostal'");
        target.deliverLlPostal = finder.castView(view, R.id.deliver_ll_postal, "field 'deliverLlPostal'");
        view = finder.findRequiredView(source, R.id.deliver_line_postal, "field 'deliverLinePostal'");
        // No castView here: the field's declared type is plain View, so the found view is stored
        // as is.
        target.deliverLinePostal = view;
        view = finder.findRequiredView(source, R.id.deliver_et_postal, "field 'deliverEtPostal'");
        target.deliverEtPostal = finder.castView(view, R.id.deliver_et_postal, "field 'deliverEtPostal'");
        // The confirm button is both a field and a click target, so one lookup serves the cast and
        // the listener.
        view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeBtnConfirm' and method 'onClick'");
        target.includeBtnConfirm = finder.castView(view, R.id.include_confirm, "field 'includeBtnConfirm'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
        // The company row only needs a listener; its label is the separate deliver_et_company
        // field.
        view = finder.findRequiredView(source, R.id.deliver_ll_company, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.deliverTvCompany = null;
        target.deliverLlPostal = null;
        target.deliverLinePostal = null;
        target.deliverEtPostal = null;
        target.includeBtnConfirm = null;
    }
}
