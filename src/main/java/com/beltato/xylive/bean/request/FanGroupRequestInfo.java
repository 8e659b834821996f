/*
 * Holds a list of MemberIDs added to the base user-info request, and parcels it. writeToParcel
 * lets the base class write first and appends the list with writeList, and the Parcel constructor
 * reads the base part and then the list in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 加入粉丝团
 */

public class FanGroupRequestInfo extends BaseUserInfoRequestInfo {

    public List<Long> MemberIDs ;

    public FanGroupRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.MemberIDs);
    }

    protected FanGroupRequestInfo(Parcel in) {
        super(in);
        // readList fills the list it is given, so an empty ArrayList is created first, and each
        // element is read as a Long.
        this.MemberIDs = new ArrayList<Long>();
        in.readList(this.MemberIDs, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<FanGroupRequestInfo> CREATOR = new Parcelable.Creator<FanGroupRequestInfo>() {
        @Override
        public FanGroupRequestInfo createFromParcel(Parcel source) {
            return new FanGroupRequestInfo(source);
        }

        @Override
        public FanGroupRequestInfo[] newArray(int size) {
            return new FanGroupRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
