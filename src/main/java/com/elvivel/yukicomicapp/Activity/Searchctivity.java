/*
 * Search screen. On creation it fetches a list of hot search words and shows them as tags, and a
 * tap on a tag searches for that word. The search button searches the typed text instead. Both
 * paths end in Search, which rejects blank input and otherwise starts SearchInfoActivity with the
 * trimmed text in the "content" extra. Pending requests share one tag and are cancelled in onStop.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.adapter.SearchTagAdapter;
import com.elvivel.yukicomicapp.entity.SearchResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索: 热门搜索词, 点击或输入后跳转 SearchInfoActivity
 */
public class Searchctivity extends BaseActivity {
    private static final String TAG = "Searchctivity";
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.id_flow_hotwords)
    TagFlowLayout idFlowHotwords;

    /**
     * Filled by the hot-word reply and kept so that a tag tap can map its position back to the
     * word. It stays null until that reply arrives.
     */
    String[] hotWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchctivity);
        ButterKnife.bind(this);
        getHotsWords();
    }

    public void getHotsWords() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getHotsWords("http://www.mallserver.example/data/findhotsearchword.action", 10), SearchResult.class, new Response.Listener<SearchResult>() {
            @Override
            public void onResponse(SearchResult searchResult) {
                // A reply with no data object or no word list throws NullPointerException here.
                // The exception is caught and shown as a dialog, and the tag area is left without
                // an adapter.
                try {
                    hotWords = searchResult.getData().getSearchlist().toArray(new String[0]);
                    idFlowHotwords.setAdapter(new SearchTagAdapter(hotWords, Searchctivity.this, idFlowHotwords));
                    idFlowHotwords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Positions index the same array that was handed to the adapter, so
                            // the tag at position n is hotWords[n].
                            Search(hotWords[position]);
                            return true;
                        }
                    });
                } catch (NullPointerException nullpointer) {
                    PromptDialogUtils.PromptDialog(Searchctivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                PromptDialogUtils.PromptDialog(Searchctivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
            }
        });
    }

    public void Search(String content) {
        // Trimming first makes input such as "  " count as empty. The extra then carries the
        // trimmed text, so "  cat " is searched as "cat".
        if (content.trim().equals("")) {
            MessagesUtils.ShowErrorMessage(this, "请输入搜索内容");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", content.trim());
        IntentUtils.startActivityWithIntent(intent, this, SearchInfoActivity.class);
    }

    @Override
    protected void onStop() {
        super.onStop();
        VolleyManager.newInstance().cancel(TAG);
    }

    @OnClick({R.id.linlayout_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.tv_search:
                // The typed text goes through the same check as a tag tap, so an empty box only
                // shows the error message.
                Search(etSearch.getText().toString());
                break;
        }
    }
}
