/*
 * Holds one page of fan users and its PageInfo for Parcel transfer. The SimpleUserInfo list is
 * written before the page, and the constructor and readFromParcel read them back in that same
 * order.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class MyFansRespInfo implements Parcelable {
    public List<SimpleUserInfo> Fans;
    public PageInfo Page;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Fans);
        dest.writeParcelable(Page, flags);
    }

    /**
     * Reads into this instance in place, mirroring the protected constructor. Both must change
     * together with writeToParcel, or later fields will be read from the wrong positions.
     */
    public void readFromParcel(Parcel source) {
        Fans = source.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = source.readParcelable(PageInfo.class.getClassLoader());
    }

    public MyFansRespInfo() {
    }

    protected MyFansRespInfo(Parcel in) {
        Fans = in.createTypedArrayList(SimpleUserInfo.CREATOR);
        Page = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<MyFansRespInfo> CREATOR = new Creator<MyFansRespInfo>() {
        @Override
        public MyFansRespInfo createFromParcel(Parcel in) {
            return new MyFansRespInfo(in);
        }

        @Override
        public MyFansRespInfo[] newArray(int size) {
            return new MyFansRespInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
