/*
 * Callback interface that hands a single MsgBaseInfo message to its implementer.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.ui.inf;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

public interface ExpressionListener {
    void callBack(MsgBaseInfo msgBaseInfo);
}
