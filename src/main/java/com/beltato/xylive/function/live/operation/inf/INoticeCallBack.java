/*
 * Receives room notice messages and asks for the recent chats.
 */
package com.beltato.xylive.function.live.operation.inf;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;

/**
 * 房间公告回调
 */
public interface INoticeCallBack {
    void noticeCallback(MsgBaseInfo msg);

    void getLatelyChats();
}
