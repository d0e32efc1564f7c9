/*
 * Opens the XPTJianActivity product list as category 1, under the title 手办模型.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 手办模型: XPTJianActivity 的商品列表, 类型 1
 */
public class ShouBanMoXingActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The category is assigned before super.onCreate, so the inherited setup already sees 1.
        // The title is looked up only after super.onCreate returns.
        type = 1;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("手办模型");
    }
}
