// Stand-in for the Aliyun face check SDK (com.aliyun.aliyunface): a device check; it answers failed unless a test sets the answer.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no camera check here: verify answers that the check failed (code 2006), unless a test
 * has set another code with setTestResponseCode.
 */
public class ZIMFacade {
    static final int CODE_FAILED = 2006;
    private static Integer testCode;
    private static final java.util.Set<String> PASSED = new java.util.HashSet<>();

    ZIMFacade() {
    }

    /** For tests only: the code every later verify answers (null restores the failure). */
    public static synchronized void setTestResponseCode(Integer code) {
        testCode = code;
    }

    /** Whether the check of this certify id passed: what the certification server asks the face service. */
    public static synchronized boolean passed(String certifyId) {
        return PASSED.contains(certifyId);
    }

    public static void install(Context context) {
    }

    /** The device facts the certification server asks for, as JSON. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike the SDK, no face capture runs: the answer comes from the test code, and the callback
     * is posted to the main thread.
     */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        synchronized (ZIMFacade.class) {
            response.code = testCode != null ? testCode : CODE_FAILED;
            if (response.code == 1000) {
                PASSED.add(certifyId);
            }
        }
        response.reason = response.code == 1000 ? "passed" : "face check failed";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
