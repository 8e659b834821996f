/*
 * Routes the app's chat operations to a single TXIModel. init creates that model. loginTx logs in
 * with retries and then joins the broadcast rooms. The room and send methods pass their work on to
 * the model. logout cancels any pending retry, leaves those rooms and logs out. init must run
 * before the forwarding methods, since they all dereference mTXIModel. Every method declared to
 * return IMMessage returns null, so results reach the caller only through a ResultCallBack where
 * one is accepted.
 */
package com.beltato.xylive.tools.im;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.MD5Util;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.ChatRoomInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.im.tx.TXIModel;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 聊天类型的管理者
 */
public class IMManager {

    public static final String tag = "IMManager";

    private boolean isLiveApplyJoinRoom;

    private Context context;

    /**
     * The field is volatile so a thread that sees a non-null manager in the unlocked check also
     * sees the fully constructed instance; the instance itself is created once, under the class
     * lock.
     */
    private static volatile IMManager manager;

    private TXIModel mTXIModel;

    /**
     * Holds the running login retry loop; loginTx replaces it, and logout cancels it and sets it
     * to null.
     */
    private Subscription mTxLoginSbtion;

    public static IMManager getInstance() {
        if (manager == null) {
            synchronized (IMManager.class) {
                if (manager == null) {
                    manager = new IMManager();
                }
            }
        }
        return manager;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Any exception from creating or initializing the TXIModel is printed and swallowed, so
        // init returns normally either way and the caller gets no signal of the failure.
        try {
            this.context = context;
            mTXIModel = new TXIModel();
            mTXIModel.init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isLogin() {
        mTXIModel.isLogin();
    }

    /**
     * 注销
     */
    public void logout() {
        // Cancelling the retry loop first means no later interval tick can start another login
        // once logout has run.
        if (mTxLoginSbtion != null) {
            mTxLoginSbtion.unsubscribe();
            mTxLoginSbtion = null;
        }
        // Leaves the broadcast rooms that a successful loginTx joined, before the TXIModel logout
        // call.
        quitRoomForBrocast4Tx();
        mTXIModel.logout();
    }


    /**
     * 注册消息接收者
     */
    public void registerObserver() {
        CLog.e("imlog", "注册监听");
        mTXIModel.registerObserver();
    }

    /**
     * 取消注册消息接收者
     */
    public void unregisterObserver() {
        mTXIModel.unregisterObserver();
    }


    /**
     * 加入直播间
     */
    public void applyJoinRoom(LiveUserInfo liveUserInfo, ResultCallBack callBack) {
        // Only the TXRoomID of liveUserInfo is used as the room id.
        applyJoinRoomTx(liveUserInfo.TXRoomID, callBack);
    }

    public void applyJoinRoomTx(String roomId, ResultCallBack callBack) {
        mTXIModel.applyJoinRoom(roomId, callBack);
    }


    /**
     * 退出直播间
     */
    public void quitRoom(LiveUserInfo liveUserInfo) {
        // A null info returns here, and quitRoomTX then skips an empty or null room id, so neither
        // case reaches the TXIModel.
        if (liveUserInfo == null) {
            return;
        }
        quitRoomTX(liveUserInfo.TXRoomID);
    }

    public void quitRoomTX(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        mTXIModel.quitRoom(roomId);
    }

    public void quitRoomTxForCallBack(String roomId, ResultCallBack callBack) {
        // With an empty or null room id the method returns without calling callBack, so the caller
        // gets neither success nor failure.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        mTXIModel.quitRoomForCallBack(roomId, callBack);
    }


    /**
     * 发送聊天室消息
     *
     * @param msg 消息内容
     */
    public void sendRoomMsg(String extra, String roomId, String msg) {
        mTXIModel.sendRoomMsg(roomId, msg);
    }

    public void sendRoomMsg(String extra, String roomId, String msg, ResultCallBack callBack) {
        mTXIModel.sendRoomMsg(roomId, msg, callBack);
    }

    /**
     * 发送文字
     */
    public IMMessage sendText(IMMessage message) {
        // Only the session id and content of the message are forwarded, and the return value is
        // null rather than the sent message.
        mTXIModel.sendP2PMsg(message.getSessionId(), message.getContent());
        return null;
    }

    public IMMessage sendTXPicture(String id, String path, String filename, ResultCallBack callBack) {
        PresetManager.getInstance().getYXIMOpen();
        mTXIModel.sendP2PPicture(id, path, filename, callBack);
        return null;
    }

    public IMMessage sendTXAudio(String id, String path, long duration, String filename, ResultCallBack callBack) {
        PresetManager.getInstance().getYXIMOpen();
        mTXIModel.sendP2PAudio(id, path, duration, filename, callBack);
        return null;
    }

    public IMMessage reSendMessage(IMMessage message) {
        // Resending takes the same path as sendText, making a new P2P send from the session id and
        // content.
        mTXIModel.sendP2PMsg(message.getSessionId(), message.getContent());
        return null;
    }


    /**
     * 发送消息
     *
     * @param sessionId 会话id
     * @param msg       消息内容
     * @return 始终为null
     */
    public IMMessage sendP2PMsg(String sessionId, String msg) {
        mTXIModel.sendP2PMsg(sessionId, msg);
        return null;
    }

    public IMMessage sendP2PMsg(String account, String sessionId, String msg) {
        mTXIModel.sendP2PMsg(sessionId, msg);
        return null;
    }

    /**
     * 登录环信聊天服务器
     *
     * @param userId 用户的uid
     */
    public void loginHx(String userId) {
        // Returns at once when PresetManager's getHXIMOpen() is false.
        if (!(PresetManager.getInstance().getHXIMOpen())) {
            return;
        }
        // The sign is built by lowercasing the MD5Util.MD5 hash of userId, appending a fixed
        // suffix, then hashing and lowercasing again; the result is only checked for emptiness and
        // logged.
        String str = MD5Util.MD5(userId).toLowerCase();
        String sign = MD5Util.MD5(str + "abc").toLowerCase();
        if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(sign)) {
            CLog.e(tag, "id=" + userId);
        } else {
            CLog.e(tag, "云信id和sign空掉了");
        }
    }


    /**
     * 腾讯登录，每8秒重试直到成功或失败
     */
    public void loginTx(String userId, String sign, final ResultCallBack resultCallBack) {
        // Cancels an earlier retry loop so that at most one loop is calling TXIModel.login at a
        // time.
        if (mTxLoginSbtion != null && !mTxLoginSbtion.isUnsubscribed()) {
            mTxLoginSbtion.unsubscribe();
        }
        // With an empty userId or sign no loop is started, and the callback gets failed() at once.
        if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(sign)) {
            // interval(0, 8000 ms) ticks immediately and then every 8 seconds, and each tick
            // issues a fresh TXIModel.login. A login that has not called back within 8 seconds is
            // therefore attempted again. Ticks are handled on the scheduler returned by
            // RxjavaHelp.getSubscribeOnSchedule().
            mTxLoginSbtion = Observable.interval(0, 8000, TimeUnit.MILLISECONDS)
                    .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                    .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            mTXIModel.login(new ResultCallBack() {
                                @Override
                                public void success(Object... value) {
                                    CLog.e(tag, "腾讯登录成功了");
                                    // The first success stops further ticks, and the broadcast
                                    // rooms are requested before the caller's success() runs.
                                    mTxLoginSbtion.unsubscribe();
                                    CLog.e(tag, "大群入口" + PresetManager.getInstance().getTXBChatRoom());
                                    applyJoinRoomForBrocas4Tx();
                                    if (resultCallBack != null) {
                                        resultCallBack.success();
                                    }
                                }

                                @Override
                                public void failed(Object... value) {
                                    CLog.e(tag, "腾讯登录失败");
                                    // An explicit failure also stops the loop, so retries only
                                    // follow attempts that have not called back, never a reported
                                    // failure.
                                    mTxLoginSbtion.unsubscribe();
                                    if (resultCallBack != null) {
                                        resultCallBack.failed();
                                    }
                                }
                            }, userId, sign);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Reached only if the interval stream itself errors, which in RxJava
                            // also ends the loop; the caller gets failed().
                            if (resultCallBack != null) {
                                resultCallBack.failed();
                            }
                            throwable.printStackTrace();
                        }
                    });
        } else {
            CLog.e(tag, "腾讯id和sign空掉了");
            if (resultCallBack != null) {
                resultCallBack.failed();
            }
        }

    }

    /**
     * 加入广播房间，全频段，一开始就需要加入
     */
    private void applyJoinRoomForBrocas4Tx() {
        // Joins each room in the preset list whose NeteaseChatType is 0 and ChatRoomType is 2,
        // passing its NeteaseRoomID as the TX room id with a null callback. Nothing is joined when
        // Util.isCollectionEmpty reports the list empty.
        List<ChatRoomInfo> mChatRoomList = PresetManager.getInstance().getYXBoardCastChatRoomForPhone();
        if (!Util.isCollectionEmpty(mChatRoomList)) {
            for (ChatRoomInfo chatRoomInfo : mChatRoomList) {
                if (chatRoomInfo.NeteaseChatType == 0 && chatRoomInfo.ChatRoomType == 2) {
                    CLog.e(tag, "腾讯全频段" + chatRoomInfo.NeteaseRoomID);
                    applyJoinRoomTx(chatRoomInfo.NeteaseRoomID, null);
                }
            }
        }
    }

    /**
     * 退出全频段广播房间
     */
    private void quitRoomForBrocast4Tx() {
        // Uses the same filter as applyJoinRoomForBrocas4Tx, so logout leaves the rooms login
        // joined as long as the preset list has not changed in between; the two conditions must be
        // changed together.
        List<ChatRoomInfo> mChatRoomList = PresetManager.getInstance().getYXBoardCastChatRoomForPhone();
        if (!Util.isCollectionEmpty(mChatRoomList)) {
            for (ChatRoomInfo chatRoomInfo : mChatRoomList) {
                if (chatRoomInfo.NeteaseChatType == 0 && chatRoomInfo.ChatRoomType == 2) {
                    quitRoomTX(chatRoomInfo.NeteaseRoomID);
                }
            }
        }
    }

    public IMMessage sendAudio(IMMessage message) {
        return null;
    }

    public IMMessage sendP2PMsg(String sessionId, String msg, boolean isLocalTip) {
        return null;
    }

    public IMMessage sendPicture(IMMessage message) {
        return null;
    }
}
