/*
 * Shows the user's orders for a second order list query, with pull-to-refresh and paged load-more
 * but no item actions. onCreateView resets paging and calls getAllDaiShouHuoDatas, which, on its
 * first successful response, builds the adapter over the returned list and installs the loading
 * listener. Refresh and load-more then go through getAllDaiShouHuoDatasByPage, which appends to
 * that same list. All requests share TAG so onDestroyView can cancel them together.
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

/**
 * 待收货
 */
public class DaiShouHuoFragment extends Fragment {
    private final String TAG="DaiShouHuoFragment";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed runnables before unbind nulls xrCycview, since they use the view
        // and the adapter.
        handler.removeCallbacksAndMessages(null);
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);
    }

    @Bind(R.id.xr_cycview)
     XRecyclerView  xrCycview;
    private AllOrderAdapter allOrderAdapter;
    private ArrayList<AllGoodOrderList> allGoodOrderLists;
    /**
     * Starts at 0 and is set only by the first successful load, so any load-more before then fails
     * the page check.
     */
    public int maxpage;
    private int nowpage=1;
    private Handler handler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, so layout params come from the parent.
        View view = inflater.inflate(R.layout.fragment_dai_shouhuo,container,false);
        ButterKnife.bind(this,view);
        nowpage = 1;
        getAllDaiShouHuoDatas();
        return view;
    }


    /**
     * Requests the page held in nowpage, which is 1 when called from onCreateView. It differs from
     * the other orders fragment's query only in the "3" string argument.
     */
    public void getAllDaiShouHuoDatas(){
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
         DatasUtils.GetAllOrder(
                "http://www.comicshop.example/data/findpersonalgoodorderlist.action"
                 ,String.valueOf(SharePrefencesUtils.get("userId",getActivity(),0)),
                 "3",nowpage,"4")
                , AllGoodOrderDetailsResult.class,
                new Response.Listener<AllGoodOrderDetailsResult>() {
                    @Override
                    public void onResponse(AllGoodOrderDetailsResult allGoodOrderDetailsData) {
                        // An empty or incomplete response stops here, leaving no adapter or
                        // loading listener installed.
                        if (allGoodOrderDetailsData.getData() == null || allGoodOrderDetailsData.getData().getGoodOrderList() == null) return;
                        Log.i("TAG", "AllGoodOrderDetailsData:"
                                +allGoodOrderDetailsData.getData().getMaxIndex());
                        maxpage=allGoodOrderDetailsData.getData().getMaxIndex();
                        allGoodOrderLists = allGoodOrderDetailsData.getData().getGoodOrderList();
                        allOrderAdapter =new AllOrderAdapter(allGoodOrderLists,getContext());

                        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(),xrCycview);
                        xrCycview.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                // After one second, clears the shared list, resets paging and
                                // refetches page 1; the paged loader ends the refresh.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        allGoodOrderLists.clear();
                                        allOrderAdapter.notifyDataSetChanged();
                                        nowpage = 1;
                                        getAllDaiShouHuoDatasByPage(1);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onLoadMore() {
                                // Raised before the comparison. With maxpage 2 and nowpage 2, a
                                // load-more makes it 3, which only ends the loading state; nowpage
                                // keeps rising until a refresh resets it.
                                nowpage++;
                                if (nowpage<=maxpage){
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            xrCycview.loadMoreComplete();
                                            getAllDaiShouHuoDatasByPage(nowpage);
                                        }
                                    }, 1000);
                                }else{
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
                        // Attached after the loading listener is set, so the view is fully
                        // configured when the rows first appear.
                        xrCycview.setAdapter(allOrderAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");

                    }
                }
                );
    }



    /**
     * Appends one page's orders to the shared list. It requires that the first load succeeded,
     * since it uses allGoodOrderLists and allOrderAdapter directly.
     */
    public void getAllDaiShouHuoDatasByPage(int number_page){
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.GetAllOrder(
                        "http://www.comicshop.example/data/findpersonalgoodorderlist.action"
                        ,String.valueOf(SharePrefencesUtils.get("userId",getActivity(),0)),
                         "3",number_page,"4")
                , AllGoodOrderDetailsResult.class,
                new Response.Listener<AllGoodOrderDetailsResult>() {
                    @Override
                    public void onResponse(AllGoodOrderDetailsResult allGoodOrderDetailsData) {
                        if(allGoodOrderDetailsData.getData()!=null && allGoodOrderDetailsData.getData().getGoodOrderList()!=null){
                            Log.i("TAG", "AllGoodOrderDetailsData:"
                                    +allGoodOrderDetailsData.getData().getMaxIndex());
                            allGoodOrderLists.addAll(allGoodOrderDetailsData.getData().getGoodOrderList());
                            allOrderAdapter.notifyDataSetChanged();
                        }
                        // Runs on every successful response, with or without data, and again in
                        // the error path, so the refresh indicator always stops.
                        xrCycview.refreshComplete();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
                        xrCycview.refreshComplete();
                    }
                }
        );
    }
}
