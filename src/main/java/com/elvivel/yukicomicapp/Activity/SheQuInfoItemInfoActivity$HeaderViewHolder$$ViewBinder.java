/*
 * Binds the six child views of the inflated reply header to the fields of HeaderViewHolder, whose
 * constructor calls bind with the header view as source. Every lookup is required, so the header
 * layout must contain all six ids or binding fails. No click handlers are set here; the replier
 * click listener is attached by HeaderViewHolder itself once binding is done.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SheQuInfoItemInfoActivity$HeaderViewHolder$$ViewBinder<T extends SheQuInfoItemInfoActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Reverses bind by dropping the six view references, so the holder no longer keeps the header's
   * views reachable.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.replier = null;
    target.time = null;
    target.whichFloor = null;
    target.tvReplierContent = null;
    target.content = null;
  }
}
