/*
 * Attaches SearchInfoActivity's back row, result list and frame layout to its fields. The back row
 * gets a debounced click that calls onClick(View), and unbind nulls all three fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchInfoActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.SearchInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: a layout without linlayout_back makes binding fail with an error
    // naming the field, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.linlayout_back, "field 'linlayoutBack' and method 'onClick'");
    target.linlayoutBack = finder.castView(view, R.id.linlayout_back, "field 'linlayoutBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    // The result list gets no listener here; item clicks come from the adapter set after a search
    // succeeds.
    view = finder.findRequiredView(source, R.id.cycview_search, "field 'cycviewSearch'");
    target.cycviewSearch = finder.castView(view, R.id.cycview_search, "field 'cycviewSearch'");
    view = finder.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, R.id.layout_frame, "field 'layoutFrame'");
  }

  @Override public void unbind(T target) {
    target.linlayoutBack = null;
    target.cycviewSearch = null;
    target.layoutFrame = null;
  }
}
