/*
 * Favourites screen for the signed-in user. The list is fetched page by page into collectionsList,
 * which the adapter displays. A long press on an entry asks for confirmation, then deletes the
 * entry on the server. Pull-to-refresh, load-more and the reply handler all share the page number
 * Index, so each reply is read against the page requested last. A signed-out user gets the login
 * prompt and no fetch. All requests share the class tag and are cancelled in onStop.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.ShouCangJiaAdapter;
import com.elvivel.yukicomicapp.entity.Collections;
import com.elvivel.yukicomicapp.entity.CollectionsResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 收藏夹: 分页列表, 长按删除
 */
public class ShouCangJIaActivity extends BaseActivity {
    private static final String TAG = "ShouCangJIaActivity";
    /**
     * Page size sent with every request. It is also the threshold that decides when the last page
     * has been reached.
     */
    private static final int SIZE = 10;
    @Bind(R.id.xrv_shoucangjia)
    XRecyclerView xrvShoucangjia;

    ArrayList<Collections> collectionsList = new ArrayList<>();
    ShouCangJiaAdapter shouCangJiaAdapter;
    /**
     * Page number, counted from 1. Refresh resets it to 1 and load-more increments it before
     * fetching.
     */
    int Index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_cang_jia);
        ButterKnife.bind(this);
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(this, xrvShoucangjia);
        shouCangJiaAdapter = new ShouCangJiaAdapter(collectionsList);
        xrvShoucangjia.setAdapter(shouCangJiaAdapter);
        xrvShoucangjia.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Index = 1;
                // Load-more is re-enabled here because an earlier short page may have switched it
                // off.
                xrvShoucangjia.setLoadingMoreEnabled(true);
                getShouCangJiaDatas();
            }

            @Override
            public void onLoadMore() {
                Index++;
                getShouCangJiaDatas();
            }
        });
        // 长按收藏条目: 删除
        xrvShoucangjia.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // Only rows that contain tv_shoucangtitle get a long-press listener; any other
                // attached view is left without one.
                if (view.findViewById(R.id.tv_shoucangtitle) == null) return;
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read at press time, not attach time, so it stays current
                        // after rows above are removed.
                        ShowDel(xrvShoucangjia.getChildAdapterPosition(view));
                        return true;
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        if (SharePrefencesUtils.get("userLoginid", this, "userLoginid").equals("userLoginid")) {
            PromptDialogUtils.TiaoZhuanPromptDialog(this, 0, "PROMPT", getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
        } else {
            getShouCangJiaDatas();
        }
    }

    public void getShouCangJiaDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getShouCangJiaString("http://www.mallserver.example/data/findcollectionlist.action",
                String.valueOf(SharePrefencesUtils.get("userId", this, 0)), String.valueOf(Index), String.valueOf(SIZE)), CollectionsResult.class, new Response.Listener<CollectionsResult>() {
            @Override
            public void onResponse(CollectionsResult collectionsResult) {
                try {
                    ArrayList<Collections> page = collectionsResult.getData().getCollectionList();
                    // Page 1 replaces the list and later pages append to it. The list is cleared
                    // only after the reply parses, so a malformed reply keeps the old entries.
                    if (Index == 1) collectionsList.clear();
                    collectionsList.addAll(page);
                    // A page shorter than SIZE marks the end. With 23 favourites, pages 1 and 2
                    // bring 10 each and page 3 brings 3, which disables load-more. With exactly
                    // 20, the empty page 3 does it.
                    if (page.size() < SIZE) xrvShoucangjia.setLoadingMoreEnabled(false);
                    shouCangJiaAdapter.notifyDataSetChanged();
                } catch (NullPointerException nullpointer) {
                    PromptDialogUtils.PromptDialog(ShouCangJIaActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                }
                // Both indicators are stopped whichever path ran, since this handler serves
                // refresh and load-more alike.
                xrvShoucangjia.refreshComplete();
                xrvShoucangjia.loadMoreComplete();
            }
        }, new MyErrorListener());
    }

    /**
     * @param position XRecyclerView 的位置 (0 是刷新头), 即 ShouCangJiaAdapter.removeItem 的参数
     */
    public void ShowDel(final int position) {
        // Nothing is deleted until the positive button is chosen. Cancel has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this).setMessage("删除该收藏?").setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DelShouCangJia(position);
                    }
                }).show();
    }

    public void DelShouCangJia(final int position) {
        // The refresh header counts as adapter position 0, so the entry lives at position - 1. A
        // long press on the first favourite gives position 1 and reads collectionsList.get(0).
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.delShouCangJiaString("http://www.mallserver.example/data/delcollection.action",
                String.valueOf(collectionsList.get(position - 1).getCollId())), Results.class, new Response.Listener<Results>() {
            @Override
            public void onResponse(Results results) {
                if ("success".equals(results.getState())) {
                    // Runs only when the server reports success, so a failed delete leaves the row
                    // in place.
                    shouCangJiaAdapter.removeItem(position);
                    PromptDialogUtils.PromptDialog(ShouCangJIaActivity.this, 3, "SUCCESS", "删除成功", "OK");
                } else {
                    PromptDialogUtils.PromptDialog(ShouCangJIaActivity.this, 4, "WARNING", "删除失败!", "I KNOW");
                }
            }
        }, new MyErrorListener());
    }

    /**
     * Shared by the page fetch and the delete. Stopping both indicators keeps a failed refresh or
     * load-more from spinning forever.
     */
    private class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            xrvShoucangjia.refreshComplete();
            xrvShoucangjia.loadMoreComplete();
            PromptDialogUtils.PromptDialog(ShouCangJIaActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "I KNOW");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        VolleyManager.newInstance().cancel(TAG);
    }

    @OnClick(R.id.linlayout_back)
    public void onClick(View view) {
        finish();
    }
}
