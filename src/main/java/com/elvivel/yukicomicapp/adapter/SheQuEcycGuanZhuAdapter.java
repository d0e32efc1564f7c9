/*
 * Feeds a RecyclerView with Tiezilist rows in the same way as SheQuEcycAdapter, using the same
 * adapter_she_qu_info layout, fields and tags, under its own holder and listener types. Each bind
 * fills avatar, name, time, title, text, three pictures, group name and counts. It then tags the
 * avatar with the user ID and the name view with the post ID. A click on a row reads those two
 * tags back and passes them, post ID first, to the OnRecyclerViewItemClickListener given to the
 * constructor. The list is the caller's own object, so its current contents drive getItemCount and
 * every bind.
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
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SheQuEcycGuanZhuAdapter extends RecyclerView.Adapter<SheQuEcycGuanZhuAdapter.GuanZhuViewHolder> {
    ArrayList<Tiezilist> tiezilists;
    /**
     * Unlike the listener field in SheQuEcycAdapter, this one is not private, so other code in the
     * package can replace it after construction.
     */
    OnRecyclerViewItemClickListener monRecyclerViewItemClickListener;
    public SheQuEcycGuanZhuAdapter(ArrayList<Tiezilist> datas,OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        tiezilists = datas;
        monRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
    @Override
    public GuanZhuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching: RecyclerView adds the row to parent itself, and passing
        // parent keeps the layout params of the row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_she_qu_info, parent, false);
        return new GuanZhuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuanZhuViewHolder holder, int position) {
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivShequUserPhotot,
                tiezilists.get(position).getUserAvatar(),R.mipmap.tubiao,R.mipmap.tubiao,80,80 );
        // The click listener reads these two tags back, so the user ID must stay on the avatar and
        // the post ID on the name view.
        holder.ivShequUserPhotot.setTag(tiezilists.get(position).getUserId());
        holder.tvShequUserName.setText(tiezilists.get(position).getUserName());
        holder.tvShequUserName.setTag(tiezilists.get(position).getTieziId());
        holder.tvTieziTime.setText(tiezilists.get(position).getUpdateTime());
        holder.tvTieziTitle.setText(tiezilists.get(position).getTieziTitle());
        holder.tvTieziContent.setText(tiezilists.get(position).getTieziDetail());
        // The same R.drawable.whit is passed for both drawable arguments of each of the three
        // picture requests.
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan01,
                tiezilists.get(position).getPic1(),R.drawable.whit,R.drawable.whit);
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan02,
                tiezilists.get(position).getPic2(),R.drawable.whit,R.drawable.whit);
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan03,
                tiezilists.get(position).getPic3(),R.drawable.whit,R.drawable.whit);
        holder.tvTieziType.setText(tiezilists.get(position).getGroupName());
        // Counts are prefixed with a space.
        holder.tvTieziYuedu.setText(" " + tiezilists.get(position).getClickCount());
        holder.tvTieziPinlun.setText(" " + tiezilists.get(position).getReplyCount());
    }

    @Override
    public int getItemCount() {
        return tiezilists.size();
    }

    public class GuanZhuViewHolder extends RecyclerView.ViewHolder {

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
        @Bind(R.id.iv_shangchuan01)
        NetworkImageView shangchuan01;
        @Bind(R.id.iv_shangchuan02)
        NetworkImageView shangchuan02;
        @Bind(R.id.iv_shangchuan03)
        NetworkImageView shangchuan03;

        public GuanZhuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a row tagged post 12 and user 7, this calls onItemClick("12", "7"); the
                    // order follows the interface, TieziId then UserId.
                    monRecyclerViewItemClickListener.onItemClick(((TextView)v.findViewById(R.id.tv_shequ_user_name)).getTag().toString(),
                            ((CircleImageView)v.findViewById(R.id.iv_shequ_user_photot)).getTag().toString());
                }
            });
        }
    }

    public interface OnRecyclerViewItemClickListener{
        public void onItemClick(String TieziId,String UserId);
    }

}
