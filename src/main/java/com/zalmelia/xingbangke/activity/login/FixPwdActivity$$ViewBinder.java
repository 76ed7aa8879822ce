/*
 * Binds the login-password screen's views to the activity's fields and sends three of its clicks
 * to the activity's onClick. bind finds each view by id, casts it to the field's type and assigns
 * it, then attaches click listeners. unbind clears the six fields and leaves the listeners on the
 * views. It uses the same ids as the payment-password screen, with the phone view typed as an
 * editable field.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;

public class FixPwdActivity$$ViewBinder<T extends FixPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that failure's message.
        view = (View) finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = (TextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = (View) finder.findRequiredView(source, R.id.fix_pay_phone, "field 'fixPayPhone'");
        // Cast to EditText to match the activity's field, since in one mode the number is typed
        // here.
        target.fixPayPhone = (EditText) finder.castView(view, R.id.fix_pay_phone, "field 'fixPayPhone'");
        view = (View) finder.findRequiredView(source, R.id.fix_pay_code, "field 'fixPayCode'");
        target.fixPayCode = (DeleteEditText) finder.castView(view, R.id.fix_pay_code, "field 'fixPayCode'");
        // One lookup serves both the field and the click listener that follows.
        view = (View) finder.findRequiredView(source, R.id.fix_pay_get_code, "field 'fixPayGetCode' and method 'onClick'");
        target.fixPayGetCode = (TextView) finder.castView(view, R.id.fix_pay_get_code, "field 'fixPayGetCode'");
        // The debouncing listener drops a tap that arrives while an earlier click is still being
        // handled, so a double tap on the code button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fix_pay_pwd, "field 'fixPayPwd'");
        target.fixPayPwd = (DeleteEditText) finder.castView(view, R.id.fix_pay_pwd, "field 'fixPayPwd'");
        view = (View) finder.findRequiredView(source, R.id.fix_pay_rpwd, "field 'fixPayRpwd'");
        target.fixPayRpwd = (DeleteEditText) finder.castView(view, R.id.fix_pay_rpwd, "field 'fixPayRpwd'");
        // The back and confirm views are kept only for clicks, so there is no field to assign or
        // to clear later.
        view = (View) finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.include_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so the activity must not touch them.
        target.headerTvCenter = null;
        target.fixPayPhone = null;
        target.fixPayCode = null;
        target.fixPayGetCode = null;
        target.fixPayPwd = null;
        target.fixPayRpwd = null;
    }
}
