// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the share service.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static void init(Context context, String key) {
        // Nothing is sent to Umeng here, so the key is not kept.
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Hands the result of a share target's screen to the service. No target's screen is ever opened
     * here (ShareAction answers without leaving the app), so there is nothing waiting for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
