/*
 * Shows a paged list of entries in an XRecyclerView and opens a detail screen when one is tapped.
 * onCreate binds the views, sets up the progress dialog, hides the middle layout and requests page
 * 1. The first response does the one-time setup: it configures the list, keeps the returned list
 * and the page count, installs the refresh and load-more listeners, and creates the adapter. Later
 * pages come from getZiXunDatasByPage, which appends to that same list, while Index and MaxIndex
 * track paging between the callbacks. onDestroy drops pending delayed tasks and cancels requests
 * before the views are unbound.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.ZiXunAdapter;
import com.elvivel.yukicomicapp.entity.ItemDatas;
import com.elvivel.yukicomicapp.entity.ZiXunInfoList;
import com.elvivel.yukicomicapp.entity.ZiXunInfoResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.leo.simplearcloader.SimpleArcDialog;

import java.util.ArrayList;

public class ZiXunActivity extends BaseActivity {
    @Bind(R.id.xrc_zi_xun)
    XRecyclerView xrcZiXun;
    @Bind(R.id.llayout_zi_xun_middle)
    LinearLayout llayoutZiXunMiddle;

    /**
     * Every Volley request here carries this tag, so onDestroy can cancel all of them by the same
     * key.
     */
    private static final String TAG = "ZiXunActivity";
    SimpleArcDialog simpleArcDialog;
    ArrayList<ZiXunInfoList> ziXunInfoLists;
    ZiXunAdapter ziXunAdapter;
    /**
     * Index is the page last requested and starts at 1. MaxIndex is the page count from the first
     * response, and it bounds load-more.
     */
    int MaxIndex, Index = 1;
    /**
     * Refresh and load-more work is posted here with a one second delay, and onDestroy removes
     * anything still pending.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun);
        ButterKnife.bind(this);
        // The dialog is built before the first request, because both the success and the error
        // callbacks dismiss it.
        simpleArcDialog=new SimpleArcDialog(this);
        ProgressUtils.SetProgressConfig(this,simpleArcDialog);
        // The middle layout stays hidden until a first response reports a max index above 0.
        llayoutZiXunMiddle.setVisibility(View.GONE);
        getZiXunDatas();
    }

    /**
     * Requests page 1 and, on success, wires up the list. It is called only from onCreate, so the
     * listener and the adapter are created once per activity.
     */
    public void  getZiXunDatas(){
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getZiXun("http://www.mangaapp.example/data/findinfolist.action",1,6),
                ZiXunInfoResult.class, new Response.Listener<ZiXunInfoResult>() {
                    @Override
                    public void onResponse(ZiXunInfoResult ziXunInfoResult) {
                        Log.i("TAG","ZiXunInfoResult:"+ziXunInfoResult.getData().toString());
                        // The list is configured before the adapter is attached at the end of this
                        // callback.
                        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(ZiXunActivity.this,xrcZiXun);
                        // Later clear and addAll calls act on this list object, which is also the
                        // one handed to the adapter.
                        ziXunInfoLists = ziXunInfoResult.getData().getInfolist();
                        MaxIndex = ziXunInfoResult.getData().getMaxindex();
                        xrcZiXun.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Refresh empties the list, redraws it, resets Index to 1
                                        // and reloads page 1, whose items are appended by
                                        // getZiXunDatasByPage.
                                        ziXunInfoLists.clear();
                                        ziXunAdapter.notifyDataSetChanged();
                                        Index = 1;
                                        getZiXunDatasByPage(1);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onLoadMore() {
                                // Index is raised before the check. For example, with MaxIndex 3,
                                // two scrolls request pages 2 and 3; the next scroll makes Index 4
                                // and only ends the load-more state.
                                Index++;
                                if (Index <= MaxIndex) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            xrcZiXun.loadMoreComplete();
                                            // This reads the Index field when the runnable runs,
                                            // one second after the increment. The page's items are
                                            // appended, and the adapter is notified again, only
                                            // when its response arrives.
                                            getZiXunDatasByPage(Index);
                                            ziXunAdapter.notifyDataSetChanged();
                                            xrcZiXun.refreshComplete();
                                        }
                                    }, 1000);
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ziXunAdapter.notifyDataSetChanged();
                                            xrcZiXun.loadMoreComplete();

                                        }
                                    }, 1000);
                                }
                            }
                        });
                        // The adapter is created after the listener is installed, but the
                        // listener's callbacks only run on user gestures that come after
                        // setAdapter.
                        ziXunAdapter = new ZiXunAdapter(ziXunInfoLists, setViewOnClickListener);
                        xrcZiXun.setAdapter(ziXunAdapter);
                        // The dialog is dismissed and the middle layout shown only when the server
                        // reports at least one page; with a max index of 0, neither step runs.
                        if (ziXunInfoResult.getData().getMaxindex()>0){
                            simpleArcDialog.dismiss();
                            llayoutZiXunMiddle.setVisibility(View.VISIBLE);

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On failure the dialog is closed and a prompt shows the network error
                        // string.
                        simpleArcDialog.dismiss();
                        PromptDialogUtils.PromptDialog(ZiXunActivity.this,2,"ERROR",getResources().getString(R.string.prodialog_net_error),"I KNOW");
                    }
                });
    }

    /**
     * Fetches the given page, appends its items to the shared list, notifies the adapter and ends
     * the pull-to-refresh indicator.
     */
    public void getZiXunDatasByPage(int Index) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getZiXun("http://www.mangaapp.example/data/findinfolist.action", Index,6),
                ZiXunInfoResult.class, new Response.Listener<ZiXunInfoResult>() {
                    @Override
                    public void onResponse(ZiXunInfoResult ziXunInfoResult) {
                        if (ziXunInfoResult.toString()!=null){
                            ziXunInfoLists.addAll(ziXunInfoResult.getData().getInfolist());
                            ziXunAdapter.notifyDataSetChanged();
                            xrcZiXun.refreshComplete();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The refresh indicator is stopped on error too, so the list does not stay
                        // in its refreshing state.
                        xrcZiXun.refreshComplete();
                        PromptDialogUtils.PromptDialog(ZiXunActivity.this,2,"ERROR",getResources().getString(R.string.prodialog_net_error),"I KNOW");
                    }
                });
    }


    /**
     * Passed to the adapter. It puts the tapped item under "itemDatas" and its id under "infoid",
     * the two extras ZiXunPicInfoActivity reads in onCreate.
     */
    ZiXunAdapter.setViewOnClickListener setViewOnClickListener=new ZiXunAdapter.setViewOnClickListener() {
        @Override
        public void OnClickListener(int infoid, ItemDatas tourItemData) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemDatas", tourItemData);
            intent.putExtras(bundle);
            intent.putExtra("infoid", infoid);
            IntentUtils.startActivityWithIntent(intent, ZiXunActivity.this, ZiXunPicInfoActivity.class);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message, so no delayed refresh or load-more runs
        // after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        // Volley does not deliver responses for cancelled requests, so no callback reaches this
        // destroyed activity.
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);

    }
}
