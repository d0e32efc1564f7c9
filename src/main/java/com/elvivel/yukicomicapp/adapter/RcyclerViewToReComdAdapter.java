/*
 * Shows recommended products in a RecyclerView and reports item clicks. Binding stores each
 * product's detail URL as the tag of the price view and its product id as the tag of the
 * description view. The adapter itself is the single click handler on every item view. It reads
 * those two tags back from the clicked row and passes them to the listener. The old price is drawn
 * struck through.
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

public class RcyclerViewToReComdAdapter extends RecyclerView.Adapter<RcyclerViewToReComdAdapter.ViewHolder>
         implements View.OnClickListener{

    public ArrayList<ShangPingList> mRecomgoodses;
    /**
     * Set on each bind, so it holds the position of the most recently bound item, not of a clicked
     * one.
     */
    private int mposition;


    public RcyclerViewToReComdAdapter(ArrayList<ShangPingList> datas) {
        mRecomgoodses = datas;
    }


    private OnRecyclerViewItemClickListener onitemlistener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        onitemlistener = listener;
    }

    ViewHolder viewHolder;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
         final View view =LayoutInflater.from( viewGroup.getContext()).inflate(R.layout.adapter_headerxrecyclerview,
                 viewGroup,false);
        viewHolder = new ViewHolder(view);
        // The adapter is registered as the row's listener only once, at creation. Recycled rows
        // keep that handler and depend on the tags being refreshed in each bind.
        view.setOnClickListener(  this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        VolleyManager.newInstance().ImageLoaderRequest(viewHolder.miVgoodpic,mRecomgoodses.get(i).getPicurl(),
                R.mipmap.groupbackground,
                0,250,250);
        viewHolder.mtVgoodscribe.setText(mRecomgoodses.get(i).getProductName());
        viewHolder.mtVgoodpice.setText("￥"+mRecomgoodses.get(i).getPrice());
        viewHolder.mtVoldgoodprice.setText("￥"+mRecomgoodses.get(i).getPrice_ago());
        viewHolder.mtVoldgoodprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);//中划线

         mposition = i;
        // Both tags are rewritten on every bind, so a recycled row reports the product it
        // currently shows.
        viewHolder.mtVgoodpice.setTag(mRecomgoodses.get(i).getProductDetailURL());
        viewHolder.mtVgoodscribe.setTag(mRecomgoodses.get(i).getProductID());

    }

    @Override
    public int getItemCount() {
        return mRecomgoodses.size();
    }

    public int getPosition(){
          return mposition;
     }

    @Override
    public void onClick(View v) {

        // Clicks are ignored until setOnItemClickListener supplies a listener.
        if (onitemlistener != null) {
            onitemlistener.onItemClick(v,((TextView)v.findViewById(R.id.tv_goodpice)).getTag().toString(),
                     ((TextView)v.findViewById(R.id.tv_gooddescribe)).getTag().toString());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_goodpic)
        ImageView miVgoodpic;
        @Bind(R.id.tv_gooddescribe)
        TextView mtVgoodscribe;
        @Bind(R.id.tv_goodpice)
        TextView mtVgoodpice;
        @Bind(R.id.tv_oldprice)
        TextView mtVoldgoodprice;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked item view, then the product detail URL, then the product id, the
         * last two as strings.
         */
        void onItemClick(View view, String url, String productid);

    }



}
