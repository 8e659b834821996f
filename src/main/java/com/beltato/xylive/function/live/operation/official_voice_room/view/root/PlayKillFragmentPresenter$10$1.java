/*
 * Runnable that refreshes the logged-in user's slot and then re-selects the room background.
 * getPos maps the user ID to a slot: 1000 goes to setHostData, and any other non-negative value
 * goes to that seat. The runnable then marks the BackGroundPic whose PicID equals bgID as default,
 * rebuilds bgMusicList from its elements and hands it to setPlayKillBg.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.mxt.MxtLoginManager;

class PlayKillFragmentPresenter$10$1 implements Runnable {

  final PlayKillFragmentPresenter$10 this$1;

  public void run() {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    int pos = presenter.getPos(MxtLoginManager.getInstance().getUserID());
    // A negative pos means the user has no slot, and the background is then left untouched as
    // well.
    if(pos > -1){
      if(pos == 1000){
        PlayKillFragmentPresenter.access$800(presenter).setHostData(presenter.mLiveModel);
      }else {
        PlayKillFragmentPresenter.access$800(presenter).notifySeatItemChanged(pos, presenter.mLiveModel.officialConnectList.get(pos));
      }
      if(presenter.mLiveModel.playInfo != null &&
          presenter.mLiveModel.playInfo.ScreenBaseInfo != null &&
          presenter.mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null){
        for(BackGroundPic picInfo : presenter.mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics){
          // Every other picture loses its default mark, so only pictures whose PicID equals bgID
          // stay marked.
          if(picInfo != null && picInfo.PicID != presenter.mLiveModel.bgID){
            picInfo.IsDefault = false;
          }
          if(picInfo != null && picInfo.PicID == presenter.mLiveModel.bgID){
            picInfo.IsDefault = true;
            if(picInfo.PicElements != null){
              // The playlist restarts at index 0 and keeps only elements whose ElementUrl contains
              // "bgm"; for example, elements a/bgm1.mp3 and a/door.png leave a one-entry list.
              presenter.mLiveModel.currentBgMusicPos = 0;
              presenter.mLiveModel.bgMusicList.clear();
              for(PicElement mPic : picInfo.PicElements){
                if(mPic.ElementUrl.contains("bgm")){
                  presenter.mLiveModel.bgMusicList.add(mPic);
                }
              }
              PlayKillFragmentPresenter.access$800(presenter).setPlayKillBg(picInfo, true, false, false, false);
            }
          }
        }
      }
    }
  }

  PlayKillFragmentPresenter$10$1(PlayKillFragmentPresenter$10 this$1) {
    super();
    this.this$1 = this$1;
  }
}
