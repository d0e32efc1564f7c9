/*
 * Loads the page given by the "link" intent extra into a WebView, with JavaScript enabled and the
 * page fitted to the view's width; the back view closes the screen.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivel.yukicomicapp.R;

/**
 * 资讯评论: WebView 打开 "link" (资讯的 commentUrl)
 */
public class ZiXunPicShuoShuoActivity extends BaseActivity {
    @Bind(R.id.webview_pinglun)
    WebView webviewPinglun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun_pic_shuo_shuo);
        ButterKnife.bind(this);
        WebSettings mWebSettings = webviewPinglun.getSettings();
        // Together with overview mode, this honours the page's viewport width and starts zoomed
        // out, so a wide page fits the view's width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true);
        // The page loads inside this WebView; nothing here handles a missing extra.
        webviewPinglun.loadUrl(getIntent().getStringExtra("link"));
    }

    @OnClick(R.id.linlayout_back)
    public void onClick(View view) {
        finish();
    }
}
