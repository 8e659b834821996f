/*
 * Describes one live room: live and room ids, chat room ids, name, popularity figures, location,
 * stream urls, state flags for live, PK, KTV and rocket, labels and seat avatars. It extends
 * BaseUserInfo, and its own fields follow the superclass's fields in the Parcel. writeToParcel
 * calls super first and the Parcel constructor calls super(in) first, so the base fields sit at
 * the start of the buffer. This class's fields then follow in one fixed sequence that both methods
 * must share.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 直播间信息
 *
 */
public class HotLiveRoomInfo extends BaseUserInfo {
    public HotLiveRoomInfo()
    {

    }

    /**
     *  直播ID
     */
    public long LiveID;
    /**
     * 直播的直播间 ID（钻石直播有）
     */
    public long RoomID;
    /**
     * 直播所在网易云信中的房间ID
     */
    public String NeteaseRoomID;
    /**
     * 房间名字
     */
    public String RoomName;
    /**
     * 直播人气
     */
    @Deprecated
    public long LiveCharm;
    /**
     * 直播人气
     */
    public double NewLiveCharm;
    /**
     * 直播热度
     */
    public long LivePopularity;
    /**
     * 直播地点的省份
     */
    public String LiveProvince;
    /**
     * 直播地点的城市
     */
    public String LiveCity;
    /**
     * 直播房间所在地点位置经度
     */
    public String LiveLongitude;
    /**
     * 直播房间所在地点位置纬度
     */
    public String LiveLatitude;
    /**
     * 直播旋转滚动播放视频URL
     */
    public String RdptUrl;
    /**
     * 房间创建时间
     */
    public String LiveTime;
    /**
     * 直播时播放流地址 RTMP
     */
    public String LiveUrl;
    /**
     *  实名认证（0-未实名认证；1-实名认证）
     */
    public boolean IsAuth;
    /**
     * 新版的播放流地址
     */
    public String NewLiveUrl;
    /**
     * 是否有直播（true-直播，false-未直播）
     */
    public boolean IsLive;
    /**
     * VR虚拟背景（0默认，1虚拟背景1，2虚拟背景2，3虚拟背景3）
     */
    public int VRVirtualBackgroup;

    /**
     * 1横屏
     */
    public int LandScape;

    /**
     * 腾讯的房间号（钻石直播无）
     */
    public String TXRoomID;

    /**
     * 取首页标签，最多显示三个 键值对：key-标签类型：除闲置和官方，value-标签文字
     */
    public String Labels;

    /**
     * 聊天室标题（钻石直播无）
     */
    public String TjkZbTitle;

    /**
     * 集合推荐类型，是否有加上推荐（如果他没类型表示没加上推荐，否则加上) ：1=四合一，0=首页输入框下
     */
    public int TjkType;

    /**
     * 是否有火箭（true-有，false-无）（只有音视频直播有）
     */
    public boolean Rocketing;

    /**
     * 火箭描述（只有音视频直播有）
     */
    public String RocketDesc;

    /**
     * 发送火箭用户名字（只有音视频直播有）
     */
    public String RocketSendUserName;


    /**
     * 距离（首页有显示，默认空）
     */
    public String Distance;

    /**
     * 显示标签代码（1-新代码），2-纯视频直播中类型为2私密视频播放中）默认0-无
     */
    public int ShowLabelCode;

    /**
     * 是否上首页（多人/语聊活跃/活动页/活动详细页面轮询），默认false（写死false）
     */
    public boolean isVoiceRecommaned;

    /**
     * 是否有PK中（0-无，1-有）默认false
     */
    public boolean IsPK;

    /**
     * 是否KTV直播中，true-开始直播中，false-直播开没开始
     */
    public boolean IsKTV;

    /**
     * 直播间的游戏标签
     */
    public List<String> PwGameLabels;

    /**
     * 多人位子用户头像
     */
    public List<String> VoicePostionUserPic;

    /**
     * 官方标签名称
     */
    public String OfficialLabelName;

