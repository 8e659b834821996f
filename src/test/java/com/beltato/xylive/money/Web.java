package com.beltato.xylive.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.net.URLEncoder;

/** The web view a page screen shows, and a page's call to the app through the XYNewJSCall bridge handler, with or without waiting for its answer. */
final class Web {

    static void call(WebView page, String name, String param) throws Exception {
        send(page, name, param, null);
    }

    /** A page's call that waits for the app's answer, once the page has loaded; the answer the page gets. */
    static String ask(WebView page, String name, String param) throws Exception {
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        send(page, name, param, "cb_1");
        String js = shadowOf(page).getLastEvaluatedJavascript();
        String answer = (String) new JSONTokener(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).nextValue();
        return new JSONObject(answer).optString("responseData");
    }

    /** The page's bridge message; with a callback id the page waits for an answer, without one it doesn't. */
    private static void send(WebView page, String name, String param, String callbackId) throws Exception {
        String call = new JSONObject().put("name", name).put("param", param).toString();
        String message = new JSONObject().put("handlerName", "XYNewJSCall").put("data", call).put("callbackId", callbackId).toString();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://message/" + URLEncoder.encode(message, "UTF-8"));
    }

    static WebView view(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
