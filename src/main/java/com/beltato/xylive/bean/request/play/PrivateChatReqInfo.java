/*
 * Holds a group number string and a room ID, with no parcel code.
 */
package com.beltato.xylive.bean.request.play;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

//聊天发送信息 请求
public class PrivateChatReqInfo extends BaseUserInfoRequestInfo {

    public String GroupNumber;
    public long RoomID;
}
