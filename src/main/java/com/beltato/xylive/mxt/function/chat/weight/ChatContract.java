/*
 * Declares the presenter and view callbacks of a chat screen: the presenter takes a user, and the
 * view renders it, toggles the attention display, refreshes the list or closes.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import com.zalrezo.widget.base.IBasePresenter;
import com.beltato.xylive.bean.BaseUserInfo;

public class ChatContract {
    public interface Presenter extends IBasePresenter {
        void bindData(BaseUserInfo userInfo);
    }

    public interface View {
        void bindData(BaseUserInfo userInfo);

        void showAttentionView(boolean isShow);

        void refreshChatList();

        void closeActivity();
    }
}
