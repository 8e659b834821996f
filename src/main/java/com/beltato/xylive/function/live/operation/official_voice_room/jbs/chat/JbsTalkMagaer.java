/*
 * Keeps a room's chat roster and its voice-chat groups in one shared singleton, and sends the
 * invite, accept, refuse, finish and join or leave messages for those chats. initChatUserInfos
 * merges team data into the roster, with the host first and the current user's own entry kept
 * apart. addPrivateChatGroup and removePrivateChatGroup merge or shrink groups that share a group
 * number. The isTalking, isPriveChatting and isGropuTalking queries read those groups, and
 * updateJBSTalkStatus copies their answers onto each roster entry, so it must run after group
 * changes for the flags to be current. Group numbers end in P2P_CHAT or GROUP_CHAT, and the suffix
 * alone separates one-to-one groups from the all-player group.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import com.google.gson.Gson;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Subscriber;

/**
 * 杀戮房 聊天群 管理器，主要做 语音聊天 与 ui状态变化
 */
public class JbsTalkMagaer {
    public static final String TAG = "JbsTalkMagaer";
    public static final String GROUP_CHAT_SUFFIX = "GROUP_CHAT";
    public static final String P2P_CHAT_SUFFIX = "P2P_CHAT";

    //auido state
    public static final int DEFAULT = 0;
    /**
     * Request codes passed to SendHelp.sendJBSTalkRequest by the methods below; INVITE_TALK,
     * FINISH_TALK, ACCEPT_TALK and REFUSE_TALK are sent with a chat group, while the cancel,
     * timeout and other-invite codes send null.
     */
    public static final int INVITE_TALK = 1;
    public static final int CANCEL_TALK = 2;
    public static final int FINISH_TALK = 3;
    public static final int ACCEPT_TALK = 4;
    public static final int REFUSE_TALK = 5;
    public static final int REFUSE_TALK_ACCEPT_TIME_OUT = 6;
    public static final int REFUSE_TALK_OTHER_INVITE = 7;

    public static final int KICK_OUT_GROUP_TALK = 8;


    //api state
    public static final int JOIN_GROUP_CHAT = 1;
    public static final int OUT_GROUP_CHAT = 2;

    //state
    public static final int ME_INVITING_PEER = 1;
    public static final int PEER_INVITING_ME = 2;
    public static final int TALKINT_TO_PEER = 3;


    public static final int JBS_TALK_OPEN = 1;// 开启
    public static final int JBS_TALK_CLOSE = 2;// 关闭
    /**
     * Static, so the open or closed switch is shared by every caller; setTalkOpen and isTalkOpen
     * only write and read this field.
     */
    public static boolean sTalkOpen = true;//全局变量JBS房间 私聊是否打开


    /**
     * Static state code; clearChatUserInfos resets it to DEFAULT.
     */
    public static int sState = DEFAULT;

    //聊天list
    private ItemChatListBean mMyItemChatListBean;
    /**
     * Roster of everyone except the current user: the host entry (role 2) and team players (role
     * 3) as built by initChatUserInfos; the current user's own entry lives in mMyItemChatListBean
     * instead.
     */
    private List<ItemChatListBean> mUsersChatWith = new ArrayList<>();
    /**
     * Voice groups known to this client; it is public and replaceable through
     * setPrivateChatGroups, so other code may hold the same list.
     */
    public List<PrivateChatGroup> mPrivateChatGroups = new ArrayList<>();

    /**
     * volatile so that a thread seeing a non-null value also sees a fully built instance in the
     * double-checked getInstance.
     */
    private static volatile JbsTalkMagaer manager;

    /**
     * 返回 JbsTalkMagaer 单例对象
     *
     * @return manager
     */
    public static JbsTalkMagaer getInstance() {
        // Reads the volatile field once into a local, then rechecks under the class lock so that
        // only one instance is ever created.
        JbsTalkMagaer m_manager = manager;
        if (m_manager == null) {
            synchronized (JbsTalkMagaer.class) {
                m_manager = manager;
                if (m_manager == null) {
                    m_manager = manager = new JbsTalkMagaer();
                }
            }
        }
        return m_manager;
    }

