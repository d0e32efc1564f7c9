/*
 * Fills the goods-style popup's eleven view fields from its inflated layout through ButterKnife,
 * with no click bindings; the popup sets its own listeners afterwards. Every lookup is required,
 * so any missing id stops binding with an error naming the field. unbind sets all eleven fields
 * back to null.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elvivel.yukicomicapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.himanshusoni.quantityview.QuantityView;

public class SelectGoodsStyleWindow$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.SelectGoodsStyleWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind(target, view), here the popup's inflated root,
   * so every id is searched inside that layout rather than in an activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_selectgoodstyle_xianjia, "field 'tvSelectgoodstyleXianjia'");
    target.tvSelectgoodstyleXianjia = finder.castView(view, R.id.tv_selectgoodstyle_xianjia, "field 'tvSelectgoodstyleXianjia'");
    view = finder.findRequiredView(source, R.id.tv_selectgoodstyle_kucun, "field 'tvSelectgoodstyleKucun'");
    target.tvSelectgoodstyleKucun = finder.castView(view, R.id.tv_selectgoodstyle_kucun, "field 'tvSelectgoodstyleKucun'");
    view = finder.findRequiredView(source, R.id.select_selectgoodstyle_guige, "field 'selectSelectgoodstyleGuige'");
    target.selectSelectgoodstyleGuige = finder.castView(view, R.id.select_selectgoodstyle_guige, "field 'selectSelectgoodstyleGuige'");
    view = finder.findRequiredView(source, R.id.iv_selectgoodstyle_image, "field 'ivSelectgoodstyleImage'");
    target.ivSelectgoodstyleImage = finder.castView(view, R.id.iv_selectgoodstyle_image, "field 'ivSelectgoodstyleImage'");
    // The layout id id_flowlayout goes to idFlowlayoutkuanshi, while the next lookup puts
    // id_flow_kuanshi into idFlowKuancicun. Renaming either layout id means changing the matching
    // pair here.
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayoutkuanshi'");
    target.idFlowlayoutkuanshi = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayoutkuanshi'");
    view = finder.findRequiredView(source, R.id.id_flow_kuanshi, "field 'idFlowKuancicun'");
    target.idFlowKuancicun = finder.castView(view, R.id.id_flow_kuanshi, "field 'idFlowKuancicun'");
    view = finder.findRequiredView(source, R.id.quantityiew, "field 'quantityiew'");
    target.quantityiew = finder.castView(view, R.id.quantityiew, "field 'quantityiew'");
    // The popup's constructor also looks up btn_jiarugouwuche into btnAddShopCart, so both fields
    // refer to one button.
    view = finder.findRequiredView(source, R.id.btn_jiarugouwuche, "field 'btnJiarugouwuche'");
    target.btnJiarugouwuche = finder.castView(view, R.id.btn_jiarugouwuche, "field 'btnJiarugouwuche'");
    view = finder.findRequiredView(source, R.id.btn_likegoumai, "field 'btnLikegoumai'");
    target.btnLikegoumai = finder.castView(view, R.id.btn_likegoumai, "field 'btnLikegoumai'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivdelete'");
    target.ivdelete = finder.castView(view, R.id.iv_delete, "field 'ivdelete'");
  }

  /**
   * Clearing the fields leaves any listeners already set on the views in place; it only drops the
   * popup's references to them.
   */
  @Override public void unbind(T target) {
    target.tvSelectgoodstyleXianjia = null;
    target.tvSelectgoodstyleKucun = null;
    target.selectSelectgoodstyleGuige = null;
    target.ivSelectgoodstyleImage = null;
    target.idFlowlayoutkuanshi = null;
    target.idFlowKuancicun = null;
    target.quantityiew = null;
    target.btnJiarugouwuche = null;
    target.btnLikegoumai = null;
    target.linearLayout2 = null;
    target.ivdelete = null;
  }
}
