/*
 * Shows the user's orders page by page in an XRecyclerView, fetched with Volley GET requests.
 * onCreateView binds the views and calls getYiWanChengDatas for page 1. Its success handler builds
 * the adapter, configures the list and installs the refresh and load-more listeners. Those
 * listeners share nowpage, maxpage and allGoodOrderLists with getYiWanChengDatasByPages, which
 * appends each later page to the same list. Every request carries TAG, so onDestroy can cancel
 * pending requests along with any delayed handler callbacks.
 */
package com.elvivel.yukicomicapp.fragment;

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
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.AllOrderAdapter;
import com.elvivel.yukicomicapp.entity.AllGoodOrderDetailsResult;
import com.elvivel.yukicomicapp.entity.AllGoodOrderList;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class YiWanChengFragment extends Fragment{
    /**
     * Tags every Volley request from this fragment so onDestroy can cancel them together.
     */
    private final String TAG="YiWanChengFragment";
    @Bind(R.id.xr_cycview)
    XRecyclerView xrCycview;
    private  AllOrderAdapter allOrderAdapter;
    /**
     * Handed to the adapter that is built on the first response, so it is null until then. Later
     * pages append to it and refresh clears it.
     */
    private ArrayList<AllGoodOrderList> allGoodOrderLists;
    /**
     * Page number of the latest request, starting at 1. It is reset on create and on refresh, and
     * raised by load-more.
     */
    private int nowpage=1;
    /**
     * Last page index reported by getMaxIndex. Load-more fetches only while nowpage stays within
     * it.
     */
    public int maxpage;
    /**
     * Runs the one-second delayed list actions. Any still pending are dropped in onDestroy.
     */
    private Handler handler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yi_yancheng,container,false);
        ButterKnife.bind(this,view);
        // Reset so a recreated view starts again from the first page.
        nowpage=1;
        getYiWanChengDatas();
        return view;
    }
    /**
     * Requests page nowpage with the user id read from shared preferences (default 0). On success
     * it replaces the list and the adapter rather than appending.
     */
    public void getYiWanChengDatas(){
        VolleyManager.newInstance().GsonGetRequest(TAG,DatasUtils.GetAllOrder("http://www.comicshop.example/data/findpersonalgoodorderlist.action",SharePrefencesUtils.get("userId",getActivity(),0)+"","4",nowpage,"4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {
            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {
                // A response without data or without an order list leaves the view empty, with no
                // listeners installed.
                if (response.getData() == null || response.getData().getGoodOrderList() == null) return;
                Log.i("TAG", "AllGoodOrderDetailsData:" + response.getData().getMaxIndex());
                // Stored before the listeners are set, so onLoadMore can compare against it.
                maxpage=response.getData().getMaxIndex();
                allGoodOrderLists=response.getData().getGoodOrderList();
                allOrderAdapter=new AllOrderAdapter(allGoodOrderLists,getContext());
                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(),xrCycview);
                xrCycview.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        // After a one-second delay the list is emptied and page 1 is fetched
                        // again. getYiWanChengDatasByPages then ends the refresh.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                allGoodOrderLists.clear();
                                allOrderAdapter.notifyDataSetChanged();
                                nowpage=1;
                                getYiWanChengDatasByPages(1);
                            }
                        },1000);
                    }
                    @Override
                    public void onLoadMore() {
                        // Example: with maxpage 3 and nowpage 3, nowpage becomes 4, so only the
                        // else branch runs and no request is sent.
                        nowpage++;
                        if (nowpage<=maxpage) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The footer is completed before the fetch starts. The new
                                    // page appears later, when its response calls
                                    // notifyDataSetChanged.
                                    xrCycview.loadMoreComplete();
                                    getYiWanChengDatasByPages(nowpage);
                                }
                            }, 1000);
                        }
                        else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    allOrderAdapter.notifyDataSetChanged();
                                    xrCycview.loadMoreComplete();
                                }
                            }, 1000);
                        }

                    }
                });
                // Set after the listeners, so the configured list shows the first page.
                xrCycview.setAdapter(allOrderAdapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
            }
        });
    }
    /**
     * Fetches the given page and appends its orders to allGoodOrderLists. It relies on the first
     * request having already created the list and the adapter.
     */
    public void getYiWanChengDatasByPages(final int page){
        VolleyManager.newInstance().GsonGetRequest(TAG,DatasUtils.GetAllOrder("http://www.comicshop.example/data/findpersonalgoodorderlist.action",SharePrefencesUtils.get("userId",getActivity(),0)+"","4",page,"4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {
            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {
                if (response.getData() != null && response.getData().getGoodOrderList() != null) {
                    allGoodOrderLists.addAll(response.getData().getGoodOrderList());
                    allOrderAdapter.notifyDataSetChanged();
                }
                // Called whether or not the data was usable, and also on error, so the refresh
                // header stops in every outcome.
                xrCycview.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
                xrCycview.refreshComplete();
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
        // Drops pending delayed runnables so none of them runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Unbinding nulls xrCycview. Cancelling TAG keeps queued Volley requests from delivering
        // their callbacks.
        ButterKnife.unbind(this);
        VolleyManager.newInstance().cancel(TAG);
    }
}
