/*
 * Bundles a user record, a role record, join type and time, state, a relation flag, city,
 * province, position and a mic-close value, and copies them across Android Parcels. writeToParcel
 * and the Parcel constructor must handle the same ten values in the same order, or every later
 * value is read from the wrong place.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;

public class TeamInfo implements Parcelable {
    /**
     * Default construction fills both nested records with fresh empty objects, so code built this
     * way can read PlayerUserInfo and RoleInfo without a null check.
     */
    public TeamInfo(){
        PlayerUserInfo = new RoomUserInfo();
        RoleInfo = new ScreenRoleInfo();
    }
    /**
     * Sets only the user record, so RoleInfo stays null here, just as PlayerUserInfo stays null in
     * the role-only constructor below.
     */
    public TeamInfo(BaseUserInfo userInfo){
        PlayerUserInfo = userInfo;
    }
    public TeamInfo(ScreenRoleInfo role){
        RoleInfo = role;

    }

    /**
     * 用户信息
     */
    public BaseUserInfo PlayerUserInfo;
    /**
     * 角色信息
     */
    public ScreenRoleInfo RoleInfo;
    /**
     * 加入类型[枚举]
     */
    public int JoinType;

    /**
     * 加入时间
     */
    public String JoinTime;
    /**
     * 状态
     */
    public int State;

    public boolean isRelation =false;



    public String City;

    public String Province;


    public int Postion;
    //是否关闭这个麦
    public int IsCloseMicr;



    /**
     * A nested record written as null reads back as null, not as the empty object that the
     * no-argument constructor makes.
     */
    protected TeamInfo(Parcel in) {
        PlayerUserInfo = in.readParcelable(RoomUserInfo.class.getClassLoader());
        RoleInfo = in.readParcelable(ScreenRoleInfo.class.getClassLoader());
        JoinType = in.readInt();
        JoinTime = in.readString();
        State = in.readInt();
        isRelation = in.readByte() != 0;
        City = in.readString();
        Province = in.readString();
        Postion = in.readInt();
        IsCloseMicr = in.readInt();
    }

    public static final Creator<TeamInfo> CREATOR = new Creator<TeamInfo>() {
        @Override
        public TeamInfo createFromParcel(Parcel in) {
            return new TeamInfo(in);
        }

        @Override
        public TeamInfo[] newArray(int size) {
            return new TeamInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(PlayerUserInfo, flags);
        dest.writeParcelable(RoleInfo, flags);
        dest.writeInt(JoinType);
        dest.writeString(JoinTime);
        dest.writeInt(State);
        dest.writeByte((byte) (isRelation ? 1 : 0));
        dest.writeString(City);
        dest.writeString(Province);
        dest.writeInt(Postion);
        dest.writeInt(IsCloseMicr);
    }
}
