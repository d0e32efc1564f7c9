/*
 * Shows a list of items fetched with Volley, plus a countdown started from the launching intent.
 * onCreate binds views, configures the XRecyclerView with pull-refresh and load-more off, and
 * starts the countdown before it sends the single request. Each successful response builds a fresh
 * adapter over the returned list and hands it the click listener, so a tapped item opens
 * XSQiangGouInfoActivity with its id. onDestroy unbinds the views and cancels requests carrying
 * this class's tag.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.XSQiangGouAdapter;
import com.elvivel.yukicomicapp.entity.XSQiangGouInfo.MiaoshaResult;
import com.elvivel.yukicomicapp.entity.XSQiangGouInfo.Miaoshalist;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class XSQiangGouActivity extends BaseActivity {

    private static final String TAG = "XSQiangGouActivity";


    @Bind(R.id.iv_denglv_back)
    ImageView ivDenglvBack;
    @Bind(R.id.xrv_xsqianggou)
    XRecyclerView xrvXsqianggou;
    @Bind(R.id.countdown)
    CountdownView countdownView;
    /**
     * Holds the most recent list from the server; it is replaced, not merged, on each response.
     */
    ArrayList<Miaoshalist> miaoshalist;
    XSQiangGouAdapter xsQiangGouAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsqiang_gou);
        ButterKnife.bind(this);
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtils03(this,xrvXsqianggou);
        xrvXsqianggou.setPullRefreshEnabled(false);
        xrvXsqianggou.setLoadingMoreEnabled(false);
        // A missing "time" extra falls back to 0. The value is passed through
        // DatasUtils.getTimeMillis before it reaches the countdown.
        countdownView.start(DatasUtils.getTimeMillis(getIntent().getLongExtra("time",0)));
        // Runs after binding and list setup, because the response callback writes to
        // xrvXsqianggou.
        getXSQiangGouInfo();
    }



    /**
     * Item taps pass an id string, which is forwarded under the key "idinfo";
     * XSQiangGouInfoActivity reads that same key in onCreate to decide whether to load anything.
     */
    XSQiangGouAdapter.setOnClickListener onClickListener=new XSQiangGouAdapter.setOnClickListener() {
        @Override
        public void setOnClick(String idinfo) {
            Intent intent = new Intent();
            intent.putExtra("idinfo", idinfo);
            IntentUtils.startActivityWithIntent(intent,XSQiangGouActivity.this,XSQiangGouInfoActivity.class);
        }
    };
    public void getXSQiangGouInfo(){
        // The fixed endpoint is turned into the request string by DatasUtils.getXSQiangGouInfo.
        String request= DatasUtils.getXSQiangGouInfo("http://www.comicstore.example/data/findmiaoshalist.action");
        // Requests are tagged with TAG so onDestroy can cancel any still in flight when the
        // views are unbound.
        VolleyManager.newInstance().GsonGetRequest(XSQiangGouActivity.TAG, request, MiaoshaResult.class, new Response.Listener<MiaoshaResult>() {
            @Override
            public void onResponse(MiaoshaResult miaoshaResult) {
                // A response with no data or no list leaves the list as it is.
                if (miaoshaResult.getData() == null || miaoshaResult.getData().getMiaoshalist() == null) return;
                Log.i("TAG",miaoshaResult.getData().getState());
                try {
                    Log.i("TAG",miaoshaResult.getData().getState());
                    // A new adapter is built on every success, so whatever the list showed before
                    // is replaced by this response's items.
                    miaoshalist = miaoshaResult.getData().getMiaoshalist();
                    xsQiangGouAdapter = new XSQiangGouAdapter(XSQiangGouActivity.this,miaoshalist,onClickListener);
                    xrvXsqianggou.setAdapter(xsQiangGouAdapter);
                } catch (Exception e) {
                    // Exceptions from adapter setup are logged only; the list keeps its previous
                    // state.
                    Log.e("TAG",e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any request failure shows a prompt dialog of type 2 with a network-failure
                // message, and the list is left unchanged.
                PromptDialogUtils.PromptDialog(XSQiangGouActivity.this,2, "ERROR","当前网络连接失败,请查询网络状态!","OK");
            }
        });
    }
    @OnClick(R.id.iv_denglv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // This is the only id routed here, so the missing break has no effect.
            case R.id.iv_denglv_back:
                finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields. The cancel that follows stops a late response from
        // reaching them.
        ButterKnife.unbind(this);
        VolleyManager.newInstance().cancel(TAG);
    }
}