    /* ui */

    /**
     * 生成 语音聊天组条目 信息
     *
     * @param myGroupNumber myGroupNumber
     * @param myUserID      myUserID
     * @return privateChatGroup
     */
    public static PrivateChatGroup generatePrivateChatGroup(String myGroupNumber, long myUserID) {
        // The new group holds only the creator's id; other members are added later when groups
        // with the same number are merged.
        PrivateChatGroup privateChatGroup = new PrivateChatGroup();
        privateChatGroup.GroupNumber = myGroupNumber;
        privateChatGroup.UserIDS = new ArrayList<>();
        privateChatGroup.UserIDS.add(myUserID);
        return privateChatGroup;
    }

    public boolean isGameMember(HashMap<Long, TeamInfo> teamMap, OfficialVoiceRoomSeatItemBean
        seatItemBean, long userID) {
        // A null teamMap falls back to the seat check alone; seatItemBean must not be null.
        return (teamMap != null && teamMap.containsKey(userID)) || seatItemBean.UserID == userID;

    }


    /**
     * 由 背景图信息中的 teamInfos 里的 role 数据填充
     *
     * @param openVoice    openVoice
     * @param teamMap      teamMap
     * @param hostUserInfo hostUserInfo
     */
    public void initChatUserInfos(boolean openVoice, Map<Long, TeamInfo> teamMap, BaseUserInfo
        hostUserInfo) {
        // Returns without changes when the host is missing or teamMap is empty; teamMap itself
        // must not be null.
        if (hostUserInfo == null) {
            CLog.e(TAG, "hostUserInfo: null");
            return;
        }
        if (teamMap.isEmpty()) {
            CLog.e(TAG, "teamMap: isEmpty");
            return;
        }

        // currentChatMap indexes the roster as it was before this call, and needRemoveChatMap
        // collects old non-host entries whose user is no longer in teamMap.
        Map<Long, ItemChatListBean> currentChatMap = new HashMap<>();
        Map<Long, ItemChatListBean> needRemoveChatMap = new HashMap<>();

        //old
        if (mUsersChatWith.size() > 0) {
            for (ItemChatListBean itemChatListBean : mUsersChatWith) {
                currentChatMap.put(itemChatListBean.mUserInfo.UserID, itemChatListBean);

                if (itemChatListBean.mUserInfo.UserID != hostUserInfo.UserID && teamMap.get
                    (itemChatListBean.mUserInfo.UserID) == null) {
                    needRemoveChatMap.put(itemChatListBean.mUserInfo.UserID, itemChatListBean);
                }
            }
        }

        //update
        for (Map.Entry<Long, TeamInfo> teamInfoEntry : teamMap.entrySet()) {
            TeamInfo teamInfo = teamInfoEntry.getValue();

            ScreenRoleInfo roleInfo = teamInfo.RoleInfo;
            BaseUserInfo userInfo = teamInfo.PlayerUserInfo;

            // The current user's entry is rebuilt on each call and never placed in the roster.
            if (userInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                //我的 聊天信息
                mMyItemChatListBean = ItemChatListBean.generateItemChatListBean(roleInfo, userInfo,
                    3);
                continue;
            }

            // Existing entries get new role info in place and new players are appended. Example:
            // old roster [host A, B, C] and teamMap {B, D, me}: C is marked for removal, me goes
            // to mMyItemChatListBean, B is updated, D is appended, C is removed and A is kept,
            // giving [A, B, D].
            if (currentChatMap.get(teamInfoEntry.getKey()) != null) {//更新
                currentChatMap.get(teamInfoEntry.getKey()).setRoleInfo(roleInfo, 3);
            } else {//新增
                ItemChatListBean chatListBean = ItemChatListBean.generateItemChatListBean(roleInfo,
                    userInfo, 3);
                mUsersChatWith.add(chatListBean);
            }
        }

        //remove
        if (needRemoveChatMap.size() > 0) {
            for (ItemChatListBean itemChatListBean : needRemoveChatMap.values()) {
                mUsersChatWith.remove(itemChatListBean);
            }
        }

        //add host
        if (currentChatMap.get(hostUserInfo.UserID) == null) {
            // The host is checked against the old roster only; when absent it is inserted at index
            // 0 with role 2 and no role info, so it heads the list.
            ItemChatListBean chatListBean = ItemChatListBean.generateItemChatListBean(null,
                hostUserInfo, 2);
            mUsersChatWith.add(0, chatListBean);
        }

    }

