/*
 * Wires LoginActivity's views for ButterKnife. bind looks up the two text fields in the source and
 * stores them on the target. It then attaches a click listener to six views, and each listener
 * forwards the click to the target's single onClick, which tells the views apart by id. unbind
 * clears only the two field references; the listeners stay on the views.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_yonghuming, "field 'metYongHuMing'");
    target.metYongHuMing = finder.castView(view, R.id.et_yonghuming, "field 'metYongHuMing'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'metPassWord'");
    target.metPassWord = finder.castView(view, R.id.et_password, "field 'metPassWord'");
    view = finder.findRequiredView(source, R.id.qqlogin, "method 'onClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a button
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wxlogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wblogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_denglu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_denglv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuce, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.metYongHuMing = null;
    target.metPassWord = null;
  }
}
