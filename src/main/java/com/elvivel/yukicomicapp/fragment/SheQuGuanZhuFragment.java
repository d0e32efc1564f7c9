/*
 * Shows a pull-to-refresh list of posts for state "3", fetched page by page over Volley.
 * onCreateView binds the view and requests page 1. The first response builds the adapter,
 * configures the recycler and installs the refresh and load-more listeners, so later paging
 * depends on that first call succeeding. Refresh clears the list and fetches page 1 again;
 * load-more raises the page index and appends the next page to the same list. Requests carry TAG
 * so onDestroy can cancel them, together with any delayed runnables still pending.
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
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.SheQuEcycGuanZhuAdapter;
import com.elvivel.yukicomicapp.entity.TieZiResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public  class SheQuGuanZhuFragment extends Fragment {
        private static final String TAG = "SheQuGuanZhuFragment";
        @Bind(R.id.xrecycview_guanzhu)
        XRecyclerView xrecycviewGuanzhu;
        /**
         * Page last requested: starts at 1, reset to 1 on refresh, and fetches stop once it passes
         * 10.
         */
        private int index = 1;
        /**
         * Posts the one-second delayed refresh and load-more work; onDestroy clears whatever is
         * still queued.
         */
        private Handler handler = new Handler();
        private SheQuEcycGuanZhuAdapter mGuanZhuAdapter;
        /**
         * Set from the first response; refresh clears it and later pages are appended to it, each
         * change followed by notifyDataSetChanged.
         */
        private ArrayList<Tiezilist> tiezilists;

    /**
     * Opens SheQuInfoActivity with the post id under "tieziid" and the author id under "userid".
     */
    SheQuEcycGuanZhuAdapter.OnRecyclerViewItemClickListener mItenListener=new SheQuEcycGuanZhuAdapter.OnRecyclerViewItemClickListener() {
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
            // Passing the container with false takes layout params from it and leaves attaching
            // the view to the fragment manager.
            View view=inflater.inflate(R.layout.fragment_shequ_guanzhu,container,false);

            ButterKnife.bind(this, view);
            getAllGuanZhuDatas();
            return view;
        }
    public  void  getAllGuanZhuDatas(){
        // The user id comes from shared preferences with 0 as the default and is sent as a string,
        // with page 1; the TAG lets onDestroy cancel the request.
        VolleyManager.newInstance().GsonGetRequest(SheQuGuanZhuFragment.TAG, DatasUtils.getReTieTuiJian("http://comic-app.example/data/findtiezibystateid.action", String.valueOf(SharePrefencesUtils.get("userId", getContext(),0)), "3", 1, "3"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {
               try {
                   // A null data object or list throws and is only logged below; an empty list
                   // shows a toast, and the recycler gets no adapter or listeners.
                   if (tieZiResult.getData().getTiezilist().size()>0){
                       tiezilists = tieZiResult.getData().getTiezilist();
                       mGuanZhuAdapter=new SheQuEcycGuanZhuAdapter(tiezilists,mItenListener);
                       XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtilsForListView(getActivity(), xrecycviewGuanzhu);
                       xrecycviewGuanzhu.setLoadingListener(new XRecyclerView.LoadingListener() {
                           @Override
                           public void onRefresh() {
                               // After one second the list is cleared and the adapter told, so old
                               // rows vanish before page 1 arrives; the index goes back to 1 so
                               // the next load-more asks for page 2.
                               handler.postDelayed(new Runnable() {
                                   @Override
                                   public void run() {

                                       tiezilists.clear();
                                       mGuanZhuAdapter.notifyDataSetChanged();
                                       index = 1;
                                       getAllGuanZhuDataByPages(1);
                                   }
                               }, 1000);
                           }

                           @Override
                           public void onLoadMore() {
                               // The index is raised before the check: the first load-more fetches
                               // page 2 and the ninth fetches page 10. The tenth gives 11 and only
                               // ends the loading footer, and later calls keep raising the index
                               // without fetching.
                               index += 1;
                               if (index <= 10) {
                                   handler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           // The footer stops before the request is sent; new rows
                                           // appear when the response is appended.
                                           xrecycviewGuanzhu.loadMoreComplete();
                                           getAllGuanZhuDataByPages(index);

                                       }
                                   }, 1000);
                               } else {
                                   handler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           mGuanZhuAdapter.notifyDataSetChanged();
                                           xrecycviewGuanzhu.loadMoreComplete();

                                       }
                                   }, 1000);

                               }

                           }
                       });
                       xrecycviewGuanzhu.setAdapter(mGuanZhuAdapter);

                   }
                   else
                       MessagesUtils.ShowToast(getContext(), "您还没关注帖子");
               }catch (NullPointerException e){
                   Log.e("TAG", "NullPointerException>>>" + TAG + ":" + e.getMessage());
               }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(getActivity(), 2, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

            }
        });
    }
    /**
     * The parameter hides the field of the same name; the page requested is the value passed in.
     */
    public  void  getAllGuanZhuDataByPages(final  int index){
        VolleyManager.newInstance().GsonGetRequest(SheQuGuanZhuFragment.TAG, DatasUtils.getReTieTuiJian("http://comic-app.example/data/findtiezibystateid.action", String.valueOf(SharePrefencesUtils.get("userId", getContext(),0)), "3", index, "3"), TieZiResult.class, new Response.Listener<TieZiResult>() {
            @Override
            public void onResponse(TieZiResult tieZiResult) {

                // A missing data object or list skips the append, but the refresh indicator is
                // still ended below.
                if (tieZiResult.getData() != null && tieZiResult.getData().getTiezilist() != null){

                    tiezilists.addAll(tieZiResult.getData().getTiezilist());
                    mGuanZhuAdapter.notifyDataSetChanged();
                }
                // Runs after both refresh and load-more pages, ending the pull-to-refresh
                // indicator.
                xrecycviewGuanzhu.refreshComplete();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Ends the refresh indicator before showing the error dialog, so the list does not
                // stay in its refreshing state.
                xrecycviewGuanzhu.refreshComplete();
                PromptDialogUtils.PromptDialog(getActivity(), 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");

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
            // Drops queued runnables so none touches the view after destroy; then the view field
            // is unbound and tagged requests are cancelled.
            handler.removeCallbacksAndMessages(null);
            ButterKnife.unbind(this);
            VolleyManager.newInstance().cancel(TAG);
        }
    }
