/*
 * Feeds a list widget one full-width ImageView per url, loading each picture through
 * VolleyManager.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

/**
 * The pictures of a post, one full-width row each; a null list has no rows.
 */
public class SheQuHeaderAdapter extends BaseAdapter {
    private ArrayList<String> mImageUrls;
    private Context mcontext;

    public SheQuHeaderAdapter(ArrayList<String> imageUrls, Context context) {
        this.mImageUrls = imageUrls;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return mImageUrls == null ? 0 : mImageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows can be cast directly, because every row this adapter creates is an
        // ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mcontext);
            // Full width, with height taken from the content. With adjustViewBounds the height
            // follows the picture's aspect ratio, so a 2:1 picture gets half the row's width as
            // its height.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
        }
        // Runs on every call, reuse included. A recycled row first shows the whit placeholder and
        // then this position's picture; the same drawable also stands in on error.
        VolleyManager.newInstance().ImageLoaderRequest(imageView, mImageUrls.get(position), R.drawable.whit, R.drawable.whit);
        return imageView;
    }
}
