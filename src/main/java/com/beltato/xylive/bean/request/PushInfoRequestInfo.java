/*
 * Holds a collect type and key on top of the inherited user request fields. writeToParcel flattens
 * them to an Android Parcel, and the Parcel constructor that CREATOR calls rebuilds them, both
 * walking the fields in one fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:PushInfoRequestInfo</p>
 */
public class PushInfoRequestInfo extends BaseUserInfoRequestInfo {

    public int CollectType;
    public String CollectKey;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.CollectType);
        dest.writeString(this.CollectKey);
    }

    public PushInfoRequestInfo() {
    }

    protected PushInfoRequestInfo(Parcel in) {
        // Base fields sit first in the stream, so super(in) must consume them before CollectType
        // is read.
        super(in);
        this.CollectType = in.readInt();
        this.CollectKey = in.readString();
    }

    public static final Parcelable.Creator<PushInfoRequestInfo> CREATOR = new Parcelable.Creator<PushInfoRequestInfo>() {
        public PushInfoRequestInfo createFromParcel(Parcel source) {
            return new PushInfoRequestInfo(source);
        }

        public PushInfoRequestInfo[] newArray(int size) {
            return new PushInfoRequestInfo[size];
        }
    };
}
