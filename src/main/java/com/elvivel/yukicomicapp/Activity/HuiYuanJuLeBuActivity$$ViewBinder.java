/*
 * ButterKnife binder for HuiYuanJuLeBuActivity. bind stores the three card-entry EditTexts in the
 * activity's fields. It then routes clicks on the back area and the save button to the activity's
 * single onClick, which tells them apart by view id. Each lookup is required, so a layout that
 * lacks one of these ids fails at bind time instead of leaving a null field. unbind clears only
 * the three fields and leaves both click listeners attached.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class HuiYuanJuLeBuActivity$$ViewBinder<T extends HuiYuanJuLeBuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_cardid, "field 'etCardid'");
    target.etCardid = finder.castView(view, R.id.et_cardid, "field 'etCardid'");
    view = finder.findRequiredView(source, R.id.et_realname, "field 'etRealname'");
    target.etRealname = finder.castView(view, R.id.et_realname, "field 'etRealname'");
    view = finder.findRequiredView(source, R.id.et_calltel, "field 'etCalltel'");
    target.etCalltel = finder.castView(view, R.id.et_calltel, "field 'etCalltel'");
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_savecard, "method 'onClick'");
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etCardid = null;
    target.etRealname = null;
    target.etCalltel = null;
  }
}
