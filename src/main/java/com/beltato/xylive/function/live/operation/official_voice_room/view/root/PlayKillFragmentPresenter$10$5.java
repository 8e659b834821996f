/*
 * Runnable that reacts to the end of a background audio track. It first clears the selection of a
 * matching tip-audio OtherResourceInfo in Realm and posts a finish event. It then chooses what
 * plays next. IDs above 400000000 restore the default background picture through setPlayKillBg.
 * Other IDs start the next bgMusicList entry through setBgEffect, wrapping to the first entry
 * after the last. A local resource path is preferred over the element URL, and the stored
 * play-kill background volume is applied.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.obnovan.xylive.baselib.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PlayKillFragmentPresenter$10$5 implements Runnable {

  final PlayKillFragmentPresenter$10 this$1;

  public void run() {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    List<OtherResourceInfo> otherResourceInfos =
        RealmManager.getInstance().queryAll(OtherResourceInfo.class);
    // The loop stops at the first row with ResourceType 3 whose ResourceID equals currentBgMusicID
    // minus 400000000; for example, currentBgMusicID 400000007 matches ResourceID 7. The row is
    // saved back after isSelect is cleared, so the stored flag matches.
    if(otherResourceInfos != null){
      for(OtherResourceInfo mInfo : otherResourceInfos){
        if(mInfo.realmGet$ResourceType() == 3 &&
            mInfo.realmGet$ResourceID() == (presenter.mLiveModel.currentBgMusicID - 400000000)){
          presenter.mLiveModel.currentPlayTipAudioId = 0;
          mInfo.realmSet$isSelect(false);
          RealmManager.getInstance().add(mInfo);
          // The event carries the matched ResourceID cast to int.
          EventBus.getDefault().post(new Event.PlayKillTipAudioFinishEvent((int) mInfo.realmGet$ResourceID()));
          break;
        }
      }
    }

    // An ID above the offset does not advance the playlist. Instead, each picture still marked
    // IsDefault is passed to setPlayKillBg with the flags false, true, true, false. An ID of
    // exactly 400000000 takes the playlist branches below.
    if(presenter.mLiveModel.currentBgMusicID > 400000000){
      if(presenter.mLiveModel.playInfo != null &&
          presenter.mLiveModel.playInfo.ScreenBaseInfo != null &&
          presenter.mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null){
        for(BackGroundPic picInfo : presenter.mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics){
          if(picInfo.IsDefault) {
            PlayKillFragmentPresenter.access$800(presenter).setPlayKillBg(picInfo, false, true, true, false);
          }
        }
      }
    }else if(presenter.mLiveModel != null && presenter.mLiveModel.bgMusicList != null &&
        presenter.mLiveModel.bgMusicList.size() > presenter.mLiveModel.currentBgMusicPos + 1){
      // The position advances only when a further entry exists: with three entries and pos 1, pos
      // becomes 2, while at pos 2 the wrap branch below runs.
      presenter.mLiveModel.currentBgMusicPos += 1;
      if(presenter.mLiveModel.bgMusicList != null && presenter.mLiveModel.bgMusicList.size() > 0)
      {
        try {
          // fileType is the URL suffix from its last dot, for example ".mp3" for "x/theme.mp3". A
          // URL with no dot makes substring(-1) throw StringIndexOutOfBoundsException, a subclass
          // of IndexOutOfBoundsException, so the catch below handles that case as well as an index
          // past the end of the list.
          String fileType = presenter.mLiveModel.bgMusicList
                                  .get(presenter.mLiveModel.currentBgMusicPos)
                                  .ElementUrl
                                  .substring(presenter.mLiveModel
                                      .bgMusicList
                                      .get(presenter.mLiveModel.currentBgMusicPos)
                                      .ElementUrl.lastIndexOf("."));
          // getJBSResourcePath is asked for this element's file within the current screen; a blank
          // result means the element URL is used instead.
          String localUrl = SourceManager
                                .getInstance()
                                .getJBSResourcePath(presenter.mLiveModel.getScreenID(),
                                    presenter.mLiveModel.bgMusicList
                                        .get(presenter.mLiveModel.currentBgMusicPos).ElementID,
                                    fileType);

          if(StringUtils.isNotBlank(localUrl)){
            // The element ID is cast to int for setBgEffect, and the volume is read from
            // SharePreCfg on each call.
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementID, localUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }else {
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementID, presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }

        }catch (IndexOutOfBoundsException e){
          // On failure, the same lookup and playback are repeated for the first entry, so playback
          // falls back to the start of the list.
          e.printStackTrace();
          String fileType = presenter.mLiveModel.bgMusicList
              .get(0)
              .ElementUrl
              .substring(presenter.mLiveModel
                  .bgMusicList
                  .get(0)
                  .ElementUrl.lastIndexOf("."));
          String localUrl = SourceManager
              .getInstance()
              .getJBSResourcePath(presenter.mLiveModel.getScreenID(),
                  presenter.mLiveModel.bgMusicList
                      .get(0).ElementID,
                  fileType);

          if(StringUtils.isNotBlank(localUrl)){
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                .get(0).ElementID, localUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }else {
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                .get(0).ElementID, presenter.mLiveModel.bgMusicList
                .get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }
        }
      }
    }else if(presenter.mLiveModel != null){
      // Reached at the last entry or with an empty list: pos resets to 0, and playback starts
      // again only if the list has entries.
      presenter.mLiveModel.currentBgMusicPos = 0;
      if(presenter.mLiveModel.bgMusicList != null && presenter.mLiveModel.bgMusicList.size() > 0)
      {
        try {
          String fileType = presenter.mLiveModel.bgMusicList
                  .get(presenter.mLiveModel.currentBgMusicPos)
                  .ElementUrl
                  .substring(presenter.mLiveModel
                          .bgMusicList
                          .get(presenter.mLiveModel.currentBgMusicPos)
                          .ElementUrl.lastIndexOf("."));
          String localUrl = SourceManager
                  .getInstance()
                  .getJBSResourcePath(presenter.mLiveModel.getScreenID(),
                          presenter.mLiveModel.bgMusicList
                                  .get(presenter.mLiveModel.currentBgMusicPos).ElementID,
                          fileType);
          if(StringUtils.isNotBlank(localUrl)){
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementID, localUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }else {
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementID, presenter.mLiveModel.bgMusicList
                    .get(presenter.mLiveModel.currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }

        }catch (IndexOutOfBoundsException e){
          // Same fallback to entry 0 as above; since pos is already 0 here, the same element is
          // tried again.
          e.printStackTrace();
          String fileType = presenter.mLiveModel.bgMusicList
                  .get(0)
                  .ElementUrl
                  .substring(presenter.mLiveModel
                          .bgMusicList
                          .get(0)
                          .ElementUrl.lastIndexOf("."));
          String localUrl = SourceManager
                  .getInstance()
                  .getJBSResourcePath(presenter.mLiveModel.getScreenID(),
                          presenter.mLiveModel.bgMusicList
                                  .get(0).ElementID,
                          fileType);

          if(StringUtils.isNotBlank(localUrl)){
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(0).ElementID, localUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }else {
            presenter.setBgEffect((int) presenter.mLiveModel.bgMusicList
                    .get(0).ElementID, presenter.mLiveModel.bgMusicList
                    .get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
          }
        }
      }
    }
  }

  PlayKillFragmentPresenter$10$5(PlayKillFragmentPresenter$10 this$1) {
    super();
    this.this$1 = this$1;
  }
}
