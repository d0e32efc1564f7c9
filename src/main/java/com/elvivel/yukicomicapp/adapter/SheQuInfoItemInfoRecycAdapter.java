/*
 * Lists the nested replies under one reply, each as the replier's name and the reply text, and
 * reports taps on a name. The constructor copies the reply's nested list into the adapter's own
 * list, so UpDateItem grows only that copy. Each bound name view carries the replier's user id as
 * its tag. The click handler reads the tag and the text back to call the listener.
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
import com.elvivel.yukicomicapp.entity.TieziReplyReplies;

import java.util.ArrayList;

public class SheQuInfoItemInfoRecycAdapter extends RecyclerView.Adapter<SheQuInfoItemInfoRecycAdapter.ItemInfoViewHolder> {

    /**
     * Created here so the constructor's addAll has a list to fill.
     */
    ArrayList<TieziReplyReplies> mtieziReplyRepliesList = new ArrayList<>();

    TieziDetailReplies mtieziDetailReplies;

    SetOngItemOnclickLintener monLongItemOnclickLintener = null;

    public SheQuInfoItemInfoRecycAdapter(TieziDetailReplies tieziDetailReplies,SetOngItemOnclickLintener onItemOnclickLintener){

        mtieziDetailReplies = tieziDetailReplies;

        this.mtieziReplyRepliesList.addAll(tieziDetailReplies.getComicReplyReplies());

        monLongItemOnclickLintener = onItemOnclickLintener;
    }

    @Override
    public ItemInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sqi_itemi_content,parent,false);
        return new ItemInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemInfoViewHolder holder, int position) {

        holder.tvHuifzhe.setText(mtieziReplyRepliesList.get(position).getUserName());
        // The name click handler reads this tag back, so a row's id is ready for a click only
        // after it has been bound.
        holder.tvHuifzhe.setTag(mtieziReplyRepliesList.get(position).getUserId());
        // The replied-user value and the reply text are joined with nothing between them.
        holder.tvHuifucontent.setText(mtieziReplyRepliesList.get(position).getRepliedUser()+mtieziReplyRepliesList.get(position).getReplyDetail());
    }

    @Override
    public int getItemCount() {
        return mtieziReplyRepliesList.size();
    }

    /**
     * Appends to the adapter's copy only and rebinds every row.
     */
    public void UpDateItem(TieziReplyReplies mtieziReplyReplies){
        this.mtieziReplyRepliesList.add(mtieziReplyReplies);
        notifyDataSetChanged();
    }

    class ItemInfoViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_huifzhe)
        TextView tvHuifzhe;
        @Bind(R.id.tv_huifucontent)
        TextView tvHuifucontent;
        public ItemInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


            // 对回复者的名字添加点击事件
            tvHuifzhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tag and text come from this holder's latest bind, so a recycled row reports
                    // the user it shows now.
                    monLongItemOnclickLintener.ItemOnClickListener(tvHuifzhe.getTag().toString(),tvHuifzhe.getText().toString());
                }
            });
        }
    }

    public interface SetOngItemOnclickLintener{
        void ItemOnClickListener(String replierID,String replier);
    }
}
