/*
 * Holds the identifiers for one red envelope request: UserID, AccessToken, RoomID, LiveID,
 * LiveUserID, RPID and JBPId. It flattens them to an Android Parcel. writeToParcel and the Parcel
 * constructor both handle the base class part first and then walk the same seven fields in the
 * same order. CREATOR routes platform unmarshalling to that constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:RedEnvelopesReqInfo</p>
 * <p>Description:红包实体</p>
 */
public class RedEnvelopesReqInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long RoomID;
    public long LiveID;
    public long LiveUserID;
    public long RPID;
    public long JBPId;

    public RedEnvelopesReqInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.RPID);
        dest.writeLong(this.JBPId);
    }

    /**
     * Six of the seven values are longs and only AccessToken is a string. Reading any of them with
     * a different type would misalign all the values that follow.
     */
    protected RedEnvelopesReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.RoomID = in.readLong();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.RPID = in.readLong();
        this.JBPId = in.readLong();
    }

    public static final Parcelable.Creator<RedEnvelopesReqInfo> CREATOR = new Parcelable.Creator<RedEnvelopesReqInfo>() {
        @Override
        public RedEnvelopesReqInfo createFromParcel(Parcel source) {
            return new RedEnvelopesReqInfo(source);
        }

        @Override
        public RedEnvelopesReqInfo[] newArray(int size) {
            return new RedEnvelopesReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
