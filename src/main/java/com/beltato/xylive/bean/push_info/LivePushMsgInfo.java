/*
 * Carries a live push message as three nested Parcelable levels: a push type code with a
 * PushDataInfo, which wraps a PushDataLiveInfo holding a live type and a user ID. Each level
 * writes its fields in a fixed order in writeToParcel, and its Parcel constructor reads them back
 * in that same order. Nested objects are written with writeParcelable and rebuilt through each
 * type's CREATOR.
 */
package com.beltato.xylive.bean.push_info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 业务消息
 */

public class LivePushMsgInfo implements Parcelable {

    public int PushType;
    public PushDataInfo Data;

    public LivePushMsgInfo() {
    }

    /**
     * Declares only the Parcel constructor, so in this code an instance is built by unparceling.
     */
    public static class PushDataInfo implements Parcelable {

        public PushDataLiveInfo LiveInfo;

        protected PushDataInfo(Parcel in) {
            // Passing the nested type's class loader lets readParcelable find its CREATOR. A null
            // LiveInfo written by writeParcelable comes back as null.
            LiveInfo = in.readParcelable(PushDataLiveInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(LiveInfo, flags);
        }

        public static final Creator<PushDataInfo> CREATOR = new Creator<PushDataInfo>() {
            @Override
            public PushDataInfo createFromParcel(Parcel in) {
                return new PushDataInfo(in);
            }

            @Override
            public PushDataInfo[] newArray(int size) {
                return new PushDataInfo[size];
            }
        };
    }

    protected LivePushMsgInfo(Parcel in) {
        PushType = in.readInt();
        // Reads in the same order writeToParcel writes, the int type first and then Data, so the
        // bytes stay aligned.
        Data = in.readParcelable(PushDataInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PushType);
        dest.writeParcelable(Data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LivePushMsgInfo> CREATOR = new Creator<LivePushMsgInfo>() {
        @Override
        public LivePushMsgInfo createFromParcel(Parcel in) {
            return new LivePushMsgInfo(in);
        }

        @Override
        public LivePushMsgInfo[] newArray(int size) {
            return new LivePushMsgInfo[size];
        }
    };

    /**
     * Holds a flat int and long pair that is parceled directly, with no nested objects.
     */
    public static class PushDataLiveInfo implements Parcelable {

        public int LiveType;
        public long LiveUserID;

        protected PushDataLiveInfo(Parcel in) {
            LiveType = in.readInt();
            // The long must come after the int to mirror writeToParcel, because swapping them
            // would misread both values.
            LiveUserID = in.readLong();
        }

        public static final Creator<PushDataLiveInfo> CREATOR = new Creator<PushDataLiveInfo>() {
            @Override
            public PushDataLiveInfo createFromParcel(Parcel in) {
                return new PushDataLiveInfo(in);
            }

            @Override
            public PushDataLiveInfo[] newArray(int size) {
                return new PushDataLiveInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(LiveType);
            dest.writeLong(LiveUserID);
        }
    }
}
