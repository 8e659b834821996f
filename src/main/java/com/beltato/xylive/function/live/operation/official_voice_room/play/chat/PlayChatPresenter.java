/*
 * Connects the chat view to PlayChatModel and to the room's chat-info callback. sendText trims and
 * checks the input before handing it to the model: empty text, more than 200 characters, a speech
 * ban, or CP mode with no partner all stop the send. The model calls back here for role names,
 * avatars, the room account and view updates. The view also passes each incoming room message
 * through isFilterRoomMsg, which rewrites mic notices, reacts to CP-success events and sends CP
 * chat to the CP list. The constructor registers with the EventBus and unsubscribe unregisters;
 * bindData must run before sending, since that path uses the chat-info callback.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat;

import android.text.TextUtils;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.IGetChatInfoCallback;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayChatPresenter implements PlayChatContract.IPresenter, PlayChatModel.IDataCallback {

    private PlayChatContract.IView mView;

    private IGetChatInfoCallback iGetRoleInfoCallback;

    private PlayChatModel mChatModel;

    public PlayChatPresenter(PlayChatContract.IView view) {
        mView = view;
        mChatModel = new PlayChatModel();
        subscribe();
    }

    @Override
    public void sendText(String text) {
        // Trimming first means whitespace-only input counts as empty, and the 200 limit applies to
        // the trimmed length; a null text throws here.
        text = text.trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "请输入文字！");
            return;
        } else if (text.length() > 200) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "抱歉你输入的文字超出限度");
            return;
        }
        // Needs the callback that bindData sets.
        if (iGetRoleInfoCallback.isSpeakBan()) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), iGetRoleInfoCallback.getSpeakBanTip());
            return;
        }

        if (mChatModel != null){
            if(mChatModel.isCpMsgButLimit()){
                ToastUtil.showMidToast(BaseApplication.getInstance(), "组成CP后才能发送CP消息");
                return;
            }
            mChatModel.setTextMsg(text);
        }
    }

    @Override
    public void setCurRoomType() {
        if (mChatModel != null) mChatModel.setCurRoomType();
    }

    @Override
    public void setCurCpType() {
        if (mChatModel != null) mChatModel.setCurCpType();
    }

    @Override
    public void bindData(long roomID, IGetChatInfoCallback iGetRoleInfoCallback) {
        this.iGetRoleInfoCallback = iGetRoleInfoCallback;
        mChatModel.bindData(roomID, this);
    }

    @Override
    public String getRoleName(long userID) {
        return iGetRoleInfoCallback.getRoleName(userID);

    }

    @Override
    public String getRoleUrl(long userID) {
        return iGetRoleInfoCallback.getRoleUrl(userID);
    }

    @Override
    public String getRoomTXAccount() {
        return iGetRoleInfoCallback.getTXRoomAccount();
    }

    public long getRoomID() {
        return mChatModel != null ? mChatModel.getRoomID() : 0;
    }

    @Override
    public void showEmptyCpView() {
        // Builds a local system-type message with the no-CP text and passes true so it replaces
        // the whole CP list.
        MsgBaseInfo msg = new MsgBaseInfo();
        msg.msgcode = EMsgType.E_ROOM_SYSTEM.getIntValue();
        msg.Msg = "您还未组成CP，快去邀请其他玩家成为CP吧";
        mView.updateCpMsg(msg, true);
    }

    @Override
    public void clearInputText() {
        mView.clearInputText();
    }

    /**
     * @param msg
     * @return 是否过滤掉此条消息
     */
    boolean isFilterRoomMsg(MsgBaseInfo msg) {
        // A true return tells addRoomMsg to drop the message. The four mic notice codes get their
        // text rebuilt as Uname plus a status suffix and stay in the room list. CP-success
        // messages stay too, but may also post to the CP list. CP chat text goes only to the CP
        // list.
        if (msg == null) return true;
        if (msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue()
                || msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue()
                || msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()
                || msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue()) {
            String tip = "";
            if (msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()) tip = " 已成功上麦";
            else if (msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue())
                tip = " 已下麦";
            else if (msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue())
                tip = " 已闭麦";
            else if (msg.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue())
                tip = " 已开麦";
            msg.Msg = msg.Uname + tip;
        } else if(msg.msgcode == EMsgType.E_ROOM_CP_SUCCESS.getIntValue()){
            updateCpSucccess(msg);
        } else if (msg.msgcode == EMsgType.E_P2P_JBS_CP_CHAT_TEXT_MSG.getIntValue()) {
            mView.updateCpMsg(msg, false);
            return true;
        }
        return false;
    }

    private void updateCpSucccess(MsgBaseInfo msgBaseInfo) {
        long myUserID = MxtLoginManager.getInstance().getUserID();
        // Acts only when the current user is one side of the new pair. It fetches partner info
        // again, then posts a clone with the partner's role name to the CP list, so the room copy
        // keeps its own text.
        if (msgBaseInfo.RequestUserID == myUserID || msgBaseInfo.ResponeUserID == myUserID) {
            mChatModel.updateCPInfo();
            try {
                // The partner is whichever side is not the current user; for example,
                // RequestUserID 5 and ResponeUserID 7 with my ID 7 gives 5.
                long cpUserID = (msgBaseInfo.RequestUserID != myUserID ? msgBaseInfo.RequestUserID : msgBaseInfo.ResponeUserID);
                String cpRoleName = iGetRoleInfoCallback.getRoleName(cpUserID);
                msgBaseInfo = (MsgBaseInfo) msgBaseInfo.clone();
                msgBaseInfo.Msg = "您与" + cpRoleName + "组成CP";
                mView.updateCpMsg(msgBaseInfo, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void subscribe() {
        // The check prevents a second registration when subscribe is called again, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread; every script join or leave event triggers a fresh fetch of
     * partner info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptJoinOutEvent(Event.ScriptJoinOutEvent unused) {
        mChatModel.updateCPInfo();
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }
}
