/*
 * Shows a paged list of ZiXunInfoList entries in an XRecyclerView that supports pull-to-refresh
 * and load-more. onCreateView inflates and binds the layout, configures the progress dialog and
 * calls getZiXunDatas. The first response of that request creates the list, the adapter and the
 * loading listener, whose callbacks then call getZiXunDatasByPage to append pages to that same
 * list. Index and MaxIndex are shared by these callbacks to track the current page and the last
 * page. Tapping an item starts ZiXunPicInfoActivity, and onDestroyView removes pending delayed
 * work, unbinds the views and cancels requests tagged TAG.
 */
package com.elvivel.yukicomicapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.Activity.ZiXunPicInfoActivity;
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

public class AllNewsFragment extends Fragment {

    private static final String TAG = "AllNewsFragment";
    View AllNewsFragmentview;
    @Bind(R.id.xrc_zi_xun)
    XRecyclerView xrcZiXun;
    ArrayList<ZiXunInfoList> ziXunInfoLists;
    ZiXunAdapter ziXunAdapter;
    @Bind(R.id.llayout_zi_xun_middle)
    LinearLayout llayoutZiXunMiddle;
    /**
     * onLoadMore increments Index before comparing it with MaxIndex. For example, with MaxIndex 3
     * the first two load-more calls fetch pages 2 and 3, and the third finds 4 > 3 and only ends
     * the loading state. A refresh resets Index to 1.
     */
    int Index = 1;
    /**
     * Set once from the first response; later page loads and refreshes never update it.
     */
    int MaxIndex;
    SimpleArcDialog simpleArcDialog;
    /**
     * This Handler is bound to the looper of the thread that constructs the fragment. Every
     * refresh and load-more step runs through it after a 1000 ms delay, and onDestroyView removes
     * any step still queued.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container plays no part in the root's layout parameters.
        AllNewsFragmentview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_zi_xun, null);
        ButterKnife.bind(this, AllNewsFragmentview);
        simpleArcDialog = new SimpleArcDialog(getContext());
        ProgressUtils.SetProgressConfig(getContext(), simpleArcDialog);
        // The middle layout stays hidden until a first response reports a maxindex above 0.
        llayoutZiXunMiddle.setVisibility(View.GONE);
        getZiXunDatas();
        return AllNewsFragmentview;
    }

    /**
     * Loads page 1 with 6 items and sets up the list. The listener, the adapter and ziXunInfoLists
     * exist only after this response arrives, so the scroll callbacks rely on it having arrived
     * first.
     */
    public void getZiXunDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getZiXun("http://www.mangahub.example/data/findinfolist.action", 1, 6),
                ZiXunInfoResult.class, new Response.Listener<ZiXunInfoResult>() {
                    @Override
                    public void onResponse(ZiXunInfoResult ziXunInfoResult) {
                        Log.i("TAG", "ZiXunInfoResult:" + ziXunInfoResult.getData().toString());
                        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrcZiXun);
                        // Keeps the response's list object itself, because the refresh and paging
                        // code below clear it and append to it in place.
                        ziXunInfoLists = ziXunInfoResult.getData().getInfolist();
                        MaxIndex = ziXunInfoResult.getData().getMaxindex();
                        // The listener is registered only inside this response handler, so before
                        // the first page arrives no refresh or load-more handling exists.
                        xrcZiXun.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // refreshComplete is not called here; the response or
                                        // error handler of the page request calls it.
                                        ziXunInfoLists.clear();
                                        ziXunAdapter.notifyDataSetChanged();
                                        Index = 1;
                                        getZiXunDatasByPage(Index);
                                    }
                                }, 1000L);
                            }

                            @Override
                            public void onLoadMore() {
                                Index++;
                                if (Index <= MaxIndex) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The footer state ends before the page request is
                                            // sent. New items appear when that request's own
                                            // notifyDataSetChanged runs, so the call two lines
                                            // down only redraws the current items.
                                            xrcZiXun.loadMoreComplete();
                                            getZiXunDatasByPage(Index);
                                            ziXunAdapter.notifyDataSetChanged();
                                            xrcZiXun.refreshComplete();
                                        }
                                    }, 1000L);
                                } else {
                                    // Past the last page no request goes out; this branch only
                                    // ends the loading state after the same 1000 ms delay.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ziXunAdapter.notifyDataSetChanged();
                                            xrcZiXun.loadMoreComplete();
                                        }
                                    }, 1000L);
                                }
                            }
                        });
                        ziXunAdapter = new ZiXunAdapter(ziXunInfoLists, setViewOnClickListener);
                        xrcZiXun.setAdapter(ziXunAdapter);

                        // A response with maxindex 0 leaves the dialog undismissed and the middle
                        // layout hidden.
                        if (ziXunInfoResult.getData().getMaxindex() > 0) {
                            simpleArcDialog.dismiss();
                            llayoutZiXunMiddle.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Nothing on this path creates the adapter or the loading listener.
                        simpleArcDialog.dismiss();
                        PromptDialogUtils.PromptDialog(getActivity(), 2,
                                "ERROR", getResources().getString(R.string.prodialog_net_error),
                                "I KNOW");
                    }
                });
    }

    /**
     * Appends the given page to ziXunInfoLists, so a refresh must clear the list first or items
     * repeat.
     */
    public void getZiXunDatasByPage(int page) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getZiXun("http://www.mangahub.example/data/findinfolist.action", page, 6),
                ZiXunInfoResult.class, new Response.Listener<ZiXunInfoResult>() {
                    @Override
                    public void onResponse(ZiXunInfoResult result) {
                        if (result.toString() != null) {
                            ziXunInfoLists.addAll(result.getData().getInfolist());
                            ziXunAdapter.notifyDataSetChanged();
                            xrcZiXun.refreshComplete();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Ends a pull-to-refresh that is waiting on this request; after a failed
                        // refresh the list stays empty, because it was cleared beforehand.
                        xrcZiXun.refreshComplete();
                        PromptDialogUtils.PromptDialog(getActivity(), 2,
                                "ERROR", getResources().getString(R.string.prodialog_net_error),
                                "I KNOW");
                    }
                });
    }


    /**
     * Receives infoid and ItemDatas from ZiXunAdapter and forwards both as extras, itemDatas as a
     * Serializable in the bundle and infoid as an int under "infoid".
     */
    ZiXunAdapter.setViewOnClickListener setViewOnClickListener = new ZiXunAdapter.setViewOnClickListener() {
        @Override
        public void OnClickListener(int infoid, ItemDatas itemDatas) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemDatas", itemDatas);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            intent.putExtra("infoid", infoid);
            IntentUtils.startActivityWithIntent(intent, getActivity(), ZiXunPicInfoActivity.class);

        }
    };
    /**
     * Shows or hides the root view to match menu visibility; before onCreateView there is no view,
     * so only the super call runs.
     */
    @Override
    public void setMenuVisibility(boolean menuVisibility) {
        super.setMenuVisibility(menuVisibility);
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable, so no delayed refresh or load-more reaches
        // the list or the views after they are unbound.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(AllNewsFragmentview);
        // Cancels requests registered under TAG, the tag that both fetch methods pass.
        VolleyManager.newInstance().cancel(TAG);
    }
}
