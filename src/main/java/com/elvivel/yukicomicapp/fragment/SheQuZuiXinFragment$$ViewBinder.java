/*
 * Looks up the required XRecyclerView with id xrecycview_zuixin in the source view and stores it
 * in the fragment's xrecycviewZuixin field; unbind sets that field back to null.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SheQuZuiXinFragment$$ViewBinder<T extends com.elvivel.yukicomicapp.fragment.SheQuZuiXinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what ButterKnife reports if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.xrecycview_zuixin, "field 'xrecycviewZuixin'");
    target.xrecycviewZuixin = finder.castView(view, R.id.xrecycview_zuixin, "field 'xrecycviewZuixin'");
  }

  @Override
  public void unbind(T target) {
    target.xrecycviewZuixin = null;
  }
}
