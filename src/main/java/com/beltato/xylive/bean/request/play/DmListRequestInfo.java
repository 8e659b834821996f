/*
 * Carries a ScreenID together with the inherited request fields and can be flattened into an
 * Android Parcel. The inherited fields are written and read first, then one long.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class DmListRequestInfo extends BaseUserInfoRequestInfo{
    /**
     * This is written as an 8-byte long right after the inherited fields.
     */
    public long ScreenID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ScreenID);
    }

    public DmListRequestInfo() {
    }

    /**
     * super(in) must run before the long is read so the reads line up with writeToParcel.
     */
    protected DmListRequestInfo(Parcel in) {
        super(in);
        this.ScreenID = in.readLong();
    }

    /**
     * Android uses this to rebuild a request from a Parcel, and newArray leaves each slot null.
     */
    public static final Parcelable.Creator<DmListRequestInfo> CREATOR = new Parcelable.Creator<DmListRequestInfo>() {
        @Override
        public DmListRequestInfo createFromParcel(Parcel source) {
            return new DmListRequestInfo(source);
        }

        @Override
        public DmListRequestInfo[] newArray(int size) {
            return new DmListRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
