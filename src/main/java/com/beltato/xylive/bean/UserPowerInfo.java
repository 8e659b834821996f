/*
 * Carries a result Code, a star cost and a Tip string, copied through a Parcel in the order Code,
 * ExpendStar, Tip; the class does not check the code values and passes them through as given.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

//用户权限信息
public class UserPowerInfo implements Parcelable {
    public int Code;//1=通过，2=星享币不足
    public int ExpendStar;//需要消耗的星享币
    public String Tip;//如果无权限，用户可操作

    public UserPowerInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeInt(this.ExpendStar);
        dest.writeString(this.Tip);
    }


    /**
     * Reads the two ints before the string to match writeToParcel, and a null Tip comes back null.
     */
    protected UserPowerInfo(Parcel in) {
        this.Code = in.readInt();
        this.ExpendStar = in.readInt();
        this.Tip = in.readString();
    }

    public static final Parcelable.Creator<UserPowerInfo> CREATOR = new Parcelable.Creator<UserPowerInfo>() {
        @Override
        public UserPowerInfo createFromParcel(Parcel source) {
            return new UserPowerInfo(source);
        }

        @Override
        public UserPowerInfo[] newArray(int size) {
            return new UserPowerInfo[size];
        }
    };
}
