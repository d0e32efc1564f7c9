/*
 * Detail screen for one entry. It reads the ItemDatas and infoid extras put by the list screen,
 * loads the item's id value as a URL into a WebView, and offers commenting, sharing and a link to
 * another screen. onClick dispatches by view id. A comment goes out through PingJia as a GET
 * request with the stored user id, and share builds a ShareModel from the item's fields.
 * onActivityResult forwards results to ShareUtils, and each touch-down anywhere hides the soft
 * keyboard.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.InputUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.ItemDatas;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.umeng.socialize.media.UMImage;

import ralronix.com.sharelib.IShareCallback;
import ralronix.com.sharelib.ShareModel;
import ralronix.com.sharelib.ShareUtils;

public class ZiXunPicInfoActivity extends BaseActivity {
    @Bind(R.id.linlayout_title)
    LinearLayout linlayoutTitle;
    @Bind(R.id.et_ping_jia)
    EditText etPingjia;
    @Bind(R.id.iv_pingjia)
    ImageView ivPingjia;
    @Bind(R.id.iv_bianji)
    ImageView ivBianji;
    @Bind(R.id.iv_fengxiang)
    ImageView ivFengxiang;
    @Bind(R.id.linlayout_tab)
    LinearLayout linlayoutTab;
    @Bind(R.id.webview_zixun)
    WebView mwebViewZiXun;

    public ItemDatas itemDatas;
    /**
     * Created in onCreate and used by share and onActivityResult.
     */
    private ShareUtils su;
    /**
     * Holds 0 when the "infoid" extra is absent.
     */
    int infoid;
    /**
     * Tags the comment requests sent by PingJia.
     */
    public final String TAG = "ZiXunPicInfoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun_pic_info);
        ButterKnife.bind(this);
        su = new ShareUtils(this);
        Intent intent = getIntent();
        // The activity must be started with this extra, because itemDatas is dereferenced on the
        // next lines without a null check.
        itemDatas = (ItemDatas) intent.getSerializableExtra("itemDatas");
        infoid = intent.getIntExtra("infoid", 0);
        Log.i("TAG", "LoopData" + itemDatas.getImgUrl());
        GetBindsPic();
    }

    /**
     * Hides the keyboard, then sets the WebView up before loading, so the settings apply to the
     * first page load.
     */
    public void GetBindsPic() {
        InputUtils.popSoftkeyboard(etPingjia, this, false);
        etPingjia.clearFocus();
        WebSettings mWebSettings = mwebViewZiXun.getSettings();
        // Single-column layout together with a wide viewport and overview mode makes the page fit
        // the screen width.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setJavaScriptEnabled(true);
        // Starts the page at 70 percent zoom.
        mwebViewZiXun.setInitialScale(70);
        // The item's id value is used as the page URL; share sends the same value as its target
        // URL.
        mwebViewZiXun.loadUrl(itemDatas.getId());
    }

    @OnClick({R.id.linearLayout_back, R.id.iv_fengxiang, R.id.iv_bianji, R.id.iv_pingjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_back:
                finish();
                break;
            case R.id.iv_fengxiang:
                share();

                break;
            case R.id.iv_bianji:
                // Empty or whitespace-only input shows an error; otherwise the trimmed text is
                // sent.
                if (etPingjia.getText().toString().trim().equals("")) {
                    MessagesUtils.ShowErrorMessage(this, "请输入评价内容");
                } else {
                    PingJia(infoid, etPingjia.getText().toString().trim());
                }
                break;
            // This image opens ZiXunPicShuoShuoActivity with the item's link, while iv_bianji
            // submits the comment.
            case R.id.iv_pingjia:
                Intent intent = new Intent();
                intent.putExtra("link", itemDatas.getLink());
                IntentUtils.startActivityWithIntent(intent, this, ZiXunPicShuoShuoActivity.class);
                break;
        }
    }


    /**
     * Builds the share content from the item's type, description, image URL and id, and shows a
     * toast for success, failure or cancel.
     */
    public void share() {
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(itemDatas.getType());
        shareModel.setContent(itemDatas.getDescText());
        shareModel.setImageMedia(new UMImage(this, itemDatas.getImgUrl()));
        shareModel.setTargetUrl(itemDatas.getId());
        su.share(shareModel, new IShareCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(ZiXunPicInfoActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFaild() {
                Toast.makeText(ZiXunPicInfoActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(ZiXunPicInfoActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the comment with the stored userId (0 if none is saved, turned into a string) and the
     * entry id. Only a "success" state clears the input and hides the keyboard; any other state
     * does nothing, and errors are only logged.
     */
    public void PingJia(int infoid, String infopl) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.huiFuZiXun("http://www.mangaapp.example/data/createinfocomment.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0))
                        , infoid, infopl), RepliesResult.class,
                new Response.Listener<RepliesResult>() {
                    @Override
                    public void onResponse(RepliesResult repliesResult) {
                        Log.i("TAG", "成功评价:" + repliesResult.getData().getState());
                        if (repliesResult.getData().getState().equals("success")) {
                            MessagesUtils.ShowToast(ZiXunPicInfoActivity.this, "成功评价");
                            etPingjia.setText("");
                            InputUtils.popSoftkeyboard(etPingjia, ZiXunPicInfoActivity.this, false);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("TAG", "ZiXunPicInfoActivity:" + volleyError.getMessage());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library gets every activity result so it can finish share flows that return
        // here.
        su.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ButterKnife.unbind(TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked() & MotionEvent.ACTION_MASK;
        switch (action) {
            // Each new touch-down hides the keyboard first; the event still goes to super, so
            // normal touch handling is unchanged.
            case MotionEvent.ACTION_DOWN:
                InputUtils.popSoftkeyboard(etPingjia, this, false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
