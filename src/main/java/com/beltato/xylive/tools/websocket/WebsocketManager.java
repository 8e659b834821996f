/*
 * Keeps one socket connection to the server for the logged-in user and reconnects after failures.
 * connectOpen first calls connectClose, then connects on an RxJava scheduler with a URL built from
 * the user's token and id; the connect callback hands the socket to connectSuccess or, on error,
 * asks connectReset to post a retry through the Handler. connectClose cancels the subscription and
 * any pending retry, closes the stored socket and retires the current callback. Incoming text
 * frames go to WSReceiveHelp, and sendMsg writes to the stored socket.
 */
package com.beltato.xylive.tools.websocket;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpDomainHelp;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.websocket.bean.BaseWSSUrlReqInfo;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 用于管理WebsocketManager
 *
 */
public class WebsocketManager implements IWebsocket {
    private static final String TAG = "WebsocketManager";
    /**
     * websocket的实例
     */
    private WebSocket mWebSocket;
    /**
     * 重连总次数记录
     */
    private int reConnectCount = 0;
    /**
     * Retries are allowed while reConnectCount is at most this value; the check is strict and the
     * count starts at 0, so up to 1001 retries can be scheduled.
     */
    private static final int RE_CONNECT_MAX_COUNT = 1000;
    /**
     * 重连间隔
     */
    private static final int RE_CONNECT_TIME = 5000;
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that first calls
     * getInstance. Any message, whatever its what code, starts one reconnect.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                // A fresh callback is created here, bound to the token of the current login.
                myWebSocketConnectCallback = new MyWebSocketConnectCallback(MxtLoginManager.getInstance().getAccessToken());
                AsyncHttpClient.getDefaultInstance().websocket(getUrl(MxtLoginManager.getInstance().getUserInfo()), "", myWebSocketConnectCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Callback of the latest connect attempt; connectClose marks it closed and drops it, so a
     * superseded attempt's result is ignored.
     */
    private MyWebSocketConnectCallback myWebSocketConnectCallback;
    private Subscription mSubscription;

    private static volatile WebsocketManager manager;

    private WebsocketManager() {
    }

    /**
     * 单例对象
     *
     * @return 单例对象
     */
    public static WebsocketManager getInstance() {
        if (manager == null) {
            synchronized (WebsocketManager.class) {
                if (manager == null) {
                    manager = new WebsocketManager();
                }
            }
        }
        return manager;
    }

    @Override
    public void connectOpen(final LocalUserInfo info) {
        // Closing first cancels any pending open or reconnect and retires the earlier callback, so
        // an earlier attempt that completes later is ignored.
        connectClose();
        // Subscription and delivery both use RxjavaHelp's subscribe scheduler; errors reach the
        // empty error action and are dropped.
        mSubscription = Observable.just(info).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule()).subscribe(new Action1<LocalUserInfo>() {
            @Override
            public void call(LocalUserInfo localUserInfo) {
                if (MxtLoginManager.getInstance().isLogin()) {
                    try {
                        myWebSocketConnectCallback = new MyWebSocketConnectCallback(info.AccessToken);
                        AsyncHttpClient.getDefaultInstance().websocket(getUrl(localUserInfo), "", myWebSocketConnectCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    @Override
    public void connectClose() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if(mHandler != null) {
            // Removes a pending delayed reconnect, which connectReset posts with what code 1.
            mHandler.removeMessages(1);
        }
        if (mWebSocket != null) {
            CLog.e(TAG, "close");
            mWebSocket.end();
            mWebSocket.close();
        }
        if (myWebSocketConnectCallback != null) {
            // Setting the flag before dropping the reference makes an attempt still in flight
            // return early from onCompleted instead of calling connectSuccess or connectReset.
            myWebSocketConnectCallback.setClose(true);
            myWebSocketConnectCallback = null;
        }
    }

    @Override
    public void sendMsg(String msg) {
        // Messages are dropped silently when there is no socket yet or the preset turns the socket
        // off; nothing is queued.
        if(mWebSocket != null && PresetManager.getInstance().isWebSocket()) {
            // payload may carry the access token, so it is not logged
            CLog.e(TAG, "send");
            mWebSocket.send(msg);
        }
    }

    /**
     * 获取完整链接
     *
     * @param userInfo 用户信息
     * @return 根据当前登录用户信息
     */
    private String getUrl(BaseUserInfo userInfo) throws Exception {
        // Example: token "abc", user id 7 and time 12345 give API_SOCKET_URL + "?t=12345&data="
        // followed by the toJson() text of those two fields.
        long timestamp = System.currentTimeMillis();
        BaseWSSUrlReqInfo baseWSSUrlReqInfo = new BaseWSSUrlReqInfo();
        LocalUserInfo localUserInfo = (LocalUserInfo) userInfo;
        baseWSSUrlReqInfo.AccessToken = localUserInfo.AccessToken;
        baseWSSUrlReqInfo.AccID = String.valueOf(localUserInfo.UserID);
        return HttpDomainHelp.API_SOCKET_URL + "?t=" + timestamp + "&data=" + baseWSSUrlReqInfo.toJson();
    }

    private void connectSuccess(WebSocket webSocket) {
        // Tears down the previous socket and pending retries before storing the new one; it also
        // marks the calling callback closed, which has no effect on this call since its isClose
        // check already ran.
        connectClose();
        mWebSocket = webSocket;
        mWebSocket.setClosedCallback(new CompletedCallback() {
            @Override
            public void onCompleted(Exception exception) {
                // Only a close with an error triggers a retry; a normal close leaves the
                // connection down until connectOpen is called again.
                if (exception != null) {
                    exception.printStackTrace();
                    connectReset();
                }
            }
        });
        mWebSocket.setEndCallback(new CompletedCallback() {
            @Override
            public void onCompleted(Exception ex) {
                if (ex != null) {
                    ex.printStackTrace();
                }
                CLog.e(TAG, "setEndCallback=");
            }
        });

        mWebSocket.setStringCallback(new WebSocket.StringCallback() {
            @Override
            public void onStringAvailable(String s) {
                CLog.e(TAG, "onStringAvailable=" + s);
                new WSReceiveHelp().wsMsgReceive(s);
            }
        });
        mWebSocket.setDataCallback(new DataCallback() {
            @Override
            public void onDataAvailable(DataEmitter emitter, ByteBufferList byteBufferList) {
                CLog.e(TAG, "onDataAvailable=" + "I got some bytes!");
            }
        });
    }

    private void connectReset() {
        // Once the count passes the cap, failures stop scheduling retries.
        if (reConnectCount > RE_CONNECT_MAX_COUNT) {
            return;
        }
        Log.e("重连开始", "重连开始");
        this.reConnectCount++;
        if (MxtLoginManager.getInstance().isLogin()) {
            // Delayed by RE_CONNECT_TIME, 5000 ms; connectClose cancels it through
            // removeMessages(1).
            mHandler.sendEmptyMessageDelayed(1, RE_CONNECT_TIME);
        }
    }

    private class MyWebSocketConnectCallback implements AsyncHttpClient.WebSocketConnectCallback {
        private String accessToken;
        private boolean isClose;
        public MyWebSocketConnectCallback(String accessToken) {
            this.accessToken = accessToken;
        }
        public void setClose(boolean isClose) {
            this.isClose = isClose;
        }
        @Override
        public void onCompleted(Exception e, WebSocket webSocket) {
            if (isClose) {
                return;
            }
            if (e != null) {
                e.printStackTrace();
                // Retries only if this attempt's token is non-empty and still equals the current
                // login token, so a failure from an earlier login's attempt doesn't reconnect.
                if (!StringUtil.isEmpty(accessToken) && accessToken.equals(MxtLoginManager.getInstance().getAccessToken())) {
                    connectReset();
                }
                return;
            }
            connectSuccess(webSocket);
        }
    }
}
