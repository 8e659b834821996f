/*
 * Wraps a single integer, AwardStar, for the first-recharge and full-star reply so it can pass
 * through a Parcel as one int.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首冲和满星返回数据
 */

public class GetRechargeAwardStarInfo implements Parcelable {

    public int AwardStar;

    public GetRechargeAwardStarInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AwardStar);
    }

    /**
     * Reads the one int written by writeToParcel, so the two must change together.
     */
    protected GetRechargeAwardStarInfo(Parcel in) {
        this.AwardStar = in.readInt();
    }

    /**
     * Parcel uses this to rebuild single instances and typed arrays of this class.
     */
    public static final Parcelable.Creator<GetRechargeAwardStarInfo> CREATOR = new Parcelable.Creator<GetRechargeAwardStarInfo>() {
        @Override
        public GetRechargeAwardStarInfo createFromParcel(Parcel source) {
            return new GetRechargeAwardStarInfo(source);
        }

        @Override
        public GetRechargeAwardStarInfo[] newArray(int size) {
            return new GetRechargeAwardStarInfo[size];
        }
    };
}
