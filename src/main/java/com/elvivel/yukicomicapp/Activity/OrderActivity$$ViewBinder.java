/*
 * Connects the order screen's views to its fields and click handlers through ButterKnife. bind
 * looks up each required view by id and casts it into its field. For the pager and the back row it
 * also installs a debounced listener that forwards to the activity's onClick methods. unbind
 * clears the same three fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class OrderActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
    target.tabFindFragmentTitle = finder.castView(view, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
    // The pager is bound and also gets a debounced click listener, because onClick(View) lists
    // vp_order among its ids.
    view = finder.findRequiredView(source, R.id.vp_order, "field 'mvpOrder' and method 'onClick'");
    target.mvpOrder = finder.castView(view, R.id.vp_order, "field 'mvpOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.linlayout_back, "field 'linlayoutBack', method 'onClick', and method 'onClick'");
    target.linlayoutBack = finder.castView(view, R.id.linlayout_back, "field 'linlayoutBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
// Both onClick methods are annotated with linlayout_back, so one click calls onClick(View), which
// finishes the activity, and then the empty onClick().
target.onClick(

          );        }
      });
  }

  @Override public void unbind(T target) {
    target.tabFindFragmentTitle = null;
    target.mvpOrder = null;
    target.linlayoutBack = null;
  }
}
