/*
 * Holds the state of an official voice room performance: the host seat, the mic seats, mic queues
 * and invitations, avatar frames and pendants, script, team, role and chat data, playback flags
 * and room counters. onCreate builds the host seat and eight mic seats, then fills the decoration
 * lists from PresetManager and the logged-in user's borders. Lookups such as isInMic, getRoleName,
 * getRoleUrl and getJBSChatItemBean then read that state. updateJBSChatItemBeans refreshes the
 * chat beans' flags from JbsTalkMagaer. Only some fields are parceled, in one fixed order shared
 * by writeToParcel and the Parcel constructor.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.beltato.xylive.bean.SysResuorceItemInfo;
import com.beltato.xylive.bean.privilege.BorderInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.official.NoticeInfo;
import com.beltato.xylive.bean.respone.official.UserQueue;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.IGetChatInfoCallback;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JbsTalkMagaer;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.tools.preset.PresetManager;
import com.ixmelia.txrtc.TXConnectionHelp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述:官房演出数据类
 */
public class LiveOfficialDataModel extends LiveDataModel implements Parcelable,IGetChatInfoCallback {
    /**
     * 官房中的角色状态
     */
    public int officialVoiceRole;
    /**
     * 主持人的位子
     */
    public OfficialVoiceRoomSeatItemBean hostBean = new OfficialVoiceRoomSeatItemBean();
    /**
     * 官方麦位列表
     */
    public List<OfficialVoiceRoomSeatItemBean> officialConnectList = Collections.synchronizedList(new ArrayList<OfficialVoiceRoomSeatItemBean>());
    /**
     * 申请连麦名单
     */
    public List<UserQueue> lineMicList = new ArrayList<>();
    /**
     * 接收上麦消息后,是否开启显示小窗口自己的画面
     */
    public boolean isMyShowVideo = false;
    /**
     * 是否开启其余观众视频
     */
    public boolean isShowVideoing = false;
    /**
     * 邀请观众连麦的人
     */
    public List<InvitationOpenVideoBean> invitationOpenVideoBeanList = new ArrayList<>();
    /**
     * 头像框配置列表,这里会过滤出用户拥有的头像框,orginInfo.ID = 用户请求返回的身份id
     */
    public List<SysResuorceItemInfo> headBoxList = new ArrayList<>();
    /**
     * 挂件列表
     */
    public List<SysResuorceItemInfo> pendantList = new ArrayList<>();

    public NoticeInfo noticeInfo;
    /**
     * 麦是否打开(主播是否打开麦上的麦)
     */
    public boolean isOpenMic = true;
    /**
     * 是否打开声音
     */
    public boolean isOpenVoice = true;
    public int myWindowId = -1;

    public int Round = -1;
    public long ScreenID;
    public long PlayRoomID;
    public long BeginTime;
    public long OrderID;
    public long VersionID;
    public long bgID;
    /**
     * 背景音乐列表
     */
    public List<PicElement> bgMusicList = new ArrayList<>();
    public List<PicElement> dtList = new ArrayList<>();

    public PlayInfoContentResultInfo playInfo;

    public List<String> Welcome;

    public FullScreenTeamRoomInfo fullScreenTeamRoomInfo;
    public ScreenBaseInfo screenBaseInfo;
    public List<CPInfo> cpInfos = new ArrayList<>();
    /**
     * 用户id对应的队伍信息
     */
    public LinkedHashMap<Long,TeamInfo> teamMap = new LinkedHashMap<>();
    public HashMap<Long,TacitInfo> tacitMap = new HashMap<>();
    public List<ScreenRoleInfo> roleList = new ArrayList<>();
    public int upPosition;
    /**
     * Chat beans scanned by getJBSChatItemBean and updateJBSChatItemBeans; the latter reads each
     * bean's mUserInfo without a null check, so entries are expected to carry user info.
     */
    public List<ItemChatListBean> mItemChatListBeans = new ArrayList<>();
    public HashMap<String, List<Long>> chatListMap = new HashMap<>();
    public boolean isPlaying = false;
    public boolean isShowMenu=false;
    /**
     * 当前播放章节id
     */
    public long lastChapterID = 0;
    public List<Long> upHandList = new ArrayList<>();
    public boolean UserInQueue;
    /**
     * 当前背景音乐id
     */
    public int currentBgMusicID = 0;
    public int currentBgMusicPos = 0;
    
    public boolean isHasPauseMusic = false;
    public long currentPlayTipAudioId=0;
    
    public long bgSeek = 0;

    public boolean isAutoChangeRole = false;

    public HashMap<Long, Long> AnswerMap = new HashMap<>();

