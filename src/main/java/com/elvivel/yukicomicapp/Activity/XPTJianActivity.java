/*
 * Shows a paged list of products of the kind set in type, six per page, and opens a product's
 * details on tap. onCreate configures the list and the progress dialog, hides the list, and calls
 * getXinPingTuiJianDatas for page 1. That first response creates shangPingLists, the adapter and
 * the refresh and load-more listener, and records MaxIndex. Later pages come from
 * getXinPingTuiJianDatasByPages, which appends to shangPingLists; Index tracks the page last
 * requested.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.ShangPingAdapter;
import com.elvivel.yukicomicapp.entity.ShangPingList;
import com.elvivel.yukicomicapp.entity.ShangPingResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.leo.simplearcloader.SimpleArcDialog;

import java.util.ArrayList;

/**
 * 新品推薦的Activity
 */
public class XPTJianActivity extends AppCompatActivity {

    @Bind(R.id.linlayout_back)
    LinearLayout linlayoutBack;

    private static final String TAG = "XPTJianActivity";

    @Bind(R.id.cycview_xptuijian)
    XRecyclerView cycviewXPTuiJian;

    ShangPingAdapter shangPingAdapter;

    ArrayList<ShangPingList> shangPingLists;

    /**
     * Page last requested, starting at 1. Load-more increments it before comparing with MaxIndex,
     * and refresh resets it to 1.
     */
    int Index = 1;

    /**
     * Page count taken from the first response. With MaxIndex 3, load-more fetches pages 2 and 3,
     * and a further load-more only ends the loading state.
     */
    int MaxIndex;

    SimpleArcDialog simpleArcDialog;

    // findgoodlist 的商品类型: 新品推荐 8, 分类页 (ShouBanMoXingActivity 等子类) 各自设置
    int type = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xptjian);
        ButterKnife.bind(this);

        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtils02(XPTJianActivity.this, cycviewXPTuiJian);


        simpleArcDialog = new SimpleArcDialog(this);

        ProgressUtils.SetProgressConfig(this, simpleArcDialog);

        cycviewXPTuiJian.setVisibility(View.GONE);
        getXinPingTuiJianDatas();
    }

    /**
     * 獲取新品推薦的Datas
     */
    public void getXinPingTuiJianDatas() {

        // The first page must arrive before refresh or load-more can work, because this response
        // creates shangPingLists and shangPingAdapter, which both listeners use.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getShangPingInfo("http://www.mangastore.example/data/findgoodlist.action", type, 1, 6), ShangPingResult.class, new Response.Listener<ShangPingResult>() {
            @Override
            public void onResponse(ShangPingResult shangPingResult) {
                // A response with null data or goodlist ends in a NullPointerException inside this
                // block. The catch below then closes the progress dialog and shows an error
                // dialog.
                try{shangPingLists = shangPingResult.getData().getGoodlist();



                MaxIndex = shangPingResult.getData().getMaxindex();

                cycviewXPTuiJian.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {

                        /**
                         * 通過使用Handler的postDelay方法，1000為1秒,來跳轉刷新，使其具有過渡的效果，
                         *
                         * 同時在刷新方法裏面，清空當前鏈表的內容，重新calling getXinPingTuiJianDatasByPages(1)方法，獲取最新的數據
                         */
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shangPingLists.clear();
                                shangPingAdapter.notifyDataSetChanged();
                                // Index goes back to 1, so the next load-more asks for page 2
                                // again.
                                Index = 1;
                                getXinPingTuiJianDatasByPages(1);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onLoadMore() {
                        // Incremented before the check. With Index 1 and MaxIndex 1 it becomes 2,
                        // so only the else branch runs.
                        Index++;

                        if (Index <= MaxIndex) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading state ends before the page is requested. The new
                                    // items appear when that request answers.
                                    cycviewXPTuiJian.loadMoreComplete();
                                    getXinPingTuiJianDatasByPages(Index);
                                }
                            }, 1000);
                        } else {

                            // Past the last page nothing is requested. The loading state simply
                            // ends after the same one-second delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shangPingAdapter.notifyDataSetChanged();
                                    cycviewXPTuiJian.loadMoreComplete();
                                }
                            }, 1000);
                        }
                    }
                });
                // The adapter receives shangPingLists, the list the refresh and load-more code
                // later clears and extends before calling notifyDataSetChanged.
                shangPingAdapter = new ShangPingAdapter(shangPingLists, msetViewOnClick);

                cycviewXPTuiJian.setAdapter(shangPingAdapter);
                if (shangPingLists.toString() != null) {

                    // The progress dialog closes and the hidden list is shown once the adapter is
                    // set.
                    simpleArcDialog.dismiss();
                    cycviewXPTuiJian.setVisibility(View.VISIBLE);
                }
                }catch (NullPointerException nullpointer){
                    Log.e("TAG","CuanDaActivity>>>>NullPointerException"+nullpointer.getMessage());

                    simpleArcDialog.dismiss();
                    PromptDialogUtils.PromptDialog(XPTJianActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                simpleArcDialog.dismiss();
                PromptDialogUtils.PromptDialog(XPTJianActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
            }
        });
    }

    /**
     * 點擊詳情的Listener
     */
    ShangPingAdapter.SetViewOnClick msetViewOnClick = new ShangPingAdapter.SetViewOnClick() {
        @Override
        public void onclick(View view, String data, String goodid) {
            Intent mintent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("GoodsUrl", data);
            bundle.putString("goodid", goodid);
            mintent.putExtras(bundle);
            mintent.setClass(XPTJianActivity.this, GoodsDescActivity.class);
            startActivity(mintent);
        }
    };

    public void getXinPingTuiJianDatasByPages(int page) {
        // Same request as for page 1, but for the given page. Items are appended only when data
        // and goodlist are present, and refreshComplete ends the pull-to-refresh state either way.
        // A network error shows a dialog.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getShangPingInfo("http://www.mangastore.example/data/findgoodlist.action", type, page, 6), ShangPingResult.class, new Response.Listener<ShangPingResult>() {
            @Override
            public void onResponse(ShangPingResult shangPingResult) {
                if (shangPingResult.getData() != null && shangPingResult.getData().getGoodlist() != null) {
                    shangPingLists.addAll(shangPingResult.getData().getGoodlist());
                    shangPingAdapter.notifyDataSetChanged();
                }
                cycviewXPTuiJian.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                PromptDialogUtils.PromptDialog(XPTJianActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests this activity tagged with TAG.
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(TAG);
    }

    @OnClick(R.id.linlayout_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
        }

    }
}
