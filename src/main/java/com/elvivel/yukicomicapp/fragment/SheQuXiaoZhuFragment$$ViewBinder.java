/*
 * Looks up the required XRecyclerView with id xrecycview_xiaozhu in the source view and stores it
 * in the fragment's xrecycviewXiaozhu field; unbind sets that field back to null.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SheQuXiaoZhuFragment$$ViewBinder<T extends com.elvivel.yukicomicapp.fragment.SheQuXiaoZhuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what ButterKnife reports if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.xrecycview_xiaozhu, "field 'xrecycviewXiaozhu'");
    target.xrecycviewXiaozhu = finder.castView(view, R.id.xrecycview_xiaozhu, "field 'xrecycviewXiaozhu'");
  }

  @Override
  public void unbind(T target) {
    target.xrecycviewXiaozhu = null;
  }
}
