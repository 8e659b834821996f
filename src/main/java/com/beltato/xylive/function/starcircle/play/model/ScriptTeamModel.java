/*
 * Keeps the state of one script team room in a singleton and reports each change to observers as
 * an integer code through LiveData. Room info and the team list come from HttpUtil and are cached.
 * The team list is merged into a seat list that puts each occupied entry into its idle role's
 * slot, and the getters derive DM, owner, role, join type and wait times from the two caches.
 * Actions call the server and forward the returned IM messages to the room's YX and TX channels. A
 * main-looper Handler drives a 20-second heartbeat and a one-shot tip; bindRoomInfo starts the
 * heartbeat and clear stops both.
 */
package com.beltato.xylive.function.starcircle.play.model;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.zalrezo.core.http.ApiExection;
import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.PlayIMResultInfo;
import com.beltato.xylive.bean.respone.play.PlayTeamInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.HeartResInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Description: 剧本组队 数据
 */
public class ScriptTeamModel extends MutableLiveData<Integer> {
    /**
     * Waiting users shown beside the seats. Both setFullScreenTeamRoomInfo and setTeamListInfo
     * overwrite it, so whichever ran last decides its content, and updateWaitMemberList edits it
     * in place.
     */
    private List<BaseUserInfo> WaitingUserList;
    /**
     * Room info cache. It is volatile because map and zip functions running on the RxJava
     * subscribe scheduler read it while the main thread may replace it.
     */
    private volatile FullScreenTeamRoomInfo playRoomInfoLiveData;
    /**
     * Team list cache; its showTeanInfoList holds the merged seat list built by
     * getShowTeamInfoList.
     */
    private PlayTeamInfosResultInfo playTeamInfoLiveData;
    /**
     * Shared instance; onDestroy sets it back to null so the next get() builds a new one with a
     * fresh IMModel.
     */
    private static ScriptTeamModel scriptTeamModel;
    private final String TAG = ScriptTeamModel.class.getSimpleName();
    /**
     * Current user's seat state. It is set from the seat entry holding that user, or to 13 when
     * the user is the room's DM, and reset to 0 by clear.
     */
    private int teamStatus = 0;
    /**
     * Only stored and read back in this class; clear resets it to false.
     */
    private boolean NeedPay;
    /**
     * Gates startHeart: when false no heartbeat is scheduled. clear resets it to true.
     */
    private boolean NeedHeart = true;
    /**
     * Last GameState returned by the heartbeat request.
     */
    private int curGameState;//当前游戏状态

    /**
     * Creates the instance on first use and returns that same one until onDestroy drops it.
     */
    public static ScriptTeamModel get() {
        if (null == scriptTeamModel) {
            scriptTeamModel = new ScriptTeamModel();
        }
        return scriptTeamModel;
    }

    /**
     * Entry point when a room is opened: caches the room info, marks the user as DM when they are,
     * emits 1, then starts the team list fetch and the heartbeat. Returns this so calls can be
     * chained.
     */
    public ScriptTeamModel bindRoomInfo(FullScreenTeamRoomInfo playRoomInfoLiveData) {
        setFullScreenTeamRoomInfo(playRoomInfoLiveData);
        // getDMUserInfo reads the cache set on the line above, so the DM check uses the room just
        // bound.
        if (getDMUserInfo() != null && getDMUserInfo().UserID == MxtLoginManager.getInstance().getUserID()) {
            setTeamStatus(13);
        }
        // LiveData's setValue must run on the main thread, so bindRoomInfo has to be called there.
        setValue(1);
        updateMemberList();
        startHeart();
        return this;
    }

    /**
     * The IMModel is created once per instance; mHandler is a field initializer and already exists
     * before this body runs.
     */
    public ScriptTeamModel() {
        imModel = new IMModel();
    }

