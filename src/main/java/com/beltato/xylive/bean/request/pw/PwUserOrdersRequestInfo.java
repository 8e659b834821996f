/*
 * Request carrying a LiveUserID on top of the inherited user fields, written to and rebuilt from a
 * Parcel in the same field order.
 */
package com.beltato.xylive.bean.request.pw;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class PwUserOrdersRequestInfo extends BaseUserInfoRequestInfo {
    public long LiveUserID;

    public PwUserOrdersRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel runs first to match the super(in) call in the constructor; swapping
        // the two steps would shift every value that is read back.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.LiveUserID);
    }

    protected PwUserOrdersRequestInfo(Parcel in) {
        super(in);
        this.LiveUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<PwUserOrdersRequestInfo> CREATOR = new Parcelable.Creator<PwUserOrdersRequestInfo>() {
        @Override
        public PwUserOrdersRequestInfo createFromParcel(Parcel source) {
            return new PwUserOrdersRequestInfo(source);
        }

        @Override
        public PwUserOrdersRequestInfo[] newArray(int size) {
            return new PwUserOrdersRequestInfo[size];
        }
    };
}
