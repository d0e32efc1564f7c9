/*
 * ButterKnife binder: bind looks up the required xr_cycview view in the source and casts it into
 * the fragment's xrCycview field, and unbind sets that field back to null.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class YiWanChengFragment$$ViewBinder<T extends YiWanChengFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xr_cycview, "field 'xrCycview'");
    target.xrCycview = finder.castView(view, R.id.xr_cycview, "field 'xrCycview'");
  }

  @Override
  public void unbind(T target) {
    target.xrCycview = null;
  }
}
