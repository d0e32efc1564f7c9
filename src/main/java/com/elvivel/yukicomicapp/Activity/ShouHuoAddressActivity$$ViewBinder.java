/*
 * ButterKnife binder for ShouHuoAddressActivity. bind stores the address RecyclerView and the four
 * address-entry EditTexts in the activity's fields. It then routes clicks on the back area and the
 * add button to the activity's single onClick, which switches on the view id. Each lookup is
 * required, so a layout missing any of these ids fails at bind time rather than leaving a null
 * field. Clicks pass through a debouncing listener, so a quick second tap is dropped. unbind nulls
 * the five fields but does not detach the two click listeners.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class ShouHuoAddressActivity$$ViewBinder<T extends ShouHuoAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyc_shouhuo_address, "field 'recycShouhuoAddress'");
    target.recycShouhuoAddress = finder.castView(view, R.id.recyc_shouhuo_address, "field 'recycShouhuoAddress'");
    view = finder.findRequiredView(source, R.id.et_shoujianren, "field 'etShoujianren'");
    target.etShoujianren = finder.castView(view, R.id.et_shoujianren, "field 'etShoujianren'");
    view = finder.findRequiredView(source, R.id.et_telephone, "field 'etTelephone'");
    target.etTelephone = finder.castView(view, R.id.et_telephone, "field 'etTelephone'");
    view = finder.findRequiredView(source, R.id.et_shiqu, "field 'etShiqu'");
    target.etShiqu = finder.castView(view, R.id.et_shiqu, "field 'etShiqu'");
    view = finder.findRequiredView(source, R.id.et_info_address, "field 'etInfoAddress'");
    target.etInfoAddress = finder.castView(view, R.id.et_info_address, "field 'etInfoAddress'");
    view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycShouhuoAddress = null;
    target.etShoujianren = null;
    target.etTelephone = null;
    target.etShiqu = null;
    target.etInfoAddress = null;
  }
}
