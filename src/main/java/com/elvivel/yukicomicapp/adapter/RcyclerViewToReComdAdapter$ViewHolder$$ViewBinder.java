/*
 * Binds the recommended-goods holder's picture view and three text views, for description, current
 * price and old price, by resource id, and clears all four on unbind.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class RcyclerViewToReComdAdapter$ViewHolder$$ViewBinder<T extends RcyclerViewToReComdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings name the holder's Java fields rather than the ids, so a failure for
    // iv_goodpic reports miVgoodpic.
    view = finder.findRequiredView(source, R.id.iv_goodpic, "field 'miVgoodpic'");
    target.miVgoodpic = finder.castView(view, R.id.iv_goodpic, "field 'miVgoodpic'");
    view = finder.findRequiredView(source, R.id.tv_gooddescribe, "field 'mtVgoodscribe'");
    target.mtVgoodscribe = finder.castView(view, R.id.tv_gooddescribe, "field 'mtVgoodscribe'");
    view = finder.findRequiredView(source, R.id.tv_goodpice, "field 'mtVgoodpice'");
    target.mtVgoodpice = finder.castView(view, R.id.tv_goodpice, "field 'mtVgoodpice'");
    view = finder.findRequiredView(source, R.id.tv_oldprice, "field 'mtVoldgoodprice'");
    target.mtVoldgoodprice = finder.castView(view, R.id.tv_oldprice, "field 'mtVoldgoodprice'");
  }

  @Override
  public void unbind(T target) {
    target.miVgoodpic = null;
    target.mtVgoodscribe = null;
    target.mtVgoodpice = null;
    target.mtVoldgoodprice = null;
  }
}
