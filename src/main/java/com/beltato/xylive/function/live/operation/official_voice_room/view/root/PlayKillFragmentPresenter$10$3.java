/*
 * Runnable that turns the local microphone off. It updates the view and isOpenMic and stores uid
 * as myWindowId. Then, through the object from access$6300, it mutes the remote stream for uid and
 * stops sending local audio.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

class PlayKillFragmentPresenter$10$3 implements Runnable {
  final int uid;
  final PlayKillFragmentPresenter$10 this$1;

  public void run() {
    PlayKillFragmentPresenter presenter = this$1.this$0;

    PlayKillFragmentPresenter.access$800(presenter).toOpenMic(false);
    presenter.mLiveModel.isOpenMic = false;
    presenter.mLiveModel.myWindowId = uid;

    PlayKillFragmentPresenter.access$6300(presenter).muteRemoteAudioStream(uid, true);
    PlayKillFragmentPresenter.access$6300(presenter).EnableAudioSend(false);
  }

  PlayKillFragmentPresenter$10$3(PlayKillFragmentPresenter$10 this$1, int i) {
    super();
    this.this$1 = this$1;
    uid = i;
  }
}
