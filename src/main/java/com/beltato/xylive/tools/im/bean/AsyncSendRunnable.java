/*
 * Sends one prepared NetEase IM message on whatever thread runs it. A P2P message goes through
 * IMManager.sendText; any other session type goes through IMManager.sendRoomMsg, using the
 * message's session id and content. An optional IMRemindModel, set with setImRemindModel before
 * run, is reminded right after a P2P send is issued, or after a room send reports success.
 * noticeFail replaces the message text, sends again through run, posts a word-filter failure event
 * and, when asked, stores P2P messages in Realm.
 */
package com.beltato.xylive.tools.im.bean;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.chat.help.IMRemindModel;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.ConversionUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;

public class AsyncSendRunnable implements Runnable {
    private IMMessage imMessage;
    private MsgBaseInfo msgBaseInfo;
    private boolean updateDataBase;
    private int msgCode;
    private IMRemindModel imRemindModel;

    public AsyncSendRunnable(MsgBaseInfo msgBaseInfo, IMMessage message, int msgCode, boolean updateDataBase) {
        this.imMessage = message;
        this.msgBaseInfo = msgBaseInfo;
        this.updateDataBase = updateDataBase;
        this.msgCode = msgCode;
    }

    public void setImRemindModel(IMRemindModel model){
        this.imRemindModel = model;
    }
    @Override
    public void run() {
        // Any session type other than P2P, such as a chat room, takes the room branch; a null
        // session type throws here because equals is called on it.
        if(imMessage.getSessionType().equals(SessionTypeEnum.P2P)){
            IMManager.getInstance().sendText(imMessage);
            if(imRemindModel != null){
                imRemindModel.remind();
            }
        }
        else{
            // The first argument is passed as an empty string, and remind runs only inside
            // success, so a failed room send never triggers it.
            IMManager.getInstance().sendRoomMsg("", imMessage.getSessionId(), imMessage.getContent(), new ResultCallBack() {
                @Override
                public void success(Object... object) {
                    if(imRemindModel != null){
                        imRemindModel.remind();
                    }
                }

                @Override
                public void failed(Object... object) {

                }
            });
        }
    }

    /**
     * 发送文字消息 , 并通知本地
     *
     * @param content 消息内容
     */
    public void noticeFail(String content) {
        // Order matters: the new text goes into msgBaseInfo first, then is re-encoded with msgCode
        // and written into imMessage, so run sends the replaced content instead of the original.
        msgBaseInfo.Msg = content;
        String msg = SendHelp.toLiveMsgInfo(msgBaseInfo, msgCode);
        imMessage.setContent(msg);
        run();
        EventBus.getDefault().post(new Event.IMWordFilterFailEvent(msgBaseInfo));
        // Saving needs both the constructor's updateDataBase flag and a P2P message type; the info
        // is converted to MsgChatInfo before the asynchronous Realm write.
        if (updateDataBase && msgBaseInfo.YxMessagetype == SessionTypeEnum.P2P.getValue()) {
            RealmManager.getInstance().addAsync(ConversionUtil.modelA2B(msgBaseInfo, MsgChatInfo.class));
        }

    }

    public MsgBaseInfo getMsgBaseInfo() {
        return msgBaseInfo;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }
}