    /**
     * 清除 聊天数据
     */
    public void clearChatUserInfos() {
        // Empties both lists in place rather than replacing them, so callers holding them from
        // getUsersChatWith or getPrivateChatGroups see them empty.
        if (!Util.isCollectionEmpty(mUsersChatWith)) {
            mUsersChatWith.clear();
        }
        if (!Util.isCollectionEmpty(mPrivateChatGroups)) {
            mPrivateChatGroups.clear();
        }
        sState = 0;//恢复默认 状态
        mMyItemChatListBean = null;
    }

    public List<ItemChatListBean> getUsersChatWith() {
        // Returns the live list, not a copy.
        return mUsersChatWith;
    }

    public ItemChatListBean getMyItemChatListBean() {
        return mMyItemChatListBean;
    }

    public ItemChatListBean getJBSChatItemBean(long userId) {
        // Linear search that returns the first entry for userId, or null; null entries and entries
        // without user info are skipped.
        for (ItemChatListBean itemChatListBean : mUsersChatWith) {
            //角色 不具备 携带信息，所以判断角色这个条目就好
            if (itemChatListBean == null || itemChatListBean.mUserInfo == null) {
                continue;
            }
            if (itemChatListBean.mUserInfo.UserID == userId) {
                return itemChatListBean;
            }
        }
        return null;
    }


    /**
     * 杀戮房 角色数据更新
     *
     * @param msgBaseInfo msgBaseInfo
     */
    public void updateJBSScreenRoleInfos(MsgBaseInfo msgBaseInfo) {
        // Only entries carrying role info are considered, so the host entry is never changed; the
        // first match takes the new name and avatar and the loop stops. msgBaseInfo.RoleActorInfo
        // must be set when a match exists.
        for (ItemChatListBean itemChatListBean : mUsersChatWith) {
            if (itemChatListBean.mScreenRoleInfo == null) {
                continue;
            }
            if (itemChatListBean.mUserInfo.UserID == msgBaseInfo.RoleUserID) {
                itemChatListBean.mScreenRoleInfo.RoleName = msgBaseInfo.RoleActorInfo.RoleName;
                itemChatListBean.mScreenRoleInfo.RoleAvatar = msgBaseInfo.RoleActorInfo.RoleAvatar;
                break;
            }
        }
    }

    /**
     * 杀戮房 更新 msg talk status
     */
    public void updateJBSTalkStatus() {
        for (ItemChatListBean chatListBean : mUsersChatWith) {
            // Recomputes both flags from the current groups for every roster entry.
            chatListBean.isTalking =  getInstance().isTalking(chatListBean.mUserInfo.UserID);
            chatListBean.isPriveChating = getInstance().isPriveChatting(chatListBean.mUserInfo.UserID);
        }
    }

    public void setTalkOpen(boolean talkOpen) {
        sTalkOpen = talkOpen;
    }

    public boolean isTalkOpen() {
        return sTalkOpen;
    }

    /*logic*/

