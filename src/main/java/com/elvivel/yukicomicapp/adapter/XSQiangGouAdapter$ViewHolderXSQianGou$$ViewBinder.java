/*
 * Wires the seven view fields of a flash-sale row holder to their views in an inflated row, and
 * clears them again. bind looks up each id in the source view, casts the view to the field's
 * declared type and stores it. unbind sets the same fields back to null, so a target must be bound
 * before its fields are read.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class XSQiangGouAdapter$ViewHolderXSQianGou$$ViewBinder<T extends XSQiangGouAdapter.ViewHolderXSQianGou> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error that quotes this field text when the id is absent, so
    // every id listed here must exist in the row layout the holder is bound to.
    view = finder.findRequiredView(source, R.id.iv_sptupian, "field 'ivSptupian'");
    target.ivSptupian = finder.castView(view, R.id.iv_sptupian, "field 'ivSptupian'");
    view = finder.findRequiredView(source, R.id.tv_xsqianggoutitle, "field 'tvXsqianggoutitle'");
    target.tvXsqianggoutitle = finder.castView(view, R.id.tv_xsqianggoutitle, "field 'tvXsqianggoutitle'");
    view = finder.findRequiredView(source, R.id.tv_zhekou, "field 'tvZhekou'");
    target.tvZhekou = finder.castView(view, R.id.tv_zhekou, "field 'tvZhekou'");
    view = finder.findRequiredView(source, R.id.tv_nowprice, "field 'tvNowprice'");
    target.tvNowprice = finder.castView(view, R.id.tv_nowprice, "field 'tvNowprice'");
    view = finder.findRequiredView(source, R.id.tv_oldprice, "field 'tvOldprice'");
    target.tvOldprice = finder.castView(view, R.id.tv_oldprice, "field 'tvOldprice'");
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    view = finder.findRequiredView(source, R.id.iv_quqianggou, "field 'ivQuqianggou'");
    target.ivQuqianggou = finder.castView(view, R.id.iv_quqianggou, "field 'ivQuqianggou'");
  }

  /**
   * Each field assigned in bind is nulled here; a field added to one method needs a matching line
   * in the other.
   */
  @Override public void unbind(T target) {
    target.ivSptupian = null;
    target.tvXsqianggoutitle = null;
    target.tvZhekou = null;
    target.tvNowprice = null;
    target.tvOldprice = null;
    target.linearLayout5 = null;
    target.ivQuqianggou = null;
  }
}
