/*
 * Static helpers that prepare an XRecyclerView before it is used. Each one installs a new layout
 * manager and then sets pull and load behaviour. The first two give a two-column grid with the
 * same refresh and load-more progress styles and arrow drawable, and differ only in the spacing
 * decoration they add. The next two give a single column with the same styles and no decoration.
 * The last gives a single column with pull-to-refresh and load-more both turned off. Calling a
 * decorating helper twice on one view adds a second decoration on top of the first.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.elvivel.yukicomicapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XRcyclerViewConfigUtils {
    /**
     * Span count 2 lays items out two per row. Recycle-children-on-detach hands child views back
     * to the recycler pool when the view is detached from its window.
     */
    public static void ConfigXRcyclerViewConFigUtils(Context context,XRecyclerView mXRcyclerView ){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        mXRcyclerView.setLayoutManager(gridLayoutManager);
        mXRcyclerView.setRefreshProgressStyle(22);
        mXRcyclerView.setLoadingMoreProgressStyle(25);
        mXRcyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The spacing comes from the dimension resource and is converted to whole pixels for the
        // current display density, so the gap scales across screens.
        int spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.space);
        mXRcyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
    }


    public static void ConfigXRcyclerViewConFigUtils02(Context context,XRecyclerView mXRcyclerView ){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        mXRcyclerView.setLayoutManager(gridLayoutManager);
        mXRcyclerView.setRefreshProgressStyle(22);
        mXRcyclerView.setLoadingMoreProgressStyle(25);
        mXRcyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        int spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.space);
        mXRcyclerView.addItemDecoration(new SpaceItemDecoration02(spacingInPixels));
    }

    public static void ConfigXRcyclerViewConFigUtils03(Context context,XRecyclerView mXRcyclerView ){
        // A GridLayoutManager with one span is held through its LinearLayoutManager supertype,
        // which is all the orientation call below needs.
        LinearLayoutManager  linearLayoutManager = new GridLayoutManager(context, 1);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRcyclerView.setLayoutManager(linearLayoutManager);
        mXRcyclerView.setRefreshProgressStyle(22);
        mXRcyclerView.setLoadingMoreProgressStyle(25);
        mXRcyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
    }

    public static void ConfigXRcyclerViewConFigUtilsForListView(Context context,XRecyclerView mXRcyclerView ){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        mXRcyclerView.setLayoutManager(gridLayoutManager);
        mXRcyclerView.setRefreshProgressStyle(22);
        mXRcyclerView.setLoadingMoreProgressStyle(25);
        mXRcyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
    }


    /**
     * Both pull-to-refresh and load-more are switched off, so this helper sets no refresh or
     * loading styles.
     */
    public static void XRcyclerViewConFigListViewNoRefresh(Context context,XRecyclerView mXRcyclerView ){
        GridLayoutManagerPlus gridLayoutManager = new GridLayoutManagerPlus(context, 1);
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        mXRcyclerView.setLayoutManager(gridLayoutManager);
        mXRcyclerView.setPullRefreshEnabled(false);
        mXRcyclerView.setLoadingMoreEnabled(false);
    }




}
