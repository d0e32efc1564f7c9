/*
 * Binds NingChengActivity's nickname field and its save and cancel text views for ButterKnife.
 * bind looks each view up by id and fails with the quoted description if one is missing, and
 * unbind nulls all three references. No click listeners are set here; the activity registers them
 * itself.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class NingChengActivity$$ViewBinder<T extends NingChengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_niming, "field 'mETNiMing'");
    target.mETNiMing = finder.castView(view, R.id.et_niming, "field 'mETNiMing'");
    view = finder.findRequiredView(source, R.id.tv_niming_baocun, "field 'mTVBaoCun'");
    target.mTVBaoCun = finder.castView(view, R.id.tv_niming_baocun, "field 'mTVBaoCun'");
    view = finder.findRequiredView(source, R.id.tv_niming_quxiao, "field 'mTVQuXiao'");
    target.mTVQuXiao = finder.castView(view, R.id.tv_niming_quxiao, "field 'mTVQuXiao'");
  }

  @Override public void unbind(T target) {
    target.mETNiMing = null;
    target.mTVBaoCun = null;
    target.mTVQuXiao = null;
  }
}
