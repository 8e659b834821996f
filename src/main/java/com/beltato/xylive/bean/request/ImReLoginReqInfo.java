/*
 * Adds only a user ID to the base request, parceling the base data first and then the ID as a
 * long.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ImReLoginReqInfo extends BaseRequestValueInfo {
    public long UserID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(UserID);
    }

    public ImReLoginReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    protected ImReLoginReqInfo(Parcel in) {
        super(in);
        // Reading the long here depends on super(in) consuming exactly what the base writeToParcel
        // produced, so the two classes must stay in step.
        UserID = in.readLong();
    }

    public static final Parcelable.Creator<ImReLoginReqInfo> CREATOR = new Parcelable.Creator<ImReLoginReqInfo>() {

        public ImReLoginReqInfo createFromParcel(Parcel in) {
            return new ImReLoginReqInfo(in);
        }

        public ImReLoginReqInfo[] newArray(int size) {
            return new ImReLoginReqInfo[size];
        }
    };
}
