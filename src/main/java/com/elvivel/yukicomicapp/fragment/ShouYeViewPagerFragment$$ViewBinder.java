package com.elvivel.yukicomicapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Generated binder for the fragment. It binds the list and the middle layout, and sends search-bar
 * taps to onClick.
 */
public class ShouYeViewPagerFragment$$ViewBinder<T extends ShouYeViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, naming the field in the
    // message.
    view = (View) finder.findRequiredView(source, R.id.xr_cycview, "field 'mXRcyclerView'");
    target.mXRcyclerView = (XRecyclerView) finder.castView(view, R.id.xr_cycview, "field 'mXRcyclerView'");
    view = (View) finder.findRequiredView(source, R.id.llayout_middle, "field 'llayoutmiddle'");
    target.llayoutmiddle = (LinearLayout) finder.castView(view, R.id.llayout_middle, "field 'llayoutmiddle'");
    view = (View) finder.findRequiredView(source, R.id.rlayout_search, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Unbinding clears only the view fields; the search listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mXRcyclerView = null;
    target.llayoutmiddle = null;
  }
}
