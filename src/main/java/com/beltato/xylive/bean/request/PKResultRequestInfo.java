/*
 * Asks for a PK result, identified by room ID and PK ID together with the caller's ID and token.
 * writeToParcel writes these four fields and the Parcel constructor reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 海选PK 获取结果
 */

public class PKResultRequestInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID;
    public String AccessToken;
    public long LiveID;  //发起者或应答者直播间ID
    public long PKID; //该次PK唯一ID

    public PKResultRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.PKID);
    }

    protected PKResultRequestInfo(Parcel in) {
        // The read order UserID, AccessToken, LiveID, PKID must match the writes. The longs are
        // untagged, so a swap would mix up the IDs without error.
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
        this.PKID = in.readLong();
    }

    public static final Parcelable.Creator<PKResultRequestInfo> CREATOR = new Parcelable.Creator<PKResultRequestInfo>() {
        @Override
        public PKResultRequestInfo createFromParcel(Parcel source) {
            return new PKResultRequestInfo(source);
        }

        @Override
        public PKResultRequestInfo[] newArray(int size) {
            return new PKResultRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
