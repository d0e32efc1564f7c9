/*
 * Shows news items in a RecyclerView and passes the tapped item's id, with a bundle of its detail
 * fields, to a listener the caller supplies. onBindViewHolder fills the image, title, abstract and
 * click count from the list. The click handler, set once in each holder's constructor, builds an
 * ItemDatas from the entry at one less than the adapter position and hands it on together with
 * that entry's info id.
 */
package com.elvivel.yukicomicapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.ItemDatas;
import com.elvivel.yukicomicapp.entity.ZiXunInfoList;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

//资讯adapter
public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ZiXunViewHolder> {
    ArrayList<ZiXunInfoList> mziXunInfoLists;
    /**
     * A shared field that is rebuilt on each row tap; it always holds the ItemDatas from the
     * latest tap, which is also the one passed to the listener.
     */
    ItemDatas itemDatas;
    setViewOnClickListener msetViewOnClickListener;
    //构造器
    public  ZiXunAdapter(ArrayList<ZiXunInfoList> ziXunInfoLists, setViewOnClickListener setViewOnClickListener){
        mziXunInfoLists = ziXunInfoLists;
        msetViewOnClickListener = setViewOnClickListener;
    }
    @Override
    public ZiXunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zi_xun,parent,false);
        return new ZiXunViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZiXunViewHolder holder, int position) {
        //加载网图
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.ivZixun,mziXunInfoLists.get(position).getInfoPic(),0,0);
        holder.tvZixunTitle.setText(mziXunInfoLists.get(position).getInfoTitle());
        holder.tvZixunContent.setText(mziXunInfoLists.get(position).getInfoabs());
        // Concatenating with an empty string turns the click count into text before setText.
        holder.tvZixunNumber.setText(mziXunInfoLists.get(position).getClickNum()+"");
    }

    @Override
    public int getItemCount() {
        return mziXunInfoLists.size();
    }

    //成员内部类ViewHolder
    public class ZiXunViewHolder extends RecyclerView.ViewHolder{
        //ButterKnife
        @Bind(R.id.iv_zixun)
        NetworkImageView ivZixun;
        @Bind(R.id.tv_zixun_title)
        TextView tvZixunTitle;
        @Bind(R.id.tv_zixun_content)
        TextView tvZixunContent;
        @Bind(R.id.tv_zixun_number)
        TextView tvZixunNumber;
        public ZiXunViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //recycleView的itemView的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry index is the adapter position minus one, so a tap on the row at
                    // adapter position 1 builds from list element 0. The fields are passed in the
                    // order description, picture, comment URL, title, abstract.
                    itemDatas = new ItemDatas(mziXunInfoLists.get(getAdapterPosition()-1).getInfoDesc(),
                            mziXunInfoLists.get(getAdapterPosition()-1).getInfoPic(),
                            mziXunInfoLists.get(getAdapterPosition()-1).getCommentUrl(),
                            mziXunInfoLists.get(getAdapterPosition()-1).getInfoTitle(),
                            mziXunInfoLists.get(getAdapterPosition()-1).getInfoabs());
                    // The listener receives the info id from the same entry that the ItemDatas was
                    // built from.
                    msetViewOnClickListener.OnClickListener(mziXunInfoLists.get(getAdapterPosition()-1).getInfoId(),itemDatas);
                }
            });

        }
    }
    //setViewOnClickListener
    public interface setViewOnClickListener{
        /**
         * Receives the tapped entry's info id and the ItemDatas built from that entry.
         */
        void OnClickListener(int infoId , ItemDatas itemDatas);
    }
}
