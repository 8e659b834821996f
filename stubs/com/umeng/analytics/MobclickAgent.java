// Stand-in for Umeng analytics' MobclickAgent (a remote analytics service): the served AAR's obfuscated classes carry
// no stack map frames and fail the JVM's verifier. Nothing is reported anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
