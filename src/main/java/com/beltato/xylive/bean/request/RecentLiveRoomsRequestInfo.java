/*
 * Adds a LiveTime string to the fields of BasePageRequestValueInfo, written after the base part
 * and read back right after super(in), in the same position.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class RecentLiveRoomsRequestInfo extends BasePageRequestValueInfo {
    public String LiveTime;

    public RecentLiveRoomsRequestInfo(int CurrentPage) {
        super(CurrentPage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.LiveTime);
    }

    protected RecentLiveRoomsRequestInfo(Parcel in) {
        super(in);
        this.LiveTime = in.readString();
    }

}
