/*
 * Lists Tiezilist entries using the same row layout and the same click contract as the XiaoZhu
 * adapter. Holders are created from adapter_she_qu_info and bound to their views once.
 * onBindViewHolder copies the entry at position into the row and leaves the entry id on the name
 * view and the user id on the avatar as tags. A tap then hands those two tag strings to the
 * listener given at construction.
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

public class SheQuEcycZuiXinAdapter extends RecyclerView.Adapter<SheQuEcycZuiXinAdapter.ZuiXinViewHolder> {

    /**
     * Not copied, so the adapter shows whatever the caller's list currently holds. A null list
     * fails at the first getItemCount.
     */
    ArrayList<Tiezilist> tiezilists;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String TieziId, String UserId);
    }

    /**
     * Shared by all holders through the inner class. A null listener only surfaces as a failure on
     * the first tap.
     */
    OnRecyclerViewItemClickListener monRecyclerViewItemClickListener;

    public SheQuEcycZuiXinAdapter(ArrayList<Tiezilist> datas,OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.tiezilists = datas;
        monRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public ZuiXinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_she_qu_info, parent, false);
        return new ZuiXinViewHolder(view);
    }

    /**
     * Writes all eleven views on every call, which keeps recycled holders from showing an earlier
     * entry. This avatar call omits the two trailing 80 arguments that the XiaoZhu adapter passes.
     * The read and reply counts get a leading space, so a count of 5 is shown as " 5".
     */
    @Override
    public void onBindViewHolder(ZuiXinViewHolder holder, int position) {
        //更新用户头像
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivShequUserPhotot, tiezilists.get(position).getUserAvatar(), R.mipmap.tubiao, R.mipmap.tubiao);
        //设置用户id
        holder.ivShequUserPhotot.setTag(tiezilists.get(position).getUserId());
        //设置用户名字
        holder.tvShequUserName.setText(tiezilists.get(position).getUserName());
        //设置贴子id
        holder.tvShequUserName.setTag(tiezilists.get(position).getTieziId());
        //设置时间
        holder.tvTieziTime.setText(tiezilists.get(position).getUpdateTime());
        //设置标题
        holder.tvTieziTitle.setText(tiezilists.get(position).getTieziTitle());
        //设置内容
        holder.tvTieziContent.setText(tiezilists.get(position).getTieziDetail());
        //设置图片
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan01, tiezilists.get(position).getPic1(), R.drawable.whit,
                R.drawable.whit);
        // Each picture slot gets its own request with the same drawable in both trailing
        // arguments. Pic1, Pic2 and Pic3 map one-to-one onto the three views.
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan02, tiezilists.get(position).getPic2(), R.drawable.whit,
                R.drawable.whit);
        VolleyManager.newInstance().SetNetWorkImageViewResquest(holder.shangchuan03, tiezilists.get(position).getPic3(), R.drawable.whit,
                R.drawable.whit);
        //设置贴子种类
        holder.tvTieziType.setText(tiezilists.get(position).getGroupName());
        //设置阅读
        holder.tvTieziYuedu.setText(" " + tiezilists.get(position).getClickCount());
        //设置评论
        holder.tvTieziPinlun.setText(" " + tiezilists.get(position).getReplyCount());


    }

    @Override
    public int getItemCount() {
        return tiezilists.size();
    }

    /**
     * An inner class, so the listener below can read monRecyclerViewItemClickListener from the
     * adapter.
     */
    public class ZuiXinViewHolder extends RecyclerView.ViewHolder {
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

        public ZuiXinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set up once in the constructor. The tags are read at click time, so the reported ids
            // follow whichever position was bound last. The name view's tag goes first as the
            // entry id, and the avatar's goes second as the user id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monRecyclerViewItemClickListener.
                            onItemClick(((TextView) v.findViewById(R.id.tv_shequ_user_name)).getTag().toString(),
                                    ((CircleImageView) v.findViewById(R.id.iv_shequ_user_photot)).getTag().toString());
                }
            });
        }
    }

}
