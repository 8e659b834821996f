/*
 * Contract pairing the chat panel view, which exposes a chat-list refresh hook, with its presenter
 * type.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import com.beltato.xylive.presenter.inf.IBasePresenter;

public class JBSChatDialogContract {
    interface IView{

        void updateChatlist();
    }

    interface Presenter extends IBasePresenter{

    }
}
