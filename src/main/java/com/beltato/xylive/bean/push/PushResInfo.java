package com.beltato.xylive.bean.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送消息
 */
public class PushResInfo<T> implements Parcelable {

    public int PushType;

    public T Data;

    public PushResInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PushType);
        // Data is wrapped in a Bundle so that any Parcelable type can be carried
        Bundle bundle = new Bundle();
        // Data must implement Parcelable or this cast throws ClassCastException; a null Data is
        // stored as a null entry in the Bundle.
        bundle.putParcelable("p_vayle", (Parcelable) this.Data);
        dest.writeBundle(bundle);


    }

    protected PushResInfo(Parcel in) {
        this.PushType = in.readInt();
        // Reads the Bundle with the app's class loader, so getParcelable can find app-defined
        // Data classes; the key must match the one used in writeToParcel.
        Bundle bundle = in.readBundle(PushResInfo.class.getClassLoader());
        this.Data = (T) bundle.getParcelable("p_vayle");
    }

    /**
     * Uses the raw type, so the generic Data type is lost and callers cast the result.
     */
    public static final Parcelable.Creator<PushResInfo> CREATOR = new Parcelable.Creator<PushResInfo>() {
        @Override
        public PushResInfo createFromParcel(Parcel source) {
            return new PushResInfo(source);
        }

        @Override
        public PushResInfo[] newArray(int size) {
            return new PushResInfo[size];
        }
    };
}
