/*
 * Request holding an access token, the caller's user ID, the live user's ID, a position int and a
 * decoration name. It parcels those five fields as string, long, long, int, string, and the Parcel
 * constructor reads them back in the same order for CREATOR.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class DecorateReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public int Postion;
    public String DecorateName;

    public DecorateReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AccessToken and DecorateName may be null; writeString and readString carry a null
        // through unchanged, while the numeric fields read back as written.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.Postion);
        dest.writeString(this.DecorateName);
    }

    protected DecorateReqInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.Postion = in.readInt();
        this.DecorateName = in.readString();
    }

    public static final Parcelable.Creator<DecorateReqInfo> CREATOR = new Parcelable.Creator<DecorateReqInfo>() {
        @Override
        public DecorateReqInfo createFromParcel(Parcel source) {
            return new DecorateReqInfo(source);
        }

        @Override
        public DecorateReqInfo[] newArray(int size) {
            return new DecorateReqInfo[size];
        }
    };
}
