/*
 * Feeds a RecyclerView with flash-sale product rows from a list it keeps by reference, and reports
 * taps on each row's buy image to a listener the caller supplies. onCreateViewHolder inflates a
 * row and builds a holder, whose constructor binds the views and sets the click listener once.
 * onBindViewHolder then fills that holder for a position and stores the product's detail URL as
 * the image's tag. A tap reads that tag back, so the listener gets the URL from the holder's
 * latest bind.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.entity.XSQiangGouInfo.Miaoshalist;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

//现售抢购Adapter
public class XSQiangGouAdapter extends RecyclerView.Adapter<XSQiangGouAdapter.ViewHolderXSQianGou> {
    /**
     * Kept by reference, not copied, so the row count and bound data follow changes made to this
     * list by its owner once the adapter is notified.
     */
    ArrayList<Miaoshalist> mmiaoshalistArrayList;
    Context mcontext;
    setOnClickListener msetOnClickListener;
    //构造器
    public XSQiangGouAdapter(Context context, ArrayList<Miaoshalist> miaoshalistArrayList, setOnClickListener setOnClickListener){
        mmiaoshalistArrayList = miaoshalistArrayList;
        mcontext = context;
        msetOnClickListener = setOnClickListener;
    }

    @Override
    public ViewHolderXSQianGou onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recyc_xsqianggou,viewGroup,false);
        return new ViewHolderXSQianGou(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderXSQianGou holder, int position) {
        //加载图片
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivSptupian,mmiaoshalistArrayList.get(position).getPicurl(),0,0);
        //赋值
        holder.tvXsqianggoutitle.setText(mmiaoshalistArrayList.get(position).getProductName());
        // The discount label is the value DatasUtils.getZheKouPrice returns for the current price
        // and the previous price, followed by the 折 character.
        holder.tvZhekou.setText(DatasUtils.getZheKouPrice(mmiaoshalistArrayList.get(position).getPrice(),mmiaoshalistArrayList.get(position).getPrice_ago())+"折");
        // Concatenating with an empty string turns the price value into its text form before
        // setText.
        holder.tvNowprice.setText(""+mmiaoshalistArrayList.get(position).getPrice());
        holder.tvOldprice.setText(""+mmiaoshalistArrayList.get(position).getPrice_ago());
        // Applied on every bind because every row strikes through its old price, so a recycled
        // holder never needs the flag cleared.
        holder.tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag carries the URL to the click listener that was set once in the holder
        // constructor. It is rewritten on each bind because holders are reused for other
        // positions.
        holder.ivQuqianggou.setTag(mmiaoshalistArrayList.get(position).getProductDetailURL());
    }

    @Override
    public int getItemCount() {
        return mmiaoshalistArrayList.size();
    }

    //成员内部类ViewHolder
    class ViewHolderXSQianGou extends  RecyclerView.ViewHolder{
        //ButterKnife
        @Bind(R.id.iv_sptupian)
        ImageView ivSptupian;
        @Bind(R.id.tv_xsqianggoutitle)
        TextView tvXsqianggoutitle;
        @Bind(R.id.tv_zhekou)
        TextView tvZhekou;
        @Bind(R.id.tv_nowprice)
        TextView tvNowprice;
        @Bind(R.id.tv_oldprice)
        TextView tvOldprice;
        @Bind(R.id.linearLayout5)
        LinearLayout linearLayout5;
        @Bind(R.id.iv_quqianggou)
        ImageView ivQuqianggou;
        public ViewHolderXSQianGou(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ivQuqianggou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag written in onBindViewHolder; the cast expects that tag to be a
                    // String.
                    msetOnClickListener.setOnClick((String) v.getTag());
                }
            });

        }
    }

    //setOnClick
    public interface setOnClickListener{
        /**
         * Called with the detail URL of the product in the tapped row.
         */
        void setOnClick(String productDetailUrl);
    }
}
