/*
 * Shows one reply to a post as the header of a list of its sub-replies and lets the user post a
 * sub-reply. onCreate reads the reply as JSON and the post id from the intent, binds the inflated
 * header through HeaderViewHolder, then GetRecycDatas fills the header and attaches the adapter.
 * The comment field's text and tag are shared state: tapping a name prefills "@" and puts a user
 * id in the tag, and the send branch of onClick picks its endpoint from that prefix. After a
 * successful send the sub-reply list is fetched again and its last entry appended.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.InputUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuInfoItemInfoRecycAdapter;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.entity.TieziDetailReplies;
import com.elvivel.yukicomicapp.entity.TiezirepInfoDataResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SheQuInfoItemInfoActivity extends BaseActivity {
    /**
     * Tag put on every request this screen sends, so onDestroy can cancel them all at once.
     */
    private static final String TAG = "SheQuInfoItemInfoActivity";
    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_dingdantitle)
    TextView tvDingdantitle;
    @Bind(R.id.tv_jubao)
    TextView tvJubao;
    @Bind(R.id.layout_frame)
    RelativeLayout layoutFrame;
    @Bind(R.id.recyc_she_qu_item_info)
    XRecyclerView recycSheQuInfo;
    @Bind(R.id.comment)
    EditText comment;
    /**
     * Reply parsed from the intent in onCreate; it feeds the header, the title and the adapter,
     * and its id is the target of plain sub-replies.
     */
    TieziDetailReplies tieziDetailReplies;
    SheQuInfoItemInfoRecycAdapter mAdapter;
    /**
     * Copy of the reply's id, sent as the query value when the sub-reply list is fetched again
     * after a post.
     */
    int repliesId;
    /**
     * Post id from the "tieziid" extra; it is parsed to an int only when the report view is
     * tapped.
     */
    String mtieziId;
    HeaderViewHolder viewHolder;
    /**
     * Inflated with no parent so that XRecyclerView can host it through addHeaderView.
     */
    View header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_qu_info_item_info);
        // Must run before GetRecycDatas, which writes to tvDingdantitle and recycSheQuInfo.
        ButterKnife.bind(this);
        mtieziId = getIntent().getStringExtra("tieziid");
        header = LayoutInflater.from(this).inflate(R.layout.adapter_sqi_itemi_header, null, false);
        // The holder is built before tieziDetailReplies is parsed; its click listener reads that
        // field only when tapped, by which time onCreate has set it.
        viewHolder = new HeaderViewHolder(header);
        Intent intent = getIntent();
        // 这个intent携带的数据
        String TieziDetailRepliesJson = intent.getStringExtra("TieziDetailReplies");
        Gson gson = new Gson();
        //Json转对象
        tieziDetailReplies = gson.fromJson(TieziDetailRepliesJson, TieziDetailReplies.class);
        repliesId = tieziDetailReplies.getId();

        GetRecycDatas();
    }


    //得到Recycle的数据
    public void GetRecycDatas() {
        // Fills the header with the reply's avatar, author, time and text; the author's view also
        // keeps the reply id as its tag.
        VolleyManager.newInstance().ImageLoaderRequest(viewHolder.avatar, tieziDetailReplies.getUserAvatar(), 0, 0, 100, 100);
        viewHolder.replier.setText(tieziDetailReplies.getUserName());
        viewHolder.replier.setTag(tieziDetailReplies.getId());
        viewHolder.time.setText(tieziDetailReplies.getCreateTime());
        viewHolder.tvReplierContent.setText(tieziDetailReplies.getReplyDetail());
        // Title is the reply's floor followed by "F", e.g. floor 3 shows "3F".
        tvDingdantitle.setText(tieziDetailReplies.getFloor() + "F");
        // The adapter gets the whole reply plus the listener that prefills an @-mention when an
        // item is chosen.
        mAdapter = new SheQuInfoItemInfoRecycAdapter(tieziDetailReplies, onLongItemOnclickLintener);
        XRcyclerViewConfigUtils.XRcyclerViewConFigListViewNoRefresh(this, recycSheQuInfo);
        recycSheQuInfo.setRefreshing(false);
        // The reply is added as a header row so it sits above its sub-replies in the same
        // scrolling list.
        recycSheQuInfo.addHeaderView(header);
        recycSheQuInfo.setAdapter(mAdapter);

    }


    /**
     * One handler for all four clickable ids; the binder routes each view's click here and the
     * switch picks the action by id.
     */
    @OnClick({R.id.linlayout_back, R.id.tv_jubao, R.id.send, R.id.layout_frame})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                this.finish();
                break;
            case R.id.tv_jubao:
                // The report popup needs the post id as an int and is shown at the bottom centre
                // of the list.
                SheQuInfoJuBaoWindows sheQuInfoJuBaoWindows = new SheQuInfoJuBaoWindows(this, Integer.parseInt(mtieziId));
                sheQuInfoJuBaoWindows.showAtLocation((View) findViewById(R.id.recyc_she_qu_item_info),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.send:
                // Empty input sends nothing and only shows a toast; whitespace-only text is not
                // empty and is sent.
                if (comment.getText().toString().isEmpty()) {
                    Toast.makeText(this, "当前的数据不能为空" + comment.getText(), Toast.LENGTH_SHORT).show();

                } else {
                    // A leading "@" means a name was tapped, which put that user's id in the
                    // comment tag, so this branch sends to the second endpoint with the tag
                    // instead of the reply id. E.g. tapping "Ann" with id 7 gives text "@Ann " and
                    // tag "7", so "7" goes first, then the stored userId (0 is passed as its
                    // default) and the text.
                    if (comment.getText().toString().startsWith("@")) {
                        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.sendXiaoXi("http://www.mangahub.example/data/addtzreplyreply2.action",
                                String.valueOf(comment.getTag()), String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoItemInfoActivity.this, 0)), comment.getText().toString()), RepliesResult.class, new Response.Listener<
                                RepliesResult>() {
                            @Override
                            public void onResponse(RepliesResult response) {
                                // The post returns only a RepliesResult, so the full sub-reply
                                // list for repliesId is fetched again and its last entry is taken
                                // as the new one; with five entries, get(4) is appended.
                                VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getRepicInfo("http://www.mangahub.example/data/findreplyreplylistbyrid.action", String.valueOf(repliesId)), TiezirepInfoDataResult.class, new Response.Listener<
                                        TiezirepInfoDataResult
                                        >() {
                                    @Override
                                    public void onResponse(TiezirepInfoDataResult tiezirepInfoData) {
                                        PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 3, getResources().getString(R.string.prodialog_send_success), "", "I KNOW");
                                        int size = tiezirepInfoData.getData().getTiezirreplylist().size();
                                        mAdapter.UpDateItem(tiezirepInfoData.getData().getTiezirreplylist().get(size - 1));
                                        // On success the input is cleared and the keyboard hidden,
                                        // ready for another reply.
                                        comment.setText("");
                                        InputUtils.popSoftkeyboard(comment, SheQuInfoItemInfoActivity.this, false);
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

                                    }
                                });
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed post shows the same network-error dialog as a failed
                                // refetch.
                                PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
                            }
                        });
                    } else {
                        // Plain reply: the target is the reply's own id, the same value kept in
                        // repliesId.
                        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.sendXiaoXi("http://www.mangahub.example/data/addtzreplyreply.action",
                                String.valueOf(tieziDetailReplies.getId()), String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoItemInfoActivity.this, 0)), comment.getText().toString()), RepliesResult.class, new Response.Listener<
                                RepliesResult>() {
                            @Override
                            public void onResponse(RepliesResult response) {
                                // Same refetch-and-append step as in the @ branch.
                                VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getRepicInfo("http://www.mangahub.example/data/findreplyreplylistbyrid.action", String.valueOf(repliesId)), TiezirepInfoDataResult.class, new Response.Listener<
                                        TiezirepInfoDataResult
                                        >() {
                                    @Override
                                    public void onResponse(TiezirepInfoDataResult tiezirepInfoData) {
                                        PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 3, getResources().getString(R.string.prodialog_send_success), "", "I KNOW");
                                        int size = tiezirepInfoData.getData().getTiezirreplylist().size();
                                        mAdapter.UpDateItem(tiezirepInfoData.getData().getTiezirreplylist().get(size - 1));
                                        comment.setText("");
                                        InputUtils.popSoftkeyboard(comment, SheQuInfoItemInfoActivity.this, false);
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

                                    }
                                });
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                PromptDialogUtils.PromptDialog(SheQuInfoItemInfoActivity.this, 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled under TAG before the views are unbound, since every response
        // handler here writes to those views.
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);

    }

    SheQuInfoItemInfoRecycAdapter.SetOngItemOnclickLintener onLongItemOnclickLintener = new SheQuInfoItemInfoRecycAdapter.SetOngItemOnclickLintener() {
        @Override
        public void ItemOnClickListener(String userId, String userName) {
            Toast.makeText(SheQuInfoItemInfoActivity.this, userId + userName, Toast.LENGTH_SHORT).show();
            comment.setText("@" + userName + " ");
            comment.setTag(userId);
            InputUtils.popSoftkeyboard(comment, SheQuInfoItemInfoActivity.this, true);
        }
    };


    /**
     * Non-static so that the replier click handler can reach the activity's comment field and
     * reply.
     */
    public class HeaderViewHolder {
        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.replier)
        TextView replier;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.which_floor)
        TextView whichFloor;
        @Bind(R.id.tv_replier_content)
        TextView tvReplierContent;
        @Bind(R.id.content)
        LinearLayout content;

        HeaderViewHolder(final View itemview) {
            ButterKnife.bind(this, itemview);
            replier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the header author sets just "@" with no name, but the author's user
                    // id goes into the tag, so sending still takes the @ branch.
                    comment.setText("@");
                    comment.setTag(tieziDetailReplies.getUserId());
                    InputUtils.popSoftkeyboard(comment, SheQuInfoItemInfoActivity.this, true);
                }
            });
        }
    }
}
