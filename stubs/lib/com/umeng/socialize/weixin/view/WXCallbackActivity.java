// Stand-in for the unserved Umeng social SDK: base of the app's WeChat callback screen; nothing calls back here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
