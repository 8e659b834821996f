/*
 * Callbacks a team-room screen implements so a controller can push button status, DM volume, room
 * info, team and wait lists, and request closing; getCurActivity supplies the host Activity.
 */
package com.beltato.xylive.function.starcircle.play.inf;

import android.app.Activity;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;

import java.util.List;

public interface IScriptTeamView {
    /**
     * The status value is paired with a show flag and an open-ended list of extra strings, which
     * may be empty.
     */
    void setTeamStatus(int status,boolean show,String... parms);

    void updateDMVolume(DMUserInfo dmUserInfo);

    void updateRoomInfo(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, boolean isNotify);

    void updateTeamList(GameRoomInfo gameRoomInfo,List<TeamInfo> oldTeamList, List<BaseUserInfo> waitList, boolean isNotify);

    void updateWaitList(List<BaseUserInfo> userInfos);

    void bindData(FullScreenTeamRoomInfo fullScreenTeamRoomInfo,List<TeamInfo> teamList,boolean isNotify);

    Activity getCurActivity();

    void close();
}
