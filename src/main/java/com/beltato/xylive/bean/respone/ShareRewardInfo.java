/*
 * Parcels two ints, an award state and an award amount, writing and reading them in the same
 * order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRewardInfo implements Parcelable {

    /**
     * AwardState : 1 已领取 0可领取
     * AwardMoney : 0
     */

    public int AwardState;
    public int AwardMoney;


    public ShareRewardInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AwardState is written first and AwardMoney second, which is the order the Parcel
        // constructor reads them. Both are ints, so a swap on one side would raise no error but
        // would exchange the values.
        dest.writeInt(this.AwardState);
        dest.writeInt(this.AwardMoney);
    }

    protected ShareRewardInfo(Parcel in) {
        this.AwardState = in.readInt();
        this.AwardMoney = in.readInt();
    }

    public static final Creator<ShareRewardInfo> CREATOR = new Creator<ShareRewardInfo>() {
        @Override
        public ShareRewardInfo createFromParcel(Parcel source) {
            return new ShareRewardInfo(source);
        }

        @Override
        public ShareRewardInfo[] newArray(int size) {
            return new ShareRewardInfo[size];
        }
    };
}
