/*
 * Defines how the live chat panel and its presenter talk to each other. The presenter takes a room
 * ID and a chat-info callback, sends typed text and switches between room and CP sending. The view
 * is told to append room messages, update the CP list and clear the input.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.IGetChatInfoCallback;
import com.beltato.xylive.presenter.inf.IBasePresenter;

/**
 * 实况聊天界面
 */
public interface PlayChatContract {

    /**
     * Implemented by the panel view. In updateCpMsg, a true flag empties the CP list before the
     * message is added.
     */
    interface IView {

        /**
         * 将房间消息添加到列表
         *
         * @param msgBase
         */
        void addRoomMsg(MsgBaseInfo msgBase);

        /**
         * 将CP消息添加到列表
         *
         * @param msgBase
         * @param needClear
         */
        void updateCpMsg(MsgBaseInfo msgBase, boolean needClear);

        /**
         * 清空输入框
         */
        void clearInputText();
    }

    interface IPresenter extends IBasePresenter {

        /**
         * 绑定数据
         *
         * @param roomId            房间ID
         * @param iGetRoleInfoCallback 回调
         */
        void bindData(long roomId, IGetChatInfoCallback iGetRoleInfoCallback);

        /**
         * 发送文字消息
         *
         * @param txt 文字
         */
        void sendText(String txt);

        /**
         * 设置当前类型为房间类型
         */
        void setCurRoomType();

        /**
         * 设置当前类型为CP类型
         */
        void setCurCpType();
    }
}
