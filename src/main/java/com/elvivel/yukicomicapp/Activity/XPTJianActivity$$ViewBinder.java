/*
 * Binds the back layout and the product list of an XPTJianActivity. Clicks on the back layout go
 * to target.onClick through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. unbind nulls both fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XPTJianActivity$$ViewBinder<T extends XPTJianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this one view supplies the
    // field and receives the click handler.
    view = finder.findRequiredView(source, R.id.linlayout_back, "field 'linlayoutBack' and method 'onClick'");
    target.linlayoutBack = finder.castView(view, R.id.linlayout_back, "field 'linlayoutBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cycview_xptuijian, "field 'cycviewXPTuiJian'");
    target.cycviewXPTuiJian = finder.castView(view, R.id.cycview_xptuijian, "field 'cycviewXPTuiJian'");
  }

  @Override
  public void unbind(T target) {
    target.linlayoutBack = null;
    target.cycviewXPTuiJian = null;
  }
}
