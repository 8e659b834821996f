/*
 * Runnable that hides the wait dialog through the view returned by access$800, and does nothing
 * when that view is null; it reaches the presenter through two enclosing instances.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

class PlayKillFragmentPresenter$5$1$1 implements Runnable {

  final PlayKillFragmentPresenter$5$1 this$2;

  public void run() {
    PlayKillFragmentPresenter presenter = this$2.this$1.this$0;
    if(PlayKillFragmentPresenter.access$800(presenter) != null){
      PlayKillFragmentPresenter.access$800(presenter).showWaitDialog(false);
    }
  }

  PlayKillFragmentPresenter$5$1$1(PlayKillFragmentPresenter$5$1 this$2) {
    super();
    this.this$2 = this$2;
  }
}
