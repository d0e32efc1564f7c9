/*
 * Connects the six views of a DaiFaHuoViewHolder row to the holder's fields, and later clears
 * them. bind finds each view by resource id in the source view and casts it to its field's type.
 * unbind sets each of those fields back to null. AllOrderAdapter starts bind through
 * ButterKnife.bind in the holder's constructor.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class AllOrderAdapter$DaiFaHuoViewHolder$$ViewBinder<T extends AllOrderAdapter.DaiFaHuoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is not in the inflated row layout, findRequiredView fails with the quoted field name
   * in its message, so each id here must exist in adapter_dai_fa_huo. castView then casts the view
   * to the field's declared TextView or ListView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fahuo_state_type, "field 'tvFahuoStateType'");
    target.tvFahuoStateType = finder.castView(view, R.id.tv_fahuo_state_type, "field 'tvFahuoStateType'");
    view = finder.findRequiredView(source, R.id.tv_fahuo_commodity_number, "field 'tvFahuoCommodityNumber'");
    target.tvFahuoCommodityNumber = finder.castView(view, R.id.tv_fahuo_commodity_number, "field 'tvFahuoCommodityNumber'");
    view = finder.findRequiredView(source, R.id.tv_fahuo_commodity_number_money, "field 'tvFahuoCommodityNumberMoney'");
    target.tvFahuoCommodityNumberMoney = finder.castView(view, R.id.tv_fahuo_commodity_number_money, "field 'tvFahuoCommodityNumberMoney'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    target.tvBianHao = finder.castView(view, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    target.tvShiJian = finder.castView(view, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    view = finder.findRequiredView(source, R.id.lv_order_fahuo_details, "field 'lvFaHuoDetails'");
    target.lvFaHuoDetails = finder.castView(view, R.id.lv_order_fahuo_details, "field 'lvFaHuoDetails'");
  }

  /**
   * Nulls the same six fields that bind filled, which drops the holder's references to the row
   * views.
   */
  @Override public void unbind(T target) {
    target.tvFahuoStateType = null;
    target.tvFahuoCommodityNumber = null;
    target.tvFahuoCommodityNumberMoney = null;
    target.tvBianHao = null;
    target.tvShiJian = null;
    target.lvFaHuoDetails = null;
  }
}
