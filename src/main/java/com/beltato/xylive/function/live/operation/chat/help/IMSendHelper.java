/*
 * Sends a room chat text message and reports it to the server. bindData and bindMsgCode must run
 * first, because sendText reads the session id, session type, room and message code they store.
 * sendText builds an AsyncSendRunnable that carries the text and the @ user ids, runs the words
 * filter, and then, on the main thread, either runs the send or marks it failed with the
 * sensitive-words toast.
 */
package com.beltato.xylive.function.live.operation.chat.help;

import android.app.Activity;
import android.text.TextUtils;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.im.bean.AsyncSendRunnable;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 房间聊天的发送: 文字先过敏感词, 再发到绑定的会话; 发出后把内容和被@的用户报给服务端
 */
public class IMSendHelper {
    private Activity activity;
    private String chatId;
    private SessionTypeEnum sessionType;
    private long roomId;
    private int roomType;
    /**
     * Message code passed to SendHelp.sendMsgAsync; it stays 0 until bindMsgCode is called.
     */
    private int msgCode;

    public IMSendHelper(Activity activity) {
        this.activity = activity;
    }

    public void bindMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void bindData(String chatId, SessionTypeEnum sessionType, long roomId, int roomType) {
        this.chatId = chatId;
        this.sessionType = sessionType;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * @param remindTag 输入框的 tag: 被@的用户 id 列表, 没有则为 null
     */
    public void sendText(String msg, Object remindTag) {
        // The text is trimmed first, so text of only spaces is rejected with a toast and nothing
        // is sent.
        if (TextUtils.isEmpty(msg.trim())) {
            ToastUtil.showToast(activity, "发送消息不能为空");
            return;
        }
        try {
            // Built before filtering so that the failure path and the send path both act on the
            // same runnable.
            final AsyncSendRunnable sendRunnable = SendHelp.sendMsgAsync(chatId, null, msgCode, sessionType, msg, 0);
            // remindTag is cast unchecked to a list of user ids; null passes through when nobody
            // was mentioned.
            sendRunnable.setImRemindModel(new IMRemindModel(msg, roomId, roomType, (List<Long>) remindTag));
            new WordsFilterModel().wordsFilter(msg)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only an ApiThrowable with code 100001 blocks the message: the
                            // sensitive-words toast shows and noticeFail gets the server's error
                            // text.
                            if (e instanceof ApiThrowable && ((ApiThrowable) e).code == 100001) {
                                ToastUtil.showMidToast(activity, activity.getString(R.string.sensitive_words));
                                sendRunnable.noticeFail(((ApiThrowable) e).errorMsg);
                                return;
                            }
                            // Any other filter error still lets the message go out.
                            sendRunnable.run();
                        }

                        @Override
                        public void onNext(Object o) {
                            sendRunnable.run();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
