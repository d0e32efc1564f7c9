/*
 * Lists community groups in a RecyclerView and lets the user join or leave each group from its
 * row. onBindViewHolder fills a row from its Grouplist entry and stores the group id as text in
 * the join button's tag. The button's click handler flips the entry's isshow flag, relabels the
 * button, and sends a join or leave request whose URL DatasUtils builds with the user id from
 * shared preferences. A tap elsewhere on a row opens XiaoZhuItemActivity with the group serialized
 * to JSON.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elvivel.yukicomicapp.Activity.XiaoZhuItemActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Grouplist;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

//小组adapter
public class XiaoZhuAdapter extends RecyclerView.Adapter<XiaoZhuAdapter.XiaoZhuViewHolder> {
    /**
     * Join state of the row last tapped, read from its group and flipped there on each click.
     */
    public boolean Btnflag;
    /**
     * Kept by reference, and the join button writes the toggled isshow state straight into these
     * entries, so rebinding a row shows the state the last tap left.
     */
    ArrayList<Grouplist> mgrouplists;
    public Context mcontext;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the most recently created
     * holder rather than to any particular row.
     */
    XiaoZhuViewHolder viewHolder ;
    SetBtnOnClickListener msetBtnOnClick;
    //构造器
    public XiaoZhuAdapter(ArrayList<Grouplist> grouplists , Context context){
        mgrouplists = grouplists;
        mcontext = context;
    }

    @Override
    public XiaoZhuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recyc_xiaozhu,viewGroup,false);
        viewHolder = new XiaoZhuViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(XiaoZhuViewHolder holder, final int position) {
        //加载图片
        VolleyManager.newInstance().ImageLoaderRequest(holder.ivXiaozhuTouxiang,mgrouplists.get(position).getLogoPic(),0,0);

        holder.tvXiaozhuTitle.setText(mgrouplists.get(position).getGroupName());
        holder.tvXiaozhuTitle.setTag(mgrouplists.get(position).getGroupId());
        holder.tvJingriNum.setText("今日:"+mgrouplists.get(position).getTiezicounttoday());
        holder.tvNumber.setText("(总共:" + mgrouplists.get(position).getTiezicountall() + ")");
        holder.tvXiaozhuContent.setText(mgrouplists.get(position).getGroupDetail());
        // The label is chosen from the entry's isshow flag on every bind, so a recycled button
        // never keeps the label of its previous row.
        if (mgrouplists.get(position).getIsshow()){
            holder.btnGuanzhu.setText("已加入");
        } else {
            holder.btnGuanzhu.setText("+加入");
        }
        // Concatenation stores the id as a String; the click handler reads it back with toString
        // and sends it as the group id of the request.
        holder.btnGuanzhu.setTag(""+mgrouplists.get(position).getGroupId());
    }

    @Override
    public int getItemCount() {
        return mgrouplists.size();
    }

    //成员内部类ViewHolder
    public class XiaoZhuViewHolder extends RecyclerView.ViewHolder{
        //ButterKnife
        @Bind(R.id.iv_xiaozhu_touxiang)
        ImageView ivXiaozhuTouxiang;
        @Bind(R.id.tv_xiaozhu_content)
        TextView tvXiaozhuContent;
        @Bind(R.id.tv_xiaozhu_title)
        TextView tvXiaozhuTitle;
        @Bind(R.id.tv_jingri_num)
        TextView tvJingriNum;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.btn_guanzhu)
        Button btnGuanzhu;
        public XiaoZhuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //关注按钮的点击事件
            btnGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked entry is taken at one less than the adapter position: a tap on
                    // the row at adapter position 3 reads and updates list element 2. Btnflag
                    // keeps the state from before the flip that the next line writes.
                    Btnflag = mgrouplists.get(getAdapterPosition() - 1).getIsshow();
                    mgrouplists.get(getAdapterPosition() - 1).setIsshow(!Btnflag);
                    // The toast shows the raw adapter position, not the list index used above.
                    Toast.makeText(mcontext,""+getAdapterPosition(),Toast.LENGTH_SHORT).show();
                    // A group that was joined is left: its label returns to "+加入" and the leave
                    // request is sent. Otherwise the label becomes "已加入" and the join request is
                    // sent. In both branches Btnflag is then set to the new state, matching the
                    // entry.
                    if (Btnflag){
                        ((Button)view).setText("+加入");
                        Btnflag=false;
                        //发送网络请求
                        AddorDelXiaoZhu("http://www.comicsite.example/data/delgur.action" , view.getTag().toString());

                    } else{
                        ((Button)view).setText("已加入");
                        Btnflag = true;
                        AddorDelXiaoZhu("http://www.comicsite.example/data/savegur.action",view.getTag().toString());
                    }
                }
            });
            //itemView的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Gson serializes the whole entry into the "Grouplist" extra, so the target
                    // activity receives JSON text rather than the object. The entry is picked by
                    // the same minus-one index as the join button.
                    intent.putExtra("Grouplist",(new Gson()).toJson(mgrouplists.get(getAdapterPosition()-1)));
                    //进行跳转
                    IntentUtils.startActivityWithIntent(intent,mcontext,XiaoZhuItemActivity.class);
                }
            });
        }

        /**
         * 加入或退出小组的请求
         * @param baserUrl
         * @param groudId
         */
        public void AddorDelXiaoZhu(String baserUrl , String groudId ) {
            // The request URL comes from DatasUtils.addshequXiaoZhu, given the base URL, the user
            // id read from shared preferences (with 0 passed as the last argument) and the group
            // id. The reply is parsed into RepliesResult and delivered to SuccessListener, or to
            // MyErrorListener on failure. The entry's flag and the button label were already
            // changed before this call, and neither listener changes them back.
            VolleyManager.newInstance().GsonGetRequest(mcontext, DatasUtils.addshequXiaoZhu(baserUrl,
                            String.valueOf(SharePrefencesUtils.get("userId", mcontext, 0)), groudId),
                    RepliesResult.class, new SuccessListener(), new MyErrorListener());
        }
        // 联网请求成功的方法
        private class SuccessListener implements com.android.volley.Response.Listener<RepliesResult> {
            @Override
            public void onResponse(RepliesResult response) {
                // Shows the state string from the reply's data as a toast; a reply without data
                // shows none.
                if (response.getData() != null) {
                    Toast.makeText(mcontext,response.getData().getState(),Toast.LENGTH_SHORT).show();
                }
            }
        }

        // 联网请求失败的方法的实现类
        private class MyErrorListener implements com.android.volley.Response.ErrorListener {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any Volley error, a prompt dialog shows the network-error string with an "I
                // KNOW" button; the row keeps the state that was set before the request.
                PromptDialogUtils.PromptDialog(mcontext, 4, mcontext.getResources().getString(R.string.prodialog_net_error),
                        "", "I KNOW");
            }
        }
    }
    //SetBtnOnClickListener
    public interface SetBtnOnClickListener{
        void SetBtnOnClickListener(View view , String groupId);
    }
}
