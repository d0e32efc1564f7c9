// Stand-in for the unserved BeeCloud payment SDK: receives the result of a payment.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
