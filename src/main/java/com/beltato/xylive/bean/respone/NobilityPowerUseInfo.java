/*
 * Wraps one UseLogInfo record so it can be passed through an Android Parcel; writeToParcel and the
 * Parcel constructor, reached through CREATOR, are the two halves of that round trip.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.UseLogInfo;

public class NobilityPowerUseInfo implements Parcelable {
    public UseLogInfo UseLog;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.UseLog, flags);
    }

    public NobilityPowerUseInfo() {
    }

    protected NobilityPowerUseInfo(Parcel in) {
        // The class loader of UseLogInfo lets readParcelable find the concrete class named in the
        // parcel; a null UseLog written by writeParcelable comes back as null.
        this.UseLog = in.readParcelable(UseLogInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NobilityPowerUseInfo> CREATOR = new Parcelable.Creator<NobilityPowerUseInfo>() {
        @Override
        public NobilityPowerUseInfo createFromParcel(Parcel source) {
            return new NobilityPowerUseInfo(source);
        }

        @Override
        public NobilityPowerUseInfo[] newArray(int size) {
            return new NobilityPowerUseInfo[size];
        }
    };
}
