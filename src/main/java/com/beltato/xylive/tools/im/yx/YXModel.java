/*
 * Implements the IIM contract on top of the NetEase NIM SDK: login and logout, entering and
 * leaving chat rooms, sending room and peer-to-peer text, resending and revoking messages.
 * Incoming peer-to-peer and chat-room batches arrive on observers that wrap them in a MsgListBean
 * and hand them to the MsgHandlerManager singleton. Those observers fire only between
 * registerObserver and unregisterObserver. Send outcomes are logged through a shared callback, and
 * sendRoomMsg additionally informs the caller's callbacks.
 */
package com.beltato.xylive.tools.im.yx;

import android.content.Context;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.im.inf.IIM;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class YXModel implements IIM {

    public static final String tag = YXModel.class.getSimpleName();

    @Override
    public void isLogin() {

    }

    @Override
    public void init(Context context) {
        // Passes the Application context to the SDK together with loginInfo() and options(); every
        // other method here uses NIMClient services, so this must run first.
        NIMClient.init(context, loginInfo(), options());
    }

    private LoginInfo loginInfo() {
        return null;
    }

    private SDKOptions options() {
        return null;
    }

    @Override
    public void login(final ResultCallBack callBack, String account, Object... parma) {
        LoginInfo loginInfo = new LoginInfo(account, (String) parma[0]);
        // Success maps to callBack.success(); both a failure code and an exception map to
        // callBack.failed(), after logging the code or message; a null callBack is allowed.
        RequestCallback<LoginInfo> requestCallback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                CLog.e(tag, "onSuccess");
                if (callBack != null) {
                    callBack.success();
                }
            }

            @Override
            public void onFailed(int code) {
                CLog.e(tag, "login" + code);
                if (callBack != null) {
                    callBack.failed();
                }
            }

            @Override
            public void onException(Throwable exception) {
                CLog.e(tag, "login" + exception.getMessage());
                if (callBack != null) {
                    callBack.failed();
                }
            }
        };

        // 发起登录请求
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(requestCallback);
    }


    @Override
    public void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    public void registerObserver() {
        // The true flag adds each observer; unregisterObserver passes false with the same
        // instances, so these fields must not be replaced between the two calls.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatusObserver, true);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mIncomingChatRoomMsg, true);
    }

    @Override
    public void unregisterObserver() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatusObserver, false);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mIncomingChatRoomMsg, false);

    }

    @Override
    public void applyJoinRoom(String roomId, final ResultCallBack callBack) {
        // Enters the room asynchronously; the callback, if non-null, learns the outcome, with
        // failure codes and exceptions logged first.
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {

                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        //成功
                        if (callBack != null) {
                            callBack.success();
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                        CLog.i(tag, "enterChatRoom" + i);

                        if (callBack != null) {
                            callBack.failed();
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        CLog.i(tag, "onException");
                        throwable.printStackTrace();
                        if (callBack != null) {
                            callBack.failed();
                        }
                    }
                });
    }

    @Override
    public void quitRoom(String roomId) {
        // Leaves the room without waiting for or reporting any result.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
    }


    /**
     * Each delivered batch of room messages is wrapped unchanged as yxRoomIMMsg and routed to
     * handlerYXRoomMsg.
     */
    private Observer<List<ChatRoomMessage>> mIncomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {

        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessage) {
            MsgListBean bean = new MsgListBean();
            bean.yxRoomIMMsg = chatRoomMessage;
            MsgHandlerManager.getInstance().handlerYXRoomMsg(bean);
        }
    };

    @Override
    public void sendRoomMsg(String roomId, String msg, final ResultCallBack... callBacks) {
        // Builds a room text message and sends it as a first send, not a resend; on every outcome
        // the shared logging callback runs first, then every non-null caller callback is told
        // success or failure.
        ChatRoomMessage im = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        NIMClient.getService(ChatRoomService.class).sendMessage(im, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                mSendCallBack.onSuccess(param);
                notifyCallBacks(true, callBacks);
            }

            @Override
            public void onFailed(int code) {
                mSendCallBack.onFailed(code);
                notifyCallBacks(false, callBacks);
            }

            @Override
            public void onException(Throwable exception) {
                mSendCallBack.onException(exception);
                notifyCallBacks(false, callBacks);
            }
        });
    }

    /**
     * A null array or null elements are ignored; when no callbacks are passed, varargs yields an
     * empty array and nothing happens.
     */
    private void notifyCallBacks(boolean success, ResultCallBack... callBacks) {
        if (callBacks == null) {
            return;
        }
        for (ResultCallBack callBack : callBacks) {
            if (callBack != null) {
                if (success) {
                    callBack.success();
                } else {
                    callBack.failed();
                }
            }
        }
    }

    /**
     * Shared by every send path that attaches a callback; it only logs, so callers learn nothing
     * from it.
     */
    private RequestCallback mSendCallBack = new RequestCallback() {
        @Override
        public void onSuccess(Object param) {

            CLog.e(tag, "发送成功");
        }

        @Override
        public void onFailed(int code) {
            CLog.e(tag, "发送失败code=" + code);
        }

        @Override
        public void onException(Throwable exception) {
            exception.printStackTrace();
        }
    };


    /**
     * 在线用户登入状态监听
     */
    private Observer<StatusCode> loginStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            // A KICKOUT status broadcasts the localized kick-out text through IntentUtil; every
            // status, including LOGINED, is then logged.
            if (statusCode == StatusCode.KICKOUT) {
                CLog.e(tag, "你被踢了");
                IntentUtil.toKickoutBroadcastReceiver(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.toast_user_kickout));
            }
            if (statusCode == StatusCode.LOGINED) {
            }

            CLog.e(tag, "statusCode=" + statusCode);
        }
    };

    /**
     * 接收消息
     */
    private Observer<List<IMMessage>> mIncomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> message) {


            // Wraps the batch as yxP2PIMMsg and routes it to handlerYXP2PMsg.
            MsgListBean bean = new MsgListBean();
            bean.yxP2PIMMsg = message;
            MsgHandlerManager.getInstance().handlerYXP2PMsg(bean);
        }
    };


    @Override
    public IMMessage sendP2PMsg(String account, String msg) {
        // Sends a first-time P2P text message and returns it at once, before the send completes.
        return sendYXMsg(account, SessionTypeEnum.P2P, msg);
    }

    public void sendChatRoomMsg(String roomId, String msg) {
        // Goes through MsgService with the ChatRoom session type rather than ChatRoomService, and
        // discards the returned message.
        sendYXMsg(roomId, SessionTypeEnum.ChatRoom, msg);
    }

    private IMMessage sendYXMsg(String account, SessionTypeEnum typeEnum, String msg) {
        // History, roaming and self-sync are all disabled, so the message is not kept in server
        // history, not roamed to other devices and not synced to the sender's other devices.
        IMMessage im = MessageBuilder.createTextMessage(account, typeEnum, msg);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        im.setConfig(config);
        NIMClient.getService(MsgService.class).sendMessage(im, false).setCallback(mSendCallBack);
        return im;
    }

    public IMMessage sendP2PMsg(String account, String msg, boolean isDisplayed) {
        return sendYXMsg(account, SessionTypeEnum.P2P, msg, isDisplayed);
    }

    /**
     * Unlike the private overload, roaming is enabled and no callback is attached, so send
     * outcomes are not even logged.
     */
    public IMMessage sendYXMsg(String account, SessionTypeEnum typeEnum, String msg, boolean isDisplayed) {
        IMMessage im = MessageBuilder.createTextMessage(account, typeEnum, msg);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = true;
        config.enableSelfSync = false;
        im.setConfig(config);
        NIMClient.getService(MsgService.class).sendMessage(im, false);
        return im;
    }


    /**
     * Used only by revokeMessage; it logs the revoke outcome without telling any caller.
     */
    private RequestCallback mRequestCallback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            CLog.d(tag, "消息撤回成功");
        }

        @Override
        public void onFailed(int code) {
            CLog.d(tag, "消息撤回失败 = " + code);
        }

        @Override
        public void onException(Throwable exception) {
            CLog.d(tag, "消息撤回异常 " + exception.getMessage());
        }
    };


    public void receiveYXRoomMsg(boolean isRegister) {
        // Registering first removes any existing registration and then adds it again; false just
        // removes it.
        if (isRegister) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mIncomingChatRoomMsg, false);
        }
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mIncomingChatRoomMsg, isRegister);
    }


    public IMMessage sendYXMessage(IMMessage message, boolean isResend) {
        // Chat-room messages must be ChatRoomMessage instances for the cast; P2P goes through
        // MsgService; any other session type is returned without being sent. isResend is passed
        // straight to the SDK.
        SessionTypeEnum sessionTypeEnum = message.getSessionType();
        if (sessionTypeEnum == SessionTypeEnum.ChatRoom) {
            NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) message, isResend).setCallback(mSendCallBack);

        } else if (sessionTypeEnum == SessionTypeEnum.P2P) {
            NIMClient.getService(MsgService.class).sendMessage(message, isResend).setCallback(mSendCallBack);
        }
        return message;
    }

    public void revokeMessage(IMMessage message){
        // Revokes an already sent message; the outcome is only logged by mRequestCallback.
        NIMClient.getService(MsgService.class).revokeMessage(message).setCallback(mRequestCallback);
    }

}
