// Stand-in for the unserved Umeng social SDK: base of the app's Weibo callback screen; nothing calls back here.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
