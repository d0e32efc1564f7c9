/*
 * Connects the six views of a YiWanChengViewHolder row to the holder's fields, and later clears
 * them. bind finds each view by resource id in the source view and casts it to the declared field
 * type. unbind nulls the same fields. AllOrderAdapter uses this one holder for states 4, 7 and 8,
 * so this binding runs for all three kinds of row.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class AllOrderAdapter$YiWanChengViewHolder$$ViewBinder<T extends AllOrderAdapter.YiWanChengViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is not found in adapter_yi_wan_cheng, findRequiredView fails with the quoted field
   * name in its message. Here the ListView is bound before the two order-code and time fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wancheng_state_type, "field 'tvWanchengStateType'");
    target.tvWanchengStateType = finder.castView(view, R.id.tv_wancheng_state_type, "field 'tvWanchengStateType'");
    view = finder.findRequiredView(source, R.id.tv_wancheng_commodity_number, "field 'tvWanchengCommodityNumber'");
    target.tvWanchengCommodityNumber = finder.castView(view, R.id.tv_wancheng_commodity_number, "field 'tvWanchengCommodityNumber'");
    view = finder.findRequiredView(source, R.id.tv_wancheng_commodity_number_money, "field 'tvWanchengCommodityNumberMoney'");
    target.tvWanchengCommodityNumberMoney = finder.castView(view, R.id.tv_wancheng_commodity_number_money, "field 'tvWanchengCommodityNumberMoney'");
    view = finder.findRequiredView(source, R.id.lv_yiwancheng_details, "field 'mlvYiWanCheng'");
    target.mlvYiWanCheng = finder.castView(view, R.id.lv_yiwancheng_details, "field 'mlvYiWanCheng'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    target.tvBianHao = finder.castView(view, R.id.tv_dingdan_bianhao, "field 'tvBianHao'");
    view = finder.findRequiredView(source, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
    target.tvShiJian = finder.castView(view, R.id.tv_dingdan_shijian, "field 'tvShiJian'");
  }

  /**
   * Clears the same six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvWanchengStateType = null;
    target.tvWanchengCommodityNumber = null;
    target.tvWanchengCommodityNumberMoney = null;
    target.mlvYiWanCheng = null;
    target.tvBianHao = null;
    target.tvShiJian = null;
  }
}
