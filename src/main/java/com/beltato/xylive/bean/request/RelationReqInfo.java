/*
 * Pairs the current user's AccessToken and UserID with a RelationUserID and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor handle only these three fields, without
 * the base class part, in the order string, long, long. CREATOR calls that constructor to rebuild
 * instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RelationReqInfo</p>
 */
public class RelationReqInfo extends BaseRequestValueInfo
{
    public String AccessToken;
    public long UserID;
    public long RelationUserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.RelationUserID);
    }

    public RelationReqInfo() {
    }

    protected RelationReqInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.RelationUserID = in.readLong();
    }

    public static final Parcelable.Creator<RelationReqInfo> CREATOR = new Parcelable.Creator<RelationReqInfo>() {
        @Override
        public RelationReqInfo createFromParcel(Parcel source) {
            return new RelationReqInfo(source);
        }

        @Override
        public RelationReqInfo[] newArray(int size) {
            return new RelationReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
