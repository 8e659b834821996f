/*
 * Callbacks for reporting or privately chatting with a RoomUserInfo user, opening the user's own
 * chat, and playDtFinish.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.ui.inf;

import com.beltato.xylive.bean.RoomUserInfo;

public interface LiveOfficialVoiceRoomViewListener {
    void report(RoomUserInfo roomUserInfo);
    void privateChat(RoomUserInfo roomUserInfo);
    void toMyChat();
    void playDtFinish();
}
