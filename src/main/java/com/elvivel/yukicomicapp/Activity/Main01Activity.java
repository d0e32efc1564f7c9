/*
 * Builds a home screen made of a pull-to-refresh list of recommended goods, two header views above
 * it and a radio-button tab bar. The first header holds an image carousel, and the second holds an
 * icon row with a countdown. The tab bar swaps fragments into a content frame. onCreate binds the
 * views, adds the headers and calls GetGoodLists. Only that first response creates the list, the
 * adapter, the paging listener and the carousel data, so the refresh and load-more methods depend
 * on it. Refresh replaces the list and restarts a background ticker for the countdown, while
 * load-more appends pages. onDestroy cancels the ticker and the requests made under TAG.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.RcyclerViewToReComdAdapter;
import com.elvivel.yukicomicapp.entity.ItemDatas;
import com.elvivel.yukicomicapp.entity.RecommendGoodandInfolistResult;
import com.elvivel.yukicomicapp.entity.ShangPingList;
import com.elvivel.yukicomicapp.entity.ZiXunPic;
import com.elvivel.yukicomicapp.fragment.AllNewsFragment;
import com.elvivel.yukicomicapp.fragment.SheQuFragment;
import com.elvivel.yukicomicapp.fragment.ShouYeViewPagerFragment;
import com.elvivel.yukicomicapp.fragment.WoDeFragment;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kevin.loopview.AdLoopView;
import com.kevin.loopview.internal.BaseLoopAdapter;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.utils.JsonTool;
import com.leo.simplearcloader.SimpleArcDialog;

import java.util.ArrayList;

public class Main01Activity extends BaseActivity {

    @Bind(R.id.mHomeContent)
    FrameLayout mHomeContent;
    @Bind(R.id.mHomeRadioGroup)
    RadioGroup mHomeRadioGroup;
    @Bind(R.id.xr_cycview)
    XRecyclerView mXRcyclerView;
    @Bind(R.id.llayout_middle)
    LinearLayout llayoutmiddle;
    //构建recyclview的View
    public RelativeLayout Header;
    /**
     * Both headers are inflated in onCreate. Header holds the carousel that LooperView looks up,
     * and Header01 holds the icon row that viewHolder01 binds.
     */
    public LinearLayout Header01;

    AdLoopView mLoopView;
    RcyclerViewToReComdAdapter mRcycViewAdapter;
    /**
     * Created from the first response. Refresh clears and refills this list, and load-more appends
     * to it. Each then notifies the adapter that was built from it.
     */
    ArrayList<ShangPingList> mrecommendgoodslist;
    /**
     * Carousel entries from the first response. LooperView's click handler also indexes this list
     * by carousel position to get the info id.
     */
    ArrayList<ZiXunPic> mzixunpiclist;
    FragmentManager fragmentManager;
    ViewHolder viewHolder01;
    /**
     * Data of the first response. Its getMiaoshaendtime value feeds the first countdown start,
     * every ticker run and the check in ViewHolder.onClick.
     */
    RecommendGoodandInfolistResult.DataRecommendGood dataRecommendGood;
    /**
     * Current page for paging. onRefresh resets it to 1, and onLoadMore increments it before
     * checking it against the cap of 15.
     */
    int page = 1;
    long time;
    AsyncTask<Void, Long, Void> refrashTask; // the countdown task of the last refresh
    LoopData loopData;
    ShouYeViewPagerFragment shouYeViewPagerFragment;
    SimpleArcDialog simpleArcDialog;

    private static final String TAG = "Main01Activity";
    View view;

    /**
     * Tab count; getItem maps positions 0 to 3 to the four fragments in the order of the radio
     * buttons.
     */
    static final int NUM_ITEMS = 4;

    /**
     * Time in ms of the last back press that showed the hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    /**
     * Used without a ViewPager: the radio group listener calls instantiateItem, setPrimaryItem and
     * finishUpdate on it directly, with mHomeContent as the container.
     */
    FragmentStatePagerAdapter fragments = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ShouYeViewPagerFragment();
                    break;
                case 1:
                    fragment = new AllNewsFragment();
                    break;
                case 2:
                    fragment = new SheQuFragment();
                    break;
                case 3:
                    fragment = new WoDeFragment();
                    break;
                default:
                    new ShouYeViewPagerFragment();
                    break;
            }
            return fragment;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main01);
        // Must follow setContentView so that the bound fields exist before the config call and the
        // header setup below use them.
        ButterKnife.bind(Main01Activity.this);
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtils(this, mXRcyclerView);
        // Both headers are inflated without a parent and then added to the XRecyclerView, so they
        // scroll above the goods items. Header01 is bound through ViewHolder before the fetch
        // starts, because the response starts its countdown.
        Header = (RelativeLayout) View.inflate(Main01Activity.this, R.layout.recyclerview_header, null);
        Header01 = (LinearLayout) View.inflate(Main01Activity.this, R.layout.activity_main_tubiao, null);
        viewHolder01 = new ViewHolder(Header01);
        mXRcyclerView.addHeaderView(Header);
        mXRcyclerView.addHeaderView(Header01);
        fragmentManager = getSupportFragmentManager();
        shouYeViewPagerFragment = new ShouYeViewPagerFragment();
        simpleArcDialog = new SimpleArcDialog(this);
        ProgressUtils.SetProgressConfig(this, simpleArcDialog);
        // Kept hidden until the first response arrives and makes it visible.
        llayoutmiddle.setVisibility(View.GONE);
        // Fetches page 1. Its callback builds the adapter and installs the paging listener, so
        // this call is what enables refresh and load-more.
        GetGoodLists();
        initView();
    }

    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MessagesUtils.ShowToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @OnClick({R.id.rlayout_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_search:
                IntentUtils.startActivity(Main01Activity.this, Searchctivity.class);
                break;
        }
    }

    private void initView() {
        // Maps the checked radio button to a tab position. An id not listed keeps position 0, the
        // home tab.
        mHomeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int position = 0;
                switch (checkedId) {
                    case R.id.mHomeHomeRb:
                        position = 0;
                        break;
                    case R.id.mHomeFindRb:
                        position = 1;
                        break;
                    case R.id.mHomeSearchRb:
                        position = 2;
                        break;
                    case R.id.mHomeProfileRb:
                        position = 3;
                        break;
                }
                // instantiateItem returns the fragment already held for the position, or creates
                // one through getItem and queues adding it to mHomeContent. setPrimaryItem marks
                // it as the user-visible fragment, and finishUpdate commits the queued
                // transaction.
                Fragment fragment = (Fragment) fragments.instantiateItem(mHomeContent, position);
                fragments.setPrimaryItem(mHomeContent, 0, fragment);
                fragments.finishUpdate(mHomeContent);
            }
        });
    }

    private void GetGoodLists() {
        // Requests page 1 with 4 as the third argument, tagged TAG so that onDestroy can cancel
        // it.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getStringDatasUtils("http://www.comicshop.example/data/findrecommendgoodandinfolist.action?", 1, 4),
                RecommendGoodandInfolistResult.class,
                new Response.Listener<RecommendGoodandInfolistResult>() {
                    @Override
                    public void onResponse(final RecommendGoodandInfolistResult Recommendgoodslist) {
                        // A null anywhere in the response chain, including inside getImageBroad,
                        // lands in the catch below. The catch closes the progress dialog and shows
                        // an error dialog.
                        try {
                            dataRecommendGood = Recommendgoodslist.getData();
                            mrecommendgoodslist = Recommendgoodslist.getData().getRecommendgoodlist();
                            Log.i("TAG", "shijian" + Recommendgoodslist.getData().getMiaoshaendtime());
                            mzixunpiclist = Recommendgoodslist.getData().getInfolist();
                            if (Recommendgoodslist.getData().toString() != null) {
                                simpleArcDialog.dismiss();
                                llayoutmiddle.setVisibility(View.VISIBLE);
                            }
                            // The adapter is built only here. The paging methods later just change
                            // mrecommendgoodslist and notify this adapter.
                            mRcycViewAdapter = new RcyclerViewToReComdAdapter(mrecommendgoodslist);
                            // Opens GoodsDescActivity with the clicked item's url and id under the
                            // keys GoodsUrl and goodid.
                            mRcycViewAdapter.setOnItemClickListener(new RcyclerViewToReComdAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, String data, String goodid) {
                                    Intent mintent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("GoodsUrl", data);
                                    bundle.putString("goodid", goodid);
                                    mintent.putExtras(bundle);
                                    mintent.setClass(Main01Activity.this, GoodsDescActivity.class);
                                    startActivity(mintent);
                                }
                            });
                            mXRcyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                                @Override
                                public void onRefresh() {
                                    // page starts at 1 and only grows or is reset to 1, so this
                                    // branch always runs. After 500 ms it resets page to 1 and
                                    // reloads that page.
                                    if (page >= 1) {
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                page = 1;
                                                getGoodListsByPageforfresh(page);
                                            }
                                        }, 500);

                                    }
                                }

                                @Override
                                public void onLoadMore() {
                                    // The page is increased first and then checked. Pulls up to
                                    // page 15 fetch that page after 500 ms; beyond that, only the
                                    // indicator is closed. Example: from page 15 the next pull
                                    // gives 16, which fetches nothing, and later pulls keep
                                    // raising page until a refresh resets it.
                                    page += 1;
                                    if (page <= 15) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The indicator closes as the request is sent; the
                                                // new items appear when getGoodListsByPage's
                                                // response notifies the adapter.
                                                mXRcyclerView.loadMoreComplete();
                                                getGoodListsByPage(page);
                                            }
                                        }, 500);
                                    } else {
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
                            // getImageBroad reads mzixunpiclist, so it must come after that list
                            // is assigned above.
                            getImageBroad();
                            // Starts the header countdown from this response's end time, as
                            // converted by DatasUtils.getTimeMillis.
                            viewHolder01.countdownView.start(DatasUtils.getTimeMillis(dataRecommendGood.getMiaoshaendtime()));
                        } catch (NullPointerException nullpointer) {
                            Log.e("TAG", "onErrorResponse>>NullPointerException:" + nullpointer.getMessage());
                            simpleArcDialog.dismiss();
                            PromptDialogUtils.PromptDialog(Main01Activity.this, 2
                                    , "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", "onErrorResponse>>>NetError:" + error.getMessage(), error);
                        simpleArcDialog.dismiss();
                        PromptDialogUtils.PromptDialog(Main01Activity.this, 2
                                , "ERROR", "当前网络连接失败,请查询网络状态!", "OK");
                    }
                });
    }

    /**
     * Pull-to-refresh path, called with page 1. It replaces the list contents with that page,
     * notifies the adapter, ends the refresh indicator and then restarts the ticker.
     */
    private void getGoodListsByPageforfresh(int page) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getStringDatasUtils("http://www.comicshop.example/data/findrecommendgoodandinfolist.action?", page, 4),
                RecommendGoodandInfolistResult.class,
                new Response.Listener<RecommendGoodandInfolistResult>() {
                    @Override
                    public void onResponse(final RecommendGoodandInfolistResult Recommendgoodslist) {
                        try {
                            // Needs the list created by GetGoodLists' response. If it is still
                            // null, the catch below shows a data-error toast instead.
                            mrecommendgoodslist.clear();
                            mrecommendgoodslist.addAll(Recommendgoodslist.getData().getRecommendgoodlist());
                            mRcycViewAdapter.notifyDataSetChanged();
                            mXRcyclerView.refreshComplete();
                            // A new ticking task is started on every successful refresh, in place
                            // of the one before; onDestroy stops the last one.
                            getRefrashTime();
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.getMessage();
                            Toast.makeText(Main01Activity.this, getResources().getString(R.string.Toast_data_error), Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "onErrorResponse" + nullPointerException.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", "onErrorResponse:" + error.getMessage(), error);
                        PromptDialogUtils.PromptDialog(Main01Activity.this, 2
                                , "ERROR", "当前网络连接失败,请查询网络状态!", "OK");
                    }
                });
    }

    /**
     * cancel(true) stops the previous ticker and interrupts its sleep. The new task then publishes
     * one value per second, and onProgressUpdate shows each value on the UI thread. The ticker
     * counts from dataRecommendGood, which only GetGoodLists sets, so a refresh restarts the count
     * from the first response's end time.
     */
    public void getRefrashTime() {
        if (refrashTask != null) refrashTask.cancel(true);
        // The loop ends only on cancel, so the task goes to the thread pool; on the default serial
        // executor it would hold every later AsyncTask in the queue behind it.
        refrashTask = new AsyncTask<Void, Long, Void>() {

            @Override

            protected Void doInBackground(Void... params) {
                // Example: a start value of 5000 publishes 4000, 3000, 2000, 1000, 0 and then
                // -1000, one second apart.
                long time = DatasUtils.getTimeMillis(dataRecommendGood.getMiaoshaendtime());
                // The task loops until it is cancelled. It takes 1000 ms off the time per tick and
                // may go below zero. An interrupt is logged, and the loop checks for the cancel.
                while (!isCancelled()) {

                    try {

                        Thread.sleep(1000);

                        time = time - 1000;

                        publishProgress(time);

                    } catch (InterruptedException e) {

                        e.printStackTrace();

                    }

                }
                return null;
            }

            @Override

            protected void onProgressUpdate(Long... values) {

                super.onProgressUpdate(values);

                // Runs on the UI thread, so the view can be changed here; it passes the newest
                // published value to updateShow.
                viewHolder01.countdownView.updateShow(values[0]);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); // not the shared serial executor
    }

    /**
     * Load-more path: appends the given page to the list, notifies the adapter and restarts the
     * header countdown from this page's own end time.
     */
    private void getGoodListsByPage(int page) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getStringDatasUtils("http://www.comicshop.example/data/findrecommendgoodandinfolist.action?", page, 4), RecommendGoodandInfolistResult.class,
                new Response.Listener<RecommendGoodandInfolistResult>() {
                    @Override
                    public void onResponse(RecommendGoodandInfolistResult Recommendgoodslist) {
                        try {
                            // The InterruptedException catch exists for this 500 ms pause; an
                            // interrupt skips appending the page.
                            Thread.sleep(500);
                            mrecommendgoodslist.addAll(Recommendgoodslist.getData().getRecommendgoodlist());
                            mRcycViewAdapter.notifyDataSetChanged();
                            mXRcyclerView.refreshComplete();
                            // Clears the shown value before start begins counting from the new
                            // page's end time.
                            viewHolder01.countdownView.allShowZero();
                            viewHolder01.countdownView.start(DatasUtils.getTimeMillis(Recommendgoodslist.getData().getMiaoshaendtime()));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.getMessage();
                            Toast.makeText(Main01Activity.this, getResources().getString(R.string.Toast_data_error), Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "onErrorResponse" + nullPointerException.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", "onErrorResponse:" + error.getMessage(), error);
                        PromptDialogUtils.PromptDialog(Main01Activity.this, 2
                                , "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
                    }
                });
    }

    /**
     * Turns each entry of mzixunpiclist into a carousel item in the same order, so carousel
     * position i matches list index i, which LooperView's click handler relies on.
     */
    public void getImageBroad() {
        LoopData loopData = new LoopData();
        ArrayList<LoopData.ItemData> mloopViewDatasesList = new ArrayList<>();
        // An empty list gives a carousel with no items. A null list throws here and is handled by
        // the NullPointerException catch in GetGoodLists' response.
        for (int count = 0; count < mzixunpiclist.size(); count++) {
            LoopData.ItemData itemData = loopData.new ItemData(String.valueOf(mzixunpiclist.get(count)
                    .getInfoDesc()), mzixunpiclist.get(count).getInfoPic(),
                    mzixunpiclist.get(count).getCommentUrl(), mzixunpiclist.get(count).getInfoTitle(),
                    mzixunpiclist.get(count).getInfoabs());
            mloopViewDatasesList.add(itemData);
        }
        //这里是数据源
        loopData.items = mloopViewDatasesList;
        // The items go through a JSON round trip: they are serialized here and parsed back in
        // LooperView.
        LooperView(JsonTool.toJson(loopData));
    }

    public void LooperView(String resquest) {
        //这里的  resquest是 数据源头
        mLoopView = (AdLoopView) Header.findViewById(R.id.adloop_act_adloopview);
        //这里是 把数据源头转换为实体模型
        loopData = JsonTool.toBean(resquest, LoopData.class);
        // Parsing can return null; the view then keeps whatever data it had, but the timing and
        // click setup below still run.
        if (loopData != null) {
            //将你的实体模型传递进去，用于数据源头动态监测
            mLoopView.refreshData(loopData);
        }
        // The scroll duration is set to 2000 and the interval to 3000 each time the carousel is
        // loaded.
        mLoopView.setScrollDuration(2000);
        mLoopView.setInterval(3000);
        //注意 这是设置点击事件
        mLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter parent, View view, int position, int realPosition) {
                // Reads the item at position from the view's current data and the info id from
                // mzixunpiclist at the same position, so both must keep the same order and length.
                // ZiXunPicInfoActivity receives them under the keys itemDatas and infoid.
                LoopData loopData = mLoopView.getLoopData();
                ItemDatas itemDatas = new ItemDatas(loopData.items.get(position).id,
                        loopData.items.get(position).imgUrl, loopData.items.get(position).link,
                        loopData.items.get(position).descText, loopData.items.get(position).type);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemDatas", itemDatas);
                intent.putExtras(bundle);
                intent.putExtra("infoid", mzixunpiclist.get(position).getInfoId());
                IntentUtils.startActivityWithIntent(intent, Main01Activity.this, ZiXunPicInfoActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls restart on the header countdown on every resume, including the one right after
        // onCreate, which comes before the first response's start call.
        viewHolder01.countdownView.restart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the ticker interrupts its sleep and ends its loop. Requests made under TAG
        // are then cancelled through VolleyManager.
        if (refrashTask != null) refrashTask.cancel(true);
        ButterKnife.unbind(TAG);
        VolleyManager.newInstance().cancel(TAG);
    }

    /**
     * Wraps the icon header Header01 with its own binding. As an inner class, it starts activities
     * through Main01Activity.this.
     */
    public class ViewHolder {
        @Bind(R.id.countdown)
        CountdownView countdownView;

        ViewHolder(View view) {
            // Binds the fields and clicks against the given header view, not the activity layout.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_SBMoXing, R.id.iv_ChuanDa, R.id.iv_MZWuJian, R.id.iv_BGWenJu, R.id.iv_smzhoubian
                , R.id.iv_PiaoWu, R.id.iv_HuiYuanKa, R.id.iv_XPTuiJian, R.id.rl_sxqianggou})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_SBMoXing:
                    IntentUtils.startActivity(Main01Activity.this, ShouBanMoXingActivity.class);
                    break;
                case R.id.iv_ChuanDa:
                    IntentUtils.startActivity(Main01Activity.this, CuanDaActivity.class);
                    break;
                case R.id.iv_MZWuJian:
                    IntentUtils.startActivity(Main01Activity.this, MengZaiWuActivity.class);
                    break;
                case R.id.iv_BGWenJu:
                    IntentUtils.startActivity(Main01Activity.this, BanGongWenJuActivity.class);
                    break;
                case R.id.iv_smzhoubian:
                    IntentUtils.startActivity(Main01Activity.this, ShuMaZhouBianActivity.class);
                    break;
                case R.id.iv_PiaoWu:
                    IntentUtils.startActivity(Main01Activity.this, PiaoWuActivity.class);
                    break;
                case R.id.iv_HuiYuanKa:
                    IntentUtils.startActivity(Main01Activity.this, HuiYuanKaActivity.class);
                    break;
                case R.id.iv_XPTuiJian:
                    IntentUtils.startActivity(Main01Activity.this, XPTJianActivity.class);
                    break;
                case R.id.rl_sxqianggou:
                    // A zero end time shows a prompt instead of opening the sale screen. A
                    // non-zero end time is passed on under the key time.
                    if (dataRecommendGood.getMiaoshaendtime() != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("time", dataRecommendGood.getMiaoshaendtime());
                        IntentUtils.startActivityWithIntent(intent, Main01Activity.this, XSQiangGouActivity.class);
                    } else {
                        PromptDialogUtils.PromptDialog(Main01Activity.this, 0, null
                                , "尚未有商品可以抢购", "OK");
                    }
                    break;
            }
        }
    }
}
