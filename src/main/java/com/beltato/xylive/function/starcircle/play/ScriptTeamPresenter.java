/*
 * Drives the waiting room of a script game team. It passes user actions to the shared
 * ScriptTeamModel and pushes model changes into the bound IScriptTeamView. It also runs a voice
 * channel and the script resource download. Model changes arrive as integer codes on dataObserver,
 * server pushes arrive as EventBus events, and download progress arrives through the Aria listener
 * proxies. One instance is kept in mP; onDestroy tears down the download, observer, voice and
 * subscriptions and clears mP so the next get() builds a new one. When the game starts for a
 * joined user, the room info is passed on to ScriptContract or ScriptActivity.
 */
package com.beltato.xylive.function.starcircle.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptDMDialog;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptExchangeRoleDialog;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptSmallView;
import com.beltato.xylive.function.starcircle.play.dialog.invite.ScriptInviteDialog;
import com.beltato.xylive.function.starcircle.play.inf.IScriptTeamView;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.function.update.UpdateView;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.dialog.PlayPayDialog;
import com.beltato.xylive.mxt.function.dialog.PlayPayUnableDialog;
import com.beltato.xylive.mxt.function.dialog.RemovePlayerDialog;
import com.beltato.xylive.mxt.function.dialog.ShowCommonDialog;
import com.beltato.xylive.mxt.function.dialog.UserInfoDialog;
import com.beltato.xylive.mxt.function.dialog.inf.PlayPayDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.PlayPayUnableDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.RemovePlayerDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.UserInfoDialogListener;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.mxt.function.room.activity.ScriptContract;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.source.DownloadManager;
import com.beltato.xylive.tools.source.SourceType;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.ixmelia.txrtc.TXConnectionHelp;
import com.ixmelia.txrtc.TXEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ScriptTeamPresenter implements IBasePresenter {
    /**
     * Shared instance; set to null by onDestroy.
     */
    private static ScriptTeamPresenter mP;
    private final String TAG = ScriptTeamPresenter.class.getSimpleName();

    /**
     * Null whenever no screen is bound, so view updates below are guarded or skipped.
     */
    private IScriptTeamView mView;
    /**
     * Set to null by onDestroy, after which get() replaces the whole presenter.
     */
    private ScriptTeamModel    mTeamModel;
    /**
     * Held weakly so the presenter does not keep the room screen alive; cleared on unBindView.
     */
    private WeakReference<ScriptContract> scriptContract;

    /**
     * Non-null only between initSW and releaseConnect.
     */
    private TXConnectionHelp txConnectionHelp;
    /**
     * Makes initVoice one-shot; releaseConnect sets it back to true so a later room update can
     * join voice again.
     */
    private boolean isFirstInitVoice = true;

    public static ScriptTeamPresenter get() {
        // A presenter whose model was released by onDestroy is stale, so a new one is built, and
        // its constructor re-observes the model and re-registers for events.
        if (mP == null || mP.mTeamModel == null) mP = new ScriptTeamPresenter();
        return mP;
    }

    private TXEventListener txEventListener = new TXEventListener() {

        @Override
        public void onJoinChannelSuccess() {
            CLog.e("声网onJoinChannelSuccess", "uid" + MxtLoginManager.getInstance().getUserID());
            // Re-applies the mute choices saved per game room by setVoiceMute, so a rejoin keeps
            // the local and remote mute state the user last picked.
            setVoiceMute(true, ConfigManager.getInstance().isTeamVoiceLocalMute(mTeamModel.getGameRoomId()));
            setVoiceMute(false, ConfigManager.getInstance().isTeamVoiceRemoteMute(mTeamModel.getGameRoomId()));
            txConnectionHelp.EnableSpeaker(true);
        }

        @Override
        public void onUserOffline(long uid, int reason) {
            // A user leaving voice is taken off the wait list through removeTeamMember.
            removeTeamMember(uid);
        }

        @Override
        public void onVolumeing(Intent broadcast) {
            // Volume broadcasts go to the model only while it exists, since onDestroy can null it
            // before the voice channel closes.
            if (mTeamModel != null) mTeamModel.volume(broadcast);
        }

        @Override
        public void onAudioEffectFinished() {

        }


        @Override
        public void onRejoinChannelSuccess(long elapsed) {

        }

        @Override
        public void onUserJoined(int uid) {

        }

        @Override
        public void playSpeakSvga(int localVoiceVolum, boolean isNeedSpeak) {

        }

    };

    /**
     * Creates the voice helper with the current user ID and txEventListener; it runs only from
     * initVoice.
     */
    private void initSW() {
        txConnectionHelp = new TXConnectionHelp();
        txConnectionHelp.init(BaseApplication.getInstance(),
                "YOUR_TRTC_SDK_APP_ID",
                MxtLoginManager.getInstance().getUserID(),
                txEventListener);

        txConnectionHelp.enableAudioVolumeEvaluation(300);
    }

    public void bindData(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, ScriptContract contract) {
        // Uses mTeamModel directly, so it must be called before onDestroy clears the model.
        mTeamModel.bindRoomInfo(fullScreenTeamRoomInfo);
        scriptContract = new WeakReference<>(contract);
    }

    /**
     * Joins the voice channel at most once per connection, and only after the model has game room
     * info.
     */
    private void initVoice() {
        if (!isFirstInitVoice) return;

        if (mTeamModel.getGameRoomInfo() == null) return;

        // The flag is cleared before joining, so a second data update cannot start another channel
        // while this one is set up.
        isFirstInitVoice = false;

        initSW();

        // The channel name is the room ID in text, e.g. room 1024 joins channel "1024", so all
        // members of the room share one channel.
        String channelId = mTeamModel.getGameRoomInfo().RoomID + "";

        long uid = MxtLoginManager.getInstance().getUserID();

        txConnectionHelp.joinChannel(channelId, uid);

        txConnectionHelp.EnableAudioCaptureDevice(true);
        txConnectionHelp.EnableAudioPlayDevice(true);
    }

    /**
     * With isDown true the view gets status 2 and the given text, such as a download percentage;
     * otherwise it gets the model's own team status and no text.
     */
    private void setTeamStatus(boolean isDown, String... text) {
        if (mView == null) {
            return;
        }
        // The view is told to set its own text only while the room has no DM.
        boolean isNeedSettingText = (mTeamModel.getDMUserInfo() == null);
        if (isDown) {
            mView.setTeamStatus(2, isNeedSettingText, text);
        } else {

            mView.setTeamStatus(mTeamModel.getTeamStatus(), isNeedSettingText);
        }

    }

    /**
     * Subscribes to model changes and to EventBus and Aria right away, so every instance must
     * reach onDestroy to undo both.
     */
    public ScriptTeamPresenter() {
        mTeamModel = ScriptTeamModel.get();
        mTeamModel.observeForever(dataObserver);
        subscribe();
    }

    public void bindView(IScriptTeamView view) {
        mView = view;
    }

    public void unBindView() {
        // Closes the bound screen before dropping the reference.
        if (mView != null) {
            mView.close();
        }

        scriptContract = null;

        mView = null;
    }

    @Override
    public void subscribe() {
        // The check keeps register from being called twice when subscribe runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Aria.download(this).register();
    }

    public void outRoom() {
        // With no model the room is already gone, so the user only gets a toast and the rest is
        // torn down.
        if (mTeamModel == null) {
            ToastUtil.showToast(BaseApplication.getInstance(), "已退出房间");
            onDestroy(true);
            return;
        }
        final long myUserId = MxtLoginManager.getInstance().getUserID();
        final boolean isDM = mTeamModel.getDMUserID() == myUserId;
        final boolean isTipWait = mTeamModel.isTipWait();
        // Title and message depend on role: a DM is asked about leaving hosting, a player in a
        // waiting game is warned their coins are not returned, and anyone else is told all coins
        // come back.
        String title = isDM ? "是否要退出本场主持" : (isTipWait ? "请耐心等待至游戏开启" : "是否退出");
        String msg = isDM ? "" : (isTipWait ? "现在退出组队视为爽约，萌币将不会返还" : "游戏还未开始,退出后返回全部萌币");
        // doSure only closes the dialog; the exit itself runs from doNo.
        ShowCommonDialog.showDialog(mView.getCurActivity(), "", title, msg, "退出", "继续玩", new IDoTwoCallBack() {
            @Override
            public void doSure() {
                ShowCommonDialog.dismissDialog();
            }

            @Override
            public void doNo() {
                if (isDM) {
                    // OpDM code 2 is the DM leaving; selectDM sends 1 to take the post.
                    mTeamModel.OpDM(2, myUserId);
                } else {
                    mTeamModel.outRoom();
                }
            }
        }).bindCancel(false);
    }

    public void finishActivity(boolean isShowDialog) {
        final long myUserId = MxtLoginManager.getInstance().getUserID();
        // Before joining, a user with no role is removed from the waiting area; a user with a role
        // but not joined is left as is; once joined, or with no model, only the view is unbound.
        if (mTeamModel != null && !mTeamModel.isJoined()) {
            if (mTeamModel.getRoleInfo(myUserId) == null) {
                // Only the room owner, and only when asked, gets a confirmation first.
                if (isShowDialog && mTeamModel.getOwnerID() == myUserId) {
                    ShowCommonDialog.showDialog(mView.getCurActivity(), "", "是否退出本场游戏", "", "退出", "继续玩", new IDoTwoCallBack() {
                        @Override
                        public void doSure() {
                            ShowCommonDialog.dismissDialog();
                        }

                        @Override
                        public void doNo() {
                            mTeamModel.playerOutWaitingArea(myUserId);
                        }
                    });
                } else {
                    mTeamModel.playerOutWaitingArea(myUserId);
                }

            }
        } else {
            unBindView();
        }

    }


    public void releaseIfActivityDestory() {
        // Not yet joined means nothing needs to outlive the screen, so everything is destroyed;
        // once joined, only voice is released and the model stays.
        if (mTeamModel != null && !mTeamModel.isJoined()) {
            onDestroy(true);
        } else {
            releaseConnect();
        }
    }

    public void removeTeamMember(long uid) {
        // Only UserID is set, which is enough for the model to find the entry; false is the same
        // flag a wait-list event with Op other than 1 passes.
        BaseUserInfo membersList = new BaseUserInfo();
        membersList.UserID = uid;
        mTeamModel.updateWaitMemberList(membersList,false);
    }

    public void onDestroy(boolean isClearAll) {
        // A full clear also unbinds the view and destroys the shared model; a partial one keeps
        // both, as dmSwitchGameStateEvent needs when it hands the room on.
        if (isClearAll) {
            unBindView();
            ScriptTeamModel.get().onDestroy();
        }
        if (mTeamModel != null) {
            ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
            // With no screen info the download ID falls back to 0.
            long id = screenBaseInfo != null ? screenBaseInfo.ScreenID : 0;
            DownloadManager.get().cancelGroupTask(id, false);
            // The observer is removed before the model reference is dropped, so later model
            // changes cannot reach this dead presenter.
            mTeamModel.removeObserver(dataObserver);
            // Stops the model's heartbeat.
            mTeamModel.setNeedHeart(false);
            mTeamModel = null;
        }
        releaseConnect();

        unsubscribe();
        // Clearing the singleton makes the next get() build a new presenter.
        mP = null;
    }

    private void releaseConnect() {
        // Safe to call repeatedly; only the first call after initSW has work to do.
        if (txConnectionHelp != null) {
            txConnectionHelp.leaveChannel();
            txConnectionHelp.onDestroy();
            txConnectionHelp = null;
            // Lets initVoice join again on the next room data update.
            isFirstInitVoice = true;
        }
    }

    /**
     * Unlike onDestroy, keeps the presenter, its subscriptions and the model object, and only
     * resets the model's state and stops voice and download.
     */
    public void clear() {
        releaseConnect();
        if (mTeamModel != null) {
            ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
            long id = screenBaseInfo != null ? screenBaseInfo.ScreenID : 0;
            DownloadManager.get().cancelGroupTask(id, false);
            mTeamModel.clear();
        }
    }

    public void setVoiceMute(boolean isLocal, boolean isMute) {
        // Does nothing until voice is set up, so mute choices made before joining are not saved.
        if (txConnectionHelp == null) return;
        if (isLocal) {
            txConnectionHelp.muteLocalAudioStream(isMute);
            // Saved per game room ID so onJoinChannelSuccess can restore it on the next join.
            ConfigManager.getInstance().putTeamVoiceLocalMute(mTeamModel.getGameRoomId(), isMute);
        } else {
            txConnectionHelp.muteAllRemoteAudioStreams(isMute);
            ConfigManager.getInstance().putTeamVoiceRemote(mTeamModel.getGameRoomId(), isMute);
        }
    }

    /**
     * 查看玩家详情
     *
     * @param playerId
     */
    public void toRoleDetail(int playerId) {
        // The cast assumes the model returns an ArrayList; nothing happens when the list is null.
        ArrayList<ScreenRoleInfo> roleInfoList = (ArrayList<ScreenRoleInfo>) mTeamModel.getRoleInfoList();
        if (roleInfoList != null) {
            IntentUtil.toRoleVp(mView.getCurActivity(), roleInfoList, playerId);
        }
    }

    public void showUserInfoDialog(boolean isDm, long userid) {

        // DM ID is 0 when the room has no DM.
        long dmId = mTeamModel.getDMUserInfo() != null ? mTeamModel.getDMUserInfo().UserID : 0;

        // When isDm is true the passed ID is ignored and replaced by the DM's, e.g. isDm true with
        // no DM gives 0 and the method returns without a dialog.
        userid = isDm ? dmId : userid;

        if (userid == 0) return;

        // The dialog gets the model's manager flag along with the user ID; kick-out from it goes
        // through kictOutRoom.
        UserInfoDialog.showDialog(mView.getCurActivity(), mTeamModel.isManager(), userid, new UserInfoDialogListener() {
            @Override
            public void toReport(BaseUserInfo info) {
                IntentUtil.toComplaintUserActivity(mView.getCurActivity(), info);
            }

            @Override
            public void toFocus(BaseUserInfo info) {
                MxtLoginManager.getInstance().toFocus(info.UserID, 1);
            }

            @Override
            public void toChat(BaseUserInfo info) {
                IntentUtil.toChatActivity(mView.getCurActivity(), info);
            }

            @Override
            public void toKickOut(BaseUserInfo info) {
                kictOutRoom(info);
            }
        });


    }

    /**
     * The removal call depends on the target's place: a role holder is kicked, the DM is made to
     * leave hosting with OpDM code 2, and anyone else is taken out of the waiting area.
     */
    private void kictOutRoom(BaseUserInfo info) {
        final long targetUserID = info.UserID;
        RemovePlayerDialog.showDialog(mView.getCurActivity(), new RemovePlayerDialogListener() {
            @Override
            public void agree() {
                RemovePlayerDialog.dismissDialog();

                if (mTeamModel.getRoleInfo(targetUserID) != null) {
                    mTeamModel.toKickOut(targetUserID);
                } else {
                    if (mTeamModel.getDMUserID() == targetUserID) {
                        mTeamModel.OpDM(2, targetUserID);
                    } else {
                        mTeamModel.playerOutWaitingArea(targetUserID);
                    }

                }

            }
        }).bindData(info.UserName);
    }

    public void toPlayInfo() {
        ScreenBaseInfo shopInfo = mTeamModel.getScreenBaseInfo();
        if (shopInfo != null) {
            // Opens from whatever activity is on top, not from the bound view.
            IntentUtil.toPlayInfo(ActivitysManager.getActivitysManager().currentActivity(), shopInfo,false);
        }
    }

    /**
     * 取消准备
     */
    public void cancelReady() {
        mTeamModel.readyAction(1);
    }

    /**
     * 确认准备
     */
    public void confirmReady() {
        mTeamModel.readyAction(0);
    }

    /**
     * DM开启游戏
     */
    public void dmStartRoom() {
        mTeamModel.dmStartRoom();
    }

    /**
     * 去邀请
     */
    public void toInvite() {
        GameRoomInfo gameRoomInfo = mTeamModel.getGameRoomInfo();
        Activity ac = mView.getCurActivity();
        // No dialog while room info is missing.
        if (gameRoomInfo != null) {
            ScriptInviteDialog.showDialog(ac).bindData(gameRoomInfo, mTeamModel.getScreenBaseInfo());
        }
    }

    /**
     * 去消息页
     */
    public void toMessageActivity() {
        IntentUtil.toMessageActivity(mView.getCurActivity());
    }


    public void onResume() {
        if (mTeamModel != null) {
            mTeamModel.getFullTeamInfo();
        }
    }

    /**
     * 选择DM
     */
    public void selectDM() {
        // Only users whose account is a DM may host, and not while they hold a player seat.
        if (!MxtLoginManager.getInstance().isDM()) {
            return;
        }
        final long myUserId = MxtLoginManager.getInstance().getUserID();
        if (mTeamModel.getRoleInfo(myUserId) != null) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "您已上玩家位置，不能成为主持人");
            return;
        }

        GameRoomInfo gameRoomInfo = mTeamModel.getGameRoomInfo();
        ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
        if (gameRoomInfo == null || screenBaseInfo == null) {
            return;
        }
        ScriptDMDialog dialog = ScriptDMDialog.showDialog(mView.getCurActivity());

        String picUrl = screenBaseInfo.Picture;
        String name = screenBaseInfo.Name;

        // The host's share is price times players minus the platform share percent, e.g. DMPrice
        // 10, JoinUserCount 6 and share 20 give 10 × 6 × 0.8 = 48 before formatting and the unit
        // suffix; a price of 0 or less shows the free label.
        String pri = gameRoomInfo.DMPrice > 0 ? Util.getTwoDecimal4String(gameRoomInfo.DMPrice * gameRoomInfo.JoinUserCount * (1.0 - OfficialRoomConstants.SKGlobalConfig.PlatformSharRation / 100.0)) + "萌晶" : "免费";

        dialog.bindData(picUrl, name, pri, new IDoTwoCallBack() {
            @Override
            public void doSure() {
                // Taking the DM post also starts the script resource download, as a joining player
                // does.
                mTeamModel.OpDM(1, myUserId);
                checekResource();
            }

            @Override
            public void doNo() {

            }
        });


    }

    private Observer<Integer> dataObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer code) {
            // Each code names the part of the model that changed: 0 full room data, 1 room info, 2
            // team list, 3 team status, 4 wait list, 5 team list with DM volume, 6 game state, 7
            // room ended.
            switch (code) {
                case 0:

                    if (mView != null) {
                        mView.bindData(mTeamModel.getFullScreenTeamRoomInfo(), mTeamModel.getShowTeamInfoList(), mTeamModel.isJoined());
                        // Voice joins only once a view is bound and room data has come in;
                        // initVoice itself skips repeat calls.
                        initVoice();
                    }

                    boolean isJoined = mTeamModel.isJoined();

                    // A joined user needs the script resources, so the download starts on each
                    // full refresh; a user who has not joined only gets it on joining or taking
                    // the DM post.
                    if (isJoined) {
                        checekResource();
                    }

                    break;
                case 5:

                    if (mView != null) {
                        mView.updateTeamList(mTeamModel.getGameRoomInfo(), mTeamModel.getShowTeamInfoList(), mTeamModel.getWaitList(), mTeamModel.isJoined());
                        mView.updateDMVolume(mTeamModel.getDMUserInfo());
                    }


                    break;
                case 2:
                    if (mView != null) {
                        mView.updateTeamList(mTeamModel.getGameRoomInfo(), mTeamModel.getShowTeamInfoList(), mTeamModel.getWaitList(), mTeamModel.isJoined());
                    }
                    break;
                case 4:
                    if (mView != null){
                        mView.updateWaitList(mTeamModel.getWaitList());
                    }
                    break;
                case 1:
                    if (mView != null) {
                        mView.updateRoomInfo(mTeamModel.getFullScreenTeamRoomInfo(), mTeamModel.isJoined());
                    }
                    break;
                case 6:
                    // 17: game started
                    if (mTeamModel.getCurGameState() == 17) {
                        // A model-side state of 17 is handled as if the DM start push had arrived.
                        dmSwitchGameStateEvent(new Event.PlayKillDMPushStartOrEndGameEvent(true));
                    } else {
                        mTeamModel.getCurGameState();
                    }
                    break;
                case 3:
                    if (mView != null) {
                        setTeamStatus(false);
                    }
                    break;
                case 7:
                    // Code 7 tears everything down, view included.
                    onDestroy(true);
                    break;

            }
        }
    };


    /**
     * 有人准备
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScripteReadyEvent(Event.ScriptReadyEvent event) {
        // Op 1 is ignored; Op 2 marks the user ready and any other Op marks them not ready.
        if (event.msgBaseInfo.Op == 1) {
            return;
        }
        boolean isReady = event.msgBaseInfo.Op == 2;
        long userId = event.msgBaseInfo.ConfirmUserID;
        mTeamModel.updateMemberListReady(userId, isReady);
    }

    /**
     * 其他账号登录，需要退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgAccountKickEvent(Event.AccountKickEvent event) {
        // Another login on this account ends the room session fully.
        onDestroy(true);
    }

    /**
     * 上下玩家位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptRoleEvent(Event.ScriptRoleEvent event) {
        // The event data is not used; the model rebuilds the member list itself.
        mTeamModel.updateMemberList();
    }

    /**
     * 服务器返回的DM或房主ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptDMOrOwnerInfoEvent(Event.ScriptDMOrOwnerInfoEvent event) {
        //需要重新请求下房间状态
        long roomId = mTeamModel.getGameRoomInfo() != null ? mTeamModel.getGameRoomInfo().RoomID : 0;
        // Room ID falls back to 0 when no room info is loaded.
        mTeamModel.getPlayerRoomInfo(roomId);
    }

    /**
     * 有人加入或退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptJoinOutEvent(Event.ScriptJoinOutEvent event) {
        mTeamModel.updateMemberList();
    }

    /**
     * 等待列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptWaitListEvent(Event.ScriptWaitListEvent event) {
        //需要更新下等待列表
        BaseUserInfo membersList = new BaseUserInfo();
        membersList.UserID = event.msgBaseInfo.UserID;
        membersList.UserPhoto = event.msgBaseInfo.UserPhoto;
        membersList.UserName = event.msgBaseInfo.UserName;
        // Op 1 is passed as true to the model's wait-list update; every other Op as false.
        mTeamModel.updateWaitMemberList(membersList,event.msgBaseInfo.Op == 1);
    }

    /**
     * 房间解散
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptDissolveTeamEvent(Event.ScriptDissolveTeamEvent event) {
        // With a view bound, only partial teardown happens now so the dialog can still show; the
        // full clear runs when the user confirms.
        onDestroy(mView == null);
        // Type 1 means the owner removed this user; any other type means the room closed.
        String title = event.type == 1 ? "您已被房主请出房间" : "当前房间已关闭";
        String msg = event.type == 1 ? "" : "由于长时间未开始，房间已关闭";
        ShowCommonDialog.showDialog(ActivitysManager.getActivitysManager().currentActivity(), "提示", title, msg, "", "确定", new IDoTwoCallBack() {
            @Override
            public void doSure() {
                ScriptSmallView.dismissCurDialog();
                ShowCommonDialog.dismissDialog();
                // Runs onDestroy again with a full clear; the first call has already cleared
                // mTeamModel, so this pass mainly unbinds the view and ends the shared model.
                onDestroy(true);

            }

            @Override
            public void doNo() {
            }
        }).bindCancel(false);
    }

    /**
     * 请求交换角色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptExchangeRoleStatus(Event.ScriptExchangeRoleStatus status) {


        MsgBaseInfo msgBaseInfo = status.msgBaseInfo;
        // Exchange requests are dropped while no screen is bound.
        if (mView == null) return;
        Activity ac = mView.getCurActivity();

        ScriptExchangeRoleDialog.showDialog(ac).bindData(
                msgBaseInfo.RoomID,
                msgBaseInfo.RequestID,
                mTeamModel.getTxAccount(msgBaseInfo.RequestUserID),
                msgBaseInfo.UserName,
                msgBaseInfo.UserRoleName,
                msgBaseInfo.Action
        );

    }

    /**
     * DM切换游戏状态回调：只处理开始
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmSwitchGameStateEvent(Event.PlayKillDMPushStartOrEndGameEvent event) {
        // End-of-game pushes carry isStart false and are ignored.
        if (event.isStart) {
            if (mTeamModel == null) return;
            if (mTeamModel.isJoined()) {
                FullScreenTeamRoomInfo fullScreenTeamRoomInfo = mTeamModel.getFullScreenTeamRoomInfo();
                // The state is set to 17 on the kept room info before teardown, so the next screen
                // gets the room as already started.
                fullScreenTeamRoomInfo.RoomInfo.State = 17;
                // Partial teardown keeps the shared model and the bound view, but clears
                // mTeamModel, which is why the room info was read first.
                onDestroy(false);
                // If the room screen is still alive it swaps to the game fragment in place and
                // closes the activities above it; otherwise ScriptActivity is opened from the top
                // activity.
                if (scriptContract != null && scriptContract.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("roomInfo", fullScreenTeamRoomInfo);
                    scriptContract.get().switchRoomFragment(bundle, false);
                    scriptContract.get().showStartGame();
                    ActivitysManager.getActivitysManager().finishOtherTopActivity(ScriptActivity.class);
                } else {
                    IntentUtil.toScriptActivity(ActivitysManager.getActivitysManager().currentActivity(), fullScreenTeamRoomInfo);
                }

            } else {
                // A user who did not join loses voice at once and is sent back through
                // finishActivity when they confirm.
                releaseConnect();
                ShowCommonDialog.showDialog(mView.getCurActivity(), "", "游戏已开始", "当前组队也开始游戏，去其他房间看看吧", "", "返回大厅", new IDoTwoCallBack() {
                    @Override
                    public void doSure() {
                        finishActivity(false);
                    }

                    @Override
                    public void doNo() {

                    }
                }).bindCancel(false);
            }

        }
    }

    /**
     * 更新分享信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareResultEvent(Event.ShareResultEvent event) {
        // Only share type 1 is reported; the request result is ignored, and any exception,
        // including one from missing room info, is caught and printed.
        if (event.ShareType == 1) {
            try {
                HttpUtil.toMxtShare(0, mTeamModel.getGameRoomInfo().RoomID).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object obj) {
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 显示更新弹窗
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdateVersionDialog(Event.UpdateVersionDialog event) {
        if (event != null && event.updateVersionResultInfo != null) {
            UpdateView.showDialog(mView.getCurActivity(), event.updateVersionResultInfo);
        }
    }

    public void selectRole(final long playRoleId) {
        final long myUserId = MxtLoginManager.getInstance().getUserID();
        // The DM cannot also take a player seat.
        if (myUserId == mTeamModel.getDMUserID()) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "您是主持人不能上玩家位置");
            return;
        }
        // Someone who already holds a role just switches roles; otherwise they join, and the pay
        // dialog comes first when isNeedPay is true.
        if (mTeamModel.getRoleInfo(myUserId) != null) {
            mTeamModel.selectRole(playRoleId);
        } else if (!mTeamModel.isNeedPay()) {
            joinTeam(playRoleId);
        } else {
            PlayPayDialog.showDialog(mView.getCurActivity(), new PlayPayDialogListener() {
                @Override
                public void toConfirmPayment() {
                    PlayPayDialog.dismissDialog();
                    joinTeam(playRoleId);
                }
            }).bindData(mTeamModel.getFullScreenTeamRoomInfo());
        }
    }

    private void joinTeam(long playRoleId) {
        // The resource download starts before the join request so it can run while the server
        // answers.
        checekResource();
        // The callback shows the insufficient-balance dialog with the game price against the
        // user's star count and a link to the top-up page.
        mTeamModel.joinTeam(playRoleId, new Runnable() {
            @Override
            public void run() {

                MxtLoginManager.getInstance().requestMyUserInfo();

                long myStart = MxtLoginManager.getInstance().getUserStar();

                int needStart = mTeamModel.getGamePrice();

                PlayPayUnableDialog.showDialog(mView.getCurActivity(), new PlayPayUnableDialogListener() {
                    @Override
                    public void toPay() {
                        WebViewActivity.getInstance(mView.getCurActivity(), HttpUtil.getAppH5Url(EAppURLType.E_PAY_PAGE.getValue()), "充值");
                    }
                }).bindData(needStart, myStart);
            }
        });
    }

    public void exchangeRole(long targetUserId, String roleName) {
        mTeamModel.exchangeRoleRequest(targetUserId, roleName);
    }

    @Override
    public void unsubscribe() {
        // Undoes subscribe; onDestroy calls this as its last step before clearing the singleton.
        Aria.download(this).unRegister();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    void groupTaskStart(DownloadGroupTask task) {
        if (task == null) return;
        CLog.d(TAG, String.format("group【%s】start---", task.getTaskName()));
        // Only groups whose task name contains the JBS source type change the team status; other
        // downloads are only logged.
        if (task.getTaskName().contains(SourceType.JBS.getType())) {
            setTeamStatus(true, "0%");
        }

    }

    void groupTaskRunning(DownloadGroupTask task) {

        if (task == null) return;

        CLog.d(TAG, String.format("group【%s】running", task.getTaskName()));

        if (task.getTaskName().contains(SourceType.JBS.getType())) {
            // Shows the group's overall percent, e.g. 42 becomes "42%" and the view shows status 2
            // with that text; a missing entity shows 0%.
            int i = task.getEntity() != null ? task.getEntity().getPercent() : 0;
            setTeamStatus(true, i + "%");
        }

    }

    void groupTaskFail(DownloadGroupTask task) {
        if (task == null) return;
        CLog.d(TAG, String.format("group【%s】Fail---", task.getTaskName()));

        if (task.getTaskName().contains(SourceType.JBS.getType())) {

            // The status change comes before the model check, so the view still shows the failure
            // after teardown.
            setTeamStatus(true, "Fail");

            if (mTeamModel == null) return;

            ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
            long id = screenBaseInfo != null ? screenBaseInfo.ScreenID : 0;
            // Failure cancels the group with true, while completion and teardown pass false.
            DownloadManager.get().cancelGroupTask(id, true);
        }

    }

    void onSubTaskFail(DownloadGroupTask groupTask, DownloadEntity entity) {
        if (groupTask == null) return;
        CLog.d(TAG, String.format("group sub【%s】Fail---", entity != null ? entity.getUrl() : "url"));

        // Applies the same rule as a whole-group failure: one failed file marks the script
        // download as failed and cancels the group.
        if (groupTask.getTaskName().contains(SourceType.JBS.getType())) {

            setTeamStatus(true, "Fail");

            if (mTeamModel == null) return;

            ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
            long id = screenBaseInfo != null ? screenBaseInfo.ScreenID : 0;
            DownloadManager.get().cancelGroupTask(id, true);
        }

    }


    void groupTaskComplete(DownloadGroupTask task) {
        if (task == null) return;
        CLog.d(TAG, String.format("group【%s】Complete---", task.getTaskName()));

        if (task.getTaskName().contains(SourceType.JBS.getType())) {

            // On success the view goes back to the model's own team status.
            setTeamStatus(false);

            if (mTeamModel == null) return;

            ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
            long id = screenBaseInfo != null ? screenBaseInfo.ScreenID : 0;
            DownloadManager.get().cancelGroupTask(id, false);
        }
    }

    /**
     * Requires screen info to be present; the download is keyed by ScreenID and VersionID.
     */
    private void checekResource() {
        ScreenBaseInfo screenBaseInfo = mTeamModel.getScreenBaseInfo();
        DownloadManager.get().loadJbsResource(screenBaseInfo.ScreenID, screenBaseInfo.VersionID);
    }
}
