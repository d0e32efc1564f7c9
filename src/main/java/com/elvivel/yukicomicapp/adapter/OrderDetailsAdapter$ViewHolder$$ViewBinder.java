/*
 * Binds the order-row views of OrderDetailsAdapter's holder: one image view and three text views
 * for title, money and number. Each is looked up by id and cast to its field type. Unbind clears
 * all four fields so the holder drops its references to the row views.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any id is missing from the inflated layout, findRequiredView fails with the quoted field
    // name, which points to the broken field.
    view = finder.findRequiredView(source, R.id.RatioImageView, "field 'RatioImageView'");
    target.RatioImageView = finder.castView(view, R.id.RatioImageView, "field 'RatioImageView'");
    view = finder.findRequiredView(source, R.id.tv_listview_title, "field 'tvListviewTitle'");
    target.tvListviewTitle = finder.castView(view, R.id.tv_listview_title, "field 'tvListviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_listview_money, "field 'tvListviewMoney'");
    target.tvListviewMoney = finder.castView(view, R.id.tv_listview_money, "field 'tvListviewMoney'");
    view = finder.findRequiredView(source, R.id.tv_listview_number, "field 'tvListviewNumber'");
    target.tvListviewNumber = finder.castView(view, R.id.tv_listview_number, "field 'tvListviewNumber'");
  }

  @Override
  public void unbind(T target) {
    target.RatioImageView = null;
    target.tvListviewTitle = null;
    target.tvListviewMoney = null;
    target.tvListviewNumber = null;
  }
}
