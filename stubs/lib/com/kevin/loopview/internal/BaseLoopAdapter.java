// Stand-in for the unserved LoopView library: one page per item, its picture loaded by URL through
// Volley, repeated so that AdLoopView can keep paging forward.
package com.kevin.loopview.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

public class BaseLoopAdapter extends PagerAdapter {
    private static final int LOOPS = 1000;
    private static ImageLoader sImageLoader;
    private final LoopData mData;
    private final OnItemClickListener mListener;

    public BaseLoopAdapter(LoopData data, OnItemClickListener listener) {
        mData = data;
        mListener = listener;
    }

    int getRealCount() {
        return mData.items == null ? 0 : mData.items.size();
    }

    @Override
    public int getCount() {
        return getRealCount() > 1 ? getRealCount() * LOOPS : getRealCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int realPosition) {
        final NetworkImageView image = new NetworkImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageUrl(mData.items.get(realPosition % getRealCount()).imgUrl, imageLoader(container.getContext()));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(BaseLoopAdapter.this, image, realPosition % getRealCount(), realPosition);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static ImageLoader imageLoader(Context context) {
        if (sImageLoader == null) {
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            sImageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return sImageLoader;
    }

    public interface OnItemClickListener {
        void onItemClick(PagerAdapter parent, View view, int position, int realPosition);
    }
}
