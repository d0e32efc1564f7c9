/*
 * Binds the eleven annotated views of a GuanZhuViewHolder to the same IDs the ReMenViewHolder
 * binder uses, since both adapters inflate adapter_she_qu_info. bind finds and casts each view
 * into its field, and unbind nulls them all.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elvivel.yukicomicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SheQuEcycGuanZhuAdapter$GuanZhuViewHolder$$ViewBinder<T extends SheQuEcycGuanZhuAdapter.GuanZhuViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing ID or a view of the wrong type fails with an error that quotes the field
     * description passed as the third argument. Changes to adapter_she_qu_info must therefore keep
     * every ID and view type listed here.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_shequ_user_photot, "field 'ivShequUserPhotot'");
        target.ivShequUserPhotot = finder.castView(view, R.id.iv_shequ_user_photot, "field 'ivShequUserPhotot'");
        view = finder.findRequiredView(source, R.id.tv_shequ_user_name, "field 'tvShequUserName'");
        target.tvShequUserName = finder.castView(view, R.id.tv_shequ_user_name, "field 'tvShequUserName'");
        view = finder.findRequiredView(source, R.id.tv_tiezi_title, "field 'tvTieziTitle'");
        target.tvTieziTitle = finder.castView(view, R.id.tv_tiezi_title, "field 'tvTieziTitle'");
        view = finder.findRequiredView(source, R.id.tv_tiezi_content, "field 'tvTieziContent'");
        target.tvTieziContent = finder.castView(view, R.id.tv_tiezi_content, "field 'tvTieziContent'");
        // tvTieziTime receives tv_tiezi_datatime; the pairing in this method, not the names,
        // decides which view lands in which field.
        view = finder.findRequiredView(source, R.id.tv_tiezi_datatime, "field 'tvTieziTime'");
        target.tvTieziTime = finder.castView(view, R.id.tv_tiezi_datatime, "field 'tvTieziTime'");
        view = finder.findRequiredView(source, R.id.tv_tiezi_type, "field 'tvTieziType'");
        target.tvTieziType = finder.castView(view, R.id.tv_tiezi_type, "field 'tvTieziType'");
        view = finder.findRequiredView(source, R.id.tv_tiezi_yuedu, "field 'tvTieziYuedu'");
        target.tvTieziYuedu = finder.castView(view, R.id.tv_tiezi_yuedu, "field 'tvTieziYuedu'");
        view = finder.findRequiredView(source, R.id.tv_tiezi_pinlun, "field 'tvTieziPinlun'");
        target.tvTieziPinlun = finder.castView(view, R.id.tv_tiezi_pinlun, "field 'tvTieziPinlun'");
        // The three picture slots are NetworkImageView fields, so the layout views with these IDs
        // must be NetworkImageViews for castView to succeed.
        view = finder.findRequiredView(source, R.id.iv_shangchuan01, "field 'shangchuan01'");
        target.shangchuan01 = finder.castView(view, R.id.iv_shangchuan01, "field 'shangchuan01'");
        view = finder.findRequiredView(source, R.id.iv_shangchuan02, "field 'shangchuan02'");
        target.shangchuan02 = finder.castView(view, R.id.iv_shangchuan02, "field 'shangchuan02'");
        view = finder.findRequiredView(source, R.id.iv_shangchuan03, "field 'shangchuan03'");
        target.shangchuan03 = finder.castView(view, R.id.iv_shangchuan03, "field 'shangchuan03'");
    }

    /**
     * Clears exactly the fields bind sets; a binding added to one method needs a matching line in
     * the other.
     */
    @Override public void unbind(T target) {
        target.ivShequUserPhotot = null;
        target.tvShequUserName = null;
        target.tvTieziTitle = null;
        target.tvTieziContent = null;
        target.tvTieziTime = null;
        target.tvTieziType = null;
        target.tvTieziYuedu = null;
        target.tvTieziPinlun = null;
        target.shangchuan01 = null;
        target.shangchuan02 = null;
        target.shangchuan03 = null;
    }
}
