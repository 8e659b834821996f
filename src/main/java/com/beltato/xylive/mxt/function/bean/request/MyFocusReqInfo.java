/*
 * Describes a paged request for the followed-user list: page number, page size and a flag asking
 * for the ID string. These are written to a Parcel as two ints and one byte, read back in that
 * order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class MyFocusReqInfo extends BaseUserInfoRequestInfo {

    public int CurrentPage;   //	是	当前页
    public int PageSize;   //	是	每页数量
    public boolean IsID; //	是	是否请求ID串

    public MyFocusReqInfo() {
    }

    protected MyFocusReqInfo(Parcel in) {
        CurrentPage = in.readInt();
        PageSize = in.readInt();
        IsID = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
        // IsID becomes byte 1 or 0, and the Parcel constructor turns any nonzero byte back into
        // true.
        dest.writeByte(IsID ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyFocusReqInfo> CREATOR = new Parcelable.Creator<MyFocusReqInfo>() {
        @Override
        public MyFocusReqInfo createFromParcel(Parcel source) {
            return new MyFocusReqInfo(source);
        }

        @Override
        public MyFocusReqInfo[] newArray(int size) {
            return new MyFocusReqInfo[size];
        }
    };
}
