/*
 * Gives room chat a user's role name and URL, the IM room account and the speaking-ban state.
 */
package com.beltato.xylive.function.live.operation.official_voice_room;

/**
 * 房间聊天取角色、禁言与IM房间号信息
 */
public interface IGetChatInfoCallback {
    String getRoleName(long userID);

    String getRoleUrl(long userID);

    String getTXRoomAccount();

    boolean isSpeakBan();

    String getSpeakBanTip();
}
