// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the app keys of the share targets.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String appId, String appKey) {
        // No share target is reached here (ShareAction answers as a user who cancels), so no key is kept.
    }

    public static void setWeixin(String appId, String appSecret) {
        // No share target is reached here (ShareAction answers as a user who cancels), so no key is kept.
    }
}
