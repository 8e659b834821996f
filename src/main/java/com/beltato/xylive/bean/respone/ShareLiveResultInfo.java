/*
 * Parcels a user ID and a star count: writeToParcel writes the long and then the int, and the
 * Parcel constructor reads them in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareLiveResultInfo  implements Parcelable {
    public long UserID;
    public int UserStar;

    public ShareLiveResultInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long must come before the int both here and in the constructor; reversing one side
        // would misread both values.
        dest.writeLong(this.UserID);
        dest.writeInt(this.UserStar);
    }

    protected ShareLiveResultInfo(Parcel in) {
        this.UserID = in.readLong();
        this.UserStar = in.readInt();
    }

    public static final Parcelable.Creator<ShareLiveResultInfo> CREATOR = new Parcelable.Creator<ShareLiveResultInfo>() {
        @Override
        public ShareLiveResultInfo createFromParcel(Parcel source) {
            return new ShareLiveResultInfo(source);
        }

        @Override
        public ShareLiveResultInfo[] newArray(int size) {
            return new ShareLiveResultInfo[size];
        }
    };
}
