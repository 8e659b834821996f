/*
 * Describes a zip download, with its url, size, type, user, product code and checksum string, and
 * passes it through a Parcel. writeToParcel and the protected constructor keep the same field
 * order.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZipFileInfo implements Parcelable {

    public String ZipUrl;
    public double ZipFileSize;
    public int Type;
    public long UserId;
    public long ProductCode;
    public String ZipMd5;

    public ZipFileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ZipUrl);
        // The size is a double, so it needs the paired readDouble; the two long fields after Type
        // likewise need readLong in the same order.
        dest.writeDouble(this.ZipFileSize);
        dest.writeInt(this.Type);
        dest.writeLong(this.UserId);
        dest.writeLong(this.ProductCode);
        dest.writeString(this.ZipMd5);
    }

    protected ZipFileInfo(Parcel in) {
        this.ZipUrl = in.readString();
        this.ZipFileSize = in.readDouble();
        this.Type = in.readInt();
        this.UserId = in.readLong();
        this.ProductCode = in.readLong();
        this.ZipMd5 = in.readString();
    }

    public static final Creator<ZipFileInfo> CREATOR = new Creator<ZipFileInfo>() {
        @Override
        public ZipFileInfo createFromParcel(Parcel source) {
            return new ZipFileInfo(source);
        }

        @Override
        public ZipFileInfo[] newArray(int size) {
            return new ZipFileInfo[size];
        }
    };
}
