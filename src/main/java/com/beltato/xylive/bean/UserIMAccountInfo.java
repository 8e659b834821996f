/*
 * Holds an IM login made of provider and account-type codes, an Account string, a Token and an
 * ExpireTime, and copies them through a Parcel in that order. ExpireTime is only stored as a long
 * here and nothing in the class compares it with the clock.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户IM账号信息
 */

public class UserIMAccountInfo implements Parcelable {
    public int IMProvider;//1：云信
    // —— 2：支持Rest接口调用，容易接入 3：展开提供更定制的IM功能
    public int AccountType;//AccountType 用户帐号类型。 2：云信
    public String Account;//账号
    public String Token;//凭证
    public long ExpireTime;//过期时间

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.IMProvider);
        dest.writeInt(this.AccountType);
        dest.writeString(this.Account);
        dest.writeString(this.Token);
        dest.writeLong(this.ExpireTime);
    }

    public UserIMAccountInfo() {
    }

    /**
     * Reads two ints, two strings, then the long, exactly as writeToParcel wrote them; reading
     * ExpireTime with the wrong type or at the wrong position would misalign it.
     */
    protected UserIMAccountInfo(Parcel in) {
        this.IMProvider = in.readInt();
        this.AccountType = in.readInt();
        this.Account = in.readString();
        this.Token = in.readString();
        this.ExpireTime = in.readLong();
    }

    public static final Parcelable.Creator<UserIMAccountInfo> CREATOR = new Parcelable.Creator<UserIMAccountInfo>() {
        @Override
        public UserIMAccountInfo createFromParcel(Parcel source) {
            return new UserIMAccountInfo(source);
        }

        @Override
        public UserIMAccountInfo[] newArray(int size) {
            return new UserIMAccountInfo[size];
        }
    };
}
