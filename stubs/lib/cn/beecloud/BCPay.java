// Stand-in for the unserved BeeCloud payment SDK: no payment happens here, so every payment answers FAIL
// (unpaid) on the main thread; only a test's own call to setTestResult makes it answer otherwise.
package cn.beecloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

public class BCPay {
    private static String sTestResult = BCPayResult.RESULT_FAIL;

    // For tests only: the result every later payment answers (BCPayResult.RESULT_*).
    public static void setTestResult(String result) {
        sTestResult = result;
    }

    public static BCPay getInstance(Context context) {
        return new BCPay();
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum, Map<String, String> optional,
                                   final BCCallback callback) {
        final BCPayResult result = new BCPayResult(sTestResult);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(result);
            }
        });
    }
}
