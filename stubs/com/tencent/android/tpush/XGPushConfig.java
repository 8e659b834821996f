// Stand-in for Tencent XG/TPNS push (com.tencent.android.tpush): no push service is reachable here.
package com.tencent.android.tpush;

import android.content.Context;

/** Settings kept for the process; with no push service they change nothing else. */
public class XGPushConfig {
    static boolean debug;
    static boolean otherPush;
    static int logLevel;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setMzPushAppId(Context context, String appId) {
    }

    public static void setMzPushAppKey(Context context, String appKey) {
    }

    public static class Build {
        public Build(Context context) {
        }

        public Build setLogLevel(int level) {
            logLevel = level;
            return this;
        }
    }
}
