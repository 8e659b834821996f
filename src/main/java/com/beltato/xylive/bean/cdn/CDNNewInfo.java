/*
 * Groups a name, a main flag, one push address and a list of pull addresses, all built from
 * CDNNewAddressInfo, and parcels them in that order.
 */
package com.beltato.xylive.bean.cdn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CDNNewInfo implements Parcelable {

    public String CDNName;
    public int IsMain;
    public CDNNewAddressInfo PushFlowAddress;
    public List<CDNNewAddressInfo> RtmpPullFlowAddress;

    public CDNNewInfo() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CDNName);
        dest.writeInt(this.IsMain);
        // writeParcelable records the class name, so the push entry can be null or be restored as
        // its own class, while the pull list is written without class names.
        dest.writeParcelable(this.PushFlowAddress, flags);
        dest.writeTypedList(this.RtmpPullFlowAddress);
    }

    protected CDNNewInfo(Parcel in) {
        this.CDNName = in.readString();
        this.IsMain = in.readInt();
        this.PushFlowAddress = in.readParcelable(CDNNewAddressInfo.class.getClassLoader());
        // Pull entries are always rebuilt as CDNNewAddressInfo, and a null list reads back as
        // null.
        this.RtmpPullFlowAddress = in.createTypedArrayList(CDNNewAddressInfo.CREATOR);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CDNNewInfo> CREATOR = new Creator<CDNNewInfo>() {
        @Override
        public CDNNewInfo createFromParcel(Parcel source) { return new CDNNewInfo(source);}
        @Override
        public CDNNewInfo[] newArray(int size) {
            return new CDNNewInfo[size];
        }};
}
