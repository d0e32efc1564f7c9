/*
 * Shows a list of bitmaps in a RecyclerView, one image per item. The constructor keeps the
 * caller's list itself, so insert, remove and clear also change that list. Each change triggers a
 * full data-set refresh.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.ImageLoaderUtil;

import java.util.ArrayList;

/**
 *Descriptor ：The adapter for the RecyclerView that shows the added pictures
 */
public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.AddImageViewHolder>  {

    ArrayList<Bitmap> images;
    Context mcontext;
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    AddImageViewHolder addImageViewHolder;


    public AddImageAdapter(ArrayList<Bitmap> images,Context context) {
        this.images = images;
        this.mcontext = context;
    }


    public  void InsertItem(Bitmap data) {
        images.add(data);
        notifyDataSetChanged();
    }

    /**
     * Removing by index throws IndexOutOfBoundsException for any position outside 0 to size-1.
     */
    public  void removeItem(int position) {
        images.remove(position);
        notifyDataSetChanged();
    }

    public void removeAllItem(){
        images.clear();
        notifyDataSetChanged();
    }

    @Override
    public AddImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_image, parent, false);
        addImageViewHolder = new AddImageViewHolder(contentView);
        return addImageViewHolder;
    }

    @Override
    public void onBindViewHolder(AddImageViewHolder holder, int position) {
        // Every bind passes the stored bitmap through ImageLoaderUtil.compressImage and shows the
        // result, while the list entry itself stays as it was.
        holder.ivAddImage.setImageBitmap(ImageLoaderUtil.compressImage(images.get(position)));
    }
    @Override
    public int getItemCount() {
        return images.size();
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder  {
        @Bind(R.id.iv_add_image)
        ImageView ivAddImage;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
