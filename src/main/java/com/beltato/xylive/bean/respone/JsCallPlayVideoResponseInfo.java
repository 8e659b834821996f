/*
 * Carries a list of LiveVideoInfo items, a current position and paging info between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order (list, then int, then PageInfo), because a Parcel is read back in
 * sequence and holds no field names.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;


public class JsCallPlayVideoResponseInfo implements Parcelable {
    /**
     * A null list is written as a null marker and read back as null, while an empty list comes
     * back as an empty ArrayList.
     */
    public List<LiveVideoInfo> List;
    public int currentPosition;
    public PageInfo PageInfo;

    public JsCallPlayVideoResponseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.List);
        dest.writeInt(this.currentPosition);
        dest.writeParcelable(this.PageInfo, flags);
    }

    protected JsCallPlayVideoResponseInfo(Parcel in) {
        this.List = in.createTypedArrayList(LiveVideoInfo.CREATOR);
        this.currentPosition = in.readInt();
        this.PageInfo = in.readParcelable(com.beltato.xylive.bean.PageInfo.class.getClassLoader());
    }

    public static final Creator<JsCallPlayVideoResponseInfo> CREATOR = new Creator<JsCallPlayVideoResponseInfo>() {
        @Override
        public JsCallPlayVideoResponseInfo createFromParcel(Parcel source) {
            return new JsCallPlayVideoResponseInfo(source);
        }

        @Override
        public JsCallPlayVideoResponseInfo[] newArray(int size) {
            return new JsCallPlayVideoResponseInfo[size];
        }
    };
}
