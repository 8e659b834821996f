/*
 * Extends the enter-room payload with one extra long, LastGameId, and moves it through an Android
 * Parcel by appending it after every value the parent writes. Both writeToParcel and the Parcel
 * constructor call super first, so the parent's twelve values come off the Parcel before
 * LastGameId does.
 */
package com.beltato.xylive.tools.connect.socket.vc.boom.bean.req;

import android.os.Parcel;

public class BoomCreateRoomReqInfo extends BoomEnterRoomReqInfo {


/*
{
"OpenGameUserCount":总开赛人数(10),
"UserId": 用户id,
"UserName": 名称,
"UserPic": 头像,
"LastGameId": 最后一局(0或者Long.MaxValue)
}
*/

    public long LastGameId;

    public BoomCreateRoomReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's final value, ReConnect, so the constructor must read it only
        // after super(in) has consumed all twelve parent values.
        dest.writeLong(this.LastGameId);
    }

    protected BoomCreateRoomReqInfo(Parcel in) {
        super(in);
        this.LastGameId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shadows the parent's CREATOR, so unparcelling through this type yields a
     * BoomCreateRoomReqInfo with LastGameId filled in, not a plain parent instance.
     */
    public static final Creator<BoomCreateRoomReqInfo> CREATOR = new Creator<BoomCreateRoomReqInfo>() {
        @Override
        public BoomCreateRoomReqInfo createFromParcel(Parcel source) {
            return new BoomCreateRoomReqInfo(source);
        }

        @Override
        public BoomCreateRoomReqInfo[] newArray(int size) {
            return new BoomCreateRoomReqInfo[size];
        }
    };
}
