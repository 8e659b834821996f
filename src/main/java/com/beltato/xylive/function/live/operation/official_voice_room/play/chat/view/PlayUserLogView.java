/*
 * Shows one room's user log as a paged list inside a pull-to-refresh container. Pull-to-refresh
 * and pushed DM events call reLoad, which resets the page counter; the adapter's load-more calls
 * load, which bumps the counter and requests that page over HTTP. A reply for page 1 replaces the
 * list and later pages append. The server's page number then overwrites the counter, and load-more
 * ends on the last page. RoomID and currentPage carry state between these callbacks, and the view
 * registers on EventBus in init and unregisters on detach.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayUserLogListResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayUserLogRvAdapter;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * IBasePresenter is used here only for the subscribe and unsubscribe pair that manages the
 * EventBus registration.
 */
public class PlayUserLogView extends SwipeRefreshLayout implements IBasePresenter {

    private PlayUserLogRvAdapter logAdapter; // 用户日志 Adapter
    private RecyclerView logRecyclerView; // 用户日志 RecyclerView
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, so the next load asks for
     * page 1.
     */
    private int currentPage = 0; // 查询哪一页
    /**
     * Room of the most recent load call; refresh, load-more and push events all reuse it.
     */
    private long RoomID; // 房间ID

    public PlayUserLogView(Context context) {
        super(context);
        init();
    }

    public PlayUserLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        logRecyclerView = new RecyclerView(getContext());
        logRecyclerView = new RecyclerView(getContext());
        logRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        logAdapter = new PlayUserLogRvAdapter();
        logRecyclerView.setAdapter(logAdapter);
        addView(logRecyclerView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        // Pull-to-refresh restarts from page 1 of the remembered room.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reLoad(RoomID);
            }
        });
        // Load-more continues from currentPage without resetting it.
        logAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(RoomID);
            }
        },logRecyclerView);
        // Registration happens at construction, so the view receives pushes even before it is
        // attached.
        subscribe();
    }

    /**
     * 重新加载
     * @param roomID 房间id
     */
    public void reLoad(long roomID){
        currentPage = 0;
        load(roomID);
    }

    /**
     * 加载
     * roomid 房间id
     */
    private void load(long roomid){
        // RoomID is stored before the zero check, so a zero room is remembered and later refreshes
        // keep clearing the list.
        RoomID = roomid;
        // A room id of 0 clears the list and sends no request; currentPage is left unchanged.
        if(roomid == 0){
            logAdapter.setNewData(null);
            return;
        }
        // Incremented before the request; a failed request steps it back.
        currentPage++;
        try{
            HttpUtil.getPlayUserLogList(roomid,currentPage).subscribe(new Subscriber<ResultInfo<PlayUserLogListResultInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The error path shows the empty view, stops the refresh indicator, fails
                    // load-more and steps the page back.
                    setRefreshing(false);
                    currentPage--;
                    logAdapter.loadMoreFail();
                    logAdapter.setEmptyView(R.layout.view_empty,logRecyclerView);
                }

                @Override
                public void onNext(ResultInfo<PlayUserLogListResultInfo> playUserLogListResultInfoResultInfo) {
                    setRefreshing(false);
                    // When the result is null or Code is nonzero, only the refresh spinner is
                    // stopped; the list and load-more state stay as they were.
                    if(playUserLogListResultInfoResultInfo != null && playUserLogListResultInfoResultInfo.Code == 0){
                        PlayUserLogListResultInfo resultInfo = playUserLogListResultInfoResultInfo.Data;
                        if(resultInfo != null && !Util.isCollectionEmpty(resultInfo.ShowLogMsgs)){
                            if(logAdapter != null){
                                // Page 1 means a fresh load or refresh, so the list is replaced;
                                // any later page is appended.
                                if(currentPage == 1){
                                    logAdapter.setNewData(resultInfo.ShowLogMsgs);
                                }else{
                                    logAdapter.addData(resultInfo.ShowLogMsgs);
                                }
                            }

                            PageInfo pageInfo = resultInfo.Page;
                            if(pageInfo != null){
                                // The server's page number overrides the local counter, so the
                                // next load-more asks for the page after the one the server
                                // reports.
                                currentPage = pageInfo.CurrentPage;
                                if(logAdapter != null){
                                    logAdapter.loadMoreComplete();
                                }
                                if(pageInfo.IsLastPage){
                                    if(logRecyclerView != null && logAdapter != null){
                                        // loadMoreEnd is posted to the RecyclerView's message
                                        // queue rather than called inline; false keeps the
                                        // end-of-list footer visible.
                                        logRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                logAdapter.loadMoreEnd(false);
                                            }
                                        });
                                    }
                                }
                            }
                        }else{
                            // For an empty page, page 1 clears the list so the empty view appears;
                            // a later page keeps the existing rows and only ends load-more.
                            logAdapter.setEmptyView(R.layout.view_empty,logRecyclerView);
                            if(logAdapter != null){
                                if(currentPage == 1){
                                    logAdapter.setNewData(null);
                                }else{
                                    if(logRecyclerView != null && logAdapter != null){
                                        logRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                logAdapter.loadMoreEnd(false);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the EventBus registration, so no further pushes reach this view.
        unsubscribe();
    }

    @Override
    public void subscribe() {
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * dm 推送内容
     * @param playKillDMPushContentEvent 推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmPushContentEvent(Event.PlayKillDMPushContentEvent playKillDMPushContentEvent){
        CLog.e("剧本杀事件","dm推送内容");
        // Each pushed event refreshes from page 1 for the current room. ThreadMode.MAIN delivers
        // it on the UI thread, where the adapter and view calls must run.
        reLoad(RoomID);
    }

}