    /**
     * 是否在语音PK中
     */
    public boolean VoicePK;
    /**
     * 是否在双人语音PK中
     */
    public boolean TwoVoicePK;


    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the first write, matching super(in) in the constructor; moving it would
        // put the base fields after this class's fields, and both sides would then misread.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.RoomID);
        dest.writeString(this.NeteaseRoomID);
        dest.writeString(this.RoomName);
        // The deprecated LiveCharm is still written and read at the same position; dropping it
        // from only one side would shift every later field.
        dest.writeLong(this.LiveCharm);
        // NewLiveCharm is a double and travels with writeDouble, separately from the long
        // LiveCharm above.
        dest.writeDouble(this.NewLiveCharm);
        dest.writeLong(this.LivePopularity);
        dest.writeString(this.LiveProvince);
        dest.writeString(this.LiveCity);
        dest.writeString(this.LiveLongitude);
        dest.writeString(this.LiveLatitude);
        dest.writeString(this.RdptUrl);
        dest.writeString(this.LiveTime);
        dest.writeString(this.LiveUrl);
        // Each boolean here is sent as one byte, 1 for true and 0 for false, and the constructor
        // maps any nonzero byte back to true.
        dest.writeByte(this.IsAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.NewLiveUrl);
        dest.writeByte(this.IsLive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.VRVirtualBackgroup);
        dest.writeInt(this.LandScape);
        dest.writeString(this.TXRoomID);
        dest.writeString(this.Labels);
        dest.writeString(this.TjkZbTitle);
        dest.writeInt(this.TjkType);
        dest.writeByte(this.Rocketing ? (byte) 1 : (byte) 0);
        dest.writeString(this.RocketDesc);
        dest.writeString(this.RocketSendUserName);
        dest.writeString(this.Distance);
        dest.writeInt(this.ShowLabelCode);
        dest.writeByte(this.isVoiceRecommaned ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsKTV ? (byte) 1 : (byte) 0);
        // Both string lists use writeStringList, which writes a null list as a length of -1;
        // createStringArrayList returns null for it, so code that reads PwGameLabels or
        // VoicePostionUserPic must allow null.
        dest.writeStringList(this.PwGameLabels);
        dest.writeStringList(this.VoicePostionUserPic);
        dest.writeString(this.OfficialLabelName);
        dest.writeByte(this.VoicePK ? (byte) 1 : (byte) 0);
        // TwoVoicePK is the last value in the layout, so new fields go after it here and after the
        // matching read in the constructor.
        dest.writeByte(this.TwoVoicePK ?(byte) 1 : (byte) 0 );
    }

    protected HotLiveRoomInfo(Parcel in) {
        // Reads the base fields before anything else, in step with super.writeToParcel.
        super(in);
        this.LiveID = in.readLong();
        this.RoomID = in.readLong();
        this.NeteaseRoomID = in.readString();
        this.RoomName = in.readString();
        this.LiveCharm = in.readLong();
        this.NewLiveCharm = in.readDouble();
        this.LivePopularity = in.readLong();
        this.LiveProvince = in.readString();
        this.LiveCity = in.readString();
        this.LiveLongitude = in.readString();
        this.LiveLatitude = in.readString();
        this.RdptUrl = in.readString();
        this.LiveTime = in.readString();
        this.LiveUrl = in.readString();
        this.IsAuth = in.readByte() != 0;
        this.NewLiveUrl = in.readString();
        this.IsLive = in.readByte() != 0;
        // VRVirtualBackgroup and LandScape are both ints, so swapping their reads would raise no
        // error but would silently exchange the two values.
        this.VRVirtualBackgroup = in.readInt();
        this.LandScape = in.readInt();
        this.TXRoomID = in.readString();
        this.Labels = in.readString();
        this.TjkZbTitle = in.readString();
        this.TjkType = in.readInt();
        this.Rocketing = in.readByte() != 0;
        this.RocketDesc = in.readString();
        this.RocketSendUserName = in.readString();
        this.Distance = in.readString();
        this.ShowLabelCode = in.readInt();
        this.isVoiceRecommaned = in.readByte() != 0;
        this.IsPK = in.readByte() != 0;
        this.IsKTV = in.readByte() != 0;
        this.PwGameLabels = in.createStringArrayList();
        this.VoicePostionUserPic = in.createStringArrayList();
        this.OfficialLabelName = in.readString();
        this.VoicePK =  in.readByte() != 0;
        // This is the final read and must stay paired with the final write of TwoVoicePK.
        this.TwoVoicePK = in.readByte() != 0;
    }

    /**
     * CREATOR builds instances from a Parcel through the protected constructor, and newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<HotLiveRoomInfo> CREATOR = new Parcelable.Creator<HotLiveRoomInfo>() {
        @Override
        public HotLiveRoomInfo createFromParcel(Parcel source) {
            return new HotLiveRoomInfo(source);
        }

        @Override
        public HotLiveRoomInfo[] newArray(int size) {
            return new HotLiveRoomInfo[size];
        }
    };
}
