/*
 * Loads the room list page by page with a search word and a filter map, for a view held through a
 * WeakReference, so every callback first checks that the view still exists. searchFilter stores
 * the word, rebuilds the filter map through setSearchLabel and reloads page 1. getFirstData
 * records CurrentPage and PageCount from the reply. getNextData keeps paging while isCanLoadMore
 * allows and ends load-more at the last page. The fields page, pages, searchWord and searchLabel
 * are shared across these calls, so a later page uses the current word and filters.
 * refreshHomeData events from EventBus also reload page 1.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.bean.respone.RecommentRoomListResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TeamHallWaitFragmentPresenter implements TeamHallWaitFragmentContract.Presenter {
    private WeakReference<TeamHallWaitFragmentContract.View> mView;
    /**
     * Last page number loaded. Because pages starts at 0, isCanLoadMore stays false until a
     * first-page reply supplies PageCount.
     */
    private int page = 1;
    private int pages = 0;
    private String searchWord = ""; //查询字符串

    /**
     * Filter values sent with each room-list request, rebuilt by setSearchLabel.
     */
    private HashMap<String,Object> searchLabel = new HashMap<>(); //查询条件

    public TeamHallWaitFragmentPresenter(TeamHallWaitFragmentContract.View view) {
        mView = new WeakReference<>(view);
        // Registered once to reload page 1 on refreshHomeData events; unregisters on the first
        // such event that arrives after its view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 更新筛选条件
     * @param gameMan
     * @param broadcastMan
     * @param whetherToPay
     */
    public void setSearchLabel (int gameMan, int broadcastMan, int whetherToPay) {
        // The map is cleared each time, so a filter dropped from the new search is not carried
        // over.
        if (searchLabel == null) {
            searchLabel = new HashMap<>();
        } else {
            searchLabel.clear();
        }
        // A value of -1 leaves a filter out. Example: (1, -1, 2) gives UserSex 1 and IsPay true,
        // and (-1, -1, 1) gives only IsPay false.
        if (gameMan != -1) {
            searchLabel.put("UserSex", gameMan);
        }
        if (broadcastMan != -1) {
            searchLabel.put("DMSex", broadcastMan);
        }
        if (whetherToPay != -1) {
            // IsPay is sent as a boolean that is true only when whetherToPay is 2.
            searchLabel.put("IsPay", whetherToPay == 2);
        }
    }

    @Override
    public void getFirstData(boolean isShowView) {
        if (isShowView) {
            if (mView != null && mView.get() != null) {
                mView.get().showRefreshLoad();
            }
        }

        try {
            // Any exception while building or subscribing to the request is only printed.
            HttpUtil.getRoomList(1, searchWord, searchLabel)
                    .subscribe(new Subscriber<ResultInfo<RecommentRoomListResInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure load-more is ended and the refresh indicator is dismissed.
                            if (mView != null && mView.get() != null) {
                                mView.get().setLoadEnd();
                                mView.get().dismissRefreshLoad();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<RecommentRoomListResInfo> info) {
                            if (info != null && info.Data != null) {
                                RecommentRoomListResInfo result = info.Data;

                                // A reply without a room list leaves the existing rows in place
                                // instead of clearing them.
                                if (result.ScreenTeamRoomInfo_2 != null) {
                                    if (mView != null && mView.get() != null) {
                                        mView.get().refreshList(result.ScreenTeamRoomInfo_2, 1);
                                    }
                                }

                                // Example: CurrentPage 1 with PageCount 4 leaves page at 1 and
                                // pages at 4, so three more load-more calls are allowed.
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
        if (isCanLoadMore()) {
            // page is advanced before the request, and the same value goes to refreshList, which
            // appends because the value is above 1.
            page++;
            try {
                HttpUtil.getRoomList(page, searchWord, searchLabel)
                        .subscribe(new Subscriber<ResultInfo<RecommentRoomListResInfo>>() {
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
                            public void onNext(ResultInfo<RecommentRoomListResInfo> info) {
                                if (info != null && info.Data != null) {
                                    RecommentRoomListResInfo result = info.Data;

                                    if (mView != null && mView.get() != null) {
                                        // The list may be null here; in that case the fragment
                                        // only completes the loading state.
                                        mView.get().refreshList(result.ScreenTeamRoomInfo_2, page);
                                    }

                                    if (result.Page != null) {
                                        // Only pages is updated, and page keeps the incremented
                                        // value. Example: page 4 of PageCount 4 ends load-more
                                        // right after its rows are appended.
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
    public void searchFilter(String searchStr, int gameMan, int broadcastMan, int whetherToPay) {
        // The word and filters are stored before the reload, so later getNextData calls page
        // through the same search.
        searchWord = searchStr;
        setSearchLabel(gameMan, broadcastMan, whetherToPay);
        getFirstData(false);
    }

    /**
     * 是否可以加载更多
     * @return
     */
    public boolean isCanLoadMore() {
        // Example: page 2 of 4 allows another request. Page 4 of 4 does not, and neither does any
        // page while pages is still 0.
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
        // Reloads page 1 with the stored word and filters, without the indicator.
        getFirstData(false);
    }
}
