/*
 * Wires the activity's layout into its fields and click handling. For each id, bind looks the view
 * up with findRequiredView, which fails if the view is absent, and casts it to the field's type
 * with castView. Each of the four clickable ids also gets a DebouncingOnClickListener that
 * forwards to the single target.onClick. The send and linlayout_back views get only a listener and
 * no field. unbind sets the six view fields back to null; the activity reaches it from onDestroy
 * through ButterKnife.unbind.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SheQuInfoItemInfoActivity$$ViewBinder<T extends SheQuInfoItemInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack'");
    target.ivOrderBack = finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
    view = finder.findRequiredView(source, R.id.tv_dingdantitle, "field 'tvDingdantitle'");
    target.tvDingdantitle = finder.castView(view, R.id.tv_dingdantitle, "field 'tvDingdantitle'");
    view = finder.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao' and method 'onClick'");
    target.tvJubao = finder.castView(view, R.id.tv_jubao, "field 'tvJubao'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap reaches onClick once; all four listeners share this and the same target
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame' and method 'onClick'");
    target.layoutFrame = finder.castView(view, R.id.layout_frame, "field 'layoutFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyc_she_qu_item_info, "field 'recycSheQuInfo'");
    target.recycSheQuInfo = finder.castView(view, R.id.recyc_she_qu_item_info, "field 'recycSheQuInfo'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.send, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.tvDingdantitle = null;
    target.tvJubao = null;
    target.layoutFrame = null;
    target.recycSheQuInfo = null;
    target.comment = null;
  }
}
