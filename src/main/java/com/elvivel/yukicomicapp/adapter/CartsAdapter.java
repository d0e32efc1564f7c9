/*
 * Fills cart rows in a RecyclerView from a list of Cart entries. Each row shows the product
 * picture, loaded through VolleyManager, plus the name, style, price and count. The public list is
 * the one the constructor's caller passed in. removeItem shrinks that list and animates out just
 * the one row.
 */
package com.elvivel.yukicomicapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.Cart;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class CartsAdapter extends RecyclerView.Adapter<CartsAdapter.CartsViewHolder> {

     public ArrayList<Cart> mcartsList;

    public CartsAdapter(ArrayList<Cart> datas) {
        mcartsList = datas;
    }

    @Override
    public CartsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CartsViewHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.adapter_cartsinfo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CartsViewHolder viewHolder, int i) {
        // A new image request is issued on every bind, including when a recycled holder is reused
        // for a different cart entry.
        VolleyManager.newInstance().ImageLoaderRequest(viewHolder.ivGoodsImage, mcartsList.get(i).getPicUrl(), 0, 0, 120, 120);
        viewHolder.tvCartGoodstitle.setText(mcartsList.get(i).getGoodName());
        viewHolder.tvCartGoodstype.setText(mcartsList.get(i).getGoodStyle());
        // Set with the layout's prefix each time, so a recycled holder shows only this item.
        viewHolder.tvCartGoodsprice.setText("￥" + mcartsList.get(i).getPrice());
        // The count is shown with an x prefix, so a count of 3 reads x3.
        viewHolder.tvCartGoodscount.setText("x" + mcartsList.get(i).getGoodCount());
    }

    public void removeItem(int position) {
        mcartsList.remove(position);
        // The list must already be shorter when notifyItemRemoved runs, so the removal comes
        // first; later rows then shift up with an animation instead of a full rebind.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mcartsList.size();
    }


    public class CartsViewHolder extends RecyclerView.ViewHolder  {
        @Bind(R.id.iv_goods_image)
        ImageView ivGoodsImage;
        @Bind(R.id.tv_cart_goodstitle)
        TextView tvCartGoodstitle;
        @Bind(R.id.tv_cart_goodstype)
        TextView tvCartGoodstype;
        @Bind(R.id.tv_cart_goodsprice)
        TextView tvCartGoodsprice;
        @Bind(R.id.tv_cart_goodscount)
        TextView tvCartGoodscount;

        public CartsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Defers to RecyclerView.Adapter's default, which returns NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
