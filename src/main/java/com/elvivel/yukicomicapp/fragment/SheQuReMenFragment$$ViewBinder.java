/*
 * Fills SheQuReMenFragment's single XRecyclerView field from the inflated layout in bind and nulls
 * it in unbind, releasing the view reference.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SheQuReMenFragment$$ViewBinder<T extends SheQuReMenFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field if the layout has no such id.
    view = finder.findRequiredView(source, R.id.xrecycview_remen, "field 'xrecycviewRemen'");
    target.xrecycviewRemen = finder.castView(view, R.id.xrecycview_remen, "field 'xrecycviewRemen'");
  }

  @Override public void unbind(T target) {
    target.xrecycviewRemen = null;
  }
}
