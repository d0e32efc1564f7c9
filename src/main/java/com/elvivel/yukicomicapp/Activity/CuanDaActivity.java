/*
 * Opens the XPTJianActivity product list as category 2, under the title 穿搭.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 穿搭: XPTJianActivity 的商品列表, 类型 2
 */
public class CuanDaActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The category is assigned before super.onCreate, so the inherited setup already sees 2.
        // The title is looked up only after super.onCreate returns.
        type = 2;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("穿搭");
    }
}
