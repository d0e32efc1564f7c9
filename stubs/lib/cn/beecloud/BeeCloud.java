// Stand-in for the unserved BeeCloud payment SDK: no service is reached here, so the settings are not kept.
package cn.beecloud;

public class BeeCloud {
    public static void setSandbox(boolean isSandbox) {
    }

    public static void setAppIdAndSecret(String appId, String appSecret) {
    }
}
