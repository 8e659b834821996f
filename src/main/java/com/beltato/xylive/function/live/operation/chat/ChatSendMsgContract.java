/*
 * Contract for the chat input. The presenter takes text, touch and more-button input and, by also
 * extending ILocalFaceCallBack and SendImageTask.Callback, receives the callbacks those declare.
 * IView gives it the input field's text and cursor, the voice button text, the Activity and the
 * face keyboard.
 */
package com.beltato.xylive.function.live.operation.chat;

import android.app.Activity;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;

import com.zalrezo.widget.base.IBasePresenter;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.function.live.operation.chat.help.SendImageTask;

public class ChatSendMsgContract {

    public interface Presenter extends IBasePresenter, ILocalFaceCallBack, SendImageTask.Callback {

        void clickMore();

        void sendMsg(String msg, boolean isAtTa);

        void binData(BaseUserInfo userInfo);

        void onTouchEvent(View v, MotionEvent event);
    }

    public interface IView {
        void setWorkEtText(String content);

        void setWorkEtSelection(int selection);

        void addWorkEtTextForLocalFace(SpannableString TextSpanCur);

        void setSendMsgVoiceTv(boolean finishFlag);

        Activity getActivity();

        void bindData(BaseUserInfo userInfo);

        String getInputEtContent();

        void onCheckedChanged(boolean ischeck);

        void hideFaceKeyboard();
    }
}
