/*
 * Shows the orders of the user whose userId is stored in preferences in a paged XRecyclerView, and
 * lets the user open, delete or pay for each order. onCreateView loads page 1 through
 * getAllOrderDatas. Its response builds the adapter over allGoodOrderLists, connects
 * pull-to-refresh and load-more to getAllOrdersDatasByPages, and attaches the three item click
 * listeners. Later pages are appended to that same list, and nowpage and maxpage track where
 * paging stands. A pay tap starts an Alipay request through BeeCloud, and on success bcCallback
 * calls EditOrderState with the code saved in goodOrderCode.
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
import com.elvivel.yukicomicapp.entity.Address;
import com.elvivel.yukicomicapp.entity.AllGoodOrderDetailsResult;
import com.elvivel.yukicomicapp.entity.AllGoodOrderList;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class AllOrderStateFragment extends Fragment {

    /**
     * Null before ButterKnife.bind in onCreateView and again after unbind in onDestroyView, so
     * only code running between those two calls may use it.
     */
    @Bind(R.id.xr_cycview)
    XRecyclerView xrCycview;
    private final String TAG = "AllOrderStateFragment";
    /**
     * Assigned from the first response and afterwards cleared or appended to in place by refresh
     * and load more, so it stays null until that first response arrives.
     */
    private ArrayList<AllGoodOrderList> allGoodOrderLists;
    private AllOrderAdapter allOrderAdapter;//全部订单状态的订单适配器
    /**
     * Taken from getMaxIndex of the first response; load more stops requesting pages once nowpage
     * goes past it.
     */
    public int maxpage;
    /**
     * Incremented before each load-more check and reset to 1 on refresh and on every onCreateView.
     */
    private int nowpage = 1;//加载页数
    ArrayList<Address> addressesArrayList;
    /**
     * Kept in a field because the payment result arrives later in bcCallback, and EditOrderState
     * then reads whichever order was tapped last.
     */
    String goodOrderCode;
    /**
     * Every 1000 ms delay below is posted to this handler, so onDestroyView can drop all of them
     * in one call.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        // Binding before the request means xrCycview is set by the time the response handler
        // configures it.
        ButterKnife.bind(this, view);
        nowpage = 1;
        getAllOrderDatas();
        return view;
    }


    /**
     * 获取全部订单的请求
     */
    public void getAllOrderDatas() {
        /*开始加载全部订单的Card卡片*/
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.GetAllOrder("http://www.shop.example/data/findpersonalgoodorderlist.action", String.valueOf(SharePrefencesUtils.get("userId", getActivity(), 0)), "0",nowpage, "4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {
            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {
                try {
                    // A null order list only shows a message and leaves the list unconfigured; a
                    // null getData() throws here instead and ends in the catch below.
                    if (response.getData().getGoodOrderList() == null) {
                        MessagesUtils.ShowErrorMessage(AllOrderStateFragment.this.getContext(), "当前获取数据为空!");
                    } else {
                        maxpage = response.getData().getMaxIndex();
                        allGoodOrderLists = response.getData().getGoodOrderList();
                        allOrderAdapter = new AllOrderAdapter(allGoodOrderLists, getContext());
                        // Configuration, loading listener and adapter are applied again on every
                        // successful first load.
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
                                        // Clearing and notifying first empties the screen at once;
                                        // page 1 is then appended by getAllOrdersDatasByPages,
                                        // whose handler also ends the refresh animation.
                                        allGoodOrderLists.clear();
                                        allOrderAdapter.notifyDataSetChanged();
                                        nowpage = 1;
                                        getAllOrdersDatasByPages(nowpage);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onLoadMore() {
                                /**
                                 * 加载更多的数据.
                                 */
                                nowpage++;
                                // Example: with maxpage 3 and nowpage 3, nowpage becomes 4, and
                                // since 4 > 3 only the else branch runs and ends the loading
                                // footer. Each further pull raises nowpage again until a refresh
                                // sets it back to 1.
                                if (nowpage <= maxpage) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The footer is stopped before the request goes out,
                                            // and the next page appears only when its response
                                            // arrives.
                                            xrCycview.loadMoreComplete();
                                            getAllOrdersDatasByPages(nowpage);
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
                        /*全部订单状态的订单点击删除代码*/
                        allOrderAdapter.setOnDelItemClickListener(new AllOrderAdapter.OnDelItemClickListener() {
                            @Override
                            public void onItemClick(View view, int Positon) {
                                // The row is removed from the adapter at the reported position
                                // minus one before the delete request is sent with the clicked
                                // view's tag as gid, so the list does not wait for the server
                                // reply.
                                allOrderAdapter.DelItemPosition(Positon - 1);
                                getDelItemDatas(view.getTag().toString());
                            }
                        });
                        /*全部订单状态的当前启动详细订单界面*/
                        allOrderAdapter.setOnViewItemClickListener(new AllOrderAdapter.OnViewItemClickListener() {

                            @Override
                            public void onViewItemClick(AllGoodOrderList mAllGoodOrderList) {
                                Intent intent = new Intent();
                                // The order's code, id, state, total price and item count are
                                // handed to DaiFukuanActivity as extras under these keys.
                                intent.putExtra("goodOrderCode", mAllGoodOrderList.getGoodOrderCode());
                                intent.putExtra("goodOrderId", mAllGoodOrderList.getGoodOrderId());
                                intent.putExtra("stateId", mAllGoodOrderList.getStateId());
                                intent.putExtra("totalPrice", mAllGoodOrderList.getTotalPrice());
                                intent.putExtra("goodNum", mAllGoodOrderList.getGoodNum());
                                IntentUtils.startActivityWithIntent(intent, getActivity(), DaiFukuanActivity.class);
                            }
                        });
                        /*全部订单状态的启动支付*/
                        allOrderAdapter.setOnFukuanItemClickListener(new AllOrderAdapter.OnFukuanItemClickListener() {
                            @Override
                            public void onItemClick(AllGoodOrderList mAllGoodOrderList) {
                                goodOrderCode = mAllGoodOrderList.getGoodOrderCode();
                                // Sandbox is turned off, and the app id and secret are set again
                                // before every payment request.
                                BeeCloud.setSandbox(false);
                                BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");
                                // The total is multiplied by 100 and rounded rather than cast:
                                // 0.29 * 100 is 28.999999999999996, which a cast would cut to 28
                                // but Math.round makes 29. The order code is the bill number, and
                                // bcCallback receives the outcome.
                                BCPay.getInstance(getContext()).reqAliPaymentAsync("YUKI动漫周边", (int) Math.round(mAllGoodOrderList.getTotalPrice() * 100), mAllGoodOrderList.getGoodOrderCode(), null, bcCallback);
                            }
                        });
                    }


                } catch (NullPointerException e) {
                    // Any null met while reading the response or setting up the list is logged and
                    // shown as a dialog, and the app does not crash.
                    Log.e("TAG", "NullPointerException>>>" + TAG + ":" + e.getMessage());
                    PromptDialogUtils.PromptDialog(getContext(), 2, "ERROR",
                            getResources().getString(R.string.prodialog_nullpointer), "OK");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

            }
        });
    }

    /**
     * 获取全部订单的分页请求
     */
    public void getAllOrdersDatasByPages(int nowpage) {

        /*进行全部订单的Fragment界面数据请求*/
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.GetAllOrder("http://www.shop.example/data/findpersonalgoodorderlist.action", String.valueOf(SharePrefencesUtils.get("userId", getActivity(), 0)), "0",nowpage, "4"), AllGoodOrderDetailsResult.class, new Response.Listener<AllGoodOrderDetailsResult>() {
            @Override
            public void onResponse(AllGoodOrderDetailsResult response) {

                // A missing data or list is skipped, but refreshComplete below still runs on this
                // path, so the refresh header stops either way.
                if (response.getData() != null && response.getData().getGoodOrderList() != null) {
                    // Pages are appended rather than replaced, which is why onRefresh clears the
                    // list before it requests page 1.
                    allGoodOrderLists.addAll(response.getData().getGoodOrderList());
                    allOrderAdapter.notifyDataSetChanged();
                }
                xrCycview.refreshComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
                xrCycview.refreshComplete();
            }
        });

    }

    /**
     * 进行删除单条订单的Volley请求
     */

    public void getDelItemDatas(String gid) {
        /*开始点击删除*/
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.delOrderDatas("http://www.shop.example/data/delgoodorder.action", gid), DelOrderResult.class, new Response.Listener<DelOrderResult>() {
            @Override
            public void onResponse(DelOrderResult response) {
                // Only a "success" state is logged; any other state does nothing, and the row
                // removed earlier stays removed.
                if (response.getData().getState().equals("success")) {
                    Log.i("TAG", "删除成功");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });
    }

    /**
     * 修改订单状态
     */
    public void EditOrderState() {

        // Sends goodOrderCode with the fixed value 3; the reply body is not read.
        VolleyManager.newInstance().GsonGetRequest(TAG, new DatasUtils().editOrderState("http://shop.example/data/changeOrderState.action", goodOrderCode, 3), DelOrderResult.class, new Response.Listener<DelOrderResult>() {
            @Override
            public void onResponse(DelOrderResult response) {


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null message into the text "null", so Log.e is always
                // given a non-null string.
                Log.e("TAG", String.valueOf(error.getMessage()));
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
            }
        });

    }

    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(BCResult bcResult) {
            // The cast relies on BeeCloud passing a BCPayResult to callbacks of payment requests.
            BCPayResult bcPayResult = (BCPayResult) bcResult; //此处关注BCPayResult的返回值，而非BCResult

            // Only success moves on to EditOrderState; cancel, fail and any other result leave the
            // order as it was.
            switch (bcPayResult.getResult()) {
                case BCPayResult.RESULT_SUCCESS:
                    EditOrderState();
                    break;
                case BCPayResult.RESULT_CANCEL:

                    break;
                case BCPayResult.RESULT_FAIL:

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable, so delayed refresh and load-more tasks
        // cannot touch xrCycview after unbind sets it to null. Requests tagged TAG are cancelled
        // before unbind for the same reason.
        handler.removeCallbacksAndMessages(null);
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(this);
    }
}
