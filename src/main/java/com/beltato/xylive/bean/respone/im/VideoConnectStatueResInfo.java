/*
 * Holds the status of one connection and its user, but only part of it survives a Parcel. After
 * unparcelling, UserID and UserLiang are 0 and UserName and UserPhoto are null, whatever they held
 * before.
 */
package com.beltato.xylive.bean.respone.im;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoConnectStatueResInfo implements Parcelable {
    public long VideoConnectID;
    public long UserID;
    public int Status;
    public int UserGender;
    public String UserName;
    public String UserPhoto;
    public long UserLiang;

    public VideoConnectStatueResInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only VideoConnectID, Status and UserGender are parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(VideoConnectID);
        dest.writeInt(Status);
        dest.writeInt(UserGender);
    }

    /**
     * Reads a long, then two ints, to mirror writeToParcel; adding a field to only one side would
     * misalign every read after it.
     */
    protected VideoConnectStatueResInfo(Parcel in) {
        VideoConnectID = in.readLong();
        Status = in.readInt();
        UserGender = in.readInt();
    }

    public static final Creator<VideoConnectStatueResInfo> CREATOR = new Creator<VideoConnectStatueResInfo>() {
        @Override
        public VideoConnectStatueResInfo createFromParcel(Parcel in) {
            return new VideoConnectStatueResInfo(in);
        }

        @Override
        public VideoConnectStatueResInfo[] newArray(int size) {
            return new VideoConnectStatueResInfo[size];
        }
    };
}
