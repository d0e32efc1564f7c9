package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid layout manager for lists that do not refresh, shown whole inside a ScrollView. Since SDK 23 a
 * ScrollView measures its content with one viewport's height as a hint, and auto-measure would then lay out
 * only that many rows; this manager lays out every row, so a wrap-content list gets its full height.
 */
public class GridLayoutManagerPlus extends GridLayoutManager {
    public GridLayoutManagerPlus(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Half of MAX_VALUE, so adding it to the viewport size cannot overflow an int.
        return Integer.MAX_VALUE / 2;
    }
}
