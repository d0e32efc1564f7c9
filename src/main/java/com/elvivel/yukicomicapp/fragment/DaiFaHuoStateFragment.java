/*
 * Lists the user's orders in a paged XRecyclerView with pull-to-refresh and load more, requesting
 * them with the argument "2" where the all-orders screen passes "0", and without item actions.
 * onCreateView starts the first request, whose response builds the adapter over allGoodOrderLists
 * and sets the loading listener. getDaiFaHuoDatasByPages appends later pages to that same list.
 * onDestroyView drops the delayed tasks, cancels requests tagged TAG and unbinds the view.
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

public class DaiFaHuoStateFragment extends Fragment {

    private final String TAG = "DaiFaHuoStateFragment";

    /**
     * Set from getMaxIndex of the first response; load more requests a page only while nowpage
     * does not exceed it.
     */
    public int maxpage;
    private int nowpage = 1;//加载页数
    @Bind(R.id.xr_cycview)
    XRecyclerView xrCycview;
    /**
     * Null until the first response arrives; refresh clears it in place and paged responses add to
     * it.
     */
    private ArrayList<AllGoodOrderList> allGoodOrderLists;

    private AllOrderAdapter allOrderAdapter;
    /**
     * Holds the 1000 ms delayed refresh and load-more tasks, so onDestroyView can remove them all
     * at once.
     */
    private Handler handler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dai_shouhuo, container, false);
        nowpage = 1;
        // The request starts before ButterKnife.bind, and only the response callback uses
        // xrCycview, not this method.
        getDaiFaHuoDatas();
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 当前获取待发货订单的数据
     */
    public void getDaiFaHuoDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.GetAllOrder("http://www.shop.example/data/findpersonalgoodorderlist.action", String.valueOf(SharePrefencesUtils.get("userId", getActivity(), 0)),"2", nowpage, "4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {
            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {
                // With null data or a null list the method returns with no message, no adapter and
                // no loading listener, so the list stays empty.
                if (response.getData() == null || response.getData().getGoodOrderList() == null) return;
                Log.i("TAG", "AllGoodOrderDetailsData:" + response.getData().getMaxIndex());

                maxpage = response.getData().getMaxIndex();
                allGoodOrderLists = response.getData().getGoodOrderList();
                allOrderAdapter = new AllOrderAdapter(allGoodOrderLists, getContext());
                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrCycview);
                xrCycview.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        /**
                         * 刷新数据.
                         */
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The list is emptied on screen first, then page 1 is requested
                                // again and appended by getDaiFaHuoDatasByPages.
                                allGoodOrderLists.clear();
                                allOrderAdapter.notifyDataSetChanged();
                                nowpage = 1;
                                getDaiFaHuoDatasByPages(nowpage);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onLoadMore() {
                        /**
                         * 加载更多的数据.
                         */
                        nowpage++;
                        // Example: with maxpage 2 and nowpage 2, nowpage becomes 3, and since 3 >
                        // 2 the else branch only ends the footer. Until a refresh resets nowpage,
                        // every later pull also lands there.
                        if (nowpage <= maxpage) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The footer stops before the request goes out; the page is
                                    // added when its response arrives.
                                    xrCycview.loadMoreComplete();
                                    getDaiFaHuoDatasByPages(nowpage);
                                }
                            }, 1000);

                        } else {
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
                xrCycview.setAdapter(allOrderAdapter);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

            }
        });
    }

    public void getDaiFaHuoDatasByPages(int nowpage) {

        /*进行待发货订单的分页数据请求*/
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.GetAllOrder("http://www.shop.example/data/findpersonalgoodorderlist.action", String.valueOf(SharePrefencesUtils.get("userId", getActivity(), 0)), "2",nowpage, "4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {

            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {

                if (response.getData() != null && response.getData().getGoodOrderList() != null) {
                    Log.i("TAG", "AllGoodOrderDetailsData:" + response.getData().getMaxIndex());
                    allGoodOrderLists.addAll(response.getData().getGoodOrderList());
                    allOrderAdapter.notifyDataSetChanged();
                }
                // Runs whether or not the response carried a list, so the refresh header always
                // stops.
                xrCycview.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
                // The header is also stopped after a network error, with the dialog shown first.
                xrCycview.refreshComplete();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending tasks and requests tagged TAG are dropped before unbind sets xrCycview to null,
        // so no late callback uses the released view.
        handler.removeCallbacksAndMessages(null);
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);
    }

}
