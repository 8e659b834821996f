/*
 * Carries the room ID, the ID of the user to remove and a remark for a kick-out request,
 * serialized after the superclass's own Parcel data. writeToParcel, readFromParcel (which refills
 * an existing object) and the Parcel constructor used by CREATOR share one layout. Each handles
 * the superclass portion first.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class KictOutRequsetInfo extends BaseUserInfoRequestInfo {
    /**
     * RoomID : 1000001
     * KickOutUserID : 1000001
     * Remark : 纯爱模板第三版
     */

    public long RoomID;

    public long KickOutUserID;
    public String Remark;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written ahead of RoomID, so readFromParcel and the Parcel constructor
        // call super first to consume it before reading these three fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.RoomID);
        dest.writeLong(this.KickOutUserID);
        dest.writeString(this.Remark);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.RoomID = source.readLong();
        this.KickOutUserID = source.readLong();
        this.Remark = source.readString();
    }

    public KictOutRequsetInfo() {
    }

    protected KictOutRequsetInfo(Parcel in) {
        super(in);
        this.RoomID = in.readLong();
        this.KickOutUserID = in.readLong();
        this.Remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<KictOutRequsetInfo> CREATOR = new Parcelable.Creator<KictOutRequsetInfo>() {
        @Override
        public KictOutRequsetInfo createFromParcel(Parcel source) {
            return new KictOutRequsetInfo(source);
        }

        @Override
        public KictOutRequsetInfo[] newArray(int size) {
            return new KictOutRequsetInfo[size];
        }
    };
}
