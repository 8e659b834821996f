/*
 * Groups magic face entries under one gesture category with a code, a name and a picture URL, and
 * passes the group between components as a Parcelable.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MagicGestureInfo implements Parcelable {

    public long CCode;
    public String CName;
    public String CPicUrl;

    public List<MagicFaceInfo> Magics;

    public MagicGestureInfo() {
    }

    protected MagicGestureInfo(Parcel in) {
        CCode = in.readLong();
        CName = in.readString();
        CPicUrl = in.readString();
        // The nested faces are rebuilt through MagicFaceInfo.CREATOR, matching writeTypedList in
        // writeToParcel, so each face keeps its own parcel layout.
        Magics = in.createTypedArrayList(MagicFaceInfo.CREATOR);
    }

    public static final Creator<MagicGestureInfo> CREATOR = new Creator<MagicGestureInfo>() {
        @Override
        public MagicGestureInfo createFromParcel(Parcel in) {
            return new MagicGestureInfo(in);
        }

        @Override
        public MagicGestureInfo[] newArray(int size) {
            return new MagicGestureInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(CCode);
        dest.writeString(CName);
        dest.writeString(CPicUrl);
        dest.writeTypedList(Magics);
    }
}
