/*
 * Connects SheQuFragment's annotated fields to views in its inflated layout and clears them again.
 * bind looks up each required view by id, casts it into the matching field and gives the header
 * image a click listener that forwards to target.onClick. unbind nulls the same four fields so the
 * fragment stops holding those views.
 */
package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class SheQuFragment$$ViewBinder<T extends SheQuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is absent, and the description string names
    // the field and method in that message.
    view = finder.findRequiredView(source, R.id.iv_fengzhu, "field 'ivFengzhu' and method 'onClick'");
    target.ivFengzhu = finder.castView(view, R.id.iv_fengzhu, "field 'ivFengzhu'");
    // The listener passes the clicked view on to the fragment's onClick, which picks its action by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
    target.tabFindFragmentTitle = finder.castView(view, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
    view = finder.findRequiredView(source, R.id.vp_shequ, "field 'vpShequ'");
    target.vpShequ = finder.castView(view, R.id.vp_shequ, "field 'vpShequ'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.ivFengzhu = null;
    target.tabFindFragmentTitle = null;
    target.vpShequ = null;
    target.linearLayout = null;
  }
}
