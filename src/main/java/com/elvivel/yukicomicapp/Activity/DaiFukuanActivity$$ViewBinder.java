/*
 * Wires DaiFukuanActivity's views to its fields and click handler. bind looks up each view by id
 * in the source, casts it into the matching field, and routes clicks on three views to the single
 * onClick, which tells them apart by id. unbind clears the seven view fields afterwards so the
 * activity no longer holds them.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class DaiFukuanActivity$$ViewBinder<T extends DaiFukuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error quoting the description if the id is absent from the
    // layout, so every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tvReceiverName'");
    // castView converts to the declared field type and also throws, quoting the description, if
    // the view is of another type.
    target.tvReceiverName = finder.castView(view, R.id.tv_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_youfei, "field 'tvYoufei'");
    target.tvYoufei = finder.castView(view, R.id.tv_youfei, "field 'tvYoufei'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_biahao, "field 'tvDingdanBiahao'");
    target.tvDingdanBiahao = finder.castView(view, R.id.tv_dingdan_biahao, "field 'tvDingdanBiahao'");
    view = finder.findRequiredView(source, R.id.XRecyclerView, "field 'XRecyclerView'");
    target.XRecyclerView = finder.castView(view, R.id.XRecyclerView, "field 'XRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_allmoney, "field 'tvAllmoney'");
    target.tvAllmoney = finder.castView(view, R.id.tv_allmoney, "field 'tvAllmoney'");
    // The description names both a field and a handler because this one view is stored in
    // tvJiesuan and also gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onClick'");
    target.tvJiesuan = finder.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'");
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs the re-enable step it posts after each accepted click, so a quick double tap on the pay
    // button gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back and address views get only a listener, no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_frame_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven fields are nulled; the three listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvReceiverName = null;
    target.tvReceiverAddress = null;
    target.tvYoufei = null;
    target.tvDingdanBiahao = null;
    target.XRecyclerView = null;
    target.tvAllmoney = null;
    target.tvJiesuan = null;
  }
}
