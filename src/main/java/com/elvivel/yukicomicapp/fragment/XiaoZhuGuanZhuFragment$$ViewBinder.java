/*
 * Binds the required R.id.xrecycview_remen view, cast to the field's type, into xrecycviewRemen,
 * and unbind sets that field back to null.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class XiaoZhuGuanZhuFragment$$ViewBinder<T extends com.elvivel.yukicomicapp.fragment.XiaoZhuGuanZhuFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrecycview_remen, "field 'xrecycviewRemen'");
    target.xrecycviewRemen = finder.castView(view, R.id.xrecycview_remen, "field 'xrecycviewRemen'");
  }

  @Override public void unbind(T target) {
    target.xrecycviewRemen = null;
  }
}
