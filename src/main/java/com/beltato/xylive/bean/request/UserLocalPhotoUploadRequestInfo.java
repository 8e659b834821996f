/*
 * Bundles an access token, a user ID, a source code, a ShuoShuoID and a list of photo items into
 * one upload request that can be parcelled. Each item parcels itself through
 * UserLocalPhotoUploadItem's CREATOR, so this layout also relies on that class keeping its read
 * and write orders matched.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.List;

public class UserLocalPhotoUploadRequestInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public int Source;
    public long ShuoShuoID;
    public List<UserLocalPhotoUploadItem> Imgs;


    public UserLocalPhotoUploadRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeInt(this.Source);
        dest.writeLong(this.ShuoShuoID);
        // A null Imgs list is written as a count of -1 and read back as null; an empty list stays
        // empty.
        dest.writeTypedList(this.Imgs);
    }

    protected UserLocalPhotoUploadRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.Source = in.readInt();
        this.ShuoShuoID = in.readLong();
        // Imgs is read last to mirror writeToParcel, and each element is rebuilt by the item's
        // CREATOR.
        this.Imgs = in.createTypedArrayList(UserLocalPhotoUploadItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLocalPhotoUploadRequestInfo> CREATOR = new Creator<UserLocalPhotoUploadRequestInfo>() {
        @Override
        public UserLocalPhotoUploadRequestInfo createFromParcel(Parcel source) {
            return new UserLocalPhotoUploadRequestInfo(source);
        }

        @Override
        public UserLocalPhotoUploadRequestInfo[] newArray(int size) {
            return new UserLocalPhotoUploadRequestInfo[size];
        }
    };
}
