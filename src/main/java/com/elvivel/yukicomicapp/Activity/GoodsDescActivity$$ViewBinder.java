/*
 * Connects GoodsDescActivity's view fields and click handler to an inflated layout. bind looks up
 * each view by id from source, casts it into the matching field on the target, and on six ids
 * installs a listener that forwards to target.onClick; unbind nulls the nine fields again. The
 * quoted descriptions only label the lookup in ButterKnife's error message when a required id is
 * missing from the layout.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class GoodsDescActivity$$ViewBinder<T extends GoodsDescActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up views in layout order; a missing required id stops binding at that point, so fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_gdetails_pic, "field 'mGDPAdLoopView'");
    target.mGDPAdLoopView = finder.castView(view, R.id.lv_gdetails_pic, "field 'mGDPAdLoopView'");
    view = finder.findRequiredView(source, R.id.iv_gooddec_back, "field 'mIvGDBack' and method 'onClick'");
    target.mIvGDBack = finder.castView(view, R.id.iv_gooddec_back, "field 'mIvGDBack'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onClick once. onCreate later calls setOnClickListener(this) on this view, which
    // replaces this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gooddec_cart, "field 'mIvGDCart' and method 'onClick'");
    target.mIvGDCart = finder.castView(view, R.id.iv_gooddec_cart, "field 'mIvGDCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic_productname, "field 'mTvProductName'");
    target.mTvProductName = finder.castView(view, R.id.tv_pic_productname, "field 'mTvProductName'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'mTvGoodPrice'");
    target.mTvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'mTvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_yuanproductpice, "field 'mTvYuanProductPice'");
    target.mTvYuanProductPice = finder.castView(view, R.id.tv_yuanproductpice, "field 'mTvYuanProductPice'");
    view = finder.findRequiredView(source, R.id.wv_goodsdetails, "field 'mWVGoodsDetails'");
    target.mWVGoodsDetails = finder.castView(view, R.id.wv_goodsdetails, "field 'mWVGoodsDetails'");
    // Only the field is bound here; this view's click listener comes from onCreate, and onClick
    // handles its id.
    view = finder.findRequiredView(source, R.id.layout_select_type, "field 'mLOselecttype'");
    target.mLOselecttype = finder.castView(view, R.id.layout_select_type, "field 'mLOselecttype'");
    view = finder.findRequiredView(source, R.id.btn_gouwuche, "field 'btngouwuche' and method 'onClick'");
    target.btngouwuche = finder.castView(view, R.id.btn_gouwuche, "field 'btngouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, so no field holds this view and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_add_gouwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_kefu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_shoucangjia, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields only; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mGDPAdLoopView = null;
    target.mIvGDBack = null;
    target.mIvGDCart = null;
    target.mTvProductName = null;
    target.mTvGoodPrice = null;
    target.mTvYuanProductPice = null;
    target.mWVGoodsDetails = null;
    target.mLOselecttype = null;
    target.btngouwuche = null;
  }
}
