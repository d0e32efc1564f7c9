/*
 * Shows the home page list in an XRecyclerView. onCreateView inflates the layout, adds two header
 * views (one holding an AdLoopView, one holding the countdown and icons) and calls GetGoodLists.
 * That response stores the shared fields dataRecommendGood, mrecommendgoodslist and mzixunpiclist,
 * builds the adapter, installs the refresh and load-more listener, and fills the loop view through
 * getImageBroad and LooperView. Refresh clears the list, refetches page 1 and restarts a
 * background countdown task; load more appends pages 2 to 8. Every request carries TAG, so
 * onDestroyView can cancel all of them along with the countdown task.
 */
package com.elvivel.yukicomicapp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.Activity.BanGongWenJuActivity;
import com.elvivel.yukicomicapp.Activity.CuanDaActivity;
import com.elvivel.yukicomicapp.Activity.GoodsDescActivity;
import com.elvivel.yukicomicapp.Activity.HuiYuanKaActivity;
import com.elvivel.yukicomicapp.Activity.MengZaiWuActivity;
import com.elvivel.yukicomicapp.Activity.PiaoWuActivity;
import com.elvivel.yukicomicapp.Activity.Searchctivity;
import com.elvivel.yukicomicapp.Activity.ShouBanMoXingActivity;
import com.elvivel.yukicomicapp.Activity.ShuMaZhouBianActivity;
import com.elvivel.yukicomicapp.Activity.XPTJianActivity;
import com.elvivel.yukicomicapp.Activity.XSQiangGouActivity;
import com.elvivel.yukicomicapp.Activity.ZiXunPicInfoActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.RcyclerViewToReComdAdapter;
import com.elvivel.yukicomicapp.entity.ItemDatas;
import com.elvivel.yukicomicapp.entity.RecommendGoodandInfolistResult;
import com.elvivel.yukicomicapp.entity.ShangPingList;
import com.elvivel.yukicomicapp.entity.ZiXunPic;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kevin.loopview.AdLoopView;
import com.kevin.loopview.internal.BaseLoopAdapter;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.utils.JsonTool;
import com.leo.simplearcloader.SimpleArcDialog;

import java.util.ArrayList;

public class ShouYeViewPagerFragment extends Fragment {
    /**
     * Tag given to every Volley request here, so cancel(TAG) in onDestroyView and onDestroy drops
     * all pending ones in one call.
     */
    public static  final  String TAG="ShouYeViewPagerFragment";
    @Bind(R.id.xr_cycview)
    XRecyclerView mXRcyclerView;

    @Bind(R.id.llayout_middle)
    LinearLayout llayoutmiddle;
    /**
     * Entries for the header's loop view: set by GetGoodLists, read by getImageBroad, and read
     * again by the loop view's click handler to pick the infoid extra.
     */
    ArrayList<ZiXunPic> mzixunpiclist;
    public RelativeLayout Header;
    public LinearLayout Header01;
    RcyclerViewToReComdAdapter mRcycViewAdapter;
    /**
     * List handed to the adapter. Refresh clears it and load more appends to it, each followed by
     * notifyDataSetChanged. It is null until the first reply and again after onDestroy.
     */
    ArrayList<ShangPingList> mrecommendgoodslist;
    /**
     * Data of the first reply, null until GetGoodLists succeeds. Its end time is read by the
     * refresh countdown task and by the holder's iv_sxqianggou branch.
     */
    RecommendGoodandInfolistResult.DataRecommendGood dataRecommendGood;
    /**
     * Page of the last load-more request: onLoadMore raises it before checking the limit of 8, and
     * refresh and onDestroy set it back to 1.
     */
    int page = 1;
    SimpleArcDialog simpleArcDialog;
    /**
     * Root view inflated in onCreateView, returned to the framework and later passed to
     * ButterKnife.unbind.
     */
    View ShouYeViewPagerFragmentview;
    AsyncTask<Void, Long, Void> asyncTask; // the countdown task of the last refresh

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        ShouYeViewPagerFragmentview= LayoutInflater.from(getActivity()).inflate(R.layout.activity_main, null);

