// Stand-in for the unserved LoopView library: a ViewPager carousel that pages forward through its items
// every interval, each move taking the scroll duration, and reports item clicks.
package com.kevin.loopview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.kevin.loopview.internal.BaseLoopAdapter;
import com.kevin.loopview.internal.LoopData;

import java.lang.reflect.Field;

public class AdLoopView extends ViewPager {
    private LoopData mLoopData;
    private BaseLoopAdapter.OnItemClickListener mListener;
    private final BaseLoopAdapter.OnItemClickListener mForward = new BaseLoopAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(PagerAdapter parent, View view, int position, int realPosition) {
            if (mListener != null) mListener.onItemClick(parent, view, position, realPosition);
        }
    };
    private long mInterval = 3000, mScrollDuration = 800;
    private boolean mAutoScrolling;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                mAutoScrolling = true;
                setCurrentItem(getCurrentItem() + 1, true);
                mAutoScrolling = false;
            }
            postDelayed(this, mInterval);
        }
    };

    public AdLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewPager times its own page moves; its scroller is replaced so the timed moves take mScrollDuration.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(context) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, mAutoScrolling ? (int) mScrollDuration : duration);
                }
            });
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public void refreshData(LoopData loopData) {
        mLoopData = loopData;
        BaseLoopAdapter adapter = new BaseLoopAdapter(loopData, mForward);
        setAdapter(adapter);
        setCurrentItem(adapter.getCount() / 2, false);
        restart();
    }

    public LoopData getLoopData() {
        return mLoopData;
    }

    public void setScrollDuration(long duration) {
        mScrollDuration = duration;
    }

    public void setInterval(long interval) {
        mInterval = interval;
        restart();
    }

    public void setOnClickListener(BaseLoopAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    private void restart() {
        removeCallbacks(mTick);
        postDelayed(mTick, mInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Volley's NetworkImageView drops its picture when detached and loads it again when laid out.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).requestLayout();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
