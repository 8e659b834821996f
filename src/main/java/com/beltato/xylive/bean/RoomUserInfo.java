/*
 * Holds one room member's state on top of the base user fields and carries it across Android
 * Parcels. The Parcel constructor reads the base part first through super(in) and then this
 * class's values, in exactly the order writeToParcel writes them. Equality and hashing both look
 * only at UserID. Two instances with the same UserID but different roles, flags or charm therefore
 * count as the same entry in sets, maps and list lookups.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.tools.face.FaceItemInfo;

import java.util.Objects;

/**
 * IUserList  房间用户对象
 */
public class RoomUserInfo extends BaseUserInfo {

    /**
     * Kept as a bare int. A value read from a Parcel is stored as it is, with no check against the
     * listed codes.
     */
    public int              UserType;           //用户类型   0--正常,1--嘉宾,2--管理员,3--僵尸用户,4--节目主播(任性模式专用),6--副词 ,5主持人, 7-声音主持,23-普通管理 24-内容管理 11-实习管理10-专属管理员
    public String           UserJoinTime;
    public boolean          IsRelation;         //关注,true--已关注,0--未关注
    public boolean          IsSpeakBan;         //被禁言，true--被禁用,false--未被禁用
    public boolean          isPicHeadDiy=false;       //自定义图像，true--是,false--不是
    public boolean          isBindBanDiy=false;        //1--还未发现这个属性的作用
    public FaceItemInfo     voiceRoomFaceItenInfoApp;//自定义表情
    public int[]            location;//自定义表情在房间的位置
    public long             InLiveUserID;//被踢用户ID,0：表示没有被踢
    public long             InLiveID;//被踢房间ID,0:表示没有被踢
    public IMDiceInfo       imDiceInfo;//红包，返回服务器的0表示没发过红包
    public long             Charm;              //魅力值
    public boolean          IsFangroupMember;   //是不是超管
    public boolean          IsBlacklist;        //是否是黑名单
    public int              IsHost;             //0--非主播，1--主播，2--主提问人，3-媒体记者 -- 公会新增 23-普通管理 24-内容管理
                                                //11-实习管理  10专属管理员  1A运营管理


    public RoomUserInfo(){}

    protected RoomUserInfo(Parcel in) {

        // This must run before any field read below. super.writeToParcel puts the base fields
        // ahead of this class's fields, so reading them first keeps the stream position aligned.
        super(in);

        UserType        = in.readInt();
        UserJoinTime    = in.readString();
        // Each boolean travels as one byte. Any nonzero byte reads back as true, which matches the
        // 1 or 0 that writeToParcel writes.
        IsRelation      = in.readByte() != 0;
        IsSpeakBan      = in.readByte() != 0;
        isPicHeadDiy    = in.readByte() != 0;
        isBindBanDiy    = in.readByte() != 0;

        // readParcelable rebuilds the object from the class name stored in the stream and uses
        // this class loader to find that class.
        voiceRoomFaceItenInfoApp = in.readParcelable(FaceItemInfo.class.getClassLoader());

        InLiveUserID            = in.readLong();
        InLiveID                = in.readLong();
        imDiceInfo              = in.readParcelable(IMDiceInfo.class.getClassLoader());
        location                = in.createIntArray();
        Charm                   = in.readLong();
        IsFangroupMember        = in.readByte() != 0;
        IsBlacklist             = in.readByte() != 0;
        IsHost                  = in.readInt();
    }


    /**
     *  判断是否相等，通过UserID比较
     * @param o 比较对象
     * @return
     */
    @Override
    public boolean equals(Object o) {

        // Any argument that is not a RoomUserInfo is never equal, even a plain BaseUserInfo with
        // the same UserID.
        if (!(o instanceof RoomUserInfo)) {
            return false;
        }
        RoomUserInfo tmpInfo = (RoomUserInfo)o;
        return tmpInfo.UserID == UserID;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(UserID);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(UserType);
        dest.writeString(UserJoinTime);
        dest.writeByte((byte) (IsRelation ? 1 : 0));
        dest.writeByte((byte) (IsSpeakBan ? 1 : 0));
        dest.writeByte((byte) (isPicHeadDiy ? 1 : 0));
        dest.writeByte((byte) (isBindBanDiy ? 1 : 0));
        // This write sits between isBindBanDiy and InLiveUserID because the constructor reads it
        // at that same point. Moving any write here means moving its matching read too.
        dest.writeParcelable(voiceRoomFaceItenInfoApp, flags);
        dest.writeLong(InLiveUserID);
        dest.writeLong(InLiveID);
        dest.writeParcelable(imDiceInfo, flags);
        dest.writeIntArray(location);
        dest.writeLong(Charm);
        dest.writeByte((byte) (IsFangroupMember ? 1 : 0));
        dest.writeByte((byte) (IsBlacklist ? 1 : 0));
        dest.writeInt(IsHost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RoomUserInfo> CREATOR = new Parcelable.Creator<RoomUserInfo>() {
        @Override
        public RoomUserInfo createFromParcel(Parcel in) {
            return new RoomUserInfo(in);
        }

        @Override
        public RoomUserInfo[] newArray(int size) {
            return new RoomUserInfo[size];
        }
    };
}
