package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager for lists that do not refresh. RecyclerView's auto-measure gives a
 * wrap-content list its full height inside a ScrollView.
 */
public class GridLayoutManagerPlus extends GridLayoutManager {
    public GridLayoutManagerPlus(Context context, int spanCount) {
        super(context, spanCount);
    }
}
