/*
 * Opens the XPTJianActivity product list as category 4, under the title 办公文具.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 办公文具: XPTJianActivity 的商品列表, 类型 4
 */
public class BanGongWenJuActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The category is assigned before super.onCreate, so the inherited setup already sees 4.
        // The title is looked up only after super.onCreate returns.
        type = 4;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("办公文具");
    }
}
