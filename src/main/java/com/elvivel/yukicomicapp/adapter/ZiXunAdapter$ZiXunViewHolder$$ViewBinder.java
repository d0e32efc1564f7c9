/*
 * Binds the four view fields of a news row holder to views found by id in the inflated row,
 * casting each view to its field's type; unbind sets those fields back to null.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class ZiXunAdapter$ZiXunViewHolder$$ViewBinder<T extends ZiXunAdapter.ZiXunViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the binding with an error that quotes this field text if the layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.iv_zixun, "field 'ivZixun'");
    target.ivZixun = finder.castView(view, R.id.iv_zixun, "field 'ivZixun'");
    view = finder.findRequiredView(source, R.id.tv_zixun_title, "field 'tvZixunTitle'");
    target.tvZixunTitle = finder.castView(view, R.id.tv_zixun_title, "field 'tvZixunTitle'");
    view = finder.findRequiredView(source, R.id.tv_zixun_content, "field 'tvZixunContent'");
    target.tvZixunContent = finder.castView(view, R.id.tv_zixun_content, "field 'tvZixunContent'");
    view = finder.findRequiredView(source, R.id.tv_zixun_number, "field 'tvZixunNumber'");
    target.tvZixunNumber = finder.castView(view, R.id.tv_zixun_number, "field 'tvZixunNumber'");
  }

  @Override public void unbind(T target) {
    target.ivZixun = null;
    target.tvZixunTitle = null;
    target.tvZixunContent = null;
    target.tvZixunNumber = null;
  }
}
