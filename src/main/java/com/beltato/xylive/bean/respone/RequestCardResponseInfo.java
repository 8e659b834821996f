/*
 * Carries a response of two ints and three strings across components through Android's Parcel
 * mechanism. writeToParcel and the Parcel constructor form a pair: fields go out and come back in
 * one fixed order, so both must change together.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestCardResponseInfo implements Parcelable {
    public int BusCode;
    public String Title;
    public String Content;
    public String OpenUrl;
    public int RequestCount;

    public RequestCardResponseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is BusCode, Title, Content, OpenUrl, RequestCount, and the Parcel constructor
        // reads in exactly this sequence; a mismatch would shift every later value.
        dest.writeInt(this.BusCode);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeString(this.OpenUrl);
        dest.writeInt(this.RequestCount);
    }

    protected RequestCardResponseInfo(Parcel in) {
        this.BusCode = in.readInt();
        this.Title = in.readString();
        this.Content = in.readString();
        this.OpenUrl = in.readString();
        this.RequestCount = in.readInt();
    }

    public static final Parcelable.Creator<RequestCardResponseInfo> CREATOR = new Parcelable.Creator<RequestCardResponseInfo>() {
        @Override
        public RequestCardResponseInfo createFromParcel(Parcel source) {
            return new RequestCardResponseInfo(source);
        }

        @Override
        public RequestCardResponseInfo[] newArray(int size) {
            return new RequestCardResponseInfo[size];
        }
    };
}
