/*
 * Subscriber for a private chat group request that applies the returned groups to the presenter
 * and to JbsTalkMagaer; isFirstCheck decides whether a failure also tears the presenter down.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PrivateChatGroupResultInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;

import rx.Subscriber;

class PlayKillFragmentPresenter$5 extends Subscriber {
  final PlayKillFragmentPresenter this$0;
  final boolean val$isFirstCheck;

  PlayKillFragmentPresenter$5(PlayKillFragmentPresenter presenter, boolean isFirstCheck)
  {
    this.this$0 = presenter;
    this.val$isFirstCheck = isFirstCheck;
  }
  
  public void onCompleted() {}
  
  /**
   * The toast appears on any failure while a view exists; onDestory(null, false) runs only on the
   * first check.
   */
  public void onError(Throwable throwable)
  {
    if (this.this$0.mView != null) {
      this.this$0.mView.showToast("网络异常！");
    }
    if ((this.this$0.mView != null) && (this.val$isFirstCheck)) {
      this.this$0.onDestory(null, false);
    }
  }
  
  public void onNext(Object result)
  {
    PrivateChatGroupResultInfo groupResultInfo = (PrivateChatGroupResultInfo)((ResultInfo)result).Data;
    // A null Data is ignored. Otherwise the groups are applied to the presenter and JbsTalkMagaer
    // before the chat dialog is refreshed and resumed.
    if (groupResultInfo != null)
    {
      this.this$0.resetChatAction(groupResultInfo.PrivateChatGroups);
      JbsTalkMagaer.getInstance().setPrivateChatGroups(groupResultInfo.PrivateChatGroups);
      this.this$0.updateJBSChatDialog();
      this.this$0.resumeJbsTalkingDialog();
    }
  }
}
