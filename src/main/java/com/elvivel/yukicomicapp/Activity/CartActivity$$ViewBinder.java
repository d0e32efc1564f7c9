/*
 * Attaches the cart screen's views to a CartActivity and later detaches them. bind finds each
 * required view by resource id and casts it into the matching field. It also sends clicks on the
 * back layout and on the checkout text to the activity's onClick, through debouncing listeners
 * that drop rapid repeat clicks. unbind clears the five view fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class CartActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.CartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the exception raised when the id is missing from the
    // inflated layout, so every view here must exist in activity_cart.
    view = finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack'");
    target.ivOrderBack = finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
    view = finder.findRequiredView(source, R.id.linlayout_back, "field 'linlayoutBack' and method 'onClick'");
    target.linlayoutBack = finder.castView(view, R.id.linlayout_back, "field 'linlayoutBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, R.id.layout_frame, "field 'layoutFrame'");
    view = finder.findRequiredView(source, R.id.XRecyclerView, "field 'mXRecyclerView'");
    target.mXRecyclerView = finder.castView(view, R.id.XRecyclerView, "field 'mXRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_allmoney, "field 'tvallmoney'");
    target.tvallmoney = finder.castView(view, R.id.tv_allmoney, "field 'tvallmoney'");
    // tv_jiesuan gets no field, only a click listener, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.linlayoutBack = null;
    target.layoutFrame = null;
    target.mXRecyclerView = null;
    target.tvallmoney = null;
  }
}
