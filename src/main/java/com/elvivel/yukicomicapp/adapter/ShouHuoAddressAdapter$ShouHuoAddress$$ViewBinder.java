/*
 * Fills and clears the name-and-phone text, the address text and the enclosing linear layout of an
 * address row holder. bind looks up each id with findRequiredView and casts it with castView,
 * failing with the quoted field name on a missing or mismatched view. The holder wires its click
 * listener to the layout field after binding.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class ShouHuoAddressAdapter$ShouHuoAddress$$ViewBinder<T extends ShouHuoAddressAdapter.ShouHuoAddress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_add_telephone, "field 'tvNameAddTelephone'");
    target.tvNameAddTelephone = finder.castView(view, R.id.tv_name_add_telephone, "field 'tvNameAddTelephone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.linear_address, "field 'mlinearaddress'");
    target.mlinearaddress = finder.castView(view, R.id.linear_address, "field 'mlinearaddress'");
  }

  @Override public void unbind(T target) {
    target.tvNameAddTelephone = null;
    target.tvAddress = null;
    target.mlinearaddress = null;
  }
}
