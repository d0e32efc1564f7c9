/*
 * Fills and clears AllNewsFragment's two @Bind fields. bind looks up each view id in source, fails
 * when that required view is missing, and casts the view into the target field. unbind sets both
 * fields back to null.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AllNewsFragment$$ViewBinder<T extends AllNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrc_zi_xun, "field 'xrcZiXun'");
    target.xrcZiXun = finder.castView(view, R.id.xrc_zi_xun, "field 'xrcZiXun'");
    view = finder.findRequiredView(source, R.id.llayout_zi_xun_middle, "field 'llayoutZiXunMiddle'");
    target.llayoutZiXunMiddle = finder.castView(view, R.id.llayout_zi_xun_middle, "field 'llayoutZiXunMiddle'");
  }

  @Override
  public void unbind(T target) {
    target.xrcZiXun = null;
    target.llayoutZiXunMiddle = null;
  }
}
