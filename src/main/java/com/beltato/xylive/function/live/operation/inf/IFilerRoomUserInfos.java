/*
 * Receives the users that remain after a room user list has been filtered.
 */
package com.beltato.xylive.function.live.operation.inf;

import com.beltato.xylive.bean.RoomUserInfo;

import java.util.List;

/**
 * 房间用户筛选结果回调
 */
public interface IFilerRoomUserInfos {
    void filterResutl(List<RoomUserInfo> userInfos);
}