    public ArrayMap<Integer, Boolean> swUserMap = new ArrayMap<>();

    public String Notices;
    public long RoomStarShine;
    public long RoomOwnerStarShine;
    public long HourStarShine;

    private TXConnectionHelp txConnectionHelp;


    public LiveOfficialDataModel() {
    }

    /**
     * Reads exactly the twelve values writeToParcel writes, in the same order; fields not read
     * here keep their declared initial values, so a new field must be added to both methods at the
     * same position to survive parceling. officialConnectList comes back as the plain list
     * createTypedArrayList returns, not the synchronized wrapper.
     */
    protected LiveOfficialDataModel(Parcel in) {
        this.officialVoiceRole = in.readInt();
        this.hostBean = in.readParcelable(OfficialVoiceRoomSeatItemBean.class.getClassLoader());
        this.officialConnectList = in.createTypedArrayList(OfficialVoiceRoomSeatItemBean.CREATOR);
        this.lineMicList = in.createTypedArrayList(UserQueue.CREATOR);
        this.isMyShowVideo = in.readByte() != 0;
        this.isShowVideoing = in.readByte() != 0;
        this.invitationOpenVideoBeanList = in.createTypedArrayList(InvitationOpenVideoBean.CREATOR);
        this.Notices = in.readString();
        this.RoomStarShine = in.readLong();
        this.RoomOwnerStarShine = in.readLong();
        this.HourStarShine = in.readLong();
        this.UserInQueue = in.readByte() != 0;
    }

    /**
     * Uses none of its arguments: it builds a host seat at pos 1000 with K-song open, then eight
     * empty, open seats at pos 0 to 7, then the avatar frames and pendants. The seats are
     * appended, so officialConnectList holds exactly these eight only if it was empty on entry.
     */
    @Override
    public void onCreate(LiveRoomEnterResultInfo result, boolean isOwner, long roomID, long screenID, String notices, boolean isBan, int status)
            throws Exception {
        //初始化 主持数据
        hostBean = new OfficialVoiceRoomSeatItemBean();
        hostBean.isEmpty = true;
        hostBean.pos = 1000;
        hostBean.isCloseMic = false;
        hostBean.isClose = false;
        hostBean.isOpenKSong = true;
        hostBean.isNeedLine = false;
        List<OfficialVoiceRoomSeatItemBean> officialConnectLists = new ArrayList<>();
        //初始化 直播位数据
        for (int i = 0; i < 8; i++) {
            OfficialVoiceRoomSeatItemBean officialVoiceRoomSeatItemBean = new OfficialVoiceRoomSeatItemBean();
            officialVoiceRoomSeatItemBean.isEmpty = true;
            officialVoiceRoomSeatItemBean.pos = i;
            officialVoiceRoomSeatItemBean.isCloseMic = false;
            officialVoiceRoomSeatItemBean.isClose = false;
            officialVoiceRoomSeatItemBean.isOpenKSong = false;
            officialVoiceRoomSeatItemBean.isNeedLine = false;
            officialVoiceRoomSeatItemBean.seatType = 0;
            officialConnectLists.add(officialVoiceRoomSeatItemBean);
        }

        this.officialConnectList.addAll(officialConnectLists);

        //处理头像框数据
        if (PresetManager.getInstance().getHeadBoxList() != null) {
            for (SysResuorceItemInfo headBox : PresetManager.getInstance().getHeadBoxList()) {
                //1 先显示普通头像框
                if (Long.parseLong(headBox.ResourceCode) < 800141000) {
                    headBoxList.add(headBox);
                    continue;
                }
                //2 会员,经验,等级 这显示 玩家已拥有的高级头像框
                if (MxtLoginManager.getInstance().getUserInfo() != null &&
                        MxtLoginManager.getInstance().getUserInfo().UserShowStyle != null &&
                        MxtLoginManager.getInstance().getUserInfo().UserShowStyle.Borders != null) {
                    for (BorderInfo border : MxtLoginManager.getInstance().getUserInfo().UserShowStyle.Borders) {
                        if (Long.parseLong(headBox.ResourceCode) == border.ResourceCode) {
                            // The frame's ID is overwritten with the matching border's ID. A frame
                            // that matches two borders is added once per match, and both entries
                            // carry the last match's ID.
                            headBox.ID = border.ID;
                            headBoxList.add(headBox); //添加用户已拥有的头像框
                        }
                    }
                }
            }
        }
        //处理挂件数据
        pendantList = new ArrayList<>(PresetManager.getInstance().getPeadantList());
    }

