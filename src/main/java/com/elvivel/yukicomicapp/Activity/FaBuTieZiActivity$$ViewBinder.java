/*
 * Connects the post-composing screen's views to its activity. It looks up three views by id and
 * stores each, cast to the field's type, in the target. It then puts debounced click listeners on
 * four ids, and each listener forwards the clicked view to the target's single onClick. Because
 * findRequiredView is used, a layout that lacks any of these ids fails at bind time rather than
 * leaving a null field.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class FaBuTieZiActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.FaBuTieZiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyc_add_image, "field 'recycvAddImage'");
    target.recycvAddImage = finder.castView(view, R.id.recyc_add_image, "field 'recycvAddImage'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_cntent, "field 'etCntent'");
    target.etCntent = finder.castView(view, R.id.et_cntent, "field 'etCntent'");
    // The last argument only describes the binding in the missing-view error; here the binding is
    // the click handler, not a field.
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fabu_tiezi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_tupian, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_del_tupian, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the three field references are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.recycvAddImage = null;
    target.etTitle = null;
    target.etCntent = null;
  }
}
