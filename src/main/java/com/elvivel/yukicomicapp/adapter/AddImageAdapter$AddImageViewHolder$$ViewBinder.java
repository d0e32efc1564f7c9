/*
 * Binds the add-image holder's single ImageView field from its item view, and clears it on unbind
 * so the holder no longer references that view.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class AddImageAdapter$AddImageViewHolder$$ViewBinder<T extends AddImageAdapter.AddImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage'");
    target.ivAddImage = finder.castView(view, R.id.iv_add_image, "field 'ivAddImage'");
  }

  @Override
  public void unbind(T target) {
    target.ivAddImage = null;
  }
}
