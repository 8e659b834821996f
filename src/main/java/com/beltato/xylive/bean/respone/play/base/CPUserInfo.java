/*
 * Wraps a BaseUserInfo with a CP count and a relation flag and passes them through a Parcel.
 * writeToParcel writes the user, then the count, then the flag, and the Parcel constructor reads
 * them in that same order.
 */
package com.beltato.xylive.bean.respone.play.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

public class CPUserInfo implements Parcelable {

    public BaseUserInfo UserInfo;
    public int CPCount;
    public boolean UserRelation;

    public CPUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.UserInfo, flags);
        dest.writeInt(this.CPCount);
        // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.UserRelation ? (byte) 1 : (byte) 0);
    }

    protected CPUserInfo(Parcel in) {
        // A null UserInfo is written as a null class name and is read back here as null.
        this.UserInfo = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.CPCount = in.readInt();
        this.UserRelation = in.readByte() != 0;
    }

    public static final Creator<CPUserInfo> CREATOR = new Creator<CPUserInfo>() {
        @Override
        public CPUserInfo createFromParcel(Parcel source) {
            return new CPUserInfo(source);
        }

        @Override
        public CPUserInfo[] newArray(int size) {
            return new CPUserInfo[size];
        }
    };
}
