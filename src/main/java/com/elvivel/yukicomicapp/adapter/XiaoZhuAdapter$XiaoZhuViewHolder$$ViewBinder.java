/*
 * Connects the six view fields of a group row holder to the views of an inflated row, and releases
 * them again. bind finds each required id in the source, casts the view to the field's type and
 * assigns it. unbind nulls the same fields, after which the views can no longer be reached through
 * them.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class XiaoZhuAdapter$XiaoZhuViewHolder$$ViewBinder<T extends XiaoZhuAdapter.XiaoZhuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
    target.ivXiaozhuTouxiang = finder.castView(view, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
    view = finder.findRequiredView(source, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
    target.tvXiaozhuContent = finder.castView(view, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
    view = finder.findRequiredView(source, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
    target.tvXiaozhuTitle = finder.castView(view, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
    view = finder.findRequiredView(source, R.id.tv_jingri_num, "field 'tvJingriNum'");
    target.tvJingriNum = finder.castView(view, R.id.tv_jingri_num, "field 'tvJingriNum'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // findRequiredView reports this field text when the id is missing from the layout, so renaming
    // the field or the id should keep the text and the id in step.
    view = finder.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu'");
    target.btnGuanzhu = finder.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'");
  }

  @Override public void unbind(T target) {
    target.ivXiaozhuTouxiang = null;
    target.tvXiaozhuContent = null;
    target.tvXiaozhuTitle = null;
    target.tvJingriNum = null;
    target.tvNumber = null;
    target.btnGuanzhu = null;
  }
}