    /**
     * 根据 ID 得到 私聊 groupNumber
     *
     * @param peerUserID
     * @return
     */
    public String getGropuNumberByID(long peerUserID) {
        // Returns an empty string, not null, when there are no groups or none contains the peer.
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return "";

        PrivateChatGroup privateChatGroup = getPrivateChatGroupByID(peerUserID);
        if (privateChatGroup == null) return "";
        return privateChatGroup.GroupNumber;
    }

    public PrivateChatGroup getPrivateChatGroupByID(long peerUserID) {
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return null;

        // The first group whose member list contains the peer wins, so a user in two groups is
        // matched only to the earlier one.
        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (chatGroup.UserIDS != null) {
                if (chatGroup.UserIDS.contains(peerUserID)) {
                    return chatGroup;
                }
            }
        }
        return null;
    }

    public List<ItemChatListBean> getTalkPeerID(PrivateChatGroup chatGroup, long selfUserId) {
        List<ItemChatListBean> talkPeerIDList = new ArrayList<>();

        // Returns an empty list for a missing group or one with fewer than two members, since then
        // there is no peer.
        if (chatGroup == null) return talkPeerIDList;
        if (chatGroup.UserIDS == null) return talkPeerIDList;

        if (chatGroup.UserIDS.size() < 2) return talkPeerIDList;

        // Example: group [me, B, C] gives the entries for B and C in that order; an id with no
        // roster entry adds null to the list.
        for (Long id : chatGroup.UserIDS) {
            if (id != selfUserId) {
                ItemChatListBean itemChatListBean = getJBSChatItemBean(id);
                talkPeerIDList.add(itemChatListBean);
            }
        }

        return talkPeerIDList;
    }

    /**
     * Takes no number: it returns the first group whose number ends in GROUP_CHAT, or null.
     */
    public PrivateChatGroup getGropuChatGroupByGroupNumber() {
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return null;

        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (chatGroup.GroupNumber.endsWith(GROUP_CHAT_SUFFIX)) {
                return chatGroup;
            }
        }
        return null;
    }

    /**
     * Exact match on the full group number; stored groups must have a non-null number.
     */
    private PrivateChatGroup getPrivateChatGroupByGroupNumber(String groupNumber) {
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return null;

        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (chatGroup.GroupNumber.equals(groupNumber)) {
                return chatGroup;
            }
        }
        return null;
    }

    public List<PrivateChatGroup> getPrivateChatGroups() {
        return mPrivateChatGroups;
    }

    public void setPrivateChatGroups(List<PrivateChatGroup> mPrivateChatGroups) {
        // Replaces the list reference, so later lookups and changes use the caller's list.
        this.mPrivateChatGroups = mPrivateChatGroups;
    }

    public void addPrivateChatGroup(PrivateChatGroup chatGroup) {
        if (chatGroup == null) return;

        if (mPrivateChatGroups == null) {
            mPrivateChatGroups = new ArrayList<>();
        }


        // A group with a new number is stored as given; for a known number the incoming ids are
        // merged into the stored group object, which stays in the list.
        PrivateChatGroup oldChatGroup = getPrivateChatGroupByGroupNumber(chatGroup.GroupNumber);
        if (oldChatGroup == null) {
            mPrivateChatGroups.add(chatGroup);
        } else {
            if (oldChatGroup.UserIDS != null) {
                oldChatGroup.UserIDS.addAll(chatGroup.UserIDS);
            } else {
                oldChatGroup.UserIDS = new ArrayList<>();
                oldChatGroup.UserIDS.addAll(chatGroup.UserIDS);
            }

            // Removes duplicates while keeping first-seen order: stored [1, 2] plus incoming [2,
            // 3] becomes [1, 2, 2, 3], then [1, 2, 3]. The incoming UserIDS must not be null when
            // merging.
            LinkedHashSet<Long> ids = new LinkedHashSet<>(oldChatGroup.UserIDS);
            oldChatGroup.UserIDS = new ArrayList<>(ids);
        }

        // Drops any group left with no members, including one just added with none.
        clearEmptyChatGroup();
    }

    public void clearEmptyChatGroup() {
        if (!Util.isCollectionEmpty(mPrivateChatGroups)) {
            // Iterator.remove lets entries be dropped while walking the list without a
            // ConcurrentModificationException.
            Iterator<PrivateChatGroup> iterator = mPrivateChatGroups.iterator();
            while (iterator.hasNext()) {
                PrivateChatGroup item = iterator.next();
                if (Util.isCollectionEmpty(item.UserIDS)) {
                    iterator.remove();
                }
            }
        }
    }

    public void removePrivateChatGroup(PrivateChatGroup removePrivateChatGroup) {

        if (removePrivateChatGroup == null) return;

        // Logs the whole group list as JSON before it changes.
        CLog.v(TAG, "JbsTalkMagaer removePrivateChatGroup data: " + new Gson().toJson
                (getInstance().getPrivateChatGroups())
        );
        PrivateChatGroup chatGroup = getPrivateChatGroupByGroupNumber(removePrivateChatGroup
                .GroupNumber);
        if (chatGroup == null) {
            CLog.v(TAG, "removePrivateChatGroup chatGroup == null");
        } else {
            // Removes each listed id from the stored group that has the same number; since id is a
            // Long, List.remove(Object) drops the first equal element rather than an index.
            for (Long id : removePrivateChatGroup.UserIDS) {
                if (chatGroup.UserIDS != null) {
                    chatGroup.UserIDS.remove(id);
                }
            }

            if (Util.isCollectionEmpty(chatGroup.UserIDS)) {
                mPrivateChatGroups.remove(removePrivateChatGroup);
            }
        }

        // Also drops the stored group once it has no members left.
        clearEmptyChatGroup();

    }

    /**
     * userID 是否 正在被聊天（接受与否）
     *
     * @param userID
     * @return
     */
    public boolean isPriveChatting(long userID) {
        // True when userID is in a P2P_CHAT or GROUP_CHAT group that does not include the current
        // user. Groups with other suffixes or a null number are skipped, and reaching a group with
        // no members ends the scan with false.
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return false;

        long myUserID = MxtLoginManager.getInstance().getUserID();

        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (Util.isCollectionEmpty(chatGroup.UserIDS)) return false;

            if (chatGroup.GroupNumber != null) {
                if (chatGroup.GroupNumber != null && chatGroup.GroupNumber.endsWith
                        (P2P_CHAT_SUFFIX)) {
                    if (chatGroup.UserIDS.contains(userID)) {// 包含 userID
                        if (!chatGroup.UserIDS.contains(myUserID)) {// 不包含自己
                            return true;
                        }
                    }
                } else if (chatGroup.GroupNumber != null && chatGroup.GroupNumber != null && chatGroup.GroupNumber.endsWith
                        (GROUP_CHAT_SUFFIX)) {
                    if (chatGroup.UserIDS.contains(userID)) {// 包含 userID
                        if (!chatGroup.UserIDS.contains(myUserID)) {// 不包含自己
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }


    /**
     * userID 是否 正在 被接受聊天
     *
     * @param userID
     * @return
     */
    public boolean isTalking(long userID) {
        // True when any group holds both userID and the current user; passing the current user's
        // own id gives true whenever they are in any group.
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return false;

        long myUserID = MxtLoginManager.getInstance().getUserID();

        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (chatGroup.UserIDS != null) {
                if (chatGroup.UserIDS.contains(userID)) {// 包含 userID
                    if (chatGroup.UserIDS.contains(myUserID)) {// 包含自己
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * （全体语音）userID 是否 正在被聊天
     *
     * @param userID
     * @return
     */
    public boolean isGropuTalking(long userID) {
        // Only GROUP_CHAT groups count, whether or not the current user is a member; GroupNumber
        // must not be null.
        if (Util.isCollectionEmpty(mPrivateChatGroups)) return false;

        for (PrivateChatGroup chatGroup : mPrivateChatGroups) {
            if (chatGroup.UserIDS != null) {
                if (chatGroup.GroupNumber.endsWith(GROUP_CHAT_SUFFIX) && chatGroup.UserIDS.contains(userID)) {// 包含 userID
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 申请 语音聊天
     *
     * @param peerUserInfo peerUserInfo
     */
    public void askTalk(BaseUserInfo peerUserInfo) {
        //生产 会话 群组编号
        long myUserID = MxtLoginManager.getInstance().getUserID();
        // A random UUID plus the P2P_CHAT suffix gives a number that the suffix checks treat as
        // one-to-one; the group starts with only the current user and is sent with the invite.
        String groupNumber = UUID.randomUUID().toString() + JbsTalkMagaer.P2P_CHAT_SUFFIX;
        PrivateChatGroup chatGroup = generatePrivateChatGroup(groupNumber, myUserID);
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, INVITE_TALK, chatGroup);
    }

    public void cancelTalk(BaseUserInfo peerUserInfo) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, CANCEL_TALK, null);
    }

    public void finishTalk(BaseUserInfo peerUserInfo, PrivateChatGroup chatGroup) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, FINISH_TALK, chatGroup);
    }


    /**
     * @param peerUserInfo peerUserInfo
     * @param chatGroup    chatGroup
     */
    public void acceptTalk(BaseUserInfo peerUserInfo, PrivateChatGroup chatGroup) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, ACCEPT_TALK, chatGroup);
    }

    /**
     * @param peerUserInfo peerUserInfo
     * @param chatGroup    chatGroup
     */
    public void refuseTalk(BaseUserInfo peerUserInfo, PrivateChatGroup chatGroup) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, REFUSE_TALK, chatGroup);
    }


    /**
     * 对方 接受 超时
     *
     * @param peerUserInfo peerUserInfo
     */
    public void acceptTalkTimeOUt(BaseUserInfo peerUserInfo) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, REFUSE_TALK_ACCEPT_TIME_OUT, null);
    }

    public void otherInviteTalkNow(BaseUserInfo peerUserInfo) {
        //发送 消息
        SendHelp.sendJBSTalkRequest(peerUserInfo, REFUSE_TALK_OTHER_INVITE, null);
    }

    /**
     * 发送 对方 全体语音聊天 状态 (开启或关闭)
     *
     * @param liveOfficialDataModel
     * @param chatGroup
     * @param chatGroups
     * @param joinOrOut             true 开启
     */
    public void sendUpdateTalkStatus(LiveOfficialDataModel liveOfficialDataModel, PrivateChatGroup
            chatGroup,
                                     List<PrivateChatGroup> chatGroups, boolean joinOrOut) {
        // joinOrOut true announces joining and false announces leaving; the two methods below fix
        // this flag.
        SendHelp.sendUpdateTalkStatus(liveOfficialDataModel, chatGroup, chatGroups, joinOrOut);
    }

    /**
     * 发送 全体语音聊天 状态 开启
     */
    public void sendJoionPrivateChat(LiveOfficialDataModel liveOfficialDataModel, PrivateChatGroup
            chatGroup, List<PrivateChatGroup> chatGroups) {
        SendHelp.sendUpdateTalkStatus(liveOfficialDataModel, chatGroup, chatGroups, true);
    }

    /**
     * 发送 全体语音聊天 状态 关闭
     */
    public void sendOutPrivateChat(LiveOfficialDataModel liveOfficialDataModel, PrivateChatGroup
             chatGroup, List<PrivateChatGroup> chatGroups) {
        SendHelp.sendUpdateTalkStatus(liveOfficialDataModel, chatGroup, chatGroups, false);
    }


    /* api 方法 */

    /**
     * http 加入 群语音聊天房间
     *
     * @param roomID      roomID
     * @param groupNumber groupNumber
     */
    public void joinPrivateChat(long roomID, String groupNumber, final PrivateChatGroup
            privateChatGroup) {
        // Catches only exceptions thrown while building or subscribing to the request; failures
        // reported to onError are dropped.
        try {
            HttpUtil.JoinPrivateChat(roomID, groupNumber).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }


                @Override
                public void onNext(Object o) {
                    // The join is announced only after the server accepts it, using the live model
                    // held by the presenter singleton and no group list.
                    LiveOfficialDataModel liveModel = PlayKillFragmentPresenter.getInstance()
                            .getLiveModel();
                    JbsTalkMagaer.getInstance().sendJoionPrivateChat(liveModel, privateChatGroup,
                            null);
                }


                @Override
                public void onError(Throwable e) {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getScreenRoleAvatar(long userId) {
        // The current user's own role avatar is checked first. In the roster, the host (role 2)
        // maps to the user photo and a player (role 3) to the role avatar; an unknown id gives an
        // empty string.
        if (mMyItemChatListBean != null && mMyItemChatListBean.mUserInfo != null &&
                mMyItemChatListBean.mScreenRoleInfo != null && userId == mMyItemChatListBean
                .mUserInfo.UserID) {
            return mMyItemChatListBean.mScreenRoleInfo.RoleAvatar;
        }
        for (ItemChatListBean itemChatListBean : mUsersChatWith) {
            if (itemChatListBean != null && itemChatListBean.mRole == 2 && itemChatListBean.mUserInfo
                    != null && userId == itemChatListBean.mUserInfo.UserID) {
                return itemChatListBean.mUserInfo.UserPhoto;
            }
            if (itemChatListBean != null && itemChatListBean.mUserInfo != null &&
                    itemChatListBean.mRole == 3 && itemChatListBean
                    .mScreenRoleInfo != null && userId == itemChatListBean.mUserInfo.UserID) {
                return itemChatListBean.mScreenRoleInfo.RoleAvatar;
            }
        }
        return "";
    }

    public void outPrivateChat(boolean showImmediately, final LiveOfficialDataModel liveOfficialDataModel, String chatGroup, final PrivateChatGroup
            privateChatGroup, final Runnable callbackRunnable) {
        CLog.v(TAG, "outPrivateChat");
       try {
           // With showImmediately, the dialog is closed, the leave announced and the callback run
           // before the request; otherwise these wait for onNext, so they do not happen if the
           // request fails. The HTTP leave is sent in both cases.
           if (showImmediately) {
               JBSTalkRequestDialog.dismissDialog();
               JbsTalkMagaer.getInstance().sendOutPrivateChat(liveOfficialDataModel, privateChatGroup, null);
               if (callbackRunnable != null){
                   callbackRunnable.run();
               }
           }
           // The room id is read through liveOfficialDataModel.fullScreenTeamRoomInfo.RoomInfo, so
           // every link in that chain must be set.
           HttpUtil.OutPrivateChat(liveOfficialDataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID, chatGroup).subscribe(new Subscriber() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   CLog.v(TAG, "outPrivateChat onError");
               }

               @Override
               public void onNext(Object o) {
                   CLog.v(TAG, "outPrivateChat onSuccesss");
                   if (!showImmediately) {
                       JBSTalkRequestDialog.dismissDialog();
                       JbsTalkMagaer.getInstance().sendOutPrivateChat(liveOfficialDataModel, privateChatGroup, null);
                       if (callbackRunnable != null){
                           callbackRunnable.run();
                       }
                   }
               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /* 分组语音（重连时按服务器分组恢复） */

    public static final int STATE_OPEN = 1;
    /**
     * Values stored in mUserVoiceStatus; an account with no entry counts as neither open nor
     * muted.
     */
    public static final int STATE_CLOSE = 2;

    /** 当前所在分组的可选角色 */
    public static List<Long> roleList = new ArrayList<>();
    /** 单聊分组：分组号 → 组内用户 */
    public static Map<String, List<Long>> mChatSandbox = new HashMap<>();
    /** 用户语音状态：账号 → STATE_OPEN / STATE_CLOSE */
    private static Map<String, Integer> mUserVoiceStatus = new HashMap<>();

    /** 账号 → 该账号能听到的账号 */
    private Map<String, LinkedHashSet<String>> mSpectators = new HashMap<>();
    /**
     * Set by reference through setCurPrivateChatGroupList; RefreshAccountCache and
     * isSpectatorExistChatGroup read it.
     */
    private List<PrivateChatGroup> mCurPrivateChatGroups = new ArrayList<>();
    /**
     * Starts empty and is handed out by reference through getRoomChatGroups.
     */
    private List<PrivateChatGroup> mRoomChatGroups = new ArrayList<>();

    public void addSpectatorsList(String account, String spectator) {
        // Creates the set for an account on first use; the set keeps insertion order and ignores a
        // repeated spectator.
        LinkedHashSet<String> set = mSpectators.get(account);
        if (set == null) {
            set = new LinkedHashSet<>();
            mSpectators.put(account, set);
        }
        set.add(spectator);
    }

    public void setCurPrivateChatGroupList(List<PrivateChatGroup> chatGroups) {
        mCurPrivateChatGroups = chatGroups;
    }

    public boolean isSpectatorExistChatGroup(String groupNumber, long userId) {
        for (PrivateChatGroup group : mCurPrivateChatGroups) {
            // groupNumber must not be null; the result is true only when a current group with
            // exactly that number lists userId.
            if (groupNumber.equals(group.GroupNumber) && group.UserIDS != null && group.UserIDS.contains(userId)) {
                return true;
            }
        }
        return false;
    }

    public List<PrivateChatGroup> getRoomChatGroups() {
        return mRoomChatGroups;
    }

    public void addChatSandbox(String groupNumber, List<Long> userIds) {
        // Stores a copy, so later changes to userIds do not reach the map; a repeated number
        // replaces the earlier members. The map is static and shared by every caller.
        mChatSandbox.put(groupNumber, new ArrayList<>(userIds));
    }

    public boolean checkIsChatVoiceStatus(String account) {
        Integer status = mUserVoiceStatus.get(account);
        // A missing status gives false, and the Integer is unboxed only after the null check.
        return status != null && status == STATE_OPEN;
    }

    public static boolean checkMuteChatVoice(String account) {
        Integer status = mUserVoiceStatus.get(account);
        return status != null && status == STATE_CLOSE;
    }

    public void setUserVoiceStatus(String account, int status) {
        mUserVoiceStatus.put(account, status);
    }

    /**
     * 按当前分组重建语音状态：在分组里的账号为开启
     */
    public void RefreshAccountCache() {
        // Accounts are user ids written as decimal strings. Every member of a current group is
        // marked open unless already muted, and other accounts are left as they are. Example:
        // groups [[1, 2]] with {"2": CLOSE} gives {"1": OPEN, "2": CLOSE}.
        for (PrivateChatGroup group : mCurPrivateChatGroups) {
            if (group.UserIDS == null) {
                continue;
            }
            for (long uid : group.UserIDS) {
                String account = String.valueOf(uid);
                if (!checkMuteChatVoice(account)) {
                    mUserVoiceStatus.put(account, STATE_OPEN);
                }
            }
        }
    }

    public List<String> getVoiceChatUserList(String account) {
        LinkedHashSet<String> set = mSpectators.get(account);
        // Returns a fresh copy in insertion order, or an empty list for an unknown account, so
        // callers can change it without touching the stored set.
        return set == null ? new ArrayList<String>() : new ArrayList<>(set);
    }
}
