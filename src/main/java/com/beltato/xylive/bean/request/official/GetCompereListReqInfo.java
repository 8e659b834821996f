/*
 * Request holding only an access token and a user ID, parceled as a string then a long and read
 * back in that order by the Parcel constructor that CREATOR calls.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class GetCompereListReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;


    public GetCompereListReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null AccessToken survives the round trip as null; the reader must take the string
        // before the long or UserID would be read from the token's bytes.
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
    }

    protected GetCompereListReqInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
    }

    public static final Parcelable.Creator<GetCompereListReqInfo> CREATOR = new Parcelable.Creator<GetCompereListReqInfo>() {
        @Override
        public GetCompereListReqInfo createFromParcel(Parcel source) {
            return new GetCompereListReqInfo(source);
        }

        @Override
        public GetCompereListReqInfo[] newArray(int size) {
            return new GetCompereListReqInfo[size];
        }
    };
}
