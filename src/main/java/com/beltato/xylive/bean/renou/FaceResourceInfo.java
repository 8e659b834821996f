/*
 * Describes a face GIF resource, with its ID, name, zip and picture URLs, resource version and
 * generation flag, plus the local path it unpacks to. writeToParcel and the Parcel constructor
 * move all eight fields in one fixed order.
 */
package com.beltato.xylive.bean.renou;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceResourceInfo implements Parcelable {


    /**
     * ID : 2
     * GifName : 踩头
     * RVersion : 1
     * IsGenerate : true
     */

    public long ID;
    public String GifName;
    public String ZipUrl;
    public String PicUrl;
    public String RVersion;
    public boolean IsGenerate;

    public String FaceUrl;
    /**
     * Starts as "" on a new object, but after unparceling it holds whatever string was written.
     */
    public String localUrl = "";//解压后的本地文件路径  ，用于gif的播放


    public FaceResourceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.GifName);
        dest.writeString(this.ZipUrl);
        dest.writeString(this.PicUrl);
        dest.writeString(this.RVersion);
        // The boolean goes out as byte 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.IsGenerate ? (byte) 1 : (byte) 0);
        dest.writeString(this.FaceUrl);
        dest.writeString(localUrl);

    }

    protected FaceResourceInfo(Parcel in) {
        this.ID = in.readLong();
        this.GifName = in.readString();
        this.ZipUrl = in.readString();
        this.PicUrl = in.readString();
        this.RVersion = in.readString();
        this.IsGenerate = in.readByte() != 0;
        this.FaceUrl = in.readString();
        this.localUrl = in.readString();
    }

    public static final Parcelable.Creator<FaceResourceInfo> CREATOR = new Parcelable.Creator<FaceResourceInfo>() {
        @Override
        public FaceResourceInfo createFromParcel(Parcel source) {
            return new FaceResourceInfo(source);
        }

        @Override
        public FaceResourceInfo[] newArray(int size) {
            return new FaceResourceInfo[size];
        }
    };
}
