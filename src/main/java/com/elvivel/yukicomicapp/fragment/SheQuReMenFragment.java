/*
 * Shows a pull-to-refresh list of posts for state "1", with a progress dialog while the first page
 * loads. onCreateView binds the view, configures the dialog, hides the recycler and requests page
 * 1. The first response builds the adapter, installs the refresh and load-more listeners, cancels
 * the dialog and reveals the list. Refresh clears the list and refetches page 1; load-more raises
 * the page index and appends the next page. onDestroy cancels tagged requests and pending delayed
 * work.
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

public class SheQuReMenFragment extends Fragment {
    private static final String TAG = "SheQuReMenFragment";

    @Bind(R.id.xrecycview_remen)
    XRecyclerView xrecycviewRemen;
    private SheQuEcycAdapter mReMenadapter;
    /**
     * Set from the first response; refresh clears it and later pages are appended, each change
     * followed by notifyDataSetChanged.
     */
    private ArrayList<Tiezilist> tiezilists;
    /**
     * Created and configured in onCreateView, then cancelled once the first response reaches the
     * check below.
     */
    SimpleArcDialog simpleArcDialog;
    /**
     * Page last requested: starts at 1, reset to 1 on refresh, and fetches stop once it passes 8.
     */
    private int Index = 1;
    private Handler handler = new Handler();
    SheQuEcycAdapter.OnRecyclerViewItemClickListener mItenListener=new SheQuEcycAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(String data, String UserId) {

            Intent intent = new Intent();
            intent.putExtra("tieziid", data);
            intent.putExtra("userid",UserId);
            IntentUtils.startActivityWithIntent(intent, getContext(), SheQuInfoActivity.class);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shequ_remen, container, false);
        ButterKnife.bind(this, view);
        simpleArcDialog = new SimpleArcDialog(getContext());
        ProgressUtils.SetProgressConfig(getContext(), simpleArcDialog);
        // Kept hidden until the first response is handled, so an empty list is not shown while
        // loading.
        xrecycviewRemen.setVisibility(View.GONE);
        getAllReMenDatas();
        return view;
    }

    public void getAllReMenDatas() {

        // The user id comes from shared preferences with 0 as the default; the request asks for
        // state "1", page 1, under TAG.
        VolleyManager.newInstance().GsonGetRequest(SheQuReMenFragment.TAG, DatasUtils.getReTieTuiJian("http://comic-app.example/data/findtiezibystateid.action", String.valueOf(SharePrefencesUtils.get("userId", getContext(),0)), "1", 1, "3"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
                try {
                    // No size check here: an empty list still builds the adapter and shows an
                    // empty recycler, while a null data object throws into the catch below.
                    tiezilists = tieZiResult.getData().getTiezilist();
                    mReMenadapter = new SheQuEcycAdapter(tiezilists,mItenListener);
                    XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewRemen);
                    xrecycviewRemen.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // After one second the list is cleared and the adapter told;
                                    // the index goes back to 1 so the next load-more asks for page
                                    // 2.
                                    tiezilists.clear();
                                    mReMenadapter.notifyDataSetChanged();
                                    Index = 1;
                                    getAllReMenDataByPages(1);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onLoadMore() {

                            // The index is raised before the check: the seventh load-more fetches
                            // page 8, and the eighth gives 9 and only ends the loading footer.
                            Index += 1;
                            if (Index <= 8) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The footer stops before the request is sent; rows appear
                                        // when the response is appended.
                                        xrecycviewRemen.loadMoreComplete();
                                        getAllReMenDataByPages(Index);

                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mReMenadapter.notifyDataSetChanged();
                                        xrecycviewRemen.loadMoreComplete();

                                    }
                                }, 1000);

                            }

                        }
                    });
                    // With a non-null list this cancels the dialog and shows the recycler before
                    // the adapter is attached; a null list throws here into the catch.
                    if (tiezilists.toString() != null) {
                        simpleArcDialog.cancel();
                        xrecycviewRemen.setVisibility(View.VISIBLE);
                    }
                    xrecycviewRemen.setAdapter(mReMenadapter);
                } catch (NullPointerException e) {
                    Log.e("TAG", "NullPointerException>>>" + TAG + ":" + e.getMessage());
                    // Reports the failure to the user as well as logging it; the recycler stays
                    // hidden.
                    PromptDialogUtils.PromptDialog(getContext(), 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the recycler stays hidden and a dialog reports the failure.
                PromptDialogUtils.PromptDialog(getActivity(), 2, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

            }
        });
    }

    public void getAllReMenDataByPages(final int index) {
        VolleyManager.newInstance().GsonGetRequest(SheQuReMenFragment.TAG, DatasUtils.getReTieTuiJian("http://comic-app.example/data/findtiezibystateid.action", String.valueOf(SharePrefencesUtils.get("userId", getContext(),0)), "1", index, "3"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {

                // A missing data object or list skips the append, but the refresh indicator still
                // ends.
                if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {

                    tiezilists.addAll(tieZiResult.getData().getTiezilist());
                    mReMenadapter.notifyDataSetChanged();

                }
                xrecycviewRemen.refreshComplete();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Paging errors only end the refresh indicator; no dialog is shown.
                xrecycviewRemen.refreshComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels tagged requests, drops queued runnables, then releases the bound view field.
        VolleyManager.newInstance().cancel(TAG);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
