/*
 * Contract for a talk-request prompt. Its presenter cancels, finishes, accepts private or group
 * talk, or refuses, and its view toggles visibility and sets a talk type with a name.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import com.beltato.xylive.presenter.inf.IBasePresenter;

public class JBSTalkRequestContract {
    interface Presenter extends IBasePresenter{
        void cencelTalk();
        void finishTalk();
        void acceptPrivateTalk();   //接受私聊
        void refuseTalk();  //拒绝
        void acceptGropuTalk();    //接受群聊
    }
    interface View{
        void setVisiable(boolean show);
        void setViewType(int talkType,String name);
    }

}
