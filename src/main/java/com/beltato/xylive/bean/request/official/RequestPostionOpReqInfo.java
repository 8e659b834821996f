/*
 * Request carrying an access token, the caller's user ID, a live user ID, a live ID, a target user
 * ID and an Op int. Fields travel through the Parcel as a string, four longs and an int, and the
 * Parcel constructor reads them back in that order for CREATOR.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class RequestPostionOpReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public long LiveUserID;
    public long LiveID;
    public long TargetUserID;
    public int Op;

    public RequestPostionOpReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.TargetUserID);
        // Op is written last as an int; the four longs before it share one type, so their order
        // must be kept identical on both sides.
        dest.writeInt(this.Op);
    }

    protected RequestPostionOpReqInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.LiveUserID = in.readLong();
        this.LiveID = in.readLong();
        this.TargetUserID = in.readLong();
        this.Op = in.readInt();
    }

    public static final Parcelable.Creator<RequestPostionOpReqInfo> CREATOR = new Parcelable.Creator<RequestPostionOpReqInfo>() {
        @Override
        public RequestPostionOpReqInfo createFromParcel(Parcel source) {
            return new RequestPostionOpReqInfo(source);
        }

        @Override
        public RequestPostionOpReqInfo[] newArray(int size) {
            return new RequestPostionOpReqInfo[size];
        }
    };
}
