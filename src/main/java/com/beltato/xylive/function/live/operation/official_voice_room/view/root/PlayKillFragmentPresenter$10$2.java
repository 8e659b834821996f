/*
 * Runnable that redraws the slot of the user ID given at construction. A getPos result of 1000
 * goes to setHostData, any other non-negative result redraws that seat, and a negative result does
 * nothing.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

class PlayKillFragmentPresenter$10$2 implements Runnable {
  final long uid;
  final PlayKillFragmentPresenter$10 this$1;

  public void run() {
    PlayKillFragmentPresenter presenter = this$1.this$0;
    int pos = presenter.getPos(uid);
    if(pos > -1){
      if(pos == 1000){
        PlayKillFragmentPresenter.access$800(presenter).setHostData(presenter.mLiveModel);
      }else {
        PlayKillFragmentPresenter.access$800(presenter).notifySeatItemChanged(pos, presenter.mLiveModel.officialConnectList.get(pos));
      }
    }
  }

  PlayKillFragmentPresenter$10$2(PlayKillFragmentPresenter$10 this$1, long l) {
    super();
    this.this$1 = this$1;
    uid = l;
  }
}
