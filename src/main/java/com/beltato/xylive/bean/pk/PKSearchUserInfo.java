/*
 * Extends the shared user bean with PK-invite state for search results. Parceling writes the base
 * class fields first and then the three invite fields, and the Parcel constructor reads them back
 * in that same order.
 */
package com.beltato.xylive.bean.pk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

/**
 * 描述:PK搜索的人物bean
 */
public class PKSearchUserInfo extends BaseUserInfo {
    public int InviteStatus;//邀请状态
    public long ExpiredTime;//邀请过期时间
    public int InviteAnswerType;//当前邀请中对方的响应状态


    /**
     * Equal only to another PKSearchUserInfo with the same UserID; any other object, including
     * null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PKSearchUserInfo) {
            PKSearchUserInfo userInfo = (PKSearchUserInfo) o;
            return userInfo.UserID == UserID;
        }
        return false;
    }

    public PKSearchUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.InviteStatus);
        dest.writeLong(this.ExpiredTime);
        dest.writeInt(this.InviteAnswerType);
    }

    protected PKSearchUserInfo(Parcel in) {
        // The base part is read first to match writeToParcel, which calls super before writing its
        // own fields.
        super(in);
        this.InviteStatus = in.readInt();
        this.ExpiredTime = in.readLong();
        this.InviteAnswerType = in.readInt();
    }

    public static final Creator<PKSearchUserInfo> CREATOR = new Creator<PKSearchUserInfo>() {
        @Override
        public PKSearchUserInfo createFromParcel(Parcel source) {
            return new PKSearchUserInfo(source);
        }

        @Override
        public PKSearchUserInfo[] newArray(int size) {
            return new PKSearchUserInfo[size];
        }
    };
}
