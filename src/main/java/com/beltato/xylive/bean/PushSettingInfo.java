/*
 * Carries push channel settings through a Parcel: an int channel plus key, secret and app ID
 * strings. Both the write and the protected read constructor use the order int then three strings,
 * and CREATOR calls that constructor.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushSettingInfo implements Parcelable
{
    public int PushChannel;
    public String PushAppkey;
    public String PushAppsecret;
    public String AppID;

    public PushSettingInfo()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PushChannel);
        // writeString stores a length prefix, -1 for null and 0 for empty. A null and an empty
        // value therefore stay distinct after reading.
        dest.writeString(this.PushAppkey);
        dest.writeString(this.PushAppsecret);
        dest.writeString(this.AppID);
    }

    protected PushSettingInfo(Parcel in) {
        this.PushChannel = in.readInt();
        this.PushAppkey = in.readString();
        this.PushAppsecret = in.readString();
        this.AppID = in.readString();
    }

    public static final Parcelable.Creator<PushSettingInfo> CREATOR = new Parcelable.Creator<PushSettingInfo>() {
        @Override
        public PushSettingInfo createFromParcel(Parcel source) {
            return new PushSettingInfo(source);
        }

        @Override
        public PushSettingInfo[] newArray(int size) {
            return new PushSettingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
