/*
 * Supplies a TagFlowLayout with one TextView per search string. Each view is inflated from
 * R.layout.textview, uses the given flow layout as the parent for layout parameters without being
 * attached, and is labelled with its string.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTagAdapter extends TagAdapter<String> {

    Context mcontext;
    TagFlowLayout tagFlowLayout;

    public SearchTagAdapter(String[] datas, Context context, TagFlowLayout flowLayout) {
        super(datas);
        this.mcontext = context;
        tagFlowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The view is inflated against the stored flow layout, not the parent argument, and the
        // cast assumes the layout's root is a TextView.
        TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.textview,
                tagFlowLayout, false);
        tv.setText(s);
        return tv;
    }
}
