/*
 * Shows Tiezilist entries as RecyclerView rows inflated from adapter_she_qu_info. onBindViewHolder
 * fills a row with the poster's avatar, name, time, title, text, group name, click and reply
 * counts, and three pictures. It stores the user ID on the avatar and the post ID on the name view
 * as tags. The click listener, set once per holder, reads those two tags back and passes them to
 * the OnRecyclerViewItemClickListener from the constructor. The adapter keeps the caller's list,
 * so row count and contents reflect that list when read.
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

import com.android.volley.toolbox.NetworkImageView;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SheQuEcycAdapter extends RecyclerView.Adapter<SheQuEcycAdapter.ReMenViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and in later binds.
     */
    ArrayList<Tiezilist> tiezilists;
    private OnRecyclerViewItemClickListener monitemlistener = null;
    public SheQuEcycAdapter(ArrayList<Tiezilist> datas,OnRecyclerViewItemClickListener onitemlistener) {
        tiezilists = datas;
        monitemlistener = onitemlistener;
    }
    @Override
    public ReMenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_she_qu_info, parent, false);
        return new ReMenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReMenViewHolder holder, int position) {
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivShequUserPhotot,
                tiezilists.get(position).getUserAvatar(),R.mipmap.tubiao,R.mipmap.tubiao,80,80 );
        // The avatar's tag carries the user ID and the name's tag the post ID. The click listener
        // in ReMenViewHolder depends on exactly these two views holding these two values.
        holder.ivShequUserPhotot.setTag(tiezilists.get(position).getUserId());
        holder.tvShequUserName.setText(tiezilists.get(position).getUserName());
        holder.tvShequUserName.setTag(tiezilists.get(position).getTieziId());
        holder.tvTieziTime.setText(tiezilists.get(position).getUpdateTime());
        holder.tvTieziTitle.setText(tiezilists.get(position).getTieziTitle());
        holder.tvTieziContent.setText(tiezilists.get(position).getTieziDetail());
        // Each of the three picture slots gets its own URL from getPic1, getPic2 and getPic3, with
        // R.drawable.whit passed for both drawable arguments.
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan01,
                tiezilists.get(position).getPic1(),R.drawable.whit,R.drawable.whit);
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan02,
                tiezilists.get(position).getPic2(),R.drawable.whit,R.drawable.whit);
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan03,
                tiezilists.get(position).getPic3(),R.drawable.whit,R.drawable.whit);
        holder.tvTieziType.setText(tiezilists.get(position).getGroupName());
        // The leading space separates the count from whatever sits before it in the layout.
        holder.tvTieziYuedu.setText(" " + tiezilists.get(position).getClickCount());
        holder.tvTieziPinlun.setText(" " + tiezilists.get(position).getReplyCount());
    }

    @Override
    public int getItemCount(){
        return tiezilists.size();
    }

    public class ReMenViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_shequ_user_photot)
        CircleImageView ivShequUserPhotot;
        @Bind(R.id.tv_shequ_user_name)
        TextView tvShequUserName;
        @Bind(R.id.tv_tiezi_title)
        TextView tvTieziTitle;
        @Bind(R.id.tv_tiezi_content)
        TextView tvTieziContent;
        @Bind(R.id.tv_tiezi_datatime)
        TextView tvTieziTime;
        @Bind(R.id.tv_tiezi_type)
        TextView tvTieziType;
        @Bind(R.id.tv_tiezi_yuedu)
        TextView tvTieziYuedu;
        @Bind(R.id.tv_tiezi_pinlun)
        TextView tvTieziPinlun;
        ImageView ivTieziImagethrid;
        @Bind(R.id.iv_shangchuan01)
        NetworkImageView shangchuan01;
        @Bind(R.id.iv_shangchuan02)
        NetworkImageView shangchuan02;
        @Bind(R.id.iv_shangchuan03)
        NetworkImageView shangchuan03;

        public ReMenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name view's tag goes first as TieziId and the avatar's tag second as
                    // UserId; with a post ID of 12 and a user ID of 7, the listener gets ("12",
                    // "7"). Because the tags are reset on each bind, the values always belong to
                    // the row currently shown.
                    monitemlistener.onItemClick(((TextView)v.findViewById(R.id.tv_shequ_user_name)).getTag().toString(),
                            ((CircleImageView)v.findViewById(R.id.iv_shequ_user_photot)).getTag().toString());
                }
            });
        }
    }

    public interface OnRecyclerViewItemClickListener{
        /**
         * Both arguments arrive as strings made by calling toString on the view tags.
         */
        public void onItemClick(String TieziId,String UserId);
    }
}