    /**
     * 获取组队信息
     */
    public void getFullTeamInfo() {

        try {
            // RoomID is read synchronously here, so a call before any room is bound throws a
            // NullPointerException that the surrounding catch prints, instead of reaching onError.
            // Zip waits for both the team list and the room info. When isJoined is true, the room
            // comes from the player's own room by user ID; otherwise it is fetched by room ID with
            // a fixed 2. isJoined is evaluated against the state cached before this call.
            Observable.zip(HttpUtil.getTeamInfos(playRoomInfoLiveData.RoomInfo.RoomID),
                    isJoined() ? HttpUtil.getPlayerRoomInfo(MxtLoginManager.getInstance().getUserID())
                            : HttpUtil.getGameRoomInfoWithNum(2, playRoomInfoLiveData.RoomInfo.RoomID),
                    new Func2<ResultInfo<PlayTeamInfosResultInfo>, ResultInfo<FullScreenTeamRoomInfo>, FullScreenTeamRoomInfo>() {
                        @Override
                        public FullScreenTeamRoomInfo call(ResultInfo<PlayTeamInfosResultInfo> playTeamInfosResultInfoResultInfo,
                                                           ResultInfo<FullScreenTeamRoomInfo> roomResult) {
                            // Runs on the subscribe scheduler. Seats are built with the
                            // JoinUserCount from the fresh room result, not from the cache, and
                            // the team list is stored here before the room info is stored in
                            // onNext.
                            playTeamInfosResultInfoResultInfo.Data.showTeanInfoList = getShowTeamInfoList(playTeamInfosResultInfoResultInfo.Data,
                                    roomResult.Data.RoomInfo.JoinUserCount);
                            setTeamListInfo(playTeamInfosResultInfoResultInfo.Data);
                            // Scheduling the tip here uses the new team list for the join type but
                            // the previously cached room for BookGameBeginTime.
                            startTipWaitDelay();
                            return roomResult.Data;
                        }
                    })
                    .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FullScreenTeamRoomInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            CLog.i(TAG, "getFullTeamInfo error" + (null != e ? e.getMessage() : "。"));

                        }

                        @Override
                        public void onNext(FullScreenTeamRoomInfo resultInfoResultInfo) {
                            // The room is cached after the team list, so WaitingUserList ends up
                            // holding the room's WaitingUser list rather than the team list's
                            // WaitingUsers.
                            setFullScreenTeamRoomInfo(resultInfoResultInfo);
                            // Emits 0 once both requests succeeded. The DM check follows, so
                            // status 13 is posted after it, and startHeart resets the 20-second
                            // loop to fire at once.
                            setValue(0);
                            long userID = MxtLoginManager.getInstance().getUserID();
                            if (getDMUserInfo() != null && getDMUserInfo().UserID == userID) {
                                setTeamStatus(13);
                            }
                            startHeart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes only the room info, without the team list. When the user has not joined, a roomId
     * of 0 or less falls back to the cached room's ID. The runnables are passed on to
     * IMModel.updateIMAccount together with the new IM account. Emits 1 on success and only logs
     * failures.
     */
    public void getPlayerRoomInfo(long roomId, Runnable... runnables) {
        try {
            Observable<ResultInfo<FullScreenTeamRoomInfo>> resultInfoObservable;
            if (isJoined()) {
                resultInfoObservable = HttpUtil.getPlayerRoomInfo(MxtLoginManager.getInstance().getUserID());
            } else {
                resultInfoObservable = HttpUtil.getGameRoomInfoWithNum(2, roomId <= 0 ? playRoomInfoLiveData.RoomInfo.RoomID : roomId);
            }
            resultInfoObservable.subscribe(new Action1<ResultInfo<FullScreenTeamRoomInfo>>() {
                @Override
                public void call(ResultInfo<FullScreenTeamRoomInfo> fullScreenTeamRoomInfoResultInfo) {
                    setFullScreenTeamRoomInfo(fullScreenTeamRoomInfoResultInfo.Data, runnables);
                    setValue(1);
                    long userID = MxtLoginManager.getInstance().getUserID();
                    if (getDMUserInfo() != null && getDMUserInfo().UserID == userID) {
                        setTeamStatus(13);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    CLog.i(TAG, "getPlayerRoomInfo error" + (null != throwable ? throwable.getMessage() : "。"));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 整合Role 和 TeamInfo
     *
     * @param resultInfo
     */
    private List<TeamInfo> getShowTeamInfoList(PlayTeamInfosResultInfo resultInfo, int joinUserCount) {
        // Builds the seat list from two server lists. First each idle role gets a placeholder
        // TeamInfo, in the same order. Then every team entry that has both a player and a role
        // replaces the placeholder at the index of its role in IdleRoleInfos, matched by equals.
        // Example: idle roles [A, B, C] with a player on B yield [TeamInfo(A), entryB,
        // TeamInfo(C)].
        List<TeamInfo> showTeanInfoList = new ArrayList<>();
        List<ScreenRoleInfo> idleRoleInfos = resultInfo.IdleRoleInfos;
        if (idleRoleInfos != null && idleRoleInfos.size() > 0) {
            for (ScreenRoleInfo roleInfo : idleRoleInfos) {
                showTeanInfoList.add(new TeamInfo(roleInfo));
            }
        }
        List<TeamInfo> TeamInfos = resultInfo.TeamInfos;
        long userID = MxtLoginManager.getInstance().getUserID();
        if (TeamInfos != null && TeamInfos.size() > 0) {
            for (TeamInfo teamInfo : TeamInfos) {
                // Side effect: the current user's seat state is posted as team status, even for
                // entries that the check below skips.
                if (teamInfo.PlayerUserInfo != null && teamInfo.PlayerUserInfo.UserID == userID) {
                    setTeamStatus(teamInfo.State);
                }
                // Entries without a player or a role, or any entry when there is no idle role
                // list, are never placed. A role missing from IdleRoleInfos also leaves its entry
                // out of the seat list.
                if (teamInfo.PlayerUserInfo == null || teamInfo.RoleInfo == null || idleRoleInfos == null) {
                    continue;
                }
                if (idleRoleInfos.contains(teamInfo.RoleInfo)) {
                    showTeanInfoList.set(idleRoleInfos.indexOf(teamInfo.RoleInfo), teamInfo);
                }

            }
        }

        // With no idle roles at all, JoinUserCount empty seats are shown instead; for example,
        // JoinUserCount 4 gives four blank TeamInfo objects.
        if (showTeanInfoList.size() == 0 && joinUserCount > 0) {
            for (int i = 0; i < joinUserCount; i++) {
                showTeanInfoList.add(new TeamInfo());
            }
        }
        return showTeanInfoList;
    }

    /**
     * 刷新座位列表，准备动作，改变状态
     *
     * @param uid
     * @param beReady
     */
    public void updateMemberListReady(final long uid, final boolean beReady) {
        // Applies a ready or unready change for uid to the cached seats without a server call.
        // Seats move only between 1 and 5: beReady turns 1 into 5, otherwise 5 turns back into 1,
        // and any other state is left unchanged. The entries are mutated in place on the subscribe
        // scheduler, and the current user's seat state is posted as team status.
        Observable.just(playTeamInfoLiveData)
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .map(new Func1<PlayTeamInfosResultInfo, List<TeamInfo>>() {
                    @Override
                    public List<TeamInfo> call(PlayTeamInfosResultInfo teamInfosResultInfoResultInfo) {
                        List<TeamInfo> showTeanInfoList = teamInfosResultInfoResultInfo.showTeanInfoList;
                        long userID = MxtLoginManager.getInstance().getUserID();
                        for (TeamInfo showTeanInfo : showTeanInfoList) {
                            if (showTeanInfo.PlayerUserInfo != null && showTeanInfo.PlayerUserInfo.UserID == uid) {
                                if (beReady && showTeanInfo.State == 1) {
                                    showTeanInfo.State = 5;
                                } else if (!beReady && showTeanInfo.State == 5) {
                                    showTeanInfo.State = 1;
                                }
                            }
                            if (showTeanInfo.PlayerUserInfo != null && showTeanInfo.PlayerUserInfo.UserID == userID) {
                                setTeamStatus(showTeanInfo.State);
                            }
                        }
                        return showTeanInfoList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<TeamInfo>>() {
                    @Override
                    public void call(List<TeamInfo> showTeanInfoList) {
                        // From here TeamInfos and showTeanInfoList are the same list. getRoleInfo,
                        // getTxAccount and getJoinType then walk the seat list, and their
                        // PlayerUserInfo null checks skip the placeholders.
                        playTeamInfoLiveData.TeamInfos = showTeanInfoList;
                        // Emits 2 on the main thread once the list has been swapped.
                        setValue(2);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 座位列表，初始化界面，不轮训
     */
    public void updateMemberList() {

        // Reloads only the team list for the cached room, and throws synchronously into the catch
        // when no room is bound. It runs after bindRoomInfo and after failed join or role
        // requests, to resync the seats.
        try {
            HttpUtil.getTeamInfos(playRoomInfoLiveData.RoomInfo.RoomID)
                    .map(new Func1<ResultInfo<PlayTeamInfosResultInfo>, PlayTeamInfosResultInfo>() {
                        @Override
                        public PlayTeamInfosResultInfo call(ResultInfo<PlayTeamInfosResultInfo> result) {
                            PlayTeamInfosResultInfo resultInfo = result.Data;
                            List<TeamInfo> teamInfos = resultInfo.TeamInfos;
                            GameRoomInfo playRoomInfo = playRoomInfoLiveData.RoomInfo;
                            // AddTeamUserCount on the cached room is set to the number of team
                            // entries, or 0 when the server sends none.
                            playRoomInfo.AddTeamUserCount = teamInfos == null ? 0 : teamInfos.size();
                            resultInfo.showTeanInfoList = getShowTeamInfoList(resultInfo, playRoomInfo.JoinUserCount);
                            setTeamListInfo(resultInfo);
                            startTipWaitDelay();
                            return resultInfo;
                        }
                    }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PlayTeamInfosResultInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            CLog.i(TAG, "updateMemberList error" + (null != e ? e.getMessage() : "。"));

                        }

                        @Override
                        public void onNext(PlayTeamInfosResultInfo playTeamInfosResultInfoResultInfo) {
                            // Both codes are set on the main thread one after the other, so active
                            // observers see 2 and then 3.
                            setValue(2);
                            setValue(3);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 组队房间操作，Op 为 2 且目标是自己时，延迟通知退出
     *
     * @param Op
     * @param targetUserId
     */
    public void OpDM(final int Op, final long targetUserId) {

        // Sends Op for targetUserId in the cached room. On success, each message present among
        // IMMsg, CloseGame and NewOwner is sent to both room channels. It is also handled locally,
        // except in the self case of Op 2 on the current user, which emits 7 after 300 ms instead.
        // The same self case emits 7 at once when the request fails.
        try {
            HttpUtil.OpGameRoom(playRoomInfoLiveData.RoomInfo.RoomID, Op, targetUserId)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                                   @Override
                                   public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                                       PlayIMResultInfo resultInfo = resultInfoResultInfo.Data;
                                       boolean isSelfOp = Op == 2 && targetUserId == MxtLoginManager.getInstance().getUserID();
                                       try {
                                           // Any exception in this block, such as a null account
                                           // or result, is caught and printed, and the remaining
                                           // steps are skipped, including the delayed 7.
                                           IMAccount curIMAccount = getIMAccount();
                                           if (resultInfo.IMMsg != null) {
                                               SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfo.IMMsg.IMMsg);
                                               if (!isSelfOp) {
                                                   MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfo.IMMsg.IMMsg);
                                               }
                                           }
                                           if (resultInfo.CloseGame != null) {
                                               SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfo.CloseGame.IMMsg);
                                               if (!isSelfOp) {
                                                   MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfo.CloseGame.IMMsg);
                                               }
                                           }
                                           if (resultInfo.NewOwner != null) {
                                               SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfo.NewOwner.IMMsg);
                                               if (!isSelfOp) {
                                                   MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfo.NewOwner.IMMsg);
                                               }
                                           }
                                           if (isSelfOp) {
                                               mHandler.postDelayed(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       setValue(7);
                                                   }
                                               }, 300);
                                           }

                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    String msg = (null != throwable ? throwable.getMessage() : "null");
                                    CLog.e(TAG, "OpDM error:" + msg);
                                    if (Op == 2 && targetUserId == MxtLoginManager.getInstance().getUserID()) {
                                        setValue(7);
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自己退出组队
     */
    public void outRoom() {
        // Leaves the team in two chained requests. First the player's current room is fetched and
        // cached together with its IM account; then playerOutTeam is called with the room ID from
        // that fresh cache. A room whose State is 17 aborts the chain with ApiExection(-1002),
        // which the error handler turns into a toast. Every other failure emits 7 at once, and
        // every success emits 7 after 300 ms.
        try {
            HttpUtil.getPlayerRoomInfo(MxtLoginManager.getInstance().getUserID())
                    .flatMap(new Func1<ResultInfo<FullScreenTeamRoomInfo>, Observable<ResultInfo<PlayIMResultInfo>>>() {
                        @Override
                        public Observable<ResultInfo<PlayIMResultInfo>> call(ResultInfo<FullScreenTeamRoomInfo> resultInfoRs) {
                            //当前组队大厅信息
                            setFullScreenTeamRoomInfo(resultInfoRs.Data);
                            //更新IM信息
                            imModel.updateIMAccount(resultInfoRs.Data.RoomInfo.IMAccount);
                            //游戏已开始，不让退出组队
                            if (resultInfoRs.Data.RoomInfo.State == 17) {
                                throw new ApiExection(-1002);
                            }
                            try {
                                // Reads the cache set a few lines above, so the leave request
                                // targets the room the server just reported.
                                return HttpUtil.playerOutTeam(playRoomInfoLiveData.RoomInfo.RoomID);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            }
                        }
                    })
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            // Sending failures are printed but do not stop the delayed 7 below,
                            // since the delay sits outside this try.
                            try {
                                IMAccount curIMAccount = imModel.getIMAccount();
                                if (resultInfoResultInfo.Data.IMMsg != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                                }
                                if (resultInfoResultInfo.Data.CloseGame != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.CloseGame.IMMsg);
                                }
                                if (resultInfoResultInfo.Data.NewOwner != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.NewOwner.IMMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setValue(7);
                                }
                            }, 300);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Only the -1002 code thrown in the chain keeps the user in the room;
                            // the instanceof check already excludes null.
                            if (throwable != null && throwable instanceof ApiExection && ((ApiExection) throwable).code == -1002) {
                                ToastUtil.showMidToast(BaseApplication.getInstance(), "本场游戏已开始，无法退出组队");
                            } else {
                                setValue(7);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取DM信息
     *
     * @return
     */
    public DMUserInfo getDMUserInfo() {
        // This getter and the two after it follow the room cache with null checks at each link and
        // return null or 0 when any link is missing, so they can be called before bindRoomInfo.
        if (playRoomInfoLiveData == null || playRoomInfoLiveData.RoomInfo == null || playRoomInfoLiveData.RoomInfo.DMUserInfo == null) {
            return null;
        }
        return playRoomInfoLiveData.RoomInfo.DMUserInfo;
    }

    /**
     * 获取DM ID
     *
     * @return
     */
    public long getDMUserID() {
        if (playRoomInfoLiveData == null || playRoomInfoLiveData.RoomInfo == null || playRoomInfoLiveData.RoomInfo.DMUserInfo == null) {
            return 0;
        }
        return playRoomInfoLiveData.RoomInfo.DMUserInfo.UserID;
    }

    /**
     * 获取房主ID
     *
     * @return
     */
    public long getOwnerID() {
        if (playRoomInfoLiveData == null || playRoomInfoLiveData.RoomInfo == null || playRoomInfoLiveData.RoomInfo.OwnerUserInfo == null) {
            return 0;
        }
        return playRoomInfoLiveData.RoomInfo.OwnerUserInfo.UserID;
    }

    /**
     * 组队列表页信息
     *
     * @return
     */
    public FullScreenTeamRoomInfo getFullScreenTeamRoomInfo() {
        return playRoomInfoLiveData;
    }

    /**
     * Replaces the room cache and the waiting list together. The IM account is updated and the
     * runnables handed on only when RoomInfo exists, so with a null room this call does not pass
     * the runnables anywhere.
     */
    public void setFullScreenTeamRoomInfo(FullScreenTeamRoomInfo playRoomInfoLiveData, Runnable... runnables) {
        this.playRoomInfoLiveData = playRoomInfoLiveData;
        this.WaitingUserList = playRoomInfoLiveData == null ? null : playRoomInfoLiveData.WaitingUser;
        if (playRoomInfoLiveData != null && playRoomInfoLiveData.RoomInfo != null)
            setIMAccount(playRoomInfoLiveData.RoomInfo.IMAccount, runnables);
    }

    /**
     * 组队列表信息
     */
    public void setTeamListInfo(PlayTeamInfosResultInfo playTeamInfoLiveData) {
        // Replaces the team cache and takes the waiting list from its WaitingUsers; a null
        // argument clears both.
        this.playTeamInfoLiveData = playTeamInfoLiveData;
        this.WaitingUserList = playTeamInfoLiveData == null ? null : playTeamInfoLiveData.WaitingUsers;
    }

    public IMAccount getIMAccount() {
        if (imModel != null) {
            return imModel.getIMAccount();
        }
        return null;
    }

    public IMModel getIMModel() {
        return imModel;
    }

    private void setIMAccount(IMAccount IMAccount, Runnable... runnables) {
        imModel.updateIMAccount(IMAccount, runnables);
    }

    /**
     * 房主，管理
     */
    public boolean isManager() {

        // True for the DM or the room owner, compared by user ID against the logged-in user; false
        // while no room is cached.
        if (getGameRoomInfo() == null) {
            return false;
        }

        long userID = MxtLoginManager.getInstance().getUserID();
        if (getDMUserInfo() != null && getDMUserInfo().UserID == userID) {
            return true;
        }
        return getGameRoomInfo().OwnerUserInfo != null && getGameRoomInfo().OwnerUserInfo.UserID == userID;
    }

    public ScreenBaseInfo getScreenBaseInfo() {
        if (null == playRoomInfoLiveData) {
            return null;
        }

        return playRoomInfoLiveData.ScreenBaseInfo;
    }

    /**
     * 是否在房间内
     *
     * @return
     */
    public boolean isInTeam() {
        // False with no cached room, and false for a room whose State is 17, the same value
        // outRoom refuses to leave from.
        return playRoomInfoLiveData != null && playRoomInfoLiveData.RoomInfo != null && playRoomInfoLiveData.RoomInfo.State != 17;
    }

    /**
     * 获取组队房间信息
     *
     * @return
     */
    public GameRoomInfo getGameRoomInfo() {
        if (null == playRoomInfoLiveData) {
            return null;
        }
        return playRoomInfoLiveData.RoomInfo;

    }

    /**
     * 获取组队房间ID
     *
     * @return
     */
    public long getGameRoomId() {
        if (getGameRoomInfo() == null) {
            return 0;
        }
        return getGameRoomInfo().RoomID;
    }

    public int getGamePrice() {

        if (playRoomInfoLiveData == null || playRoomInfoLiveData.RoomInfo == null) {
            return 0;
        }
        return playRoomInfoLiveData.RoomInfo.DMPrice;
    }

    /**
     * 返回展示用的座位列表
     *
     * @return
     */
    public List<TeamInfo> getShowTeamInfoList() {
        // Returns the cached seat list itself, so callers that mutate it, as volume does, change
        // what is shown.
        if (null == playTeamInfoLiveData) {
            return null;
        }
        return playTeamInfoLiveData.showTeanInfoList;
    }

    /**
     * 返回 等待用户列表
     *
     * @return
     */
    public List<BaseUserInfo> getWaitList() {
        return WaitingUserList;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    /**
     * Uses postValue rather than setValue because it is also called from map and zip functions on
     * the subscribe scheduler. Code 3 arrives later on the main thread, and several posts made
     * before it arrives collapse into one.
     */
    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
        postValue(3);
    }

    /**
     * 根据userId 获取其对应角色信息
     *
     * @param userId
     * @return
     */
    public ScreenRoleInfo getRoleInfo(long userId) {
        // Returns the role of the first team entry held by userId. It returns null when no team
        // data is loaded or the user has no entry, and isJoined and readyAction rely on that null.
        if (null == playTeamInfoLiveData) {
            return null;
        }

        if (Util.isCollectionEmpty(playTeamInfoLiveData.TeamInfos)) {
            return null;
        }

        ScreenRoleInfo screenRoleInfo = null;
        for (TeamInfo teamInfo : playTeamInfoLiveData.TeamInfos) {
            if (null != teamInfo.PlayerUserInfo && userId == teamInfo.PlayerUserInfo.UserID) {
                screenRoleInfo = teamInfo.RoleInfo;
                break;
            }
        }

        return screenRoleInfo;
    }

    public List<ScreenRoleInfo> getRoleInfoList() {
        if (null == playTeamInfoLiveData) {
            return null;
        }

        // An empty idle role list is reported as null, not as an empty list.
        if (Util.isCollectionEmpty(playTeamInfoLiveData.IdleRoleInfos)) {
            return null;
        }

        return playTeamInfoLiveData.IdleRoleInfos;
    }

    /**
     * 根据userID 拿到可用的 txAccount
     *
     * @param userId
     * @return
     */
    public String getTxAccount(long userId) {
        // Returns null when no team data is loaded and a blank string when the user holds no seat,
        // so callers can tell the two apart. Otherwise Util.getTIMAccount picks an account from
        // the player's IM accounts.
        if (null == playTeamInfoLiveData) {
            return null;
        }

        if (Util.isCollectionEmpty(playTeamInfoLiveData.TeamInfos)) {
            return null;
        }

        BaseUserInfo playerUserInfo = null;
        for (TeamInfo teamInfo : playTeamInfoLiveData.TeamInfos) {
            if (null != teamInfo.PlayerUserInfo && userId == teamInfo.PlayerUserInfo.UserID) {
                playerUserInfo = teamInfo.PlayerUserInfo;
                break;
            }
        }

        return null != playerUserInfo ? Util.getTIMAccount(playerUserInfo.UserIMAccounts) : "";
    }

    /**
     * The current user counts as joined when they are the room's DM or hold a role in the team
     * list. getFullTeamInfo and getPlayerRoomInfo use this to choose which room request to make.
     */
    public boolean isJoined() {
        long userID = MxtLoginManager.getInstance().getUserID();
        return (getDMUserInfo() != null && getDMUserInfo().UserID == userID) || getRoleInfo(userID) != null;
    }


    public boolean isNeedPay() {
        return NeedPay;
    }

    public void setNeedPay(boolean needPay) {
        NeedPay = needPay;
    }

    //设置是否需要心跳，并重新开始心跳
    public void setNeedHeart(boolean needHeart) {
        // Restarting applies the new flag at once: false cancels the pending heartbeat, and true
        // fires one immediately.
        NeedHeart = needHeart;
        startHeart();
    }

    //获取游戏状态
    public int getCurGameState() {
        return curGameState;
    }

    //是否仍在等待提示时间之前
    public boolean isTipWait() {
        // True only while the user joined with JoinType 5, a wait time is known and the server
        // time has not reached it. startTipWaitDelay posts the tip at that same moment.
        boolean isReadyType = getJoinType() == 5;
        long needWaitTime = getNeedWaitTime();
        long currServerTime = MsgHandlerManager.getInstance().getCurrServerTime();
        return isReadyType && (needWaitTime > 0 && currServerTime < needWaitTime);
    }

    private void startTipWaitDelay() {
        // At most one tip is pending; later calls keep the first scheduled delay even if the times
        // have changed since.
        if (mHandler.hasMessages(MSG_CHECK_TIP)) {
            return;
        }
        boolean needTipReady = getJoinType() == 5;
        if (!needTipReady) {
            return;
        }
        long needWaitTime = getNeedWaitTime();
        // Both times are treated as seconds, since the difference is scaled by 1000 for the delay.
        // Example: BookGameBeginTime 1000 and DelayQuitTime 10 give needWaitTime 1600. At server
        // time 1300 the tip fires after 300 seconds, at exactly 1600 it fires at once, and after
        // 1600 nothing is scheduled.
        long curWaitTime = needWaitTime - MsgHandlerManager.getInstance().getCurrServerTime();
        if (curWaitTime < 0) {
            return;
        }
        mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIP, curWaitTime * 1000);
    }

    /**
     * Finds the current user's team entry and returns its JoinType, or 0 when the user has no
     * entry or no team data is loaded.
     */
    private int getJoinType() {
        if (playTeamInfoLiveData != null && !Util.isCollectionEmpty(playTeamInfoLiveData.TeamInfos)) {
            long userID = MxtLoginManager.getInstance().getUserID();
            for (TeamInfo teamInfo : playTeamInfoLiveData.TeamInfos) {
                if (null != teamInfo.PlayerUserInfo && userID == teamInfo.PlayerUserInfo.UserID) {
                    return teamInfo.JoinType;
                }
            }
        }
        return 0;

    }

    /**
     * BookGameBeginTime plus DelayQuitTime converted by the factor 60. Without a cached room it is
     * 0, which isTipWait treats as no wait.
     */
    private long getNeedWaitTime() {
        return getGameRoomInfo() == null ? 0 : getGameRoomInfo().BookGameBeginTime
                + OfficialRoomConstants.SKGlobalConfig.DelayQuitTime * 60;
    }

    /**
     * 移出组队大厅
     *
     * @param targetUserId
     */
    public void playerOutWaitingArea(final long targetUserId) {

        try {
            // Removes targetUserId from the waiting area. Message handling mirrors OpDM, except
            // that the self case is any removal of the current user, with no operation code
            // involved.
            HttpUtil.PlayerOutWaitingArea(playRoomInfoLiveData.RoomInfo.RoomID, targetUserId)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            boolean isSelfOut = targetUserId == MxtLoginManager.getInstance().getUserID();
                            try {
                                IMAccount curIMAccount = getIMAccount();

                                if (resultInfoResultInfo.Data.IMMsg != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                                    if (!isSelfOut) {
                                        MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);
                                    }
                                }
                                if (resultInfoResultInfo.Data.CloseGame != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.CloseGame.IMMsg);
                                    if (!isSelfOut) {
                                        MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.CloseGame.IMMsg);
                                    }
                                }
                                if (resultInfoResultInfo.Data.NewOwner != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.NewOwner.IMMsg);
                                    if (!isSelfOut) {
                                        MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.NewOwner.IMMsg);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Here the delayed 7 is outside the try, so it still fires when
                            // sending a message failed.
                            if (isSelfOut) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setValue(7);
                                    }
                                }, 300);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (targetUserId == MxtLoginManager.getInstance().getUserID()) {//自己退出房间
                                setValue(7);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入组队
     */
    public void joinTeam(long roleId, Runnable unEnoughRunnabel) {
        // Joins the team with the given role. On success the server's IMMsg is handled locally
        // first and then sent to both room channels. On failure the team list is always reloaded.
        // An ApiThrowable with code 5001 also runs unEnoughRunnabel when one is given, and code
        // 400006 fetches the update info and posts an UpdateVersionDialog event when data came
        // back.
        try {
            long userID = MxtLoginManager.getInstance().getUserID();
            HttpUtil.PlayerJoinTeam(playRoomInfoLiveData.RoomInfo.RoomID, roleId, userID)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            try {
                                // IMMsg is not null-checked here, so a response without one throws
                                // inside the try, is printed, and nothing is sent.
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);

                                IMAccount curIMAccount = imModel.getIMAccount();
                                SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Only ApiThrowable errors have their code inspected; any other error
                            // just leads to the reload below.
                            if (throwable instanceof ApiThrowable) {
                                ApiThrowable apiThrowable = (ApiThrowable) throwable;
                                if (apiThrowable.code == 5001) {//余额不足
                                    if (unEnoughRunnabel != null) {
                                        unEnoughRunnabel.run();
                                    }
                                }
                                if (apiThrowable.code == 400006) {
                                    //提示升级
                                    HttpUtil.updateAppVersion(new Subscriber<ResultInfo<UpdateVersionResultInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultInfo<UpdateVersionResultInfo> resultInfo) {
                                            if (resultInfo != null && resultInfo.Data != null) {
                                                UpdateVersionResultInfo data = resultInfo.Data;
                                                EventBus.getDefault().post(new Event.UpdateVersionDialog(data));
                                            }
                                        }
                                    });
                                }
                            }
                            updateMemberList();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择/申请角色
     */
    public void selectRole(long roleId) {
        // Chooses or applies for a role. Success is handled the same way as in joinTeam, and any
        // failure only reloads the team list.
        try {
            long userID = MxtLoginManager.getInstance().getUserID();
            HttpUtil.UserChoiceRoles(playRoomInfoLiveData.RoomInfo.RoomID, roleId, userID)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            try {
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);
                                IMAccount curIMAccount = imModel.getIMAccount();
                                SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            updateMemberList();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请交换角色
     *
     * @param roleId        角色ID
     * @param targetTxAccount 需要交换的队员的txAccount
     */
    public void exchangeRoleRequest(long roleId, final String targetTxAccount) {

        try {
            // Asks the server for a role exchange and delivers its IMMsg as a peer-to-peer message
            // to targetTxAccount rather than to the room. Errors are ignored without any log.
            HttpUtil.ExchangeRole(playRoomInfoLiveData.RoomInfo.RoomID, roleId)
                    .subscribe(new Subscriber<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResultInfo<PlayIMResultInfo> infoResultInfoResultInfo) {

                            IMManager.getInstance().sendP2PMsg("", targetTxAccount, infoResultInfoResultInfo.Data.IMMsg.IMMsg);

                            ToastUtil.showMidToast(BaseApplication.getInstance(), "已发出交换申请");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 准备/取消准备，需要先选择角色
     *
     * @param state
     */
    public void readyAction(int state) {

        try {
            // A user without a role, or whose role has PlayRoleID 0, gets a toast and no request
            // is sent.
            ScreenRoleInfo roleInfo = getRoleInfo(MxtLoginManager.getInstance().getUserID());

            if (null == roleInfo || roleInfo.PlayRoleID == 0) {
                ToastUtil.showMidToast(BaseApplication.getInstance(), "请先选择角色");
                return;
            }


            // state is passed to the server unchanged. No seat is changed here; the returned IMMsg
            // is only handled locally and sent to both channels.
            HttpUtil.playerConfirm(playRoomInfoLiveData.RoomInfo.RoomID, state)
                    .subscribe(new Subscriber<ResultInfo<PlayIMResultInfo>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            CLog.i(TAG, "readyAction error" + (null != e ? e.getMessage() : "。"));
                        }

                        @Override
                        public void onNext(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            try {
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);
                                IMAccount curIMAccount = imModel.getIMAccount();
                                SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DM开始游戏
     */
    public void dmStartRoom() {

        try {
            // Uses getGameRoomInfo(), so with no room cached the NullPointerException is caught
            // below. Unlike joinTeam, the message is sent before it is handled locally.
            HttpUtil.DMBeginGame(getGameRoomInfo().RoomID)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            try {
                                IMAccount curIMAccount = imModel.getIMAccount();
                                SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据广播中的音量，更新等待列表、座位列表和DM的说话状态
     */
    public void volume(Intent intent) {

        // Reads per-user volumes from the broadcast Intent, keyed by the user ID as a decimal
        // string, and reduces each to a speaking flag: 1 when above 0, else 0. The flag is written
        // into the waiting users, the seated players and the DM. The set records which group
        // changed: 3, 2 or 1. Example: extra "1001" = 35 for a waiting user whose flag was 0 sets
        // the flag to 1 and adds 3.
        Observable.just(intent)
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .map(new Func1<Intent, Set<Integer>>() {
                    @Override
                    public Set<Integer> call(Intent intent) {
                        Set<Integer> stats = new HashSet<>();
                        List<BaseUserInfo> waitList = getWaitList();
                        if (waitList != null && waitList.size() > 0) {
                            for (BaseUserInfo baseUserInfo : waitList) {
                                int state = intent.getIntExtra(String.valueOf(baseUserInfo.UserID), 0) > 0 ? 1 : 0;
                                int changeState = baseUserInfo.voiceKSongStateApp;
                                baseUserInfo.voiceKSongStateApp = state;
                                if (changeState != baseUserInfo.voiceKSongStateApp) {
                                    stats.add(3);
                                }
                            }
                        }
                        List<TeamInfo> showTeanInfoList = getShowTeamInfoList();
                        if (showTeanInfoList != null && showTeanInfoList.size() > 0) {
                            for (TeamInfo teamInfo : showTeanInfoList) {
                                if (teamInfo.PlayerUserInfo == null) {
                                    continue;
                                }
                                int state = intent.getIntExtra(String.valueOf(teamInfo.PlayerUserInfo.UserID), 0) > 0 ? 1 : 0;
                                int changeState = teamInfo.PlayerUserInfo.voiceKSongStateApp;
                                teamInfo.PlayerUserInfo.voiceKSongStateApp = state;
                                if (changeState != teamInfo.PlayerUserInfo.voiceKSongStateApp) {
                                    stats.add(2);
                                }

                            }
                        }
                        DMUserInfo dmUserInfo = getDMUserInfo();
                        if (dmUserInfo != null) {
                            int state = intent.getIntExtra(String.valueOf(dmUserInfo.UserID), 0) > 0 ? 1 : 0;
                            int changeState = dmUserInfo.voiceKSongStateApp;
                            dmUserInfo.voiceKSongStateApp = state;
                            if (changeState != dmUserInfo.voiceKSongStateApp) {
                                stats.add(1);
                            }
                        }
                        return stats;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Set<Integer>>() {

                    @Override
                    public void call(Set<Integer> integers) {
                        CLog.e(TAG, "volume" + integers.size());
                        // Only whether anything changed matters: any change emits a single 5, and
                        // no change emits nothing.
                        if (integers.size() > 0) {
                            setValue(5);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 更新等待列表
     *
     * @param opUserInfo
     * @param isAdd      是否添加
     */
    public void updateWaitMemberList(final BaseUserInfo opUserInfo, boolean isAdd) {

        // Adds skip users already in the list, compared by equals, and emit 4 only when a user was
        // actually added. Removals match by UserID, drop at most the first match, and emit 4 even
        // when nobody was removed.
        if (isAdd) {
            if (null == WaitingUserList) {
                WaitingUserList = new ArrayList<>();
            }

            if (!WaitingUserList.contains(opUserInfo)) {
                WaitingUserList.add(opUserInfo);
                setValue(4);
            }

        } else {
            if (null == WaitingUserList) {
                return;
            }
            // The removal runs on the subscribe scheduler and mutates the shared list in place.
            // Returning null is allowed in RxJava 1 and only carries the signal on to the main
            // thread.
            Observable.just(WaitingUserList)
                    .map(new Func1<List<BaseUserInfo>, Object>() {
                        @Override
                        public Object call(List<BaseUserInfo> baseUserInfos) {
                            if (!(null == baseUserInfos || baseUserInfos.size() == 0)) {
                                Iterator<BaseUserInfo> iterator = baseUserInfos.iterator();
                                while (iterator.hasNext()) {
                                    BaseUserInfo next = iterator.next();
                                    if (next.UserID == opUserInfo.UserID) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                            return null;
                        }
                    }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            setValue(4);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            CLog.e(TAG, "updateWaitMemberList error");
                        }
                    });
        }

    }

    /**
     * 踢出组队
     *
     * @param userId
     */
    public void toKickOut(long userId) {

        try {
            // Kicks userId out of the team. Unlike OpDM, every returned message is both sent and
            // handled locally with no self check, and failures are ignored.
            HttpUtil.DMKickOutTeam(playRoomInfoLiveData.RoomInfo.RoomID, userId)
                    .subscribe(new Action1<ResultInfo<PlayIMResultInfo>>() {
                        @Override
                        public void call(ResultInfo<PlayIMResultInfo> resultInfoResultInfo) {
                            try {
                                IMAccount curIMAccount = getIMAccount();
                                if (resultInfoResultInfo.Data.IMMsg != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.IMMsg.IMMsg);
                                    MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.IMMsg.IMMsg);
                                }
                                if (resultInfoResultInfo.Data.CloseGame != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.CloseGame.IMMsg);
                                    MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.CloseGame.IMMsg);

                                }
                                if (resultInfoResultInfo.Data.NewOwner != null) {
                                    SendHelp.sendMsg(curIMAccount.YXRoomID, curIMAccount.TXRoomID, resultInfoResultInfo.Data.NewOwner.IMMsg);
                                    MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfoResultInfo.Data.NewOwner.IMMsg);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message codes for mHandler: the repeating heartbeat and the one-shot tip.
     */
    private static final int MSG_HEART = 1000;
    private static final int MSG_CHECK_TIP = 1001;
    /**
     * Bound to the main looper, so heart() and the setValue calls passed to postDelayed run on the
     * main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HEART:
                    heart();
                    // Rescheduled after each beat whether or not heart() sent a request, so the
                    // loop keeps running without a room until startHeart or clear removes it.
                    sendEmptyMessageDelayed(MSG_HEART, 20000);
                    break;
                case MSG_CHECK_TIP:
                    // Builds a local room tip message of type E_ROOM_MSG_TIP with fixed text and
                    // posts it on EventBus as a room chat event; nothing is sent to the server.
                    MsgBaseInfo msgBaseInfo = new MsgBaseInfo();
                    msgBaseInfo.msgcode = EMsgType.E_ROOM_MSG_TIP.getIntValue();
                    msgBaseInfo.Msg = "由于长时间未开启游戏，现在退出组队萌币将会返还";
                    EventBus.getDefault().post(new Event.IMMessageRoomChatEvent(msgBaseInfo));
                    break;
            }
        }
    };

    private void startHeart() {
        // Removing the pending beat first keeps a single loop alive, however often startHeart is
        // called.
        mHandler.removeMessages(MSG_HEART);
        if (NeedHeart) {
            mHandler.sendEmptyMessage(MSG_HEART);
        }
    }

    /**
     * 获取 心跳信息，目的是获取进行阶段
     */
    private void heart() {
        try {
            // A missing room or a room ID of 0 skips the request but not the reschedule in
            // handleMessage.
            long gameRoomId = 0;
            if (getGameRoomInfo() != null) {
                gameRoomId = getGameRoomInfo().RoomID;
            }
            if (gameRoomId == 0) {
                return;
            }
            // Success stores GameState and emits 6; responses without data and failures are
            // ignored.
            HttpUtil.UserOnlineHeart(gameRoomId, 1)
                    .subscribe(new Action1<ResultInfo<HeartResInfo>>() {
                        @Override
                        public void call(ResultInfo<HeartResInfo> resultInfoResultInfo) {
                            if (resultInfoResultInfo != null && resultInfoResultInfo.Data != null) {
                                HeartResInfo data = resultInfoResultInfo.Data;
                                curGameState = data.GameState;
                                setValue(6);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created in the constructor and kept after clear, which only calls its onDestroy.
     */
    private IMModel imModel;

    /**
     * Drops the shared instance so get() builds a new one, then clears this one.
     */
    public void onDestroy() {
        scriptTeamModel = null;
        clear();
    }


    /**
     * Resets the cached room and team data, the waiting list, the pay and heartbeat flags and the
     * team status, and destroys the IM model. curGameState is left as it is.
     */
    public void clear() {
        playTeamInfoLiveData = null;
        playRoomInfoLiveData = null;
        WaitingUserList = null;
        setNeedPay(false);
        teamStatus = 0;
        if (imModel != null) {
            imModel.onDestroy();
        }
        NeedHeart = true;
        // A null token removes every pending message and runnable, which stops the heartbeat, the
        // tip and any pending delayed 7.
        mHandler.removeCallbacksAndMessages(null);
    }

}
