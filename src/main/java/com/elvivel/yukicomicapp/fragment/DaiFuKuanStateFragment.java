/*
 * Lists the signed-in user's orders for one order list query, with pull-to-refresh and paged
 * load-more. onCreateView triggers GetFuKuanOrdersDatas, which fetches page 1 and, on success,
 * builds the adapter and installs the loading and item listeners; the paged method then appends
 * later pages to the same list. Delete, view-details and pay actions come back from the adapter. A
 * successful payment reaches bcCallback, which calls EditOrderState using the order code that the
 * pay click stored in goodOrderCode. Every request carries TAG, so onDestroyView can cancel them
 * all at once.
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

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.Activity.DaiFukuanActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.AllOrderAdapter;
import com.elvivel.yukicomicapp.entity.AllGoodOrderDetailsResult;
import com.elvivel.yukicomicapp.entity.AllGoodOrderList;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 待付款
 */
public class DaiFuKuanStateFragment extends Fragment {
    private final String TAG="DaiFuKuanStateFragment";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed runnables refer to xrCycview and the adapter, so they are dropped here
        // before unbind nulls the view field.
        handler.removeCallbacksAndMessages(null);
        // Cancels every in-flight request made by this fragment, because each one is tagged with
        // TAG.
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);
    }

    @Bind(R.id.xr_cycview)
     XRecyclerView  xrCycview;
    /**
     * Created only in the first successful response, so it is null until then; the paged loader
     * and all listeners rely on it being set.
     */
    private AllOrderAdapter DaifukuanOrderAdapter;
    /**
     * Shared by the adapter and the paged loader: refresh clears it in place and load-more appends
     * to it, so the adapter always renders this same instance.
     */
    private ArrayList<AllGoodOrderList> allGoodOrderLists;
    /**
     * Page count from the server, replaced on the first successful load; 10 is only used if
     * load-more fires before that response.
     */
    public int maxpage= 10;
    private Handler handler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come only from the layout file.
        View view = inflater.inflate(R.layout.fragment_dai_fukuan,null,false);
        ButterKnife.bind(this,view);
        // Reset on every view creation so a recreated view starts paging from the first page
        // again.
        nowpage=1;
        GetFuKuanOrdersDatas();
        return view;
    }

    /**
     * Last page requested; load-more raises it before checking it against maxpage, and refresh
     * sets it back to 1.
     */
    int nowpage=1;
    /**
     * Loads page 1 and sets up the whole list. The only difference from the other orders
     * fragment's query is the "1" string argument. Nothing is configured until this succeeds.
     */
    public void GetFuKuanOrdersDatas(){
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
               DatasUtils.GetAllOrder(
                      "http://www.comicshop.example/data/findpersonalgoodorderlist.action"
                       ,String.valueOf(SharePrefencesUtils.get("userId",getActivity(),0)),"1",1,"4"),
                        AllGoodOrderDetailsResult.class,
                        new Response.Listener<AllGoodOrderDetailsResult>() {
                            @Override
                            public void onResponse(AllGoodOrderDetailsResult allGoodOrderDetailsData) {
                                // With no data or no list the method stops here, leaving the view
                                // without an adapter or loading listener, so refresh and load-more
                                // stay inactive.
                                if (allGoodOrderDetailsData.getData() == null || allGoodOrderDetailsData.getData().getGoodOrderList() == null) return;
                                Log.i("TAG", "AllGoodOrderDetailsData:"
                                        +allGoodOrderDetailsData.getData().getMaxIndex());
                                maxpage=allGoodOrderDetailsData.getData().getMaxIndex();
                                allGoodOrderLists = allGoodOrderDetailsData.getData().getGoodOrderList();
                                // A new adapter wraps the response's list directly, so later
                                // changes to allGoodOrderLists show up after notifyDataSetChanged.
                                DaifukuanOrderAdapter=new AllOrderAdapter(allGoodOrderLists,getContext());
                                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(),xrCycview);
                                xrCycview.setLoadingListener(new XRecyclerView.LoadingListener() {
                                    @Override
                                    public void onRefresh() {
                                        // After a one-second delay, empties the list, resets
                                        // paging and reloads page 1; the paged loader's response
                                        // ends the refresh indicator.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                allGoodOrderLists.clear();
                                                DaifukuanOrderAdapter.notifyDataSetChanged();
                                                nowpage = 1;
                                                GetFuKuanOrdersDatasByPages(1);
                                            }
                                        }, 1000);
                                    }

                                    @Override
                                    public void onLoadMore() {
                                        // Increments before the check. With maxpage 3, a load-more
                                        // at nowpage 3 makes it 4, which fails the test and only
                                        // ends the loading state. Further attempts keep raising
                                        // nowpage until a refresh resets it.
                                        nowpage++;
                                        if (nowpage<=maxpage){
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Ends the load-more indicator before the request is
                                                    // sent, so the new rows arrive afterwards through
                                                    // notifyDataSetChanged in the paged loader.
                                                    xrCycview.loadMoreComplete();
                                                    GetFuKuanOrdersDatasByPages(nowpage);
                                                }
                                            }, 1000);
                                        }else{
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DaifukuanOrderAdapter.notifyDataSetChanged();
                                                    xrCycview.loadMoreComplete();
                                                }
                                            }, 1000);
                                        }
                                    }
                                });
                                DaifukuanOrderAdapter.setOnDelItemClickListener(new AllOrderAdapter.OnDelItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int postiion) {
                                        //POSITION，点在屏幕上第几个
                                        DaifukuanOrderAdapter.DelItemPosition(postiion-1);
                                        // The order code comes from the clicked view's tag, which
                                        // must be set, since toString is called on it.
                                        getDelItemDatas(view.getTag().toString());
                                        }
                                });
                                //点击查看详情
                                DaifukuanOrderAdapter.setOnViewItemClickListener(new AllOrderAdapter.OnViewItemClickListener() {
                                    @Override
                                    public void onViewItemClick(AllGoodOrderList allGoodOrderList_) {
                                           // Passes the order's code, id, state, total price and
                                           // item count to the details activity as extras.
                                           Intent intent=new Intent();
                                        intent.putExtra("goodOrderCode",allGoodOrderList_.getGoodOrderCode());
                                        intent.putExtra("goodOrderId",allGoodOrderList_.getGoodOrderId());
                                        intent.putExtra("stateId",allGoodOrderList_.getStateId());
                                        intent.putExtra("totalPrice",allGoodOrderList_.getTotalPrice());
                                        intent.putExtra("goodNum",allGoodOrderList_.getGoodNum());
                                        IntentUtils.startActivityWithIntent(intent,getActivity(), DaiFukuanActivity.class);
                                    }
                                });

                                //付款
                                DaifukuanOrderAdapter.setOnFukuanItemClickListener(new AllOrderAdapter.OnFukuanItemClickListener() {
                                    @Override
                                    public void onItemClick(AllGoodOrderList allGoodOrderList_) {
                                        MessagesUtils.ShowToast(getContext(),getResources().getString(R.string.Toast_shouchang_zhifubao));
                                        // Stored in the field because the payment callback has no
                                        // order argument; the callback uses the code from the most
                                        // recent pay click.
                                        goodOrderCode = allGoodOrderList_.getGoodOrderCode();

                                        /**每次调用支付之前都要进行初始化*/
                                        BeeCloud.setSandbox(false);
                                        final String APP_ID = "YOUR_BEECLOUD_APP_ID";
                                        final String APP_SECRET = "YOUR_BEECLOUD_APP_SECRET";
                                        //初始化
                                        BeeCloud.setAppIdAndSecret(APP_ID, APP_SECRET);
                                        // Rounding the amount times 100 guards against binary
                                        // floating point: 19.9 × 100 can come out just under 1990,
                                        // and rounding still gives 1990 where truncating would
                                        // give 1989.
                                        BCPay.getInstance(getContext()).reqAliPaymentAsync("ComicShop动漫周边",
                                                (int) Math.round(allGoodOrderList_.getTotalPrice()*100),
                                                allGoodOrderList_.getGoodOrderCode(),null,bcCallback
                                        );
                                    }
                                });
                                // The adapter is attached only after every listener is in place.
                                xrCycview.setAdapter(DaifukuanOrderAdapter);
                            }
                        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
                    }
                });
    }


    /**
     * Fetches one page with the same query and appends its orders to the shared list. It needs the
     * first load to have succeeded, since it uses allGoodOrderLists and the adapter directly.
     */
    public void GetFuKuanOrdersDatasByPages(int number_page){
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.GetAllOrder(
                        "http://www.comicshop.example/data/findpersonalgoodorderlist.action"
                        ,String.valueOf(SharePrefencesUtils.get("userId",getActivity(),0)),
                        "1",number_page,"4"),
                AllGoodOrderDetailsResult.class,
                new Response.Listener<AllGoodOrderDetailsResult>() {
                    @Override
                    public void onResponse(AllGoodOrderDetailsResult allGoodOrderDetailsData) {
                        if(allGoodOrderDetailsData.getData()!=null && allGoodOrderDetailsData.getData().getGoodOrderList()!=null){
                            allGoodOrderLists.addAll(allGoodOrderDetailsData.getData().getGoodOrderList());
                            DaifukuanOrderAdapter.notifyDataSetChanged();
                        }
                        // Called on success, on an empty response and on error alike, so the
                        // refresh indicator always stops.
                        xrCycview.refreshComplete();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
                        xrCycview.refreshComplete();
                    }
                });
    }





    /**
     * Asks the server to delete the order with the given code. A "success" state is only logged;
     * no other answer restores the removed row. getData() is used without a null check.
     */
    public void getDelItemDatas(String path_good_order_code){
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.delOrderDatas("http://www.comicshop.example/data/delgoodorder.action",path_good_order_code),
                DelOrderResult.class, new Response.Listener<DelOrderResult>() {
                    @Override
                    public void onResponse(DelOrderResult delOrderResult) {
                        if (delOrderResult.getData().getState().equals("success")){
                            Log.i("TAG", "删除成功");
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");

                    }
                });


    }


    /**
     * Reports the order stored in goodOrderCode to the server with state value 3. The success
     * listener does nothing, so the list on screen is not reloaded.
     */
    public void EditOrderState(){
        VolleyManager.newInstance().GsonGetRequest(TAG, new DatasUtils().editOrderState("http://comicshop.example/data/changeOrderState.action",goodOrderCode,3),
                DelOrderResult.class,
                new Response.Listener<DelOrderResult>() {
                    @Override
                    public void onResponse(DelOrderResult delOrderResult) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("TAG",String.valueOf(volleyError.getMessage()));
                        PromptDialogUtils.PromptDialog(getActivity(),4,getResources().getString(R.string.prodialog_net_error),"","I KNOW");
                    }
                });
    }



    /**
     * Written by the pay click and read by EditOrderState when a payment succeeds.
     */
    String goodOrderCode;
    /** BeeCloud支付回调 */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            // Only SUCCESS triggers an action; CANCEL, FAIL and any other result are ignored
            // without feedback.
            switch (bcPayResult.getResult()){
                case "SUCCESS":
                    EditOrderState();
                    break;
                case "CANCEL":
                    break;
                case "FAIL":
                    break;
                default:
                    break;
            }
        }
    };

}
