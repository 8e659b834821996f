// Stand-in for Umeng's UMConfigure (a remote analytics service): the served AAR's obfuscated classes carry no stack
// map frames and fail the JVM's verifier. Nothing is set up.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
