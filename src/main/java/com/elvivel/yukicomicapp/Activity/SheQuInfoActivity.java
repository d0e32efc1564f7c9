/*
 * Loads one forum post by the "tieziid" intent extra and shows its author header, text, image list
 * and reply list, with actions to follow the author, post a reply, report the post or open a
 * reply. onCreate binds views, hides the content behind a progress dialog and starts
 * GetTieZiDatas. That response stores mtieziDetail and guanzhuflag, fills the header through
 * GetHeaderDatas, builds the reply adapter and then reveals the content. The follow and report
 * branches of onClick read the state set by that response. Every request is tagged with TAG so
 * onDestroy can cancel all of them at once.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.InputUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuHeaderAdapter;
import com.elvivel.yukicomicapp.adapter.SheQuInfoEcycAdapter;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.entity.TieZiDetailResult;
import com.elvivel.yukicomicapp.entity.TieziDetail;
import com.elvivel.yukicomicapp.entity.TieziDetailReplies;
import com.elvivel.yukicomicapp.view.ScrollDisabledListView;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.leo.simplearcloader.SimpleArcDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;

public class SheQuInfoActivity extends BaseActivity{

    /**
     * Also used as the Volley request tag, which lets onDestroy cancel every request this screen
     * started.
     */
    private static final String TAG = "SheQuInfoActivity";
    @Bind(R.id.layout_frame)
    RelativeLayout layoutFrame;
    @Bind(R.id.recyc_she_qu_info)
    XRecyclerView recycSInfoRecyclerView;
    @Bind(R.id.iv_xiaozhu_touxiang)
    CircleImageView ivXiaozhuTouxiang;
    @Bind(R.id.tv_xiaozhu_content)
    TextView tvXiaozhuContent;
    @Bind(R.id.tv_xiaozhu_title)
    TextView tvXiaozhuTitle;
    @Bind(R.id.btn_guanzhu)
    FButton btnGuanzhu;
    @Bind(R.id.tv_info_title)
    TextView tvInfoTitle;
    @Bind(R.id.tv_info_context)
    TextView tvInfoContext;
    @Bind(R.id.disscrolllistview)
    ScrollDisabledListView scrollDisabledListView;
    @Bind(R.id.comment)
    EditText mcomment;
    @Bind(R.id.send)
    ImageButton mbtnSend;
    @Bind(R.id.include_common_enter)
    FrameLayout include_common;
    @Bind(R.id.scrollView)
    ScrollView mscrollView;

    /**
     * Stays null until the first detail response sets it. The follow branch of onClick reads and
     * flips it.
     */
    Boolean guanzhuflag;
    /**
     * Replaced by a new adapter on every detail response. The send path appends new replies to
     * whichever adapter is current.
     */
    SheQuInfoEcycAdapter sheQuInfoEcycAdapter;
    SheQuHeaderAdapter adapter;
    /**
     * Created in onCreate, dismissed by the detail response or its error listener, and nulled in
     * onDestroy.
     */
    SimpleArcDialog mDialog;
    String mtieziId;
    TieziDetail mtieziDetail;
    private static int [] color = {R.color.gainsboro};
    /**
     * Starts as an empty list and is then replaced by the reply list from the server response.
     */
    ArrayList<TieziDetailReplies> mcomicReplyReplies;

    ArrayList<String> ImageList;
    CardView Header ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind finds the views inside the
        // content view.
        setContentView(R.layout.activity_she_qu_info);
        ButterKnife.bind(this);
        // Inflated with a null parent, so the card is not attached to any view by this call.
        Header = (CardView) View.inflate(this,R.layout.activity_she_qu_info_header,null);
        mDialog = new SimpleArcDialog(this);
        ProgressUtils.SetProgressConfig(this, mDialog);
        // Both the post content and the input area stay hidden until the detail response reveals
        // them.
        mscrollView.setVisibility(View.GONE);
        include_common.setVisibility(View.GONE);
        mtieziId = getIntent().getStringExtra("tieziid");
        SetPingJiaUserId();
        mcomicReplyReplies = new ArrayList<>();
        // Runs asynchronously. The fields it fills are not set when onCreate returns.
        GetTieZiDatas();
        Log.i("TAG", "SheQuInfoActivity:" + getIntent().getStringExtra("tieziid"));
    }

    /**
     * If the "userid" extra is absent, the tag is set to null. Nothing in this class reads the tag
     * back.
     */
    public void SetPingJiaUserId(){
        // Keep the user id passed in with the comment box
        String UserId = getIntent().getStringExtra("userid");
        mcomment.setTag(UserId);
    }

    /**
     * Requests the post detail and its replies for mtieziId. The stored "userId" preference is
     * turned into a string, so a user with no stored id is sent as "0". onCreate calls it, and
     * onStop calls it again, each time rebuilding the header and the reply adapter from fresh
     * data.
     */
    public void GetTieZiDatas() {
            VolleyManager.newInstance().GsonGetRequest(
                    TAG,
                    DatasUtils.getTieZiXiangQing(
                            "http://www.forum-app.example/data/findtieziandreplydetailbypage1.action",
                            mtieziId,
                            "200",
                            String.valueOf(SharePrefencesUtils.get("userId",SheQuInfoActivity.this,0))),
                    TieZiDetailResult.class,
                    new Response.Listener<TieZiDetailResult>(){
                        @Override
                        public void onResponse(TieZiDetailResult response) {
                            // When the response has no data, nothing happens: the dialog stays
                            // open and the content stays hidden.
                            if (response.getData() != null){
                                mtieziDetail = response.getData().getTiezibean();
                                ImageList = response.getData().getTiezibean().getListimg();
                                // The follow state comes from the server. The label text and size
                                // pairs here (size 9 when followed, 10 when not) match the ones
                                // onClick sets when the user toggles.
                                guanzhuflag = mtieziDetail.getIsFollowed();
                                if (guanzhuflag){
                                    btnGuanzhu.setText("-已关注");
                                    btnGuanzhu.setTextSize(9);
                                }else {
                                    btnGuanzhu.setText("-关注");
                                    btnGuanzhu.setTextSize(10);
                                }
                                // Must run after mtieziDetail is assigned above, because
                                // GetHeaderDatas reads its text fields from it.
                                GetHeaderDatas(ImageList);
                                mcomicReplyReplies = response.getData().getTiezireplylist();
                                sheQuInfoEcycAdapter = new SheQuInfoEcycAdapter(mcomicReplyReplies,mItenListener);
                                XRcyclerViewConfigUtils.XRcyclerViewConFigListViewNoRefresh(SheQuInfoActivity.this,recycSInfoRecyclerView);
                                // Pull-to-refresh is switched off after the shared configuration
                                // call, so the list only shows loaded replies.
                                recycSInfoRecyclerView.setPullRefreshEnabled(false);
                                recycSInfoRecyclerView.setAdapter(sheQuInfoEcycAdapter);
                                if (mtieziDetail.toString()!= null){
                                    // Closes the progress dialog and shows the views hidden in
                                    // onCreate.
                                    mDialog.dismiss();
                                    mscrollView.setVisibility(View.VISIBLE);
                                    include_common.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On a network error a prompt is shown and the dialog is closed, but
                            // the content views stay hidden.
                            PromptDialogUtils.PromptDialog(
                                    SheQuInfoActivity.this,
                                    4,
                                    SheQuInfoActivity.this.getResources().getString(R.string.prodialog_net_error),
                                    "",
                                    "I KNOW");
                            mDialog.dismiss();
                        }
                    });

    }

    /**
     * Starts a Volley image load of the author's avatar into the round image view and fills the
     * header texts from mtieziDetail, with the creation time going into tvXiaozhuContent. Only the
     * image list comes from the parameter; it backs the scroll-disabled list through
     * SheQuHeaderAdapter.
     */
    public void GetHeaderDatas(ArrayList<String> Imagelist){
        VolleyManager.newInstance().ImageLoaderRequest(
                ivXiaozhuTouxiang,
                mtieziDetail.getUserAvatar(),
                0,
                0,
                150,
                150);
        tvXiaozhuTitle.setText(mtieziDetail.getGroupName());
        tvXiaozhuContent.setText(mtieziDetail.getCreateTime());
        tvInfoTitle.setText(mtieziDetail.getTieziTitle());
        tvInfoContext.setText(mtieziDetail.getTieziDetail());
        adapter = new SheQuHeaderAdapter(Imagelist,this);
        scrollDisabledListView.setAdapter(adapter);
    }


    /**
     * One handler serves all four clickable ids, dispatching on the view id.
     */
    @OnClick({R.id.linlayout_back, R.id.tv_she_qu_jubao,R.id.btn_guanzhu,R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_guanzhu:
                // The label, its size and guanzhuflag change before the request is sent. The
                // success listener does nothing, and the error listener only shows a prompt.
                if (!guanzhuflag){
                    btnGuanzhu.setText("-已关注");
                    btnGuanzhu.setTextSize(9);
                    guanzhuflag = true;
                    // Sends the stored user id (0 if none) as the follower and the post author's
                    // id as the one being followed.
                    VolleyManager.newInstance().GsonGetRequest(
                            TAG,
                            DatasUtils.addGuanZhu("http://www.forum-app.example/data/savefocus.action",
                                    String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoActivity.this, 0)),
                                    String.valueOf(mtieziDetail.getUserId())),
                            RepliesResult.class,
                            new Response.Listener<RepliesResult>() {
                                @Override
                                public void onResponse(RepliesResult response) {
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    PromptDialogUtils.PromptDialog(
                                            SheQuInfoActivity.this,
                                            4,
                                            SheQuInfoActivity.this.getResources().getString(R.string.prodialog_net_error),
                                            "",
                                            "I KNOW");
                                }
                            });
                }else {
                    btnGuanzhu.setText("-关注");
                    btnGuanzhu.setTextSize(10);
                    guanzhuflag = false;
                    // Mirrors the follow request against the remove endpoint with the same two
                    // ids.
                    VolleyManager.newInstance().GsonGetRequest(
                            TAG,
                            DatasUtils.delGuanZhu("http://www.forum-app.example/data/delfocus.action",
                                    String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoActivity.this, 0)),
                                    String.valueOf(mtieziDetail.getUserId())),
                            RepliesResult.class,
                            new Response.Listener<RepliesResult>() {
                                @Override
                                public void onResponse(RepliesResult response) {
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    PromptDialogUtils.PromptDialog(
                                            SheQuInfoActivity.this,
                                            4,
                                            SheQuInfoActivity.this.getResources().getString(R.string.prodialog_net_error),
                                            "",
                                            "I KNOW");
                                }
                            });
                }
                break;
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.tv_she_qu_jubao:
                // Needs mtieziDetail from the detail response for the post id. The window is
                // anchored to the include_she_qu_header view and shown at the bottom, centred
                // horizontally.
                SheQuInfoJuBaoWindows sheQuInfoJuBaoWindows = new SheQuInfoJuBaoWindows(this,mtieziDetail.getTieziId());
                sheQuInfoJuBaoWindows.showAtLocation(
                        (View) findViewById(R.id.include_she_qu_header), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                break;

            case R.id.send:
                Log.i("TAG", "帖子评价状态:" + mtieziId+mcomment.getText().toString());
                // The check uses the trimmed text, so input of only spaces is rejected with a
                // message. Text that passes is sent untrimmed.
                if (mcomment.getText().toString().trim().equals("")){
                    MessagesUtils.ShowErrorMessage(SheQuInfoActivity.this, "评论框信息不能为空");
                }else {
                    VolleyManager.newInstance().GsonGetRequest(
                            TAG,
                            DatasUtils.sendXiaoXi("http://www.forum-app.example/data/addtzreply.action", mtieziId, String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoActivity.this, 0)),mcomment.getText().toString()),
                            RepliesResult.class,
                            new Response.Listener<RepliesResult>() {
                                @Override
                                public void onResponse(RepliesResult response) {
                                    Log.i("TAG", "帖子评价状态:" + response.getData().getState());
                                    // Once the reply is saved, the whole post is fetched again.
                                    // Only its last reply is appended to the current adapter; the
                                    // list is not rebuilt.
                                    VolleyManager.newInstance().GsonGetRequest(
                                            TAG,
                                            DatasUtils.getTieZiXiangQing(
                                                    "http://www.forum-app.example/data/findtieziandreplydetailbypage1.action",
                                                    mtieziId,
                                                    "200",
                                                    String.valueOf(SharePrefencesUtils.get("userId", SheQuInfoActivity.this, 0))),
                                            TieZiDetailResult.class,
                                            new Response.Listener<TieZiDetailResult>() {
                                                @Override
                                                public void onResponse(TieZiDetailResult tieZidescDataResult) {
                                                    try {
                                                        Thread.sleep(500);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The newest reply is taken to be the last in the
                                                    // returned list. For example, a list of 5 replies
                                                    // inserts the one at index 4.
                                                    int size = tieZidescDataResult.getData().getTiezireplylist().size();
                                                    sheQuInfoEcycAdapter.InsertItem(tieZidescDataResult.getData().getTiezireplylist().get(size - 1));
                                                    // Clears the comment box and calls popSoftkeyboard
                                                    // with false on it once the reply is shown.
                                                    mcomment.setText(null);
                                                    InputUtils.popSoftkeyboard(mcomment, SheQuInfoActivity.this, false);
                                                }
                                            },
                                            new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError volleyError) {
                                                    PromptDialogUtils.PromptDialog(
                                                            SheQuInfoActivity.this,
                                                            4,
                                                            SheQuInfoActivity.this.getResources().getString(R.string.prodialog_net_error),
                                                            "",
                                                            "I KNOW");
                                                }
                                            });
                                    //更新此帖子数据
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    PromptDialogUtils.PromptDialog(
                                            SheQuInfoActivity.this,
                                            4,
                                            SheQuInfoActivity.this.getResources().getString(R.string.prodialog_net_error),
                                            "",
                                            "I KNOW");
                                }
                            });
                }
                break;
        }
    }

    /**
     * Each time the screen stops, for example when opening a reply's detail screen, the post is
     * fetched again. The header, the follow label and the reply adapter are then rebuilt from the
     * new response.
     */
    @Override
    protected void onStop() {
        super.onStop();
        GetTieZiDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields set by the generated binder.
        ButterKnife.unbind(this);
        // Volley does not deliver responses for cancelled requests, so no pending listener runs
        // after this screen is destroyed.
        VolleyManager.newInstance().cancel(TAG);
        mDialog = null;
    }

    /**
     * Created when the field is initialised, before onCreate, so it already exists when the detail
     * response passes it to the adapter. A click serialises the reply to JSON with Gson under
     * "TieziDetailReplies", adds the post id as "tieziid" and opens SheQuInfoItemInfoActivity.
     */
    SheQuInfoEcycAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuInfoEcycAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(TieziDetailReplies data) {
            Log.i("TAG", "SheQuInfoEcycAdapter"+data.getComicReplyReplies());
            Intent mintent=new Intent();
            mintent.putExtra("TieziDetailReplies", new Gson().toJson(data));
            mintent.putExtra("tieziid",mtieziId);
            IntentUtils.startActivityWithIntent(mintent,SheQuInfoActivity.this, SheQuInfoItemInfoActivity.class);
        }
    };
}
