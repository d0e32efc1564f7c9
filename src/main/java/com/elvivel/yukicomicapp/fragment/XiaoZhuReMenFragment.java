/*
 * Loads the posts of the group held by the hosting XiaoZhuItemActivity into an XRecyclerView, page
 * by page. onCreateView hides the list and starts the page-1 request. On success, that request
 * creates the adapter over the returned list, installs the refresh and load-more listener, shows
 * the list and closes the progress dialog. Later pages come through
 * getAllXiaoZhuReMenDatasByPages, which appends to the same list, so it depends on the first load
 * having succeeded. Refresh and load-more share the page counter Index, and both do their work one
 * second later through handler, which onDestroy clears along with pending requests.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.Activity.SheQuInfoActivity;
import com.elvivel.yukicomicapp.Activity.XiaoZhuItemActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuEcycAdapter;
import com.elvivel.yukicomicapp.entity.TieZiResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.leo.simplearcloader.SimpleArcDialog;

import java.util.ArrayList;

/**
 * 功能：展开的小组热门界面
 */
public class XiaoZhuReMenFragment extends Fragment {
    /**
     * Tags both requests this fragment makes, so onDestroy can cancel them by this value.
     */
    private static final String TAG = "SheQuReMenFragment";
    @Bind(R.id.xrecycview_remen)
    XRecyclerView xrecycviewRemen;
    /**
     * The list instance given to the adapter; refresh clears it and each later page is appended to
     * it, so the adapter shows the changes after notifyDataSetChanged.
     */
    private ArrayList<Tiezilist> tiezilists;

    private SheQuEcycAdapter mReMenadapter;

    /**
     * Page most recently requested; starts at 1 and is reset to 1 by refresh.
     */
    int Index = 1;
    /**
     * Last page load-more will request; with 10, load-more fetches pages 2 to 10, and the tenth
     * call raises Index to 11 and fetches nothing.
     */
    int MaxIndex = 10;

    SimpleArcDialog simpleArcDialog;
    /**
     * Created on the thread that builds the fragment, so the delayed runnables run there;
     * onDestroy removes any still pending.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shequ_remen, container, false);
        ButterKnife.bind(this, view);
        simpleArcDialog = new SimpleArcDialog(getContext());
        ProgressUtils.SetProgressConfig(getContext(), simpleArcDialog);
        // Hidden until the first page is shown; a failed first load leaves it hidden.
        xrecycviewRemen.setVisibility(View.GONE);
        getAllReMenDatas();
        return view;
    }

    public void getAllReMenDatas() {
        // Requests page 1 with the group id from the hosting activity, which must be a
        // XiaoZhuItemActivity for the cast to succeed, and the stored userId, or 0 if none is
        // stored.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi("http://api.mangaapp.example/data/findlatesttieziByg.action", "1", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()), String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), 1, "4"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
                // A response missing its data or list ends in a NullPointerException here or
                // below, which the catch turns into a closed dialog and an error prompt.
                try {
                    tiezilists = tieZiResult.getData().getTiezilist();
                    mReMenadapter = new SheQuEcycAdapter(tiezilists, mItenListener);
                    XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewRemen);
                    xrecycviewRemen.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and notifying first empties the view, so page 1
                                    // arriving through addAll replaces the old rows instead of
                                    // following them.
                                    tiezilists.clear();
                                    mReMenadapter.notifyDataSetChanged();
                                    Index = 1;
                                    getAllXiaoZhuReMenDatasByPages(Index);

                                }
                            }, 1000);
                        }

                        @Override
                        public void onLoadMore() {
                            // Index is raised on every call, even past MaxIndex, and keeps growing
                            // until a refresh resets it.
                            Index++;
                            if (Index <= MaxIndex) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The load-more footer is ended before the next page is
                                        // requested; that page's response ends with
                                        // refreshComplete instead.
                                        xrecycviewRemen.loadMoreComplete();
                                        getAllXiaoZhuReMenDatasByPages(Index);
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Past MaxIndex nothing is fetched; the footer is only
                                        // closed after the delay.
                                        mReMenadapter.notifyDataSetChanged();
                                        xrecycviewRemen.loadMoreComplete();
                                    }
                                }, 1000);

                            }

                        }
                    });
                    if (tiezilists.toString() != null) {
                        simpleArcDialog.dismiss();
                        xrecycviewRemen.setVisibility(View.VISIBLE);
                    }
                    xrecycviewRemen.setAdapter(mReMenadapter);
                } catch (NullPointerException e) {
                    Log.e("TAG", "CuanDaActivity>>>>NullPointerException" + e.getMessage());
                    simpleArcDialog.dismiss();
                    PromptDialogUtils.PromptDialog(getContext(), 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                simpleArcDialog.dismiss();
                PromptDialogUtils.PromptDialog(getContext(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });
    }

    /**
     * Fetches one page for refresh or load-more and appends it, relying on tiezilists and
     * mReMenadapter from the first successful load; it ends the pull-to-refresh state on success
     * and on error.
     */
    public void getAllXiaoZhuReMenDatasByPages(int pages) {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi("http://api.mangaapp.example/data/findlatesttieziByg.action", "1", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()), String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), pages, "4"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
                // A response with no data is dropped, but the refresh still ends.
                if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {
                    tiezilists.addAll(tieZiResult.getData().getTiezilist());
                    mReMenadapter.notifyDataSetChanged();
                }
                xrecycviewRemen.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                xrecycviewRemen.refreshComplete();
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });
    }


    /***********************************点击事件********************************/
    SheQuEcycAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuEcycAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(String data, String UserId) {
            // The opened activity has to look up the post id and user id under exactly these keys.
            Intent intent = new Intent();
            intent.putExtra("tieziid", data);
            intent.putExtra("userid", UserId);
            IntentUtils.startActivityWithIntent(intent, getContext(), SheQuInfoActivity.class);
        }
    };
    /***********************************点击事件********************************/

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests and delayed tasks are cancelled before the views are unbound, so no
        // callback reaches the released view fields.
        VolleyManager.newInstance().cancel(TAG);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
