/*
 * Binds the four views of a ShangPingViewHolder. bind looks each ID up under the item view and
 * casts it into the matching holder field, and unbind clears those fields again.
 */
package com.elvivel.yukicomicapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

public class ShangPingAdapter$ShangPingViewHolder$$ViewBinder<T extends ShangPingAdapter.ShangPingViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with an error naming the field if the ID is absent from the inflated
     * layout or its view has another type, so the layout and the holder must stay in step.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_goodpic, "field 'ivGoodpic'");
        target.ivGoodpic = finder.castView(view, R.id.iv_goodpic, "field 'ivGoodpic'");
        view = finder.findRequiredView(source, R.id.tv_gooddescribe, "field 'tvGooddescribe'");
        target.tvGooddescribe = finder.castView(view, R.id.tv_gooddescribe, "field 'tvGooddescribe'");
        view = finder.findRequiredView(source, R.id.tv_goodpice, "field 'tvGoodpice'");
        target.tvGoodpice = finder.castView(view, R.id.tv_goodpice, "field 'tvGoodpice'");
        view = finder.findRequiredView(source, R.id.tv_oldprice, "field 'mtVoldgoodprice'");
        target.mtVoldgoodprice = finder.castView(view, R.id.tv_oldprice, "field 'mtVoldgoodprice'");
    }

    @Override public void unbind(T target) {
        target.ivGoodpic = null;
        target.tvGooddescribe = null;
        target.tvGoodpice = null;
        target.mtVoldgoodprice = null;
    }
}
