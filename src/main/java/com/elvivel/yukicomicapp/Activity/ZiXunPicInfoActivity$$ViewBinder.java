/*
 * Connects the detail screen's layout to ZiXunPicInfoActivity. bind finds each required view by
 * id, casts it into the matching field and, for the four clickable views (three images and the
 * back layout), attaches a DebouncingOnClickListener that forwards to target.onClick. The
 * description string given to each lookup names the field or method to report if that view is
 * missing from the layout. unbind nulls the seven view fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class ZiXunPicInfoActivity$$ViewBinder<T extends ZiXunPicInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linlayout_title, "field 'linlayoutTitle'");
    target.linlayoutTitle = finder.castView(view, R.id.linlayout_title, "field 'linlayoutTitle'");
    view = finder.findRequiredView(source, R.id.et_ping_jia, "field 'etPingjia'");
    target.etPingjia = finder.castView(view, R.id.et_ping_jia, "field 'etPingjia'");
    view = finder.findRequiredView(source, R.id.iv_pingjia, "field 'ivPingjia' and method 'onClick'");
    target.ivPingjia = finder.castView(view, R.id.iv_pingjia, "field 'ivPingjia'");
    // The debouncing listener keeps a quick repeat tap from calling onClick twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bianji, "field 'ivBianji' and method 'onClick'");
    target.ivBianji = finder.castView(view, R.id.iv_bianji, "field 'ivBianji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "field 'ivFengxiang' and method 'onClick'");
    target.ivFengxiang = finder.castView(view, R.id.iv_fengxiang, "field 'ivFengxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linlayout_tab, "field 'linlayoutTab'");
    target.linlayoutTab = finder.castView(view, R.id.linlayout_tab, "field 'linlayoutTab'");
    view = finder.findRequiredView(source, R.id.webview_zixun, "field 'mwebViewZiXun'");
    target.mwebViewZiXun = finder.castView(view, R.id.webview_zixun, "field 'mwebViewZiXun'");
    // The back layout gets only a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.linearLayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.linlayoutTitle = null;
    target.etPingjia = null;
    target.ivPingjia = null;
    target.ivBianji = null;
    target.ivFengxiang = null;
    target.linlayoutTab = null;
    target.mwebViewZiXun = null;
  }
}
