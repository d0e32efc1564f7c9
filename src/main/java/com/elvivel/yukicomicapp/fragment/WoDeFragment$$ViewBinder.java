/*
 * Connects a WoDeFragment to its inflated views. bind stores two looked-up views in the fragment's
 * fields and attaches a click listener to each of twelve view ids, and every listener forwards the
 * clicked view to target.onClick. Each lookup is required, so the layout must contain all fourteen
 * ids. unbind clears only the two fields.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

/**
 * T is bounded by WoDeFragment so bind can write the package-private fields mcircleImageView and
 * mTVDianJiDenglv and call onClick directly on the target.
 */
public class WoDeFragment$$ViewBinder<T extends com.elvivel.yukicomicapp.fragment.WoDeFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView searches source for the id and throws when it is absent, and the quoted
    // text names the field in that error message.
    view = finder.findRequiredView(source, R.id.iv_touxiang, "field 'mcircleImageView'");
    // castView casts the found view to the field's declared type, CircleImageView here, and uses
    // the same text if the cast fails.
    target.mcircleImageView = finder.castView(view, R.id.iv_touxiang, "field 'mcircleImageView'");
    view = finder.findRequiredView(source, R.id.tv_dianjidenglv, "field 'mTVDianJiDenglv'");
    target.mTVDianJiDenglv = finder.castView(view, R.id.tv_dianjidenglv, "field 'mTVDianJiDenglv'");
    // From here on the same view variable is reused: each id gets its own
    // DebouncingOnClickListener, and the description names the method rather than a field.
    view = finder.findRequiredView(source, R.id.llayout_daifukuan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables
        // them until a runnable posted to the view re-enables them, so a quick double tap starts
        // one screen.
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passing p0 lets the single onClick method switch on the view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_daifahuo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_daidahuo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_daipingjia, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_tuikuan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_denglu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_all_orders, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linlayout_huiyuanjulebu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linlayout_shoucangjia, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linlayout_shouhuo_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_cart, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Click listeners stay attached to the views, and only the two field references are dropped
   * until the next bind.
   */
  @Override public void unbind(T target) {
    target.mcircleImageView = null;
    target.mTVDianJiDenglv = null;
  }
}
