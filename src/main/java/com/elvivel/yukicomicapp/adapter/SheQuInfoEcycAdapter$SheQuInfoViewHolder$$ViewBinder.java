/*
 * Fills the eight view fields of a reply row holder from its inflated layout and clears them
 * again. It is reached through the ButterKnife.bind call in that holder's constructor. bind looks
 * up each id with findRequiredView, which fails with the quoted field name when the layout lacks
 * that view, then casts the view to the field's declared type. unbind sets the same eight fields
 * back to null.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SheQuInfoEcycAdapter$SheQuInfoViewHolder$$ViewBinder<T extends SheQuInfoEcycAdapter.SheQuInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one lookup and then one cast, so a layout view of the wrong type fails here
   * at the cast rather than later, when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.replier, "field 'replier'");
    target.replier = finder.castView(view, R.id.replier, "field 'replier'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.which_floor, "field 'whichFloor'");
    target.whichFloor = finder.castView(view, R.id.which_floor, "field 'whichFloor'");
    view = finder.findRequiredView(source, R.id.tv_replier_content, "field 'tvReplierContent'");
    target.tvReplierContent = finder.castView(view, R.id.tv_replier_content, "field 'tvReplierContent'");
    view = finder.findRequiredView(source, R.id.tv_replier_01, "field 'tvReplier01'");
    target.tvReplier01 = finder.castView(view, R.id.tv_replier_01, "field 'tvReplier01'");
    view = finder.findRequiredView(source, R.id.tv_replier_02, "field 'tvReplier02'");
    target.tvReplier02 = finder.castView(view, R.id.tv_replier_02, "field 'tvReplier02'");
    view = finder.findRequiredView(source, R.id.tv_replier_more, "field 'tvReplierMore'");
    target.tvReplierMore = finder.castView(view, R.id.tv_replier_more, "field 'tvReplierMore'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.replier = null;
    target.time = null;
    target.whichFloor = null;
    target.tvReplierContent = null;
    target.tvReplier01 = null;
    target.tvReplier02 = null;
    target.tvReplierMore = null;
  }
}
