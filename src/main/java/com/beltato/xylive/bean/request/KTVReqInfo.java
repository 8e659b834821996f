/*
 * Carries an access token, a user ID, a LiveUserID and a QRContent string on top of the base
 * request data through an Android Parcel, with the base data written and read first.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class KTVReqInfo extends BaseRequestValueInfo implements Parcelable {
    public String AccessToken;
    public long UserID;
    public String QRContent;
    public long LiveUserID;

    public KTVReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected KTVReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // LiveUserID is read before QRContent, unlike the declaration order, because writeToParcel
        // emits them in that order. The wire order, not the field order, is what must match.
        this.LiveUserID = in.readLong();
        this.QRContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeString(this.QRContent);
    }

    public static final Creator<KTVReqInfo> CREATOR = new Creator<KTVReqInfo>() {
        @Override
        public KTVReqInfo createFromParcel(Parcel source) {
            return new KTVReqInfo(source);
        }

        @Override
        public KTVReqInfo[] newArray(int size) {
            return new KTVReqInfo[size];
        }
    };
}
