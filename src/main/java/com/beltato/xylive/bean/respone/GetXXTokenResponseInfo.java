/*
 * Carries one token string across Parcels.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class GetXXTokenResponseInfo implements Parcelable {
    public String token;

    /**
     * This protected constructor is the only one, so code outside this package and its subclasses
     * cannot call new and goes through CREATOR instead.
     */
    protected GetXXTokenResponseInfo(Parcel in) {
        this.token = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the constructor then returns null.
        dest.writeString(this.token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetXXTokenResponseInfo> CREATOR = new Creator<GetXXTokenResponseInfo>() {
        @Override
        public GetXXTokenResponseInfo createFromParcel(Parcel source) {
            return new GetXXTokenResponseInfo(source);
        }

        @Override
        public GetXXTokenResponseInfo[] newArray(int size) {
            return new GetXXTokenResponseInfo[size];
        }
    };
}
