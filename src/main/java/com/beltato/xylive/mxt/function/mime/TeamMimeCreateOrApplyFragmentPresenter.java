/*
 * Loads one of two paged appointment team lists over HTTP, chosen by type, and pushes the results
 * to a weakly held view. page holds the last loaded page and pages holds the server's page count.
 * getFirstData fetches page 1 and resets both values from the response, while getNextData fetches
 * page + 1 only while page < pages. A refresh event posted on EventBus reloads page 1 the same
 * way. Every callback checks that the view still exists before using it.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.bean.response.AppointmentListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TeamMimeCreateOrApplyFragmentPresenter implements TeamMimeCreateOrApplyFragmentContract.Presenter{
    private int type = 1;

    /**
     * Held weakly so the presenter does not keep the view from being collected; once it is
     * cleared, every callback skips the view.
     */
    private WeakReference<TeamMimeCreateOrApplyFragmentContract.View> mView;
    /**
     * Last loaded page and total page count; a first-page response that carries Page rewrites
     * both.
     */
    private int page = 1;
    private int pages = 0;

    public TeamMimeCreateOrApplyFragmentPresenter(TeamMimeCreateOrApplyFragmentContract.View view, int type){
        mView = new WeakReference<>(view);
        this.type = type;
        // The guard prevents a second registration for the same instance. This presenter
        // unregisters on the first refresh event that arrives after its view is gone.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshHomeData(Event.refreshHomeData data){
        if(mView==null||mView.get()==null){
            EventBus.getDefault().unregister(this);
            return;
        }
        getFirstData(false);
    }

    @Override
    public void getFirstData(boolean isRefresh) {
        // Only an explicit refresh shows the indicator; event-driven and pull reloads pass false.
        if(isRefresh && mView!=null&&mView.get()!=null) mView.get().showRefreshLoad();
        // Exceptions thrown while building or subscribing to the request are printed and
        // swallowed.
        try{
            if(type == 1) {
                // Always asks for page 1 of the user's own list; the type 2 branch below repeats
                // this for the applied list.
                HttpUtil.getMimeAppointmentTeamList(1).subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed first load only hides the indicator and leaves any rows already
                        // shown in place.
                        if(mView!=null&&mView.get()!=null) mView.get().dismissRefreshLoad();
                    }

                    @Override
                    public void onNext(ResultInfo<AppointmentListRespInfo> appointmentListRespInfoResultInfo) {
                        // If the response or its Data is null, nothing is shown and the indicator
                        // is dismissed.
                        if (appointmentListRespInfoResultInfo != null && appointmentListRespInfoResultInfo.Data != null) {
                            AppointmentListRespInfo mData = appointmentListRespInfoResultInfo.Data;
                            // A missing list is sent as an empty page 1, so the view drops the old
                            // rows and shows its empty view.
                            if (mData.BookGameRoomInfos != null) {
                                if(mView!=null&&mView.get()!=null) mView.get().refreshList(mData.BookGameRoomInfos, 1);
                            }else {
                                List<ScreenTeamBookRoomInfo> mList = new ArrayList<>();
                                if(mView!=null&&mView.get()!=null) mView.get().refreshList(mList, 1);
                            }
                            // Example: CurrentPage 1 and PageCount 3 leave two more pages for
                            // getNextData. Without Page, the old values stay.
                            if(mData.Page != null){
                                page = mData.Page.CurrentPage;
                                pages = mData.Page.PageCount;
                            }
                        }
                        // Dismissed after every response, whether or not it carried data.
                        if (mView != null && mView.get() != null) mView.get().dismissRefreshLoad();
                    }
                });
            }else if(type == 2){
                // Same handling as the branch above, for the applied list.
                HttpUtil.getApplyAppointmentTeamList(1).subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(mView!=null&&mView.get()!=null) mView.get().dismissRefreshLoad();
                    }

                    @Override
                    public void onNext(ResultInfo<AppointmentListRespInfo> appointmentListRespInfoResultInfo) {
                        if (appointmentListRespInfoResultInfo != null && appointmentListRespInfoResultInfo.Data != null) {
                            AppointmentListRespInfo mData = appointmentListRespInfoResultInfo.Data;
                            if (mData.BookGameRoomInfos != null) {
                                if(mView!=null&&mView.get()!=null) mView.get().refreshList(mData.BookGameRoomInfos, 1);
                            }else {
                                List<ScreenTeamBookRoomInfo> mList = new ArrayList<>();
                                if(mView!=null&&mView.get()!=null) mView.get().refreshList(mList, 1);
                            }
                            if(mData.Page != null){
                                page = mData.Page.CurrentPage;
                                pages = mData.Page.PageCount;
                            }
                        }
                        if (mView != null && mView.get() != null) mView.get().dismissRefreshLoad();
                    }
                });
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getNextData() {
        if(isCanLoadMore()){
            // page is advanced before the request, and the same value is passed to refreshList, so
            // the view appends instead of replacing.
            page++;
            try{
                if(type == 1) {
                    HttpUtil.getMimeAppointmentTeamList(page).subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed next-page load tells the view to stop paging.
                            if (mView != null && mView.get() != null) mView.get().setLoadEnd();
                        }

                        @Override
                        public void onNext(ResultInfo<AppointmentListRespInfo> appointmentListRespInfoResultInfo) {
                            if (appointmentListRespInfoResultInfo != null && appointmentListRespInfoResultInfo.Data != null) {
                                AppointmentListRespInfo mData = appointmentListRespInfoResultInfo.Data;
                                // A null list is passed on as an empty one, so nothing is appended.
                                if (mView != null && mView.get() != null)
                                    mView.get().refreshList(mData.BookGameRoomInfos != null
                                            ? mData.BookGameRoomInfos : new ArrayList<ScreenTeamBookRoomInfo>(), page);
                                // Example: with PageCount 3, loading page 3 makes page >= pages
                                // true and ends paging. After page 2, the adapter keeps requesting
                                // more.
                                if (mData.Page != null) {
                                    pages = mData.Page.PageCount;
                                    if (page >= pages) {
                                        if (mView != null && mView.get() != null) mView.get().setLoadEnd();
                                    }
                                }
                            }
                        }
                    });
                }else if(type == 2){
                    // Mirrors the type 1 branch for the applied list.
                    HttpUtil.getApplyAppointmentTeamList(page).subscribe(new Subscriber<ResultInfo<AppointmentListRespInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (mView != null && mView.get() != null) mView.get().setLoadEnd();
                        }

                        @Override
                        public void onNext(ResultInfo<AppointmentListRespInfo> appointmentListRespInfoResultInfo) {
                            if (appointmentListRespInfoResultInfo != null && appointmentListRespInfoResultInfo.Data != null) {
                                AppointmentListRespInfo mData = appointmentListRespInfoResultInfo.Data;
                                if (mView != null && mView.get() != null)
                                    mView.get().refreshList(mData.BookGameRoomInfos != null
                                            ? mData.BookGameRoomInfos : new ArrayList<ScreenTeamBookRoomInfo>(), page);
                                if (mData.Page != null) {
                                    pages = mData.Page.PageCount;
                                    if (page >= pages) {
                                        if (mView != null && mView.get() != null) mView.get().setLoadEnd();
                                    }
                                }
                            }
                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // With no pages left, the view is told straight away and no request is made.
            if (mView != null && mView.get() != null) mView.get().setLoadEnd();
        }
    }

    /**
     * Example: after page 2 of 3 this is true, and after page 3 it is false. Before any response,
     * pages is 0, so it is false.
     */
    public boolean isCanLoadMore(){
        return page < pages;
    }
}
