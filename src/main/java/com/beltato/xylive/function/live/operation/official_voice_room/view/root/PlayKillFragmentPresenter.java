/*
 * Presenter singleton for a voice game room with one host seat and one seat per idle role. It
 * loads the script content and team roster over HTTP, joins the room's audio channel, and pushes
 * seat, chat, background and private-chat changes to the bound view. Callers run init first, which
 * creates the TXConnectionHelp and its listener, then bindData, which builds the
 * LiveOfficialDataModel and starts initData; toBindView supplies the view that many handlers
 * dereference. Once initData finishes, bindHeart starts two repeating handler messages that
 * refresh the roster, resource counts, chat groups and raised hands. IM traffic arrives as
 * EventBus events that rewrite the shared model and re-mute remote audio streams. onDestory stops
 * the handlers, leaves the channel, stops the service and clears the static instance, so the next
 * getInstance builds a fresh presenter.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.root;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.NetworkUtils;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.google.gson.Gson;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.bean.respone.LiveRoomCloseResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.VoteResultResInfo;
import com.beltato.xylive.bean.respone.play.HandUpListResultInfo;
import com.beltato.xylive.bean.respone.play.PlayIMResultInfo;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.PrivateChatGroupResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.inf.ILiveUserCallBack;
import com.beltato.xylive.function.live.operation.inf.ILiveUserInCallBack;
import com.beltato.xylive.function.live.operation.inf.ILiveUserInP;
import com.beltato.xylive.function.live.operation.inf.ILiveUserModel;
import com.beltato.xylive.function.live.operation.inf.INoticeCallBack;
import com.beltato.xylive.function.live.operation.official_voice_room.dialog.PlayKillVoteDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSTalkRequestDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialRoomModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialLiveUserModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.live.operation.official_voice_room.service.OfficialVoiceService;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.function.live.operation.official_voice_room.view.base.BaseLiveOfficialPresenter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.ELiveType;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.GetUserResourceCountResultInfo;
import com.beltato.xylive.mxt.function.bean.response.ResourceCount;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.download.FileDownloadSourceCallBackImpl;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.source.DownloadManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.activity.LivePlayKillGameOverActivity;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.beltato.xylive.widget.ui.TopToast;
import com.obnovan.xylive.baselib.utils.RxTimerUtil;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.ixmelia.txrtc.TXConnectionHelp;
import com.ixmelia.txrtc.TXEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class PlayKillFragmentPresenter extends BaseLiveOfficialPresenter<LiveOfficialVoiceFragmentContract.IView>
        implements LiveOfficialVoiceFragmentContract.Presenter, INoticeCallBack, ILiveUserCallBack, ILiveUserInCallBack, ILiveUserInP {

    private static final String TAG = "PlayKillFragmentPresenter";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     * onDestory sets it back to null, so a later getInstance creates a new presenter with all
     * fields back at their initial values.
     */
    private static volatile PlayKillFragmentPresenter instance;
    /**
     * Set by toBindView and cleared by toUnBindView. Network and audio callbacks may arrive after
     * the view is gone, which is why many of them test it for null before use.
     */
    LiveOfficialVoiceFragmentContract.IView mView;
    private LiveOfficialRoomModel liveOfficialRoomModel;
    /**
     * Filled by updateChat only while OfficialRoomConstants.isShowFloatWindow is true, and created
     * lazily on the first such message. getChatMsgList therefore returns null until a message has
     * been buffered.
     */
    private List<MsgBaseInfo> chatMsgList;
    /**
     * Created in init and set to null at the end of onDestory. Methods that call it without a null
     * check need init to have run and onDestory not to have run yet.
     */
    private TXConnectionHelp txConnectionHelp;

    /**
     * Passes null to the base presenter. The private constructor means instances come only from
     * getInstance.
     */
    private PlayKillFragmentPresenter() {
        super(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mView != null) {
            mView.UMManageronActivityResult(requestCode, resultCode, data);

        }
    }


    /**
     * Double-checked locking: the unsynchronized read avoids the lock once an instance exists, and
     * the second check inside the lock stops two threads that both saw null from creating two
     * presenters.
     */
    public static PlayKillFragmentPresenter getInstance() {
        if (instance == null) {
            synchronized (PlayKillFragmentPresenter.class) {
                if (instance == null) {
                    instance = new PlayKillFragmentPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Cleared by the first footerShowMsg call, so the first-speak hint in that branch appears once
     * per presenter instance.
     */
    private boolean isFirstSpeak = true;
    private boolean isAllowUpMic = true;
    private long allowUpMicPeriod = 5 * 1000;
    /**
     * Seconds between heartbeat messages. The handler multiplies it by 1000 when it reschedules,
     * and bindHeart replaces the default of 60 with PresetManager's game room interval.
     */
    private long mRefreshCharmRate = 60;
    private boolean isHeartLoading = false;
    private boolean isUpMic = false;
    /**
     * Stays -1 until a PlaySetCurrentMVPEvent arrives. It is passed unchanged to the game-over
     * screen in both the dissolve and no-finish paths.
     */
    private long MVPUserID = -1;
    /**
     * Set to true by voteStateChangeEvent when the current user holds a team entry. Only
     * changeVoteRedState clears it, and isVoteRedState reports it to the view.
     */
    private boolean isVoteState = false;
    /**
     * Set first in onDestory. The audio listener callbacks check it, so volume, join and effect
     * events that arrive during teardown do not touch the model or the view.
     */
    private boolean isDestorying = false;
    /**
     * Becomes true only in onJoinChannelSuccess. gmeRunnable checks it on every attempt and stops
     * rejoining once it is set.
     */
    private boolean isJoinChannelSunccess = false;
    /**
     * Counts rejoin attempts made by gmeRunnable. At 50 the runnable shows a failure toast and
     * stops reposting itself.
     */
    private int maxConnectCount = 0;
    /**
     * A no-argument Handler is bound to the looper of whichever thread first calls getInstance. It
     * is set to null on join success and in onDestory, and after that gmeRunnable cannot repost
     * itself.
     */
    private Handler gmeHandler = new Handler();
    /**
     * Retry loop for joining the audio channel. initData posts it 1500 ms after the first
     * joinChannel, and each run that still lacks a success callback calls joinChannel again and
     * reposts itself 2000 ms later. Traced: attempt 1 runs at 1.5 s, attempt 50 at 1.5 + 49 × 2 =
     * 99.5 s, and the run at 101.5 s shows the failure toast and ends the loop.
     */
    private Runnable gmeRunnable = new Runnable() {
        @Override
        public void run() {
            if (PlayKillFragmentPresenter.this.txConnectionHelp != null && PlayKillFragmentPresenter.this.mLiveModel != null && PlayKillFragmentPresenter.this.mLiveModel.fullScreenTeamRoomInfo != null && PlayKillFragmentPresenter.this.mLiveModel.fullScreenTeamRoomInfo.RoomInfo != null && !PlayKillFragmentPresenter.this.isJoinChannelSunccess) {
                // The attempt counter is incremented before the call, so the logged and toasted
                // count starts at 1.
                if (maxConnectCount < 50) {
                    maxConnectCount++;
                    PlayKillFragmentPresenter.this.txConnectionHelp.joinChannel(String.valueOf(PlayKillFragmentPresenter.this.mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID), MxtLoginManager.getInstance().getUserID());
                    Util.addGmeLog(maxConnectCount + "次尝试重新加入频道==>" + String.valueOf(PlayKillFragmentPresenter.this.mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID));
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "语音频道重连中...");
                    if (gmeHandler != null && gmeRunnable != null) {
                        gmeHandler.postDelayed(gmeRunnable, 2000);
                    }
                } else {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "加入游戏房间失败，请重新启动APP");
                    Util.addGmeLog("50次尝试重新加入频道额未回调");
                }

            }
        }
    };
    /**
     * Message code for the private-group poll. It is public, static and not final, and the value
     * in place when bindHeart and handleMessage run decides which messages are matched.
     */
    public static int CHECK_PRIVATE_GROUP_CODE = 4000;
    /**
     * Runs the two periodic jobs on the thread that built the presenter. Code 3000 is the
     * heartbeat (roster and resource counts) and CHECK_PRIVATE_GROUP_CODE is the 30-second
     * private-group, game-state and raised-hand poll. Each job reschedules itself, so one
     * sendEmptyMessageDelayed from bindHeart keeps it going until onDestory removes all messages.
     */
    private Handler mLiveDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Requests are made only when the network is available. The reschedule after the block
            // runs either way, so an offline device keeps polling at the same rate and resumes
            // requesting once it is back online.
            if (msg.what == 3000) {
                Log.e("pk", "handler内1");
                if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                    try {
                        Log.e("pk", "handler内2");
                        // Marks a roster request as in flight. Every exit of the onNext and
                        // onError paths below sets it back to false.
                        isHeartLoading = true;
                        HttpUtil.getTeamInfos(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        isHeartLoading = false;
                                        if (e != null) {
                                            // Only an ApiThrowable with code 400002 tears the room
                                            // down. Any other failure is printed and the next
                                            // heartbeat tries again.
                                            if (e instanceof ApiThrowable){//[400002]大厅不存在
                                                if (((ApiThrowable) e).code==400002){
                                                    ToastUtil.showMidToast(BaseApplication.getInstance(), "大厅不存在");
                                                    PlayKillFragmentPresenter.this.onDestory(null, false);
                                                }
                                            }

                                        }
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Each response's Data is cast to the roster type. Data of
                                        // another type would throw ClassCastException inside
                                        // onNext.
                                        PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                                        if (playTeamInfosResultInfo != null) {
                                            // Both maps are cleared before refilling, so players
                                            // and tacit entries missing from the new response
                                            // disappear. teamMap is keyed by the player's user id,
                                            // so two entries for one user leave only the later
                                            // one.
                                            mLiveModel.teamMap.clear();
                                            mLiveModel.tacitMap.clear();
                                            if (playTeamInfosResultInfo.TeamInfos != null){
                                                for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                                    mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                                                }
                                            }

                                            if (playTeamInfosResultInfo.TacitInfos != null) {
                                                for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                                    mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                                                }
                                            }

                                            // cpInfos is cleared whenever Data is present, so a
                                            // response with null CPInfos ends with no CP pairs.
                                            mLiveModel.cpInfos.clear();
                                            if (playTeamInfosResultInfo.CPInfos != null) {
                                                mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                                            }
                                        }
                                        // A response without Data leaves the seats as they are.
                                        if (playTeamInfosResultInfo == null) {
                                            isHeartLoading = false;
                                            return;
                                        }
                                        // upDataSeatInfo indexes officialConnectList by role
                                        // position, so the role list length must not exceed the
                                        // seat count built in initData.
                                        upDataSeatInfo(mLiveModel.fullScreenTeamRoomInfo, playTeamInfosResultInfo.IdleRoleInfos);
                                        // After upDataSeatInfo rewrites the seats in place, each
                                        // seat index from 0 to size - 1 is pushed to the view so
                                        // the grid matches the new roster.
                                        if (mView != null) {
                                            for (int j = 0; j < mLiveModel.officialConnectList.size(); j++) {
                                                mView.notifySeatItemChanged(j, mLiveModel.officialConnectList.get(j));
                                            }
                                        }
                                        isHeartLoading = false;
                                    }
                                });
                        // Compares, per resource type, the server's count with the number of rows
                        // in the matching local Realm table. If the local table has fewer rows, a
                        // HeartAddMenu event carrying that type is posted. For example, a server
                        // count of 5 for type 3 with 3 CluesInfo rows posts the event; with 5 rows
                        // nothing is posted.
                        HttpUtil.GetUserResourceCount(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        GetUserResourceCountResultInfo resultInfo = (GetUserResourceCountResultInfo) ((ResultInfo) o).Data;
                                        if (resultInfo != null && resultInfo.ResourceCounts != null) {
                                            for (ResourceCount resourceCount : resultInfo.ResourceCounts) {
                                                // Types 1 and 2 both compare against the
                                                // RoleChapterInfo table. Types other than 1, 2, 3,
                                                // 5, 9 and 13 fall through the switch and are
                                                // ignored.
                                                switch (resourceCount.ResourceType) {
                                                    case 1:
                                                    case 2:
                                                        List<RoleChapterInfo> roleChapterInfos = RealmManager.getInstance().queryAll(RoleChapterInfo.class);
                                                        if (roleChapterInfos != null && roleChapterInfos.size() < resourceCount.Count) {
                                                            EventBus.getDefault().post(new Event.HeartAddMenu(resourceCount.ResourceType));
                                                        }
                                                        break;
                                                    case 3:
                                                        List<CluesInfo> cluesInfos = RealmManager.getInstance().queryAll(CluesInfo.class);
                                                        if (cluesInfos != null && cluesInfos.size() < resourceCount.Count) {
                                                            EventBus.getDefault().post(new Event.HeartAddMenu(resourceCount.ResourceType));
                                                        }
                                                        break;
                                                    case 9:
                                                        List<MapInfo> mapInfos = RealmManager.getInstance().queryAll(MapInfo.class);
                                                        if (mapInfos != null && mapInfos.size() < resourceCount.Count) {
                                                            EventBus.getDefault().post(new Event.HeartAddMenu(resourceCount.ResourceType));
                                                        }
                                                        break;
                                                    case 5:
                                                        List<PropInfo> propInfos = RealmManager.getInstance().queryAll(PropInfo.class);
                                                        if (propInfos != null && propInfos.size() < resourceCount.Count) {
                                                            EventBus.getDefault().post(new Event.HeartAddMenu(resourceCount.ResourceType));
                                                        }
                                                        break;
                                                    case 13:
                                                        List<OtherResourceInfo> otherResourceInfos = RealmManager.getInstance().queryAll(OtherResourceInfo.class);
                                                        if (otherResourceInfos != null && otherResourceInfos.size() < resourceCount.Count) {
                                                            EventBus.getDefault().post(new Event.HeartAddMenu(resourceCount.ResourceType));
                                                        }
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        CLog.e("voiceRoom", "心跳请求报错");
                        e.printStackTrace();
                    }
                }
                // Reschedules at the current rate. Because mRefreshCharmRate is read on every
                // pass, a new value from bindHeart takes effect from the next heartbeat.
                mLiveDataHandler.sendEmptyMessageDelayed(3000, mRefreshCharmRate * 1000);
            }
            // Refreshes private chat groups without initial spectator setup, reschedules itself
            // every 30 × 1000 ms, and then refreshes the game roster and the raised-hand list.
            if (msg.what == CHECK_PRIVATE_GROUP_CODE) {
                CheckPrivateGroupData(false);
                mLiveDataHandler.sendEmptyMessageDelayed(CHECK_PRIVATE_GROUP_CODE, 30 * 1000);
                getPlayStatus();
                getHandUpList();
            }
        }
    };
    /**
     * Receives events from TXConnectionHelp. It keeps swUserMap (user id to in-channel state)
     * current, marks speakers from volume reports, configures local audio once the join succeeds,
     * and chains background tracks when an effect ends. View changes are posted through
     * mView.runOnUiThread.
     */
    private TXEventListener txEventListener = new TXEventListener() {

        // A remote user leaving clears their swUserMap entry and, if they were this user's own
        // window stream, resets myWindowId to -1 before the seat is redrawn.
        @Override
        public void onUserOffline(long userId, int reason) {
            if (!isDestorying && mView != null) {
                Util.addGmeLog("远端用户离开频道,用户id==>" + userId);
                // swUserMap is keyed by int, so the long user id is narrowed to int here.
                mLiveModel.swUserMap.put((int) userId, false);
                // A window id maps back to an owner id through getWindowAppId. Only the window
                // that belongs to the current user resets myWindowId.
                if (isWindowUser((int) userId)) {
                    int owner = getWindowAppId((int) userId);
                    if (owner == MxtLoginManager.getInstance().getUserID()) {
                        mLiveModel.myWindowId = -1;
                    }
                }

                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getPos returns 1000 for the host, the seat index for a seated user and
                        // -1 otherwise. Only the first two cause a redraw, and 1000 redraws the
                        // host area rather than a seat.
                        int post = getPos(userId);
                        if (post > -1) {
                            if (post == 1000) {
                                mView.setHostData(mLiveModel);
                            } else {
                                mView.notifySeatItemChanged(post, mLiveModel.officialConnectList.get(post));
                            }
                        }
                    }
                });
            }
        }

        // The intent carries a volume extra for each user, keyed by the decimal string of the user
        // id. A value above 0 marks that user as present and starts the speaking animation on
        // index 1000 for the host or on the seat index for a seated player. Users with no extra
        // read as 0 and are left unchanged.
        @Override
        public void onVolumeing(Intent intent) {
            if (!isDestorying) {
                if (mView != null) {
                    if (mLiveModel != null) {
                        int val = 0;
                        // Reads the host volume only when a host bean exists, so an intent that
                        // arrives before initData has built hostBean is ignored for the host.
                        val = mLiveModel.hostBean != null ? intent.getIntExtra(String.valueOf(mLiveModel.hostBean.UserID), 0) : 0;
                        if (val > 0) {
                            mLiveModel.swUserMap.put((int) mLiveModel.hostBean.UserID, true);
                            if (mView != null)
                                mView.showVoiceSpeakAnim(1000);
                        }
                        //更改音量后更改讲话人状态
                        if (mLiveModel.officialConnectList != null) {

                            try {
                                // The whole seat loop is wrapped in one try, so an exception on
                                // one seat skips the seats after it for this report.
                                for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                                    if (mLiveModel.officialConnectList.get(i) != null) {
                                        int speak = intent.getIntExtra(String.valueOf(mLiveModel.officialConnectList.get(i).UserID), 0);
                                        if (speak > 0) {
                                            mLiveModel.swUserMap.put((int) mLiveModel.officialConnectList.get(i).UserID, true);
                                            if (mView != null)
                                                mView.showVoiceSpeakAnim(i);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

        }

        // Stops the rejoin loop for good by clearing its handler, then sets speaker and capture
        // on. Whether audio sending is enabled depends on the environment flag and the user's
        // role: the host follows isOpenMic, and a seated player follows isOpenMic unless their
        // seat's mic is closed.
        @Override
        public void onJoinChannelSuccess() {
            isJoinChannelSunccess = true;
            Util.addGmeLog("自己加入频道成功");
            ToastUtil.showMidToast(BaseApplication.getInstance(), "加入频道成功");
            // Setting gmeHandler to null stops any pending or later repost of gmeRunnable, because
            // the runnable only reposts through a non-null handler.
            if (gmeHandler != null) {
                gmeHandler.removeCallbacksAndMessages(null);
                gmeHandler = null;
            }
            if (!isDestorying && mView != null) {
                // In the isXG branch the local stream is muted rather than sending being turned
                // off, and no role check follows.
                if (MxtLoginManager.getInstance().isXG()) {

                    Log.e("TXConnection", "11");

                    txConnectionHelp.muteLocalAudioStream(true);
                    txConnectionHelp.EnableSpeaker(true);
                    txConnectionHelp.EnableAudioCaptureDevice(true);
                } else {
                    Log.e("TXConnection", "22");
                    txConnectionHelp.EnableSpeaker(true);
                    txConnectionHelp.EnableAudioSend(false);
                    txConnectionHelp.EnableAudioCaptureDevice(true);
                    if (mLiveModel != null) {
                        // The host sends only while isOpenMic is true.
                        if (mLiveModel.hostBean != null && mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID()) {
                            if (mLiveModel.isOpenMic) {
                                txConnectionHelp.EnableAudioSend(true);
                            } else {
                                txConnectionHelp.EnableAudioSend(false);
                            }
                        } else {
                            if (mLiveModel.officialConnectList != null) {
                                // Each seat sets the send state in turn; this user's own closed
                                // seat turns sending off and ends the loop.
                                for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                                    if (mLiveModel.officialConnectList.get(i).UserID == MxtLoginManager.getInstance().getUserID() && mLiveModel.officialConnectList.get(i).isCloseMic) {
                                        txConnectionHelp.EnableAudioSend(false);
                                        break;
                                    }
                                    if (mLiveModel.isOpenMic) {
                                        txConnectionHelp.EnableAudioSend(true);
                                    } else {
                                        txConnectionHelp.EnableAudioSend(false);
                                    }
                                }
                            }

                        }
                    }
                }

                // The current user is marked present before the UI refresh, so their own seat or
                // host area draws with the in-channel state.
                mLiveModel.swUserMap.put((int) MxtLoginManager.getInstance().getUserID(), true);
                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int post = getPos(MxtLoginManager.getInstance().getUserID());
                        if (post > -1) {
                            if (post == 1000) {
                                mView.setHostData(mLiveModel);
                            } else {
                                if (mLiveModel.officialConnectList != null) {
                                    mView.notifySeatItemChanged(post, mLiveModel.officialConnectList.get(post));
                                }
                            }
                            // The background picture whose id matches bgID becomes the default
                            // and every other one stops being it. Its element URLs containing "bgm" become the music playlist, which
                            // starts again at index 0.
                            if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {
                                for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                                    if (backGroundPic != null && backGroundPic.PicID != mLiveModel.bgID) {
                                        backGroundPic.IsDefault = false;
                                    }
                                    if (backGroundPic != null && backGroundPic.PicID == mLiveModel.bgID) {
                                        backGroundPic.IsDefault = true;
                                        if (backGroundPic.PicElements != null) {
                                            mLiveModel.currentBgMusicPos = 0;
                                            mLiveModel.bgMusicList.clear();
                                            for (PicElement picElement : backGroundPic.PicElements) {
                                                if (picElement.ElementUrl.contains("bgm")) {
                                                    mLiveModel.bgMusicList.add(picElement);
                                                }
                                            }
                                            mView.setPlayKillBg(backGroundPic, true, false, false, false);
                                        }
                                    }
                                }
                            }


                        }
                    }
                });
            }
        }

        // A remote user joining is marked present. If the id is the current user's own window
        // stream, the user's mic is closed, that stream is muted locally and sending stops, so the
        // user does not also hear their own window. The matching seat or host area is then
        // redrawn.
        @Override
        public void onUserJoined(int userId) {
            if (!isDestorying && mView != null) {
                mLiveModel.swUserMap.put(userId, true);
                Util.addGmeLog("远端用户加入频道,用户id==>" + userId);
                // isWindowUser and getWindowAppId both depend on the run environment from
                // PresetManager, so the same id can count as a window user in one environment and
                // not in another.
                if (isWindowUser(userId)) {
                    int owner = getWindowAppId(userId);
                    if (owner == MxtLoginManager.getInstance().getUserID()) {
                        mView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.toOpenMic(false);
                                mLiveModel.isOpenMic = false;
                                mLiveModel.myWindowId = userId;
                                txConnectionHelp.muteRemoteAudioStream(userId, true);
                                txConnectionHelp.EnableAudioSend(false);
                            }
                        });
                    }
                }

                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int post = getPos(userId);
                        if (post > -1) {
                            if (post == 1000) {
                                mView.setHostData(mLiveModel);
                            } else {
                                // Unlike onUserOffline, this redraw checks the index against the
                                // seat list before calling get.
                                if (mLiveModel.officialConnectList.size() > post)
                                    mView.notifySeatItemChanged(post, mLiveModel.officialConnectList.get(post));
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onRejoinChannelSuccess(long channelId) {

        }

        // Runs when an audio effect ends. A finished tip audio (an id above 400000000) clears the
        // matching stored resource's selection and brings back the default background. A finished
        // background track advances the playlist and wraps to the first track after the last.
        @Override
        public void onAudioEffectFinished() {
            if (!isDestorying && mView != null) {
                mView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Finds the stored type-3 resource whose id equals currentBgMusicID minus
                        // 400000000, clears its isSelect flag, saves it back, and posts the finish
                        // event carrying its resource id. Only the first match is handled because
                        // of the break.
                        List<OtherResourceInfo> otherResourceInfos = RealmManager.getInstance().queryAll(OtherResourceInfo.class);
                        if (otherResourceInfos != null) {
                            for (OtherResourceInfo otherResourceInfo1 : otherResourceInfos) {
                                if (otherResourceInfo1.realmGet$ResourceType() == 3 && otherResourceInfo1.realmGet$ResourceID() == mLiveModel.currentBgMusicID - 400000000) {
                                    mLiveModel.currentPlayTipAudioId = 0;
                                    otherResourceInfo1.realmSet$isSelect(false);
                                    RealmManager.getInstance().add(otherResourceInfo1);
                                    EventBus.getDefault().post(new Event.PlayKillTipAudioFinishEvent((int) otherResourceInfo1.realmGet$ResourceID()));
                                    break;
                                }
                            }
                        }
                        // Tip audio ids are resource ids plus 400000000 (see getAudioEvent and
                        // createDownInfo). An id above that value therefore means a tip clip
                        // finished, and the default background is restored instead of the next
                        // track.
                        if (mLiveModel.currentBgMusicID > 400000000) {
                            if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {
                                for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                                    if (backGroundPic.IsDefault) {
                                        mView.setPlayKillBg(backGroundPic, false, true, true, false);
                                    }
                                }
                            }

                        } else {
                            //本地音乐列表不为空时播放下一个
                            if (mLiveModel != null && mLiveModel.bgMusicList != null && mLiveModel.bgMusicList.size() > mLiveModel.currentBgMusicPos + 1) {
                                // Advances only when a next index exists. Example: with 3 tracks
                                // and currentBgMusicPos 1, 3 > 2 holds, so track 2 plays next. At
                                // position 2 the test 3 > 3 fails, and the else branch wraps to
                                // track 0.
                                mLiveModel.currentBgMusicPos++;
                                if (mLiveModel.bgMusicList != null && mLiveModel.bgMusicList.size() > 0) {
                                    try {
                                        // The file extension is everything from the last dot of
                                        // the element URL. It is used to look up a local copy; a
                                        // blank local path falls back to streaming the URL itself.
                                        // The volume comes from the stored background volume
                                        // preference.
                                        String lastUrl = mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl.substring(mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl.lastIndexOf("."));
                                        String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, lastUrl);
                                        if (StringUtils.isNotBlank(JBSPath)) {
                                            setBgEffect((int) mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, JBSPath, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                        } else {
                                            setBgEffect((int) mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                        String lastUrl = mLiveModel.bgMusicList.get(0).ElementUrl.substring(mLiveModel.bgMusicList.get(0).ElementUrl.lastIndexOf("."));
                                        String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), mLiveModel.bgMusicList.get(0).ElementID, lastUrl);
                                        if (StringUtils.isNotBlank(JBSPath)) {
                                            setBgEffect((int) mLiveModel.bgMusicList.get(0).ElementID, JBSPath, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                        } else {
                                            setBgEffect((int) mLiveModel.bgMusicList.get(0).ElementID, mLiveModel.bgMusicList.get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                        }
                                    }


                                }
                            } else {
                                //列表为空或已播完则从头开始
                                if (mLiveModel != null) {
                                    // Also reached when there is no next track, so a single-track
                                    // playlist replays track 0 each time it finishes. An empty
                                    // list plays nothing.
                                    mLiveModel.currentBgMusicPos = 0;
                                    if (mLiveModel.bgMusicList != null && mLiveModel.bgMusicList.size() > 0) {
                                        try {
                                            String lastUrl = mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl.substring(mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl.lastIndexOf("."));
                                            String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, lastUrl);
                                            if (StringUtils.isNotBlank(JBSPath)) {
                                                setBgEffect((int) mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, JBSPath, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                            } else {
                                                setBgEffect((int) mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementID, mLiveModel.bgMusicList.get(mLiveModel.currentBgMusicPos).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                            }
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                            String lastUrl = mLiveModel.bgMusicList.get(0).ElementUrl.substring(mLiveModel.bgMusicList.get(0).ElementUrl.lastIndexOf("."));
                                            String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), mLiveModel.bgMusicList.get(0).ElementID, lastUrl);
                                            if (StringUtils.isNotBlank(JBSPath)) {
                                                setBgEffect((int) mLiveModel.bgMusicList.get(0).ElementID, JBSPath, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                            } else {
                                                setBgEffect((int) mLiveModel.bgMusicList.get(0).ElementID, mLiveModel.bgMusicList.get(0).ElementUrl, SharePreCfg.getPlayKillBgVolume(BaseApplication.getInstance()));
                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                });
            }
        }

        // The interface requires this callback; this presenter does nothing when it fires.
        @Override
        public void playSpeakSvga(int index, boolean isOwn) {

        }
    };
    /**
     * Holds the pending timer for the animated-picture display. startDTCutDown clears it and
     * creates a new one each time it runs.
     */
    private Handler dtHandler = new Handler();
    private Subscription mSubscription;
    /**
     * Passed to the view cast to OfficialLiveUserModel in initData, so any stored model must be
     * that type. onDestory calls its onDestory when it is non-null.
     */
    private ILiveUserModel mUserModel;

    /**
     * Reopens the private-talk dialog for a talk that is still running after groups are restored.
     * It looks up the group holding the current user and that user's peers in it. The size checks
     * need getTalkPeerID to return a non-null list even for a null group.
     */
    void resumeJbsTalkingDialog() {
        PrivateChatGroup curJbsChatGroup = JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID());
        List<ItemChatListBean> sdefaulttates = JbsTalkMagaer.getInstance().getTalkPeerID(curJbsChatGroup, MxtLoginManager.getInstance().getUserID());
        // A P2P group with no peers found opens the dialog in mode 5; a P2P group with peers opens
        // it in mode 2. Both set JbsTalkMagaer.sState to 3 first.
        if (curJbsChatGroup != null && curJbsChatGroup.GroupNumber != null && sdefaulttates.size() == 0 && curJbsChatGroup.GroupNumber.endsWith("P2P_CHAT")) {
            JbsTalkMagaer.sState = 3;
            mView.showJBSTalkRequestDialog(sdefaulttates, 5);
        }
        // A group whose number does not end with P2P_CHAT opens no dialog here, even with peers.
        if (curJbsChatGroup != null && sdefaulttates.size() > 0) {
            if (curJbsChatGroup.GroupNumber != null && curJbsChatGroup.GroupNumber.endsWith("P2P_CHAT")) {
                JbsTalkMagaer.sState = 3;
                mView.showJBSTalkRequestDialog(sdefaulttates, 2);
            }
        }
    }


    /**
     * Restores the room's private chat groups: voice isolation, the chat lists and a private talk
     * still going on. On the first check a failure also tears the room down.
     */
    private void getPrivateChatGroup(final boolean isFirstCheck) {
        // RoomInfo must be present, or building the request throws and the catch below only prints
        // the trace.
        try {
            HttpUtil.getRoomChatList(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                                mView.showToast("网络异常！");
                            }
                            // Only the first check ends the room on failure. Later calls, if any,
                            // just show the network toast.
                            if (mView != null && isFirstCheck) {
                                onDestory(null, false);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            // resetChatAction runs first, rebuilding chatListMap and remote
                            // muting. The manager then stores the same groups, and the dialog
                            // refresh and resume read that stored state, so this order matters.
                            PrivateChatGroupResultInfo groupResultInfo = (PrivateChatGroupResultInfo) ((ResultInfo) o).Data;
                            if (groupResultInfo != null) {
                                resetChatAction(groupResultInfo.PrivateChatGroups);
                                JbsTalkMagaer.getInstance().setPrivateChatGroups(groupResultInfo.PrivateChatGroups);
                                updateJBSChatDialog();
                                resumeJbsTalkingDialog();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the raised-hand user ids for the game room and shows them.
     */
    private void getHandUpList() {
        // Skipped until initData has set PlayRoomID from the room info, so an early poll makes no
        // request.
        if (mLiveModel.PlayRoomID > 0) {
            try {
                HttpUtil.getHandUpList(mLiveModel.PlayRoomID).
                        subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) {
                                HandUpListResultInfo distributesResultInfo = (HandUpListResultInfo) ((ResultInfo) o).Data;
                                if (distributesResultInfo != null) {
                                    // Replaces the list reference with the server's list instead
                                    // of copying into the old one, so HandUpEvent later clears and
                                    // reuses this same list object.
                                    mLiveModel.upHandList = distributesResultInfo.HandUpUserIDs;
                                    mView.showUpHandList(mLiveModel.upHandList);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes the roster and seats on the private-group poll. It differs from the heartbeat only
     * in not touching isHeartLoading and not handling the missing-room error code.
     */
    private void getPlayStatus() {

        // Checked against the roster from before this refresh. Once set to true here, this method
        // never sets isAutoChangeRole back to false.
        if (mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) {
            mLiveModel.isAutoChangeRole = true;
        }


        // Any exception while building the request is printed, and the poll carries on at its next
        // tick.
        try {
            HttpUtil.getTeamInfos(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                            if (playTeamInfosResultInfo != null) {
                                mLiveModel.teamMap.clear();
                                mLiveModel.tacitMap.clear();
                                if (playTeamInfosResultInfo.TeamInfos != null) {
                                    for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                        mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                                    }
                                }
                                if (playTeamInfosResultInfo.TacitInfos != null) {
                                    for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                        mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                                    }
                                }

                                mLiveModel.cpInfos.clear();
                                if (playTeamInfosResultInfo.CPInfos != null) {
                                    mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                                }
                            }
                            // Without Data, seats are left as they were; teamMap and tacitMap are
                            // cleared only when Data exists.
                            if (playTeamInfosResultInfo == null) return;
                            upDataSeatInfo(mLiveModel.fullScreenTeamRoomInfo, playTeamInfosResultInfo.IdleRoleInfos);
                            if (mView != null) {
                                for (int j = 0; j < mLiveModel.officialConnectList.size(); j++) {
                                    mView.notifySeatItemChanged(j, mLiveModel.officialConnectList.get(j));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the room's private chat groups and joins the current user to the ones that include
     * them. Group chats are joined once each and recorded in the manager's room list; P2P groups
     * are registered as a chat sandbox and rejoined when the user is a member. isInit additionally
     * records every member of every group in the user's spectator list. The user's voice-chat
     * state is then reconciled with whether they are a non-host player.
     */
    private void CheckPrivateGroupData(boolean isInit) {
        try {
            HttpUtil.getRoomChatList(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            PrivateChatGroupResultInfo playChatGroupResultInfo = (PrivateChatGroupResultInfo) ((ResultInfo) o).Data;
                            if (playChatGroupResultInfo != null) {
                                // An empty or missing group list skips all joining and voice
                                // reconciliation, but the account cache is still refreshed below.
                                if (playChatGroupResultInfo.PrivateChatGroups != null && playChatGroupResultInfo.PrivateChatGroups.size() > 0) {
                                    CLog.e("JbsTalkMagaer", "check Private List size == " + playChatGroupResultInfo.PrivateChatGroups.size());
                                    String curaccount =  MxtLoginManager.getInstance().getUserID()+"";
                                    List<PrivateChatGroup> chatGroups = new ArrayList<PrivateChatGroup>();
                                    //查询自己所属分组信息
                                    for (PrivateChatGroup pcgroup : playChatGroupResultInfo.PrivateChatGroups) {

                                        // Collects only groups whose member ids contain the
                                        // current user; the same loop registers every member of
                                        // every group as a spectator when isInit is true.
                                        if (pcgroup.UserIDS.contains(MxtLoginManager.getInstance().getUserID())) {
                                            chatGroups.add(pcgroup);
                                        }
                                        if (isInit) {
                                            for (long uid : pcgroup.UserIDS) {
                                                JbsTalkMagaer.getInstance().addSpectatorsList(curaccount, String.valueOf(uid));
                                            }
                                        }
                                    }
                                    //加入群聊
                                    if (chatGroups.size() > 0) {
                                        // The manager keeps the user's current group list even if
                                        // every entry is skipped by the checks that follow.
                                        JbsTalkMagaer.getInstance().setCurPrivateChatGroupList(chatGroups);
                                        for (PrivateChatGroup chatgroup : chatGroups) {
                                            if (chatgroup.GroupNumber == null) {
                                                continue;
                                            }
                                            // Groups in which the manager does not count this user
                                            // as existing are skipped, so they are neither joined
                                            // nor registered as a sandbox.
                                            if (!JbsTalkMagaer.getInstance().isSpectatorExistChatGroup(chatgroup.GroupNumber, MxtLoginManager.getInstance().getUserID())) {
                                                continue;
                                            }
                                            // The group number suffix selects the handling:
                                            // GROUP_CHAT joins through the room group list, and
                                            // anything else is treated as a P2P sandbox.
                                            if (chatgroup.GroupNumber.endsWith("GROUP_CHAT")) {
                                                boolean isSpectator = false;
                                                // contains uses PrivateChatGroup.equals, so a group
                                                // already in the room list is not joined a second
                                                // time on later polls.
                                                if (JbsTalkMagaer.getInstance().getRoomChatGroups().contains(chatgroup)) {
                                                    isSpectator = true;
                                                } else {
                                                    JbsTalkMagaer.getInstance().getRoomChatGroups().add(chatgroup);
                                                }
                                                if (!isSpectator) {
                                                    //自动加入自己相关的群聊房间
                                                    JbsTalkMagaer.getInstance().joinPrivateChat(mLiveModel.PlayRoomID, chatgroup.GroupNumber, chatgroup);
                                                    upDataSpectViewData();
                                                }
                                                upDataSpectViewData();
                                            } else {
                                                // The sandbox is registered before the join check,
                                                // so spectator views update even for a P2P group the
                                                // user is not a member of.
                                                JbsTalkMagaer.getInstance().addChatSandbox(chatgroup.GroupNumber, chatgroup.UserIDS);
                                                upDataSpectViewData();
                                                if (chatgroup.UserIDS.contains(MxtLoginManager.getInstance().getUserID())) {//重连或重进房间
                                                    JbsTalkMagaer.getInstance().joinPrivateChat(mLiveModel.PlayRoomID, chatgroup.GroupNumber, chatgroup);
                                                }
                                            }
                                        }

                                    }

                                    // The current user is always added to their own spectator
                                    // list, whether or not they were in a group.
                                    JbsTalkMagaer.getInstance().addSpectatorsList(curaccount, MxtLoginManager.getInstance().getUserID()+"");
                                    // Shown only to users who are neither host nor player, and
                                    // only on later polls, never on the initial check. The
                                    // hostBean dereference assumes initData has built it.
                                    if (mLiveModel.hostBean.UserID != MxtLoginManager.getInstance().getUserID() && mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) == null) {
                                        if (!isInit) {
                                            ToastUtil.showMidToast(BaseApplication.getInstance(), "专属语音已开启");
                                        }
                                    }

                                    //重连后控制新加入用户 语音状态
                                    boolean canVoiceChat = false;
                                    // canVoiceChat ends true only for a user who is not the host
                                    // and does have a team entry. Both a missing hostBean and a
                                    // missing team entry force it to false.
                                    canVoiceChat = mLiveModel.hostBean != null ? (mLiveModel.hostBean.UserID != MxtLoginManager.getInstance().getUserID()) : false;
                                    if (mLiveModel.teamMap != null && mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) == null) {
                                        canVoiceChat = false;
                                    }
                                    // A user marked as in voice chat but not allowed to be has the
                                    // manager's role list and chat sandbox cleared. A user not in
                                    // voice chat who is muted by a group has their voice status
                                    // set to closed.
                                    if (JbsTalkMagaer.getInstance().checkIsChatVoiceStatus(MxtLoginManager.getInstance().getUserID()+"")) {
                                        if (!canVoiceChat) {
                                            JbsTalkMagaer.roleList.clear();
                                            if (JbsTalkMagaer.mChatSandbox != null) {
                                                JbsTalkMagaer.mChatSandbox.clear();
                                            }
                                            upDataSpectViewData();
                                        }
                                    } else {
                                        if (JbsTalkMagaer.checkMuteChatVoice(MxtLoginManager.getInstance().getUserID()+"")) {
                                            //如果被分组禁言 则重置自己状态为关闭
                                            JbsTalkMagaer.getInstance().setUserVoiceStatus(MxtLoginManager.getInstance().getUserID()+"", JbsTalkMagaer.STATE_CLOSE);
                                        }
                                    }
                                }
                                // Refreshes whenever the response had Data, including when the
                                // group list was empty.
                                JbsTalkMagaer.getInstance().RefreshAccountCache();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the current user's voice-chat peer list to the spectator view. The host gets
     * blockSpectator true.
     */
    private void upDataSpectViewData() {
        String curaccount = MxtLoginManager.getInstance().getUserID()+"";
        boolean isMuteChat = JbsTalkMagaer.checkMuteChatVoice(MxtLoginManager.getInstance().getUserID()+"");
        // A muted user returns before the view is updated, so their last shown list stays as it
        // was.
        if (isMuteChat) {
            return;
        }
        List<String> sdefaulttates = JbsTalkMagaer.getInstance().getVoiceChatUserList(curaccount);
        if (mView != null && !isMuteChat) {
            // With no host bean yet, blockSpectator is false.
            boolean blockSpectator = mLiveModel.hostBean != null ? mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID() : false;
            mView.showSpectatorViewData(sdefaulttates, blockSpectator);
        }
    }

    /**
     * Sets up the room in a fixed chain: reset static room flags, clear stored resources, load
     * script content, load the roster, build the host and role seats, fill the view, join the
     * audio channel, then start polling. Each step runs in the previous request's onNext, so a
     * failure at any level stops everything after it. Content or roster errors tear the room down.
     */
    private void initData() {
        OfficialRoomConstants.isNormalDownMic = false;
        OfficialRoomConstants.pIsExit = true;
        OfficialRoomConstants.LiveType = ELiveType.E_PLAY_Kill.getIntValue();
        OfficialRoomConstants.UserMicStatus = "默认麦状态";
        try {
            // Clearing these tables means the first heartbeat compares the server's counts with
            // empty tables, so every type with a nonzero count posts a HeartAddMenu event once.
            RealmManager.getInstance().deleteAll(RoleChapterInfo.class);
            RealmManager.getInstance().deleteAll(CluesInfo.class);
            RealmManager.getInstance().deleteAll(PropInfo.class);
            RealmManager.getInstance().deleteAll(MapInfo.class);
            RealmManager.getInstance().deleteAll(OtherResourceInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wait dialog is hidden only at the end of the roster callback, 1500 ms after setup.
        // Paths that stop earlier leave it to onDestory or the view.
        if (mView != null) {
            mView.showWaitDialog(true);
        }
        try {
            final FullScreenTeamRoomInfo fullScreenTeamRoomInfo = mLiveModel.fullScreenTeamRoomInfo;
            // Without RoomInfo or ScreenBaseInfo no request is made, and the presenter stays in
            // its reset state.
            if (fullScreenTeamRoomInfo != null && fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.ScreenBaseInfo != null) {
                JbsTalkMagaer.getInstance().setTalkOpen(fullScreenTeamRoomInfo.RoomInfo.OnPrivateChat == 1);
                mLiveModel.screenBaseInfo = fullScreenTeamRoomInfo.ScreenBaseInfo;
                mLiveModel.ScreenID = fullScreenTeamRoomInfo.ScreenBaseInfo.ScreenID;
                mLiveModel.VersionID = fullScreenTeamRoomInfo.ScreenBaseInfo.VersionID;
                if (fullScreenTeamRoomInfo.RoomInfo.BackGroundPic != null)
                    mLiveModel.bgID = fullScreenTeamRoomInfo.RoomInfo.BackGroundPic.PicID;
                // BeginTime is parsed with the T-separated pattern when the text contains T and
                // the space-separated pattern otherwise, in the default time zone. A parse failure
                // is swallowed and leaves BeginTime unchanged.
                if (!StringUtil.isBlank(fullScreenTeamRoomInfo.RoomInfo.BeginTime)) {
                    String dataStr = fullScreenTeamRoomInfo.RoomInfo.BeginTime;
                    SimpleDateFormat sdf = null;
                    try {
                        if (dataStr.contains("T")) {
                            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        } else {
                            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        }
                        mLiveModel.BeginTime = sdf.parse(dataStr).getTime();
                    } catch (Exception e) {
                    }

                }
                // Script content is requested by screen id and version id from the room's
                // ScreenBaseInfo.
                HttpUtil.getPlayInfoContent(fullScreenTeamRoomInfo.ScreenBaseInfo.ScreenID, fullScreenTeamRoomInfo.ScreenBaseInfo.VersionID)
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            // Tears the room down only while a view is bound; without a view the
                            // error is ignored.
                            @Override
                            public void onError(Throwable e) {
                                if (mView != null) {
                                    mView.showToast("getPlayInfoContent数据异常！" + e.getMessage());
                                    onDestory(null, false);
                                }
                            }

                            @Override
                            public void onNext(Object o) {
                                PlayInfoContentResultInfo playInfoContentResultInfo = (PlayInfoContentResultInfo) ((ResultInfo) o).Data;
                                // Content without RoleChapterInfos stops the setup here, so no
                                // roster is loaded and no channel is joined.
                                if (playInfoContentResultInfo != null && playInfoContentResultInfo.RoleChapterInfos != null) {
                                    checekResource(playInfoContentResultInfo);
                                    if (mLiveModel != null) {
                                        mLiveModel.playInfo = playInfoContentResultInfo;
                                        if (fullScreenTeamRoomInfo.RoomInfo != null) {
                                            // isPlaying is true only when the room state equals
                                            // 17.
                                            mLiveModel.isPlaying = fullScreenTeamRoomInfo.RoomInfo.State == 17;
                                            mLiveModel.PlayRoomID = fullScreenTeamRoomInfo.RoomInfo.RoomID;
                                            try {
                                                HttpUtil.getTeamInfos(mLiveModel.PlayRoomID).subscribe(new Subscriber() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        if (mView != null) {
                                                            mView.showToast("getTeamInfos数据异常！" + e.getMessage());
                                                            onDestory(null, false);
                                                        }
                                                    }

                                                    @Override
                                                    public void onNext(Object o) {
                                                        PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                                                        // The roster entries are added to teamMap without
                                                        // clearing it first. Seats are built only when
                                                        // TeamInfos is present, and IdleRoleInfos.size() is
                                                        // called before its own null check, so it must be
                                                        // non-null here.
                                                        if (playTeamInfosResultInfo != null && playTeamInfosResultInfo.TeamInfos != null && mLiveModel != null) {
                                                            for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                                                if (mLiveModel != null) {
                                                                    mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                                                                }
                                                            }
                                                            mLiveModel.cpInfos.clear();
                                                            if (playTeamInfosResultInfo.CPInfos != null) {
                                                                mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                                                            }

                                                            // The host seat gets the fixed position 1000, which
                                                            // getPos, notifySeatItemChanged and the face and mic
                                                            // handlers all use to tell the host apart from a
                                                            // role seat.
                                                            mLiveModel.hostBean = new OfficialVoiceRoomSeatItemBean();
                                                            mLiveModel.hostBean.isEmpty = true;
                                                            mLiveModel.hostBean.pos = 1000;
                                                            mLiveModel.hostBean.isCloseMic = false;
                                                            mLiveModel.hostBean.isClose = false;
                                                            mLiveModel.hostBean.isOpenKSong = true;
                                                            mLiveModel.hostBean.isNeedLine = false;
                                                            List<OfficialVoiceRoomSeatItemBean> officialVoiceRoomSeatItemBeans = new ArrayList<>();
                                                            // One empty seat per idle role, indexed from 0.
                                                            // Example: 6 idle roles give seats 0 to 5, and
                                                            // upDataSeatInfo later fills seat k from role k.
                                                            int size = playTeamInfosResultInfo.IdleRoleInfos.size();
                                                            for (int i = 0; i < size; i++) {
                                                                OfficialVoiceRoomSeatItemBean item = new OfficialVoiceRoomSeatItemBean();
                                                                item.isEmpty = true;
                                                                item.pos = i;
                                                                item.isCloseMic = false;
                                                                item.isClose = false;
                                                                item.isOpenKSong = false;
                                                                item.isNeedLine = false;
                                                                item.seatType = 0;
                                                                officialVoiceRoomSeatItemBeans.add(item);
                                                            }
                                                            // The list is cleared and refilled rather than
                                                            // replaced, so any code holding the list object sees
                                                            // the new seats.
                                                            mLiveModel.officialConnectList.clear();
                                                            mLiveModel.officialConnectList.addAll(officialVoiceRoomSeatItemBeans);
                                                            // roleList keeps the role order that upDataSeatInfo
                                                            // needs to map role k onto seat k on every later
                                                            // refresh.
                                                            if (playTeamInfosResultInfo.IdleRoleInfos != null) {
                                                                mLiveModel.roleList.clear();
                                                                mLiveModel.roleList.addAll(playTeamInfosResultInfo.IdleRoleInfos);
                                                            }
                                                            // Seats must be filled before initViewData so the
                                                            // view first draws the assigned roles, and chat user
                                                            // info is built from the same teamMap and host.
                                                            if (mLiveModel.fullScreenTeamRoomInfo != null) {
                                                                Log.e("MXT", "进来了");
                                                                upDateRoomInfo(mLiveModel.fullScreenTeamRoomInfo, mLiveModel.roleList);
                                                                JbsTalkMagaer.getInstance().initChatUserInfos(true, mLiveModel.teamMap, mLiveModel.getHostBean());
                                                                mView.initViewData(mLiveModel, (OfficialLiveUserModel) mUserModel, false);
                                                                getVoteRedState();
                                                                //初始化CP头像
                                                                for (CPInfo cpInfo : mLiveModel.cpInfos) {
                                                                    // Uses the first CP pair that contains the current
                                                                    // user and shows the other member as the middle
                                                                    // head, then stops looking.
                                                                    if (cpInfo.GreaterUerID == (MxtLoginManager.getInstance().getUserID())) {
                                                                        mView.setMidCpHead(cpInfo.LessUserID);
                                                                        break;
                                                                    }
                                                                    if (cpInfo.LessUserID == (MxtLoginManager.getInstance().getUserID())) {
                                                                        mView.setMidCpHead(cpInfo.GreaterUerID);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            //加入游戏语音频道
                                                            String groupID = "";
                                                            // Without RoomInfo the channel id stays an empty
                                                            // string.
                                                            if (mLiveModel.fullScreenTeamRoomInfo != null && mLiveModel.fullScreenTeamRoomInfo.RoomInfo != null) {
                                                                groupID = String.valueOf(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID);
                                                            }
                                                            // The first join attempt; gmeRunnable then retries
                                                            // every 2000 ms until onJoinChannelSuccess sets its
                                                            // flag.
                                                            txConnectionHelp.joinChannel(groupID, MxtLoginManager.getInstance().getUserID());
                                                            // gmeHandler is null after an earlier join success
                                                            // or teardown, in which case no retry loop is
                                                            // started.
                                                            if (gmeHandler != null) {
                                                                gmeHandler.postDelayed(gmeRunnable, 1500);
                                                            }
                                                        }
                                                        // OrderID is stored whenever Data exists, even if
                                                        // seats were not built.
                                                        if (playTeamInfosResultInfo != null) {
                                                            mLiveModel.OrderID = playTeamInfosResultInfo.OrderID;
                                                        }
                                                        // These run even when TeamInfos was null.
                                                        // CheckPrivateGroupData(true) does the initial
                                                        // spectator setup, getPrivateChatGroup(true) tears
                                                        // the room down if it fails, and bindHeart starts
                                                        // the two polling loops.
                                                        getHandUpList();
                                                        CheckPrivateGroupData(true);
                                                        getPrivateChatGroup(true);
                                                        bindHeart();

                                                        // A room notice is added to the chat through the
                                                        // view directly, bypassing updateChat, so it is not
                                                        // stored in the floating-window buffer.
                                                        MsgBaseInfo msgBaseInfo = new MsgBaseInfo();
                                                        msgBaseInfo.msgcode = EMsgType.E_ROOM_NOTICE.getIntValue();
                                                        msgBaseInfo.Msg = "游戏已开始！";
                                                        if (mView != null) {
                                                            mView.updateChat(msgBaseInfo);
                                                        }
                                                        // A new Handler on the current thread hides the wait
                                                        // dialog 1500 ms later, giving the view time to lay
                                                        // out the seats.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (mView != null) {
                                                                    mView.showWaitDialog(false);
                                                                }

                                                            }
                                                        }, 1500);

                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the script content to DownloadManager for resource checks. Null content is ignored,
     * but ScreenBaseInfo must be non-null.
     */
    private void checekResource(PlayInfoContentResultInfo playInfoContentResultInfo) {
        if (playInfoContentResultInfo == null) return;
        DownloadManager.get().analyJbsResource(playInfoContentResultInfo.ScreenBaseInfo.ScreenID, playInfoContentResultInfo);
    }

    /**
     * Builds a download record for a background picture element, keyed by its element id, or for a
     * stored resource, keyed by its resource id plus 400000000. Any other object type returns
     * null.
     */
    private ApkDownloadInfo createDownInfo(Object o, String path, int isNeedMd5) {
        ApkDownloadInfo d = null;
        if (o instanceof PicElement) {
            PicElement element = (PicElement) o;
            d = new ApkDownloadInfo(element.ElementUrl, element.ElementID + "", element.ElementFileName, "", path, element.ElementID + "", isNeedMd5 + "", "", false, null, new FileDownloadSourceCallBackImpl());
        } else if (o instanceof OtherResourceInfo) {
            OtherResourceInfo e = (OtherResourceInfo) o;
            // Example: resource id 12 gives the key 400000012, the same id space as the tip audio
            // effects played in getAudioEvent.
            String id = (e.realmGet$ResourceID() + 400000000L) + "";
            d = new ApkDownloadInfo(e.realmGet$ResourceUrl(), id, e.realmGet$ResourceName(), "", path, id, isNeedMd5 + "", "", false, null, new FileDownloadSourceCallBackImpl());
        }
        return d;
    }


    /**
     * Shows the vote red point at room entry based on the current vote result.
     */
    private void getVoteRedState() {
        try {

            // RoomInfo must exist, or the request is never made and the exception is only printed.
            HttpUtil.getVoteResult(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID, -1).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {

                    ResultInfo res = (ResultInfo) o;
                    VoteResultResInfo voteResultResInfo = null;
                    if (res != null && res.Data != null) {
                        voteResultResInfo = (VoteResultResInfo) res.Data;
                    }
                    // The red point appears for vote type 2 in every case, and for vote type 1
                    // only while the current user has not voted.
                    if (voteResultResInfo != null && voteResultResInfo.VoteInfo != null && (voteResultResInfo.VoteInfo.VoteType == 2 || (voteResultResInfo.VoteInfo.VoteType == 1 && !voteResultResInfo.IsMySelfVote))) {
                        if (mView != null) {
                            mView.showVoteRedPoint();
                        }
                    }
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts or restarts both polling loops. The first heartbeat runs after 5000 ms and then every
     * mRefreshCharmRate seconds; the private-group poll runs after 30 × 1000 ms and then every 30
     * × 1000 ms. Example: an interval of 60 gives heartbeats at 5 s, 65 s and 125 s.
     */
    private void bindHeart() {

        // The interval comes from PresetManager in seconds and is multiplied by 1000 when each
        // heartbeat reschedules.
        mRefreshCharmRate = PresetManager.getInstance().getGameRoomInterval();
        // Removing pending messages first means a second call restarts the loops instead of
        // running two copies in parallel.
        mLiveDataHandler.removeMessages(3000);
        mLiveDataHandler.sendEmptyMessageDelayed(3000, 5000);

        // The same remove-then-send keeps exactly one private-group poll pending.
        mLiveDataHandler.removeMessages(CHECK_PRIVATE_GROUP_CODE);
        mLiveDataHandler.sendEmptyMessageDelayed(CHECK_PRIVATE_GROUP_CODE, 30 * 1000);

    }


    /**
     * Clears the normal-down-mic flag before showing the intro dialog.
     */
    public void showPlayIntroOrMenu() {
        OfficialRoomConstants.isNormalDownMic = false;
        mView.showPlayIntroDialog();
    }

    /**
     * Refreshes the seats and then the view's header and footer from the updated model.
     */
    private void upDateRoomInfo(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, List<ScreenRoleInfo> list) {
        upDataSeatInfo(fullScreenTeamRoomInfo, list);
        if (mView != null) {
            mView.setHeadViewData(mLiveModel);
            mView.setFootViewData(mLiveModel, false);
        }

    }

    /**
     * Resets the host bean, then fills it from the room's DM user info. Every seat's user id is
     * set to 0, then each role k is matched with the roster entry playing the same PlayRoleID, and
     * that player goes into seat k. The seat's display name, sex and photo always come from role
     * k, so seats show roles rather than player profiles. Example: roles [A, B] with player 42
     * playing B give seat 1 user 42 and seat 0 user 0, and both seats count as not empty.
     */
    public void upDataSeatInfo(FullScreenTeamRoomInfo fullScreenTeamRoomInfo, List<ScreenRoleInfo> list) {

        // RoomInfo must be non-null. Without DMUserInfo the host bean keeps the defaults set just
        // below, with user id 0.
        DMUserInfo dmUserInfo = fullScreenTeamRoomInfo.RoomInfo.DMUserInfo;
        // The host bean is marked filled even when no DM user is present.
        mLiveModel.hostBean.isEmpty = false;
        mLiveModel.hostBean.UserGender = 1;
        mLiveModel.hostBean.UserID = 0;
        mLiveModel.hostBean.UserPhoto = "";
        mLiveModel.hostBean.UserName = "";
        mLiveModel.hostBean.UserLiang = -1;
        if (dmUserInfo != null) {
            mLiveModel.hostBean.UserID = dmUserInfo.UserID;
            mLiveModel.hostBean.XYAccount = dmUserInfo.XYAccount;
            mLiveModel.hostBean.UserGender = dmUserInfo.DMSex;
            mLiveModel.hostBean.UserPhoto = dmUserInfo.UserPhoto;
            mLiveModel.hostBean.UserName = dmUserInfo.UserName;
            mLiveModel.hostBean.UserLiang = dmUserInfo.UserLiang;
            mLiveModel.hostBean.UserIMAccounts = dmUserInfo.UserIMAccounts;
            if (dmUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                mLiveModel.officialVoiceRole = 2;
            }
        }
        // Zeroing first means a seat whose role no longer has a player ends with user id 0 instead
        // of keeping the previous player.
        for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
            mLiveModel.officialConnectList.get(i).UserID = 0;
        }

        // Indexes officialConnectList by role position, so the role list must not be longer than
        // the seat list built in initData.
        for (int k = 0; k < list.size(); k++) {
            for (TeamInfo teamInfo : mLiveModel.teamMap.values()) {
                // The first roster entry with a matching role id wins because of the break. A role
                // with no player keeps user id 0 and its old teamInfo.
                if (teamInfo.RoleInfo.PlayRoleID == list.get(k).PlayRoleID) {
                    mLiveModel.officialConnectList.get(k).teamInfo = teamInfo;
                    mLiveModel.officialConnectList.get(k).UserID = teamInfo.PlayerUserInfo.UserID;
                    if (mLiveModel.teamMap != null && mLiveModel.teamMap.get(teamInfo.PlayerUserInfo.UserID) != null) {
                        mLiveModel.officialConnectList.get(k).isCloseMic = mLiveModel.teamMap.get(teamInfo.PlayerUserInfo.UserID).IsCloseMicr == 1;
                        // For the current user's own seat, audio sending is off when the seat mic
                        // is closed and otherwise follows isOpenMic. Every roster refresh
                        // therefore reapplies the mic state.
                        if (teamInfo.PlayerUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                            if (mLiveModel.officialConnectList.get(k).isCloseMic) {
                                txConnectionHelp.EnableAudioSend(false);
                            } else {
                                if (mLiveModel.isOpenMic) {
                                    txConnectionHelp.EnableAudioSend(true);
                                } else {
                                    txConnectionHelp.EnableAudioSend(false);
                                }
                            }
                        }
                    }
                    mLiveModel.officialConnectList.get(k).XYAccount = teamInfo.PlayerUserInfo.XYAccount;
                    mLiveModel.officialConnectList.get(k).UserIMAccounts = teamInfo.PlayerUserInfo.UserIMAccounts;
                    // officialVoiceRole becomes 3 for a seated player and 2 earlier for the host.
                    // This method never sets it back to another value.
                    if (teamInfo.PlayerUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {

                        mLiveModel.officialVoiceRole = 3;
                    }
                    break;
                }
            }
            // UserName is assigned twice from the same role name.
            mLiveModel.officialConnectList.get(k).UserName = list.get(k).RoleName;
            mLiveModel.officialConnectList.get(k).isEmpty = false;
            mLiveModel.officialConnectList.get(k).UserGender = list.get(k).RoleSex;
            mLiveModel.officialConnectList.get(k).UserPhoto = list.get(k).RoleAvatar;
            mLiveModel.officialConnectList.get(k).UserName = list.get(k).RoleName;
        }
    }


    /**
     * Returns the shared model; other code reads it through getInstance().getLiveModel().
     */
    @Override
    public LiveOfficialDataModel getLiveModel() {

        return mLiveModel;
    }

    /**
     * A model that survived from an earlier bind is reused. setSw receives txConnectionHelp, so
     * init must have run before this. The room info comes from the bundle's roomInfo parcelable,
     * and initData then starts the request chain.
     */
    @Override
    public void bindData(Bundle bundle, boolean recreate) {
        if (mLiveModel == null){
            mLiveModel = new LiveOfficialDataModel();
        }
        mLiveModel.setSw(txConnectionHelp);
        mLiveModel.subscribe();
        FullScreenTeamRoomInfo fullScreenTeamRoomInfo = bundle.getParcelable("roomInfo");
        mLiveModel.setRoomInfo(fullScreenTeamRoomInfo);
        initData();
    }

    /**
     * Tears the room down once and resets the static room state. isDestorying is set before
     * anything else so audio callbacks arriving during teardown are ignored. The finally block
     * releases the audio channel, unsubscribes, clears the singleton and stops the service even if
     * an earlier step throws.
     */
    @Override
    public void onDestory(LiveRoomCloseResultInfo info, boolean canFinishActivity) {
        OfficialRoomConstants.pIsExit = false;
        isDestorying = true;
        // Without a model the room never got past bindData, so only the view and static state are
        // reset. The channel is not left and the service is not stopped on this path.
        if (mLiveModel == null) {
            if (mView != null) {
                mView.finish();
            }
            OfficialRoomConstants.isShowFloatWindow = false;
            OfficialRoomConstants.liveUserInfo.UserPhotoSmall = "";
            OfficialRoomConstants.liveUserInfo.RoomName = "";
            OfficialRoomConstants.liveUserInfo.UserLiang = 0;
            PlayKillFragmentPresenter.instance = null;
            return;
        }
        // Removing all messages ends both polling loops; setting the handler to null keeps it from
        // being used again after teardown.
        if (mLiveDataHandler != null) {
            mLiveDataHandler.removeCallbacksAndMessages(null);
            mLiveDataHandler = null;
        }

        if (gmeHandler != null) {
            gmeHandler.removeCallbacksAndMessages(null);
            gmeHandler = null;
        }
        // Chat user info is cleared before the view finishes, so chat dialogs still open see no
        // users.
        JbsTalkMagaer.getInstance().clearChatUserInfos();
        try {
            if (liveOfficialRoomModel != null) {
                liveOfficialRoomModel.unRegisterNotice();
            }
            if (mUserModel != null) {
                mUserModel.onDestory();
            }

            if (mView != null) {

                if (canFinishActivity) {
                    mView.finish();
                } else {
                    mView.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WaitDialog.dismissDialog();
            if (mView != null) {
                mView.finish();
            }

        } finally {
            // leaveChannel runs before onDestroy, and the field is set to null afterwards so later
            // calls through null checks do nothing.
            if (txConnectionHelp != null) {
                txConnectionHelp.leaveChannel();
                Util.addGmeLog("退出当前频道");
                txConnectionHelp.onDestroy();
                Util.addGmeLog("GME反注册");
                txConnectionHelp = null;
            }
            // Unsubscribes from the event bus and model subscriptions before the instance is
            // dropped.
            unsubscribe();

            OfficialRoomConstants.isShowFloatWindow = false;
            OfficialRoomConstants.liveUserInfo.UserPhotoSmall = "";
            OfficialRoomConstants.liveUserInfo.RoomName = "";
            OfficialRoomConstants.liveUserInfo.UserLiang = 0;
            // The next getInstance call builds a brand-new presenter.
            PlayKillFragmentPresenter.instance = null;
            ScriptTeamModel.get().onDestroy();
            // The service is stopped through the top activity of the stack. lastElement throws
            // NoSuchElementException if the stack is empty.
            Intent intent1 = new Intent((Context) ActivitysManager.getActivityStack().lastElement(), OfficialVoiceService.class);
            ActivitysManager.getActivityStack().lastElement().stopService(intent1);

        }

    }

    /**
     * Forwards the report request for a room user to the view.
     */
    @Override
    public void midReport(RoomUserInfo info) {
        mView.showLiveReportDialog(info);
    }

    /**
     * Opens the send-message input. A speech ban shows its tip and returns before anything else.
     */
    @Override
    public void footerShowMsg() {

        // isSpeakBan and getSpeakBanTip come from the model and are checked on every call.
        if (mLiveModel.isSpeakBan()) {
            mView.showToast(mLiveModel.getSpeakBanTip());
            return;
        }
        //判断是否第一次发送消息
        TopToast.create(BaseApplication.getInstance()).setText(BaseApplication.getInstance().getString(R.string.live_first_speak_top_hint_txt))
                .setDuration(2000).show();
        // The hint inside this block is shown only for the first message of this presenter
        // instance.
        if (isFirstSpeak) {
            TopToast.create(BaseApplication.getInstance()).setText(BaseApplication.getInstance().getString(R.string.live_first_speak_top_hint_txt))
                    .setDuration(2000).show();
            isFirstSpeak = false;
        }
        mView.showSednMsg(mLiveModel, null, null, null, 0, false);
    }

    /**
     * isChangeView true turns audio sending off for every role. With false, role 1 sends
     * unconditionally, role 2 sends unless the host seat's mic is closed, and role 3 follows its
     * own seat's isCloseMic flag.
     */
    @Override
    public void footerMyCloseMic(boolean isChangeView) {
        if (mLiveModel != null) {
            // officialVoiceRole values 2 and 3 are set in upDataSeatInfo for the host and seated
            // players; role 1 is handled here as well.
            if (mLiveModel.officialVoiceRole == 1) {
                if (txConnectionHelp != null) {
                    if (isChangeView) {

                        txConnectionHelp.EnableAudioSend(false);
                    } else {

                        txConnectionHelp.EnableAudioSend(true);
                    }
                }
            }
            // Unlike the other roles, this branch calls txConnectionHelp without a null check when
            // isChangeView is true.
            if (mLiveModel.officialVoiceRole == 2) {
                if (isChangeView) {
                    txConnectionHelp.EnableAudioSend(false);
                } else {
                    if (mLiveModel.hostBean != null && !mLiveModel.hostBean.isCloseMic) {
                        if (txConnectionHelp != null)
                            txConnectionHelp.EnableAudioSend(true);
                    }
                }
            }
            // If the user's id appears on several seats, each match sets sending in turn and the
            // last one wins.
            if (mLiveModel.officialVoiceRole == 3 && txConnectionHelp != null) {
                if (isChangeView) {
                    txConnectionHelp.EnableAudioSend(false);
                } else {
                    if (mLiveModel.officialConnectList != null) {
                        for (OfficialVoiceRoomSeatItemBean itemBean : mLiveModel.officialConnectList) {
                            if (itemBean.UserID == MxtLoginManager.getInstance().getUserID()) {
                                if (txConnectionHelp != null) {
                                    if (itemBean.isCloseMic) {
                                        txConnectionHelp.EnableAudioSend(false);
                                    } else {
                                        txConnectionHelp.EnableAudioSend(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutes or unmutes every remote stream. When unmuting, the user's own window stream stays
     * muted, and setChatVoice reapplies private-group muting that the blanket unmute would
     * otherwise undo.
     */
    @Override
    public void footerViewsCloseVoice(boolean isClose) {
        txConnectionHelp.muteAllRemoteAudioStreams(isClose);
        // myWindowId is above 0 only after onUserJoined recognised the user's own window; -1 skips
        // this step.
        if (!isClose && mLiveModel.myWindowId > 0) {
            txConnectionHelp.muteRemoteAudioStream(mLiveModel.myWindowId, true);
        }
        // Without setChatVoice, members of other private groups would become audible after the
        // blanket unmute.
        if (!isClose) {
            setChatVoice();
        }
    }

    /**
     * Stores the view; recreate is not used here.
     */
    @Override
    public void toBindView(LiveOfficialVoiceFragmentContract.IView view, boolean recreate) {
        mView = view;
    }

    /**
     * Only clears the reference. Pending callbacks then see a null view and skip their UI work.
     */
    @Override
    public void toUnBindView() {

        this.mView = null;
    }

    /**
     * Creates the room notice model and the audio helper with this presenter's listener, enables
     * volume reports, and starts OfficialVoiceService from the top activity. init must run before
     * bindData, since bindData and initData use txConnectionHelp.
     */
    @Override
    public void init() {
        liveOfficialRoomModel = new LiveOfficialRoomModel();
        txConnectionHelp = new TXConnectionHelp();
        // The listener registered here is txEventListener, so all join, leave, volume and effect
        // callbacks arrive in this presenter.
        txConnectionHelp.init(BaseApplication.getInstance(), "YOUR_TRTC_SDK_APP_ID", MxtLoginManager.getInstance().getUserID(), txEventListener);
        Util.addGmeLog("初始化GME");
        // Volume reports drive onVolumeing's speaking animations; 300 is the evaluation interval
        // passed to the helper.
        txConnectionHelp.enableAudioVolumeEvaluation(300);
        // From Android O onward, startForegroundService is used; Android requires such a service
        // to call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivitysManager.getActivityStack().lastElement().startForegroundService(new Intent((Context) ActivitysManager.getActivityStack().lastElement(), OfficialVoiceService.class));
        } else {
            ActivitysManager.getActivityStack().lastElement().startService(new Intent((Context) ActivitysManager.getActivityStack().lastElement(), OfficialVoiceService.class));
        }
        // A second start request for the same service class follows on every API level.
        Intent intent1 = new Intent((Context) ActivitysManager.getActivityStack().lastElement(), OfficialVoiceService.class);
        ActivitysManager.getActivityStack().lastElement().startService(intent1);


    }

    @Override
    public void addLiveUserInCallback() {

    }

    @Override
    public void getLatelyChats() {
    }

    @Override
    public void liveUserListCallback(List<RoomUserInfo> list) {
    }

    /**
     * Null until updateChat has buffered a message while the floating window flag was set.
     */
    @Override
    public List<MsgBaseInfo> getChatMsgList() {
        return chatMsgList;
    }

    @Override
    public void liveUserInAnimEd() {

    }

    /**
     * Silences a player while listed users talk privately. Only seated players (role 3) are
     * affected. If the current user is in the list, nothing changes; otherwise sending stops and
     * each listed user is muted. Example: list [7, 9] and user 5 mutes 7 and 9 and stops user 5
     * sending.
     */
    @Override
    public void toPrivateChat(List<Integer> list) {

        // The host and other roles are left untouched.
        if (mLiveModel.officialVoiceRole == 3) {
            for (int i = 0; i < list.size(); i++) {
                if (MxtLoginManager.getInstance().getUserID() == list.get(i)) {
                    return;
                }
            }
            // Sending stops before any remote stream is muted.
            txConnectionHelp.EnableAudioSend(false);
            for (Integer uid : list) {
                txConnectionHelp.muteRemoteAudioStream(uid, true);
            }

        }
    }

    /**
     * For a seated player, restores sending and unmutes every remote stream for each seat holding
     * the current user.
     */
    @Override
    public void resetChat() {
        if (mLiveModel.officialVoiceRole == 3) {
            for (OfficialVoiceRoomSeatItemBean bean : mLiveModel.officialConnectList) {
                if (bean.UserID == MxtLoginManager.getInstance().getUserID()) {
                    // Sending is on only when the seat's mic is not closed and the user's own
                    // mic is on, and all remote streams are unmuted.
                    txConnectionHelp.EnableAudioSend(!bean.isCloseMic && mLiveModel.isOpenMic);
                    txConnectionHelp.muteAllRemoteAudioStreams(false);
                }
            }


        }
    }

    /**
     * Whether an id belongs to a window stream depends on the run environment: above 1040000000 in
     * environment 0, above 400000000 in environments 1 and 2, and never in any other. Example:
     * 400000001 counts as a window user in environment 1 but not in environment 0.
     */
    @Override
    public boolean isWindowUser(int userId) {
        int appType = PresetManager.getInstance().getRunEnvironment();
        switch (appType) {
            case 0:
                return userId > 1040000000;
            case 1:
            case 2:
                return userId > 400000000;
            default:
                return false;
        }
    }

    /**
     * Maps a window id back to its owner's id. In environments 0, 1 and 2 it subtracts exactly
     * what getAppWindowId adds there. Other environments return the id unchanged.
     */
    @Override
    public int getWindowAppId(int windowId) {
        int appType = PresetManager.getInstance().getRunEnvironment();
        switch (appType) {
            case 0:
                return windowId - 40000000;
            case 1:
            case 2:
                return windowId - 400000000;
            default:
                return windowId;
        }
    }

    /**
     * Maps a user id to its window stream id. Example: 123 becomes 400000123 in environment 1 and
     * 40000123 in environment 0. setChatVoice uses it to mute or unmute a user's window together
     * with the user.
     */
    @Override
    public int getAppWindowId(int appId) {
        int appType = PresetManager.getInstance().getRunEnvironment();
        switch (appType) {
            case 0:
                return appId + 40000000;
            case 1:
            case 2:
                return appId + 400000000;
            default:
                return appId + 400000000;
        }
    }

    /*添加分组*/
    @Override
    public void addChatAction(String groupNumber, List<Long> UserIds) {
        // Adds members to a group in chatListMap, then recomputes remote muting.
        if (mLiveModel.chatListMap.get(groupNumber) != null) {

            List<Long> groupIds = mLiveModel.chatListMap.get(groupNumber);
            // The existing list is extended in place and ids already present are added again.
            // Removal later deletes every copy.
            groupIds.addAll(UserIds);
            mLiveModel.chatListMap.put(groupNumber, groupIds);
        } else {
            // The caller's list object itself becomes the map value, so later additions and
            // removals change that list.
            mLiveModel.chatListMap.put(groupNumber, UserIds);
        }
        // setChatVoice may unmute streams, so when the user has voice off,
        // footerViewsCloseVoice(true) must follow to mute everything again.
        setChatVoice();
        if (!mLiveModel.isOpenVoice) {
            footerViewsCloseVoice(true);
        }
    }

    /*删除分组*/
    @Override
    public void removeChatAction(String groupNumber, List<Long> UserIds) {

        // Removes the given ids from a group's list, drops the group once its list is empty, then
        // recomputes muting. An unknown group only triggers the recompute.
        if (mLiveModel.chatListMap.get(groupNumber) != null) {
            List<Long> groupIds = mLiveModel.chatListMap.get(groupNumber);
            // Each stored id is compared against every id to remove. Example: [1, 2, 3] minus [2]
            // leaves [1, 3], and [2, 2] minus [2] leaves an empty list, so the group is dropped.
            Iterator<Long> iterator = groupIds.iterator();
            while (iterator.hasNext()) {
                Long item = iterator.next();
                for (long i : UserIds) {
                    if (i == item) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // Removing an empty group means setChatVoice no longer sees it; an empty entry would
            // otherwise still count for the user's group lookup.
            if (groupIds.size() == 0) {
                mLiveModel.chatListMap.remove(groupNumber);
            } else {
                mLiveModel.chatListMap.put(groupNumber, groupIds);
            }

        }
        // Runs even when the group was unknown, so muting matches chatListMap after every call.
        setChatVoice();
        if (!mLiveModel.isOpenVoice) {
            footerViewsCloseVoice(true);
        }

    }

    /*重置所有分组*/
    @Override
    public void resetChatAction(List<PrivateChatGroup> privateChatGroups) {
        // Rebuilds chatListMap from the server list. A null or empty list leaves no groups, so
        // setChatVoice unmutes the host and every player.
        mLiveModel.chatListMap.clear();
        if (privateChatGroups != null && privateChatGroups.size() > 0) {
            for (PrivateChatGroup privateChatGroup : privateChatGroups) {
                // Two groups with the same number keep only the later one's members.
                mLiveModel.chatListMap.put(privateChatGroup.GroupNumber, privateChatGroup.UserIDS);
            }
        }
        setChatVoice();
        if (!mLiveModel.isOpenVoice) {
            footerViewsCloseVoice(true);
        }
    }


    /**
     * Recomputes remote muting from chatListMap. The host and every player, plus their window ids,
     * are unmuted first. If the current user is in a group, all of those are muted again and only
     * that group's members are unmuted; otherwise every member of every group is muted. Example:
     * groups G1 [1, 2] and G2 [3, 4]: user 1 hears only 1 and 2, while user 5 hears the host and
     * players except 1 to 4.
     */
    @Override
    public void setChatVoice() {
        String groupNumber = "";
        // If the user appears in several groups, the last one found wins, and map iteration order
        // decides which that is.
        for (Map.Entry<String, List<Long>> item : mLiveModel.chatListMap.entrySet()) {
            for (Long u : item.getValue()) {
                if (u == MxtLoginManager.getInstance().getUserID()) {
                    groupNumber = item.getKey();
                }
            }

        }
        //首先开启所有人
        txConnectionHelp.muteRemoteAudioStream((int) mLiveModel.hostBean.UserID, false);
        txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) mLiveModel.hostBean.UserID), false);
        // hostBean must be non-null here, because its user id is used before any check.
        for (TeamInfo item : mLiveModel.teamMap.values()) {
            txConnectionHelp.muteRemoteAudioStream((int) item.PlayerUserInfo.UserID, false);
            txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) item.PlayerUserInfo.UserID), false);

        }
        //判断我是否在某一组
        if (!StringUtil.isBlank(groupNumber)) {
            // The host is muted too unless the host is a member of the user's group.
            txConnectionHelp.muteRemoteAudioStream((int) mLiveModel.hostBean.UserID, true);
            txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) mLiveModel.hostBean.UserID), true);
            for (TeamInfo item : mLiveModel.teamMap.values()) {
                txConnectionHelp.muteRemoteAudioStream((int) item.PlayerUserInfo.UserID, true);
                txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) item.PlayerUserInfo.UserID), true);
            }
            // Members are unmuted by both their user id and their window id, so a member's window
            // stream is heard with them.
            for (long uid : mLiveModel.chatListMap.get(groupNumber)) {
                txConnectionHelp.muteRemoteAudioStream((int) uid, false);
                txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) uid), false);
            }

        } else {
            // A user outside every group hears no one who is inside a group.
            for (List<Long> item : mLiveModel.chatListMap.values()) {
                for (long uid : item) {
                    txConnectionHelp.muteRemoteAudioStream((int) uid, true);
                    txConnectionHelp.muteRemoteAudioStream(getAppWindowId((int) uid), true);
                }
            }

        }

    }

    /**
     * Plays a background track only for players and the host; spectators get no effect. If the
     * track is the one that was interrupted and a seek position was saved, playback resumes from
     * it and the saved position is cleared. The track then becomes currentBgMusicID.
     */
    @Override
    public void setBgEffect(int id, String musicPath, int volume) {
        // hostBean must exist here, since its user id is read directly.
        if (mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null || mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID()) {
            if (txConnectionHelp != null) {
                txConnectionHelp.playEffect(id, musicPath, 0, 1.0, 0.0, volume, false);
                // The comparison uses the previous currentBgMusicID, because the new id is written
                // only afterwards.
                if (id == mLiveModel.currentBgMusicID && mLiveModel.bgSeek > 0) {
                    txConnectionHelp.setBgSeek(mLiveModel.bgSeek);
                    mLiveModel.bgSeek = 0;
                }
                // onAudioEffectFinished reads this value to tell whether a tip clip or a
                // background track just ended.
                mLiveModel.currentBgMusicID = id;
            }
        }
    }

    /**
     * Sets the volume of a running effect; txConnectionHelp must be non-null.
     */
    @Override
    public void setBgVolumeEffect(int id, int volume) {
        txConnectionHelp.setVolumeOfEffect(id, volume);
    }

    /**
     * isStop true stops the effect and false only pauses it. Stopping a tip audio (an id above
     * 400000000) brings back the default background.
     */
    @Override
    public void stopBgEffect(int id, boolean isStop) {
        if (txConnectionHelp != null) {
            if (isStop) {
                txConnectionHelp.stopEffect(id);
            } else {
                txConnectionHelp.pauseEffect(id);
            }

            // Pausing a tip audio does not restore the background; only a stop does.
            if (id > 400000000) {
                if (isStop) {
                    if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {
                        for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                            if (backGroundPic.IsDefault) {
                                mView.setPlayKillBg(backGroundPic, true, true, true, false);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public void resumeEffect(int id) {
        txConnectionHelp.resumeEffect(id);
    }

    @Override
    public void pauseEffect(int id) {
        txConnectionHelp.pauseEffect(id);
    }

    /**
     * Plays a tip clip over the background for players and the host. The background position is
     * saved first, the tip id becomes current, every bgm element of the default background is
     * paused, and the clip plays at volume 100. Example: with track 17 playing and tip 400000005
     * arriving, the seek is saved and currentBgMusicID becomes 400000005; when it ends,
     * onAudioEffectFinished sees an id above 400000000 and restores the background.
     */
    @Override
    public void setTipEffect(int id, String musicPath) {
        if (mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null || mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID()) {
            if (txConnectionHelp != null) {
                // The position is saved only when a background track, not another tip, is current,
                // so a tip that interrupts a tip keeps the original track's position.
                if (mLiveModel.currentBgMusicID < 400000000) {
                    mLiveModel.bgSeek = txConnectionHelp.getBgSeek();//停下前记录播放时间节点
                }
                mLiveModel.currentBgMusicID = id;
            }
            // Recorded even if the audio helper is already gone, so onAudioEffectFinished can
            // still clear it.
            mLiveModel.currentPlayTipAudioId = id;
            if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {
                for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                    if (backGroundPic.IsDefault) {
                        if (backGroundPic.PicElements != null) {
                            // Only elements whose URL contains bgm are paused; other picture
                            // elements keep playing.
                            for (PicElement picElement : backGroundPic.PicElements) {
                                if (picElement.ElementUrl.contains("bgm")) {
                                    pauseEffect((int) picElement.ElementID);
                                }
                            }

                        }
                    }
                }
            }
            if (txConnectionHelp != null) {
                // The volume is fixed at 100 rather than taken from the background volume
                // preference.
                txConnectionHelp.playEffect(id, musicPath, 0, 1.0, 0.0, 100, false);

            }
        }
    }


    /**
     * Clears the vote red-point state once the user has looked at the vote.
     */
    @Override
    public void changeVoteRedState() {
        isVoteState = false;
    }

    @Override
    public boolean isVoteRedState() {
        return isVoteState;
    }


    /**
     * Leaves the room. With the environment flag set, it tears down at once. The host closes the
     * game room on the server, and any other user leaves the team there. In both server paths the
     * returned IM message is sent to the room's two IM room ids before onDestory runs, so the
     * others are told first.
     */
    @Override
    public void exitRoom(boolean isDm) {
        // This path sends no server request and no IM message.
        if (MxtLoginManager.getInstance().isXG()) {
            onDestory(null, true);
        } else if (isDm) {
            try {
                // Server errors are only logged, so a failed request leaves the user in the room.
                HttpUtil.OpGameRoom(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID, 2, MxtLoginManager.getInstance().getUserID()).subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                    @Override
                    public void call(ResultInfo<PlayIMResultInfo> playIMResultInfoResultInfo) {
                        PlayIMResultInfo info = playIMResultInfoResultInfo.Data;
                        try {
                            IMAccount imAccount = mLiveModel.fullScreenTeamRoomInfo.RoomInfo.IMAccount;
                            // If sending throws, the exception is printed and onDestory is skipped
                            // for this attempt.
                            SendHelp.sendMsg(imAccount.YXRoomID, imAccount.TXRoomID, info.IMMsg.IMMsg);
                            PlayKillFragmentPresenter.this.onDestory(null, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String s = throwable != null ? throwable.getMessage() : "null";
                        CLog.e("PlayKillFragmentPresenter", "OpDM error:" + s);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the host path, a response without Data also leaves the room open.
            try {
                HttpUtil.playerOutTeam(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                        .subscribe(new Subscriber<ResultInfo<PlayIMResultInfo>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ResultInfo<PlayIMResultInfo> playIMResultInfoResultInfo) {
                                if (playIMResultInfoResultInfo != null && playIMResultInfoResultInfo.Data != null) {
                                    PlayIMResultInfo info = playIMResultInfoResultInfo.Data;
                                    try {
                                        IMAccount imAccount = mLiveModel.fullScreenTeamRoomInfo.RoomInfo.IMAccount;
                                        SendHelp.sendMsg(imAccount.YXRoomID, imAccount.TXRoomID, info.IMMsg.IMMsg);
                                        PlayKillFragmentPresenter.this.onDestory(null, true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Registers once; a second call finds the presenter already registered and does nothing.
     */
    @Override
    public void subscribe() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A single notice goes through the same batch path as chat event lists.
     */
    @Override
    public void noticeCallback(MsgBaseInfo msg) {
        List<MsgBaseInfo> list = new ArrayList<>();
        list.add(msg);
        batchPut(list);
    }

    /**
     * Hides the right panel only when the event asks for closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeRightView(Event.OfficicalCloseRightView closeRightView) {
        if (closeRightView.isClose) {
            mView.hideRightView();
        }

    }

    /**
     * Only face-info messages are handled. The expression is queued when the sender really sits in
     * the named seat: 1000 for the host, or a role seat index whose user id matches. A seat index
     * outside the list makes get throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectStatus(Event.OfficialVoiceRoomEvent o) {
        MsgBaseInfo msgBaseInfo = o.msgBaseInfo;
        int msgcode = msgBaseInfo.msgcode;
        CLog.e("消息同步", new Gson().toJson(msgBaseInfo));
        CLog.e("消息同步", "收到云信消息==>" + msgcode);

        if (msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()) {
            CLog.ee("faceInfo", "座位下标：" + msgBaseInfo.Seat + "表情资源code" + msgBaseInfo.faceid);
            // Checking the user id against the seat keeps an expression tagged with a stale seat
            // from appearing on someone else.
            if ((msgBaseInfo.Seat == 1000 && (mLiveModel.getHostBean() != null) && (mLiveModel.getHostBean().UserID == msgBaseInfo.Uid)) || (msgBaseInfo.Seat != 1000 && (mLiveModel.officialConnectList.get(msgBaseInfo.Seat) != null) && (mLiveModel.officialConnectList.get(msgBaseInfo.Seat).UserID == msgBaseInfo.Uid))) {
                mView.addExpressionQueue(msgBaseInfo.Seat, msgBaseInfo);
            }
        }

    }

    /**
     * Filters mic messages for the chat. Messages with no sender name and those from the host are
     * dropped. A host-seat message shows only to the host; a role-seat message shows to the host
     * or to that seat's own user.
     */
    private void handlerMicMsg(MsgBaseInfo msg) {
        if (TextUtils.isEmpty(msg.Uname)) {
            return;
        }
        // Also dropped when the receiver id equals the host bean's RequestID.
        if ((msg.Uid == mLiveModel.hostBean.UserID) || (msg.Ruid == mLiveModel.hostBean.RequestID)) {
            return;
        }
        // The host seat is identified by index 1000; every other value is used as an index into
        // the seat list.
        if (msg.Seat == 1000) {
            if ((mLiveModel.getHostBean() != null) && (!mLiveModel.getHostBean().isEmpty)) {
                if (IsOwnOrHost(MxtLoginManager.getInstance().getUserID())) {
                    updateChat(msg);
                }
            }
        } else {
            // msg.Seat must be a valid seat index here, or get throws.
            if (!mLiveModel.officialConnectList.get(msg.Seat).isEmpty) {
                if (IsOwnOrHost(MxtLoginManager.getInstance().getUserID())) {
                    updateChat(msg);
                } else {
                    if (mLiveModel.officialConnectList.get(msg.Seat).UserID == MxtLoginManager.getInstance().getUserID()) {
                        updateChat(msg);
                    }
                }
            }
        }
    }

    /**
     * Exceptions from a bad batch are caught so one malformed message list does not reach the
     * event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgChatInfoEvent(Event.MsgChatInfoEvent msgChatInfoEvent) {
        try {
            batchPut(msgChatInfoEvent.chatInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends each message to the chat, except face messages whose face label starts with yy; those
     * go to the event bus as a face event for the room instead. Null or empty lists do nothing.
     */
    private void batchPut(List<MsgBaseInfo> list) {
        if (!Util.isCollectionEmpty(list)) {
            for (MsgBaseInfo msgBaseInfo : list) {
                if (msgBaseInfo.msgcode == EMsgType.E_PRI_FACE.getIntValue()) {
                    // FaceItemInfo and its label must be present on every face message, or this
                    // check throws.
                    if (!msgBaseInfo.FaceItemInfo.FaceLabAndName.startsWith("yy")) {
                        updateChat(msgBaseInfo);
                    } else {
                        EventBus.getDefault().post(new Event.MsgFaceVoiceRoomEvent(msgBaseInfo));
                    }
                } else {
                    updateChat(msgBaseInfo);
                }
            }
        }
    }


    /**
     * True only when uid is the host's id; despite the name, the user's own seat plays no part.
     */
    private boolean IsOwnOrHost(long uid) {
        if (mLiveModel.hostBean != null && uid == mLiveModel.hostBean.UserID) {
            return true;
        }
        return false;
    }

    /**
     * Maps a user id to 1000 for the host, to its first seat index for a seated user, and to -1
     * otherwise. The host check comes first, so a host id also found on a seat still returns 1000.
     */
    public int getPos(long userId) {
        if (mLiveModel != null && mLiveModel.hostBean != null && userId == mLiveModel.hostBean.UserID) {
            return 1000;
        } else {
            if (mLiveModel != null && mLiveModel.officialConnectList != null) {
                int size = mLiveModel.officialConnectList.size();
                for (int i = 0; i < size; i++) {
                    if (userId == mLiveModel.officialConnectList.get(i).UserID) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Forwards input changes to the bound view; exceptions from the view are caught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputEvent(Event.InputEvent inputEvent) {
        try {
            if (mView != null) {
                mView.refreshSendMsg(inputEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both host and players leave the room; only the host gets the forced-end toast first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgCompelInfoEvent(Event.MsgCompelInfoEvent msgCompelInfoEvent) {
        if (MxtLoginManager.getInstance().getUserID() == mLiveModel.hostBean.UserID) {
            mView.showToast("您已被强制结束游戏");
            onDestory(null, false);
        } else {
            onDestory(null, false);
        }
    }

    /**
     * Tears down only when the kicked user is the current user; kicks of others are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgUserKickAwayEvent(Event.MsgUserKickAwayEvent msgUserKickAwayEvent) {
        if (msgUserKickAwayEvent.info.Uid == MxtLoginManager.getInstance().getUserID()) {
            if (mView != null) {
                mView.showToast("您已被踢出直播间！");
            }
            onDestory(null, false);
        }
    }


    /**
     * Rewrites a chat message and passes it on. Two team message types are dropped. The host's
     * name becomes the host label, and a player's name and avatar become their role's name and
     * avatar, for both sender and receiver. The message goes into the floating buffer when that is
     * on, then to the view.
     */
    private void updateChat(MsgBaseInfo msg) {
        // Team-user update messages are consumed silently and never reach the chat.
        if ((msg != null) && (msg.msgcode == EMsgType.E_TEAM_USER_NOB_UP.getIntValue())) {
            return;
        }
        if ((msg != null) && (msg.msgcode == EMsgType.E_TEAM_USER_UPDATE.getIntValue())) {
            return;
        }
        // The host label is applied only when the host seat is filled.
        if ((mLiveModel.hostBean != null) && (!mLiveModel.hostBean.isEmpty)) {
            if (msg.Uid == mLiveModel.hostBean.UserID) {
                msg.Uname = "主持人";
            }
            if (msg.Ruid == mLiveModel.hostBean.UserID) {
                msg.Runame = "主持人";
            }
        }
        // The role rewrite comes after the host label, so a host who also has a team entry shows
        // their role name.
        if ((mLiveModel.teamMap.get(msg.Uid) != null) && (mLiveModel.teamMap.get(msg.Uid).RoleInfo != null)) {
            msg.Uname = mLiveModel.teamMap.get(msg.Uid).RoleInfo.RoleName;
            msg.Url = mLiveModel.teamMap.get(msg.Uid).RoleInfo.RoleAvatar;
        }
        if ((mLiveModel.teamMap.get(msg.Ruid) != null) && (mLiveModel.teamMap.get(msg.Ruid).RoleInfo != null)) {
            msg.Runame = mLiveModel.teamMap.get(msg.Ruid).RoleInfo.RoleName;
            msg.Rurl = mLiveModel.teamMap.get(msg.Ruid).RoleInfo.RoleAvatar;
        }
        // The buffer only grows while the floating window is shown.
        if (OfficialRoomConstants.isShowFloatWindow) {
            if (chatMsgList == null) {
                chatMsgList = new ArrayList<>();
            }
            // Once the buffer passes 500 entries it is trimmed through Util.removeList with 300
            // before the new message is appended.
            if (chatMsgList.size() > 500) {

                Util.removeList(chatMsgList, 300);
            }
            chatMsgList.add(msg);
        }
        // With no view bound, the message is still buffered but not shown.
        if (mView != null) {
            mView.updateChat(msg);
        }
    }


    /**
     * Updates isPlaying from the DM's event; starting builds the chat user info from the current
     * roster and host, and ending clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmSwitchGameStateEvent(Event.PlayKillDMPushStartOrEndGameEvent event) {
        CLog.ee("剧本杀事件", "dm切换游戏状态");
        if (event != null) {
            mLiveModel.isPlaying = event.isStart;
            if (event.isStart) {
                JbsTalkMagaer.getInstance().initChatUserInfos(true, mLiveModel.teamMap, mLiveModel.getHostBean());
            } else {
                JbsTalkMagaer.getInstance().clearChatUserInfos();
            }


        }
    }

    /**
     * Applies a DM role switch. The manager gets the new role info and a role-change event is
     * posted, then the roster is refetched. The new name and avatar from the message are written
     * onto the switched player's team entry and onto the teamInfo of every seat holding that
     * player, and each such seat is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmSwitchRoleEvent(Event.PlayKillDMSwitchEvent playKillDMSwitchEvent) {
        CLog.e("剧本杀事件", "dm切换用户扮演角色");
        final MsgBaseInfo msgBaseInfo = playKillDMSwitchEvent.msgBaseInfo;
        if ((msgBaseInfo != null) && (msgBaseInfo.RoleActorInfo != null)) {
            JbsTalkMagaer.getInstance().updateJBSScreenRoleInfos(msgBaseInfo);
            EventBus.getDefault().post(new Event.PlayRoleChangeEvent());
        }
        // The refetch runs even when the message lacks role info, but onNext then reads
        // msgBaseInfo.RoleUserID.
        try {
            HttpUtil.getTeamInfos(mLiveModel.PlayRoomID).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                    if (playTeamInfosResultInfo != null) {
                        mLiveModel.cpInfos.clear();
                        if (playTeamInfosResultInfo.CPInfos != null) {
                            mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                        }

                        // New entries are merged into teamMap without clearing it, so players
                        // missing from the response stay.
                        if (playTeamInfosResultInfo.TeamInfos != null) {
                            for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                            }
                            // Matches by RoleUserID from the message; only entries that already
                            // have RoleInfo are updated.
                            for (Map.Entry<Long, TeamInfo> teamInfoEntry : mLiveModel.teamMap.entrySet()) {
                                if (teamInfoEntry.getValue().RoleInfo != null) {
                                    if (teamInfoEntry.getValue().PlayerUserInfo.UserID == msgBaseInfo.RoleUserID) {
                                        mLiveModel.teamMap.get(teamInfoEntry.getKey()).RoleInfo.RoleName = msgBaseInfo.RoleActorInfo.RoleName;
                                        mLiveModel.teamMap.get(teamInfoEntry.getKey()).RoleInfo.RoleAvatar = msgBaseInfo.RoleActorInfo.RoleAvatar;
                                        mLiveModel.teamMap.get(teamInfoEntry.getKey()).RoleInfo.RoleDesc = teamInfoEntry.getValue().RoleInfo.RoleDesc;
                                        mLiveModel.teamMap.get(teamInfoEntry.getKey()).RoleInfo.RoleSex = teamInfoEntry.getValue().RoleInfo.RoleSex;
                                        final long uid = teamInfoEntry.getValue().PlayerUserInfo.UserID;
                                        // The seat's teamInfo may be the same object as the map
                                        // entry or an older one; both are updated so the redraw
                                        // shows the new role.
                                        for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                                            if (mLiveModel.officialConnectList.get(i).UserID == uid && (mLiveModel.officialConnectList.get(i).teamInfo != null) && (mLiveModel.officialConnectList.get(i).teamInfo.RoleInfo != null)) {
                                                mLiveModel.officialConnectList.get(i).teamInfo.RoleInfo.RoleAvatar = msgBaseInfo.RoleActorInfo.RoleAvatar;
                                                mLiveModel.officialConnectList.get(i).teamInfo.RoleInfo.RoleName = msgBaseInfo.RoleActorInfo.RoleName;
                                                mLiveModel.officialConnectList.get(i).teamInfo.RoleInfo.RoleSex = teamInfoEntry.getValue().RoleInfo.RoleSex;
                                                if (mView != null) {
                                                    mView.notifySeatItemChanged(i, mLiveModel.officialConnectList.get(i));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (playTeamInfosResultInfo.TacitInfos != null) {
                            for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                            }
                        }
                        EventBus.getDefault().post(new Event.PlayKillRoleListRefresh());
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a private text message on the chat list item of the other party: the receiver when
     * the current user sent it, the sender otherwise. Only incoming messages trigger the red-point
     * check. Other message codes are not stored, but the dialog update event is posted in every
     * case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverChatMessageInfo(Event.IMMessageJBSChatEvent event) {
        final int code = event.msgBaseInfo.msgcode;
        // The lookup must return a non-null item, because its user id is read directly.
        if (event.msgBaseInfo.Uid == MxtLoginManager.getInstance().getUserID()) {
            final ItemChatListBean itemChatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(event.msgBaseInfo.Ruid);
            // The id check guards against the manager returning an item for a different user.
            if (event.msgBaseInfo.Ruid == itemChatListBean.mUserInfo.UserID && code == EMsgType.E_P2P_JBS_CHAT_TEXT.getIntValue()) {
                itemChatListBean.addIMMsg(event.msgBaseInfo);
            }
        } else {
            final ItemChatListBean itemChatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(event.msgBaseInfo.Uid);
            if (event.msgBaseInfo.Uid == itemChatListBean.mUserInfo.UserID && code == EMsgType.E_P2P_JBS_CHAT_TEXT.getIntValue()) {
                itemChatListBean.addIMMsg(event.msgBaseInfo);
            }
            mView.checkShowRedPoint(itemChatListBean);
        }

        EventBus.getDefault().post(new Event.UpdateJbsChatDialogMsgEvent());
    }

    /**
     * Routes private-talk requests. When the host both sent the message and is the current user,
     * the host's own request echoes back and only closes or opens the dialog. Every other message
     * is dispatched by JBSRequestType to the receive methods. The ask-talk button is refreshed
     * after every message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveJBSTalkRequestEvent(Event.JBSTalkRequestEvent jbsChatRequestEvent) {
        CLog.v("JbsTalkMagaer", "收到 IMMessageChatEvent");
        MsgBaseInfo bInfo = jbsChatRequestEvent.info;
        // hostBean must be built before any request arrives, since its id is read directly.
        if (mLiveModel.hostBean.UserID == bInfo.Uid && mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID()) {
            if (bInfo.JBSRequestType == 5 || bInfo.JBSRequestType == 2 || bInfo.JBSRequestType == 5) {
                JbsTalkMagaer.sState = 0;
                JBSTalkRequestDialog.dismissDialog();
            } else if (bInfo.JBSRequestType == 3) {
                JbsTalkMagaer.sState = 0;
                JBSTalkRequestDialog.dismissDialog();
            } else if (bInfo.JBSRequestType == 1) {
                //接受端 在自循环显示发送端邀请我方模板
            } else if (bInfo.JBSRequestType == 4) {
                JbsTalkMagaer.sState = 3;
                PrivateChatGroup curJbsChatGroup = JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID());
                List<ItemChatListBean> sdefaulttates = JbsTalkMagaer.getInstance().getTalkPeerID(curJbsChatGroup, MxtLoginManager.getInstance().getUserID());
                JBSTalkRequestDialog.showDialog(ActivitysManager.getActivitysManager().currentActivity()).bindData(sdefaulttates, 2);
            }
        } else {
            // Type 3 has no branch here, so a non-host receiving it only refreshes the button.
            if (bInfo.JBSRequestType == 1) {
                receiveInviteTalkMsg(bInfo);
            } else if (bInfo.JBSRequestType == 2) {
                receiveCancelTalkMsg(bInfo);
            } else if (bInfo.JBSRequestType == 4) {
                receiveAcceptTalkMsg(bInfo);
            } else if (bInfo.JBSRequestType == 7) {
                receiveRefuseTalkOtherInviteingMsg(bInfo);
            } else if (bInfo.JBSRequestType == 5) {
                receiveRefuseTalkMsg(bInfo);
            } else if (bInfo.JBSRequestType == 6) {
                receiveRefuseTalkTimeOutMsg(bInfo);
            } else if (bInfo.JBSRequestType == 8) {
                receiveKickOutGropuTalkMsg(false);
            }
        }
        // Posted after every branch, including ignored types.
        EventBus.getDefault().post(new Event.UpdateAskTalkButtonEvent());
    }

    /**
     * Handles an incoming invite. If a request dialog is already open, a busy reply is sent
     * instead. Otherwise the dialog opens in mode 3 for a P2P group or mode 4 for a group chat, a
     * chat notice names the inviter, and a 30 × 1000 timer is started that closes the dialog if
     * the talk was not accepted by then.
     */
    void receiveInviteTalkMsg(MsgBaseInfo bInfo) {
        CLog.v("JbsTalkMagaer", "接受端 收到 聊天请求 ");
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.UserID = bInfo.Uid;
        baseUserInfo.XYAccount = bInfo.UAccount;
        // The busy reply goes out before the null check below, so it is sent even for an invite
        // without a group.
        if (JBSTalkRequestDialog.isShowingDialog()) {
            JbsTalkMagaer.getInstance().otherInviteTalkNow(baseUserInfo);
            CLog.v("JbsTalkMagaer", "接受端 发出 正在被别人邀请中 消息");
        } else {
            // An invite without a group is ignored when no dialog is showing.
            if (bInfo == null || bInfo.PrivateChatGroup_2 == null) {
                CLog.v("JbsTalkMagaer", "ChatGroup null");
                return;
            }
            String groupNumber = bInfo.PrivateChatGroup_2.GroupNumber;
            final ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
            if (chatListBean != null) {
                // A group number with neither suffix opens no dialog, but the state change, notice
                // and timer below still run.
                if (groupNumber.endsWith("P2P_CHAT")) {
                    JBSTalkRequestDialog.showDialog(ActivitysManager.getActivitysManager().currentActivity(), true).bindData(chatListBean, bInfo, 3);
                } else if (groupNumber.endsWith("GROUP_CHAT")) {
                    JBSTalkRequestDialog.showDialog(ActivitysManager.getActivitysManager().currentActivity(), true).bindData(chatListBean, bInfo, 4);
                }
                // sState 2 here is what the timeout compares against: it resets only if sState has
                // not become 3 in the meantime.
                JbsTalkMagaer.sState = 2;
                if (chatListBean.mRole == 2) {
                    jbsRequestNotice("主持人邀请您语音私聊");
                } else {
                    jbsRequestNotice(chatListBean.mScreenRoleInfo.RoleName + "邀请您语音私聊");
                }
                mView.checkShowRedPoint(chatListBean);
                // Only the latest invite's timeout stays active; an earlier one is cancelled.
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                // The timer's reset runs once after the wait and then posts the button refresh
                // itself, since this happens outside the request handler.
                subscription = RxTimerUtil.waitingTime(30 * 1000, new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // receiveAcceptTalkMsg and the host's type-4 branch set sState to 3, which
                        // keeps the dialog open past the timeout.
                        if (JbsTalkMagaer.sState != 3) {
                            CLog.v("JbsTalkMagaer", "接受端 发出 同意聊天请求超时 消息");
                            JBSTalkRequestDialog.dismissDialog();
                            JbsTalkMagaer.sState = 0;
                            EventBus.getDefault().post(new Event.UpdateAskTalkButtonEvent());
                        }
                    }
                });
            }
        }
    }

    /**
     * The pending invite timeout. It is replaced by each new invite and cancelled when the inviter
     * cancels while the dialog shows.
     */
    Subscription subscription;

    /**
     * Wraps text as a room notice and passes it through updateChat, so the floating buffer rules
     * apply.
     */
    void jbsRequestNotice(String msg) {
        MsgBaseInfo info = new MsgBaseInfo();
        info.msgcode = EMsgType.E_ROOM_NOTICE.getIntValue();
        info.Msg = msg;
        updateChat(info);
    }

    /**
     * Resets the talk state and closes a showing dialog along with its timeout, then posts a
     * cancel notice naming the inviter's role.
     */
    void receiveCancelTalkMsg(MsgBaseInfo bInfo) {
        JbsTalkMagaer.sState = 0;
        if (JBSTalkRequestDialog.isShowingDialog()) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            JBSTalkRequestDialog.dismissDialog();
        }
        // The inviter must have a chat item with role info, because the role name is read without
        // a null check.
        ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
        jbsRequestNotice(chatListBean.mScreenRoleInfo.RoleName + "取消了语音私聊邀请");
    }

    /**
     * Joins the accepted talk: the group is rebuilt for the current user and joined in the game
     * room.
     */
    void receiveAcceptTalkMsg(MsgBaseInfo bInfo) {
        JbsTalkMagaer.sState = 3;
        if (bInfo.PrivateChatGroup_2 != null) {
            String groupNumber = bInfo.PrivateChatGroup_2.GroupNumber;
            // The group object is built locally from the group number and the user id, not taken
            // from the message.
            PrivateChatGroup privateChatGroup = JbsTalkMagaer.generatePrivateChatGroup(groupNumber, MxtLoginManager.getInstance().getUserID());
            LiveOfficialDataModel model = PlayKillFragmentPresenter.getInstance().getLiveModel();
            JbsTalkMagaer.getInstance().joinPrivateChat(model.PlayRoomID, groupNumber, privateChatGroup);
            // For a P2P talk the dialog opens in mode 2 only if none is already showing; group
            // chats join without opening it.
            if (groupNumber.endsWith("P2P_CHAT")) {
                if (!(JBSTalkRequestDialog.isShowingDialog())) {
                    ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
                    JBSTalkRequestDialog.showDialog(ActivitysManager.getActivitysManager().currentActivity()).bindData(chatListBean, 2);
                }
            }
        }
    }

    /*
   接受端 正在被众多人邀请中 不能加入
    */
    void receiveRefuseTalkOtherInviteingMsg(MsgBaseInfo bInfo) {
        // The other side is busy with another invite: the talk state resets and the dialog closes.
        final ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
        JbsTalkMagaer.sState = 0;
        JBSTalkRequestDialog.dismissDialog();
        // The toast shows the role name when it is non-blank and a fixed busy text otherwise.
        ToastUtil.showMidToast(BaseApplication.getInstance(), StringUtils.isNotBlank(chatListBean.mScreenRoleInfo.RoleName) ? chatListBean.mScreenRoleInfo.RoleName : "对方已经被其他人邀请语音私聊");
    }

    /**
     * A refusal from an unknown user is ignored. The notice names the host for a host item (mRole
     * 2) and the role name for anyone else.
     */
    void receiveRefuseTalkMsg(MsgBaseInfo bInfo) {
        ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
        if (chatListBean == null) return;
        String decs = (chatListBean.mRole == 2 ? "主持人" : chatListBean.mScreenRoleInfo.RoleName);
        JbsTalkMagaer.sState = 0;
        JBSTalkRequestDialog.dismissDialog();
        jbsRequestNotice(decs + "拒绝了您的语音私聊邀请");
    }


    /**
     * A timeout reply resets the state, closes the dialog, and toasts the role's name with the
     * timeout text.
     */
    void receiveRefuseTalkTimeOutMsg(MsgBaseInfo bInfo) {
        ItemChatListBean chatListBean = JbsTalkMagaer.getInstance().getJBSChatItemBean(bInfo.Uid);
        JbsTalkMagaer.sState = 0;
        JBSTalkRequestDialog.dismissDialog();
        ToastUtil.showMidToast(BaseApplication.getInstance(), chatListBean.mScreenRoleInfo.RoleName + "同意私聊超时");
    }

    /**
     * Leaves the current user's private group, if any. onFinish resets the talk state and
     * refreshes the ask-talk button only after the manager finishes leaving.
     */
    void receiveKickOutGropuTalkMsg(final boolean forceFetch) {
        Runnable onFinish = new Runnable() {
            @Override
            public void run() {
                JbsTalkMagaer.sState = 0;
                EventBus.getDefault().post(new Event.UpdateAskTalkButtonEvent());
            }
        };
        // Despite its name, hostUid holds the current user's id.
        Long hostUid = MxtLoginManager.getInstance().getUserID();
        String groupNumber = JbsTalkMagaer.getInstance().getGropuNumberByID(hostUid);
        // Without a group for the user, nothing is left and onFinish never runs.
        if (!TextUtils.isEmpty(groupNumber)) {
            PrivateChatGroup privateChatGroup = JbsTalkMagaer.generatePrivateChatGroup(groupNumber, MxtLoginManager.getInstance().getUserID());
            LiveOfficialDataModel model = PlayKillFragmentPresenter.getInstance().getLiveModel();
            JbsTalkMagaer.getInstance().outPrivateChat(forceFetch, model, groupNumber, privateChatGroup, onFinish);
        }
    }

    /**
     * Applies group creation (type 1) or removal (type 2) broadcast to the room. Only game members
     * act on it. The manager's group list and chatListMap are updated together, then the dialog
     * and chat tip are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUpdateTalkStatus(Event.JBSTalkStatusNotifyEvent event) {
        CLog.v("JbsTalkMagaer", "Event.JBSTalkStatusNotifyEvent event");
        if (event.info == null) return;
        // Spectators ignore these broadcasts, so their muting never follows private groups.
        if (!JbsTalkMagaer.getInstance().isGameMember(mLiveModel.teamMap, mLiveModel.hostBean, MxtLoginManager.getInstance().getUserID())) {
            return;
        }
        MsgBaseInfo msgBaseInfo = event.info;
        // PrivateChatGroup_2 is dereferenced in both branches, so a null group is only logged
        // before the access.
        if (msgBaseInfo.JBSRequestType == 1 || msgBaseInfo.JBSRequestType == 2) {
            if (msgBaseInfo.PrivateChatGroup_2 == null) {
                CLog.v("JbsTalkMagaer", "receiveUpdateTalkStatus msgBaseInfo.ChatGroup null ");
            }
            if (msgBaseInfo.JBSRequestType == 1) {
                JbsTalkMagaer.getInstance().addPrivateChatGroup(msgBaseInfo.PrivateChatGroup_2);
                addChatAction(msgBaseInfo.PrivateChatGroup_2.GroupNumber, msgBaseInfo.PrivateChatGroup_2.UserIDS);
            } else if (msgBaseInfo.JBSRequestType == 2) {
                JbsTalkMagaer.getInstance().removePrivateChatGroup(msgBaseInfo.PrivateChatGroup_2);
                removeChatAction(msgBaseInfo.PrivateChatGroup_2.GroupNumber, msgBaseInfo.PrivateChatGroup_2.UserIDS);
            }
        }
        // Runs for every request type that reaches this point, including types other than 1 and 2.
        updateJBSChatDialog();
        JBSTalkRequestDialog.updateChatTip(msgBaseInfo.JBSRequestType, JbsTalkMagaer.getInstance().getUsersChatWith());
    }

    /**
     * Refreshes the manager's talk status, then redraws the chat list, the host chat view, the
     * host area at index 1000 and every role seat.
     */
    void updateJBSChatDialog() {
        JbsTalkMagaer.getInstance().updateJBSTalkStatus();
        if (mView != null) {
            mView.updataJBSChatDialogChatlist();
            mView.checkShowHostChatView();
            mView.notifySeatItemChanged(1000, mLiveModel.hostBean);
            for (int j = 0; j < mLiveModel.officialConnectList.size(); j++) {
                mView.notifySeatItemChanged(j, mLiveModel.officialConnectList.get(j));
            }
        }
    }

    /**
     * Applies the host opening (Op 1) or closing (Op 2) private talk, for game members only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSwitchJBSTalkEvent(Event.SwitchJBSTalkEvent event) {
        CLog.v("JbsTalkMagaer", "Event.SwitchJBSTalkEvent event");
        if (event.info == null) return;
        // Spectators ignore the switch, so their talk state is not changed.
        if (!JbsTalkMagaer.getInstance().isGameMember(mLiveModel.teamMap, mLiveModel.hostBean, MxtLoginManager.getInstance().getUserID())) {
            return;
        }
        MsgBaseInfo msgBaseInfo = event.info;
        // Other Op values change nothing and post no refresh.
        if (msgBaseInfo.Op == 1 || msgBaseInfo.Op == 2) {
            JbsTalkMagaer.getInstance().setTalkOpen(msgBaseInfo.Op == 1);
            if (msgBaseInfo.Op == 1) {
                jbsRequestNotice("主持人已开启语音私聊");
            } else if (msgBaseInfo.Op == 2) {
                PrivateChatGroup privateChatGroup = JbsTalkMagaer.getInstance().getPrivateChatGroupByID(MxtLoginManager.getInstance().getUserID());
                // When the user's group does not include the host, the user is removed from it
                // with a notice. A group that includes the host is kept.
                if ((privateChatGroup != null && !Util.isCollectionEmpty(privateChatGroup.UserIDS) && !privateChatGroup.UserIDS.contains(mLiveModel.hostBean.UserID))) {
                    JBSTalkRequestDialog.dismissDialog();
                    jbsRequestNotice("主持人已关闭语音私聊");
                    receiveKickOutGropuTalkMsg(false);

                }

                // Every group except the user's own host-including group is removed from
                // chatListMap, which unmutes those members through removeChatAction.
                List<PrivateChatGroup> sdefaultPrivateChatGroups = JbsTalkMagaer.getInstance().getPrivateChatGroups();
                for (PrivateChatGroup privateChatGroup1 : sdefaultPrivateChatGroups) {
                    // The identity comparison keeps the user's own group only when it is the same
                    // object as the manager's list entry.
                    if (privateChatGroup != null && !Util.isCollectionEmpty(privateChatGroup.UserIDS) && privateChatGroup.UserIDS.contains(mLiveModel.hostBean.UserID) && privateChatGroup1 == privateChatGroup) {
                        continue;
                    }
                    removeChatAction(privateChatGroup1.GroupNumber, privateChatGroup1.UserIDS);
                }
            }
            EventBus.getDefault().post(new Event.UpdateAskTalkButtonEvent());
        }
    }

    /**
     * Shows DM pushed content. If the current user is one of the targets, the message text is
     * posted as a notice when the sender is the host or the resource type is 3. For a type-5 item
     * from a non-host, it also posts a transfer (OperateFunc 5) or use (OperateFunc 14) notice
     * naming the roles involved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmPushContentEvent(Event.PlayKillDMPushContentEvent playKillDMPushContentEvent) {
        CLog.e("剧本杀事件", "dm推送内容");
        if (playKillDMPushContentEvent.msgBaseInfo == null) return;
        final MsgBaseInfo msgBaseInfo = playKillDMPushContentEvent.msgBaseInfo;
        // Pushes with no target ids are dropped before anything, including the item notices.
        if (msgBaseInfo.UserIDs == null || msgBaseInfo.UserIDs.size() <= 0) return;
        int size = msgBaseInfo.UserIDs.size();
        // The loop checks every target, so a duplicate target id posts the notice twice.
        for (int i = 0; i < size; i++) {
            if (MxtLoginManager.getInstance().getUserID() == msgBaseInfo.UserIDs.get(i)) {
                //本人
                if (playKillDMPushContentEvent.msgBaseInfo.OpUserID == mLiveModel.hostBean.UserID) {
                    if (!StringUtil.isBlank(playKillDMPushContentEvent.msgBaseInfo.Msg)) {
                        jbsRequestNotice(playKillDMPushContentEvent.msgBaseInfo.Msg);
                    }
                } else if (playKillDMPushContentEvent.msgBaseInfo.ResourceType == 3) {
                    if (!StringUtil.isBlank(playKillDMPushContentEvent.msgBaseInfo.Msg)) {
                        jbsRequestNotice(playKillDMPushContentEvent.msgBaseInfo.Msg);
                    }
                }

            }

        }
        // hostBean must exist; item pushes from the host are skipped here.
        if (msgBaseInfo.ResourceType == 5 && msgBaseInfo.OpUserID != mLiveModel.hostBean.UserID) {
            //道具
            String propName = "";
            // The item name comes from the script's item list by the first source id. A missing
            // source id is caught per item and leaves the name blank.
            if (mLiveModel.playInfo != null && mLiveModel.playInfo.PropInfos != null) {
                for (PropInfo propInfo : mLiveModel.playInfo.PropInfos) {
                    try {
                        if (propInfo.realmGet$PlayPropID() == msgBaseInfo.MsgSourceID.get(0)) {
                            propName = propInfo.realmGet$PropName();
                        }

                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
            // OperateFunc values other than 5 and 14 post no notice.
            switch (msgBaseInfo.OperateFunc) {
                case 5://转交
                    if (MxtLoginManager.getInstance().getUserID() == msgBaseInfo.OpUserID) {
                        try {

                            // The (long) cast makes the key a Long, matching teamMap's Long keys.
                            // The receiver must be in teamMap with role info.
                            jbsRequestNotice(propName + "\t已转交给\t" + mLiveModel.teamMap.get((long) msgBaseInfo.UserIDs.get(0)).RoleInfo.RoleName);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (MxtLoginManager.getInstance().getUserID() == msgBaseInfo.UserIDs.get(0)) {
                            jbsRequestNotice(mLiveModel.teamMap.get(msgBaseInfo.OpUserID).RoleInfo.RoleName + "\t转交给你\t" + propName);
                        }
                    }
                    break;
                // When the target is the user themselves, everyone sees the use. Otherwise the
                // host sees both names, the user who used it sees a first-person line, the target
                // sees a line addressed to them, and others see nothing.
                case 14:
                    if (msgBaseInfo.UserIDs.get(0) == msgBaseInfo.OpUserID) {
                        jbsRequestNotice(mLiveModel.teamMap.get(msgBaseInfo.OpUserID).RoleInfo.RoleName + "\t使用了\t" + propName);
                    } else {
                        if (msgBaseInfo.UserIDs.get(0) != msgBaseInfo.OpUserID) {
                            if (MxtLoginManager.getInstance().getUserID() == mLiveModel.hostBean.UserID) {
                                jbsRequestNotice(mLiveModel.teamMap.get(msgBaseInfo.OpUserID).RoleInfo.RoleName + "\t对\t" + mLiveModel.teamMap.get((long) msgBaseInfo.UserIDs.get(0)).RoleInfo.RoleName + "\t使用了\t" + propName);
                            } else if (MxtLoginManager.getInstance().getUserID() == msgBaseInfo.OpUserID) {
                                jbsRequestNotice("我对\t" + mLiveModel.teamMap.get((long) msgBaseInfo.UserIDs.get(0)).RoleInfo.RoleName + "使用了\t" + propName);
                            } else if (MxtLoginManager.getInstance().getUserID() == msgBaseInfo.UserIDs.get(0)) {
                                jbsRequestNotice(mLiveModel.teamMap.get(msgBaseInfo.OpUserID).RoleInfo.RoleName + "\t对我使用了\t" + propName);
                            }
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Ends the game. Type 2 opens the game-over screen with a snapshot of the roster, CP pairs,
     * host and MVP, or asks an already open one to refresh; teardown then finishes the activity.
     * Any other type just tears down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptDissolveTeamEvent(Event.ScriptDissolveTeamEvent msgScriptDissolveTeamEvent) {
        Log.e("p层消息", "游戏结束");
        int type = msgScriptDissolveTeamEvent.type;
        // The snapshot is taken before onDestory runs, so the game-over screen gets the final
        // roster even though teardown follows.
        if (type == 2) {
            // Checking for an existing screen keeps a second dissolve message from opening the
            // game-over screen twice.
            if (ActivitysManager.getActivitysManager().findActivity(LivePlayKillGameOverActivity.class) == null) {
                List<TeamInfo> teams = new ArrayList<>();
                for (TeamInfo teamInfo : mLiveModel.teamMap.values()) {
                    teams.add(teamInfo);
                }
                OfficialVoiceRoomSeatItemBean mDmHostBean = mLiveModel.hostBean;
                List<CPInfo> cpInfos = mLiveModel.cpInfos;
                if (mView != null) {
                    mView.toLivePlayKillGameOverActivity(teams, cpInfos, mDmHostBean, MVPUserID, mLiveModel.OrderID, 1);
                }
            } else {
                EventBus.getDefault().post(new Event.RefreshPlayOvewState());
            }
            // onDestory is called with true on this path and false on the other.
            onDestory(null, true);
        } else {
            onDestory(null, false);
        }

    }

    /**
     * Adds the MVP announcement to the chat, shows the MVP dialog, and stores the user for the
     * game-over screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PlaySetCurrentMVPEvent(Event.PlaySetCurrentMVPEvent mvpEvent) {
        if (mvpEvent.msgBaseInfo != null) {
            updateChat(mvpEvent.msgBaseInfo);
            if (mView != null) {
                mView.showMVPDialog(mvpEvent.msgBaseInfo.MVPUserID);
            }
            // Stored after the dialog, so the dialog gets the id from the message, not the field.
            MVPUserID = mvpEvent.msgBaseInfo.MVPUserID;
        }
    }

    /**
     * A player joined or left: the roster is refetched and replaced, the middle CP head is reset,
     * the seats and header are rebuilt, chat user info is rebuilt, and private groups are checked
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptJoinOutEvent(Event.ScriptJoinOutEvent msgScriptJoinOutEvent) {
        try {
            HttpUtil.getTeamInfos(mLiveModel.fullScreenTeamRoomInfo.RoomInfo.RoomID)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                            // Nothing changes unless the response carries TeamInfos; a null
                            // TeamInfos leaves the old roster in place.
                            if (playTeamInfosResultInfo != null && playTeamInfosResultInfo.TeamInfos != null) {
                                mLiveModel.teamMap.clear();
                                mLiveModel.tacitMap.clear();
                                for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                    mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                                }
                                if (playTeamInfosResultInfo.TacitInfos != null) {
                                    for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                        mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                                    }
                                }
                                mLiveModel.cpInfos.clear();
                                if (playTeamInfosResultInfo.CPInfos != null) {
                                    mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                                }
                                // If several CP pairs contain the user, the last one found sets
                                // the middle head; -1 clears it when none does.
                                boolean flag = false;
                                for (CPInfo cpInfo : mLiveModel.cpInfos) {
                                    if (cpInfo.GreaterUerID == (MxtLoginManager.getInstance().getUserID())) {
                                        mView.setMidCpHead(cpInfo.LessUserID);
                                        flag = true;
                                    }
                                    if (cpInfo.LessUserID == (MxtLoginManager.getInstance().getUserID())) {
                                        mView.setMidCpHead(cpInfo.GreaterUerID);
                                        flag = true;
                                    }
                                }
                                // mView is used without a null check in this path.
                                if (!flag) {
                                    mView.setMidCpHead(-1L);
                                }
                                // Seats are rebuilt from the role order kept since initData.
                                upDateRoomInfo(mLiveModel.fullScreenTeamRoomInfo, mLiveModel.roleList);
                                for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                                    mView.notifySeatItemChanged(i, mLiveModel.officialConnectList.get(i));
                                }
                                // Chat info is rebuilt before the group check so joining reads the
                                // new roster.
                                JbsTalkMagaer.getInstance().initChatUserInfos(true, mLiveModel.teamMap, mLiveModel.getHostBean());
                                CheckPrivateGroupData(false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the roster and tacit entries without clearing them and replaces the CP list. It runs
     * on the event bus background thread and touches no view.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void msgScriptRoleEvent(Event.ScriptRoleEvent msgRoleEvent) {
        try {
            // PlayRoomID must already be set by initData for the request to target this game.
            HttpUtil.getTeamInfos(mLiveModel.PlayRoomID).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                    if (playTeamInfosResultInfo != null) {
                        if (playTeamInfosResultInfo.TeamInfos != null) {
                            for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                                mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                            }
                        }

                        if (playTeamInfosResultInfo.TacitInfos != null) {
                            for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                            }
                        }

                        mLiveModel.cpInfos.clear();
                        if (playTeamInfosResultInfo.CPInfos != null) {
                            mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the game-over screen without tearing the room down. It runs on the event bus
     * background thread. Spectators, who are neither host nor player, are skipped, and the screen
     * gets flag 0 instead of the dissolve path's 1.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void GoPlayKillOverNoFinishEvent(Event.GoPlayKillOverNoFinishEvent goPlayKillOverNoFinishEvent) {
        try {
            if (goPlayKillOverNoFinishEvent.msgBaseInfo != null) {
                // hostBean must exist; an exception is caught and only printed.
                if (mLiveModel.hostBean.UserID != MxtLoginManager.getInstance().getUserID()) {
                    if (mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) == null) {
                        return;
                    }
                }
                List<TeamInfo> teams = new ArrayList<>();
                for (TeamInfo teamInfo : mLiveModel.teamMap.values()) {
                    teams.add(teamInfo);
                }
                OfficialVoiceRoomSeatItemBean mDmHostBean = mLiveModel.hostBean;
                List<CPInfo> cpInfos = mLiveModel.cpInfos;

                if (mView != null) {
                    // The view is called directly from the background thread, so it must handle
                    // moving to the UI thread.
                    mView.toLivePlayKillGameOverActivity(teams, cpInfos, mDmHostBean, MVPUserID, mLiveModel.OrderID, 0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles CP invite messages. If the current user is the target and Action is 1, the
     * requester's seat is marked with cpStatus 2 and the request id, then a tip and chat line are
     * shown. If the current user is the requester and Action is 3, a chat line is shown when the
     * target is seated or is the host. Exceptions are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toInviteCp(Event.InviteCp inviteCp) {
        try {
            MsgBaseInfo msgBaseInfo = inviteCp.msgBaseInfo;
            if (msgBaseInfo != null) {
                // Only a requester with seat index 0 or above gets the invite tip; getPos returns
                // 1000 for the host.
                if (msgBaseInfo.TargetUserID == MxtLoginManager.getInstance().getUserID()) {
                    int pos = getPos(msgBaseInfo.RequestUserID);
                    if (msgBaseInfo.Action == 1) {
                        if (pos >= 0) {
                            mLiveModel.officialConnectList.get(pos).cpStatus = 2;
                            mLiveModel.officialConnectList.get(pos).RequestID = msgBaseInfo.RequestID;
                            mView.showCpInviteTip(pos);
                            updateChat(msgBaseInfo);
                        }
                    }
                }
                // Both checks run, so a message where the user is both target and requester can
                // take both branches.
                if (msgBaseInfo.RequestUserID == MxtLoginManager.getInstance().getUserID()) {
                    int pos = getPos(msgBaseInfo.TargetUserID);
                    if (msgBaseInfo.Action == 3) {
                        if (pos >= 0) {
                            updateChat(msgBaseInfo);
                        }
                    }
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * A CP pair was formed: both seats' CP state and request id are reset, the CP dialog shows,
     * the user's partner becomes the middle head, and a chat line names the pair. The roster is
     * then refetched and the seats redrawn. Each part is in its own try, so the refetch runs even
     * if the first part throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CpSuccess(Event.CpSuccess cpSuccess) {
        try {
            MsgBaseInfo msgBaseInfo = cpSuccess.msgBaseInfo;
            if (msgBaseInfo != null) {
                long requestId = msgBaseInfo.RequestUserID;
                long responseId = msgBaseInfo.ResponeUserID;
                int pos = getPos(requestId);
                int pos2 = getPos(responseId);
                // getPos returns -1 for an unseated user or 1000 for the host, either of which
                // throws here and skips the dialog and chat line for this message.
                mLiveModel.officialConnectList.get(pos).cpStatus = 0;
                mLiveModel.officialConnectList.get(pos).RequestID = 0;
                mLiveModel.officialConnectList.get(pos2).cpStatus = 0;
                mLiveModel.officialConnectList.get(pos2).RequestID = 0;
                mView.showCpDialog(msgBaseInfo);
                if (requestId == MxtLoginManager.getInstance().getUserID()) {
                    mView.setMidCpHead(responseId);
                }
                if (responseId == MxtLoginManager.getInstance().getUserID()) {
                    mView.setMidCpHead(requestId);
                }
                // The chat line needs both users in teamMap with role info. When the current user
                // is one of them, the text uses the second-person pronoun with the other's role
                // name; otherwise both role names.
                if ((mLiveModel.teamMap.get(msgBaseInfo.RequestUserID) != null) && (mLiveModel.teamMap.get(msgBaseInfo.RequestUserID).RoleInfo != null) && (mLiveModel.teamMap.get(msgBaseInfo.ResponeUserID) != null) && (mLiveModel.teamMap.get(msgBaseInfo.ResponeUserID).RoleInfo != null)) {
                    String name1 = "";
                    String name2 = "";
                    if ((msgBaseInfo.RequestUserID == MxtLoginManager.getInstance().getUserID()) || (msgBaseInfo.ResponeUserID == MxtLoginManager.getInstance().getUserID())) {
                        name1 = "您";
                        name2 = msgBaseInfo.RequestUserID == MxtLoginManager.getInstance().getUserID() ? mLiveModel.teamMap.get(msgBaseInfo.ResponeUserID).RoleInfo.RoleName : mLiveModel.teamMap.get(msgBaseInfo.RequestUserID).RoleInfo.RoleName;
                    } else {
                        name1 = mLiveModel.teamMap.get(msgBaseInfo.RequestUserID).RoleInfo.RoleName;
                        name2 = mLiveModel.teamMap.get(msgBaseInfo.ResponeUserID).RoleInfo.RoleName;
                    }
                    msgBaseInfo.Msg = name1 + "与" + name2 + "组成CP";
                    updateChat(msgBaseInfo);
                }
            }
        } catch (Exception e) {

        }
        // Team entries are replaced only when TeamInfos is present. The skill dialog refresh event
        // follows the seat redraw.
        try {
            HttpUtil.getTeamInfos(mLiveModel.PlayRoomID).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    PlayTeamInfosResultInfo playTeamInfosResultInfo = (PlayTeamInfosResultInfo) ((ResultInfo) o).Data;
                    if (playTeamInfosResultInfo != null && playTeamInfosResultInfo.TeamInfos != null) {
                        mLiveModel.teamMap.clear();
                        mLiveModel.tacitMap.clear();
                        for (TeamInfo teamInfo : playTeamInfosResultInfo.TeamInfos) {
                            mLiveModel.teamMap.put(teamInfo.PlayerUserInfo.UserID, teamInfo);
                        }
                        if (playTeamInfosResultInfo.TacitInfos != null) {
                            for (TacitInfo tacitInfo : playTeamInfosResultInfo.TacitInfos) {
                                mLiveModel.tacitMap.put(tacitInfo.TacitUserID, tacitInfo);
                            }
                        }
                        mLiveModel.cpInfos.clear();
                        if (playTeamInfosResultInfo.CPInfos != null) {
                            mLiveModel.cpInfos.addAll(playTeamInfosResultInfo.CPInfos);
                        }

                        for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                            mView.notifySeatItemChanged(i, mLiveModel.officialConnectList.get(i));
                        }
                        EventBus.getDefault().post(new Event.RefreshPlaysKillSkillChooseDialog());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Updates the raised-hand list from a push. When the number of raised hands equals the roster
     * size, an all-read notice is added to the chat. Example: 5 players and 5 raised hands post
     * the notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HandUpEvent(Event.PlayKillHandUp kill) {
        try {
            MsgBaseInfo msgBaseInfo = kill.msgBaseInfo;
            if (msgBaseInfo != null) {
                // Skipped until getHandUpList has stored a list, since the method clears and
                // reuses that list.
                if (mLiveModel.upHandList != null) {
                    mLiveModel.upHandList.clear();
                    if (msgBaseInfo.HandUpUserIDs != null) {
                        // The comparison counts raw ids, so a duplicate id in the push counts
                        // twice.
                        if (msgBaseInfo.HandUpUserIDs.size() == mLiveModel.teamMap.size()) {
                            msgBaseInfo.Msg = "所有玩家已经阅读完毕该阶段剧本";
                            updateChat(msgBaseInfo);
                        }
                        mLiveModel.upHandList = msgBaseInfo.HandUpUserIDs;
                    }
                    mView.showUpHandList(mLiveModel.upHandList);
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * Switches the background picture chosen by the DM. The matching picture becomes the default
     * and its bgm elements form a new playlist starting at 0; bgm elements of every other picture
     * are paused. The animated-picture timer restarts afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toSetPlayKillBg(Event.DMChooseBg dmChooseBg) {
        MsgBaseInfo msgBaseInfo = dmChooseBg.msgBaseInfo;
        mLiveModel.isHasPauseMusic = false;
        if (msgBaseInfo != null) {
            // bgID is kept so onJoinChannelSuccess can mark the same default later.
            mLiveModel.bgID = msgBaseInfo.PicID;
            if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {

                for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                    // Every picture's IsDefault is rewritten, so at most the pictures whose id
                    // equals bgID stay default.
                    backGroundPic.IsDefault = backGroundPic.PicID == mLiveModel.bgID;
                    if (backGroundPic.IsDefault) {
                        if (backGroundPic.PicElements != null) {
                            mLiveModel.bgMusicList.clear();
                            mLiveModel.currentBgMusicPos = 0;
                            for (PicElement picElement : backGroundPic.PicElements) {
                                if (picElement.ElementUrl.contains("bgm")) {
                                    mLiveModel.bgMusicList.add(picElement);
                                }
                            }
                            mView.setPlayKillBg(backGroundPic, false, false, false, false);
                        }
                    } else {
                        // stopBgEffect with false pauses rather than stops, so ids above 400000000
                        // do not bring back the background here.
                        if (backGroundPic.PicElements != null) {
                            for (PicElement picElement : backGroundPic.PicElements) {
                                if (picElement.ElementUrl.contains("bgm")) {
                                    stopBgEffect((int) picElement.ElementID, false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when the message is null, restarting the timer with the current default
        // picture.
        startDTCutDown();
    }

    /**
     * Schedules one animated picture from the default background. Elements whose URL contains
     * dongtu are collected, one is picked at random, and its ExtendJson of the form min|max gives
     * a delay in minutes. After the delay the local file is shown; if no local copy is found, a
     * new pick is scheduled. Showing a picture does not start another timer.
     */
    public void startDTCutDown() {
        // Any pending timer is cancelled first, so only one countdown exists at a time.
        if (dtHandler != null) {
            dtHandler.removeCallbacksAndMessages(null);
            dtHandler = null;
        }

        // If no picture is default, dtList is not cleared and the previous list is used.
        if (mLiveModel != null) {
            if (mLiveModel.playInfo != null && mLiveModel.playInfo.ScreenBaseInfo != null && mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics != null) {
                for (BackGroundPic backGroundPic : mLiveModel.playInfo.ScreenBaseInfo.BackGroundPics) {
                    if (backGroundPic.IsDefault) {
                        mLiveModel.dtList.clear();
                        if (backGroundPic.PicElements != null) {
                            for (PicElement picElement : backGroundPic.PicElements) {
                                if (picElement.ElementUrl.contains("dongtu")) {
                                    mLiveModel.dtList.add(picElement);
                                }
                            }

                        }
                        break;
                    }
                }
            }
            // An empty list schedules nothing.
            if (mLiveModel.dtList.size() > 0) {
                final int finalCurrentSelectPos = new Random().nextInt(mLiveModel.dtList.size());
                // The pattern [|] is a character class, so the pipe is matched as a literal
                // separator. Anything other than exactly two parts schedules nothing.
                String[] timeSplit = mLiveModel.dtList.get(finalCurrentSelectPos).ExtendJson.split("[|]");
                if (timeSplit.length == 2) {
                    int min = Integer.parseInt(timeSplit[0]);
                    int max = Integer.parseInt(timeSplit[1]);
                    // The delay falls between min and max inclusive. Example 2|5: nextInt(5) is 0
                    // to 4, modulo 4 gives 0 to 3, plus 2 gives 2 to 5 minutes, with 2 twice as
                    // likely because both 0 and 4 map to it. max must be positive, or nextInt
                    // throws.
                    long finalTime = new Random().nextInt(max) % (max - min + 1) + min;
                    if (dtHandler == null) dtHandler = new Handler();
                    dtHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveModel != null && mLiveModel.dtList != null) {
                                if (mLiveModel.dtList.size() > finalCurrentSelectPos) {
                                    String lastUrl = mLiveModel.dtList.get(finalCurrentSelectPos).ElementUrl.substring(mLiveModel.dtList.get(finalCurrentSelectPos).ElementUrl.lastIndexOf("."));
                                    String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), mLiveModel.dtList.get(finalCurrentSelectPos).ElementID, lastUrl);
                                    if (StringUtils.isNotBlank(JBSPath)) {
                                        if (mView != null) {
                                            mView.showDt(JBSPath);
                                        }
                                    } else {//资源路径为空则重新计时
                                        // A missing local copy triggers a fresh random pick and a
                                        // new delay rather than streaming the URL.
                                        startDTCutDown();
                                    }
                                }
                            }
                        }
                    }, finalTime * 60 * 1000);

                }
            }
        }
    }

    /**
     * Plays a tip clip pushed to the room for players and the host. The matching script resource
     * is stored, every other stored resource's effect (resource id plus 400000000) is stopped, and
     * after 500 ms the clip plays through setTipEffect using its local file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioEvent(Event.PlayKillAudioEvent playKillAudioEvent) {
        MsgBaseInfo msgBaseInfo = playKillAudioEvent.msgBaseInfo;
        if (msgBaseInfo != null) {
            // playInfo must already be loaded by initData, since OtherResourceInfos is read
            // without a null check.
            if ((mLiveModel != null && mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) || (mLiveModel.hostBean != null && mLiveModel.hostBean.UserID == MxtLoginManager.getInstance().getUserID())) {
                if (mLiveModel.playInfo.OtherResourceInfos != null) {
                    for (final OtherResourceInfo otherResourceInfo : mLiveModel.playInfo.OtherResourceInfos) {
                        if (otherResourceInfo.realmGet$ResourceID() == msgBaseInfo.ResourceID) {
                            // Stored first so the query below includes it and
                            // onAudioEffectFinished can find and reset it later.
                            RealmManager.getInstance().add(otherResourceInfo);
                            List<OtherResourceInfo> allInfos = RealmManager.getInstance().queryAll(OtherResourceInfo.class);
                            // The stored resource matching the push schedules playback instead of
                            // being stopped.
                            for (OtherResourceInfo olderInfo : allInfos) {
                                if (olderInfo.realmGet$ResourceID() != msgBaseInfo.ResourceID) {
                                    if (txConnectionHelp != null) {
                                        txConnectionHelp.stopEffect((int) (olderInfo.realmGet$ResourceID() + 400000000));
                                    }
                                } else {
                                    // A new main-thread Handler runs the delayed play, so the
                                    // stops above take effect first.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("短语音", "id" + (msgBaseInfo.ResourceID + 400000000L));
                                            String lastUrl = otherResourceInfo.realmGet$ResourceUrl().substring(otherResourceInfo.realmGet$ResourceUrl().lastIndexOf("."));
                                            String JBSPath = SourceManager.getInstance().getJBSResourcePath(mLiveModel.getScreenID(), otherResourceInfo.realmGet$ResourceID() + 400000000L, lastUrl);
                                            setTipEffect((int) (otherResourceInfo.realmGet$ResourceID() + 400000000L), JBSPath);
                                        }
                                    }, 500);

                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a vote notice for Op 1 (vote started) or Op 2 (vote ended) to the chat. For any vote
     * event, a player gets the red point and an open vote dialog is told to reload results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voteStateChangeEvent(Event.voteStateChangeEvent voteStateChangeEvent) {
        if (voteStateChangeEvent.msgBaseInfo != null) {
            // Other Op values skip the notice but still reach the red-point step.
            if (voteStateChangeEvent.msgBaseInfo.Op == 1 || voteStateChangeEvent.msgBaseInfo.Op == 2) {
                if (voteStateChangeEvent.msgBaseInfo.Op == 1) {
                    voteStateChangeEvent.msgBaseInfo.Msg = "DM发起了投票";
                } else if (voteStateChangeEvent.msgBaseInfo.Op == 2) {
                    voteStateChangeEvent.msgBaseInfo.Msg = "本轮投票结束，请点击投票按钮查看结果";
                }
                updateChat(voteStateChangeEvent.msgBaseInfo);
            }

        }
        CLog.ee("getVoteResult", "voteStateChangeEvent");
        // Spectators never get the red point or vote state from this event.
        if (mLiveModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null) {
            isVoteState = true;
            if (mView != null) {
                mView.showVoteRedPoint();
            }
            if (PlayKillVoteDialog.isShow()){
                PlayKillVoteDialog.getVoteResult();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CPChatMsgEvent(Event.CPChatMsgEvent event) {
        if (event.msgBaseInfo != null) {

            updateChat(event.msgBaseInfo);
        }

    }

    /**
     * Applies a mic open or close from the host. Op 1 marks the seat's mic closed and any other
     * value marks it open. For the user's own seat, Op 0 resumes sending only if isOpenMic is
     * true, and any other value stops sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmOpenMic(Event.GameRoomOpMicEvent event) {
        if (event != null && event.msgBaseInfo != null && mLiveModel != null && mLiveModel.officialConnectList != null) {
            for (int i = 0; i < mLiveModel.officialConnectList.size(); i++) {
                if (mLiveModel.officialConnectList.get(i).UserID == event.msgBaseInfo.UserID) {
                    // The seat is redrawn for every matching seat, whether or not it belongs to
                    // the current user.
                    mLiveModel.officialConnectList.get(i).isCloseMic = event.msgBaseInfo.Op == 1;
                    mView.notifySeatItemChanged(i, mLiveModel.officialConnectList.get(i));
                    // Mic state for other users only changes their seat; their audio is controlled
                    // on their own devices.
                    if (event.msgBaseInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                        if (event.msgBaseInfo.Op == 0) {
                            if (mLiveModel.isOpenMic)
                                txConnectionHelp.EnableAudioSend(true);
                        } else {
                            txConnectionHelp.EnableAudioSend(false);
                        }
                    }
                }
            }

        }
    }


    /**
     * Only shows the chat point; the message itself is not stored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveIMMessageChatEvent(Event.IMMessageChatEvent event) {
        if (mView != null) {
            mView.showChatPoint();
        }
    }

}
