/*
 * Keeps the visible user list of a live room. A starting or polled list is split into real users
 * and a virtual tail. Enter and exit events are merged into those two lists on a background
 * thread, and each merged result is handed to the ILiveUserCallBack. initUserInfo and
 * distributionUserInfos rebuild mPersonInfos and mVirtualUserInfos and clear init; until one of
 * them runs, UserInfoThread.updateUser returns null and queued events are discarded. A Handler
 * loop re-polls the online-user endpoint every 30 seconds once userListHeart supplies the room.
 * The polling path, initUserInfo and the worker share the two lists under the outer instance's
 * monitor, and onDestory stops the worker and clears both handlers.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.model;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.NetworkUtils;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.inf.IFilerRoomUserInfos;
import com.beltato.xylive.function.live.operation.inf.ILiveUserCallBack;
import com.beltato.xylive.function.live.operation.inf.ILiveUserModel;
import com.beltato.xylive.menum.EUserRoleType;
import com.beltato.xylive.menum.EUserType;
import com.beltato.xylive.model.comparator.UserEnterComparator;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 用户相关实体操作
 */
public class OfficialLiveUserModel implements ILiveUserModel {

    private static final String         TAG                                = OfficialLiveUserModel.class
            .getSimpleName();

    /**
     * Delay in milliseconds (30 s) between heartbeat polls of the online-user list.
     */
    private static final int            AUTO_UPDATE_USER_INTERVAL_TIME     = 30 * 1000;

    private ILiveUserCallBack           mCallBack;

    /**延时处理人员操作*/
    private UserInfoThread              mUserInfoThread;
    /**
     * Picks the endpoint for both polling paths: getLiveOnlineUser when true, getLiveOnlineUserTop
     * otherwise.
     */
    private boolean                     isGameLive                         = false;

