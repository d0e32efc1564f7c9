/*
 * Shows a list of posts in an XRecyclerView, fetched page by page over Volley as Gson-parsed
 * TieZiResult objects. Creating the view binds the list and requests the first page. That response
 * installs the adapter, the list configuration and a refresh/load-more listener whose delayed
 * Handler steps call getAllZuiXinDataByPages. That method appends to the shared tiezilists and
 * notifies the adapter. Index tracks the paging, and onDestroy drops delayed steps, unbinds and
 * cancels tagged requests, in that order.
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
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuEcycZuiXinAdapter;
import com.elvivel.yukicomicapp.entity.TieZiResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class SheQuZuiXinFragment extends Fragment {
    /**
     * Every request this fragment sends carries this tag, so a single cancel(TAG) stops them.
     */
    private static final String TAG = "SheQuZuiXinFragment";
    @Bind(R.id.xrecycview_zuixin)
    XRecyclerView xrecycviewZuixin;
    private SheQuEcycZuiXinAdapter mZuiXinAdapter;
    /**
     * Backing list handed to the adapter and then cleared or appended to in place; replacing it
     * would detach it from the adapter.
     */
    private ArrayList<Tiezilist> tiezilists;
    /**
     * Created on the thread that constructs the fragment, so the posted steps run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shequ_zuixin, container, false);
        // The response handlers use the bound view, so binding has to happen before the request is
        // sent.
        ButterKnife.bind(this, view);
        getAllZuiXinDatas();
        return view;
    }

    /**
     * Loads the first page, three items, and wires the list; listeners exist only after this
     * response arrives.
     */
    public void getAllZuiXinDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getReTieTuiJian(
                "http://www.forumhost.example/data/findtiezibystateid.action",
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), "2", 1, "3"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        try{
                            // The size check only guards the log line. The list is adopted below
                            // even when it is empty, so refresh and load-more still get wired.
                            if (tieZiResult.getData().getTiezilist().size() > 0) {
                                Log.i("TAG", "SheQuZuiXinFragment:"+tieZiResult.getData().getTiezilist().get(0).getGroupName());
                            }
                            // A null data object or post list throws at the check above, skipping
                            // all wiring; the catch only logs it.
                            tiezilists = tieZiResult.getData().getTiezilist();
                            mZuiXinAdapter = new SheQuEcycZuiXinAdapter(tiezilists, mItenListener);
                            XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewZuixin);
                            xrecycviewZuixin.setLoadingListener(new XRecyclerView.LoadingListener() {
                                @Override
                                public void onRefresh() {
                                    // One second later the list is emptied and redrawn, and then
                                    // page 1 is fetched again. Index goes back to 1 so that
                                    // load-more resumes at page 2.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tiezilists.clear();
                                            mZuiXinAdapter.notifyDataSetChanged();
                                            Index = 1;
                                            getAllZuiXinDataByPages(1);
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void onLoadMore() {
                                    // From 1, the first nine load-more calls fetch pages 2 through
                                    // 10. The tenth call makes Index 11, which fails the check, so
                                    // it only redraws and ends the footer.
                                    Index++;
                                    if (Index <= 10) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The footer closes before the fetch; the rows
                                                // appear when the response notifies the adapter.
                                                xrecycviewZuixin.loadMoreComplete();
                                                getAllZuiXinDataByPages(Index);
                                            }
                                        }, 1000);
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mZuiXinAdapter.notifyDataSetChanged();
                                                xrecycviewZuixin.loadMoreComplete();
                                            }
                                        }, 1000);
                                    }
                                }
                            });
                            xrecycviewZuixin.setAdapter(mZuiXinAdapter);
                        }catch (NullPointerException exception){
                            Log.e("TAG", "NullPointerException>>>SheQuZuiXinFragment:" + exception.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A failed first page shows only this dialog, and the list gets no adapter
                        // or listeners.
                        PromptDialogUtils.PromptDialog(getActivity(),4,
                                getResources().getString(R.string.prodialog_net_error), "","I KNOW");
                    }
                });
    }

    /**
     * Current page for load-more, starting at the page the first request fetched.
     */
    int Index = 1;
    /**
     * Opens SheQuInfoActivity for a tapped post, passing the adapter's two strings as the
     * "tieziid" and "userid" extras.
     */
    SheQuEcycZuiXinAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuEcycZuiXinAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(String data,String UserId) {
            Intent intent=new Intent();
            intent.putExtra("tieziid",data);
            intent.putExtra("userid",UserId);
            IntentUtils.startActivityWithIntent(intent,getContext(),SheQuInfoActivity.class);
        }
    };

    /**
     * Uses the first request's arguments, changing only the page. The parameter shadows the Index
     * field, so the value passed in is what gets sent.
     */
    public void getAllZuiXinDataByPages(int Index) {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getReTieTuiJian(
                "http://www.forumhost.example/data/findtiezibystateid.action",
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), "2", Index, "3"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        // A page without a data object or list adds nothing.
                        if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {
                            tiezilists.addAll(tieZiResult.getData().getTiezilist());
                            mZuiXinAdapter.notifyDataSetChanged();
                        }
                        // Closes the refresh header after each successful page, whether refresh or
                        // load-more asked for it.
                        xrecycviewZuixin.refreshComplete();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Closing the header before the dialog keeps a failed refresh from leaving
                        // the list stuck in its refreshing state.
                        xrecycviewZuixin.refreshComplete();
                        PromptDialogUtils.PromptDialog(getActivity(), 4,
                                getResources().getString(R.string.prodialog_net_error), "","I KNOW");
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
        // Unbinding nulls the list view field, so the delayed refresh and load-more steps are
        // dropped first, and pending requests tagged with TAG are cancelled next to keep late
        // responses off a null view.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        VolleyManager.newInstance().cancel(TAG);
    }
}
