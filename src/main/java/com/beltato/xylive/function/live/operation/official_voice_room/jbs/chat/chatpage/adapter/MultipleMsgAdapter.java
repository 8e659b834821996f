/*
 * Holds the message list of a private chat screen and turns each message into a row. Each row is
 * inflated from one shared item layout, and the message code is used as the view type. Only the
 * private text code gets a holder, which renders the message through convert. During binding the
 * adapter first decides whether the row shows a timestamp and records this in a UUID set that the
 * holder then reads. It also merges send results into rows by UUID, looks up local SDK messages
 * for resending and keeps per-UUID progress values.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.viewholer.JBSMsgViewholderText;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultipleMsgAdapter extends CYJHRecyclerAdapter {
    private Object extendObject;

    /**
     * UUIDs of messages whose row shows a time label; setShowTimeFlag fills and prunes it, and
     * clearDatas empties it.
     */
    private Set<String> timedItems = new HashSet<>();

    /**
     * Progress per message UUID; getProgress falls back to 0 for unknown UUIDs.
     */
    private Map<String, Float> progresses = new HashMap<>();


    public MultipleMsgAdapter(Context context) {
        super(context);
    }

    public void bindData(Object extendObject) {
        this.extendObject = extendObject;
    }

    public Object getExtendObject() {
        return extendObject;
    }



    public void removeData(MsgBaseInfo item1) {
        List<MsgBaseInfo> alldatas = getData();
        if (Util.isCollectionEmpty(alldatas)) {
            return;
        }
        // Removes the first element equal to the given item; if none matches, the list is
        // unchanged but is still passed to notifyDataSetChanged.
        alldatas.remove(item1);
        notifyDataSetChanged(alldatas);
    }


    public void toZoneActivity(MsgBaseInfo item) {

    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        View view = null;
        try {
            view = LayoutInflater.from(mContext).inflate(R.layout.nim_message_item, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        MsgBaseInfo item = (MsgBaseInfo) list.get(position);
        // Must run before convert below, because the holder's time label reads needShowTime, which
        // this call updates.
        setShowTimeFlag(item, position - 1);
        if (item.msgcode == EMsgType.E_P2P_JBS_CHAT_TEXT.getIntValue()) {//私聊信息
            JBSMsgViewholderText jbsMsgViewholderText = (JBSMsgViewholderText) holder;
            jbsMsgViewholderText.convert(item);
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
     * Prepends older history above the existing messages, e.g. [c, d] plus older [a, b] gives [a,
     * b, c, d]; no notify is issued here, so the caller refreshes the view.
     */
    public void addDatas(List<MsgBaseInfo> olderImMessages) {
        if (Util.isCollectionEmpty(getData())) {
            setData(olderImMessages);
        } else {
            getData().addAll(0, olderImMessages);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        if (viewType == EMsgType.E_P2P_JBS_CHAT_TEXT.getIntValue()) {
            return new JBSMsgViewholderText(this, view);
        }

        return null;
    }

    /**
     * 消息发送后，更新消息状态等
     */
    public void replaceData(MsgBaseInfo msgBaseInfo) {
        List<MsgBaseInfo> allDatas = getData();
        if (allDatas == null || allDatas.size() == 0) {
            return;
        }

        boolean flag = false;
        for (int i = 0; i < allDatas.size(); i++) {
            MsgBaseInfo msgBaseInfo1 = allDatas.get(i);
            // Rows are matched only by a non-empty UUID, so a stored row without one never matches
            // and the incoming message is appended as a new row.
            if (!TextUtils.isEmpty(msgBaseInfo1.YxUuid) && msgBaseInfo1.YxUuid.equals(msgBaseInfo.YxUuid)) {
                msgBaseInfo1.IMStatus = msgBaseInfo.IMStatus;
                msgBaseInfo1.Msg = msgBaseInfo.Msg;
                flag = true;
                notifyItemChanged(i);
                break;
            }
        }
        // With no match, the message goes to the end of the list as the newest row.
        if (!flag) {
            allDatas.add(msgBaseInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否显示时间条目
     */
    public boolean needShowTime(MsgBaseInfo message) {
        return timedItems.contains(message.YxUuid);
    }

    /**
     * index is the previous row's position, and the first row (index -1) always shows a time.
     * Otherwise the timestamp gap is compared with 5*60*1000, so timestamps are in milliseconds:
     * 1,000,000 then 1,400,000 gives 400,000 > 300,000, so the time shows, while a gap of exactly
     * 300,000 hides it. Removal keeps the set correct when rows are rebound.
     */
    private void setShowTimeFlag(MsgBaseInfo message, int index) {
        if (index < 0) {
            timedItems.add(message.YxUuid);
            return;
        }

        MsgBaseInfo lastMsg = (MsgBaseInfo) getData().get(index);
        long time = message.Timestamp - lastMsg.Timestamp;

        if (time > 5 * 60 * 1000) {
            timedItems.add(message.YxUuid);
        } else {
            timedItems.remove(message.YxUuid);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The message code doubles as the view type passed to createViewHolder.
        MsgBaseInfo msgBaseInfo = (MsgBaseInfo) mData.get(position);
        return msgBaseInfo.msgcode;
    }

    /**
     * 消息发送失败后，点击界面上的发送按钮，直接重新发送
     * 只针对单聊
     */
    public void onFailedBtnClick(IMMessage currentMsg) {
        try {
            //单聊消息发送
            SendHelp.reSendMessage(currentMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取本地单聊消息
     */
    public IMMessage getIMLocalMessage(MsgBaseInfo msgBaseInfo) {
        if (msgBaseInfo == null) {
            return null;
        }
        List<String> uuids = new ArrayList<>();
        uuids.add(msgBaseInfo.YxUuid);
        // Synchronous query of the SDK's local store by UUID on the calling thread; only the first
        // hit is returned, or null when nothing is stored.
        List<IMMessage> locals = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (Util.isCollectionEmpty(locals)) {
            return null;
        }

        return locals.get(0);
    }

    public float getProgress(String uuid) {
        Float progress = progresses.get(uuid);
        if (progress == null) {
            return 0;
        } else {
            return progress.floatValue();
        }
    }

    public void putProgress(String uuid, float progress) {
        progresses.put(uuid, progress);
    }
}
