// Stand-in for the unserved BeeCloud payment SDK: the result of a payment.
package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

public class BCPayResult implements BCResult {
    public static final String RESULT_SUCCESS = "SUCCESS";
    public static final String RESULT_CANCEL = "CANCEL";
    public static final String RESULT_FAIL = "FAIL";
    private final String mResult;

    public BCPayResult(String result) {
        mResult = result;
    }

    public String getResult() {
        return mResult;
    }
}
