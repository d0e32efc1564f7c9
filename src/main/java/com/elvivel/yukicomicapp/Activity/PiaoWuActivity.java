/*
 * Opens the XPTJianActivity product list as category 6, under the title 票务.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 票务: XPTJianActivity 的商品列表, 类型 6
 */
public class PiaoWuActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The category is assigned before super.onCreate, so the inherited setup already sees 6.
        // The title is looked up only after super.onCreate returns.
        type = 6;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("票务");
    }
}
