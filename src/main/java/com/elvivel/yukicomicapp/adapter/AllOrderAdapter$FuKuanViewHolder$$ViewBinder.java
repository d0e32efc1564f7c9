/*
 * Connects the eight views of a FuKuanViewHolder row to the holder's fields, and later clears
 * them. bind finds each view by resource id in the source view and casts it to the declared field
 * type. unbind nulls the same fields. This row is the only one with buttons, and AllOrderAdapter
 * attaches their click listeners right after bind returns.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class AllOrderAdapter$FuKuanViewHolder$$ViewBinder<T extends AllOrderAdapter.FuKuanViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both btn_shanchu and btn_fukuan are cast to TextView, because that is the type the holder
   * declares. If an id is absent from adapter_pending_payment, findRequiredView fails and names
   * the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state_type, "field 'tvStateType'");
    target.tvStateType = finder.castView(view, R.id.tv_state_type, "field 'tvStateType'");
    view = finder.findRequiredView(source, R.id.tv_commodity_number, "field 'tvCommodityNumber'");
    target.tvCommodityNumber = finder.castView(view, R.id.tv_commodity_number, "field 'tvCommodityNumber'");
    view = finder.findRequiredView(source, R.id.tv_commodity_number_money, "field 'tvCommodityNumberMoney'");
    target.tvCommodityNumberMoney = finder.castView(view, R.id.tv_commodity_number_money, "field 'tvCommodityNumberMoney'");
    view = finder.findRequiredView(source, R.id.btn_shanchu, "field 'btnShanchu'");
    target.btnShanchu = finder.castView(view, R.id.btn_shanchu, "field 'btnShanchu'");
    view = finder.findRequiredView(source, R.id.btn_fukuan, "field 'btnFukuan'");
    target.btnFukuan = finder.castView(view, R.id.btn_fukuan, "field 'btnFukuan'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    target.tvBianHao = finder.castView(view, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    target.tvShiJian = finder.castView(view, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    view = finder.findRequiredView(source, R.id.lv_order_details, "field 'lvOrderDetails'");
    target.lvOrderDetails = finder.castView(view, R.id.lv_order_details, "field 'lvOrderDetails'");
  }

  /**
   * Nulls all eight fields, including the two buttons whose listeners the holder set after
   * binding.
   */
  @Override public void unbind(T target) {
    target.tvStateType = null;
    target.tvCommodityNumber = null;
    target.tvCommodityNumberMoney = null;
    target.btnShanchu = null;
    target.btnFukuan = null;
    target.tvBianHao = null;
    target.tvShiJian = null;
    target.lvOrderDetails = null;
  }
}
