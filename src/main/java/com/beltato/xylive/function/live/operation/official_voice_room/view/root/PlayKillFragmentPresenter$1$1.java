/*
 * Rx subscriber that applies a team-info response to the presenter's live model. onNext rebuilds
 * the team, tacit and CP collections from the response Data and passes the idle roles to
 * upDataSeatInfo. It then redraws every seat through the view returned by access$800. onError
 * handles code 400002 by showing a toast that the hall does not exist and calling onDestory. Both
 * callbacks reach access$002(presenter, false) on their normal exits.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import rx.Subscriber;

class PlayKillFragmentPresenter$1$1 extends Subscriber {

  final PlayKillFragmentPresenter$1 this$1;

  public void onCompleted() {
  }

  public void onError(Throwable throwable) {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    // Called before the error code is checked, so it runs for every error, including the one that
    // leads to onDestory.
    PlayKillFragmentPresenter.access$002(presenter, false);

    // Only an ApiThrowable whose code equals 400002 closes the room; any other error is only
    // printed.
    if(throwable != null && (throwable instanceof ApiThrowable) &&
        ((ApiThrowable)throwable).code == 400002){
      ToastUtil.showMidToast(BaseApplication.getInstance(), "大厅不存在");
      presenter.onDestory(null, false);
    }
    throwable.printStackTrace();
  }

  public void onNext(Object obj) {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    ResultInfo resultInfo = (ResultInfo) obj;
    PlayTeamInfosResultInfo dataInfo = (PlayTeamInfosResultInfo) resultInfo.Data;

    if(dataInfo != null){
      // Both maps are cleared before refilling, so entries absent from this response are dropped,
      // and a later entry with the same user ID replaces an earlier one.
      presenter.mLiveModel.teamMap.clear();
      presenter.mLiveModel.tacitMap.clear();
      if (dataInfo.TeamInfos != null && dataInfo.TeamInfos != null){
        for (TeamInfo mInfo : dataInfo.TeamInfos){
          presenter.mLiveModel.teamMap.put(mInfo.PlayerUserInfo.UserID, mInfo);
        }
      }
      if(dataInfo.TacitInfos != null){
        for(TacitInfo info : dataInfo.TacitInfos){
          presenter.mLiveModel.tacitMap.put(info.TacitUserID, info);
        }
      }
      // cpInfos is replaced as a whole; a null CPInfos leaves it empty.
      presenter.mLiveModel.cpInfos.clear();
      if (dataInfo.CPInfos != null){
        presenter.mLiveModel.cpInfos.addAll(dataInfo.CPInfos);
      }
    }

    // A response without Data leaves the seats as they are.
    if(dataInfo == null){
      PlayKillFragmentPresenter.access$002(presenter, false);
      return;
    }
    // Runs only after the maps are rebuilt, and passes the stored fullScreenTeamRoomInfo together
    // with this response's idle roles.
    presenter.upDataSeatInfo(presenter.mLiveModel.fullScreenTeamRoomInfo, dataInfo.IdleRoleInfos);

    if(PlayKillFragmentPresenter.access$800(presenter) != null){
      // Each index of officialConnectList is pushed to the view; the loop is skipped when
      // access$800 returns null.
      for (int i = 0; i < presenter.mLiveModel.officialConnectList.size(); i++){
        PlayKillFragmentPresenter.access$800(presenter).notifySeatItemChanged(i, presenter.mLiveModel.officialConnectList.get(i));
      }
    }
    PlayKillFragmentPresenter.access$002(presenter, false);
  }

  PlayKillFragmentPresenter$1$1(PlayKillFragmentPresenter$1 this$1) {
    super();
    this.this$1 = this$1;
  }
}
