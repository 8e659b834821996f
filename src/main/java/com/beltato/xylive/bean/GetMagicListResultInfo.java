/*
 * Bundles three lists (magic faces, face tags and gestures) and flattens them into a Parcel. Each
 * list is written with writeTypedList and rebuilt with its element type's CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetMagicListResultInfo implements Parcelable {

    public ArrayList<MagicFaceInfo> MagicFaces;
    public ArrayList<MagicFaceTagInfo> MagicFaceTagList;
    public ArrayList<MagicGestureInfo> MagicGestures;

    /**
     * The only constructor takes a Parcel, so instances are built by CREATOR, by a subclass or by
     * code in this package. The lists are read in the order they are written: faces, tags,
     * gestures.
     */
    protected GetMagicListResultInfo(Parcel in) {
        MagicFaces = in.createTypedArrayList(MagicFaceInfo.CREATOR);
        MagicFaceTagList = in.createTypedArrayList(MagicFaceTagInfo.CREATOR);
        MagicGestures = in.createTypedArrayList(MagicGestureInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(MagicFaces);
        dest.writeTypedList(MagicFaceTagList);
        dest.writeTypedList(MagicGestures);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetMagicListResultInfo> CREATOR = new Creator<GetMagicListResultInfo>() {
        @Override
        public GetMagicListResultInfo createFromParcel(Parcel in) {
            return new GetMagicListResultInfo(in);
        }

        @Override
        public GetMagicListResultInfo[] newArray(int size) {
            return new GetMagicListResultInfo[size];
        }
    };
}
