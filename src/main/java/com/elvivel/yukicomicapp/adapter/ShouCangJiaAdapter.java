/*
 * Shows a list of collection entries as rows of picture, name and price, reading each row's entry
 * by position. The adapter is declared over plain RecyclerView.ViewHolder, so onBindViewHolder
 * casts each holder back to the row holder that onCreateViewHolder creates. removeItem deletes
 * from the shared list and tells RecyclerView which row went away.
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
import com.elvivel.yukicomicapp.entity.Collections;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class ShouCangJiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and held by reference, so outside code can change it directly and must then notify
     * the adapter.
     */
    public ArrayList<Collections> mCollectionList;

    public ShouCangJiaAdapter(ArrayList<Collections> collectionsesList) {
        mCollectionList = collectionsesList;
    }

    // View 的复用机制:
    // 当需要显示条目的时候，回回调 Adapter 的 oncreateViewHolder 方法来创建 View
    // 创建的时候会创建一定数量的 View,创建完毕后，回缓存到一个 池子里面
    // 创建完成的 View 会进入 onBindViewHolder(ViewHolder,position) 方法中用来展示当前 条目 的位置
    // 而参数二 position 会作为索引，让 View 去知道自己需要显示的内容

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recyclerview_shoucangjia, parent, false);
        return new ShouCangJiaHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every view type.
        ShouCangJiaHolder shouCangJiaHolder = (ShouCangJiaHolder) holder;

        // 设置图片
        VolleyManager.newInstance().ImageLoaderRequest(shouCangJiaHolder.ivTupian, mCollectionList.get(position).getPicUrl(),0,0);
        // 设置标题
        shouCangJiaHolder.tvShoucangTitle.setText(mCollectionList.get(position).getCollName());
        // 设置价格
        shouCangJiaHolder.tvShoucangMoney.setText("" + mCollectionList.get(position).getPrice());

    }

    /**
     * removeitem is one greater than the list index: removeItem(3) deletes list element 2 and
     * reports row 3 as removed.
     */
    public void  removeItem(int removeitem){

        mCollectionList.remove(removeitem-1);

        // remove 之后 集合中缺少了一个数据
        // 所以当前数据的下标向前移动了
        notifyItemRemoved(removeitem);
    }

    @Override
    public int getItemCount() {
        return mCollectionList.size();
    }

    class ShouCangJiaHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_tupian)
        ImageView ivTupian;

        @Bind(R.id.tv_shoucangtitle)
        TextView tvShoucangTitle;

        @Bind(R.id.tv_shoucangmoney)
        TextView tvShoucangMoney;

        public ShouCangJiaHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
