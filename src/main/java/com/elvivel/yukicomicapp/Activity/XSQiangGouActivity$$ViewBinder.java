/*
 * Looks up three required views in the source by id, casts each into a field of the target
 * activity, and sends clicks on the back image through a debouncing listener to the activity's
 * onClick. unbind nulls the same three fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class XSQiangGouActivity$$ViewBinder<T extends XSQiangGouActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method bound to this view, and the lookup
    // fails with that text if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_denglv_back, "field 'ivDenglvBack' and method 'onClick'");
    target.ivDenglvBack = finder.castView(view, R.id.iv_denglv_back, "field 'ivDenglvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xrv_xsqianggou, "field 'xrvXsqianggou'");
    target.xrvXsqianggou = finder.castView(view, R.id.xrv_xsqianggou, "field 'xrvXsqianggou'");
    view = finder.findRequiredView(source, R.id.countdown, "field 'countdownView'");
    target.countdownView = finder.castView(view, R.id.countdown, "field 'countdownView'");
  }

  /**
   * Clears every field set in bind, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.ivDenglvBack = null;
    target.xrvXsqianggou = null;
    target.countdownView = null;
  }
}
