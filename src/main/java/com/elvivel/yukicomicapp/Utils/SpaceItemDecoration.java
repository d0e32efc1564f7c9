package com.elvivel.yukicomicapp.Utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a GridLayoutManager list: items get space at the outer edges and below, half of it
 * between columns; full-width rows (refresh header, header views, footer) get none.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts assume a GridLayoutManager; any other layout manager throws
        // ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (lp.getSpanSize() == spanCount) return;
        // With space 20 and three columns, the first column gets 20 left and 10 right, the middle
        // one 10 and 10, and the last 10 and 20.
        outRect.left = lp.getSpanIndex() == 0 ? space : space / 2;
        outRect.right = lp.getSpanIndex() + lp.getSpanSize() == spanCount ? space : space / 2;
        outRect.bottom = space;
    }
}
