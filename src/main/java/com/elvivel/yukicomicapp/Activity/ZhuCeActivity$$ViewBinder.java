/*
 * Wires ZhuCeActivity's registration form into its fields under ButterKnife's ViewBinder contract.
 * bind finds each required view in the source, casts it and stores it on the target. The back
 * image, the code-request button and the register button each get a debouncing listener that
 * forwards to target.onClick. unbind nulls the six stored fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

public class ZhuCeActivity$$ViewBinder<T extends ZhuCeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back image is both a field and a click source, hence the combined description that
        // is reported if the id is missing.
        view = finder.findRequiredView(source, R.id.iv_denglv_back, "field 'ivDenglvBack' and method 'onClick'");
        target.ivDenglvBack = finder.castView(view, R.id.iv_denglv_back, "field 'ivDenglvBack'");
        // DebouncingOnClickListener suppresses repeated clicks in quick succession across all
        // debounced views before forwarding one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_yonghuming, "field 'etYonghuming'");
        target.etYonghuming = finder.castView(view, R.id.et_yonghuming, "field 'etYonghuming'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_password_two, "field 'etPasswordTwo'");
        target.etPasswordTwo = finder.castView(view, R.id.et_password_two, "field 'etPasswordTwo'");
        view = finder.findRequiredView(source, R.id.et_yanzhenma, "field 'etYanzhenma'");
        target.etYanzhenma = finder.castView(view, R.id.et_yanzhenma, "field 'etYanzhenma'");
        view = finder.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
        target.btnYanzhengma = finder.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The register button has no field on the target, so it is looked up only to carry the
        // listener, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_zhuce, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivDenglvBack = null;
        target.etYonghuming = null;
        target.etPassword = null;
        target.etPasswordTwo = null;
        target.etYanzhenma = null;
        target.btnYanzhengma = null;
    }
}
