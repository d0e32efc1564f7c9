/*
 * Binds the five cart-row views, one image and four text fields, from an item view into a
 * CartsViewHolder. Each view is looked up by its resource id and cast to the field's type. Unbind
 * sets all five fields back to null so the holder stops holding the views.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class CartsAdapter$CartsViewHolder$$ViewBinder<T extends CartsAdapter.CartsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout. A layout without any one of these views therefore fails at bind time rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'ivGoodsImage'");
    target.ivGoodsImage = finder.castView(view, R.id.iv_goods_image, "field 'ivGoodsImage'");
    view = finder.findRequiredView(source, R.id.tv_cart_goodstitle, "field 'tvCartGoodstitle'");
    target.tvCartGoodstitle = finder.castView(view, R.id.tv_cart_goodstitle, "field 'tvCartGoodstitle'");
    view = finder.findRequiredView(source, R.id.tv_cart_goodstype, "field 'tvCartGoodstype'");
    target.tvCartGoodstype = finder.castView(view, R.id.tv_cart_goodstype, "field 'tvCartGoodstype'");
    view = finder.findRequiredView(source, R.id.tv_cart_goodsprice, "field 'tvCartGoodsprice'");
    target.tvCartGoodsprice = finder.castView(view, R.id.tv_cart_goodsprice, "field 'tvCartGoodsprice'");
    view = finder.findRequiredView(source, R.id.tv_cart_goodscount, "field 'tvCartGoodscount'");
    target.tvCartGoodscount = finder.castView(view, R.id.tv_cart_goodscount, "field 'tvCartGoodscount'");
  }

  @Override
  public void unbind(T target) {
    target.ivGoodsImage = null;
    target.tvCartGoodstitle = null;
    target.tvCartGoodstype = null;
    target.tvCartGoodsprice = null;
    target.tvCartGoodscount = null;
  }
}
