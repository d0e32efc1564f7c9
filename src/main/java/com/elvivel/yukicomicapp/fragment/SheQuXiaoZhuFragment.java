/*
 * Shows a list of posts in an XRecyclerView, fetched page by page over Volley as Gson-parsed
 * TieZiResult objects. Creating the view binds the list and requests page 1. Only a first response
 * that holds posts installs the adapter, the list configuration and the refresh/load-more
 * listener. Those listeners post delayed steps on a Handler that call getAllXiaoZhuDataByPages,
 * which appends to the shared tiezilists and notifies the adapter. onDestroy drops the delayed
 * steps, unbinds and cancels tagged requests, in that order.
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
import com.elvivel.yukicomicapp.adapter.SheQuEcycXiaoZhuAdapter;
import com.elvivel.yukicomicapp.entity.TieZiResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class SheQuXiaoZhuFragment extends Fragment {
    /**
     * Every request this fragment sends carries this tag, so one cancel(TAG) in onDestroy stops
     * them.
     */
    private static final String TAG = "SheQuXiaoZhuFragment";

    @Bind(R.id.xrecycview_xiaozhu)
    XRecyclerView xrecycviewXiaozhu;
    private SheQuEcycXiaoZhuAdapter mXiaoZhuAdapter;
    /**
     * Backing list shared with the adapter: refresh clears it in place and later pages append to
     * it, so it must stay the object the adapter was given. It is null until a first page with
     * posts arrives.
     */
    private ArrayList<Tiezilist> tiezilists;
    /**
     * Built on the thread that constructs the fragment, so the delayed steps run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shequ_xiaozhu, container, false);
        // Binding must come before the request, because the response handlers use the bound list
        // view.
        ButterKnife.bind(this, view);
        getAllXiaoZhuDatas();
        return view;
    }

    public void getAllXiaoZhuDatas() {
        // The user id is read from shared preferences, falling back to 0 when none is stored, and
        // is sent as a string with page 1.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getReTieTuiJian(
                "http://www.forumhost.example/data/findtiezibystateid.action",
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), "4", 1, "3"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        // If the data object or its post list is null, the call below throws; the
                        // exception is only logged, and the list is left without an adapter or
                        // listeners.
                        try{
                            // An empty first page also leaves the list unconfigured, so refresh
                            // and load-more stay unavailable until the view is created again.
                            if (tieZiResult.getData().getTiezilist().size()>0){
                                tiezilists = tieZiResult.getData().getTiezilist();
                                mXiaoZhuAdapter = new SheQuEcycXiaoZhuAdapter(tiezilists, mItenListener);
                                XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewXiaozhu);
                                xrecycviewXiaozhu.setLoadingListener(new XRecyclerView.LoadingListener() {

                                    @Override
                                    public void onRefresh() {
                                        // After one second the list is emptied and redrawn empty,
                                        // and then page 1 is fetched again. Index is reset so that
                                        // the next load-more asks for page 2.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tiezilists.clear();
                                                mXiaoZhuAdapter.notifyDataSetChanged();
                                                Index=1;
                                                getAllXiaoZhuDataByPages(1);
                                            }
                                        }, 1000);
                                    }

                                    @Override
                                    public void onLoadMore() {
                                        // Starting from 1, the first eight load-more calls fetch
                                        // pages 2 through 9. The ninth call makes Index 10, which
                                        // is past MaxIndex, so it only redraws and ends the
                                        // footer.
                                        Index ++;
                                        if (Index <= MaxIndex) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The footer is ended before the fetch starts; the
                                                    // new rows appear when the response notifies the
                                                    // adapter.
                                                    xrecycviewXiaozhu.loadMoreComplete();
                                                    getAllXiaoZhuDataByPages(Index);
                                                }
                                            }, 1000);
                                        } else {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mXiaoZhuAdapter.notifyDataSetChanged();
                                                    xrecycviewXiaozhu.loadMoreComplete();
                                                }
                                            }, 1000);
                                        }
                                    }
                                });

                                xrecycviewXiaozhu.setAdapter(mXiaoZhuAdapter);
                            }
                        }catch (NullPointerException exception){
                            Log.e("TAG", "NullPointerException>>>SheQuXiaoZhuFragment:" + exception.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // If the first page fails, only the error dialog is shown and the list
                        // stays unconfigured.
                        PromptDialogUtils.PromptDialog(getActivity(),4,
                                getResources().getString(R.string.prodialog_net_error), "","I KNOW");
                    }
                });
    }

    /**
     * Page counter for load-more. It starts at 1 because the first request is page 1, and refresh
     * sets it back to 1.
     */
    int Index = 1;
    int MaxIndex = 9;

    /**
     * Opens SheQuInfoActivity for a tapped post, passing the adapter's two strings as the
     * "tieziid" and "userid" extras.
     */
    SheQuEcycXiaoZhuAdapter.OnRecyclerViewItemClickListener mItenListener = new SheQuEcycXiaoZhuAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(String data,String UserId) {
            Intent intent=new Intent();
            intent.putExtra("tieziid",data);
            intent.putExtra("userid",UserId);
            IntentUtils.startActivityWithIntent(intent,getContext(),SheQuInfoActivity.class);
        }
    };

    /**
     * Sends the same arguments as the first request, apart from the page. The parameter shadows
     * the Index field, so the value passed in is the page that gets sent.
     */
    public void getAllXiaoZhuDataByPages(int Index) {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getReTieTuiJian(
                "http://www.forumhost.example/data/findtiezibystateid.action",
                String.valueOf(SharePrefencesUtils.get("userId", getContext(), 0)), "4", Index, "3"),
                TieZiResult.class, new Response.Listener<TieZiResult>() {
                    @Override
                    public void onResponse(TieZiResult tieZiResult) {
                        // A page without a data object or list adds nothing.
                        if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null) {
                            tiezilists.addAll(tieZiResult.getData().getTiezilist());
                            mXiaoZhuAdapter.notifyDataSetChanged();
                        }
                        // Ends the refresh header after every successful page, including pages
                        // fetched by load-more.
                        xrecycviewXiaozhu.refreshComplete();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The header is ended on failure too, so the list never stays in its
                        // refreshing state.
                        xrecycviewXiaozhu.refreshComplete();
                        PromptDialogUtils.PromptDialog(getActivity(),4,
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
        // Unbinding here nulls the list view field; a delayed step or a response arriving later
        // would then touch a null view, which is why the delayed steps are dropped first and
        // pending requests tagged with TAG are cancelled next.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        VolleyManager.newInstance().cancel(TAG);
    }
}
