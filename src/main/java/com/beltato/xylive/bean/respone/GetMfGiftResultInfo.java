/*
 * Holds five integer counters from a gift reply and carries them across Android Parcels.
 * writeToParcel, the Parcel constructor and readFromParcel must all visit the fields in the same
 * order, MfGiftMins through GetCount, because a Parcel stores values by position with no field
 * names.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMfGiftResultInfo implements Parcelable {

    public int MfGiftMins;
    public int LiveCount;
    public int LiveGetCount;
    public int MaxCount;
    public int GetCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout, so a new field must go in at the same position in
        // both readers below.
        dest.writeInt(this.MfGiftMins);
        dest.writeInt(this.LiveCount);
        dest.writeInt(this.LiveGetCount);
        dest.writeInt(this.MaxCount);
        dest.writeInt(this.GetCount);
    }

    /**
     * Refills an existing instance instead of creating a new one, reading in the same order the
     * constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.MfGiftMins = source.readInt();
        this.LiveCount = source.readInt();
        this.LiveGetCount = source.readInt();
        this.MaxCount = source.readInt();
        this.GetCount = source.readInt();
    }

    public GetMfGiftResultInfo() {
    }

    protected GetMfGiftResultInfo(Parcel in) {
        this.MfGiftMins = in.readInt();
        this.LiveCount = in.readInt();
        this.LiveGetCount = in.readInt();
        this.MaxCount = in.readInt();
        this.GetCount = in.readInt();
    }

    public static final Parcelable.Creator<GetMfGiftResultInfo> CREATOR = new Parcelable.Creator<GetMfGiftResultInfo>() {
        @Override
        public GetMfGiftResultInfo createFromParcel(Parcel source) {
            return new GetMfGiftResultInfo(source);
        }

        @Override
        public GetMfGiftResultInfo[] newArray(int size) {
            return new GetMfGiftResultInfo[size];
        }
    };
}
