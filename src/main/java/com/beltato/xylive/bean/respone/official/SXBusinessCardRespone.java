/*
 * Holds a business-card response, copied through a Parcel: the user's details, whether that user
 * is live, whether the live is voice, the live type and the live user id. The nested SXUserInfo is
 * written as a Parcelable and rebuilt through its class loader. The remaining fields follow in a
 * fixed order that the constructor mirrors.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc： 官方名片信息
 */

public class SXBusinessCardRespone implements Parcelable {

    /**
     * UserInfo : {"UserID":2441,"UserName":"","UserGender":1,"UserPhoto":"","Description":"","UserLevel":2,"City":""}
     * IsLive : true
     * LiveType : 1
     * IsVoice : false
     */

    public SXUserInfo UserInfo;
    public boolean IsLive;
    public boolean IsVoice;
    public int LiveType;
    public long LiveUserID;

    protected SXBusinessCardRespone(Parcel in) {
        // A null UserInfo is written as a null class name and reads back as null.
        UserInfo = in.readParcelable(SXUserInfo.class.getClassLoader());
        IsLive = in.readByte() != 0;
        IsVoice = in.readByte() != 0;
        LiveType = in.readInt();
        LiveUserID = in.readLong();
    }

    public static final Creator<SXBusinessCardRespone> CREATOR = new Creator<SXBusinessCardRespone>() {
        @Override
        public SXBusinessCardRespone createFromParcel(Parcel in) {
            return new SXBusinessCardRespone(in);
        }

        @Override
        public SXBusinessCardRespone[] newArray(int size) {
            return new SXBusinessCardRespone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(UserInfo, flags);
        dest.writeByte((byte) (IsLive ? 1 : 0));
        dest.writeByte((byte) (IsVoice ? 1 : 0));
        dest.writeInt(LiveType);
        dest.writeLong(LiveUserID);
    }
}
