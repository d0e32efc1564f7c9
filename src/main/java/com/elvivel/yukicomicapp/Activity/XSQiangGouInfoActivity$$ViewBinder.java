/*
 * Looks up seventeen required views by id and casts each into the matching field of the target
 * activity. Six of those views get their own DebouncingOnClickListener that forwards the click to
 * the same onClick method: the back image, the cart image, two layouts and two buttons. The
 * activity then tells the clicks apart by view id. unbind nulls all seventeen fields so the
 * activity stops referencing its view tree.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class XSQiangGouInfoActivity$$ViewBinder<T extends XSQiangGouInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description if the id is missing from the inflated
   * layout, so every id here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_gdetails_pic, "field 'lvGdetailsPic'");
    // castView converts the found view to the declared type of the field, here the carousel used
    // for product pictures.
    target.lvGdetailsPic = finder.castView(view, R.id.lv_gdetails_pic, "field 'lvGdetailsPic'");
    view = finder.findRequiredView(source, R.id.iv_gooddec_back, "field 'ivGooddecBack' and method 'onClick'");
    target.ivGooddecBack = finder.castView(view, R.id.iv_gooddec_back, "field 'ivGooddecBack'");
    // The debouncing wrapper drops a repeated click that arrives while an earlier one is still
    // being handled, and only then calls onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart image shares the back image's onClick target; the view id passed through is what
    // separates them.
    view = finder.findRequiredView(source, R.id.iv_gooddec_cart, "field 'ivGooddecCart' and method 'onClick'");
    target.ivGooddecCart = finder.castView(view, R.id.iv_gooddec_cart, "field 'ivGooddecCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next views are plain field bindings with no listeners: text views, a WebView and several
    // layouts.
    view = finder.findRequiredView(source, R.id.tv_xsqgtitle, "field 'tvXsqgtitle'");
    target.tvXsqgtitle = finder.castView(view, R.id.tv_xsqgtitle, "field 'tvXsqgtitle'");
    view = finder.findRequiredView(source, R.id.tv_pic_productname, "field 'tvPicProductname'");
    target.tvPicProductname = finder.castView(view, R.id.tv_pic_productname, "field 'tvPicProductname'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_yuanproductpice, "field 'tvYuanproductpice'");
    target.tvYuanproductpice = finder.castView(view, R.id.tv_yuanproductpice, "field 'tvYuanproductpice'");
    view = finder.findRequiredView(source, R.id.tv_hide_goodcontent, "field 'tvHideGoodcontent'");
    target.tvHideGoodcontent = finder.castView(view, R.id.tv_hide_goodcontent, "field 'tvHideGoodcontent'");
    view = finder.findRequiredView(source, R.id.wv_goodsdetails, "field 'wvGoodsdetails'");
    target.wvGoodsdetails = finder.castView(view, R.id.wv_goodsdetails, "field 'wvGoodsdetails'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The two layouts and two buttons from here to the end of the click bindings are wired exactly
    // like the images above, each with its own listener instance.
    view = finder.findRequiredView(source, R.id.llayout_kefu, "field 'llayoutKefu' and method 'onClick'");
    target.llayoutKefu = finder.castView(view, R.id.llayout_kefu, "field 'llayoutKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_shoucangjia, "field 'llayoutShoucangjia' and method 'onClick'");
    target.llayoutShoucangjia = finder.castView(view, R.id.llayout_shoucangjia, "field 'llayoutShoucangjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_gouwu, "field 'btnAddGouwu' and method 'onClick'");
    target.btnAddGouwu = finder.castView(view, R.id.btn_add_gouwu, "field 'btnAddGouwu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_gouwuche, "field 'btnGouwuche' and method 'onClick'");
    target.btnGouwuche = finder.castView(view, R.id.btn_gouwuche, "field 'btnGouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two layouts are fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.goodsdesLinearLayout, "field 'goodsdesLinearLayout'");
    target.goodsdesLinearLayout = finder.castView(view, R.id.goodsdesLinearLayout, "field 'goodsdesLinearLayout'");
  }

  /**
   * Clears exactly the seventeen fields assigned in bind; a view added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.lvGdetailsPic = null;
    target.ivGooddecBack = null;
    target.ivGooddecCart = null;
    target.tvXsqgtitle = null;
    target.tvPicProductname = null;
    target.tvGoodPrice = null;
    target.tvYuanproductpice = null;
    target.tvHideGoodcontent = null;
    target.wvGoodsdetails = null;
    target.linearLayout = null;
    target.scrollView = null;
    target.llayoutKefu = null;
    target.llayoutShoucangjia = null;
    target.btnAddGouwu = null;
    target.btnGouwuche = null;
    target.linearLayout2 = null;
    target.goodsdesLinearLayout = null;
  }
}