    /**
     * Heartbeat loop driven by messages with what 3001. Each message polls once and then posts the
     * next one 30 s later, so the cycle keeps itself alive until onDestory removes the pending
     * message.
     */
    private Handler                     mUserInfoHeartHandler              = new Handler() {
                                                                               @Override
                                                                               public void handleMessage(Message msg) {
                                                                                   super.handleMessage(msg);
                                                                                   // With no network the poll is skipped, but the next
                                                                                   // message is still scheduled below, so polling
                                                                                   // resumes by itself once the network is back.
                                                                                   if (NetworkUtils
                                                                                           .isNetworkAvailable(
                                                                                                   BaseApplication
                                                                                                           .getInstance())) {
                                                                                   try {
                                                                                       // Nothing is polled until userListHeart has stored
                                                                                       // the room, since LiveID and UserID come from
                                                                                       // mLiveUserInfo.
                                                                                       if (mLiveUserInfo != null) {
                                                                                           if (isGameLive) {
                                                                                               HttpUtil.getLiveOnlineUser(
                                                                                                       MxtLoginManager
                                                                                                               .getInstance()
                                                                                                               .getUserInfo(),
                                                                                                       mLiveUserInfo.LiveID,
                                                                                                       mLiveUserInfo.UserID)
                                                                                                       .subscribe(
                                                                                                               new Subscriber() {
                                                                                                                   @Override
                                                                                                                   public void onCompleted() {

                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onError(
                                                                                                                           Throwable e) {

                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onNext(
                                                                                                                           Object o) {
                                                                                                                       // An empty response or missing Data is ignored, and
                                                                                                                       // the callback is not invoked for this poll.
                                                                                                                       ResultInfo result = (ResultInfo) o;
                                                                                                                       if(result == null) {
                                                                                                                           return;
                                                                                                                       }
                                                                                                                       LiveRoomEnterResultInfo resultInfo = (LiveRoomEnterResultInfo) result.Data;
                                                                                                                       if(resultInfo == null){
                                                                                                                           return;
                                                                                                                       }
                                                                                                                       if(null != mCallBack){

                                                                                                                           // distributionUserInfos runs first because it strips
                                                                                                                           // hidden entries ahead of the first visible virtual
                                                                                                                           // user from UserList in place and rebuilds the split
                                                                                                                           // lists. The callback then receives that same
                                                                                                                           // trimmed list, and later enter or exit events merge
                                                                                                                           // onto the fresh state.
                                                                                                                           distributionUserInfos(resultInfo.UserList);
                                                                                                                           mCallBack.liveUserListCallback(resultInfo.UserList);
                                                                                                                       }
                                                                                                                   }
                                                                                                               });
                                                                                           } else {
                                                                                               HttpUtil.getLiveOnlineUserTop(
                                                                                                       MxtLoginManager
                                                                                                               .getInstance()
                                                                                                               .getUserInfo(),
                                                                                                       mLiveUserInfo.LiveID,
                                                                                                       mLiveUserInfo.UserID)
                                                                                                       .subscribe(
                                                                                                               new Subscriber() {
                                                                                                                   @Override
                                                                                                                   public void onCompleted() {

                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onError(
                                                                                                                           Throwable e) {

                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onNext(
                                                                                                                           Object o) {
                                                                                                                       ResultInfo result = (ResultInfo) o;
                                                                                                                       if(result == null) return;
                                                                                                                       LiveRoomEnterResultInfo resultInfo = (LiveRoomEnterResultInfo) result.Data;
                                                                                                                       if(resultInfo == null) return;
                                                                                                                       if (null != mCallBack) {
                                                                                                                           // Same handling as the game branch: refresh the
                                                                                                                           // split lists, then report the server list.
                                                                                                                           distributionUserInfos(resultInfo.UserList);
                                                                                                                           mCallBack.liveUserListCallback(resultInfo.UserList);
                                                                                                                       }
                                                                                                                   }
                                                                                                               });
                                                                                           }
                                                                                       }
                                                                                   } catch (Exception e) {
                                                                                       // An exception while starting the request is only
                                                                                       // printed; the rescheduling below still happens.
                                                                                       e.printStackTrace();
                                                                                   }
                                                                                   }
                                                                                   // Rescheduled unconditionally, so the loop runs
                                                                                   // until onDestory removes the 3001 messages and
                                                                                   // drops the handler.
                                                                                   mUserInfoHeartHandler
                                                                                           .sendEmptyMessageDelayed(
                                                                                                   3001,
                                                                                                   AUTO_UPDATE_USER_INTERVAL_TIME);
                                                                               }
                                                                           };

    /**
     * 当前主页的UI显示主播信息*/
    private LiveUserInfo                mLiveUserInfo;

    /**
     * The worker starts at once. Its result handler is already set, because instance field
     * initializers run before the constructor body wherever the field is declared in the class.
     */
    public OfficialLiveUserModel(ILiveUserCallBack callBack) {
        mCallBack = callBack;
        mUserInfoThread = new UserInfoThread(mUserInfoCallBackHandler);
        mUserInfoThread.start();
    }

    @Override
    public void setGameLive(boolean gameLive) {
        // Only affects later requests; a poll already in flight keeps the endpoint it chose.
        isGameLive = gameLive;
    }

    @Override
    public void initUserList(List<RoomUserInfo> userInfos) {
        // Results arrive on the Android main thread and errors are swallowed. A null or empty
        // input emits nothing, so the callback is not called in that case.
        initUserInfo(userInfos).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<RoomUserInfo>>() {
                    @Override
                    public void call(List<RoomUserInfo> list) {
                        if (mCallBack != null) {
                            mCallBack.liveUserListCallback(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void userListHeart(LiveUserInfo liveUserInfo) {
        // Pending 3001 messages are removed before one is sent immediately, so the cycle restarts
        // with the new room instead of a second loop running alongside.
        mLiveUserInfo = liveUserInfo;
        mUserInfoHeartHandler
                .removeMessages(3001);
        mUserInfoHeartHandler.sendEmptyMessage(
                3001);
    }

    @Override
    public void setLifecycleProvider(LifecycleProvider lifecycleProvider) {
    }

    /**
     * 初始化用户直播间相关用户信息
     * @param userInfos
     * @return*/
    @Override
    public Observable initUserInfo(final List<RoomUserInfo> userInfos) {
        // On subscription, and under the outer instance monitor shared with distributionUserInfos
        // and updateUser, splits the list and emits once on the RxjavaHelp scheduler. Hidden users
        // are removed from the caller's list in place, but only up to the first visible virtual
        // user, where the scan stops. Entries before that index go to mPersonInfos, and entries
        // from it to the end go to mVirtualUserInfos whatever their type. Example: [A real, B real
        // hidden, C virtual, D real] drops B and stops at C with boundary 1, giving persons [A],
        // virtuals [C, D] and emitting [A, C, D].
        return Observable
                .create(new Observable.OnSubscribe<List<RoomUserInfo>>() {
                    @Override
                    public void call(Subscriber<? super List<RoomUserInfo>> subscriber) {
                        synchronized (OfficialLiveUserModel.this) {
                        // A null or empty list still clears init, so the worker starts merging
                        // events, but the old split lists stay as they were and nothing is
                        // emitted.
                        if (Util.isCollectionEmpty(userInfos)) {
                            init = false;
                            return;
                        }
                        mPersonInfos.clear();
                        mVirtualUserInfos.clear();

                        /**
                         * 真人在前虚拟人在后
                         * 然后在这一步，去除isHide true的
                         */
                        int noHideBoundary = -1;
                        int len = userInfos.size();
                        for (int i = 0; i < len; i++) {
                            RoomUserInfo roomUserInfo = userInfos.get(i);
                            if (roomUserInfo.IsHide == true) {
                                // Stepping i and len back after the in-place removal keeps the
                                // scan on the element that slid into index i.
                                userInfos.remove(i);
                                i--;
                                len--;
                            } else if (roomUserInfo.UserType == EUserType.E_VIRTUAL.getIntValue()
                                    && noHideBoundary == -1) {
                                noHideBoundary = i;
                                break;
                            }
                        }

                        // No visible virtual user was found, so every remaining entry counts as
                        // real. The emitted list is the mPersonInfos field itself, not the
                        // caller's list.
                        if (noHideBoundary == -1) {
                            List<RoomUserInfo> NoHideUserList = userInfos;
                            mPersonInfos.addAll(NoHideUserList);
                            subscriber.onNext(mPersonInfos);

                        } else {
                            List<RoomUserInfo> NoHideUserList = userInfos
                                    .subList(0, noHideBoundary);
                            mPersonInfos.addAll(NoHideUserList);
                            if (len > noHideBoundary) {
                                List<RoomUserInfo> HideUserList = userInfos
                                        .subList(noHideBoundary, len);
                                mVirtualUserInfos.addAll(HideUserList);
                            }
                            subscriber.onNext(userInfos);

                        }
                        // Clearing init lets UserInfoThread.updateUser start applying queued enter
                        // and exit events.
                        init = false;
                        }

                    }

                }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * 直播间用户信息变更更新
     * @param event*/
    @Override
    public void updateUserInfos(Event.MsgLiveUserEnterAndExitEvent event) {
        // The event's removal list goes first, matching putMsgQueue's parameter order.
        mUserInfoThread.putMsgQueue(event.removeUSerInfos, event.userInfos);
    }

    @Override
    public void updateUserInfos(List<RoomUserInfo> userInfos, List<RoomUserInfo> removeUserInfos) {
        mUserInfoThread.putMsgQueue(removeUserInfos, userInfos);
    }

    /**
     * 自动更新用户信息任务
     * @param liveId
     * @param userId
     * @return*/
    @Override
    public Observable autoUpdateUserInfosTask(final long liveId, final long userId) {
        // Polls the online users once on the RxjavaHelp scheduler and feeds the response into
        // initUserInfo, so subscribers get the split list and init is cleared. When the user is
        // not logged in, or starting the request throws, the stream ends with a plain Exception
        // error instead.
        return Observable.just("")
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .flatMap(new Func1<String, Observable<ResultInfo>>() {

                    @Override
                    public Observable<ResultInfo> call(String s) {
                        Observable<ResultInfo> observable = Observable.error(new Exception());
                        try {
                            // Renames the current scheduler thread, which keeps that name after
                            // this task ends.
                            Thread.currentThread().setName("autoUpdateUserInfosTask");
                            Log.d("myThread", Thread.currentThread().getName());
                            if (MxtLoginManager.getInstance().isLogin()) {
                                if (isGameLive) {
                                    observable = HttpUtil.getLiveOnlineUser(MxtLoginManager.getInstance().getUserInfo(), liveId, userId);
                                } else {
                                    observable = HttpUtil.getLiveOnlineUserTop(MxtLoginManager.getInstance().getUserInfo(), liveId, userId);
                                }
                            } else {
                                return observable;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return observable;
                    }
                }).flatMap(new Func1<ResultInfo, Observable<List<RoomUserInfo>>>() {

                    @Override
                    public Observable<List<RoomUserInfo>> call(ResultInfo resultInfo) {
                        try {
                            // Missing Data leads to initUserInfo(null), which only clears init and
                            // emits nothing. A failing cast or a null response falls into the
                            // catch and becomes an error.
                            LiveRoomEnterResultInfo result = (LiveRoomEnterResultInfo) resultInfo.Data;
                            if (result == null) {
                                return initUserInfo(null);
                            }
                            return initUserInfo(result.UserList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return Observable.error(new Exception());
                    }
                });
    }

    @Override
    public void filterRoomUserInfos(List<RoomUserInfo> datas, LifecycleProvider lifecycleProvider, EUserRoleType roleType, final IFilerRoomUserInfos listener) {
        // Hands the list back unchanged; the lifecycle provider and role type play no part here.
        listener.filterResutl(datas);

    }


    @Override
    public void onDestory() {
        // The worker is stopped first so it posts no further results. Both handlers then lose
        // their pending messages and are dropped. The callback is cleared, so a message already
        // being handled finds mCallBack null.
        if (mUserInfoThread != null) {
            mUserInfoThread.onDestory();
            mUserInfoThread = null;
        }
        if (mUserInfoHeartHandler != null) {
            mUserInfoHeartHandler
                    .removeMessages(3001);
            mUserInfoHeartHandler.removeCallbacksAndMessages(null);
            mUserInfoHeartHandler = null;
        }
        if (mUserInfoCallBackHandler != null) {
            mUserInfoCallBackHandler.removeCallbacksAndMessages(null);
            mUserInfoCallBackHandler = null;
        }
        mCallBack = null;
        CLog.e(TAG, "onDestroy");
    }

    /**
     * Runs on the looper of the thread that built this model and forwards each list from the
     * worker to the callback. When updateUser returned null because init was still set, that null
     * is what gets forwarded.
     */
    private Handler mUserInfoCallBackHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mCallBack != null) {
                try {
                    // Unchecked cast: the worker puts either a List<RoomUserInfo> or null in obj.
                    List<RoomUserInfo> userInfo = (List<RoomUserInfo>) msg.obj;
                    CLog.e("LiveUserList", "添加用户列表回调");
                    mCallBack.liveUserListCallback(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**是否初始化*/
    private boolean                     init                               = true;

    /**
     * 非虚拟用户*/
    private List<RoomUserInfo>          mPersonInfos                       = new
            ArrayList<RoomUserInfo>();

    /**
     * 虚拟用户*/
    private List<RoomUserInfo>          mVirtualUserInfos                  = new
            ArrayList<RoomUserInfo>();


    /**
     * Does the same split as initUserInfo and is used by the heartbeat before it reports a polled
     * list. Being synchronized, it shares the outer monitor with initUserInfo and updateUser. It
     * changes the given list in place and emits nothing, and a null or empty list clears init but
     * keeps the previous split lists.
     */
    private synchronized void distributionUserInfos(final List<RoomUserInfo> list) {
        List<RoomUserInfo> userInfos = list;

        if (Util.isCollectionEmpty(userInfos)) {
            init = false;
            return;
        }
        mPersonInfos.clear();
        mVirtualUserInfos.clear();

        /**
         * 真人在前虚拟人在后
         * 然后在这一步，去除isHide true的
         */
        int noHideBoundary = -1;
        int len = userInfos.size();
        for (int i = 0; i < len; i++) {
            RoomUserInfo roomUserInfo = userInfos.get(i);
            // Hidden users are dropped only until the first visible virtual user; hidden entries
            // after it stay in the list and end up in mVirtualUserInfos.
            if (roomUserInfo.IsHide == true) {
                userInfos.remove(i);
                i--;
                len--;
            } else if (roomUserInfo.UserType == EUserType.E_VIRTUAL.getIntValue()
                    && noHideBoundary == -1) {
                noHideBoundary = i;
                break;
            }
        }

        // A boundary of -1 means no visible virtual user was found, so every remaining entry
        // counts as a real user.
        if (noHideBoundary == -1) {
            List<RoomUserInfo> NoHideUserList = userInfos;
            mPersonInfos.addAll(NoHideUserList);

        } else {
            List<RoomUserInfo> NoHideUserList = userInfos
                    .subList(0, noHideBoundary);
            mPersonInfos.addAll(NoHideUserList);
            if (len > noHideBoundary) {
                List<RoomUserInfo> HideUserList = userInfos
                        .subList(noHideBoundary, len);
                mVirtualUserInfos.addAll(HideUserList);
            }

        }
        // From here on the worker applies queued events.
        init = false;

    }
    /**
     * 直播间用户相关信息变更线程处理*/
    private class UserInfoThread extends Thread {

        /**
         * Guards both caches and isRun. The run loop waits on it, and putMsgQueue and onDestory
         * notify it.
         */
        private Object                       lock          = new Object();

        /**
         * 添加的用户列表*/
        private List<RoomUserInfo>           mAddUserCacheInfos    = Collections
                .synchronizedList(new ArrayList<RoomUserInfo>());

        /**
         * 减掉的用户列表*/
        private List<RoomUserInfo>           mRemoveUserCacheInfos = Collections
                .synchronizedList(new ArrayList<RoomUserInfo>());

        private Handler                      mCallBackHandler;

        /**
         * Cleared by onDestory under lock; the loop checks it after every wake-up.
         */
        private boolean                      isRun         = true;

        public UserInfoThread(Handler handler) {
            mCallBackHandler = handler;
        }

        @Override
        public void run() {
            super.run();
            try {

                // Each pass drains both caches as one batch while lock is held. An
                // InterruptedException from wait or sleep ends the thread through the outer catch.
                while (isRun) {
                    synchronized (lock) {
                        if (mAddUserCacheInfos.isEmpty() && mRemoveUserCacheInfos.isEmpty()) {
                            lock.wait();
                        }
                        // onDestory wakes the thread with empty caches, and returning here keeps
                        // it from running one more merge.
                        if (!isRun) {
                            return;
                        }
                        CLog.e(TAG,
                                "UserInfoThread=="
                                        + mAddUserCacheInfos.size()
                                        + "    "
                                        + mRemoveUserCacheInfos
                                        .size());
                        if (isRun) {
                            // Exits are applied before enters, so a user found in both caches of
                            // one batch stays listed unless hidden or trimmed.
                            List<RoomUserInfo> userInfos = updateUser(mRemoveUserCacheInfos, mAddUserCacheInfos);
                            // Both caches are cleared even when updateUser returned null because
                            // init was set, so events queued before the first full list are lost.
                            mRemoveUserCacheInfos.clear();
                            mAddUserCacheInfos.clear();
                            CLog.e("LiveUserInfo", "UserInfoThread==" + Thread.currentThread().getName());

                            if (mCallBackHandler != null) {
                                Message msg = mCallBackHandler.obtainMessage();
                                msg.obj = userInfos;
                                mCallBackHandler.sendMessage(msg);
                            }

                        } else {
                            return;
                        }
                        // sleep does not release lock, so callers of putMsgQueue block for this
                        // pause as well as for the merge.
                        sleep(10);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 修改用户列表
         * @param removeUserInfos
         * @param userInfos*/
        private void putMsgQueue(List<RoomUserInfo> removeUserInfos,
                                 List<RoomUserInfo> userInfos) {

            // Appends the non-empty lists and always notifies. A call with two empty lists
            // therefore still wakes a waiting worker, which then posts the current merged list.
            synchronized (lock) {
                if (!Util.isCollectionEmpty(removeUserInfos)) {
                    mRemoveUserCacheInfos.addAll(removeUserInfos);
                }
                if (!Util.isCollectionEmpty(userInfos)) {
                    mAddUserCacheInfos.addAll(userInfos);
                }
                lock.notifyAll();
            }
        }

        /**
         * 更新用户列表
         * @param cacheQuitUserList
         * @param addUserList
         * @return*/
        private List<RoomUserInfo> updateUser(
                List<RoomUserInfo> cacheQuitUserList, List<RoomUserInfo> addUserList) {
            // Holds the outer monitor so initUserInfo or distributionUserInfos cannot rebuild the
            // lists mid-merge, and returns null until init is cleared. It then lists real users,
            // adds all virtual users only when real ones number fewer than UserCount, and trims to
            // UserCount. Example with UserCount 5: 3 real and 4 virtual give 7, trimmed to the 3
            // real and the first 2 virtual; 6 real users skip the virtual list and are cut to 5.
            synchronized (OfficialLiveUserModel.this) {

            if (init) {
                return null;
            }

            // A new list is built each time, so trimming it never shortens mPersonInfos or
            // mVirtualUserInfos.
            List<RoomUserInfo> userInfos = new ArrayList<>();

            int userCount = PresetManager.getInstance().getLiveSetting().UserCount;
            updateUserListForExit(cacheQuitUserList);
            updateUserListForEnter(addUserList);


            userInfos.addAll(mPersonInfos);
            if (userInfos.size() < userCount) {
                userInfos.addAll(mVirtualUserInfos);
            }

            return removeUserInfos(userInfos, userCount);
            }
        }

        /**
         * 用户离开直播间，用户列表操作
         * @param cacheQuitUserList*/
        private void updateUserListForExit(List<RoomUserInfo> cacheQuitUserList) {
            // Matches users by RoomUserInfo.equals through List.remove(Object). The virtual list
            // is searched only if it was non-empty at the start. An exception is printed, and the
            // rest of the removals are skipped.
            try {

                boolean existVirtual = !Util.isCollectionEmpty(mVirtualUserInfos);

                if (!Util.isCollectionEmpty(cacheQuitUserList)) {

                    for (RoomUserInfo quitUserInfo : cacheQuitUserList) {
                        mPersonInfos.remove(quitUserInfo);
                        if (existVirtual) {
                            mVirtualUserInfos.remove(quitUserInfo);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 用户进入直播间，用户列表操作
         * @param addUserList*/
        private void updateUserListForEnter(List<RoomUserInfo> addUserList) {
            // Each entering user is first removed from the list for its type, then put back at the
            // front unless hidden. A repeated enter therefore moves the user to the front, and a
            // hidden enter acts as a removal. Only the real-user list is then sorted with
            // UserEnterComparator and trimmed to UserCount; the virtual list keeps its insertion
            // order and length. A null or empty input changes nothing.
            int userCount = PresetManager.getInstance().getLiveSetting().UserCount;

            if (!Util.isCollectionEmpty(addUserList)) {
                for (RoomUserInfo userInfo : addUserList) {

                    if (userInfo.UserType == EUserType.E_VIRTUAL.getIntValue()) {
                        mVirtualUserInfos.remove(userInfo);
                        if (!userInfo.IsHide) {
                            mVirtualUserInfos.add(0, userInfo);
                        }
                    } else {
                        mPersonInfos.remove(userInfo);

                        if (userInfo.IsHide == false) {
                            mPersonInfos.add(0, userInfo);
                        }
                    }
                }
                Collections.sort(mPersonInfos, new UserEnterComparator());
                removeUserInfos(mPersonInfos, userCount);
            }
        }

        /**
         * 虚拟用户填满系统设置的用户值
         * @param userInfos
         * @param userCount
         * @return*/
        private List<RoomUserInfo> removeUserInfos(List<RoomUserInfo> userInfos, int userCount) {
            // Cuts entries off the end in place until the size reaches UserCount, re-read from
            // PresetManager on each pass, and returns the same list. Example: 7 entries with
            // UserCount 5 lose indices 6 and then 5. A UserCount of zero empties the list.
            int len = userInfos.size();
            if (len > userCount) {
                while (len > PresetManager
                        .getInstance()
                        .getLiveSetting().UserCount) {
                    len--;
                    userInfos.remove(len);
                }
            }
            return userInfos;
        }

        /**
         * Clears the handler and isRun under lock and notifies, so a waiting worker wakes, sees
         * isRun false and returns without another merge.
         */
        public void onDestory() {
            synchronized (lock) {
                mCallBackHandler = null;
                isRun = false;
                lock.notifyAll();
            }
        }
    }
}
