/*
 * Loads a paged list of posts for the hosting XiaoZhuItemActivity's group into an XRecyclerView.
 * onCreateView hides the list and requests page 1. On success, getAllXiaoZuZuiXinDatas builds the
 * adapter over the returned list, installs the refresh and load-more listener, closes the progress
 * dialog and shows the list. getXiaoZuZuiXinDatasByPages appends later pages to that same list.
 * Both listeners do their work one second later through handler, and they share the page counter
 * Index.
 */
package com.elvivel.yukicomicapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
 * 功能：展开的小组最新界面
 */
public class XiaoZhuZuiXinFragment extends Fragment {
    /**
     * Tag for both requests made here, so onDestroy can cancel them by this value.
     */
    private static final String TAG = "SheQuReMenFragment";
    @Bind(R.id.xrecycview_remen)
    XRecyclerView xrecycviewRemen;
    private SheQuEcycAdapter mZuiXinAdapter;
    /**
     * Shared with mZuiXinAdapter: refresh clears it and each later page is appended, and the
     * adapter reflects that after notifyDataSetChanged.
     */
    private ArrayList<Tiezilist> tiezilists;

    SimpleArcDialog simpleArcDialog;
    /**
     * Page last requested; reset to 1 by refresh.
     */
    int Index = 1;
    /**
     * With 9, load-more fetches pages 2 to 9, and the ninth call raises Index to 10 and only
     * closes the footer.
     */
    int MaxIndex = 9;
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shequ_remen, container, false);
        ButterKnife.bind(this, view);
        simpleArcDialog = new SimpleArcDialog(getContext());
        ProgressUtils.SetProgressConfig(getContext(), simpleArcDialog);
        // Hidden until the first page arrives; a first response without data or a network error
        // leaves it hidden.
        xrecycviewRemen.setVisibility(View.GONE);
        getAllXiaoZuZuiXinDatas();
        return view;
    }

    /**
     * 获取最新数据
     */
    public void getAllXiaoZuZuiXinDatas() {
        // Asks for page 1 using the group id of the hosting activity, which has to be a
        // XiaoZhuItemActivity, and the stored userId, falling back to 0.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi("http://api.mangaapp.example/data/findlatesttieziByg.action", "2", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()), String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), 1, "4"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
                // A response without data only closes the dialog; the list stays hidden.
                if (tieZiResult.getData() == null || tieZiResult.getData().getTiezilist() == null) {
                    simpleArcDialog.dismiss();
                    return;
                }
                tiezilists = tieZiResult.getData().getTiezilist();
                // The adapter wraps the list instance itself, so later clear and addAll calls
                // change what it shows.
                mZuiXinAdapter = new SheQuEcycAdapter(tiezilists, mItenListener);
                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewRemen);
                xrecycviewRemen.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Emptying the list and the view first makes page 1 replace the
                                // old rows when it is appended.
                                tiezilists.clear();
                                mZuiXinAdapter.notifyDataSetChanged();
                                Index = 1;
                                getXiaoZuZuiXinDatasByPages(Index);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onLoadMore() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Index is raised only when the delayed task runs, and keeps
                                // rising past MaxIndex until a refresh resets it.
                                Index++;
                                if (Index <= MaxIndex) {
                                    // The footer closes before the next page is requested; that
                                    // page's response ends with refreshComplete.
                                    xrecycviewRemen.loadMoreComplete();
                                    getXiaoZuZuiXinDatasByPages(Index);
                                } else {
                                    mZuiXinAdapter.notifyDataSetChanged();
                                    xrecycviewRemen.loadMoreComplete();
                                }

                            }
                        }, 1000);
                    }
                });
                if (tiezilists.toString() != null) {
                    simpleArcDialog.dismiss();
                    xrecycviewRemen.setVisibility(View.VISIBLE);
                }
                xrecycviewRemen.setAdapter(mZuiXinAdapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed first page closes the dialog and shows a prompt; the list stays hidden
                // with no adapter or listener set.
                simpleArcDialog.dismiss();
                PromptDialogUtils.PromptDialog(getContext(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });
    }

    /**
     * This call needs getAllXiaoZuZuiXinDatas to have succeeded first, because it appends to
     * tiezilists and notifies mZuiXinAdapter.
     */
    public void getXiaoZuZuiXinDatasByPages(int pages) {
        // Requests the given page with the same group and user parameters as the first load.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi("http://api.mangaapp.example/data/findlatesttieziByg.action", "2", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()), String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), pages, "4"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
                // A response without data adds nothing but still ends the refresh.
                if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {
                    tiezilists.addAll(tieZiResult.getData().getTiezilist());
                    mZuiXinAdapter.notifyDataSetChanged();
                }
                xrecycviewRemen.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                xrecycviewRemen.refreshComplete();
                PromptDialogUtils.PromptDialog(getContext(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });
    }

    /***********************************点击事件********************************/
    SheQuEcycAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuEcycAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(String data, String UserId) {
            // The receiving activity has to read the post id and user id under these exact keys.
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
        // Cancelling before unbind keeps finished requests and delayed tasks from writing to views
        // that are gone.
        VolleyManager.newInstance().cancel(TAG);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
