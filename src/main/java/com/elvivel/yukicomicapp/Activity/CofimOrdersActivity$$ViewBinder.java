/*
 * Wires the order-confirmation screen's layout views into the activity's fields and routes three
 * of them to the activity's click handler. bind looks up each view by id as required and casts it
 * to its field's type. The back row, the address frame and the settle text each get a debouncing
 * listener that forwards to target.onClick. unbind nulls every field that bind set.
 */
package com.elvivel.yukicomicapp.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class CofimOrdersActivity$$ViewBinder<T extends CofimOrdersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when the id is absent from
   * the layout, so all ten views must exist in the inflated layout before the activity can use
   * them.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack'");
    target.ivOrderBack = finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
    // The local view is reused for every lookup, so the click listener must be attached right
    // after this lookup and before the next one replaces view.
    view = finder.findRequiredView(source, R.id.linlayout_back, "field 'linlayoutBack' and method 'onClick'");
    target.linlayoutBack = finder.castView(view, R.id.linlayout_back, "field 'linlayoutBack'");
    // Debouncing drops a second click that arrives before the first has been handled, so a fast
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, R.id.layout_frame, "field 'layoutFrame'");
    view = finder.findRequiredView(source, R.id.layout_frame_address, "field 'layoutFrameAddress' and method 'onClick'");
    target.layoutFrameAddress = finder.castView(view, R.id.layout_frame_address, "field 'layoutFrameAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_allmoney, "field 'tvAllmoney'");
    target.tvAllmoney = finder.castView(view, R.id.tv_allmoney, "field 'tvAllmoney'");
    // The settle text is the third clickable view and starts the order and payment flow in the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onClick'");
    target.tvJiesuan = finder.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_youfei, "field 'tvyoufei'");
    target.tvyoufei = finder.castView(view, R.id.tv_youfei, "field 'tvyoufei'");
    view = finder.findRequiredView(source, R.id.XRecyclerView, "field 'XRecyclerView'");
    target.XRecyclerView = finder.castView(view, R.id.XRecyclerView, "field 'XRecyclerView'");
  }

  /**
   * Clearing all ten fields keeps the activity from holding the views after it is unbound, and any
   * later access to them throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.linlayoutBack = null;
    target.layoutFrame = null;
    target.layoutFrameAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverAddress = null;
    target.tvAllmoney = null;
    target.tvJiesuan = null;
    target.tvyoufei = null;
    target.XRecyclerView = null;
  }
}
