/*
 * Bundles a live user, a text content and an IM message object, and carries them through Android
 * Parcels in the fixed order user, text, message.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.LiveUserInfo;

public class SmartTjResponseInfo implements Parcelable {
    public LiveUserInfo LiveUserInfo;
    //内容
    public String Content;
    public IMMsgDataInfo LiveUserMsg;

    public SmartTjResponseInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.LiveUserInfo, flags);
        dest.writeString(this.Content);
        // Either nested object may be null; writeParcelable stores a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(this.LiveUserMsg, flags);
    }

    protected SmartTjResponseInfo(Parcel in) {
        // The type is named with its full package path, which keeps it apart from the field
        // LiveUserInfo declared in this class.
        this.LiveUserInfo = in.readParcelable(com.beltato.xylive.bean.LiveUserInfo.class.getClassLoader());
        this.Content = in.readString();
        this.LiveUserMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    public static final Creator<SmartTjResponseInfo> CREATOR = new Creator<SmartTjResponseInfo>() {
        @Override
        public SmartTjResponseInfo createFromParcel(Parcel source) {
            return new SmartTjResponseInfo(source);
        }

        @Override
        public SmartTjResponseInfo[] newArray(int size) {
            return new SmartTjResponseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