        // Binding must come before the next lines, which use mXRcyclerView and llayoutmiddle.
        ButterKnife.bind(this, ShouYeViewPagerFragmentview);
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtils(getContext(), mXRcyclerView);
        Header = (RelativeLayout) View.inflate(getContext(), R.layout.recyclerview_header, null);
        Header01 = (LinearLayout) View.inflate(getContext(), R.layout.activity_main_tubiao, null);
        // The holder binds the countdown view and the icon clicks inside Header01; every response
        // handler reaches the countdown through viewHolder01.
        viewHolder01 = new ViewHolder(Header01);
        // Header is added first so it sits above Header01; LooperView later finds the loop view
        // inside Header.
        mXRcyclerView.addHeaderView(Header);
        mXRcyclerView.addHeaderView(Header01);
        simpleArcDialog = new SimpleArcDialog(getContext());
        ProgressUtils.SetProgressConfig(getContext(), simpleArcDialog);
        // Hidden until the first reply arrives; the success path in GetGoodLists makes it visible
        // again.
        llayoutmiddle.setVisibility(View.GONE);
        // Starts the first request; the dialog configured above is dismissed on the success path
        // and on both failure paths.
        GetGoodLists();
        return ShouYeViewPagerFragmentview;
    }


    @OnClick({R.id.rlayout_search})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlayout_search:
                IntentUtils.startActivity(getContext(),Searchctivity.class);
                break;

        }
    }
    //----------------------------------------------Get后台数据-------------------------------------------------------
    private void GetGoodLists() {
       // Requests page 1 and parses the reply as RecommendGoodandInfolistResult. The adapter, the
       // loading listener and the loop view are all set up inside onResponse, so nothing in the
       // list appears if the request fails.
       VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getStringDatasUtils("http://www.shop.example/data/findrecommendgoodandinfolist.action?", 1, 4), RecommendGoodandInfolistResult.class,
               new Response.Listener<RecommendGoodandInfolistResult>() {
                   @Override
                   public void onResponse(RecommendGoodandInfolistResult Recommendgoodslist) {
                       // A reply missing any part read below throws NullPointerException into the
                       // catch, which dismisses the dialog and shows an error prompt. Steps after
                       // the failing line are skipped, so the adapter may never be set.
                       try {
                           dataRecommendGood = Recommendgoodslist.getData();
                           mrecommendgoodslist = Recommendgoodslist.getData().getRecommendgoodlist();
                           // Starts the header countdown from the value DatasUtils.getTimeMillis
                           // returns for the reply's end time.
                           viewHolder01.countdownView.start(DatasUtils.getTimeMillis(dataRecommendGood.getMiaoshaendtime()));
                           mzixunpiclist = Recommendgoodslist.getData().getInfolist();
                           if (Recommendgoodslist.getData().toString()!=null){
                               simpleArcDialog.dismiss();
                               llayoutmiddle.setVisibility(View.VISIBLE);
                           }
                           // Each successful first load makes a new adapter; the item listener and
                           // the refresh and load-more callbacks reach it through
                           // mRcycViewAdapter.
                           mRcycViewAdapter = new RcyclerViewToReComdAdapter(mrecommendgoodslist);
                           mRcycViewAdapter.setOnItemClickListener(new RcyclerViewToReComdAdapter.OnRecyclerViewItemClickListener() {
                               @Override
                               public void onItemClick(View view, String data, String goodid) {
                                   Intent mintent = new Intent();
                                   Bundle bundle = new Bundle();
                                   bundle.putString("GoodsUrl", data);
                                   bundle.putString("goodid", goodid);
                                   mintent.putExtras(bundle);
                                   mintent.setClass(getContext(), GoodsDescActivity.class);
                                   startActivity(mintent);
                               }
                           });

                           // Each callback posts its work 500 ms later through a Handler created
                           // on the calling thread, so the list changes run on that thread's
                           // looper.
                           mXRcyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                               @Override
                               public void onRefresh() {
                                   // mrecommendgoodslist is null if the reply had no goods list or
                                   // after onDestroy cleared it; in that case the else branch only
                                   // calls loadMoreComplete after the delay.
                                   if (mrecommendgoodslist!=null){
                                       new Handler().postDelayed(new Runnable() {
                                           //刷新
                                           @Override
                                           public void run() {
                                               // Page and list are reset before the refetch, so the
                                               // refresh replaces the items instead of adding a
                                               // second copy of page 1.
                                               page=1;
                                               mrecommendgoodslist.clear();
                                               mRcycViewAdapter.notifyDataSetChanged();
                                               getGoodListsByPageforfresh(1);

                                           }
                                       }, 500);
                                   }else {
                                       new Handler().postDelayed(new Runnable() {
                                           //刷新
                                           @Override
                                           public void run() {
                                               mXRcyclerView.loadMoreComplete();
                                           }
                                       }, 500);
                                   }

                               }

                               @Override
                               public void onLoadMore() {

                                   // page is raised before the check. Starting at 1, the first
                                   // seven pulls fetch pages 2 to 8. The eighth pull makes page 9,
                                   // and from then on only the else branch runs while page keeps
                                   // growing.
                                   page++;
                                   if (page<=8){
                                       //当前数据视图到底部是执行以下命令
                                       new Handler().postDelayed(new Runnable() {
                                           @Override
                                           public void run() {
                                               // loadMoreComplete runs before the request is sent,
                                               // so the footer stops while the page is still
                                               // loading.
                                               mXRcyclerView.loadMoreComplete();
                                               getGoodListsByPage(page);
                                           }
                                       }, 500);
                                   }else {
                                       new Handler().postDelayed(new Runnable() {
                                           @Override
                                           public void run() {
                                               mRcycViewAdapter.notifyDataSetChanged();
                                               mXRcyclerView.loadMoreComplete();
                                           }
                                       }, 500);
                                   }
                               }
                           });
                           mXRcyclerView.setAdapter(mRcycViewAdapter);
                           getImageBroad();
                       } catch (NullPointerException nullpointer) {
                           Log.e("TAG", "onErrorResponse>>NullPointerException:" + nullpointer.getMessage());
                           simpleArcDialog.dismiss();
                           PromptDialogUtils.PromptDialog(getContext(),2,"ERROR",getResources().getString(R.string.prodialog_nullpointer),"OK");
                       }
                   }
               }, new Response.ErrorListener() {
                   @Override
                   public void onErrorResponse(VolleyError error) {
                       Log.e("TAG", "onErrorResponse>>>NetError:" + error.getMessage(), error);
                       simpleArcDialog.dismiss();
                       PromptDialogUtils.PromptDialog(getContext(),2,"ERROR","当前网络连接失败,请查询网络状态!","OK");
                   }
               });

    }
    /**
     * 上拉加载时
     */
    private void getGoodListsByPage(int page)  {
        // The page parameter shadows the field; onLoadMore passes the field's current value.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getStringDatasUtils("http://www.shop.example/data/findrecommendgoodandinfolist.action?", page, 4), RecommendGoodandInfolistResult.class, new Response.Listener<RecommendGoodandInfolistResult>() {
            @Override
            public void onResponse(RecommendGoodandInfolistResult Recommendgoodslist) {
                try {
                    Thread.sleep(500);
                    // Appends the new page. A reply without data or without a list throws into the
                    // NullPointerException catch, which shows a toast and leaves the list as it
                    // was.
                    mrecommendgoodslist.addAll(Recommendgoodslist.getData().getRecommendgoodlist());
                    mRcycViewAdapter.notifyDataSetChanged();
                    mXRcyclerView.refreshComplete();
                    // The countdown is cleared and restarted from the end time in this page's
                    // reply, not the first reply's.
                    viewHolder01.countdownView.allShowZero();
                    viewHolder01.countdownView.start(DatasUtils.getTimeMillis(Recommendgoodslist.getData().getMiaoshaendtime()));
                }catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (NullPointerException nullPointerException){
                    nullPointerException.getMessage();
                    Toast.makeText(getContext(),getResources().getString(R.string.Toast_data_error),Toast.LENGTH_SHORT).show();
                    Log.e("TAG", "onErrorResponse" + nullPointerException.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "onErrorResponse:" + error.getMessage(), error);
                PromptDialogUtils.PromptDialog(getContext(),2,"ERROR",getResources().getString(R.string.prodialog_net_error),"OK");

            }
        });

    }
    /**
     * 刷新时
     */
    private void getGoodListsByPageforfresh(int pageforfresh) {

        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getStringDatasUtils("http://www.shop.example/data/findrecommendgoodandinfolist.action?", pageforfresh, 4),
                RecommendGoodandInfolistResult.class, new Response.Listener<RecommendGoodandInfolistResult>() {
                    @Override
                    public void onResponse(RecommendGoodandInfolistResult Recommendgoodslist) {
                        try {
                            // The list was emptied in onRefresh, so this addAll puts page 1 back.
                            mrecommendgoodslist.addAll(Recommendgoodslist.getData().getRecommendgoodlist());
                            mRcycViewAdapter.notifyDataSetChanged();
                            mXRcyclerView.refreshComplete();
                            // Each refresh starts another task in place of the one before;
                            // onDestroyView stops the last one.
                            if (asyncTask != null) asyncTask.cancel(true);
                            asyncTask = new AsyncTask<Void, Long, Void>() {

                                @Override
                                protected Void doInBackground(Void... params) {
                                    // The task starts from the end time of the first load, held in
                                    // dataRecommendGood, not from this refresh's reply. It reads
                                    // the field on a background thread.
                                    long tomore= DatasUtils.getTimeMillis(dataRecommendGood.getMiaoshaendtime());
                                    while (!isCancelled()) {
                                        try {
                                            Thread.sleep(1000);
                                            // The value drops by 1000 ms per tick and may go below
                                            // zero, until the task is cancelled.
                                            tomore -= 1000;

                                            // publishProgress hands each value to onProgressUpdate
                                            // on the main thread, where the countdown view is
                                            // updated.
                                            publishProgress(tomore);

                                        } catch (InterruptedException e) {
                                            // cancel(true) interrupts the sleep and lands here;
                                            // the loop then sees isCancelled and ends.
                                            e.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onProgressUpdate(Long... values) {
                                    super.onProgressUpdate(values);
                                    // The display now follows this task's value, which can differ
                                    // from the countdown started in GetGoodLists or
                                    // getGoodListsByPage.
                                    viewHolder01.countdownView.updateShow(values[0]);
                                }
                            };
                            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); // not the shared serial executor
                        }catch (NullPointerException nullPointerException){
                            nullPointerException.getMessage();
                            Toast.makeText(getContext(),getResources().getString(R.string.Toast_data_error),Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "onErrorResponse" + nullPointerException.getMessage());

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "onErrorResponse:" + error.getMessage(), error);
                PromptDialogUtils.PromptDialog(getContext(),2,"ERROR","当前网络连接失败,请查询网络状态!","OK");
            }
        });
    }
    //------------------------------------------ViewHolder------------------------------------------------
    ViewHolder viewHolder01;
    /**
     * A non-static inner class, so onClick can use the fragment's getContext and
     * dataRecommendGood.
     */
    public class ViewHolder {
        @Bind(R.id.countdown)
        CountdownView countdownView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_SBMoXing, R.id.iv_ChuanDa, R.id.iv_MZWuJian, R.id.iv_BGWenJu, R.id.iv_smzhoubian, R.id.iv_PiaoWu, R.id.iv_HuiYuanKa, R.id.iv_XPTuiJian, R.id.iv_sxqianggou})
        public void onClick(View view) {
            // Each icon id opens its own activity through IntentUtils; only iv_sxqianggou checks
            // the data first.
            switch (view.getId()){
                case R.id.iv_SBMoXing:
                    IntentUtils.startActivity(getContext(),ShouBanMoXingActivity.class);
                    break;
                case R.id.iv_ChuanDa:
                    IntentUtils.startActivity(getContext(),CuanDaActivity.class);
                    break;
                case R.id.iv_MZWuJian:
                    IntentUtils.startActivity(getContext(),MengZaiWuActivity.class);
                    break;
                case R.id.iv_BGWenJu:
                    IntentUtils.startActivity(getContext(),BanGongWenJuActivity.class);
                    break;
                case R.id.iv_smzhoubian:
                    IntentUtils.startActivity(getContext(),ShuMaZhouBianActivity.class);
                    break;
                case R.id.iv_PiaoWu:
                    IntentUtils.startActivity(getContext(),PiaoWuActivity.class);
                    break;
                case R.id.iv_HuiYuanKa:
                    IntentUtils.startActivity(getContext(),HuiYuanKaActivity.class);
                    break;
                case R.id.iv_XPTuiJian:
                    IntentUtils.startActivity(getContext(),XPTJianActivity.class);
                    break;
                case R.id.iv_sxqianggou:
                    // Requires a successful first load and a nonzero end time, which is passed on
                    // as the time extra; otherwise a prompt is shown instead.
                    if (dataRecommendGood!=null&&dataRecommendGood.getMiaoshaendtime()!=0) {
                        Intent intent=new Intent();
                        intent.putExtra("time",dataRecommendGood.getMiaoshaendtime());
                        IntentUtils.startActivityWithIntent(intent,getContext(), XSQiangGouActivity.class);
                    }else {
                        PromptDialogUtils.PromptDialog(getContext(),0,null,"尚未有商品可以抢购","OK");
                    }

                    break;
            }
        }
    }


    //--------------------------------广告滚动------------------------------------------------------
    AdLoopView mLoopView;
    LoopData loopData;

    /**
     * Turns each entry of mzixunpiclist, in list order, into a LoopData.ItemData and hands the
     * result to LooperView as JSON. mzixunpiclist is assigned just before GetGoodLists calls this,
     * and a null list throws into that caller's NullPointerException catch.
     */
    public void getImageBroad() {
        // This local shadows the field loopData; ItemData is an inner class, so each item is
        // created through this instance.
        LoopData loopData = new LoopData();
        ArrayList<LoopData.ItemData> mloopViewDatasesList = new ArrayList<>();
        for (int count = 0; count < mzixunpiclist.size(); count++) {
            // String.valueOf turns a null description into the text "null" instead of throwing.
            LoopData.ItemData itemData = loopData.new ItemData(String.valueOf(mzixunpiclist.get(count).getInfoDesc()),
                    mzixunpiclist.get(count).getInfoPic(), mzixunpiclist.get(count).getCommentUrl(),mzixunpiclist.get(count).getInfoTitle(),mzixunpiclist.get(count).getInfoabs());
            mloopViewDatasesList.add(itemData);
        }
        loopData.items = mloopViewDatasesList;
        // The data goes through JSON and back: LooperView rebuilds it with JsonTool.toBean into
        // the field loopData.
        LooperView(JsonTool.toJson(loopData));
    }

    public void LooperView(String resquest) {
        // Looked up inside Header, which onCreateView added to the list and which only onDestroy
        // clears.
        mLoopView = (AdLoopView) Header.findViewById(R.id.adloop_act_adloopview);
        loopData = JsonTool.toBean(resquest, LoopData.class);
        // If parsing gives null, the view keeps its earlier data, but the timing and the click
        // listener below are still set.
        if (loopData != null) {
            mLoopView.refreshData(loopData);
        }
        // Sets how long a page scroll lasts and how long the view waits between turns.
        mLoopView.setScrollDuration(2000);
        mLoopView.setInterval(3000);
        mLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter parent, View view, int position, int realPosition) {
                // Reads the data the view holds now and copies the clicked entry's fields into an
                // ItemDatas, which is passed as a Serializable extra.
                LoopData loopData=mLoopView.getLoopData();
                ItemDatas itemDatas = new ItemDatas(loopData.items.get(position).id, loopData.items.get(position).imgUrl,
                         loopData.items.get(position).link,  loopData.items.get(position).descText,
                         loopData.items.get(position).type);
                Intent intent=new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemDatas", itemDatas);
                intent.putExtras(bundle);
                // infoid is read from mzixunpiclist at the same position, which matches because
                // getImageBroad keeps the list order.
                intent.putExtra("infoid", mzixunpiclist.get(position).getInfoId());
                IntentUtils.startActivityWithIntent(intent, getContext(), ZiXunPicInfoActivity.class);
            }
        });

    }
    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        if (this.getView() != null)
            this.getView().setVisibility(menuVisibile ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (asyncTask != null) asyncTask.cancel(true);
        ButterKnife.unbind(ShouYeViewPagerFragmentview);
        VolleyManager.newInstance().cancel(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VolleyManager.newInstance()!=null||mRcycViewAdapter!=null||mrecommendgoodslist!=null||mrecommendgoodslist!=null||Header!=null){
            VolleyManager.newInstance().cancel(TAG);
            mRcycViewAdapter=null;
            mrecommendgoodslist=null;
            mzixunpiclist=null;
            Header=null;
            page=1;
        }
    }
}
