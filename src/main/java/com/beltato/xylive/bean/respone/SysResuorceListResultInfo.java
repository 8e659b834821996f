/*
 * Bundles the list of system resource items with the version number of that resource set. Both
 * pass through a Parcel, the list first and then the version int.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.SysResuorceItemInfo;

import java.util.List;

/**
 * 系统资源集合
 */

public class SysResuorceListResultInfo implements Parcelable{
    public List<SysResuorceItemInfo> SysResuorceList;
    public int ResourceVersion;

    public SysResuorceListResultInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(SysResuorceList);
        dest.writeInt(ResourceVersion);
    }

    protected SysResuorceListResultInfo(Parcel in) {
        // The list must be read before ResourceVersion because writeToParcel writes the list
        // first. Reading the int first would take the list's length header as the version.
        SysResuorceList = in.createTypedArrayList(SysResuorceItemInfo.CREATOR);
        ResourceVersion = in.readInt();
    }

    public static final Creator<SysResuorceListResultInfo> CREATOR = new Creator<SysResuorceListResultInfo>() {
        @Override
        public SysResuorceListResultInfo createFromParcel(Parcel in) {
            return new SysResuorceListResultInfo(in);
        }

        @Override
        public SysResuorceListResultInfo[] newArray(int size) {
            return new SysResuorceListResultInfo[size];
        }
    };
}
