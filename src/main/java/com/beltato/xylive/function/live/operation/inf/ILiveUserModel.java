/*
 * Operations on a room's user list: seeding it, applying heartbeat data, applying enter/exit
 * events or explicit add and remove lists, and an Observable refresh task for a live id and user
 * id. filterRoomUserInfos narrows a list by role and returns the result through
 * IFilerRoomUserInfos.
 */
package com.beltato.xylive.function.live.operation.inf;

import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EUserRoleType;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * 房间用户相关实体操作
 */
public interface ILiveUserModel {
    void setGameLive(boolean gameLive);

    void initUserList(List<RoomUserInfo> userInfos);

    void userListHeart(LiveUserInfo liveUserInfo);

    void setLifecycleProvider(LifecycleProvider lifecycleProvider);

    Observable initUserInfo(List<RoomUserInfo> userInfos);

    void updateUserInfos(Event.MsgLiveUserEnterAndExitEvent event);

    void updateUserInfos(List<RoomUserInfo> userInfos, List<RoomUserInfo> removeUserInfos);

    Observable autoUpdateUserInfosTask(long liveId, long userId);

    void filterRoomUserInfos(List<RoomUserInfo> datas, LifecycleProvider lifecycleProvider, EUserRoleType roleType, IFilerRoomUserInfos listener);

    void onDestory();
}
