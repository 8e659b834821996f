/*
 * Parcelable result of a game verification-code request: an int Code and a URL string, written and
 * read in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveGameVerifCodeResultInfo implements Parcelable {
    public int Code;
    public String LiveUserLookUrl;

    public LiveGameVerifCodeResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeString(this.LiveUserLookUrl);
    }

    protected LiveGameVerifCodeResultInfo(Parcel in) {
        // Code is read before the URL, matching writeToParcel. Swapping the two reads would
        // misinterpret the bytes and give wrong values for both fields.
        this.Code = in.readInt();
        this.LiveUserLookUrl = in.readString();
    }

    public static final Creator<LiveGameVerifCodeResultInfo> CREATOR = new Creator<LiveGameVerifCodeResultInfo>() {
        @Override
        public LiveGameVerifCodeResultInfo createFromParcel(Parcel source) {
            return new LiveGameVerifCodeResultInfo(source);
        }

        @Override
        public LiveGameVerifCodeResultInfo[] newArray(int size) {
            return new LiveGameVerifCodeResultInfo[size];
        }
    };
}
