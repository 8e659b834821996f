/*
 * Carries a Success flag, a Msg string and a PicUrl string through an Android Parcel, written and
 * read as byte, string, string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckSXResponseInfo implements Parcelable{

    public boolean Success;
    public String Msg;

    public String PicUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.Success ? (byte) 1 : (byte) 0);
        dest.writeString(this.Msg);
        dest.writeString(this.PicUrl);
    }

    public CheckSXResponseInfo() {
    }

    protected CheckSXResponseInfo(Parcel in) {
        // This must stay the first read, because the flag was written first as a single byte; any
        // nonzero byte is taken as true.
        this.Success = in.readByte() != 0;
        this.Msg = in.readString();
        this.PicUrl = in.readString();
    }

    public static final Parcelable.Creator<CheckSXResponseInfo> CREATOR = new Parcelable.Creator<CheckSXResponseInfo>() {
        @Override
        public CheckSXResponseInfo createFromParcel(Parcel source) {
            return new CheckSXResponseInfo(source);
        }

        @Override
        public CheckSXResponseInfo[] newArray(int size) {
            return new CheckSXResponseInfo[size];
        }
    };
}
