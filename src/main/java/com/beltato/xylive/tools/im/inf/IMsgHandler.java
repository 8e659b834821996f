/*
 * Generic contract for turning raw message strings into typed actions. A caller creates a fresh
 * carrier with createMsgTotalInfo, passes it with the content to handlerMsg, then hands the same
 * carrier to sendRoomResult; YXP2PMyMsgTask and YXRoomMyMsgTask follow this sequence. Most
 * remaining methods each cover one message kind and receive a parsed MsgBaseInfo along with that
 * carrier. Every method may throw, so callers wrap the whole sequence in a catch for Exception.
 */
package com.beltato.xylive.tools.im.inf;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

/**
 * @param <T> 消息中转实体
 */
public interface IMsgHandler<T> {
    /**
     * 消息处理,类型映射
     *
     * @param content 消息内容
     * @param totalInfo 各类型消息中转站
     */
    void handlerMsg(String content, T totalInfo) throws Exception;

    /**
     * 消息类型判断细化
     *
     * @param tag       标记
     * @param content   消息内容
     * @param totalInfo 各类型消息中转站
     */
    void handlerMsg(String tag, String content, T totalInfo) throws Exception;

    /**
     * Takes a parsed MsgBaseInfo and the shared carrier, the same shape as each per-kind handler
     * below.
     */
    void sendFaceInfo(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    /**
     * @return 各类型消息中转站
     */
    T createMsgTotalInfo();

    /**
     * Both tasks call this after handlerMsg, with the carrier handlerMsg just received. Results
     * collected while parsing are therefore dispatched in one final step per message.
     */
    void sendRoomResult(T t) throws Exception;

    /**
     * From here on, each method handles one message kind. Each gets the parsed MsgBaseInfo plus
     * the carrier created for the current message, so state can be placed in it before
     * sendRoomResult runs.
     */
    void roomVoiceRoomMicUser(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomGifEmotion(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomShare(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomSystem(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomUserKickAway(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void hostAdd(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void hostLeave(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void toRefreshHeart(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomChatNon(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeSeatBan(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeSeatAllow(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomMicUserLeave(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priFaceVoiceRoom(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeBanSpeak(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeAllowKSong(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeBanKSong(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priVoiceRoomNoticeAllSpeak(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void batchPriRedPoint(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priFace(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priMicConnectSuccess(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priClearMic(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priHideDice(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void priConnectMicSuccess(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void officialNeedLine(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void officialUnNeedLine(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void officialSetSeatVIP(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void officialSetSeatNormal(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomThrowDice(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void teamSystem(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    /**
     * The p2p-prefixed handlers keep the same signature as the room, pri and official ones; the
     * name prefix is the only grouping the interface itself shows.
     */
    void p2pPriVoiceRoomBanSpeak(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pPriVoiceRoomLetLeaveMic(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pPriVoiceRoomLetConnectMic(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pPriVoiceRoomLetSpeak(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pExitNormal(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pSpeakBan(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pSpeakUnban(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void p2pDisabled(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void roomVoiceRoomNoticeStartEndKSong(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void toOfficialUserSpeakBan(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void setPhotoBorder(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void setPendant(MsgBaseInfo msgBaseInfo, T t) throws Exception;

    void teamUserUpgrade(MsgBaseInfo msgBaseInfo, T t) throws Exception;
}
