/*
 * Looks up the five views of the phone-change screen by id and casts each into the activity's
 * field, failing at bind time if any id is missing. No click listeners are attached here; the
 * activity registers itself as the listener after binding. unbind clears all five references.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class GengGaiTelephoneActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.GengGaiTelephoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_nowtelephone, "field 'mETNowTelePhone'");
    target.mETNowTelePhone = finder.castView(view, R.id.et_nowtelephone, "field 'mETNowTelePhone'");
    view = finder.findRequiredView(source, R.id.et_yanzhenma, "field 'mETYanZhenMa'");
    target.mETYanZhenMa = finder.castView(view, R.id.et_yanzhenma, "field 'mETYanZhenMa'");
    view = finder.findRequiredView(source, R.id.btn_getyanzhenma, "field 'mBTNGetYanZhenMa'");
    target.mBTNGetYanZhenMa = finder.castView(view, R.id.btn_getyanzhenma, "field 'mBTNGetYanZhenMa'");
    view = finder.findRequiredView(source, R.id.btn_genggai, "field 'mbtnGengGai'");
    target.mbtnGengGai = finder.castView(view, R.id.btn_genggai, "field 'mbtnGengGai'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIVBack'");
    target.mIVBack = finder.castView(view, R.id.iv_back, "field 'mIVBack'");
  }

  /**
   * Clearing these fields leaves the views themselves and any listeners set on them untouched.
   */
  @Override
  public void unbind(T target) {
    target.mETNowTelePhone = null;
    target.mETYanZhenMa = null;
    target.mBTNGetYanZhenMa = null;
    target.mbtnGengGai = null;
    target.mIVBack = null;
  }
}
