/*
 * Funnels incoming chat messages from several sources into one MsgHandlerProxy. Each handler
 * method wraps the raw message and the proxy in a source-specific task and runs it on a pool of
 * ten threads, so the caller never waits. Handlers are bound and unbound through the proxy, which
 * is created lazily. isLegal and isTimeOut expose shared checks backed by a duplicate filter and a
 * server-time model. The first getInstance call starts server time syncing. Tasks, even from one
 * source, may run concurrently and finish in any order.
 */
package com.beltato.xylive.tools.im;

import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.yxmsg.MsgResultInfo;
import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.im.inf.IMsgBHandler;
import com.beltato.xylive.tools.im.inf.IMsgFilterModel;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.beltato.xylive.tools.im.my.YXP2PMyMsgTask;
import com.beltato.xylive.tools.im.my.YXRoomMyMsgTask;
import com.beltato.xylive.tools.im.tx.TXMsgTask;
import com.beltato.xylive.tools.im.wss.WSSMsgTask;
import com.beltato.xylive.tools.im.xl.XLP2PMsgTask;
import com.beltato.xylive.tools.im.yx.YXP2PMsgTask;
import com.beltato.xylive.tools.im.yx.YXRoomMsgTask;
import com.tencent.imsdk.TIMMessage;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MsgHandlerManager implements IMsgBHandler {

    private volatile static MsgHandlerManager manager;

    /**
     * The duplicate filter consulted by isLegal; it lives as long as the singleton does.
     */
    private IMsgFilterModel msgFilterModel = new MsgFilterModel();

    private MsgTimeFilterModel msgTimeFilterModel = new MsgTimeFilterModel();

    private MsgHandlerProxy msgHandler;

    /**
     * When more messages arrive than there are threads, tasks wait in the pool's unbounded queue
     * and run as threads free up.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(10);

    private MsgHandlerManager() {
    }

    public static MsgHandlerManager getInstance() {
        if (manager == null) {
            synchronized (MsgHandlerManager.class) {
                if (manager == null) {
                    manager = new MsgHandlerManager();
                    // Sync starts inside the locked block, so it runs once, when the single
                    // instance is created.
                    manager.syncServerTime();
                }
            }
        }
        return manager;
    }


    @Override
    public void binderIMsgHandler(IMsgHandler msgHandler) {
        // Creates the proxy on first bind so a handler always has a proxy to attach to;
        // unBinderIMsgHandler does nothing before any proxy exists.
        if (this.msgHandler == null) {
            init();
        }
        this.msgHandler.binderIMsgHandler(msgHandler);
    }

    @Override
    public void unBinderIMsgHandler(IMsgHandler msgHandler) {
        if (this.msgHandler != null) {
            this.msgHandler.unBinderIMsgHandler(msgHandler);
        }
    }

    public void syncServerTime() {
        msgTimeFilterModel.getWebTimeTask();
    }

    public long getCurrServerTime() {
        return msgTimeFilterModel.getCurrServerTime();
    }

    public void init() {
        // Replaces any existing proxy with a new one. Tasks submitted afterwards receive the new
        // instance, while tasks already queued keep the one they were given.
        msgHandler = new MsgHandlerProxy();
    }

    /**
     * websocket 过来的消息
     *
     * @param msg 消息内容
     */
    public void handlerWSSMsg(final String msg) {
        if (msgHandler == null) {
            init();
        }
        // The task takes the proxy reference at submit time and does its work on a pool thread.
        fixedThreadPool.execute(new WSSMsgTask(msg, msgHandler));
    }

    /**
     * 云信的p2p消息
     *
     * @param bean 消息列表
     */
    public void handlerYXP2PMsg(MsgListBean bean) {
        if (msgHandler == null) {
            init();
        }
        fixedThreadPool.execute(new YXP2PMsgTask(bean, msgHandler));
    }

    /**
     * 云信的房间消息
     *
     * @param bean 消息列表
     */
    public void handlerYXRoomMsg(MsgListBean bean) {
        if (msgHandler == null) {
            init();
        }
        fixedThreadPool.execute(new YXRoomMsgTask(bean, msgHandler));
    }

    public void handlerMyRoomMsg(final String msg) {
        if (msgHandler == null) {
            init();
        }
        fixedThreadPool.execute(new YXRoomMyMsgTask(msg, msgHandler));
    }

    public void handlerMyPriMsg(final String msg) {
        if (msgHandler == null) {
            init();
        }
        fixedThreadPool.execute(new YXP2PMyMsgTask(msg, msgHandler));
    }

    public void handlerXLP2PMsg(final MsgListBean bean) {
        if (msgHandler == null) {
            init();
        }
        fixedThreadPool.execute(new XLP2PMsgTask(bean, msgHandler));
    }

    public void handlerMyRoomMsg(final String msg, String uid) {
        if (msgHandler == null) {
            init();
        }
        // Works like the one-argument overload but also passes uid to the task.
        fixedThreadPool.execute(new YXRoomMyMsgTask(msg, msgHandler, uid));
    }

    private boolean isMsgFilterEd(String msgId) {
        return msgFilterModel.isMsgFilterEd(msgId);
    }


    /**
     * 判断msg是否合法
     *
     * @param msgResult 消息
     * @return 合法且未被过滤时为true
     */
    public boolean isLegal(MsgResultInfo msgResult) throws UnsupportedEncodingException {
        // The checks run cheapest first with the duplicate check last, so a null message, a zero
        // msgcode or an empty msgid is rejected without ever being recorded in the filter.
        if (msgResult == null) {//非空
            return false;
        }
        if (msgResult.msgcode == 0) {
            return false;
        }
        if (StringUtil.isEmpty(msgResult.msgid)) { //id是否为空
            return false;
        }

        // The key is msgid followed by msgcode; for example, "a1" with code 5 gives "a15". The
        // first call for a key records it and passes, so calling isLegal twice for the same
        // message rejects it the second time.
        if (isMsgFilterEd(msgResult.msgid + msgResult.msgcode)) { // 是否已经过滤
            return false;
        }
        return true;
    }

    public boolean isTimeOut(long msgTime) {
        return msgTimeFilterModel.isTimeOut(msgTime);
    }

    /**
     * 腾讯的聊天消息响应
     * @param msg 消息列表
     */
    public void handlerTIMP2PMsg(List<TIMMessage> msg){
        if (msgHandler == null) {
            init();
        }
        // Tencent message lists go through the same pool and proxy as the other sources.
        fixedThreadPool.execute(new TXMsgTask(msg, msgHandler));
    }

}
