/*
 * Carries one live room's side of a PK pairing (room and user ids, a name, a photo and a long
 * count) and copies it through a Parcel; TwoLiveTeamPK holds two of these. The constructor reads
 * the five fields in the order writeToParcel writes them, so both must change together.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc： PK直播信息
 */

public class PKLiveInfo implements Parcelable {

    /**
     * LiveID : 40
     * UserID : 1
     * UserName : 123123123
     * UserLiang : 0
     * UserPhoto :
     */

    public long LiveID;
    public long UserID;
    public String UserName;
    public long UserLiang;
    public String UserPhoto;

    protected PKLiveInfo(Parcel in) {
        LiveID = in.readLong();
        UserID = in.readLong();
        // A string written as null reads back as null, so UserName and UserPhoto may be null after
        // a round trip.
        UserName = in.readString();
        UserLiang = in.readLong();
        UserPhoto = in.readString();
    }

    public static final Creator<PKLiveInfo> CREATOR = new Creator<PKLiveInfo>() {
        @Override
        public PKLiveInfo createFromParcel(Parcel in) {
            return new PKLiveInfo(in);
        }

        @Override
        public PKLiveInfo[] newArray(int size) {
            return new PKLiveInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveID);
        dest.writeLong(UserID);
        dest.writeString(UserName);
        dest.writeLong(UserLiang);
        dest.writeString(UserPhoto);
    }
}
