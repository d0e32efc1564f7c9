package com.elvivel.yukicomicapp.wbapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 新浪的Activity
 * 为新浪的回调
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
