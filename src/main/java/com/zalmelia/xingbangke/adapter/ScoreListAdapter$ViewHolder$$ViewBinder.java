/*
 * Connects each view field of a score-list row holder to its view inside the row, and detaches
 * those fields again. bind looks up eight ids in the row with findRequiredView, which fails with
 * the quoted field description when an id is absent, then castView converts the view to the
 * field's declared type. unbind sets the same eight fields back to null so the holder no longer
 * keeps the row's views.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class ScoreListAdapter$ViewHolder$$ViewBinder<T extends ScoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls finds the view, then casts it. The string argument only names the
        // field for the failure message.
        view = finder.findRequiredView(source, R.id.kill_iv_photo, "field 'killIvPhoto'");
        target.killIvPhoto = finder.castView(view, R.id.kill_iv_photo, "field 'killIvPhoto'");
        view = finder.findRequiredView(source, R.id.kill_tv_name, "field 'killTvName'");
        target.killTvName = finder.castView(view, R.id.kill_tv_name, "field 'killTvName'");
        view = finder.findRequiredView(source, R.id.kill_tv_integer, "field 'killTvInteger'");
        target.killTvInteger = finder.castView(view, R.id.kill_tv_integer, "field 'killTvInteger'");
        view = finder.findRequiredView(source, R.id.kill_tv_decimal, "field 'killTvDecimal'");
        target.killTvDecimal = finder.castView(view, R.id.kill_tv_decimal, "field 'killTvDecimal'");
        view = finder.findRequiredView(source, R.id.kill_tv_bu, "field 'killTvBu'");
        target.killTvBu = finder.castView(view, R.id.kill_tv_bu, "field 'killTvBu'");
        view = finder.findRequiredView(source, R.id.kill_progress, "field 'killProgress'");
        target.killProgress = finder.castView(view, R.id.kill_progress, "field 'killProgress'");
        view = finder.findRequiredView(source, R.id.kill_tv_progress, "field 'killTvProgress'");
        target.killTvProgress = finder.castView(view, R.id.kill_tv_progress, "field 'killTvProgress'");
        // killTvScore is filled from goods_tv_score_dikou, not from a kill_ id. The message still
        // names the field.
        view = finder.findRequiredView(source, R.id.goods_tv_score_dikou, "field 'killTvScore'");
        target.killTvScore = finder.castView(view, R.id.goods_tv_score_dikou, "field 'killTvScore'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind assigned.
        target.killIvPhoto = null;
        target.killTvName = null;
        target.killTvInteger = null;
        target.killTvDecimal = null;
        target.killTvBu = null;
        target.killProgress = null;
        target.killTvProgress = null;
        target.killTvScore = null;
    }
}
