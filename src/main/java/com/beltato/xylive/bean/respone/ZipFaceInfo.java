/*
 * Carries two version numbers, two zip path strings, an increment flag and a list of ZPackage
 * entries through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, so a field added to one must go at the same position in the other.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZipFaceInfo implements Parcelable {
    public int PageVersion;
    public String QZipPath;
    public String ZZipPath;
    public boolean isIncrement;
    public int QVersion;

    public List<ZPackage> ZList;

    public ZipFaceInfo(){}
    protected ZipFaceInfo(Parcel in) {
        PageVersion = in.readInt();
        QZipPath = in.readString();
        ZZipPath = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isIncrement = in.readByte() != 0;
        QVersion = in.readInt();
        // Each element is rebuilt with ZPackage.CREATOR, and a null ZList written by
        // writeTypedList reads back as null, not as an empty list.
        ZList = in.createTypedArrayList(ZPackage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PageVersion);
        dest.writeString(QZipPath);
        dest.writeString(ZZipPath);
        dest.writeByte((byte) (isIncrement ? 1 : 0));
        dest.writeInt(QVersion);
        dest.writeTypedList(ZList);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a ZipFaceInfo from a Parcel,
     * including inside typed lists of them; newArray only allocates an array of nulls.
     */
    public static final Creator<ZipFaceInfo> CREATOR = new Creator<ZipFaceInfo>() {
        @Override
        public ZipFaceInfo createFromParcel(Parcel in) {
            return new ZipFaceInfo(in);
        }

        @Override
        public ZipFaceInfo[] newArray(int size) {
            return new ZipFaceInfo[size];
        }
    };
}
