/*
 * Shows a script room's chat history through a ScriptChatAdapter, which must be set as this view's
 * adapter before any results arrive. bindData stores the chat ID, room ID, room type and an
 * optional user-photo map, and when the view holds no data it calls loadmore. loadmore fetches
 * chat contents over HTTP, sorts them by send time and prepends them to the adapter as text
 * messages. transformData is a second path: it converts chat-room SDK messages into a shared
 * InnerData accumulator on a background scheduler, then applies that accumulator to the adapter on
 * the main thread while keeping the visible row in place. A scroll listener reacts when the list
 * comes to rest at its top item.
 */
package com.beltato.xylive.function.starcircle.play.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.bean.ChatContentInfo;
import com.beltato.xylive.bean.respone.GetChatContentResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgResultInfo;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptChatAdapter;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ScriptChatRecyclerView extends RecyclerView {
    private final String TAG = ScriptChatRecyclerView.class.getSimpleName();
    /**
     * 上啦加载更多
     */
    private RecyclePullDownLoadMoreListener loadmoreListener;
    /**
     * 历史记录的回话ID
     */
    private String chatId;
    /**
     * 房间ID
     */
    private long RoomID;
    /**
     * 是否正在加载中
     */
    private boolean isLoadMore;
    /**
     * 是否加载历史记录
     */
    private boolean isLoadHistory;

    /**
     * 检测的条数
     */
    private final int SEARCH_NUM = 100;

    /**
     * Threshold for transformData: if fewer than this many converted messages have built up in
     * innerData, isNeedLoad stays true and the accumulator is kept rather than cleared.
     */
    private final int MIN_SHOW_NUM = 5;

    /**
     * Every raw message handed to transformData is appended here, including notifications and
     * messages later dropped. getStartTime reads the last element.
     */
    private List<ChatRoomMessage> histroyMessageList = new ArrayList<>();

    /**
     * Maps user ID to photo URL. setPhoto copies from it into each converted message. Only the Map
     * overload of bindData replaces its contents.
     */
    private HashMap<Long, String> photoMap = new HashMap<>();

    /**
     * Passed to HttpUtil.GetChatContent together with RoomID. The two-argument bindData leaves it
     * unchanged.
     */
    private int roomType;

    /**
     * Accumulator shared by transformData's background map step and its main-thread subscriber.
     * The same instance is reused across calls, so converted messages pile up until clear() runs.
     */
    private class InnerData {
        public boolean isNeedLoad;
        public boolean isDataChange;

        public List<MsgBaseInfo> chatDatas = new ArrayList<>();

        /**
         * Assigns a fresh list instead of emptying the old one, so a list already handed to the
         * adapter through setNewData is not cleared underneath it.
         */
        public void clear() {
            isDataChange = false;
            isNeedLoad = false;
            chatDatas = new ArrayList<>();
        }
    }

    private InnerData innerData = new InnerData();


    public ScriptChatRecyclerView(Context context) {
        super(context);
        init();
    }

    public ScriptChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initData();
        initListener();
    }

    private void initData() {
        // The listener's loadMore only calls loadFinish. That resets the listener's own isLoadData
        // flag, so the next idle stop at the top can trigger it again.
        loadmoreListener = new RecyclePullDownLoadMoreListener() {
            @Override
            public void loadMore() {
                loadFinish();
            }
        };
    }

    /**
     * isLoadHistory is set here and is not cleared anywhere in this class, so the HTTP request
     * runs at most once per view instance. The isFirst argument is not read.
     */
    private void loadmore(boolean isFirst) {
        if (isLoadHistory) {
            return;
        }
        isLoadHistory = true;
        try {

            Subscriber<ResultInfo<GetChatContentResultInfo>> subscriber = new Subscriber<ResultInfo<GetChatContentResultInfo>>() {
                @Override
                public void onNext(ResultInfo<GetChatContentResultInfo> result) {
                    if (result != null && result.Data != null && !Util.isCollectionEmpty(result.Data.ChatContents)) {
                        // Sorts ascending by SendTime so that the batch inserted at adapter index
                        // 0 reads oldest first above any rows already shown. A failed request or
                        // an empty result leaves the adapter untouched, and onError swallows the
                        // failure.
                        Collections.sort(result.Data.ChatContents, new Comparator<ChatContentInfo>() {
                            @Override
                            public int compare(ChatContentInfo o1, ChatContentInfo o2) {
                                return (int) (o1.SendTime - o2.SendTime);
                            }
                        });
                        ((ScriptChatAdapter) getAdapter()).addData(0, getMsgBaseInfo(result.Data.ChatContents));
                        ((ScriptChatAdapter) getAdapter()).notifyDataSetChanged();
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            };
            // Any exception thrown while building or starting the request is caught and printed.
            // In that case isLoadHistory stays true, so no retry happens.
            HttpUtil.GetChatContent(RoomID, roomType).subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every converted entry is tagged as a plain text message and carries only the user ID, name
     * and content. A null or empty input yields an empty list.
     */
    private List<MsgBaseInfo> getMsgBaseInfo(List<ChatContentInfo> chatContentInfos) {
        List<MsgBaseInfo> msgBaseInfos = new ArrayList<>();
        if (!Util.isCollectionEmpty(chatContentInfos)) {
            for (int i = 0; i < chatContentInfos.size(); i++) {
                MsgBaseInfo info = new MsgBaseInfo();
                info.msgcode = EMsgType.E_ROOM_MSG_TEXT.getIntValue();
                info.Uid = chatContentInfos.get(i).UserID;
                info.Uname = chatContentInfos.get(i).UserName;
                info.Msg = chatContentInfos.get(i).Content;
                msgBaseInfos.add(info);
            }
        }
        return msgBaseInfos;
    }


    /**
     * The map step runs on RxjavaHelp's subscribe scheduler and mutates innerData and
     * histroyMessageList there. The subscriber then reads innerData on the main thread. A null or
     * empty input marks the data as unchanged without touching the adapter.
     */
    private void transformData(final boolean isFormFirst, final List<ChatRoomMessage> messages) {
        CLog.i(TAG, "当前时间：" + System.currentTimeMillis());
        Observable.just(messages).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .map(new Func1<List<ChatRoomMessage>, InnerData>() {
                    @Override
                    public InnerData call(List<ChatRoomMessage> chatRoomMessages) {
                        CLog.i(TAG, "当前线程：" + Thread.currentThread().getName());
                        if (chatRoomMessages == null || chatRoomMessages.size() == 0) {
                            CLog.i(TAG, "获取历史数据：" + null);
                            innerData.isNeedLoad = false;
                            innerData.isDataChange = false;

                            return innerData;
                        }
                        CLog.i(TAG, "获取历史数据：" + chatRoomMessages.size());

                        histroyMessageList.addAll(chatRoomMessages);
                        List<MsgBaseInfo> infos = new ArrayList<>();
                        for (IMMessage chatRoomMessage : chatRoomMessages) {
                            // Notification messages are skipped before any parsing.
                            if(chatRoomMessage.getMsgType() == MsgTypeEnum.notification){
                                continue;
                            }
                            String content = getExtContent(chatRoomMessage);
                            MsgBaseInfo info = getMsgBaseInfo(content);
                            // Drops content that does not parse, and messages whose MsgID differs
                            // from the bound RoomID, so messages from other rooms never appear.
                            if (info == null || info.MsgID != RoomID) {
                                continue;
                            }
                            if (isFilter(info.msgcode)) {
                                continue;
                            }
                            setPhoto(info);
                            // Runs on the background scheduler. It registers audio and picture
                            // messages with the adapter directly, before the converted list
                            // reaches it.
                            setIMMessage(info, chatRoomMessage);
                            // Inserting at index 0 reverses the input order. For example, input A,
                            // B, C gives infos C, B, A.
                            infos.add(0, info);
                        }
                        CLog.i(TAG, "历史数据转换：" + infos.size());
                        innerData.isDataChange = infos.size() > 0;
                        innerData.chatDatas.addAll(infos);
                        // For example, 3 accumulated items against MIN_SHOW_NUM 5 sets isNeedLoad
                        // true, which keeps the accumulator in onNext.
                        innerData.isNeedLoad = innerData.chatDatas.size() < MIN_SHOW_NUM;
                        return innerData;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InnerData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadMore = false;
                    }

                    @Override
                    public void onNext(InnerData data) {
                        // Runs before the null-adapter return. In that case the accumulator is
                        // also left uncleared.
                        isLoadMore = false;
                        ScriptChatAdapter adapter = (ScriptChatAdapter) getAdapter();
                        if (adapter == null) {
                            return;
                        }
                        if (data.isDataChange) {
                            List<MsgBaseInfo> items = data.chatDatas;
                            // On a first load, or when the adapter is empty, the whole accumulated
                            // list replaces the content and the view jumps to the last row.
                            if (isFormFirst || adapter.getItemCount() == 0) {
                                adapter.setNewData(items);
                                scrollToPosition(adapter.getItemCount() - 1);
                            } else {
                                // Records the first child's adapter position and its top offset
                                // before replacing the data, so the same row can be restored
                                // afterwards.
                                int offset = 0;
                                int position = 0;
                                View view = getLayoutManager().getChildAt(0);
                                if (view != null) {
                                    offset = view.getTop();
                                    position = getLayoutManager().getPosition(view);
                                }
                                adapter.setNewData(items);
                                if (!Util.isCollectionEmpty(items)) {
                                    // The position is shifted by the size of the whole accumulated
                                    // list. For example, first row at 0 with offset -20 and 30
                                    // items scrolls to position 30 at offset -20.
                                    position += items.size();
                                }
                                if (position >= 0) {
                                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Clearing swaps in a new list, so the list just given to the adapter is
                        // not emptied.
                        if (!data.isNeedLoad) {
                            data.clear();
                        }
                    }
                });
    }

    /**
     * 是否过滤
     */
    private boolean isFilter(int msgCode) {
        // Returns false (keep) only for the six listed codes: GIF, text, audio, picture, spectator
        // join/leave and role dialogue. Every other code returns true and the message is dropped
        // in transformData.
        if (msgCode == EMsgType.E_ROOM_MSG_GIF.getIntValue()) {//普通表情
            return false;
        } else if (msgCode == EMsgType.E_ROOM_MSG_TEXT.getIntValue()) {//文本消息
            return false;
        } else if (msgCode == EMsgType.E_ROOM_MSG_AUDIO.getIntValue()) {//语音消息
            return false;
        } else if (msgCode == EMsgType.E_ROOM_MSG_PIC.getIntValue()) {//图片消息
            return false;
        } else if (msgCode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT.getIntValue()) {//看客
            return false;
        } else if (msgCode == EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROLE.getIntValue()) {//角色对话
            return false;
        } else {
            return true;
        }
    }

    private void setPhoto(MsgBaseInfo info) {
        // Each lookup is independent: Url is filled from Uid and Rurl from Ruid, and a missing key
        // leaves that field as parsed.
        if (photoMap.containsKey(info.Uid)) {
            info.Url = photoMap.get(info.Uid);
        }

        if (photoMap.containsKey(info.Ruid)) {
            info.Rurl = photoMap.get(info.Ruid);
        }
    }

    private void setIMMessage(MsgBaseInfo info, IMMessage message) {
        int cur_code = info.msgcode;
        // Only audio and picture codes hand the raw IMMessage to the adapter. Other kinds are kept
        // only as MsgBaseInfo.
        if (cur_code == EMsgType.E_ROOM_MSG_AUDIO.getIntValue() || cur_code == EMsgType.E_ROOM_MSG_PIC.getIntValue()) {
            ScriptChatAdapter adapter = (ScriptChatAdapter) getAdapter();
            if (adapter != null) {
                adapter.addIMMessage(message);
            }
        }
    }

    /**
     * 取得IMMessage里面的数据
     */
    private String getExtContent(IMMessage message) {
        String content;
        // Push content wins when it is non-empty. Otherwise the message body is used.
        if (TextUtils.isEmpty(message.getPushContent())) {
            content = message.getContent();
        } else {
            content = message.getPushContent();
        }

        CLog.i(TAG, "getContent()："+content + " type:"+message.getMsgType());
        if (TextUtils.isEmpty(content)) {
            // As a last resort, looks up the remote extension under the message's own UUID and
            // uses it only if the value is a String. The result may still be empty or null.
            if (message.getRemoteExtension() != null) {
                Object extension = message.getRemoteExtension().get(message.getUuid());
                if (extension != null && extension instanceof String) {
                    content = (String) extension;
                    CLog.i(TAG, "getExt()："+content);
                }
            }
        }
        return content;
    }

    /**
     * 根据统一封装获取MsgBaseInfo
     */
    private MsgBaseInfo getMsgBaseInfo(String content) {
        CLog.d(TAG, "历史数据content："+content);
        // Parsing is two-level: the outer MsgResultInfo carries the code and timestamp, and its
        // URL-encoded data field holds the MsgBaseInfo JSON.
        MsgResultInfo msgResultInfo = JsonUtil.parsData(content, MsgResultInfo.class);
        if (msgResultInfo == null) {
            return null;
        }
        // Zeroes the thousands digit of the code. For example, 812345 becomes 810000 + 345 =
        // 810345.
        msgResultInfo.msgcode = msgResultInfo.msgcode / 10000 * 10000 + msgResultInfo.msgcode % 1000;
        try {
            msgResultInfo.data = URLDecoder.decode(msgResultInfo.data, "UTF-8");

            // Keeps only the ten-thousands-and-above part. For example, 810345 gives 810000.
            int cur_code = msgResultInfo.msgcode / 10000 * 10000;

            MsgBaseInfo info = JsonUtil.parsData(msgResultInfo.data, MsgBaseInfo.class);
            if (info == null) {
                return null;
            }
            // A zero outer timestamp keeps whatever timestamp the inner JSON carried.
            if (msgResultInfo.Timestamp != 0) {
                info.Timestamp = msgResultInfo.Timestamp;
            }

            // For this code family, the result keeps the tens and hundreds digits and drops the
            // units. For example, 800345 gives 800000 + 34 * 10 = 800340. Any decoding or parsing
            // exception returns null.
            if (cur_code == 800000) {
                info.msgcode = 800000 + (msgResultInfo.msgcode / 10) % 100 * 10;
            }

            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private long getStartTime() {
        // Reads the first adapter item's timestamp, which requires adapter items to be
        // MsgBaseInfo.
        BaseQuickAdapter adapter = (BaseQuickAdapter) getAdapter();
        long topTimestamp = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            topTimestamp = ((MsgBaseInfo) adapter.getItem(0)).Timestamp;
        }
        // Once any raw history exists, its last element's time is returned and topTimestamp is
        // ignored.
        if (histroyMessageList != null && histroyMessageList.size() > 0) {
            return histroyMessageList.get(histroyMessageList.size() - 1).getTime();
        }
        // With no raw history, returns the time of an empty chat-room message built from chatId
        // and topTimestamp.
        return ChatRoomMessageBuilder.createEmptyChatRoomMessage(chatId, topTimestamp).getTime();
    }

    /**
     * 绑定内容
     */
    public void bindData(String chatId, long RoomID, int roomType) {
        this.RoomID = RoomID;
        this.chatId = chatId;
        this.roomType = roomType;
        // Only requests history when nothing is loading, the accumulator is empty, the chat ID is
        // non-empty and the room ID is positive. A room ID of 0 just stores the values.
        if (!isLoadMore && Util.isCollectionEmpty(innerData.chatDatas) && !TextUtils.isEmpty(chatId)
                && this.RoomID > 0) {
            loadmore(true);
        }
    }

    /**
     * 绑定内容
     */
    public void bindData(String chatId, long RoomID) {
        this.RoomID = RoomID;
        this.chatId = chatId;
        // Same guard as the three-argument overload, but roomType keeps its previous value.
        if (!isLoadMore && Util.isCollectionEmpty(innerData.chatDatas) && !TextUtils.isEmpty(chatId)
                && this.RoomID > 0) {
            loadmore(true);
        }
    }

    /**
     * 绑定内容
     */
    public void bindData(String chatId, long roomId, Map<Long, String> photos) {
        // The photo map is replaced, not merged. Passing null or an empty map leaves it empty.
        photoMap.clear();
        if (photos != null && photos.size() > 0) {
            photoMap.putAll(photos);
        }
        // This overload always uses room type 1.
        bindData(chatId, roomId, 1);
    }

    /**
     * 下拉刷新的监听器
     */
    private abstract class RecyclePullDownLoadMoreListener extends RecyclerView.OnScrollListener {
        private final static int DEFAULEPOSITION = 0;

        // 第一条完整显示的item的位置
        private int mFirstVisibleItemPosition;
        /**
         * The trigger needs at least this many items in the adapter. For example, with 4 items,
         * resting at the top does nothing.
         */
        private int limitNum = 5;
        private boolean isLoadData = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView
                    .getLayoutManager();
            // Caches the first completely visible position for onScrollStateChanged. It starts at
            // 0, so the top check passes before any scroll happens.
            if (layoutManager instanceof LinearLayoutManager) {
                mFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                        .findFirstCompletelyVisibleItemPosition();
            } else {
                throw new RuntimeException(
                        "LayoutManager should be LinearLayoutManager");
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layoutManager = recyclerView
                    .getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Fires only when the outer isLoadMore is false, children are laid out, scrolling is
            // idle, the first fully visible item is position 0, no earlier trigger is pending and
            // the item count reaches limitNum.
            if (!isLoadMore && visibleItemCount > DEFAULEPOSITION
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && mFirstVisibleItemPosition == DEFAULEPOSITION
                    && !isLoadData && (totalItemCount >= limitNum)) {
                // isLoadData is set before calling loadMore, so repeated idle events do not fire
                // again until loadFinish resets it.
                isLoadData = true;
                loadMore();
            }
        }

        /**
         * 设置是否加载
         */
        public void setLoadDataStatus(boolean isLoadData) {
            this.isLoadData = isLoadData;
        }

        /**
         * 加载完毕
         */
        public void loadFinish() {
            setLoadDataStatus(false);
        }

        /**
         * 加载更多
         */
        public abstract void loadMore();
    }


    private void initListener() {
        // Registered once, from init, in both constructors.
        this.addOnScrollListener(loadmoreListener);
    }
}
