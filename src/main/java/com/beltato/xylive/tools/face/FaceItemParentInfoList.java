/*
 * Bundles the emoticon groups, one chat group, one action group and a list of live groups, and
 * makes the bundle Parcelable. The two single groups are written with writeParcelable, which
 * records their class, and the list is written as a typed list rebuilt with
 * FaceItemParentInfo.CREATOR. The Parcel constructor reads them back in the same order.
 */
package com.beltato.xylive.tools.face;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FaceItemParentInfoList implements  Parcelable{
    public FaceItemParentInfo ChatFaceList;
    public FaceItemParentInfo ActionFaceList;
    public List<FaceItemParentInfo> LiveFaceList;

    public FaceItemParentInfoList()
    {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ChatFaceList, flags);
        dest.writeParcelable(ActionFaceList, flags);
        dest.writeTypedList(LiveFaceList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected FaceItemParentInfoList(Parcel in) {
        // Passing this class loader lets readParcelable find FaceItemParentInfo's CREATOR; a group
        // written as null reads back as null.
        ChatFaceList = in.readParcelable(FaceItemParentInfo.class.getClassLoader());
        ActionFaceList = in.readParcelable(FaceItemParentInfo.class.getClassLoader());
        LiveFaceList = in.createTypedArrayList(FaceItemParentInfo.CREATOR);
    }

    public static final Creator<FaceItemParentInfoList> CREATOR = new Creator<FaceItemParentInfoList>() {
        @Override
        public FaceItemParentInfoList createFromParcel(Parcel in) {
            return new FaceItemParentInfoList(in);
        }

        @Override
        public FaceItemParentInfoList[] newArray(int size) {
            return new FaceItemParentInfoList[size];
        }
    };

}
