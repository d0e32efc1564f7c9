/*
 * Shows the inherited XPTJianActivity screen with type 5 and replaces its title text.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvivel.yukicomicapp.R;

/**
 * 数码周边: XPTJianActivity 的商品列表, 类型 5
 */
public class ShuMaZhouBianActivity extends XPTJianActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the inherited
        // onCreate runs.
        type = 5;
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("数码周边");
    }
}
