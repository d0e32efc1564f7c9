/*
 * Fills and clears the two text view fields of a nested-reply row holder. bind finds each required
 * view by id and casts it to the field's type, failing with the quoted field name if the layout
 * lacks it. unbind nulls both fields.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SheQuInfoItemInfoRecycAdapter$ItemInfoViewHolder$$ViewBinder<T extends SheQuInfoItemInfoRecycAdapter.ItemInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_huifzhe, "field 'tvHuifzhe'");
    target.tvHuifzhe = finder.castView(view, R.id.tv_huifzhe, "field 'tvHuifzhe'");
    view = finder.findRequiredView(source, R.id.tv_huifucontent, "field 'tvHuifucontent'");
    target.tvHuifucontent = finder.castView(view, R.id.tv_huifucontent, "field 'tvHuifucontent'");
  }

  @Override public void unbind(T target) {
    target.tvHuifzhe = null;
    target.tvHuifucontent = null;
  }
}
