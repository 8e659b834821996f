/*
 * Presenter for the home screen: it loads banner ads, a mixed recommendation list, the current
 * user's own team and the user's profile through HttpUtil observables, and pushes each result to a
 * weakly held view. Results used later are cached in fields. clickBanner reads the banners stored
 * by getBanner, and toShowBookRoom reads the team stored by getMyTeamInfo, so those lookups only
 * work after the matching fetch has answered. The constructor registers with the default EventBus.
 * Refresh events then re-run subsets of the fetches, and the presenter unregisters itself the
 * first time such an event finds the view gone.
 */
package com.beltato.xylive.mxt.function.home;

import com.zalrezo.util.ToastUtil;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.AdInfoResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.mxt.QuickRoomResInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.TjMutiBean;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfoV2;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.TjListResInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class IndexHomeFragmentPresenter implements IndexHomeFragmentContract.presenter {

    /**
     * The view is held weakly so pending network callbacks do not keep a closed screen alive;
     * every callback re-checks mView.get() before touching it.
     */
    private WeakReference<IndexHomeFragmentContract.view> mView;
    //当前页码
    private int currentPage = 1;
    //总页数
    private int PageCount = 1;
    private List<ScreenTeamRoomInfo> recommendList = new ArrayList<>();
    /**
     * The same list instance is handed to setTjList on every response and is cleared and refilled
     * in place by the next one.
     */
    private List<TjMutiBean> tjList = new ArrayList<>();

    /**
     * Kept in the same order as the list given to setBanner, so the index that clickBanner
     * receives from the view maps to the same ad.
     */
    private List<AdInfo> bannerlist = new ArrayList<>();

    /**
     * Last team returned by getMyTeamInfo; it stays null until a response carries Data and is
     * reset to null by a response without it.
     */
    private FullScreenTeamRoomInfoV2 fullScreenTeamRoomInfoV2;

    public IndexHomeFragmentPresenter(IndexHomeFragmentContract.view view) {
        // Guards against registering the same presenter twice on the shared bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mView = new WeakReference<IndexHomeFragmentContract.view>(view);

    }

    @Override
    public void getBanner() {

        // The try only covers building the subscription; request failures reach onError, which is
        // empty here, so a failed fetch leaves the old banners and bannerlist in place.
        try {
            HttpUtil.getMxtAdInfo(1)
                    .subscribe(new Subscriber<ResultInfo<AdInfoResInfo>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResultInfo<AdInfoResInfo> info) {
                            if (info != null && info.Data != null) {
                                AdInfoResInfo adInfoResInfo = info.Data;
                                // Clearing before adding makes bannerlist mirror only the latest
                                // response instead of accumulating ads across refreshes.
                                bannerlist.clear();
                                bannerlist.addAll(adInfoResInfo.NewAdList);
                                if (mView != null && mView.get() != null) {
                                    mView.get().setBanner(adInfoResInfo.NewAdList);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取推荐列表
     */
    @Override
    public void getRecommendList() {

        // Unlike getBanner, both failure paths call finishRefresh so the view's refresh indicator
        // is always ended.
        try {
            HttpUtil.GetTjList()
                    .subscribe(new Subscriber<ResultInfo<TjListResInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null && mView.get() != null) {
                                mView.get().finishRefresh();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<TjListResInfo> info) {
                            if (info != null && info.Data != null) {
                                TjListResInfo tjListResInfo = info.Data;
                                tjList.clear();

                                // Screen-team rooms become itemType 1 and are added before booked
                                // rooms (itemType 2). For example, 3 rooms and 2 bookings give 5
                                // items, with indices 0–2 of type 1 and 3–4 of type 2.
                                if (tjListResInfo.ScreenTeamRoomInfo != null) {

                                    for (FullScreenTeamRoomInfo fullScreenTeamRoomInfo : tjListResInfo.ScreenTeamRoomInfo) {
                                        TjMutiBean bean = new TjMutiBean();
                                        bean.itemType = 1;
                                        bean.fullScreenTeamRoomInfo = fullScreenTeamRoomInfo;
                                        tjList.add(bean);
                                    }

                                }
                                if (tjListResInfo.BookGameRoomInfos != null) {
                                    for (ScreenTeamBookRoomInfo screenTeamBookRoomInfo : tjListResInfo.BookGameRoomInfos) {
                                        TjMutiBean bean = new TjMutiBean();
                                        bean.itemType = 2;
                                        bean.screenTeamBookRoomInfo = screenTeamBookRoomInfo;
                                        tjList.add(bean);
                                    }
                                }

                                if (mView != null && mView.get() != null) {
                                    mView.get().setTjList(tjList);
                                    // finishRefresh runs after a successful list, after a response
                                    // with no Data and in onError.
                                    mView.get().finishRefresh();
                                }
                            } else if (mView != null && mView.get() != null) {
                                mView.get().finishRefresh();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 快速加入
     */
    @Override
    public void getQuickRoom() {

        try {
            // On success the view navigates to the returned RoomID; both a failed request and a
            // response without Data show the not-found dialog instead.
            HttpUtil.getQuickRoom(1, 0L)
                    .subscribe(new Subscriber<ResultInfo<QuickRoomResInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null && mView.get() != null) {
                                mView.get().showNoFindDialog();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<QuickRoomResInfo> info) {
                            if (info != null && info.Data != null) {
                                QuickRoomResInfo quickRoomResInfo = info.Data;
                                // DMUserID is read only for the log line below; navigation uses
                                // RoomID alone.
                                long RoomID = quickRoomResInfo.RoomID;
                                long DMUserID = quickRoomResInfo.DMUserID;
                                if (mView != null && mView.get() != null) {
                                    mView.get().toTeamInfo(RoomID);
                                }
                                Log.e("快速加入", "RoomID==>" + RoomID + "DMUserID==>" + DMUserID);
                            } else if (mView != null && mView.get() != null) {
                                mView.get().showNoFindDialog();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refresh() {
        // The four requests run independently and can finish in any order, because each updates a
        // separate part of the view.
        currentPage = 1;
        getBanner();
        getRecommendList();
        getMyTeamInfo();
        getUserInfo();
    }

    @Override
    public void findTeam(String roomNum) {

        try {
            // Long.parseLong throws NumberFormatException for empty or non-numeric input such as
            // "12a". The outer catch swallows it, so no request is made and no dialog appears.
            HttpUtil.getGameRoomInfoWithNum(1, Long.parseLong(roomNum))
                    .subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null && mView.get() != null) {
                                mView.get().showNoFindDialog();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<FullScreenTeamRoomInfo> info) {
                            // A response missing Data or RoomInfo does nothing visible; only
                            // onError shows the not-found dialog.
                            if (info != null && info.Data != null) {
                                FullScreenTeamRoomInfo fullScreenTeamRoomInfo = info.Data;
                                if (fullScreenTeamRoomInfo != null && fullScreenTeamRoomInfo.RoomInfo != null) {
                                    if (mView != null && mView.get() != null) {
                                        mView.get().toTeamInfo(fullScreenTeamRoomInfo.RoomInfo.RoomID);
                                    }
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMyTeamInfo() {
        try {
            HttpUtil.getPlayerRoomInfoV2(MxtLoginManager.getInstance().getUserID())
                    .subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfoV2>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null && mView.get() != null) {
                                mView.get().setMyTeam(null);
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<FullScreenTeamRoomInfoV2> info) {
                            // The cache is cleared before the check so an empty response also
                            // invalidates the previously stored team; the view then gets null,
                            // just as it does in onError.
                            FullScreenTeamRoomInfoV2 teamInfo = info.Data;
                            fullScreenTeamRoomInfoV2 = null;
                            if (teamInfo != null) {
                                // The shared ScriptTeamModel is overwritten only when a room is
                                // present, so an empty response leaves its earlier value
                                // untouched.
                                if (teamInfo.ScreenTeamRoomInfo != null) {
                                    ScriptTeamModel.get().setFullScreenTeamRoomInfo(teamInfo.ScreenTeamRoomInfo);
                                }

                                fullScreenTeamRoomInfoV2 = teamInfo;
                            }
                            if (mView != null && mView.get() != null) {
                                mView.get().setMyTeam(teamInfo);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickBanner(int index) {
        try {
            // The index comes from the view. An out-of-range value is caught below and a null
            // entry is skipped, so in both cases nothing happens.
            AdInfo bean = bannerlist.get(index);
            if (bean == null) {
                return;
            }
            if (mView != null && mView.get() != null) {
                mView.get().bannerClick(bean);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toShowBookRoom() {

        // Needs a team cached by getMyTeamInfo that contains a booked room; otherwise a toast says
        // the current data has expired.
        if (fullScreenTeamRoomInfoV2 == null
                || fullScreenTeamRoomInfoV2.BookScreenTeamRoomInfo == null
                || fullScreenTeamRoomInfoV2.BookScreenTeamRoomInfo.BookRoomInfo == null) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "当前数据已失效");
            return;
        }

        GameRoomInfo gameRoomInfo = ScriptTeamModel.get().getGameRoomInfo();
        // A positive RoomID in ScriptTeamModel means the user is already in a game room.
        // Navigation is refused with a toast asking the user to leave the current game first.
        long roomID = gameRoomInfo != null ? gameRoomInfo.RoomID : 0;
        if (roomID > 0) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "请先退出当前剧本杀");
            return;
        }

        if (mView != null && mView.get() != null) {
            mView.get().toBookTeamInfo(fullScreenTeamRoomInfoV2.BookScreenTeamRoomInfo.BookRoomInfo.BookRoomID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshHomeData(Event.refreshHomeData data) {
        // Checked first so a presenter whose screen has been collected unregisters and starts no
        // network calls.
        if (unregisterIfViewGone()) {
            return;
        }
        // The full home refresh re-fetches the team, recommendations and user info but not
        // banners, unlike refresh().
        currentPage = 1;

        getMyTeamInfo();

        getRecommendList();

        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshHomeTopData(Event.refreshHomeTopData data) {
        if (unregisterIfViewGone()) {
            return;
        }
        // The top-area refresh only re-fetches the team and user info and leaves the
        // recommendation list untouched.
        getMyTeamInfo();

        getUserInfo();
    }

    /**
     * Leaves the event bus once the view has been collected, so a closed screen's presenter
     * stops reacting to refresh events and can be released.
     */
    private boolean unregisterIfViewGone() {
        if (mView == null || mView.get() == null) {
            EventBus.getDefault().unregister(this);
            return true;
        }
        return false;
    }

    @Override
    public void getUserInfo() {
        try {
            HttpUtil.getMxtUserInfo(MxtLoginManager.getInstance().getUserID())
                    .subscribe(new Subscriber<ResultInfo<LocalUserInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResultInfo<LocalUserInfo> info) {
                            if (info != null && info.Data != null) {
                                LocalUserInfo localUserInfo = info.Data;
                                if (localUserInfo != null) {
                                    // The manager is updated first, and the view then gets the
                                    // manager's stored copy rather than the raw response object.
                                    MxtLoginManager.getInstance().updateUserInfo(localUserInfo);
                                    if (mView != null && mView.get() != null) {
                                        mView.get().setInfo(MxtLoginManager.getInstance().getUserInfo());
                                    }
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
