// Stand-in for the unserved XRecyclerView library: a RecyclerView whose adapter position 0 is always
// the refresh header, then the addHeaderView views, the items and (when loading more is on) a footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = -10000, TYPE_FOOTER = -10001, TYPE_HEADER = -20000;
    private final List<View> mHeaders = new ArrayList<>();
    private final LinearLayout mRefreshHeader, mFooter;
    private final ImageView mArrow;
    private final ProgressBar mRefreshProgress;
    private final int mThreshold;
    private Wrapper mWrapper;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true, mLoadingMoreEnabled = true, mRefreshing, mLoadingMore;
    private float mLastY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = (int) (56 * getResources().getDisplayMetrics().density);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mArrow = new ImageView(context);
        mRefreshProgress = new ProgressBar(context);
        mRefreshProgress.setVisibility(GONE);
        mRefreshHeader.addView(mArrow);
        mRefreshHeader.addView(mRefreshProgress);
        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.addView(new ProgressBar(context));
        mFooter.setVisibility(GONE);
    }

    // One spinner style here.
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The style argument is ignored in this stub, which always shows one plain ProgressBar, unlike
     * XRecyclerView, which switches its loading-more indicator to the chosen ProgressStyle.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (mWrapper != null) mWrapper.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // setRefreshing(true) does nothing in this stub, unlike XRecyclerView, which shows the
        // refreshing header and calls the listener's onRefresh; only false has an effect here,
        // ending a refresh through refreshComplete.
        if (!refreshing) refreshComplete();
    }

    public void refreshComplete() {
        mRefreshing = false;
        mRefreshProgress.setVisibility(GONE);
        mArrow.setVisibility(VISIBLE);
        setHeaderHeight(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    private void startRefresh() {
        mRefreshing = true;
        mArrow.setVisibility(GONE);
        mRefreshProgress.setVisibility(VISIBLE);
        setHeaderHeight(mThreshold);
        mListener.onRefresh();
    }

    private void setHeaderHeight(int height) {
        mRefreshHeader.getLayoutParams().height = Math.max(0, height);
        mRefreshHeader.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) mLastY = e.getRawY();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getRawY() - mLastY;
            mLastY = e.getRawY();
            int height = mRefreshHeader.getLayoutParams().height;
            if (mPullRefreshEnabled && mListener != null && !mRefreshing && atTop() && (dy > 0 || height > 0)) {
                setHeaderHeight(height + (int) (dy / 2));
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastY = -1;
            if (!mRefreshing && mListener != null) {
                if (mPullRefreshEnabled && mRefreshHeader.getLayoutParams().height > mThreshold) startRefresh();
                else setHeaderHeight(0);
            }
        }
        return super.onTouchEvent(e);
    }

    // The refresh header is laid out at the top edge (canScrollVertically miscounts its zero height).
    private boolean atTop() {
        return mRefreshHeader.getParent() != null && mRefreshHeader.getTop() >= 0;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager lm = getLayoutManager();
        if (state == SCROLL_STATE_IDLE && mListener != null && mLoadingMoreEnabled && !mLoadingMore && !mRefreshing
                && mWrapper != null && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= mWrapper.getItemCount() - 2) {
            mLoadingMore = true;
            mFooter.setVisibility(VISIBLE);
            mListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapper != null) mWrapper.mInner.unregisterAdapterDataObserver(mWrapper.mObserver);
        mWrapper = new Wrapper(adapter);
        super.setAdapter(mWrapper);
        spanHeaders();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanHeaders();
    }

    // Header and footer rows take the full width of a grid.
    private void spanHeaders() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mWrapper != null && mWrapper.isItem(position) ? 1 : grid.getSpanCount();
            }
        });
    }

    private class Wrapper extends Adapter<ViewHolder> {
        final Adapter mInner;
        // The inner adapter's positions go through unshifted: its callers add the header offset.
        final AdapterDataObserver mObserver = new AdapterDataObserver() {
            // Only whole-set changes and range removals reach the list in this stub; inserted,
            // changed and moved ranges from the inner adapter are dropped, unlike XRecyclerView,
            // which forwards each kind to its wrapping adapter.
            public void onChanged() { notifyDataSetChanged(); }
            public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
        };

        Wrapper(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(mObserver);
        }

        boolean isItem(int position) {
            return position > mHeaders.size() && position <= mHeaders.size() + mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return 1 + mHeaders.size() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position <= mHeaders.size()) return TYPE_HEADER + position - 1;
            if (isItem(position)) return mInner.getItemViewType(position - 1 - mHeaders.size());
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = viewType == TYPE_REFRESH ? mRefreshHeader : viewType == TYPE_FOOTER ? mFooter
                    : viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaders.size() ? mHeaders.get(viewType - TYPE_HEADER) : null;
            if (v == null) return mInner.onCreateViewHolder(parent, viewType);
            if (v.getLayoutParams() == null)
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(v) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) mInner.onBindViewHolder(holder, position - 1 - mHeaders.size());
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
