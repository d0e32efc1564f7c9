/*
 * Feeds a RecyclerView with product rows from a list of ShangPingList. Each row is inflated from
 * adapter_headerxrecyclerview and filled with a picture, the product name, the current price and
 * the struck-through old price. Each row is also tagged with the product's detail URL and ID, and
 * a click on the row reads those tags back and hands them to the SetViewOnClick given to the
 * constructor. The adapter keeps the caller's list object itself, so the row count and contents
 * follow whatever that list holds when they are read.
 */
package com.elvivel.yukicomicapp.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.ShangPingList;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class ShangPingAdapter extends RecyclerView.Adapter<ShangPingAdapter.ShangPingViewHolder> {

    public SetViewOnClick msetViewOnClick = null;
    ArrayList<ShangPingList> mshangPingLists ;
    public ShangPingAdapter(ArrayList<ShangPingList> shangPingLists, SetViewOnClick setViewOnClick){
        mshangPingLists = shangPingLists;
        msetViewOnClick = setViewOnClick;
    }
    @Override
    public ShangPingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params of the row's root apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_headerxrecyclerview,
                parent, false);
        return new ShangPingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShangPingViewHolder holder, int position) {
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivGoodpic,mshangPingLists.get(position).getPicurl(),R.mipmap.groupbackground,0,250,250);
        holder.tvGooddescribe.setText(mshangPingLists.get(position).getProductName());
        holder.tvGoodpice.setText("￥" + mshangPingLists.get(position).getPrice());
        holder.mtVoldgoodprice.setText("￥" + mshangPingLists.get(position).getPrice_ago());
        // The flag is set on every bind, so a recycled holder always shows the old price struck
        // through.
        holder.mtVoldgoodprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both tags are rewritten on each bind, so after recycling a click reports the product now
        // shown in this row, not the one first bound to the holder.
        holder.tvGoodpice.setTag(mshangPingLists.get(position).getProductDetailURL());
        holder.tvGooddescribe.setTag(mshangPingLists.get(position).getProductID());
    }

    @Override
    public int getItemCount() {
        return mshangPingLists.size();
    }

    public class ShangPingViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_goodpic)
        ImageView ivGoodpic;
        @Bind(R.id.tv_gooddescribe)
        TextView tvGooddescribe;
        @Bind(R.id.tv_goodpice)
        TextView tvGoodpice;
        @Bind(R.id.tv_oldprice)
        TextView mtVoldgoodprice;
        public ShangPingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The price tag holds the product URL as a String; the int product ID goes
                    // through String.valueOf.
                    msetViewOnClick.onclick(v,(String) v.findViewById(R.id.tv_goodpice).getTag(),String.valueOf(v.findViewById(R.id.tv_gooddescribe).getTag()));

                }
            });
        }
    }

    public interface SetViewOnClick{
        /**
         * Receives the clicked row view, the product detail URL and the product ID as a string.
         */
        public void onclick(View v,String Producturl,String ProductID);
    }
}
