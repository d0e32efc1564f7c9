// Stand-in for the unserved Umeng social SDK: sign-in and share are not available here, so both answer an
// error on the main thread; only a test's own call to setTestLoginData / setTestShareResult changes that.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

public class UMShareAPI {
    public static final String SHARE_SUCCESS = "success", SHARE_CANCEL = "cancel";
    private static final String NOT_AVAILABLE = "not available here";
    private static Map<String, String> sLoginData;
    private static String sShareResult;

    // For tests only: the profile every later sign-in answers; null makes it answer the error.
    public static void setTestLoginData(Map<String, String> data) {
        sLoginData = data;
    }

    // For tests only: SHARE_SUCCESS or SHARE_CANCEL for every later share; null makes it answer the error.
    public static void setTestShareResult(String result) {
        sShareResult = result;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, final AuthListener listener) {
        final Map<String, String> data = sLoginData;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data != null) listener.onComplete(data);
                else listener.onError(NOT_AVAILABLE);
            }
        });
    }

    public void share(Activity activity, String title, String text, UMImage image, String targetUrl, final ShareListener listener) {
        final String result = sShareResult;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (SHARE_SUCCESS.equals(result)) listener.onResult();
                else if (SHARE_CANCEL.equals(result)) listener.onCancel();
                else listener.onError(NOT_AVAILABLE);
            }
        });
    }

    /**
     * Empty body: the real SDK passes this result on to the pending sign-in or share callback,
     * while here getPlatformInfo and share post their own answer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public interface AuthListener {
        void onComplete(Map<String, String> data);

        void onError(String message);
    }

    public interface ShareListener {
        void onResult();

        void onError(String message);

        void onCancel();
    }
}
