/*
 * Holds one page of a queue of users, copied through a Parcel: the paging information plus the
 * UserQueue entries. PageInfo is written first as a Parcelable, then the entries as a typed list
 * rebuilt with UserQueue.CREATOR, and the constructor reads them in that same order.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

/**
 * Desc： 排队上麦队列
 */

public class UpPostionQueue implements Parcelable {

    /**
     * Pages : {"PageIndex":0,"PageSize":20,"PageTotal":0}
     * UserQueues : [{"UserID":0,"UserName":"","UserGender":0,"UserPhoto":"","UserShowStyle":{"UserNameColor":"","UserPhotoShowStyle":0,"UserPhotoFrame":"","UserPhotoFrameName":"","UserPhotoPendant":"","UserPhotoPendantName":"","MsgBGExterior":"","MsgBGExteriorName":""},"UserLevel":0,"IsNobility":0,"NobilityLevel":0,"UserLiang":0,"NobilityList":[],"NeteaseToken":""}]
     */

    public PageInfo Pages;
    public List<UserQueue> UserQueues;

    protected UpPostionQueue(Parcel in) {
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
        // Each entry is rebuilt by UserQueue's own constructor, which reads its fields in the
        // order UserQueue.writeToParcel writes them. A list written as null comes back as null.
        UserQueues = in.createTypedArrayList(UserQueue.CREATOR);
    }

    public static final Creator<UpPostionQueue> CREATOR = new Creator<UpPostionQueue>() {
        @Override
        public UpPostionQueue createFromParcel(Parcel in) {
            return new UpPostionQueue(in);
        }

        @Override
        public UpPostionQueue[] newArray(int size) {
            return new UpPostionQueue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Pages, flags);
        dest.writeTypedList(UserQueues);
    }
}
