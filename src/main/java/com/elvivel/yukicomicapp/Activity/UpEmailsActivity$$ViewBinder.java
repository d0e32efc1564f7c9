/*
 * Connects UpEmailsActivity's layout to the activity. The email field is assigned, and both the
 * cancel and save views send their clicks to the same onClick, which tells them apart by view id.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class UpEmailsActivity$$ViewBinder<T extends UpEmailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no et_email, so the layout and this binder must
    // keep the same ids.
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.tv_email_quxiao, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap on either view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email_baocun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on their views.
    target.etEmail = null;
  }
}
