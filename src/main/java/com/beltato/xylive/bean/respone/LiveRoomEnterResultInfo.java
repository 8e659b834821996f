/*
 * Holds what the server returns when a user enters a live room and carries it between Android
 * components as a Parcelable. writeToParcel flattens the fields in one fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework. The format has no tags or lengths per field, only position. Adding, removing,
 * reordering or retyping a field must therefore change both methods the same way, or every later
 * value is read from the wrong bytes.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.LiveBlackInfo;
import com.beltato.xylive.bean.LiveExpCardInfo;
import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.MagicFaceInfo;
import com.beltato.xylive.bean.MagicGestureInfo;
import com.beltato.xylive.bean.RoomNoticeInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.SkillJbpInfo;
import com.beltato.xylive.bean.VoiceRoomLiveUserInfo;
import com.beltato.xylive.bean.career.LiveUserCareerInfo;
import com.beltato.xylive.bean.career.YftxInfo;
import com.beltato.xylive.bean.mic_config.MicVoiceConfig;
import com.beltato.xylive.bean.mic_config.MicVoiceInfo;
import com.beltato.xylive.bean.pk.PKSearchUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class LiveRoomEnterResultInfo implements Parcelable {

    /**
     * writeString and readString keep null distinct from an empty string, so a missing address
     * stays null after a round trip.
     */
    public String LiveUrl;// 流地址（可能返回为空
    public boolean IsRelation;// 是否关注了主播
    public boolean IsSpeakBan;// 是否被禁言
    public long SpeakBanTime;// 禁言时间（毫秒
    /**
     * The value is copied as a plain int. Nothing here checks that it is 1 or 2.
     */
    public int SpeakBanType;// 禁言类型：1全房禁言 2个人禁言
    public long WzkbTime;// 文字可播时间（毫秒
    public String WzkbTip;// 文字可播提示
    public LiveUserInfo LiveUser;// 主播信息
    public List<RoomUserInfo> VirtualUserList;// 虚拟用户列表
    public String NewLiveUrl;// 新流地址 仅手机客户端可用
    public List<RoomNoticeInfo> RoomNoticeList;// 房间公告列表
    public MicVoiceConfig VoiceConfig;// 房间ktv和连麦配置
    public MicVoiceConfig VideoVoiceConfig;// 房间视频连麦配置
    public MicVoiceInfo VoiceInfo;// 直播间连麦邀请
    public List<MicVoiceInfo> VoiceList;// 连麦列表
    public boolean IsShare;// 是否已显示分享
    public ArrayList<MagicFaceInfo> MagicFaceList;// 摄像头美颜列表
    public RedEnvelopesSendResultInfo RedPacket;// 广播（播报
    /**
     * Written and read as a raw int with no range check. A code outside the listed values passes
     * through the parcel unchanged.
     */
    public int LiveType;// 直播类型0秀场，1语音
    public String LiveUserLookUrl;// 摄像头本地视频流
    public int VRVirtualBackgroup;// 摄像头虚拟背景
    public int LandScape;// 摄像头是否横屏
    public LiveRoomRightInfo LiveRoomRight;// 直播间权限
    public long GameOpenCode;// 游戏开启CODE
    public List<AdInfo> ActConfigs;// 直播间活动配置
    public String EnterPassword;// 进入密码
    public LiveGameVerifCodeResultInfo VerfiCode;// 游戏验证码
    public LiveNextRoomResultInfo PreLiveRoom;// 上一个直播间信息
    public LiveNextRoomResultInfo NexLiveRoom;// 下一个直播间信息
    public boolean PigHead;// 是否显示猪头
    public boolean Hidden;// 是否为隐身状态（即贵族或者管理员
    public LiveUserCareerInfo CareerInfo;// 用户职业信息
    public boolean ChooseCareer;// 是否职业选择完成
    public List<YftxInfo> Yftx;// 英雄技能铜像信息
    public SkillJbpInfo Jbp;// 技能剪刀石头布信息
    public boolean IsTjkZb;// 1:推荐直播
    public long XzkStar;// 线上直播最低消费（取Config中XzkStarRmb配置金额
    public long VirtualStar;// 礼物乱斗产生的星星数量
    public RoomUserInfo EnterUserInfo;// 用户信息
    public ShareUserInfo ShareUserConfig;// 关注主播和邀请好友配置（右提示
    public AwardBoxInfo AwardBoxConfig;// 宝箱信息
    public int UserRoleType;// 0游客, 1普通用户，2管理员 3贵族
    public List<LiveBlackInfo> BlackList;
    public boolean Rocketing;// 升空火箭
    public String TjkZbTitle;
    public String RocketDesc;// 直播间火箭动画描述
    public long RocketSeconds;// 直播间火箭动画时间
    public UserStarActInfo UserActInfo;// 用户活跃期星星活动模板B
    public List<VoiceRoomLiveUserInfo> VoiceLiveUserList;// 新版语音房上麦用户信息
    public String MFC;// 摄像头关键字
    public boolean IsMVP;// 是否处于MVP
    public boolean IsPK;
    public boolean HaveGift;// 是否配置了选选礼物
    public boolean HaveActGift;// 是否配置了活动礼物
    public boolean Act7XI;// 是否去掉了7
    public int SpeechLiveActInfo;// 沫幕送星活动配置
    public int SpeechCompleteInfo;
    public boolean IsKTV;// 是否ktv，要摸键控制-摄像头附带的功能
    public LiveExpCardInfo LiveExpCard;
    public long FamilyPKID;// 大家族pkid
    public ArrayList<MagicGestureInfo> MagicGestures;
    public List<PKSearchUserInfo> PKInviteUserList;// 邀请PK粉丝详情
    /**
     * Like LiveType, this is a raw int code that the parcel methods copy without checking.
     */
    public int IsVI;// 语音房(1) 视频(2) 普通直播间(0) pk(3)
    public boolean IsPet;
    public boolean IsOpenAdventureTask;


    /**
     * Leaves every declared field at its Java default (null, 0 or false), except UserList, which
     * its initializer sets to an empty Vector.
     */
    public LiveRoomEnterResultInfo() {
    }

    //真实观众
    public Vector<RoomUserInfo> UserList = new Vector<>();

    /**
     * Reads in exactly the order writeToParcel writes. UserList is not among the values read, so
     * it keeps the empty Vector its field initializer creates before this body runs.
     */
    protected LiveRoomEnterResultInfo(Parcel in) {
        LiveUrl = in.readString();
        // Booleans travel as one byte. Any nonzero byte reads back as true, though writeToParcel
        // only ever writes 0 or 1.
        IsRelation = in.readByte() != 0;
        IsSpeakBan = in.readByte() != 0;
        SpeakBanTime = in.readLong();
        SpeakBanType = in.readInt();
        WzkbTime = in.readLong();
        WzkbTip = in.readString();
        // readParcelable returns null when writeParcelable was given null, so nested objects may
        // be null after unparceling.
        LiveUser = in.readParcelable(LiveUserInfo.class.getClassLoader());
        // createTypedArrayList returns null if a null list was written and an empty list if an
        // empty one was. The two cases stay distinct.
        VirtualUserList = in.createTypedArrayList(RoomUserInfo.CREATOR);
        NewLiveUrl = in.readString();
        RoomNoticeList = in.createTypedArrayList(RoomNoticeInfo.CREATOR);
        // VoiceConfig and VideoVoiceConfig share a type, so swapping these two reads would raise
        // no error. It would silently exchange the two configurations.
        VoiceConfig = in.readParcelable(MicVoiceConfig.class.getClassLoader());
        VideoVoiceConfig = in.readParcelable(MicVoiceConfig.class.getClassLoader());
        VoiceInfo = in.readParcelable(MicVoiceInfo.class.getClassLoader());
        VoiceList = in.createTypedArrayList(MicVoiceInfo.CREATOR);
        IsShare = in.readByte() != 0;
        MagicFaceList = in.createTypedArrayList(MagicFaceInfo.CREATOR);
        RedPacket = in.readParcelable(RedEnvelopesSendResultInfo.class.getClassLoader());
        LiveType = in.readInt();
        LiveUserLookUrl = in.readString();
        VRVirtualBackgroup = in.readInt();
        LandScape = in.readInt();
        LiveRoomRight = in.readParcelable(LiveRoomRightInfo.class.getClassLoader());
        GameOpenCode = in.readLong();
        ActConfigs = in.createTypedArrayList(AdInfo.CREATOR);
        EnterPassword = in.readString();
        VerfiCode = in.readParcelable(LiveGameVerifCodeResultInfo.class.getClassLoader());
        // PreLiveRoom and NexLiveRoom are both LiveNextRoomResultInfo. Their order must match the
        // writes, or previous and next rooms trade places without any failure.
        PreLiveRoom = in.readParcelable(LiveNextRoomResultInfo.class.getClassLoader());
        NexLiveRoom = in.readParcelable(LiveNextRoomResultInfo.class.getClassLoader());
        PigHead = in.readByte() != 0;
        Hidden = in.readByte() != 0;
        CareerInfo = in.readParcelable(LiveUserCareerInfo.class.getClassLoader());
        ChooseCareer = in.readByte() != 0;
        Yftx = in.createTypedArrayList(YftxInfo.CREATOR);
        Jbp = in.readParcelable(SkillJbpInfo.class.getClassLoader());
        IsTjkZb = in.readByte() != 0;
        XzkStar = in.readLong();
        VirtualStar = in.readLong();
        EnterUserInfo = in.readParcelable(RoomUserInfo.class.getClassLoader());
        ShareUserConfig = in.readParcelable(ShareUserInfo.class.getClassLoader());
        AwardBoxConfig = in.readParcelable(AwardBoxInfo.class.getClassLoader());
        UserRoleType = in.readInt();
        BlackList = in.createTypedArrayList(LiveBlackInfo.CREATOR);
        Rocketing = in.readByte() != 0;
        TjkZbTitle = in.readString();
        RocketDesc = in.readString();
        RocketSeconds = in.readLong();
        UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
        VoiceLiveUserList = in.createTypedArrayList(VoiceRoomLiveUserInfo.CREATOR);
        MFC = in.readString();
        IsMVP = in.readByte() != 0;
        IsPK = in.readByte() != 0;
        HaveGift = in.readByte() != 0;
        HaveActGift = in.readByte() != 0;
        Act7XI = in.readByte() != 0;
        SpeechLiveActInfo = in.readInt();
        SpeechCompleteInfo = in.readInt();
        IsKTV = in.readByte() != 0;
        LiveExpCard = in.readParcelable(LiveExpCardInfo.class.getClassLoader());
        FamilyPKID = in.readLong();
        MagicGestures = in.createTypedArrayList(MagicGestureInfo.CREATOR);
        PKInviteUserList = in.createTypedArrayList(PKSearchUserInfo.CREATOR);
        IsVI = in.readInt();
        IsPet = in.readByte() != 0;
        // Last value in the format. A new field belongs after this read and after the matching
        // write at the end of writeToParcel.
        IsOpenAdventureTask = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is paired with the read at the same position in the Parcel constructor.
        dest.writeString(LiveUrl);
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte((byte) (IsRelation ? 1 : 0));
        dest.writeByte((byte) (IsSpeakBan ? 1 : 0));
        dest.writeLong(SpeakBanTime);
        dest.writeInt(SpeakBanType);
        dest.writeLong(WzkbTime);
        dest.writeString(WzkbTip);
        // flags is passed on to every nested writeParcelable, so each nested object sees the same
        // write context.
        dest.writeParcelable(LiveUser, flags);
        // writeTypedList writes the element count (-1 for a null list) and then each element
        // through its own writeToParcel.
        dest.writeTypedList(VirtualUserList);
        dest.writeString(NewLiveUrl);
        dest.writeTypedList(RoomNoticeList);
        dest.writeParcelable(VoiceConfig, flags);
        dest.writeParcelable(VideoVoiceConfig, flags);
        dest.writeParcelable(VoiceInfo, flags);
        dest.writeTypedList(VoiceList);
        dest.writeByte((byte) (IsShare ? 1 : 0));
        dest.writeTypedList(MagicFaceList);
        dest.writeParcelable(RedPacket, flags);
        dest.writeInt(LiveType);
        dest.writeString(LiveUserLookUrl);
        dest.writeInt(VRVirtualBackgroup);
        dest.writeInt(LandScape);
        dest.writeParcelable(LiveRoomRight, flags);
        dest.writeLong(GameOpenCode);
        dest.writeTypedList(ActConfigs);
        dest.writeString(EnterPassword);
        dest.writeParcelable(VerfiCode, flags);
        dest.writeParcelable(PreLiveRoom, flags);
        dest.writeParcelable(NexLiveRoom, flags);
        dest.writeByte((byte) (PigHead ? 1 : 0));
        dest.writeByte((byte) (Hidden ? 1 : 0));
        dest.writeParcelable(CareerInfo, flags);
        dest.writeByte((byte) (ChooseCareer ? 1 : 0));
        dest.writeTypedList(Yftx);
        dest.writeParcelable(Jbp, flags);
        dest.writeByte((byte) (IsTjkZb ? 1 : 0));
        dest.writeLong(XzkStar);
        dest.writeLong(VirtualStar);
        dest.writeParcelable(EnterUserInfo, flags);
        dest.writeParcelable(ShareUserConfig, flags);
        dest.writeParcelable(AwardBoxConfig, flags);
        dest.writeInt(UserRoleType);
        dest.writeTypedList(BlackList);
        dest.writeByte((byte) (Rocketing ? 1 : 0));
        dest.writeString(TjkZbTitle);
        dest.writeString(RocketDesc);
        dest.writeLong(RocketSeconds);
        dest.writeParcelable(UserActInfo, flags);
        dest.writeTypedList(VoiceLiveUserList);
        dest.writeString(MFC);
        dest.writeByte((byte) (IsMVP ? 1 : 0));
        dest.writeByte((byte) (IsPK ? 1 : 0));
        dest.writeByte((byte) (HaveGift ? 1 : 0));
        dest.writeByte((byte) (HaveActGift ? 1 : 0));
        dest.writeByte((byte) (Act7XI ? 1 : 0));
        dest.writeInt(SpeechLiveActInfo);
        dest.writeInt(SpeechCompleteInfo);
        dest.writeByte((byte) (IsKTV ? 1 : 0));
        dest.writeParcelable(LiveExpCard, flags);
        dest.writeLong(FamilyPKID);
        dest.writeTypedList(MagicGestures);
        dest.writeTypedList(PKInviteUserList);
        dest.writeInt(IsVI);
        dest.writeByte((byte) (IsPet ? 1 : 0));
        // Final write, matching the final read in the constructor.
        dest.writeByte((byte) (IsOpenAdventureTask ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<LiveRoomEnterResultInfo> CREATOR = new Creator<LiveRoomEnterResultInfo>() {
        @Override
        public LiveRoomEnterResultInfo createFromParcel(Parcel in) {
            return new LiveRoomEnterResultInfo(in);
        }

        @Override
        public LiveRoomEnterResultInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LiveRoomEnterResultInfo[size];
        }
    };


}
