/*
 * Pairs a boss position object with a long count and moves both through a Parcel, the object first
 * and then the long.
 */
package com.beltato.xylive.bean.respone.official.boss;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.respone.official.BossPostion;

public class BossInfoResponse implements Parcelable {

    public BossPostion LiveBossPostion;
    /**
     * It is written with writeLong, so it must be read back with readLong for the Parcel to stay
     * in step.
     */
    public long MyBossPostionStar;

    protected BossInfoResponse(Parcel in) {
        // The class loader lets Parcel find BossPostion by the class name that writeParcelable
        // stored. This read must come before readLong to match the write order.
        LiveBossPostion = in.readParcelable(BossPostion.class.getClassLoader());
        MyBossPostionStar = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(LiveBossPostion, flags);
        dest.writeLong(MyBossPostionStar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BossInfoResponse> CREATOR = new Creator<BossInfoResponse>() {
        @Override
        public BossInfoResponse createFromParcel(Parcel in) {
            return new BossInfoResponse(in);
        }

        @Override
        public BossInfoResponse[] newArray(int size) {
            return new BossInfoResponse[size];
        }
    };
}
