/*
 * Reports the result of updating a share award: UserID, FriendUserID, the award state and the
 * share count. These are sent through a Parcel as two longs followed by two ints.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateShareAwardResultInfo implements Parcelable {
    public long UserID;
    public long FriendUserID;
    public int AwardState;
    public int ShareAwardCount;//分享次数

    public UpdateShareAwardResultInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeLong(FriendUserID);
        dest.writeInt(AwardState);
        dest.writeInt(ShareAwardCount);
    }

    /**
     * Reads the two longs before the two ints, matching writeToParcel. Swapping a long read with
     * an int read would misalign the parcel and corrupt the remaining values.
     */
    protected UpdateShareAwardResultInfo(Parcel in) {
        UserID = in.readLong();
        FriendUserID = in.readLong();
        AwardState = in.readInt();
        ShareAwardCount = in.readInt();
    }

    public static final Creator<UpdateShareAwardResultInfo> CREATOR = new Creator<UpdateShareAwardResultInfo>() {
        @Override
        public UpdateShareAwardResultInfo createFromParcel(Parcel in) {
            return new UpdateShareAwardResultInfo(in);
        }

        @Override
        public UpdateShareAwardResultInfo[] newArray(int size) {
            return new UpdateShareAwardResultInfo[size];
        }
    };
}
