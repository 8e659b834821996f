/*
 * Carries a single long StarShine value and copies it through a Parcel as one long.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc： 上麦返回信息
 */


public class UpMicResponse implements Parcelable {

    /**
     * StarShine : 0
     */

    public long StarShine;

    protected UpMicResponse(Parcel in) {
        // This is the only field, so the Parcel holds exactly one long; any field added must be
        // appended in both this constructor and writeToParcel.
        StarShine = in.readLong();
    }

    public static final Creator<UpMicResponse> CREATOR = new Creator<UpMicResponse>() {
        @Override
        public UpMicResponse createFromParcel(Parcel in) {
            return new UpMicResponse(in);
        }

        @Override
        public UpMicResponse[] newArray(int size) {
            return new UpMicResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(StarShine);
    }
}
