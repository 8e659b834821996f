/*
 * Loads the appointment room list page by page for a view held through a WeakReference, so a
 * discarded fragment is not kept alive and every callback first checks that the view still exists.
 * getFirstData requests page 1 with the current search word and records CurrentPage and PageCount
 * from the reply. getNextData advances page only while isCanLoadMore allows, and it tells the view
 * when the last page is reached. searchFilter and refreshHomeData events from EventBus both re-run
 * getFirstData, and page, pages and searchWord are read and written across all of these calls.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.bean.response.AppointmentListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TeamHallAppointmentFragmentPresenter implements TeamHallAppointmentFragmentContract.Presenter {
    private WeakReference<TeamHallAppointmentFragmentContract.View> mView;
    /**
     * Last page number loaded. Because pages starts at 0, isCanLoadMore stays false until a
     * first-page reply has supplied PageCount.
     */
    private int page = 1;
    /**
     * Total page count from the latest reply that carried Page.
     */
    private int pages = 0;
    private String searchWord = ""; //查询字符串

    private HashMap<String,Object> searchLabel = new HashMap<>(); //查询条件

    public TeamHallAppointmentFragmentPresenter(TeamHallAppointmentFragmentContract.View view) {
        mView = new WeakReference<>(view);
        // Registered once so refreshHomeData events reload page 1; unregisters on the first such
        // event that arrives after its view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void getFirstData(boolean isShowView) {
        // Only the initial load passes true; pull-to-refresh, search and refresh events reload
        // without the indicator.
        if (isShowView) {
            if (mView != null && mView.get() != null) {
                mView.get().showRefreshLoad();
            }
        }

        try {
            // Any exception thrown while building or subscribing to the request is only printed,
            // and the view is left as it was.
            HttpUtil.getAppointmentRoomList(1, searchWord)
                    .subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed first page only stops the refresh indicator, and the
                            // existing rows stay.
                            if (mView != null && mView.get() != null) {
                                mView.get().dismissRefreshLoad();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<AppointmentListRespInfo> info) {
                            if (info != null && info.Data != null) {
                                AppointmentListRespInfo result = info.Data;
                                // A reply without a room list still replaces the rows with an
                                // empty list, so the empty view appears instead of the old rows.
                                if (result.BookGameRoomInfos != null) {
                                    if (mView != null && mView.get() != null) {
                                        mView.get().refreshList(result.BookGameRoomInfos, 1);
                                    }
                                } else if (mView != null && mView.get() != null) {
                                    List<ScreenTeamBookRoomInfo> temp = new ArrayList<>();
                                    mView.get().refreshList(temp, 1);
                                }

                                // Example: CurrentPage 1 and PageCount 3 leave page at 1 and pages
                                // at 3, so two further load-more calls are allowed.
                                if (result.Page != null) {
                                    page = result.Page.CurrentPage;
                                    pages = result.Page.PageCount;
                                }
                            }

                            // Runs even when the reply had no data, so such a reply still ends the
                            // indicator.
                            if (mView != null && mView.get() != null) {
                                mView.get().dismissRefreshLoad();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getNextData() {
        // page is incremented before the request, and the same value is passed to refreshList;
        // since it is above 1, the view appends rather than replaces.
        if (isCanLoadMore()) {
            page++;
            try {
                HttpUtil.getAppointmentRoomList(page, searchWord)
                        .subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed page ends load-more for the list.
                                if (mView != null && mView.get() != null) {
                                    mView.get().setLoadEnd();
                                }
                            }

                            @Override
                            public void onNext(ResultInfo<AppointmentListRespInfo> info) {
                                if (info != null && info.Data != null) {
                                    AppointmentListRespInfo result = info.Data;

                                    if (mView != null && mView.get() != null) {
                                        // Passes an empty list if the server omits rooms on a
                                        // later page.
                                        mView.get().refreshList(result.BookGameRoomInfos != null
                                                ? result.BookGameRoomInfos
                                                : new ArrayList<ScreenTeamBookRoomInfo>(), page);
                                    }

                                    if (result.Page != null) {
                                        // Only pages is refreshed here, and page keeps the locally
                                        // incremented value. Example: page 3 of PageCount 3 ends
                                        // load-more right after its rows are appended.
                                        pages = result.Page.PageCount;
                                        if (page >= pages) {
                                            if (mView != null && mView.get() != null) {
                                                mView.get().setLoadEnd();
                                            }
                                        }
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when page has already reached pages, so the adapter stops asking.
            if (mView != null && mView.get() != null) {
                mView.get().setLoadEnd();
            }
        }
    }

    @Override
    public void searchFilter(String searchStr) {
        // The word is kept for later getNextData calls, which then page through the same search.
        searchWord = searchStr;
        getFirstData(false);
    }

    /**
     * 是否可以加载更多
     * @return
     */
    public boolean isCanLoadMore() {
        // Example: page 2 with pages 3 allows one more request. Page 3 with pages 3 does not, and
        // neither does any page before the first reply, while pages is still 0.
        if (page >= pages) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * EventBus delivers this event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshHomeData(Event.refreshHomeData refreshHomeData) {
        if (mView == null || mView.get() == null) {
            EventBus.getDefault().unregister(this);
            return;
        }
        // Reloads page 1 with the current search word and without the indicator.
        getFirstData(false);
    }
}
