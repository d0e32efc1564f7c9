/*
 * Binds xrv_xiaozhu to the activity's list field and sends clicks on linlayout_back to its
 * onClick, which closes the screen.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class XiaoZhuActivity$$ViewBinder<T extends XiaoZhuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required view: if the layout lacks xrv_xiaozhu, binding throws instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.xrv_xiaozhu, "field 'xrvXiaozhu'");
    target.xrvXiaozhu = finder.castView(view, R.id.xrv_xiaozhu, "field 'xrvXiaozhu'");
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the field leaves the back view's listener in place.
    target.xrvXiaozhu = null;
  }
}
