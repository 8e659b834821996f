/*
 * Wraps an Index and a list of HotLiveRoomInfo rooms for parcelling. The int goes first, then the
 * typed list, and the protected constructor called by CREATOR reads them back in the same order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OfficialRoomInfo implements Parcelable
{
    public int Index;
    public List<HotLiveRoomInfo> List;


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.Index);
        dest.writeTypedList(this.List);
    }

    public OfficialRoomInfo()
    {
    }

    protected OfficialRoomInfo(Parcel in)
    {
        this.Index = in.readInt();
        // A list written as null comes back null, and an empty list comes back as an empty
        // ArrayList.
        this.List = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
    }

    public static final Parcelable.Creator<OfficialRoomInfo> CREATOR = new Parcelable.Creator<OfficialRoomInfo>() {
        @Override
        public OfficialRoomInfo createFromParcel(Parcel source) {
            return new OfficialRoomInfo(source);
        }

        @Override
        public OfficialRoomInfo[] newArray(int size) {
            return new OfficialRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }




}
