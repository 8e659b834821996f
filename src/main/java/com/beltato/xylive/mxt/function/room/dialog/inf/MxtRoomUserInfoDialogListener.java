/*
 * Callbacks for reporting or chatting with the given user.
 */
package com.beltato.xylive.mxt.function.room.dialog.inf;

import com.beltato.xylive.bean.BaseUserInfo;

public interface MxtRoomUserInfoDialogListener {
    void toReport(BaseUserInfo info);
    void toChat(BaseUserInfo info);
}
