package com.elvivel.yukicomicapp.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信的Activity
 */
public class WXEntryActivity extends WXCallbackActivity {

}
