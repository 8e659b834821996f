/*
 * Holds a room ID, a RequestID and an Action value, appended after the parent's parcel data. The
 * write, the readFromParcel override and the Parcel constructor all handle the parent first, then
 * long, long, int.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

// 交换角色同意和拒绝
public class ScriptExchangeRoleACKReqInfo  extends BaseUserInfoRequestInfo {

    public ScriptExchangeRoleACKReqInfo(){}


    public long RoomID;
    public long RequestID; //请求ID
    public int Action;      // 被交换玩家的操作


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling super first keeps the parent's fields at the front, where both readers expect
        // them.
        super.writeToParcel(dest, flags);
        dest.writeLong(RoomID);
        dest.writeLong(RequestID);
        dest.writeInt(Action);

    }


    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        RoomID = source.readLong();
        RequestID= source.readLong();
        Action = source.readInt();

    }

    /**
     * Follows the same sequence as readFromParcel; keep the two in step when adding a field.
     */
    protected ScriptExchangeRoleACKReqInfo(Parcel in) {
        super(in);
        RoomID = in.readLong();
        RequestID= in.readLong();
        Action = in.readInt();
    }

    public static final Creator<ScriptExchangeRoleACKReqInfo> CREATOR = new Creator<ScriptExchangeRoleACKReqInfo>() {
        @Override
        public ScriptExchangeRoleACKReqInfo createFromParcel(Parcel in) {
            return new ScriptExchangeRoleACKReqInfo(in);
        }

        @Override
        public ScriptExchangeRoleACKReqInfo[] newArray(int size) {
            return new ScriptExchangeRoleACKReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
