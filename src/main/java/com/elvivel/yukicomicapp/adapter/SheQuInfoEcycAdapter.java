/*
 * Shows the replies of a post as RecyclerView rows: avatar, name, time, floor and text, plus up to
 * two nested replies and a count line. The adapter works on the caller's list directly. InsertItem
 * appends to that list and rebinds every row, and onBindViewHolder reads each row's reply from it
 * by position. A tap on a row hands that reply object back to the listener given at construction.
 */
package com.elvivel.yukicomicapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.TieziDetailReplies;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SheQuInfoEcycAdapter extends RecyclerView.Adapter<SheQuInfoEcycAdapter.SheQuInfoViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show here once the
     * adapter is notified.
     */
    ArrayList<TieziDetailReplies> mtieziDetailReplies;
    /**
     * Holds only the most recently created holder, not the row being bound or clicked.
     */
    SheQuInfoViewHolder sheQuInfoViewHolder;

    /**
     * Every row click calls this without a null check, so the constructor needs a non-null
     * listener.
     */
    private OnRecyclerViewItemClickListener monitemlistener = null;

    public SheQuInfoEcycAdapter(ArrayList<TieziDetailReplies> tieziDetailReplies,OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){

        mtieziDetailReplies = tieziDetailReplies;
        monitemlistener = onRecyclerViewItemClickListener;
    }

    @Override
    public SheQuInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_she_qu_info_item,parent,false);
        sheQuInfoViewHolder = new SheQuInfoViewHolder(view);
        return sheQuInfoViewHolder;
    }

    /**
     * Appends one reply at the end and refreshes all rows, not just the new one.
     */
    public void InsertItem(TieziDetailReplies tieziDetailReplies){

        mtieziDetailReplies.add(tieziDetailReplies);
        notifyDataSetChanged();
    }

    /**
     * Fills the row for one position; a floor value of 3 shows as 3F. Each nested-reply line reads
     * as user name, a colon, then the reply text.
     */
    @Override
    public void onBindViewHolder(SheQuInfoViewHolder holder, int position) {

        // 显示头像
        VolleyManager.newInstance().ImageLoaderRequest(holder.avatar,mtieziDetailReplies.get(position).getUserAvatar(),0,0,80,80);
        // 显示评论者的名字
        holder.replier.setText(mtieziDetailReplies.get(position).getUserName());
        // 显示评论时间
        holder.time.setText(mtieziDetailReplies.get(position).getCreateTime());
        // 显示楼层
        holder.whichFloor.setText(mtieziDetailReplies.get(position).getFloor()+"F");
        // 显示评论内容
        holder.tvReplierContent.setText(mtieziDetailReplies.get(position).getReplyDetail());

        // 显示评论中评论,如果有就显示,没有就隐藏掉
        // A recycled row may come with these hidden or filled by the reply it showed before.
        holder.tvReplier01.setVisibility(View.VISIBLE);
        holder.tvReplier02.setVisibility(View.VISIBLE);
        holder.tvReplierMore.setVisibility(View.VISIBLE);
        // A nested-reply count of five shows the first two replies and the text 更多5条评价, which
        // counts all five, not the three left over. A count of zero is the only case that hides
        // the three views.
        if (mtieziDetailReplies.get(position).getComicReplyReplies().size() == 1) {
            // 评论中评论 第一条
            holder.tvReplier01.setText(mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getUserName() + ":"
                    + mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getReplyDetail());
            // Cleared rather than hidden, so text left from a recycled row does not stay on
            // screen.
            holder.tvReplier02.setText("");
            holder.tvReplierMore.setText("");
        } else if (mtieziDetailReplies.get(position).getComicReplyReplies().size() == 2) {
            // 评论中评论 第一条
            holder.tvReplier01.setText(mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getUserName() + ":"
                    + mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getReplyDetail());
            // 评论中评论 第二条
            holder.tvReplier02.setText(mtieziDetailReplies.get(position).getComicReplyReplies().get(1).getUserName() + ":"
                    + mtieziDetailReplies.get(position).getComicReplyReplies().get(1).getReplyDetail());
            holder.tvReplierMore.setText("");
        } else if (mtieziDetailReplies.get(position).getComicReplyReplies().size() >= 3) {
            // 评论中评论 第一条
            holder.tvReplier01.setText(mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getUserName() + ":"
                    + mtieziDetailReplies.get(position).getComicReplyReplies().get(0).getReplyDetail());
            // 评论中评论 第二条
            holder.tvReplier02.setText(mtieziDetailReplies.get(position).getComicReplyReplies().get(1).getUserName() + ":"
                    + mtieziDetailReplies.get(position).getComicReplyReplies().get(1).getReplyDetail());
            // 评论中评论的 更多
            holder.tvReplierMore.setText("更多" + mtieziDetailReplies.get(position).getComicReplyReplies().size() + "条评价");
        } else if (mtieziDetailReplies.get(position).getComicReplyReplies().size() == 0) {
            // 隐藏前三条的控件
            holder.tvReplier01.setVisibility(View.GONE);
            holder.tvReplier02.setVisibility(View.GONE);
            holder.tvReplierMore.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mtieziDetailReplies.size();
    }

    /**
     * Returns the RecyclerView default, so this adapter gives no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The click listener is attached once per holder and reads the current adapter position at
     * click time, so it stays right after the row is rebound.
     */
    public class SheQuInfoViewHolder extends RecyclerView.ViewHolder{



        @Bind(R.id.avatar)
        CircleImageView avatar;      // 评论者的头像
        @Bind(R.id.replier)
        TextView replier;            // 评论者的名字
        @Bind(R.id.time)
        TextView time;               // 评论时间
        @Bind(R.id.which_floor)
        TextView whichFloor;         // 楼层
        @Bind(R.id.tv_replier_content)
        TextView tvReplierContent;   // 评论内容
        @Bind(R.id.tv_replier_01)
        TextView tvReplier01;        // 评论中的评论 第一条
        @Bind(R.id.tv_replier_02)
        TextView tvReplier02;        // 评论中的评论 第二条
        @Bind(R.id.tv_replier_more)
        TextView tvReplierMore;      // 评论中的评论 更多的

        public SheQuInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list sits in an XRecyclerView whose position 0 is its refresh header, so
                    // a reply's index is one less than its row's adapter position.
                    monitemlistener.onItemClick(mtieziDetailReplies.get(getAdapterPosition()-1));
                }
            });
        }
    }

      /**
       * Receives the tapped reply object itself, not its position.
       */
      public  interface OnRecyclerViewItemClickListener{
            void onItemClick(TieziDetailReplies tieziDetailReplies);
    }
}
