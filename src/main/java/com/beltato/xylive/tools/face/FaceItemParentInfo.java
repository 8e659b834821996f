/*
 * Groups a labelled set of FaceItemInfo entries with a format, context text and a default flag,
 * and makes the group Parcelable. The list is written as a typed list and rebuilt with
 * FaceItemInfo.CREATOR, so its items must be FaceItemInfo. Fields are read back in the order they
 * are written.
 */
package com.beltato.xylive.tools.face;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FaceItemParentInfo implements Parcelable {
    public String LabName;
    public String Format;
    public String Context;
    public List<FaceItemInfo> FaceList;
    public boolean isDefualt;

    public FaceItemParentInfo() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LabName);
        dest.writeString(Format);
        dest.writeString(Context);
        dest.writeTypedList(FaceList);
        dest.writeByte((byte) (isDefualt ? 1 : 0));
    }

    protected FaceItemParentInfo(Parcel in) {
        LabName = in.readString();
        Format = in.readString();
        Context = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        FaceList = in.createTypedArrayList(FaceItemInfo.CREATOR);
        isDefualt = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceItemParentInfo> CREATOR = new Creator<FaceItemParentInfo>() {
        @Override
        public FaceItemParentInfo createFromParcel(Parcel in) {
            return new FaceItemParentInfo(in);
        }

        @Override
        public FaceItemParentInfo[] newArray(int size) {
            return new FaceItemParentInfo[size];
        }
    };
}
