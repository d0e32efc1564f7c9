/*
 * Wires the views of XiaoZhuItemActivity's layout into its fields and sends their clicks to its
 * single onClick handler, following ButterKnife's ViewBinder contract. bind looks up each id in
 * the source with findRequiredView, casts the view to the field's type and stores it on the
 * target. The group-join button, the back container and the post view each get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears the eight stored fields
 * and leaves the listeners on the views.
 */
package com.elvivel.yukicomicapp.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvivel.yukicomicapp.R;

import info.hoang8f.widget.FButton;

public class XiaoZhuItemActivity$$ViewBinder<T extends XiaoZhuItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every id bound here must exist in the inflated view; castView then converts it to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
        target.ivXiaozhuTouxiang = finder.castView(view, R.id.iv_xiaozhu_touxiang, "field 'ivXiaozhuTouxiang'");
        view = finder.findRequiredView(source, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
        target.tvXiaozhuContent = finder.castView(view, R.id.tv_xiaozhu_content, "field 'tvXiaozhuContent'");
        view = finder.findRequiredView(source, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
        target.tvXiaozhuTitle = finder.castView(view, R.id.tv_xiaozhu_title, "field 'tvXiaozhuTitle'");
        view = finder.findRequiredView(source, R.id.tv_jingri_num, "field 'tvJingriNum'");
        target.tvJingriNum = finder.castView(view, R.id.tv_jingri_num, "field 'tvJingriNum'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        // This view is both a field and a click source, so it is stored first and then given a
        // listener; the description names both uses for the failure message.
        view = finder.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu' and method 'onClick'");
        target.btnGuanzhu = finder.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
        target.tabFindFragmentTitle = finder.castView(view, R.id.tab_FindFragment_title, "field 'tabFindFragmentTitle'");
        view = finder.findRequiredView(source, R.id.vp_xiaozhu, "field 'vpXiaozhu'");
        target.vpXiaozhu = finder.castView(view, R.id.vp_xiaozhu, "field 'vpXiaozhu'");
        // The back container and the post view have no field on the target; they are looked up
        // only to attach a click listener.
        view = finder.findRequiredView(source, R.id.linlayout_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fabu_tiezi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields assigned in bind; the ids that only carry listeners have no field
     * to clear.
     */
    @Override
    public void unbind(T target) {
        target.ivXiaozhuTouxiang = null;
        target.tvXiaozhuContent = null;
        target.tvXiaozhuTitle = null;
        target.tvJingriNum = null;
        target.tvNumber = null;
        target.btnGuanzhu = null;
        target.tabFindFragmentTitle = null;
        target.vpXiaozhu = null;
    }
}
