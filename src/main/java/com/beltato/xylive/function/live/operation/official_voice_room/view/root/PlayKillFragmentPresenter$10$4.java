/*
 * Runnable that redraws the slot of an int user ID, sending 1000 to setHostData and other
 * non-negative positions to their seat.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

class PlayKillFragmentPresenter$10$4 implements Runnable {
  final int uid;
  final PlayKillFragmentPresenter$10 this$1;

  public void run() {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    int pos = presenter.getPos(uid);
    if(pos > -1){
      if(pos == 1000){
        PlayKillFragmentPresenter.access$800(presenter).setHostData(presenter.mLiveModel);
      }else if(presenter.mLiveModel.officialConnectList.size() > pos){
        PlayKillFragmentPresenter.access$800(presenter).notifySeatItemChanged(pos, presenter.mLiveModel.officialConnectList.get(pos));
      }
    }
  }

  PlayKillFragmentPresenter$10$4(PlayKillFragmentPresenter$10 this$1, int i) {
    super();
    this.this$1 = this$1;
    uid = i;
  }
}
