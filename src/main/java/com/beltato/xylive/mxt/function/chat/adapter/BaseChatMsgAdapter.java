/*
 * Base for chat message lists, holding message rows and the per-message state their holders need.
 * Messages are keyed by their YxUuid string throughout: timedItems records which ones show a time
 * header, progresses stores a float per message, and addInfo and replaceData use it to find
 * duplicates. getItemViewType returns each message's msgcode, so a subclass must build views and
 * holders for those codes. addDatas puts loaded pages at the front, while addInfo and replaceData
 * append at the end.
 */
package com.beltato.xylive.mxt.function.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.Util;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseChatMsgAdapter extends CYJHRecyclerAdapter {
    /**
     * Opaque object set by bindData and handed back by getExtendObject; this class never reads it.
     */
    private Object extendObject;

    /**
     * Holds YxUuid values; setShowTimeFlag adds and removes them, needShowTime reads them, and
     * clearDatas empties them.
     */
    protected Set<String> timedItems = new HashSet<>(); // 需要显示时间的消息
    /**
     * Float per YxUuid, written by putProgress and read by getProgress; clearDatas does not empty
     * it.
     */
    protected Map<String, Float> progresses = new HashMap<>();

    public BaseChatMsgAdapter(Context context) {
        super(context);
    }

    public Object getExtendObject() {
        return extendObject;
    }

    public void bindData(Object extendObject) {
        this.extendObject = extendObject;
    }

    /**
     * Removes by equals on the list's elements and refreshes; on a null or empty list nothing
     * happens.
     */
    public void removeData(MsgChatInfo msgBaseInfo) {
        List<MsgChatInfo> infos = getData();
        if (!Util.isCollectionEmpty(infos)) {
            infos.remove(msgBaseInfo);
            notifyDataSetChanged(infos);
        }
    }

    public void clearDatas() {
        if (getData() != null) {
            clear();
        }
        timedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * An empty or null list is replaced outright; otherwise the batch is inserted at index 0,
     * ahead of the rows already shown, and no notify is issued here.
     */
    public void addDatas(List<? extends MsgChatInfo> msgBaseInfos) {
        if (Util.isCollectionEmpty(getData())) {
            setData(msgBaseInfos);
        } else {
            getData().addAll(0, msgBaseInfos);
        }
    }

    /**
     * 返回某位置的item是否需要显示时间
     *
     * @param msgBaseInfo 消息对象
     * @return 是否显示
     */
    public boolean needShowTime(MsgChatInfo msgBaseInfo) {
        return timedItems.contains(msgBaseInfo.realmGet$YxUuid());
    }

    /**
     * 刷新消息时调用，判断每个位置的item是否需要显示时间
     *
     * @param msgBaseInfo 消息对象
     * @param position    前一条消息的索引
     */
    protected void setShowTimeFlag(MsgChatInfo msgBaseInfo, int position) {
        // A negative index means there is no earlier row, so the first message always gets a time
        // header.
        if (position < 0) {
            timedItems.add(msgBaseInfo.realmGet$YxUuid());
        } else {
            MsgChatInfo lastMsgBaseInfo = (MsgChatInfo) getData().get(position);
            // The gap must exceed 300000 ms: rows at 10:00:00 and 10:06:00 differ by 360000, so
            // the header shows; exactly 5 minutes apart does not, and the uuid is removed so a
            // reused flag is cleared.
            if (((msgBaseInfo).realmGet$Timestamp() - lastMsgBaseInfo.realmGet$Timestamp()) > 5 * 60 * 1000) {
                timedItems.add(msgBaseInfo.realmGet$YxUuid());
            } else {
                timedItems.remove(msgBaseInfo.realmGet$YxUuid());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The msgcode doubles as the view type, so createViewHolder in a subclass receives the
        // same code.
        MsgChatInfo dmMsgBaseInfo = (MsgChatInfo) mData.get(position);
        return dmMsgBaseInfo.realmGet$msgcode();
    }

    /**
     * Appends only when no row has the same YxUuid, then refreshes with the list in either case.
     */
    public void addInfo(MsgChatInfo info) {
        List<MsgChatInfo> datas = getData();
        if (datas == null)
            datas = new ArrayList<>();
        boolean isFind = false;
        for (int i = 0; i < datas.size(); i++) {
            MsgChatInfo msgChatInfo = datas.get(i);
            // Rows whose own YxUuid is empty never match, so they cannot block an insert.
            if (!TextUtils.isEmpty(msgChatInfo.realmGet$YxUuid()) && msgChatInfo.realmGet$YxUuid().equals(info.realmGet$YxUuid())) {
                isFind = true;
                break;
            }
        }

        if (!isFind) {
            datas.add(info);
        }
        notifyDataSetChanged(datas);
    }

    public abstract IMMessage getIMLocalMessage(MsgChatInfo info);

    /**
     * Resends through SendHelp; any exception is printed and swallowed, so the caller sees no
     * failure.
     */
    public void onFailedBtnClick(IMMessage imMessage) {
        try {
            SendHelp.reSendMessage(imMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a uuid match only IMStatus and Msg are copied into the existing row, keeping its place;
     * with no match the new info is appended. A null or empty list returns without adding
     * anything.
     */
    public void replaceData(MsgChatInfo info) {
        List<MsgChatInfo> datas = getData();
        if (datas == null || datas.size() == 0)
            return;
        boolean isFind = false;
        for (int i = 0; i < datas.size(); i++) {
            MsgChatInfo msgChatInfo = datas.get(i);
            if (!TextUtils.isEmpty(msgChatInfo.realmGet$YxUuid()) && msgChatInfo.realmGet$YxUuid().equals(info.realmGet$YxUuid())) {

                msgChatInfo.realmSet$IMStatus(info.realmGet$IMStatus());
                msgChatInfo.realmSet$Msg(info.realmGet$Msg());
                notifyItemChanged(i);
                isFind = true;
                break;
            }
        }
        if (!isFind) {
            datas.add(info);
        }
        notifyDataSetChanged();

    }

    /**
     * Placeholder returning null; a subclass supplies the real view and holder.
     */
    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List allData) {

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return null;
    }

    /**
     * Returns 0 for a uuid that has no stored value.
     */
    public float getProgress(String uuid) {
        Float cur = progresses.get(uuid);
        if (cur == null) {
            return 0;
        } else {
            return cur;
        }
    }

    public void putProgress(String uuid, float progress) {
        progresses.put(uuid, progress);
    }
}
