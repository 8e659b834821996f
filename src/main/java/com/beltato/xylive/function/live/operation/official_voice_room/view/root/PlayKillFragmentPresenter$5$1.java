/*
 * Handles the response of a team-info request for the presenter reached through this$1.this$0.
 * onNext casts the Data to PlayTeamInfosResultInfo and rebuilds the shared mLiveModel: the team
 * map, the CP pairs, a host seat, one empty seat per idle role and the role list. When
 * fullScreenTeamRoomInfo is set, it also feeds JbsTalkMagaer and the view, and marks the current
 * user's CP partner. It then joins a channel, stores OrderID, runs three presenter helpers, posts
 * a room notice to chat and schedules PlayKillFragmentPresenter$5$1$1 for 1500 ms later. onError
 * shows a toast and calls onDestory(null, false).
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import android.os.Handler;

import com.beltato.download.util.Log;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialLiveUserModel;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class PlayKillFragmentPresenter$5$1 extends Subscriber {
  final PlayKillFragmentPresenter$5 this$1;

  PlayKillFragmentPresenter$5$1(PlayKillFragmentPresenter$5 this$1)
  {
    this.this$1 = this$1;
  }
  
  public void onCompleted() {}
  
  /**
   * Both the toast and the teardown depend on access$800 returning non-null; when it returns null,
   * the error is dropped with no other effect.
   */
  public void onError(Throwable throwable)
  {
    if (PlayKillFragmentPresenter.access$800(this.this$1.this$0) != null)
    {
      PlayKillFragmentPresenter.access$800(this.this$1.this$0).showToast("getTeamInfos数据异常！" + throwable.getMessage());
      this.this$1.this$0.onDestory(null, false);
    }
  }
  
  /**
   * The casts assume result is a ResultInfo whose Data is a PlayTeamInfosResultInfo; any other
   * type throws ClassCastException. A null Data skips the model update but still reaches the
   * helper calls and the notice at the end.
   */
  public void onNext(Object result)
  {
    PlayTeamInfosResultInfo resultInfo = (PlayTeamInfosResultInfo)((ResultInfo)result).Data;
    if ((resultInfo != null) && (resultInfo.TeamInfos != null) && (this.this$1.this$0.mLiveModel != null))
    {
      // Entries are keyed by PlayerUserInfo.UserID, so a repeated user overwrites the earlier
      // entry. The map is not cleared first, so keys from earlier responses remain.
      for (TeamInfo teamInfo : resultInfo.TeamInfos)
      {
        if (this.this$1.this$0.mLiveModel != null) {
          this.this$1.this$0.mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
        }
      }
      // The list is cleared before the null check, so a response without CPInfos leaves it empty
      // and the CP lookup below finds nothing.
      this.this$1.this$0.mLiveModel.cpInfos.clear();
      if (resultInfo.CPInfos != null) {
        this.this$1.this$0.mLiveModel.cpInfos.addAll(resultInfo.CPInfos);
      }
      PlayKillFragmentPresenter.access$3900(this.this$1.this$0).hostBean = new OfficialVoiceRoomSeatItemBean();
      this.this$1.this$0.mLiveModel.hostBean.isEmpty = true;
      // The host seat uses pos 1000, while the seats built below use 0 to size-1. It is also the
      // only bean here with isOpenKSong true.
      this.this$1.this$0.mLiveModel.hostBean.pos = 1000;
      this.this$1.this$0.mLiveModel.hostBean.isCloseMic = false;
      this.this$1.this$0.mLiveModel.hostBean.isClose = false;
      this.this$1.this$0.mLiveModel.hostBean.isOpenKSong = true;
      this.this$1.this$0.mLiveModel.hostBean.isNeedLine = false;
      List seatList = new ArrayList();
      // One empty seat is built per idle role: three IdleRoleInfos give seats with pos 0, 1 and 2,
      // and a null list gives none.
      int size = resultInfo.IdleRoleInfos != null ? resultInfo.IdleRoleInfos.size() : 0;
      for (int i = 0; i < size; i++)
      {
        OfficialVoiceRoomSeatItemBean seatBean = new OfficialVoiceRoomSeatItemBean();
        seatBean.isEmpty = true;
        seatBean.pos = i;
        seatBean.isCloseMic = false;
        seatBean.isClose = false;
        seatBean.isOpenKSong = false;
        seatBean.isNeedLine = false;
        seatBean.seatType = 0;
        seatList.add(seatBean);
      }
      // The list is replaced wholesale, so with no idle roles the connect list ends up empty.
      this.this$1.this$0.mLiveModel.officialConnectList.clear();
      this.this$1.this$0.mLiveModel.officialConnectList.addAll(seatList);
      // Unlike officialConnectList, roleList keeps its old contents when IdleRoleInfos is null.
      if (resultInfo.IdleRoleInfos != null)
      {
        this.this$1.this$0.mLiveModel.roleList.clear();
        this.this$1.this$0.mLiveModel.roleList.addAll(resultInfo.IdleRoleInfos);
      }
      // Without fullScreenTeamRoomInfo, the view and chat are not initialised here; only the model
      // is filled, and the channel join below still runs.
      if (this.this$1.this$0.mLiveModel.fullScreenTeamRoomInfo != null)
      {
        Log.e("MXT", "进来了");
        // This runs after roleList is refilled above, since it receives that list.
        PlayKillFragmentPresenter.access$5300(this.this$1.this$0, this.this$1.this$0.mLiveModel.fullScreenTeamRoomInfo, this.this$1.this$0.mLiveModel.roleList);
        JbsTalkMagaer.getInstance().initChatUserInfos(true, this.this$1.this$0.mLiveModel.teamMap, this.this$1.this$0.mLiveModel.getHostBean());
        PlayKillFragmentPresenter.access$800(this.this$1.this$0).initViewData(this.this$1.this$0.mLiveModel, (OfficialLiveUserModel)PlayKillFragmentPresenter.access$5700(this.this$1.this$0), false);
        PlayKillFragmentPresenter.access$5800(this.this$1.this$0);
        // Show the partner of the first CP pair that contains the current user
        for (CPInfo cpInfo : this.this$1.this$0.mLiveModel.cpInfos)
        {
          // A user on the greater side gets LessUserID as partner, and a user on the lesser side
          // gets GreaterUerID.
          if (cpInfo.GreaterUerID == MxtLoginManager.getInstance().getUserID())
          {
            PlayKillFragmentPresenter.access$800(this.this$1.this$0).setMidCpHead(cpInfo.LessUserID);
            break;
          }
          if (cpInfo.LessUserID == MxtLoginManager.getInstance().getUserID())
          {
            PlayKillFragmentPresenter.access$800(this.this$1.this$0).setMidCpHead(cpInfo.GreaterUerID);
            break;
          }
        }
      }
      // roomId falls back to an empty string when the room info or its RoomInfo is missing;
      // joinChannel is called either way with the current user ID.
      String roomId = "";
      if ((this.this$1.this$0.mLiveModel.fullScreenTeamRoomInfo != null) && (this.this$1.this$0.mLiveModel.fullScreenTeamRoomInfo.RoomInfo != null)) {
        roomId = String.valueOf(this.this$1.this$0.mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID);
      }
      PlayKillFragmentPresenter.access$6300(this.this$1.this$0).joinChannel(roomId, MxtLoginManager.getInstance().getUserID());
    }
    // The order ID is stored even when the team list check above failed, as long as mLiveModel
    // is non-null.
    if ((resultInfo != null) && (this.this$1.this$0.mLiveModel != null)) {
      this.this$1.this$0.mLiveModel.OrderID = resultInfo.OrderID;
    }
    // These calls and the notice below run on every onNext, including when resultInfo is null.
    PlayKillFragmentPresenter.access$1700(this.this$1.this$0);
    PlayKillFragmentPresenter.access$1500(this.this$1.this$0, true);
    PlayKillFragmentPresenter.access$6500(this.this$1.this$0);
    MsgBaseInfo msgInfo = new MsgBaseInfo();
    // The message goes out as a room notice and only reaches chat when access$800 returns
    // non-null.
    msgInfo.msgcode = EMsgType.E_ROOM_NOTICE.getIntValue();
    msgInfo.Msg = "游戏已开始！";
    if (PlayKillFragmentPresenter.access$800(this.this$1.this$0) != null) {
      PlayKillFragmentPresenter.access$800(this.this$1.this$0).updateChat(msgInfo);
    }
    // new Handler() binds to the calling thread's Looper, so onNext must run on a thread that has
    // one. The runnable receives this subscriber and fires 1500 ms later.
    new Handler().postDelayed(new PlayKillFragmentPresenter$5$1$1(this), 1500L);
  }
}
