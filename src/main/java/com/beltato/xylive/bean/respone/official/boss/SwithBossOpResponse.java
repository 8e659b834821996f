/*
 * Wraps a single IM message object so it can be passed in a Parcel; IMMsg is the only field
 * written and read.
 */
package com.beltato.xylive.bean.respone.official.boss;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.IMMsgDataInfo;

public class SwithBossOpResponse implements Parcelable {
    public IMMsgDataInfo IMMsg;

    protected SwithBossOpResponse(Parcel in) {
        // The IMMsgDataInfo class loader resolves the class name that writeParcelable recorded, so
        // the stored object is rebuilt as that type.
        IMMsg = in.readParcelable(IMMsgDataInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(IMMsg, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwithBossOpResponse> CREATOR = new Creator<SwithBossOpResponse>() {
        @Override
        public SwithBossOpResponse createFromParcel(Parcel in) {
            return new SwithBossOpResponse(in);
        }

        @Override
        public SwithBossOpResponse[] newArray(int size) {
            return new SwithBossOpResponse[size];
        }
    };
}
