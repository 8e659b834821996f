/*
 * Carries two user IDs and a relation flag, and copies them through a Parcel as two longs followed
 * by one byte.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationResultInfo implements Parcelable {
    public long UserID;
    public long RelationUserID;
    public boolean IsRelation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.RelationUserID);
        // The flag is written as byte 1 or 0, and reading treats any nonzero byte as true, so the
        // round trip keeps the original value.
        dest.writeByte(this.IsRelation ? (byte) 1 : (byte) 0);
    }

    public RelationResultInfo() {
    }

    protected RelationResultInfo(Parcel in) {
        this.UserID = in.readLong();
        this.RelationUserID = in.readLong();
        this.IsRelation = in.readByte() != 0;
    }

    public static final Creator<RelationResultInfo> CREATOR = new Creator<RelationResultInfo>() {
        @Override
        public RelationResultInfo createFromParcel(Parcel source) {
            return new RelationResultInfo(source);
        }

        @Override
        public RelationResultInfo[] newArray(int size) {
            return new RelationResultInfo[size];
        }
    };
}
