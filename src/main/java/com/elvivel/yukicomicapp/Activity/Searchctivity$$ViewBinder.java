/*
 * ButterKnife binder for Searchctivity. bind stores the search box and the hot-word TagFlowLayout
 * in the activity's fields. It sends clicks on the back area and the search text to the activity's
 * onClick, which switches on the view id. Each lookup is required, so a missing id fails at bind
 * time. unbind nulls the two fields but leaves the listeners attached.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class Searchctivity$$ViewBinder<T extends Searchctivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.id_flow_hotwords, "field 'idFlowHotwords'");
    target.idFlowHotwords = finder.castView(view, R.id.id_flow_hotwords, "field 'idFlowHotwords'");
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etSearch = null;
    target.idFlowHotwords = null;
  }
}
