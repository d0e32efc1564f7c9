/*
 * Connects the views of SheQuInfoActivity's layout to its fields and sends clicks on four of them
 * to its single onClick method. bind looks up each id with findRequiredView and casts the result
 * to the field's declared type. unbind clears the same thirteen fields. bind must run before the
 * activity reads any of these fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class SheQuInfoActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.SheQuInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error if the id is missing from source, so none of these fields
   * is left null after bind returns. The quoted text names the field or method in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, R.id.layout_frame, "field 'layoutFrame'");
    view = finder.findRequiredView(source, R.id.recyc_she_qu_info, "field 'recycSInfoRecyclerView'");
    target.recycSInfoRecyclerView = finder.castView(view, R.id.recyc_she_qu_info, "field 'recycSInfoRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
    target.ivXiaozhuTouxiang = finder.castView(view, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
    view = finder.findRequiredView(source, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
    target.tvXiaozhuContent = finder.castView(view, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
    view = finder.findRequiredView(source, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
    target.tvXiaozhuTitle = finder.castView(view, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
    // The same looked-up view is stored in btnGuanzhu and also given the click listener, so one
    // lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu' and method 'onClick'");
    target.btnGuanzhu = finder.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // which then forwards to the activity's shared onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_info_title, "field 'tvInfoTitle'");
    target.tvInfoTitle = finder.castView(view, R.id.tv_info_title, "field 'tvInfoTitle'");
    view = finder.findRequiredView(source, R.id.tv_info_context, "field 'tvInfoContext'");
    target.tvInfoContext = finder.castView(view, R.id.tv_info_context, "field 'tvInfoContext'");
    view = finder.findRequiredView(source, R.id.disscrolllistview, "field 'scrollDisabledListView'");
    target.scrollDisabledListView = finder.castView(view, R.id.disscrolllistview, "field 'scrollDisabledListView'");
    view = finder.findRequiredView(source, R.id.comment, "field 'mcomment'");
    target.mcomment = finder.castView(view, R.id.comment, "field 'mcomment'");
    view = finder.findRequiredView(source, R.id.send, "field 'mbtnSend' and method 'onClick'");
    target.mbtnSend = finder.castView(view, R.id.send, "field 'mbtnSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.include_common_enter, "field 'include_common'");
    target.include_common = finder.castView(view, R.id.include_common_enter, "field 'include_common'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mscrollView'");
    target.mscrollView = finder.castView(view, R.id.scrollView, "field 'mscrollView'");
    // The back area and the report text have click listeners but no fields, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_she_qu_jubao, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled here. The click listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.layoutFrame = null;
    target.recycSInfoRecyclerView = null;
    target.ivXiaozhuTouxiang = null;
    target.tvXiaozhuContent = null;
    target.tvXiaozhuTitle = null;
    target.btnGuanzhu = null;
    target.tvInfoTitle = null;
    target.tvInfoContext = null;
    target.scrollDisabledListView = null;
    target.mcomment = null;
    target.mbtnSend = null;
    target.include_common = null;
    target.mscrollView = null;
  }
}
