// Stand-in for the unserved BeeCloud payment SDK: a result handed to BCCallback.done.
package cn.beecloud.async;

public interface BCResult {
}
