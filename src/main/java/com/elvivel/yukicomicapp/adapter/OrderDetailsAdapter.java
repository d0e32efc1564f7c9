/*
 * A ListView adapter that shows Cart entries as order lines with picture, name, price and count.
 * Rows are recycled through the convertView and tag pattern. A new row is inflated once and its
 * ViewHolder is stored as the row's tag. Later calls reuse that holder and only reset the texts
 * and the image.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.Cart;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class OrderDetailsAdapter extends BaseAdapter {
    private ArrayList<Cart> mallGoodOrderDetailses;
    public Context mcontext;

    public OrderDetailsAdapter(ArrayList<Cart> allGoodOrderDetailses, Context context) {
        this.mallGoodOrderDetailses = allGoodOrderDetailses;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return mallGoodOrderDetailses.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry at the given position; the list lookup throws for an index outside the
        // list.
        return mallGoodOrderDetailses.get(position) != null ? mallGoodOrderDetailses.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change whenever entries
        // move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means there is no row to reuse. A new row is inflated with the parent
        // supplying layout parameters but is not attached, because the AdapterView adds it itself.
        if (convertView==null){
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.listview_adapter_order, parent ,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            // A reused row already carries its holder as the tag, so the child views are not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        Log.i("TAG","GoodOrderDetailse:"+mallGoodOrderDetailses.get(position).getGoodName());
        holder.tvListviewTitle.setText(mallGoodOrderDetailses.get(position).getGoodName());
        holder.tvListviewMoney.setText("￥"+mallGoodOrderDetailses.get(position).getPrice());
        holder.tvListviewNumber.setText("x"+mallGoodOrderDetailses.get(position).getGoodCount());
        // Every call starts a new image load into the holder's image view, and recycled rows are
        // included.
        VolleyManager.newInstance().ImageLoaderRequest(holder.RatioImageView, mallGoodOrderDetailses.get(position).getPicUrl(), 0, 0);

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.RatioImageView)
        ImageView RatioImageView;
        @Bind(R.id.tv_listview_title)
        TextView tvListviewTitle;
        @Bind(R.id.tv_listview_money)
        TextView tvListviewMoney;
        @Bind(R.id.tv_listview_number)
        TextView tvListviewNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
