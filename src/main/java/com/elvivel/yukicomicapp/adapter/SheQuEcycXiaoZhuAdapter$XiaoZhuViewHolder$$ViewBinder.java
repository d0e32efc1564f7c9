/*
 * Wires the eleven views of one XiaoZhu row into the holder's fields, and clears them again. bind
 * looks up each view by its resource id under source, which is the row's root view here. It then
 * casts the view to the field's declared type. unbind sets the same fields back to null.
 * ButterKnife.bind in the holder's constructor is what runs bind.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SheQuEcycXiaoZhuAdapter$XiaoZhuViewHolder$$ViewBinder<T extends SheQuEcycXiaoZhuAdapter.XiaoZhuViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the inflated layout lacks one of these ids, findRequiredView
   * throws and names the field from its description string. The ids here must therefore match
   * adapter_she_qu_info, the layout the adapter inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shequ_user_photot, "field 'ivShequUserPhotot'");
    target.ivShequUserPhotot = finder.castView(view, R.id.iv_shequ_user_photot, "field 'ivShequUserPhotot'");
    view = finder.findRequiredView(source, R.id.tv_shequ_user_name, "field 'tvShequUserName'");
    target.tvShequUserName = finder.castView(view, R.id.tv_shequ_user_name, "field 'tvShequUserName'");
    view = finder.findRequiredView(source, R.id.tv_tiezi_title, "field 'tvTieziTitle'");
    target.tvTieziTitle = finder.castView(view, R.id.tv_tiezi_title, "field 'tvTieziTitle'");
    view = finder.findRequiredView(source, R.id.tv_tiezi_content, "field 'tvTieziContent'");
    target.tvTieziContent = finder.castView(view, R.id.tv_tiezi_content, "field 'tvTieziContent'");
    // The time field is bound to the id tv_tiezi_datatime even though the field is called
    // tvTieziTime. Renaming either one means changing both this binding and the layout.
    view = finder.findRequiredView(source, R.id.tv_tiezi_datatime, "field 'tvTieziTime'");
    target.tvTieziTime = finder.castView(view, R.id.tv_tiezi_datatime, "field 'tvTieziTime'");
    view = finder.findRequiredView(source, R.id.tv_tiezi_type, "field 'tvTieziType'");
    target.tvTieziType = finder.castView(view, R.id.tv_tiezi_type, "field 'tvTieziType'");
    view = finder.findRequiredView(source, R.id.tv_tiezi_yuedu, "field 'tvTieziYuedu'");
    target.tvTieziYuedu = finder.castView(view, R.id.tv_tiezi_yuedu, "field 'tvTieziYuedu'");
    view = finder.findRequiredView(source, R.id.tv_tiezi_pinlun, "field 'tvTieziPinlun'");
    target.tvTieziPinlun = finder.castView(view, R.id.tv_tiezi_pinlun, "field 'tvTieziPinlun'");
    view = finder.findRequiredView(source, R.id.iv_shangchuan01, "field 'shangchuan01'");
    target.shangchuan01 = finder.castView(view, R.id.iv_shangchuan01, "field 'shangchuan01'");
    view = finder.findRequiredView(source, R.id.iv_shangchuan02, "field 'shangchuan02'");
    target.shangchuan02 = finder.castView(view, R.id.iv_shangchuan02, "field 'shangchuan02'");
    view = finder.findRequiredView(source, R.id.iv_shangchuan03, "field 'shangchuan03'");
    target.shangchuan03 = finder.castView(view, R.id.iv_shangchuan03, "field 'shangchuan03'");
  }

  /**
   * Nulls exactly the eleven fields that bind set. A field added to bind must be cleared here too,
   * or the holder keeps a reference to that view.
   */
  @Override public void unbind(T target) {
    target.ivShequUserPhotot = null;
    target.tvShequUserName = null;
    target.tvTieziTitle = null;
    target.tvTieziContent = null;
    target.tvTieziTime = null;
    target.tvTieziType = null;
    target.tvTieziYuedu = null;
    target.tvTieziPinlun = null;
    target.shangchuan01 = null;
    target.shangchuan02 = null;
    target.shangchuan03 = null;
  }
}
