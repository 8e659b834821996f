/*
 * Pairs a resource type with its count and sends both through a Parcel as two ints.
 */
package com.beltato.xylive.mxt.function.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资源数量
 */
public class ResourceCount implements Parcelable {

    public int ResourceType; //资源类型

    /**
     * Number of resources of ResourceType, stored as a plain int with no range check.
     */
    public int Count;

    protected ResourceCount(Parcel in) {
        // Reads the type before the count, the same order writeToParcel writes them. Swapping the
        // order on one side only would silently exchange the two values.
        ResourceType = in.readInt();
        Count = in.readInt();
    }

    public static final Creator<ResourceCount> CREATOR = new Creator<ResourceCount>() {
        @Override
        public ResourceCount createFromParcel(Parcel in) {
            return new ResourceCount(in);
        }

        @Override
        public ResourceCount[] newArray(int size) {
            return new ResourceCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResourceType);
        dest.writeInt(Count);
    }
}
