// Stand-in for the unserved Umeng social SDK: the platforms the app signs in with.
package com.umeng.socialize.bean;

/**
 * Only three platforms, where the real enum lists many more.
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
