/*
 * Loads the CP user list ten items per page via HttpUtil.getMyCPList and feeds the results to a
 * MxtCpContract.View. getFirstData always fetches page 1 and resets the paging counters from the
 * server's Page block. getNextData then advances page by one while page is below pages, and
 * signals the view when the end is reached. The view is held weakly, and every callback checks
 * that it is still present before calling it.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.MyCpListResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class MxtCpPresenter implements MxtCpContract.Presenter {
    /**
     * A weak reference does not keep the activity alive while a request is in flight; callbacks
     * skip the view once it has been collected.
     */
    private WeakReference<MxtCpContract.View> mView;
    private int page = 1;
    /**
     * Starts at 0 so isCanLoadMore is false until a first-page response supplies PageCount.
     */
    private int pages = 0;
    public MxtCpPresenter(MxtCpContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getFirstData(boolean isShowLoad) {
        if (isShowLoad && mView != null && mView.get() != null) {
            mView.get().showRefreshLoad();
        }
        try {
            HttpUtil.getMyCPList(1, 10)
                    .subscribe(new Subscriber<ResultInfo<MyCpListResultInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (mView != null && mView.get() != null) {
                                mView.get().dismissRefreshLoad();
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<MyCpListResultInfo> info) {
                            if (info != null && info.Data != null) {
                                MyCpListResultInfo data = info.Data;
                                if (data.CPUserInfos != null) {
                                    if (mView != null && mView.get() != null) {
                                        mView.get().refreshList(data.CPUserInfos, 1);
                                    }
                                }
                                // Without a Page block, the previous page and pages values are
                                // left as they were.
                                if (data.Page != null) {
                                    page = data.Page.CurrentPage;
                                    pages = data.Page.PageCount;
                                }
                            }
                            // Runs whether or not Data was present, so the spinner stops after any
                            // successful response.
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
            // Incremented before the request; a failed request steps it back so that page is
            // asked for again on the next attempt.
            page++;
            try {
                HttpUtil.getMyCPList(page, 10)
                        .subscribe(new Subscriber<ResultInfo<MyCpListResultInfo>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                page--;
                                if (mView != null && mView.get() != null) {
                                    mView.get().loadMoreFail();
                                }
                            }

                            @Override
                            public void onNext(ResultInfo<MyCpListResultInfo> info) {
                                if (info != null && info.Data != null) {
                                    MyCpListResultInfo data = info.Data;
                                    if (mView != null && mView.get() != null) {
                                        // Passes the incremented page, which is above 1, so the
                                        // view appends rather than replaces.
                                        mView.get().refreshList(data.CPUserInfos, page);
                                    }
                                    if (data.Page != null) {
                                        pages = data.Page.PageCount;
                                        // Example: with PageCount 3, the first load sets page 1;
                                        // two next loads reach pages 2 and 3, and at 3 the view is
                                        // told there is no more.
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
            // Reached when no first page has set pages yet, or when the last page is already
            // loaded; the footer is ended instead of sending a request.
            if (mView != null && mView.get() != null) {
                mView.get().setLoadEnd();
            }
        }
    }

    /**
     * E.g. page 2 of 3 allows one more request, while page 3 of 3 does not.
     */
    public boolean isCanLoadMore() {
        return page < pages;
    }
}
