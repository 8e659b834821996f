/*
 * Describes one booked game room: its IDs, a DMUserInfo and creator, counts, state, timing,
 * display order, IM account, images, remark and the joined players. The protected constructor,
 * used by CREATOR, reads all nineteen fields in exactly the order writeToParcel writes them.
 * Adding or moving a field therefore means editing both sides at the same position. Nested objects
 * go through writeParcelable with their own class loaders, while the player list uses typed-list
 * calls with SimpleUserInfo.CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;

import java.util.List;

public class BookGameRoomInfo implements Parcelable{
    public long BookRoomID;
    public DMUserInfo DMUserInfo;
    public BaseUserInfo CreaterUserInfo;
    public long ScreenPalyVersionID;
    public long ScreenPlayID;
    public int JoinUserCount;
    public int AddTeamUserCount;
    public int State; //组队房间状态 0 BookRoom未创建 1 待加入 3 游戏中 4 已结束 5 关闭
    public long RoomID;
    public long CreateTime;
    public long BeginTime;
    public int RoomNumber;
    public int ShowOrder;
    public IMAccount IMAccount;
    public String ScreenUrl; //剧本封面
    public BackGroundPic BackGroundPic; // 背景
    public String WechatPic; // 微信图片
    public String Remark; // 剧本介绍 暂取备注
    public List<SimpleUserInfo> JoinUserInfo; //玩家信息


    protected BookGameRoomInfo(Parcel in) {
        BookRoomID = in.readLong();
        // The fully qualified name points at the DMUserInfo type, not at the field of the same
        // name.
        DMUserInfo = in.readParcelable(com.beltato.xylive.bean.DMUserInfo.class.getClassLoader());
        CreaterUserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        ScreenPalyVersionID = in.readLong();
        ScreenPlayID = in.readLong();
        JoinUserCount = in.readInt();
        AddTeamUserCount = in.readInt();
        State = in.readInt();
        RoomID = in.readLong();
        CreateTime = in.readLong();
        BeginTime = in.readLong();
        RoomNumber = in.readInt();
        ShowOrder = in.readInt();
        IMAccount = in.readParcelable(com.beltato.xylive.bean.IMAccount.class.getClassLoader());
        ScreenUrl = in.readString();
        BackGroundPic = in.readParcelable(com.beltato.xylive.bean.respone.play.base.BackGroundPic.class.getClassLoader());
        WechatPic = in.readString();
        Remark = in.readString();
        // This pairs with writeTypedList below, which stores no class name per element; every
        // element is rebuilt with SimpleUserInfo.CREATOR, and a null list reads back as null.
        JoinUserInfo = in.createTypedArrayList(SimpleUserInfo.CREATOR);
    }

    public static final Creator<BookGameRoomInfo> CREATOR = new Creator<BookGameRoomInfo>() {
        @Override
        public BookGameRoomInfo createFromParcel(Parcel in) {
            return new BookGameRoomInfo(in);
        }

        @Override
        public BookGameRoomInfo[] newArray(int size) {
            return new BookGameRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match the constructor's read at the same position; for example, swapping
        // RoomNumber and ShowOrder here would still compile but would exchange their values on the
        // reading side.
        dest.writeLong(BookRoomID);
        dest.writeParcelable(DMUserInfo, flags);
        dest.writeParcelable(CreaterUserInfo, flags);
        dest.writeLong(ScreenPalyVersionID);
        dest.writeLong(ScreenPlayID);
        dest.writeInt(JoinUserCount);
        dest.writeInt(AddTeamUserCount);
        dest.writeInt(State);
        dest.writeLong(RoomID);
        dest.writeLong(CreateTime);
        dest.writeLong(BeginTime);
        dest.writeInt(RoomNumber);
        dest.writeInt(ShowOrder);
        dest.writeParcelable(IMAccount, flags);
        dest.writeString(ScreenUrl);
        dest.writeParcelable(BackGroundPic, flags);
        dest.writeString(WechatPic);
        dest.writeString(Remark);
        dest.writeTypedList(JoinUserInfo);
    }
}
