/*
 * Wires the activity's layout to its fields and click handling at bind time, then drops the field
 * references at unbind. bind looks up each view by id in source and casts four of them into the
 * target's gallery, card name, card value and card image fields. It attaches the same kind of
 * click listener to five clickable views, and each forwards to target.onClick, which switches on
 * the view id. unbind is meant to follow bind and clears only the fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.view.GalleryView;

public class HuiYuanKaActivity$$ViewBinder<T extends HuiYuanKaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so every id here must exist in
    // the inflated content view; the quoted text only names the member in that error.
    view = finder.findRequiredView(source, R.id.galleryView, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.galleryView, "field 'gallery'");
    view = finder.findRequiredView(source, R.id.tv_huiyuanka_name, "field 'tvHuiYuanKaName'");
    target.tvHuiYuanKaName = finder.castView(view, R.id.tv_huiyuanka_name, "field 'tvHuiYuanKaName'");
    view = finder.findRequiredView(source, R.id.tv_huiyuanka_values, "field 'tvHuiYuanKaValues'");
    target.tvHuiYuanKaValues = finder.castView(view, R.id.tv_huiyuanka_values, "field 'tvHuiYuanKaValues'");
    view = finder.findRequiredView(source, R.id.iv_kainfo, "field 'ivkaInfo'");
    target.ivkaInfo = finder.castView(view, R.id.iv_kainfo, "field 'ivkaInfo'");
    view = finder.findRequiredView(source, R.id.iv_huiyuan_back, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat taps before forwarding, so a quick double tap
    // on buy or add-to-cart reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_kefu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_shoucangjia, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_gouwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_gouwuche, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Listeners set in bind stay attached to their views; only the four field references are
    // released here.
    target.gallery = null;
    target.tvHuiYuanKaName = null;
    target.tvHuiYuanKaValues = null;
    target.ivkaInfo = null;
  }
}
