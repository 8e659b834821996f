/*
 * Holds one row of the chat-target list: the peer's role info, account, stored messages and the UI
 * flags that the adapter renders and the list view toggles. Rows are built either from live data,
 * with talk status read from JbsTalkMagaer at that moment, or from the parallel mock arrays.
 * Incoming messages are merged with de-duplication by YxUuid. Two rows count as equal when both
 * have account info with the same UserID.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList;

import android.text.TextUtils;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.mxt.MxtLoginManager;

import java.util.ArrayList;
import java.util.List;

public class ItemChatListBean {
    public ScreenRoleInfo mScreenRoleInfo;
    public BaseUserInfo mUserInfo;       //聊天对象账号信息
    public List<MsgBaseInfo> mMsgs = new ArrayList<>();    //保存消息
    public boolean isSelected;          //列表是否被选中
    public int mRole;
    public boolean isTalking;          //当前是否发言
    public boolean isPriveChating;      //是否在私聊中
    public boolean isShowRedDot;       //是否显示小红点

    /**
     * Parallel mock tables read by the same index i; the loop runs over Rolename's length, so id
     * and Username must be at least as long.
     */
    public static String[] Rolename = {"Player1", "Player2", "Player3", "Player4"};
    public static int[] id = {100022064, 100022065, 100022066, 100022067};
    public static String[] Username = {"102", "103", "104", "105"};

    /**
     * userInfo must be non-null since its UserID is read; the talking and private-chat flags are a
     * snapshot taken here and are not refreshed by this class.
     */
    public static ItemChatListBean generateItemChatListBean(ScreenRoleInfo screenRoleInfo, BaseUserInfo userInfo, int roleType) {
        ItemChatListBean itemChatListBean = new ItemChatListBean();
        itemChatListBean.mScreenRoleInfo = screenRoleInfo;
        itemChatListBean.mUserInfo = userInfo;
        itemChatListBean.mRole = roleType;
        itemChatListBean.isPriveChating = JbsTalkMagaer.getInstance().isPriveChatting(userInfo.UserID);
        itemChatListBean.isTalking = JbsTalkMagaer.getInstance().isTalking(userInfo.UserID);
        return itemChatListBean;
    }

    //设置角色信息
    public void setRoleInfo(ScreenRoleInfo screenRoleInfo, int roleType) {
        this.mScreenRoleInfo = screenRoleInfo;
        this.mRole = roleType;
    }

    public static List<ItemChatListBean> mockItemChatListBean() {
        List<ItemChatListBean> list = new ArrayList<>();
        for (int i = 0; i < Rolename.length; ++i) {
            // Skips the logged-in account, so with four entries the list has three rows when that
            // account is one of the ids and four otherwise.
            if (id[i] == MxtLoginManager.getInstance().getUserID()) {
                continue;
            }
            // PlayRoleID is i + 1, giving 1 to 4 by array position.
            list.add(mockItemChatBean(i + 1, id[i], Rolename[i], Username[i], "", 3));
        }

        return list;
    }

    public static ItemChatListBean mockItemChatBean(int playerRoleId, int userId, String playerRoleName, String userName, String userIcon, int roleType) {
        ItemChatListBean itemChatListBean = new ItemChatListBean();
        ScreenRoleInfo screenRoleInfo = new ScreenRoleInfo();
        screenRoleInfo.RoleName = playerRoleName;
        screenRoleInfo.PlayRoleID = playerRoleId;
        itemChatListBean.mScreenRoleInfo = screenRoleInfo;
        itemChatListBean.mMsgs = new ArrayList<MsgBaseInfo>();
        itemChatListBean.mRole = roleType;
        BaseUserInfo userInfo = new BaseUserInfo();
        userInfo.UserName = userName;
        userInfo.UserPhoto = userIcon;
        userInfo.UserID = userId;
        itemChatListBean.mUserInfo = userInfo;
        return itemChatListBean;
    }

    public void addIMMsg(MsgBaseInfo msgBaseInfo) {
        boolean isContains = false;
        for (int i = 0; i < mMsgs.size(); ++i) {
            MsgBaseInfo msg = mMsgs.get(i);
            // Only stored messages with a non-empty YxUuid can match, so an incoming message whose
            // YxUuid is empty or null is always appended.
            if (!TextUtils.isEmpty(msg.YxUuid) && msg.YxUuid.equals(msgBaseInfo.YxUuid)) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            mMsgs.add(msgBaseInfo);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (null != obj && obj instanceof ItemChatListBean) {
            ItemChatListBean other = (ItemChatListBean) obj;
            if (null != other.mUserInfo && null != mUserInfo) {
                return other.mUserInfo.UserID == mUserInfo.UserID;
            }
        }

        // Without account info on both sides this falls back to identity comparison.
        return super.equals(obj);
    }
}
