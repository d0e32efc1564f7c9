/*
 * Attaches six views from the source to the Setting screen's fields by resource id and later
 * detaches them. For each field, bind looks the view up with findRequiredView and then casts it to
 * the field's declared type: LinearLayout, ImageView or TextView. unbind is the counterpart to
 * bind and resets the same six fields to null.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class SettingActivity$$ViewBinder<T extends com.elvivel.yukicomicapp.Activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes with each lookup so that a missing view or a failed cast can name
    // the field involved; the same id is passed to both findRequiredView and castView.
    view = finder.findRequiredView(source, R.id.layout_gerenziliao, "field 'mLLGeRenZiLiao'");
    target.mLLGeRenZiLiao = finder.castView(view, R.id.layout_gerenziliao, "field 'mLLGeRenZiLiao'");
    view = finder.findRequiredView(source, R.id.layout_clear_cache, "field 'mLLClearCache'");
    target.mLLClearCache = finder.castView(view, R.id.layout_clear_cache, "field 'mLLClearCache'");
    view = finder.findRequiredView(source, R.id.layout_login_back, "field 'mLLoginBack'");
    target.mLLoginBack = finder.castView(view, R.id.layout_login_back, "field 'mLLoginBack'");
    view = finder.findRequiredView(source, R.id.iv_setting_back, "field 'mIVSettingBack'");
    target.mIVSettingBack = finder.castView(view, R.id.iv_setting_back, "field 'mIVSettingBack'");
    view = finder.findRequiredView(source, R.id.tv_clean_cache, "field 'mTVCleanCache'");
    target.mTVCleanCache = finder.castView(view, R.id.tv_clean_cache, "field 'mTVCleanCache'");
    view = finder.findRequiredView(source, R.id.tv_versionName, "field 'tvVerSionName'");
    target.tvVerSionName = finder.castView(view, R.id.tv_versionName, "field 'tvVerSionName'");
  }

  /**
   * Resetting exactly the fields that bind set means the activity keeps no references to these
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mLLGeRenZiLiao = null;
    target.mLLClearCache = null;
    target.mLLoginBack = null;
    target.mIVSettingBack = null;
    target.mTVCleanCache = null;
    target.tvVerSionName = null;
  }
}
