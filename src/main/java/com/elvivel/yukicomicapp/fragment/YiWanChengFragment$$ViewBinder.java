package com.elvivel.yukicomicapp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YiWanChengFragment$$ViewBinder<T extends YiWanChengFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.xr_cycview, "field 'xrCycview'");
    target.xrCycview = (XRecyclerView) finder.castView(view, R.id.xr_cycview, "field 'xrCycview'");
  }

  @Override
  public void unbind(T target) {
    target.xrCycview = null;
  }
}
