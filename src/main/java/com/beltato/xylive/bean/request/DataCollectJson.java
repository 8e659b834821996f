/*
 * Records one user's EnterTime and OutTime for a live given by LiveID, LiveType and LiveUserID,
 * along with a DeviceKey, and parcels the record. It implements Parcelable directly with no base
 * class, so its Parcel layout is just these seven values in declaration order. A new instance gets
 * its DeviceKey from AppConfig, while one rebuilt from a Parcel takes the key stored in the
 * Parcel.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.application.AppConfig;

public class DataCollectJson implements Parcelable {

    public long UserID;
    public long EnterTime;
    public long OutTime;
    public String DeviceKey;
    public long LiveID;
    public int LiveType;
    public long LiveUserID;


    public DataCollectJson() {
        // If reading the device ID throws, the stack trace is printed and DeviceKey stays null;
        // construction still succeeds.
        try {
            DeviceKey = AppConfig.getInstance().getDeviceId();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.EnterTime);
        dest.writeLong(this.OutTime);
        dest.writeString(this.DeviceKey);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.LiveType);
        dest.writeLong(this.LiveUserID);
    }

    protected DataCollectJson(Parcel in) {
        this.UserID = in.readLong();
        this.EnterTime = in.readLong();
        this.OutTime = in.readLong();
        this.DeviceKey = in.readString();
        this.LiveID = in.readLong();
        this.LiveType = in.readInt();
        this.LiveUserID = in.readLong();
    }

    public static final Creator<DataCollectJson> CREATOR = new Creator<DataCollectJson>() {
        @Override
        public DataCollectJson createFromParcel(Parcel source) {
            return new DataCollectJson(source);
        }

        @Override
        public DataCollectJson[] newArray(int size) {
            return new DataCollectJson[size];
        }
    };
}
