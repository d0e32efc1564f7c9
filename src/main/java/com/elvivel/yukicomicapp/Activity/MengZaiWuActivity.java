/*
 * Opens the XPTJianActivity product list as category 3, under the title 萌宅物件.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 萌宅物件: XPTJianActivity 的商品列表, 类型 3
 */
public class MengZaiWuActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The category is assigned before super.onCreate, so the inherited setup already sees 3.
        // The title is looked up only after super.onCreate returns.
        type = 3;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("萌宅物件");
    }
}
