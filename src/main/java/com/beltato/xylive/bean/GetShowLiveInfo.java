/*
 * Wraps a list of ShowLiveInfo entries and makes it Parcelable by writing the list with
 * writeTypedList and rebuilding it through ShowLiveInfo.CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetShowLiveInfo implements Parcelable {
    public GetShowLiveInfo(){}
    public List<ShowLiveInfo> ShowLives;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ShowLives);
    }

    protected GetShowLiveInfo(Parcel in) {
        // A null list written in writeToParcel comes back as null, not as an empty list.
        this.ShowLives = in.createTypedArrayList(ShowLiveInfo.CREATOR);
    }

    public static final Parcelable.Creator<GetShowLiveInfo> CREATOR = new Parcelable.Creator<GetShowLiveInfo>() {
        @Override
        public GetShowLiveInfo createFromParcel(Parcel source) {
            return new GetShowLiveInfo(source);
        }

        @Override
        public GetShowLiveInfo[] newArray(int size) {
            return new GetShowLiveInfo[size];
        }
    };
}
