/*
 * Seat state for the official voice room, extending RoomUserInfo with display, mic, chat, video
 * and team fields and making them Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel is read back by position. A new field has to
 * be added at the same position in both.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import java.util.List;

/**
 * 官方房间麦位状态的实体类
 */
public class OfficialVoiceRoomSeatItemBean extends RoomUserInfo implements Parcelable {
    public int seatType;//麦的显示状态
    public boolean isCloseMic;//是否闭麦
    public boolean isEmpty;//该麦位是否为空
    public boolean isClose;//是否封闭
    public boolean isNeedLine;//是否需要排队
    public boolean isOpenKSong;//是否开启k歌
    public boolean isSpeaking;//是否正在说话
    public boolean isShowSpeakAnim;//是否需要播放在演唱动画
    public boolean isOpenVideo;//是否开启视频
    public boolean isCloseChat;//是否禁言
    public long StarShine;//女神星光值
    public String headBoxUrl;//头像挂件的URL
    public String pendantUrl;//麦挂件的URL
    public int pos;//当前麦位的位置
    public List<String> Games;//该麦位的玩家点的游戏列表
    public TeamInfo teamInfo;//该麦位组队信息
    public int cpStatus;//cp的状态
    public long RequestID;
    public int userStatus;//用户状态


    public OfficialVoiceRoomSeatItemBean() {
    }

    /**
     * Booleans are read back as bytes, and any nonzero byte counts as true, matching the 1 or 0
     * written by writeToParcel. For example, isEmpty true is written as 1 and read back as true.
     */
    protected OfficialVoiceRoomSeatItemBean(Parcel in) {
        seatType = in.readInt();
        isCloseMic = in.readByte() != 0;
        isEmpty = in.readByte() != 0;
        isClose = in.readByte() != 0;
        isNeedLine = in.readByte() != 0;
        isOpenKSong = in.readByte() != 0;
        isSpeaking = in.readByte() != 0;
        isShowSpeakAnim = in.readByte() != 0;
        isOpenVideo = in.readByte() != 0;
        isCloseChat = in.readByte() != 0;
        StarShine = in.readLong();
        headBoxUrl = in.readString();
        pendantUrl = in.readString();
        pos = in.readInt();
        // A null Games list written by writeStringList comes back as null here, not as an empty
        // list.
        Games = in.createStringArrayList();
        // TeamInfo is restored with its own class loader so that its Parcelable creator can be
        // found.
        teamInfo = in.readParcelable(TeamInfo.class.getClassLoader());
        cpStatus = in.readInt();
        RequestID = in.readLong();
        userStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seatType);
        dest.writeByte((byte) (isCloseMic ? 1 : 0));
        dest.writeByte((byte) (isEmpty ? 1 : 0));
        dest.writeByte((byte) (isClose ? 1 : 0));
        dest.writeByte((byte) (isNeedLine ? 1 : 0));
        dest.writeByte((byte) (isOpenKSong ? 1 : 0));
        dest.writeByte((byte) (isSpeaking ? 1 : 0));
        dest.writeByte((byte) (isShowSpeakAnim ? 1 : 0));
        dest.writeByte((byte) (isOpenVideo ? 1 : 0));
        dest.writeByte((byte) (isCloseChat ? 1 : 0));
        dest.writeLong(StarShine);
        dest.writeString(headBoxUrl);
        dest.writeString(pendantUrl);
        dest.writeInt(pos);
        dest.writeStringList(Games);
        dest.writeParcelable(teamInfo, flags);
        dest.writeInt(cpStatus);
        dest.writeLong(RequestID);
        dest.writeInt(userStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<OfficialVoiceRoomSeatItemBean> CREATOR = new Creator<OfficialVoiceRoomSeatItemBean>() {
        @Override
        public OfficialVoiceRoomSeatItemBean createFromParcel(Parcel in) {
            return new OfficialVoiceRoomSeatItemBean(in);
        }

        @Override
        public OfficialVoiceRoomSeatItemBean[] newArray(int size) {
            return new OfficialVoiceRoomSeatItemBean[size];
        }
    };
}
