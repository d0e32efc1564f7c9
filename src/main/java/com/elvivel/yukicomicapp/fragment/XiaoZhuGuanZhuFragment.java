/*
 * Shows a paged list of posts for the group held by the hosting XiaoZhuItemActivity, in an
 * XRecyclerView with pull-to-refresh and load-more. onCreateView binds the view and fetches page
 * 1. The list, adapter, XRecyclerView configuration and loading listener are created only when
 * that page has posts. Refresh clears the list and reloads page 1, and load-more fetches pages 2
 * through 8 into the same list through getAllXiaoZhuGuanZhuDataByPages. Tapping a post opens
 * SheQuInfoActivity with its ids, and onDestroy cancels tagged requests and pending delayed tasks.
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
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuEcycAdapter;
import com.elvivel.yukicomicapp.entity.TieZiResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 小组关注
 * 帖子列表
 */
public class XiaoZhuGuanZhuFragment extends Fragment {

    /**
     * Used as the Volley tag for both request methods so onDestroy can cancel them together.
     */
    private static final String TAG = "SheQuReMenFragment";
    /**
     * Passed to the adapter's constructor. Refresh clears it and page loads append to it, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<Tiezilist> tiezilists;
    @Bind(R.id.xrecycview_remen)
    XRecyclerView xrecycviewRemen;
    private SheQuEcycAdapter mGuanZhuAdapter;
    /**
     * Last page number requested. Load-more increments it before fetching, and refresh resets it
     * to 1.
     */
    int Index = 1;
    /**
     * Carries the 1000 ms delayed refresh and load-more tasks, and onDestroy removes all of them.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with container as parent but not attached, since the framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_shequ_remen, container, false);
        ButterKnife.bind(this, view);
        getAllXiaoZhuDatas();
        return view;
    }

    /**
     * 获取小组帖子第一页
     */
    public void getAllXiaoZhuDatas() {

        // The host must be XiaoZhuItemActivity, because its grouplist supplies the group id. A
        // missing userId becomes "0", the page is 1, and the other literal arguments match the
        // paged call.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi(
                "http://www.app-server.example/data/findlatesttieziByg.action", "3", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()),
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), 1, "4"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        try {
                            // An empty first page sets up nothing, so no adapter or loading
                            // listener is set. A null data object or list throws
                            // NullPointerException, which the catch turns into an error dialog.
                            if (tieZiResult.getData().getTiezilist().size() > 0) {
                                tiezilists = tieZiResult.getData().getTiezilist();
                                mGuanZhuAdapter = new SheQuEcycAdapter(tiezilists, mItenListener);
                                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewRemen);
                                xrecycviewRemen.setLoadingListener(new XRecyclerView.LoadingListener() {
                                    @Override
                                    public void onRefresh() {
                                        // After 1000 ms the list is emptied and the adapter
                                        // notified, so stale rows vanish before page 1 is
                                        // requested again, and that response ends the refresh
                                        // indicator.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tiezilists.clear();
                                                mGuanZhuAdapter.notifyDataSetChanged();
                                                Index = 1;
                                                getAllXiaoZhuGuanZhuDataByPages(1);
                                            }
                                        }, 1000);
                                    }

                                    @Override
                                    public void onLoadMore() {
                                        // Index is raised before the test: the first load-more
                                        // asks for page 2 and the seventh for page 8. From the
                                        // eighth on, Index is 9 or more, so no request is sent and
                                        // only the loading state is closed.
                                        Index++;
                                        if (Index > 8) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mGuanZhuAdapter.notifyDataSetChanged();
                                                    xrecycviewRemen.loadMoreComplete();
                                                }
                                            }, 1000);
                                        } else {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The load-more indicator is closed when the delayed
                                                    // task runs, before the page request is even sent.
                                                    xrecycviewRemen.loadMoreComplete();
                                                    getAllXiaoZhuGuanZhuDataByPages(Index);
                                                }
                                            }, 1000);
                                        }

                                    }
                                });
                                xrecycviewRemen.setAdapter(mGuanZhuAdapter);
                            }
                        } catch (NullPointerException exception) {
                            Log.e("TAG", "NullPointerException>>>" + TAG + ":" + exception.getMessage());
                            PromptDialogUtils.PromptDialog(getContext(), 2, "ERROR",
                                    getResources().getString(R.string.prodialog_nullpointer), "OK");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getContext(), 4,
                        getResources().getString(R.string.prodialog_net_error),
                        "", "I KNOW");
            }
        });
    }


    /**
     * 获取所有小组关注的帖子文章
     */
    public void getAllXiaoZhuGuanZhuDataByPages(int page) {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getGroupByTieZi(
                "http://www.app-server.example/data/findlatesttieziByg.action", "3", String.valueOf(((XiaoZhuItemActivity) getActivity()).grouplist.getGroupId()),
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), page, "4"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        // A response without a data object or post list adds nothing.
                        if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {

                            // New posts are appended after those already shown, in the order the
                            // response lists them.
                            tiezilists.addAll(tieZiResult.getData().getTiezilist());
                            mGuanZhuAdapter.notifyDataSetChanged();
                        }
                        // Called on every response, after refresh and after load-more alike, and
                        // the error listener does the same.
                        xrecycviewRemen.refreshComplete();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                xrecycviewRemen.refreshComplete();
                PromptDialogUtils.PromptDialog(getActivity(), 4,
                        getResources().getString(R.string.prodialog_net_error),
                        "", "I KNOW");
            }
        });
    }

    /**
     * 跳转到Item的回调方法
     */
    SheQuEcycAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuEcycAdapter.OnRecyclerViewItemClickListener() {
        // The adapter supplies the post id and user id, which go out as the "tieziid" and "userid"
        // extras.
        @Override
        public void onItemClick(String data, String UserId) {
            Intent intent = new Intent();
            intent.putExtra("tieziid", data);
            intent.putExtra("userid", UserId);
            IntentUtils.startActivityWithIntent(intent, getContext(), SheQuInfoActivity.class);
        }
    };

    /**
     * Nothing is released here, and unbinding waits until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests and delayed tasks are cancelled before unbinding, so late callbacks do not
        // touch the cleared RecyclerView field.
        VolleyManager.newInstance().cancel(TAG);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
