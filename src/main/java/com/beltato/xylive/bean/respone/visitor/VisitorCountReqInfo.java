/*
 * Carries a single visitor count as a Parcelable, writing and reading its one int in the same
 * order.
 */
package com.beltato.xylive.bean.respone.visitor;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitorCountReqInfo implements Parcelable {

    /**
     * VisitorCount : 0
     */

    public int VisitorCount;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.VisitorCount);
    }

    public VisitorCountReqInfo() {
    }

    protected VisitorCountReqInfo(Parcel in) {
        this.VisitorCount = in.readInt();
    }

    public static final Parcelable.Creator<VisitorCountReqInfo> CREATOR = new Parcelable.Creator<VisitorCountReqInfo>() {
        @Override
        public VisitorCountReqInfo createFromParcel(Parcel source) {
            // Android rebuilds the object from a parcel through this Creator, which delegates to
            // the protected constructor.
            return new VisitorCountReqInfo(source);
        }

        @Override
        public VisitorCountReqInfo[] newArray(int size) {
            return new VisitorCountReqInfo[size];
        }
    };
}
