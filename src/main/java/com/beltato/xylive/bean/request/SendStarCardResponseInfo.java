/*
 * Holds a star-card reply, a business code plus the user's activity info, and moves it through a
 * Parcel without any parent-class fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.UserStarActInfo;

/**
 * @ClassName: SendStarCardResponseInfo
 * @package com.beltato.xylive.bean.request
 */
public class SendStarCardResponseInfo implements Parcelable{
    public int BusCode;
    public UserStarActInfo UserActInfo;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BusCode);
        // writeParcelable records the nested object's class name so the read side can rebuild
        // UserStarActInfo, and a null UserActInfo comes back as null.
        dest.writeParcelable(this.UserActInfo, flags);
    }

    public SendStarCardResponseInfo() {
    }

    protected SendStarCardResponseInfo(Parcel in) {
        this.BusCode = in.readInt();
        // The class loader of UserStarActInfo is passed so the nested object's class can be
        // resolved while reading.
        this.UserActInfo = in.readParcelable(UserStarActInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendStarCardResponseInfo> CREATOR = new Creator<SendStarCardResponseInfo>() {
        @Override
        public SendStarCardResponseInfo createFromParcel(Parcel source) {
            return new SendStarCardResponseInfo(source);
        }

        @Override
        public SendStarCardResponseInfo[] newArray(int size) {
            return new SendStarCardResponseInfo[size];
        }
    };
}
