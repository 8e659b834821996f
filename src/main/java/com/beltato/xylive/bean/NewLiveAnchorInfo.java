/*
 * Carries one page of HotLiveRoomInfo entries with an Index and a PageInfo paging block, parcelled
 * in the order Index, List, Pages. Only the protected Parcel constructor is declared, so Java
 * supplies no default constructor. Outside this package, instances come from CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewLiveAnchorInfo implements Parcelable
{
    public int Index;
    public List<HotLiveRoomInfo> List;
    public PageInfo Pages;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.Index);
        dest.writeTypedList(this.List);
        // writeParcelable records PageInfo's class name before its fields, which is why the read
        // below passes PageInfo's class loader. A null Pages reads back as null.
        dest.writeParcelable(this.Pages, flags);
    }

    protected NewLiveAnchorInfo(Parcel in)
    {
        this.Index = in.readInt();
        this.List = in.createTypedArrayList(HotLiveRoomInfo.CREATOR);
        this.Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<NewLiveAnchorInfo> CREATOR = new Parcelable.Creator<NewLiveAnchorInfo>()
    {
        @Override
        public NewLiveAnchorInfo createFromParcel(Parcel source)
        {
            return new NewLiveAnchorInfo(source);
        }

        @Override
        public NewLiveAnchorInfo[] newArray(int size)
        {
            return new NewLiveAnchorInfo[size];
        }
    };
}
