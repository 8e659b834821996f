/*
 * One task order shown in a selectable list: task and order IDs, content, creation time and sender
 * name, plus the isChecked selection flag. writeToParcel and the protected constructor keep the
 * same field sequence, and GetLiveAdventureTaskOrderResponse parcels lists of these through
 * CREATOR.
 */
package com.beltato.xylive.bean.respone.interactiongift;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSetTaskOrder implements Parcelable {
    /**
     * 任务ID
     */
    public long TaskID;
    /**
     * 任务订单编号
     */
    public long OrderID;
    /**
     * 任务内容
     */
    public String Content;
    /**
     * 任务订单创建时间
     */
    public long OrderTime;
    /**
     * 发布人名称
     */
    public String SendUserName;

    public LiveSetTaskOrder() {
    }

    /**
     * 是否选中
     */
    public boolean isChecked;

    protected LiveSetTaskOrder(Parcel in) {
        // OrderID is read before TaskID, reversing their declaration order. Since both are longs,
        // a mismatch with writeToParcel would raise no error but would silently swap the two IDs.
        OrderID = in.readLong();
        TaskID = in.readLong();
        Content = in.readString();
        OrderTime = in.readLong();
        SendUserName = in.readString();
        // The selection flag is parcelled too, so a checked item stays checked after passing
        // through a parcel.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<LiveSetTaskOrder> CREATOR = new Creator<LiveSetTaskOrder>() {
        @Override
        public LiveSetTaskOrder createFromParcel(Parcel in) {
            return new LiveSetTaskOrder(in);
        }

        @Override
        public LiveSetTaskOrder[] newArray(int size) {
            return new LiveSetTaskOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OrderID);
        dest.writeLong(this.TaskID);
        dest.writeString(this.Content);
        dest.writeLong(this.OrderTime);
        dest.writeString(this.SendUserName);
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
    }
}
