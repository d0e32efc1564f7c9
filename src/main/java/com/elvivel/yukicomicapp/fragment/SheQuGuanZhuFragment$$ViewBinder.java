/*
 * Fills SheQuGuanZhuFragment's single XRecyclerView field from the inflated layout in bind and
 * clears it in unbind, so the fragment drops its reference to the view.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SheQuGuanZhuFragment$$ViewBinder<T extends SheQuGuanZhuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field if the layout has no such id.
    view = finder.findRequiredView(source, R.id.xrecycview_guanzhu, "field 'xrecycviewGuanzhu'");
    target.xrecycviewGuanzhu = finder.castView(view, R.id.xrecycview_guanzhu, "field 'xrecycviewGuanzhu'");
  }

  @Override public void unbind(T target) {
    target.xrecycviewGuanzhu = null;
  }
}
