/*
 * Searches goods by keyword and lists the hits. onCreate binds the views and configures the
 * XRecyclerView through XRcyclerViewConfigUtils. When the intent carries a "content" string, it
 * posts that string through VolleyManager. The response fills searchlist and a new
 * RcyclerViewToReComdAdapter, whose item clicks open GoodsDescActivity. The back row finishes the
 * activity, and onDestroy unbinds the views.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.XRcyclerViewConfigUtils;
import com.elvivel.yukicomicapp.adapter.RcyclerViewToReComdAdapter;
import com.elvivel.yukicomicapp.entity.ShangPingList;
import com.elvivel.yukicomicapp.entity.SearchInfoResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchInfoActivity extends AppCompatActivity {

    //TAG标签
    private final String TAG = "SearchInfoActivity";
    @Bind(R.id.linlayout_back)
    LinearLayout linlayoutBack;
    @Bind(R.id.cycview_search)
    XRecyclerView cycviewSearch;
    @Bind(R.id.layout_frame)
    RelativeLayout layoutFrame;

    //搜索结果
    ArrayList<ShangPingList> searchlist;
    RcyclerViewToReComdAdapter mRcycViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_info);
        ButterKnife.bind(this);
        //配置XRcycleview的配置,节约行数
        XRcyclerViewConfigUtils.ConfigXRcyclerViewConFigUtils02(this,cycviewSearch);
        // Without a "content" extra no request is sent and the list stays empty.
        if (getIntent().getStringExtra("content") != null) {
            getSearchContent(getIntent().getStringExtra("content"));
        }
    }

    /**
     * Sends sourceid fixed at "1" plus the keyword as POST parameters and parses the reply into
     * SearchInfoResult. A successful response replaces the adapter rather than adding to the
     * previous one.
     */
    public void getSearchContent(String string) {
        //请求参数
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceid", "1");
        map.put("keyword", string);
        VolleyManager manager = VolleyManager.newInstance();
        manager.GsonPostRequest(TAG, map, "http://www.shop.example/data/findsearchlist.action", SearchInfoResult.class, new Response.Listener<SearchInfoResult>() {
            @Override
            public void onResponse(SearchInfoResult searchInfoResult) {
                // A result with no data or no list shows nothing, as an empty result does.
                if (searchInfoResult.getData() == null || searchInfoResult.getData().getSearchlist() == null) return;
                Log.i("TAG", searchInfoResult.getData().getSearchlist().toString());
                try {
                    // Only a maxindex of 1 or more shows results; for 0, the adapter set by any
                    // earlier response stays in place.
                    if (searchInfoResult.getData().getMaxindex() >= 1) {
                        searchlist = searchInfoResult.getData().getSearchlist();
                        mRcycViewAdapter = new RcyclerViewToReComdAdapter(searchlist);
                        mRcycViewAdapter.setOnItemClickListener(new RcyclerViewToReComdAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, String data, String goodid) {
                                Intent mintent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("GoodsUrl", data);
                                bundle.putString("goodid", goodid);
                                mintent.putExtras(bundle);
                                mintent.setClass(SearchInfoActivity.this, GoodsDescActivity.class);
                                startActivity(mintent);
                            }
                        });
                        cycviewSearch.setAdapter(mRcycViewAdapter);
                    }
                } catch (NullPointerException e) {
                    Log.e("TAG", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            // A failed request is dropped without any message, and the list keeps its previous
            // contents.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @OnClick(R.id.linlayout_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the view fields to null. A response arriving after this reaches
        // setAdapter on a null cycviewSearch and ends in the NullPointerException catch in
        // getSearchContent.
        ButterKnife.unbind(this);
    }
}
