/*
 * Fills and clears the image and two text fields of a collection row holder. bind gets each view
 * by id through findRequiredView and castView, which fail with the quoted field name when the view
 * is missing or of the wrong type. unbind sets all three fields to null so the holder no longer
 * points at its views.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class ShouCangJiaAdapter$ShouCangJiaHolder$$ViewBinder<T extends ShouCangJiaAdapter.ShouCangJiaHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian'");
    target.ivTupian = finder.castView(view, R.id.iv_tupian, "field 'ivTupian'");
    view = finder.findRequiredView(source, R.id.tv_shoucangtitle, "field 'tvShoucangTitle'");
    target.tvShoucangTitle = finder.castView(view, R.id.tv_shoucangtitle, "field 'tvShoucangTitle'");
    view = finder.findRequiredView(source, R.id.tv_shoucangmoney, "field 'tvShoucangMoney'");
    target.tvShoucangMoney = finder.castView(view, R.id.tv_shoucangmoney, "field 'tvShoucangMoney'");
  }

  @Override public void unbind(T target) {
    target.ivTupian = null;
    target.tvShoucangTitle = null;
    target.tvShoucangMoney = null;
  }
}