    /**
     * Returns the first chat bean whose user ID equals userId, skipping null beans and beans
     * without user info; returns null when nothing matches or the list is empty.
     */
    public ItemChatListBean getJBSChatItemBean(long userId) {
        for (ItemChatListBean bean : mItemChatListBeans) {
            if (bean != null) {
                if (bean.mUserInfo != null) {
                    if (bean.mUserInfo.UserID == userId) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isInMic(long userID) {

        // The host counts only while the host seat is occupied; an emptied seat is ignored even if
        // it still holds the same UserID.
        if (hostBean != null && !hostBean.isEmpty && userID == hostBean.UserID) {
            return true;
        }
        if (officialConnectList == null) {
            return false;
        }
        for (OfficialVoiceRoomSeatItemBean bean : officialConnectList) {
            // Seats are matched the same way: seat 3 with UserID 42 but isEmpty true does not make
            // isInMic(42) true.
            if (!bean.isEmpty && bean.UserID == userID) {
                return true;
            }
        }
        return false;
    }


    /**
     * 更新演绎信息
     */
    public void updateJBSChatItemBeans() {
        // Both flags are written on every pass, so a user who stopped talking or private chatting
        // is cleared rather than left true.
        for (ItemChatListBean bean : mItemChatListBeans) {
            if (JbsTalkMagaer.getInstance().isTalking(bean.mUserInfo.UserID)) {
                bean.isTalking = true;
            } else {
                bean.isTalking = false;
            }

            if (JbsTalkMagaer.getInstance().isPriveChatting(bean.mUserInfo.UserID)) {
                bean.isPriveChating = true;
            } else {
                bean.isPriveChating = false;
            }
        }
    }

    /**
     * The host check compares UserID without looking at isEmpty, and it wins over any team entry.
     * Other users get their team role name. The result is an empty string when the map is empty or
     * the user has no team entry or role.
     */
    @Override
    public String getRoleName(long userID) {
        String roleName = "";
        if (hostBean != null && hostBean.UserID == userID) {
            roleName = "主持人";
        } else if (teamMap != null && teamMap.size() > 0){
            TeamInfo teamInfo = teamMap.get(userID);
            if (teamInfo != null) {
                if (teamInfo.RoleInfo != null) {
                    roleName = teamInfo.RoleInfo.RoleName;
                }
            }
        }
        return roleName;
    }

    /**
     * Unlike getRoleName there is no host branch: the avatar comes only from the user's team role,
     * or else an empty string.
     */
    @Override
    public String getRoleUrl(long userID) {
        String roleUrl = "";
        if (teamMap != null && teamMap.size() > 0){
            TeamInfo teamInfo = teamMap.get(userID);
            if (teamInfo != null) {
                if (teamInfo.RoleInfo != null) {
                    roleUrl = teamInfo.RoleInfo.RoleAvatar;
                }
            }
        }
        return roleUrl;
    }

    public void setRoomInfo(FullScreenTeamRoomInfo info) {
        this.fullScreenTeamRoomInfo = info;
    }

    public void setSw(TXConnectionHelp connectionHelp) {
        this.txConnectionHelp = connectionHelp;
    }

    public long getScreenID() {
        return ScreenID;
    }

    /**
     * Walks fullScreenTeamRoomInfo, its RoomInfo and IMAccount, and returns an empty string if any
     * link is null; a null TXRoomID itself is returned as is.
     */
    @Override
    public String getTXRoomAccount() {
        if (fullScreenTeamRoomInfo != null) {
            if (fullScreenTeamRoomInfo.RoomInfo != null) {
                if (fullScreenTeamRoomInfo.RoomInfo.IMAccount != null) {
                    return fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID;
                }
            }
        }
        return "";
    }

    public OfficialVoiceRoomSeatItemBean getHostBean() {
        return hostBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor; each boolean is written as one byte,
     * 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.officialVoiceRole);
        dest.writeParcelable(this.hostBean, flags);
        dest.writeTypedList(this.officialConnectList);
        dest.writeTypedList(this.lineMicList);
        dest.writeByte(this.isMyShowVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowVideoing ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.invitationOpenVideoBeanList);
        dest.writeString(this.Notices);
        dest.writeLong(this.RoomStarShine);
        dest.writeLong(this.RoomOwnerStarShine);
        dest.writeLong(this.HourStarShine);
        dest.writeByte(this.UserInQueue ? (byte) 1 : (byte) 0);
    }

    public static final Creator<LiveOfficialDataModel> CREATOR = new Creator<LiveOfficialDataModel>() {
        @Override
        public LiveOfficialDataModel createFromParcel(Parcel source) {
            return new LiveOfficialDataModel(source);
        }

        @Override
        public LiveOfficialDataModel[] newArray(int size) {
            return new LiveOfficialDataModel[size];
        }
    };
}
