// Stand-in for the ipaynow payment plugin (com.ipaynow.plugin): a billing service; it answers unpaid unless a test sets another answer.
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

/**
 * No payment can be made here: every pay() answers that the payment was not completed
 * (respCode "02"), unless a test has set another answer with setTestAnswer.
 */
public class IpaynowPlugin {
    private static final IpaynowPlugin instance = new IpaynowPlugin();
    private static ResponseParams testAnswer;

    private final Object defaultLoading = new Object();
    private Object loading;
    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return instance;
    }

    /** For tests only: the answer every later pay() gives (null restores "not completed"). */
    public static synchronized void setTestAnswer(ResponseParams answer) {
        testAnswer = answer;
    }

    public IpaynowPlugin init(Context context) {
        return this;
    }

    public Object getDefaultLoading() {
        return defaultLoading;
    }

    public IpaynowPlugin setCustomLoading(Object loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String transactionData) {
        final ReceivePayResult target = receiver;
        if (target == null) {
            return;
        }
        final ResponseParams answer;
        synchronized (IpaynowPlugin.class) {
            answer = testAnswer != null ? testAnswer : notCompleted();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onIpaynowTransResult(answer);
            }
        });
    }

    private static ResponseParams notCompleted() {
        ResponseParams params = new ResponseParams();
        params.respCode = "02";
        params.errorCode = "";
        params.respMsg = "payment not completed";
        return params;
    }
}
