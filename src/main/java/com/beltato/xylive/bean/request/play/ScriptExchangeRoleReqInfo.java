/*
 * Holds a room ID and a TargetUserID, written after the parent's parcel data. They are read back
 * in the same order either by the Parcel constructor or by readFromParcel on an existing instance.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

// 交换角色
public class ScriptExchangeRoleReqInfo extends BaseUserInfoRequestInfo {

    public ScriptExchangeRoleReqInfo(){}

    public long RoomID; //房间ID
    public long TargetUserID;//被请求人UserID

    /**
     * super(in) must run first because writeToParcel puts the parent's data ahead of RoomID and
     * TargetUserID.
     */
    protected ScriptExchangeRoleReqInfo(Parcel in) {
        super(in);
        RoomID = in.readLong();
        TargetUserID = in.readLong();
    }

    public static final Creator<ScriptExchangeRoleReqInfo> CREATOR = new Creator<ScriptExchangeRoleReqInfo>() {
        @Override
        public ScriptExchangeRoleReqInfo createFromParcel(Parcel in) {
            return new ScriptExchangeRoleReqInfo(in);
        }

        @Override
        public ScriptExchangeRoleReqInfo[] newArray(int size) {
            return new ScriptExchangeRoleReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(RoomID);
        dest.writeLong(TargetUserID);
    }

    /**
     * Refills this object in place, using the same order as the constructor.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        RoomID = source.readLong();
        TargetUserID = source.readLong();
    }
}
