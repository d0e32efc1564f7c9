/*
 * Wires the fragment's layout to its fields after the view is inflated. bind stores the recycler
 * view and the middle layout, and sends clicks on the search area to the fragment's onClick
 * through a debouncing listener. unbind clears both fields again.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class ShouYeViewPagerFragment$$ViewBinder<T extends ShouYeViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xr_cycview, "field 'mXRcyclerView'");
    target.mXRcyclerView = finder.castView(view, R.id.xr_cycview, "field 'mXRcyclerView'");
    view = finder.findRequiredView(source, R.id.llayout_middle, "field 'llayoutmiddle'");
    target.llayoutmiddle = finder.castView(view, R.id.llayout_middle, "field 'llayoutmiddle'");
    // The search area is looked up only to attach the listener, and no field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rlayout_search, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override public void unbind(T target) {
    target.mXRcyclerView = null;
    target.llayoutmiddle = null;
  }
}
