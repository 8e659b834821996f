/*
 * Bundles a user ID, a token, video and picture paths, a title, province and city strings, a
 * double VideoSize, a long PlayTime and an int VideoType, and parcels them after the base request
 * data. The write method and the Parcel constructor list all ten fields in the same order with
 * matching types, so each read lands on the value written in the same slot.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class JsyUploadReqInfo extends BaseRequestValueInfo {
    public long UserID;
    public String Token;
    public String VideoPath;
    public String PicPath;
    public String Title;
    public String LiveProvince;
    public String LiveCity;
    public double VideoSize;
    public long PlayTime;
    public int VideoType;

    public JsyUploadReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.Token);
        dest.writeString(this.VideoPath);
        dest.writeString(this.PicPath);
        dest.writeString(this.Title);
        dest.writeString(this.LiveProvince);
        dest.writeString(this.LiveCity);
        // VideoSize is the only double; writing it with writeDouble and reading it with readDouble
        // keeps its slot aligned with the PlayTime long that follows.
        dest.writeDouble(this.VideoSize);
        dest.writeLong(this.PlayTime);
        dest.writeInt(this.VideoType);
    }

    protected JsyUploadReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.Token = in.readString();
        this.VideoPath = in.readString();
        this.PicPath = in.readString();
        this.Title = in.readString();
        this.LiveProvince = in.readString();
        this.LiveCity = in.readString();
        this.VideoSize = in.readDouble();
        this.PlayTime = in.readLong();
        this.VideoType = in.readInt();
    }

    public static final Creator<JsyUploadReqInfo> CREATOR = new Creator<JsyUploadReqInfo>() {
        @Override
        public JsyUploadReqInfo createFromParcel(Parcel source) {
            return new JsyUploadReqInfo(source);
        }

        @Override
        public JsyUploadReqInfo[] newArray(int size) {
            return new JsyUploadReqInfo[size];
        }
    };
}
