// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common): the served jar fails the JVM's bytecode verifier under
// Robolectric, so this plain stand-in takes its init call and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
