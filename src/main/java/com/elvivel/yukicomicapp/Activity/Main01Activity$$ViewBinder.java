/*
 * Connects Main01Activity's layout to its fields and clicks. bind looks up four views by resource
 * id and casts each into the matching field of the target. It also routes taps on the search area
 * to the target's onClick through a debouncing listener. unbind clears those four fields again.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Main01Activity$$ViewBinder<T extends Main01Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding fails if the layout lacks any of these ids; the
   * description string names the field or method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mHomeContent, "field 'mHomeContent'");
    target.mHomeContent = finder.castView(view, R.id.mHomeContent, "field 'mHomeContent'");
    view = finder.findRequiredView(source, R.id.mHomeRadioGroup, "field 'mHomeRadioGroup'");
    target.mHomeRadioGroup = finder.castView(view, R.id.mHomeRadioGroup, "field 'mHomeRadioGroup'");
    view = finder.findRequiredView(source, R.id.xr_cycview, "field 'mXRcyclerView'");
    target.mXRcyclerView = finder.castView(view, R.id.xr_cycview, "field 'mXRcyclerView'");
    view = finder.findRequiredView(source, R.id.llayout_middle, "field 'llayoutmiddle'");
    target.llayoutmiddle = finder.castView(view, R.id.llayout_middle, "field 'llayoutmiddle'");
    // The search view is not stored in a field; it only gets a listener that passes the tapped
    // view on, so the target's switch can tell it apart by id.
    view = finder.findRequiredView(source, R.id.rlayout_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four view fields are nulled; the click listener set in bind stays on the search view.
   */
  @Override public void unbind(T target) {
    target.mHomeContent = null;
    target.mHomeRadioGroup = null;
    target.mXRcyclerView = null;
    target.llayoutmiddle = null;
  }
}
