/*
 * Callbacks the right-side panel uses to report a tap on a user item or on the more entry.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.right;

import com.beltato.xylive.bean.BaseUserInfo;

public interface OfficialRoomRightViewListener {

    void clickItemViews(BaseUserInfo baseUserInfo);

    void clickMoreViews();

}
