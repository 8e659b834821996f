/*
 * Groups the contracts between the official voice room fragment and its logic. A Presenter serves
 * the view with room data, chat, voice, audio effects and exit; a Model registers and removes room
 * notice callbacks; an IView is what the presenter drives to update header, seats, footer, chat,
 * dialogs and navigation. The presenter is attached with toBindView and released with
 * toUnBindView, and bindData takes a Bundle plus the same reconnection flag that
 * IView.initViewData receives.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrezo.widget.base.IBasePresenter;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomNoticeInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.LiveRoomCloseResultInfo;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.inf.INoticeCallBack;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialLiveUserModel;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.function.live.operation.official_voice_room.view.base.BaseLiveOfficialContract;
import com.beltato.xylive.menum.ESpearkType;

import java.util.List;

public class LiveOfficialVoiceFragmentContract {
    public interface Presenter extends IBasePresenter {

        /**
         * 初始化数据
         */
        void init();

        /**
         * 绑定页面
         */
        void toBindView(IView view, boolean isReconection);

        /**
         * 解绑页面
         */
        void toUnBindView();
        /**
         * 获取图片和玩法数据
         *
         * @param bundle
         */
        void bindData(Bundle bundle, boolean isReconection);
        /**
         * 私聊
         *
         * @param returnIds
         */
        void toPrivateChat(List<Integer> returnIds);

        /**
         * Answers for one user ID; getWindowAppId takes a user ID and getAppWindowId an app ID,
         * each returning an int, so the two are lookups in opposite directions.
         */
        boolean isWindowUser(int uid);

        /**
         * @param userInfo 用户信息
         */
        void midReport(RoomUserInfo userInfo);

        int getWindowAppId(int uid);
        int getAppWindowId(int appid);

        /**
         * Gives access to the shared room data model, the same type the IView setters below
         * receive.
         */
        LiveOfficialDataModel getLiveModel();

        void setChatVoice();

        void footerShowMsg();

        void exitRoom(boolean isUMManager);

        void footerViewsCloseVoice(boolean b);

        /**
         * 设置语音状态
         *
         * @param statusVoice 状态
         */
        void footerMyCloseMic(boolean statusVoice);

        /**
         * 添加指挥动作
         *
         * @param command 指绘内容
         */
        void addChatAction(String command, List<Long> itemChatActionUrl);

        /**
         * 指挥动作
         *
         * @param groups 动作组
         */
        void resetChatAction(List<PrivateChatGroup> groups);

        /**
         * Counterpart of addChatAction: an action is removed by its ID together with the same kind
         * of Long list that addChatAction takes.
         */
        void removeChatAction(String actionId, List<Long> itemChatActionUrl);

        /**
         * pauseEffect and resumeEffect address a playing effect by its int ID.
         */
        void pauseEffect(int effectId);

        void resumeEffect(int effectId);

        /**
         * The tip, background and volume setters address an audio channel by ID; only the
         * background setter also takes a pinnedLevel, and stopBgEffect ends the background on a
         * channel.
         */
        void setTipEffect(int channelId, String filePath);

        void setBgEffect(int channelId, String filePath, int pinnedLevel);

        void setBgVolumeEffect(int channelId, int volume);

        void stopBgEffect(int channelId, boolean b);

        /**
         * Teardown entry that receives the room close result and whether a replay follows.
         */
        void onDestory(LiveRoomCloseResultInfo liveRoomCloseResultInfo, boolean isRePlay);

        void resetChat();

        /**
         * Read side of the vote red-point state; changeVoteRedState below changes it, and
         * IView.showVoteRedPoint is the view side that displays it.
         */
        boolean isVoteRedState();

        /**
         * Chat messages held on the presenter side; IView.getChatList is the matching accessor on
         * the view side.
         */
        List<MsgBaseInfo> getChatMsgList();

        void changeVoteRedState();
    }

    public interface Model {
        /**
         * Registers one callback for a parsed list of room notices; unRegisterNotice takes no
         * arguments.
         */
        void registerNotice(List<RoomNoticeInfo> parseArray, INoticeCallBack noticeCallBack);

        void unRegisterNotice();
    }

    /**
     * Extends a base view contract, so every implementation also carries the methods of
     * BaseLiveOfficialContract.View.
     */
    public interface IView extends BaseLiveOfficialContract.View {

        /**
         * 加载弹窗数据
         *
         * @param liveModel      直播数据Model
         * @param liveUserModel  登录用户信息数据Model
         * @param isReconnection 是否是重新连接 true 重连接
         */
        void initViewData(LiveOfficialDataModel liveModel, OfficialLiveUserModel liveUserModel, boolean isReconnection);

        /**
         * finish and the activity-result hook take the same shape as Activity methods, letting the
         * presenter close the screen and pass activity results on.
         */
        void finish();

        /**
         * 用户主控的ActivityResult
         */
        void UMManageronActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * hideRightView and showRightView switch the right-side panel; openDrawer and
         * updateRightView further down act on it too.
         */
        void hideRightView();

        void showRightView();

        void refreshSendMsg(Event.InputEvent inputEvent);


        /**
         * 设置右上角头像Cp头像
         *
         * @param CPUserID
         */
        void setMidCpHead(long CPUserID);

        void hideSendMsg();

        /**
         * 显示CP弹窗
         *
         * @param msgBaseInfo 聊天信息
         */
        void showCpDialog(MsgBaseInfo msgBaseInfo);

        /**
         * 显示底部蒙层
         */
        void showOpViewGroup();

        /**
         * 播放前开始倒计时
         *
         * @param txt 需要显示的文字
         */
        void showDt(String txt);

        /**
         * 跳转webActivity
         *
         * @param url   链接地址
         * @param model
         * @param uid
         */
        void toWebActivity(String url, String model, String uid);

        /**
         * 网络是否可用
         */
        boolean isNetworkAvailable();

        /**
         * Adds an expression message for one user ID to a queue.
         */
        void addExpressionQueue(int uid, MsgBaseInfo msgBaseInfo);

        /**
         * @param SpeakerType 播放者身份
         */
        void showSednMsg(LiveDataModel dataModel, BaseUserInfo userInfo, LiveUserInfo liveUserInfo, ESpearkType SpeakerType, int form, boolean isAdd);

        /**
         * 跳转游戏结束页面
         *
         * @param teamInfos
         */
        void toLivePlayKillGameOverActivity(List<TeamInfo> teamInfos, List<CPInfo> cpInfos, OfficialVoiceRoomSeatItemBean itemBean, long srcId, long targetId, int iswin);

        /**
         * 显示CP邀请操作Dialog
         *
         * @param userID 邀请的人
         */
        void showCpInviteTip(int userID);

        /**
         * 设置直播间数据
         */
        void setHeadViewData(LiveOfficialDataModel model);

        /**
         * 设置主持人位置数据
         */
        void setHostData(LiveOfficialDataModel model);

        /**
         * 设置底部数据
         */
        void setFootViewData(LiveOfficialDataModel model, boolean isReconnection);

        /**
         * 设置玩家位置数据
         */
        void notifySeatItemChanged(int position, OfficialVoiceRoomSeatItemBean item);

        /**
         * 设置背景图片
         */
        void setPlayKillBg(BackGroundPic backGroundPic, boolean isNight, boolean isVote, boolean isGuid, boolean isAdd);

        /**
         * 更新所有自定义消息
         */
        void updataJBSChatDialogChatlist();

        /**
         * 有自定义消息的时候显示消息红点
         */
        void showChatPoint();

        /**
         * Takes the message, source and target user IDs and two flags; getGiftMovePointParentView
         * below returns a view for a given user ID.
         */
        void performGiftMovetoTargetAnimation(MsgBaseInfo msg, long sourceUserId, long targetUserId, boolean isLight, boolean isFirst);

        /**
         * 显示JBS房间注意事项/投票弹窗
         */
        void showPlayIntroDialog();

        /**
         * 显示等待玩家Dialog
         *
         * @param isShow
         */
        void showWaitDialog(boolean isShow);

        /**
         * Updates a single message; updateBatchChatRecyclerView takes a whole list at once.
         */
        void updateChat(MsgBaseInfo msg);


        /**
         * 设置麦克的状态
         *
         * @param isOpen
         */
        void toOpenMic(boolean isOpen);

        /**
         * 自定义礼物弹窗
         */
        void updateGiftChatMsg(MsgBaseInfo msg);

        void checkShowHostChatView();

        void openDrawer();

        void updateRightView();

        void updateBatchChatRecyclerView(List<MsgBaseInfo> msgBaseInfo);

        /**
         * 显示举手列表
         */
        void showUpHandList(List<Long> returnIds);

        /**
         * Receives the chat list together with its size before the update.
         */
        void showJBSTalkRequestDialog(List<ItemChatListBean> itemChatActionBeens, int beforeListSize);

        void showToast(String msg);

        /**
         * One call both shows and hides the chat dialog, with the model, a position and a user ID.
         */
        void setJBSChatDialogVisiable(boolean isVisiable, LiveOfficialDataModel dataModel, int postion, long userId);

        void showLiveReportDialog(RoomUserInfo roomUserInfo);

        void showMVPDialog(long userID);

        List<MsgBaseInfo> getChatList();

        void checkShowRedPoint(ItemChatListBean itemChatListBean);

        /**
         * Lets the presenter post view work to the UI thread from other threads.
         */
        void runOnUiThread(Runnable runnable);

        View getGiftMovePointParentView(long userId);

        /**
         * The speaking animation is addressed by seat position, not by user ID.
         */
        void showVoiceSpeakAnim(int position);

        /**
         * Takes no flag, unlike PlayKillRoomHeadView.showVoteRedPoint(boolean).
         */
        void showVoteRedPoint();

        /**
         * 显示能听到的用户（分组语音）；主持人不受分组限制
         */
        void showSpectatorViewData(List<String> accounts, boolean blockSpectator);
    }
}
