/*
 * Shows a paged list of groups for the stored user in an XRecyclerView. grouplists backs the
 * adapter: page 1 replaces its contents, and later pages append to it. Pull-to-refresh resets
 * Index to 1 and turns load-more back on; scrolling to the end increments Index. Both call
 * getXiaoZhuDatas, which tags its request with TAG so onStop can cancel it.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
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
import com.elvivel.yukicomicapp.adapter.XiaoZhuAdapter;
import com.elvivel.yukicomicapp.entity.Grouplist;
import com.elvivel.yukicomicapp.entity.GrouplistDataResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 小组列表, 点击条目进入 XiaoZhuItemActivity (XiaoZhuAdapter)
 */
public class XiaoZhuActivity extends BaseActivity {
    private static final String TAG = "XiaoZhuActivity";
    /**
     * Page size, sent to the server and also used for the last-page test. A page with fewer than
     * SIZE rows ends loading more.
     */
    private static final int SIZE = 6;
    @Bind(R.id.xrv_xiaozhu)
    XRecyclerView xrvXiaozhu;

    ArrayList<Grouplist> grouplists = new ArrayList<>();
    XiaoZhuAdapter xiaoZhuAdapter;
    /**
     * 1-based page number of the latest request; the response handler reads it to choose between
     * clearing and appending.
     */
    int Index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zhu);
        ButterKnife.bind(this);
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(this, xrvXiaozhu);
        xiaoZhuAdapter = new XiaoZhuAdapter(grouplists, this);
        xrvXiaozhu.setAdapter(xiaoZhuAdapter);
        xrvXiaozhu.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Index = 1;
                // An earlier short page turned load-more off; a refresh turns it on again.
                xrvXiaozhu.setLoadingMoreEnabled(true);
                getXiaoZhuDatas();
            }

            @Override
            public void onLoadMore() {
                Index++;
                getXiaoZhuDatas();
            }
        });
        // Loads page 1 on start, without a pull gesture.
        getXiaoZhuDatas();
    }

    public void getXiaoZhuDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getXiaoZhu("http://www.mallserver.example/data/findgroup.action", Index, String.valueOf(SIZE),
                String.valueOf(SharePrefencesUtils.get("userId", this, 0))), GrouplistDataResult.class, new Response.Listener<GrouplistDataResult>() {
            @Override
            public void onResponse(GrouplistDataResult grouplistDataResult) {
                try {
                    // A null data object throws here, before anything is cleared, and the catch
                    // shows a dialog instead.
                    ArrayList<Grouplist> page = grouplistDataResult.getData().getGrouplist();
                    if (Index == 1) grouplists.clear();
                    grouplists.addAll(page);
                    // 不足一页: 没有更多
                    if (page.size() < SIZE) xrvXiaozhu.setLoadingMoreEnabled(false);
                    xiaoZhuAdapter.notifyDataSetChanged();
                } catch (NullPointerException nullpointer) {
                    PromptDialogUtils.PromptDialog(XiaoZhuActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                }
                // Both completion calls run after success and after a caught failure, ending
                // whichever indicator started this call.
                xrvXiaozhu.refreshComplete();
                xrvXiaozhu.loadMoreComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Failures end both indicators too, so the list does not stay in a loading state.
                xrvXiaozhu.refreshComplete();
                xrvXiaozhu.loadMoreComplete();
                PromptDialogUtils.PromptDialog(XiaoZhuActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops pending page requests so their handlers never touch this stopped screen.
        VolleyManager.newInstance().cancel(TAG);
    }

    @OnClick(R.id.linlayout_back)
    public void onClick(View view) {
        finish();
    }
}
