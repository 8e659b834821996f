// Stands in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry:
// a WebView that routes named handler calls between the page and Java, both ways.
// Page to Java: WebViewJavascriptBridge.callHandler(name, data, callback) in the page reaches the
// BridgeHandler registered under name; what it passes to its CallBackFunction goes back to callback.
// Java to page: callHandler(name, data, callback) reaches the page's registerHandler(name, fn), and fn's
// answer reaches callback. Messages are JSON {handlerName, data, callbackId} or {responseId, responseData};
// Java ones wait until the bridge script is in the page.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    /**
     * This stub builds the bridge script into the class; the library loads
     * WebViewJavascriptBridge.js from its assets.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function send(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + BridgeWebViewClient.MESSAGE_URL + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){defaultHandler=fn;},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(++uid)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[m.handlerName]||defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            if (data != null) {
                m.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                m.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
        }
        dispatchMessage(m.toString());
    }

    /** A message from the page: an answer to one of our calls, or a call of a registered handler. */
    void handleMessage(String json) {
        final JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(asString(m.opt("responseData")));
            }
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject answer = new JSONObject();
                try {
                    answer.put("responseId", callbackId);
                    answer.put("responseData", data);
                } catch (JSONException ignored) {
                }
                dispatchMessage(answer.toString());
            }
        };
        BridgeHandler handler = messageHandlers.get(m.optString("handlerName", null));
        if (handler != null) {
            handler.handler(asString(m.opt("data")), reply);
        }
    }

    /** Called by BridgeWebViewClient when a page has loaded: the bridge script goes in, then waiting messages. */
    void onBridgePageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (String m : waiting) {
                dispatchMessage(m);
            }
        }
    }

    private void dispatchMessage(final String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
            return;
        }
        Runnable send = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
            }
        };
        // Off the main thread this stub posts the message; the library sends only from the main
        // thread and drops it otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send.run();
        } else {
            post(send);
        }
    }

    private static String asString(Object value) {
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
