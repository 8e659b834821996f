/*
 * Chat list for one-to-one conversations, built on BaseChatMsgAdapter. Each row's msgcode,
 * returned as the view type by the base class, picks both the holder type in createViewHolder and
 * the matching cast in onMyBindViewHolder. All rows use the same nim_message_item layout, so the
 * holder alone decides how a message looks. It also reports the time of the front row and looks up
 * the messaging SDK's local copy of a row by its uuid.
 */
package com.beltato.xylive.mxt.function.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderAudio;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderGifImg;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderJBSInvitation;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderPicture;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderText;
import com.beltato.xylive.mxt.function.chat.adapter.viewholder.MsgViewHolderWebPic;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatP2PMsgAdapter extends BaseChatMsgAdapter {

    public ChatP2PMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.nim_message_item, parent, false);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List allData) {
        // The flag is set before the holder fills, so a needShowTime lookup made while filling
        // sees the current value. Row 0 passes -1 and always shows its time.
        MsgChatInfo msgBaseInfo = (MsgChatInfo) allData.get(position);
        setShowTimeFlag(msgBaseInfo, position - 1);

        // Each cast relies on createViewHolder having built the matching holder for the same
        // msgcode; a code outside these six leaves the holder unfilled.
        if (msgBaseInfo.realmGet$msgcode() == EMsgType.E_P2P_CHAT_AUDIO.getIntValue()) {
            ((MsgViewHolderAudio) holder).inflate(msgBaseInfo);
        } else if (msgBaseInfo.realmGet$msgcode() == EMsgType.E_P2P_CHAT_TEXT.getIntValue()) {
            ((MsgViewHolderText) holder).inflate(msgBaseInfo);
        } else if (msgBaseInfo.realmGet$msgcode() == EMsgType.E_P2P_CHAT_GIF_IMG.getIntValue()) {
            ((MsgViewHolderGifImg) holder).inflate(msgBaseInfo);
        } else if (msgBaseInfo.realmGet$msgcode() == EMsgType.E_P2P_CHAT_PICTURE.getIntValue()) {
            ((MsgViewHolderPicture) holder).inflate(msgBaseInfo);
        }else if(EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()==msgBaseInfo.realmGet$msgcode()){
            ((MsgViewHolderJBSInvitation) holder).inflate(msgBaseInfo);
        }else if(msgBaseInfo.realmGet$msgcode() == EMsgType.E_P2P_JBS_CODE_IMG.getIntValue()){
            ((MsgViewHolderWebPic) holder).inflate(msgBaseInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        // Six msgcodes map to holders; any other view type returns null.
        if (viewType == EMsgType.E_P2P_CHAT_AUDIO.getIntValue()) {
            return new MsgViewHolderAudio(this, view);
        } else if (viewType == EMsgType.E_P2P_CHAT_TEXT.getIntValue()) {
            return new MsgViewHolderText(this, view);
        } else if (viewType == EMsgType.E_P2P_CHAT_GIF_IMG.getIntValue()) {
            return new MsgViewHolderGifImg(this, view);
        } else if (viewType == EMsgType.E_P2P_CHAT_PICTURE.getIntValue()) {
            return new MsgViewHolderPicture(this, view);
        }else if(EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()==viewType){
            return new MsgViewHolderJBSInvitation(this,view);
        }else if(viewType == EMsgType.E_P2P_JBS_CODE_IMG.getIntValue()){
            return new MsgViewHolderWebPic(this,view);
        }
        return null;
    }

    public long getLastInfoTimestamp() {
        // With no rows the current clock time is returned instead of a message time.
        if (getItemCount() == 0) {
            return System.currentTimeMillis();
        }
        // Index 0 is the front of the list, where addDatas inserts loaded pages.
        MsgChatInfo msgBaseInfo = (MsgChatInfo) getItem(0);
        return msgBaseInfo.Timestamp;
    }

    @Override
    public IMMessage getIMLocalMessage(MsgChatInfo info) {
        // A null info yields null without querying the SDK.
        if (info == null) {
            return null;
        }

        List<String> uuids = new ArrayList<>();
        uuids.add(info.realmGet$YxUuid());

        // Blocking SDK lookup by a single uuid; an empty or null result maps to null, otherwise
        // the first hit is returned.
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);

        if (Util.isCollectionEmpty(msgs)) {
            return null;
        }

        return msgs.get(0);
    }
}
