/*
 * ButterKnife binder for ShouCangJIaActivity. bind stores the favourites XRecyclerView in the
 * activity's field and sends back-area clicks to its onClick. The lookup is required and fails at
 * bind time if the id is missing. unbind nulls the field but leaves the click listener on its
 * view.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class ShouCangJIaActivity$$ViewBinder<T extends ShouCangJIaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrv_shoucangjia, "field 'xrvShoucangjia'");
    target.xrvShoucangjia = finder.castView(view, R.id.xrv_shoucangjia, "field 'xrvShoucangjia'");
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
    target.xrvShoucangjia = null;
  }
}
