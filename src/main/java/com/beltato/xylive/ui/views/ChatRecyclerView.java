/*
 * RecyclerView that shows a one-to-one chat history read from Realm in pages. bindData stores the
 * peer, loads the first page from the current time and scrolls to the last item. The pull-down
 * listener loads older pages when scrolling stops with the first item fully visible, and each
 * older page is added while the previous top item keeps its offset. Queries run on the RxjavaHelp
 * scheduler and results are applied on the main thread. The adapter must be a ChatP2PMsgAdapter
 * and the layout manager a LinearLayoutManager.
 */
package com.beltato.xylive.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.ConversionUtil;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.adapter.ChatP2PMsgAdapter;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 聊天 消息列表
 */
public class ChatRecyclerView extends RecyclerView {
    /**
     * 0 turns on the keyboard-shrink touch check in dispatchTouchEvent; set by bindData.
     */
    private int             type = 0;
    /**
     * Peer whose UserID is queried; bindData must set it before any load, since the query reads it
     * on the background thread.
     */
    private BaseUserInfo    userInfo;
    private RecyclePullDownLoadMoreListener loadmoreListener;

    public ChatRecyclerView(Context context) {
        super(context);
        init();
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initData();
        initListener();

    }

    private void initData() {

        loadmoreListener = new RecyclePullDownLoadMoreListener() {
            @Override
            public void loadMore() {
                // loadmore only schedules the query and returns, so loadFinish clears the busy
                // flag right away, before the page arrives.
                loadmore(false,type);

                loadFinish();

            }
        };
    }
    private void loadmore(final boolean isFromFirst, final int type) {
        final ChatP2PMsgAdapter adapter = (ChatP2PMsgAdapter) getAdapter();
        if (adapter == null){
            return;
        }
        Observable.create(new Observable.OnSubscribe<List<MsgChatInfo>>() {

                    @Override
                    public void call(Subscriber<? super List<MsgChatInfo>> subscriber) {
                        // The first page is queried from the current time and later pages from the
                        // adapter's last info timestamp.
                        long lastInfoTimestampMs =0;
                        if (isFromFirst ){
                            lastInfoTimestampMs = System.currentTimeMillis();
                        }else{
                            lastInfoTimestampMs = adapter.getLastInfoTimestamp();
                        }
                        long userID = MxtLoginManager.getInstance().getUserID();
                        List<MsgChatInfo> list = RealmManager.getInstance().queryChatHistroy(lastInfoTimestampMs, userInfo.UserID, userID, MsgChatInfo.class);
                        subscriber.onNext(list);
                    }
                }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MsgChatInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        CLog.e("loadmore", "error");

                    }

                    @Override
                    public void onNext(List<MsgChatInfo> list) {
                        if (isFromFirst){
                            // On the first load a null result is replaced by a single card message
                            // built from userInfo; otherwise stored card messages are removed
                            // before display.
                            if (list == null) {
                                list = new ArrayList<>();
                                MsgChatInfo         msgChatInfo = ConversionUtil.modelA2B(SendHelp.handleTheOhterInfoCardIMMsg(userInfo), MsgChatInfo.class);
                                list.add(msgChatInfo);
                                adapter.notifyDataSetChanged(list);
                            } else {
                                filterOtherSendInfoCardMsg(list);
                                adapter.notifyDataSetChanged(list);
                            }
                            scrollToPosition(adapter.getItemCount() - 1);

                        }else{
                            // Records the first visible child's top offset and adapter position
                            // before adding the page, so the same message can be kept in place.
                            // Example: the top child is at position 0 with top -12 and 10 older
                            // messages are added, so the list scrolls to position 10 at offset
                            // -12.
                            View topView = getLayoutManager().getChildAt(0);
                            int   top   =   0;
                            int   position = 0;
                            if (topView != null) {
                                top = topView.getTop();
                                position = getLayoutManager().getPosition(topView);
                            }
                            filterOtherSendInfoCardMsg(list);
                            adapter.addDatas(list);
                            if(!Util.isCollectionEmpty(list)){
                                position +=list.size();
                            }
                            if (position >= 0) {
                                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, top);
                            }
                            adapter.notifyDataSetChanged(adapter.getData());
                        }

                    }
                });
    }

    /**
     * 过滤 查看他人卡片
     * @param list
     */
    void filterOtherSendInfoCardMsg(List<? extends MsgChatInfo> list){

        // Removing through the iterator avoids ConcurrentModificationException; the list is
        // changed in place, so it must be mutable.
        Iterator<? extends MsgChatInfo> iterator = list.iterator();
        while(iterator.hasNext()){
           MsgChatInfo msgChatInfo =  iterator.next();
            if (msgChatInfo.realmGet$msgcode() == EMsgType.E_P2P_SHOW_THE_OTHER_INFO_CARD.getIntValue()){
                iterator.remove();
            }
        }
    }


    /**
     * Sets the peer and type, then loads the first page.
     */
    public void bindData(BaseUserInfo baseUserInfo, int type) {
        this.userInfo =  baseUserInfo;
        this.type = type;
        loadmore(true,type);
    }

    private void initListener() {
        addOnScrollListener(loadmoreListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (type ==0){
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                int height = ScreenUtil.getCurrentScreenHeight1(getContext());
                // The cast requires the view's context to be an Activity.
                int keyboardHeiht = Util.getSupportSoftInputHeight((Activity) getContext());
                int offset = ScreenUtil.dip2px(getContext(),60);
                // Example: a screen height of 2000, a keyboard of 800 and a 60dp offset of 180px
                // give a limit of 1020. A press with raw Y below 1020, higher on screen than the
                // keyboard area, posts ChatKeyBoardShrink.
                if ((height - keyboardHeiht - offset) > ev.getRawY()){
                    EventBus.getDefault().post(new Event.ChatKeyBoardShrink());
                }

            }
        }

        // The event is always passed on, so the list still scrolls and its items still get the
        // touch.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Scroll listener that asks for an older page. onScrolled tracks the first completely visible
     * position, and when scrolling goes idle at position 0 with no load in progress and at least
     * limitNum (10) items, it sets the busy flag and calls loadMore. Example: with 7 messages no
     * load starts. loadFinish clears the flag.
     */
    private abstract class RecyclePullDownLoadMoreListener extends OnScrollListener {
        private int     mFirstVisibleItemPosition;
        private boolean isLoadData = false;
        private static final int DEFAULEPOSITION = 0;
        private int limitNum = 10;


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                // Any other layout manager stops with this RuntimeException on the first scroll.
                throw new RuntimeException("LayoutManager should be LinearLayoutManager");
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            mFirstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layoutManager  = recyclerView.getLayoutManager();
            // visibleItem is the count of attached children; with none, nothing loads.
            int                        visibleItem    = layoutManager.getChildCount();
            int                        totalItem      = layoutManager.getItemCount();
            if (visibleItem > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mFirstVisibleItemPosition == DEFAULEPOSITION && !isLoadData && totalItem >=limitNum) {
                    isLoadData = true;
                    loadMore();
                }
            }
        }

        /**
         * load data
         */
        public abstract void loadMore();

        public void setLoadDataStatus(boolean b) {
            isLoadData = b;
        }

        public void loadFinish() {
            setLoadDataStatus(false);
        }
    }

}
