/*
 * Binds two views of a ZiXunActivity's layout to its fields. bind looks up each required view by
 * id, casts it to the field's type and stores it, and unbind clears both fields back to null.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class ZiXunActivity$$ViewBinder<T extends ZiXunActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrc_zi_xun, "field 'xrcZiXun'");
    target.xrcZiXun = finder.castView(view, R.id.xrc_zi_xun, "field 'xrcZiXun'");
    view = finder.findRequiredView(source, R.id.llayout_zi_xun_middle, "field 'llayoutZiXunMiddle'");
    target.llayoutZiXunMiddle = finder.castView(view, R.id.llayout_zi_xun_middle, "field 'llayoutZiXunMiddle'");
  }

  @Override public void unbind(T target) {
    target.xrcZiXun = null;
    target.llayoutZiXunMiddle = null;
  }
}
