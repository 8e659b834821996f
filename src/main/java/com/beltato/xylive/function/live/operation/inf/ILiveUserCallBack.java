/*
 * Receives the room's online user list once it is available.
 */
package com.beltato.xylive.function.live.operation.inf;

import com.beltato.xylive.bean.RoomUserInfo;

import java.util.List;

/**
 * 房间在线用户列表回调
 */
public interface ILiveUserCallBack {
    void liveUserListCallback(List<RoomUserInfo> list);
}
