/*
 * Connects the six views of a DaiShouHuoViewHolder row to the holder's fields, and later clears
 * them. bind finds each view by resource id in the source view and casts it to the declared field
 * type. unbind sets the same fields back to null. AllOrderAdapter starts bind through
 * ButterKnife.bind when it builds a holder for state 3 rows.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class AllOrderAdapter$DaiShouHuoViewHolder$$ViewBinder<T extends AllOrderAdapter.DaiShouHuoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is missing from the inflated layout, findRequiredView fails and names the quoted
   * field, so each id must be present in adapter_dai_shou_huo. The state label uses
   * tv_ss_state_type, not a tv_shouhuo_ id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ss_state_type, "field 'tvShouhuoStateType'");
    target.tvShouhuoStateType = finder.castView(view, R.id.tv_ss_state_type, "field 'tvShouhuoStateType'");
    view = finder.findRequiredView(source, R.id.tv_shouhuo_commodity_number, "field 'tvShouhuoCommodityNumber'");
    target.tvShouhuoCommodityNumber = finder.castView(view, R.id.tv_shouhuo_commodity_number, "field 'tvShouhuoCommodityNumber'");
    view = finder.findRequiredView(source, R.id.tv_shouhuo_commodity_number_money, "field 'tvShouhuoCommodityNumberMoney'");
    target.tvShouhuoCommodityNumberMoney = finder.castView(view, R.id.tv_shouhuo_commodity_number_money, "field 'tvShouhuoCommodityNumberMoney'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    target.tvBianHao = finder.castView(view, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    target.tvShiJian = finder.castView(view, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    view = finder.findRequiredView(source, R.id.lv_order_daishouhuo_details, "field 'mlvDaiShouHuo'");
    target.mlvDaiShouHuo = finder.castView(view, R.id.lv_order_daishouhuo_details, "field 'mlvDaiShouHuo'");
  }

  /**
   * Nulls each of the six fields that bind set, so the holder no longer points at the row views.
   */
  @Override public void unbind(T target) {
    target.tvShouhuoStateType = null;
    target.tvShouhuoCommodityNumber = null;
    target.tvShouhuoCommodityNumberMoney = null;
    target.tvBianHao = null;
    target.tvShiJian = null;
    target.mlvDaiShouHuo = null;
  }
}
