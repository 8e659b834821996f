/*
 * Groups one push address with two lists of pull addresses, plus a name and a main flag, and
 * parcels them as one unit. The push entry goes through writeParcelable, which records its class,
 * while both pull lists are typed lists rebuilt through CDNPullInfo's CREATOR.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设置详情
 */

public class CDNAddressSettingInfo implements Parcelable{

    public String CDNName;
    public CDNPushInfo PushFlowAddress;
    public List<CDNPullInfo> RtmpPullFlowAddress;
    public List<CDNPullInfo> HlsPullFlowAddress;
    public int IsMain;

    public CDNAddressSettingInfo() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CDNName);
        // Because writeParcelable stores the class name, a null push address reads back as null,
        // and a subclass such as CDNPullInfo reads back as that subclass.
        dest.writeParcelable(this.PushFlowAddress, flags);
        dest.writeTypedList(this.RtmpPullFlowAddress);
        dest.writeTypedList(this.HlsPullFlowAddress);
        dest.writeInt(this.IsMain);
    }

    protected CDNAddressSettingInfo(Parcel in) {
        this.CDNName = in.readString();
        this.PushFlowAddress = in.readParcelable(CDNPushInfo.class.getClassLoader());
        // A list written as null comes back null, not empty, and every element is rebuilt as a
        // CDNPullInfo.
        this.RtmpPullFlowAddress = in.createTypedArrayList(CDNPullInfo.CREATOR);
        this.HlsPullFlowAddress = in.createTypedArrayList(CDNPullInfo.CREATOR);
        this.IsMain = in.readInt();
    }

    public static final Creator<CDNAddressSettingInfo> CREATOR = new Creator<CDNAddressSettingInfo>() {
        @Override
        public CDNAddressSettingInfo createFromParcel(Parcel source) {
            return new CDNAddressSettingInfo(source);
        }

        @Override
        public CDNAddressSettingInfo[] newArray(int size) {
            return new CDNAddressSettingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
