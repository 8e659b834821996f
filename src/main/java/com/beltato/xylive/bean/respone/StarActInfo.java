/*
 * Holds an activity's name, title and begin and end times as plain strings and carries them
 * through Android Parcels.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class StarActInfo implements Parcelable {
    public String Name;
    public String Title;
    public String BeginTime;
    public String EndTime;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Title);
        // The times are kept as strings and are not parsed or checked here, so their format is
        // whatever the sender put in.
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
    }

    public StarActInfo() {
    }

    /**
     * Reads the four strings in write order; any of them may be null.
     */
    protected StarActInfo(Parcel in) {
        this.Name = in.readString();
        this.Title = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
    }

    public static final Creator<StarActInfo> CREATOR = new Creator<StarActInfo>() {
        @Override
        public StarActInfo createFromParcel(Parcel source) {
            return new StarActInfo(source);
        }

        @Override
        public StarActInfo[] newArray(int size) {
            return new StarActInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
