/*
 * Wraps a single IMMsgDataInfo message and copies it through a Parcel as one nested Parcelable.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

/**
 * PK计时结束
 */

public class TeamPkTimeResponse implements Parcelable {

    public IMMsgDataInfo IMMsg;

    protected TeamPkTimeResponse(Parcel in) {
        // IMMsgDataInfo's class loader resolves the class name written by writeParcelable, and a
        // null IMMsg round-trips as null.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<TeamPkTimeResponse> CREATOR = new Creator<TeamPkTimeResponse>() {
        @Override
        public TeamPkTimeResponse createFromParcel(Parcel in) {
            return new TeamPkTimeResponse(in);
        }

        @Override
        public TeamPkTimeResponse[] newArray(int size) {
            return new TeamPkTimeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }
}
