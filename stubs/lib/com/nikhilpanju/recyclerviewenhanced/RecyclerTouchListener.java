// Stand-in for the unserved RecyclerViewEnhanced library: a row's foreground view slides sideways to show
// the option views behind it; a tap on a shown option calls back with its id and the row's adapter position.
package com.nikhilpanju.recyclerviewenhanced;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final int mTouchSlop;
    private List<Integer> mOptionIds;
    private int mForegroundId, mBackgroundId;
    private OnSwipeOptionsClickListener mListener;
    private View mRow, mForeground, mOpenForeground;
    private float mDownX, mDownY, mStartTranslation;
    private boolean mSwiping;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        // The RecyclerView argument is ignored in this stub, unlike the library, which keeps it.
        // Touches arrive only once the caller passes this listener to addOnItemTouchListener.
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        mOptionIds = Arrays.asList(viewIds);
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        mForegroundId = foregroundId;
        mBackgroundId = backgroundId;
        mListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mSwiping = false;
                mRow = rv.findChildViewUnder(mDownX, mDownY);
                mForeground = mRow == null ? null : mRow.findViewById(mForegroundId);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                if (mForeground != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    if (mOpenForeground != null && mOpenForeground != mForeground) close();
                    mSwiping = true;
                    mStartTranslation = mForeground.getTranslationX();
                    mDownX = e.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (mOpenForeground == null) return false;
                View option = mRow != null && mRow.findViewById(mForegroundId) == mOpenForeground ? optionUnder(e) : null;
                close();
                if (option != null) mListener.onSwipeOptionClicked(option.getId(), rv.getChildAdapterPosition(mRow));
                return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mSwiping) return;
        float reveal = revealWidth();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mForeground.setTranslationX(Math.max(-reveal, Math.min(0, mStartTranslation + e.getX() - mDownX)));
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mSwiping = false;
            boolean open = mForeground.getTranslationX() < -reveal / 2;
            mForeground.animate().translationX(open ? -reveal : 0);
            mOpenForeground = open ? mForeground : null;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void close() {
        mOpenForeground.animate().cancel();
        mOpenForeground.setTranslationX(0);
        mOpenForeground = null;
    }

    // The foreground slides as far as the background is wide.
    private float revealWidth() {
        return mRow.findViewById(mBackgroundId).getWidth();
    }

    private View optionUnder(MotionEvent e) {
        for (int id : mOptionIds) {
            View option = mRow.findViewById(id);
            if (option != null && rectInRow(option).contains((int) e.getX() - mRow.getLeft(), (int) e.getY() - mRow.getTop()))
                return option;
        }
        return null;
    }

    private Rect rectInRow(View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        ((ViewGroup) mRow).offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }
}
