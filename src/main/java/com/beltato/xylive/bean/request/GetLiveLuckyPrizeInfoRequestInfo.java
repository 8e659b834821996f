/*
 * Holds a lottery count and a live type on top of what its base class carries, and makes them
 * Parcelable. writeToParcel delegates to the base class first and then writes the two ints. The
 * Parcel constructor calls super(in) and reads them in the same order, and CREATOR calls that
 * constructor.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLiveLuckyPrizeInfoRequestInfo extends BaseUserInfoRequestInfo {

    public int LotteryCount;
    public int LiveType;

    public GetLiveLuckyPrizeInfoRequestInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.LotteryCount);
        dest.writeInt(this.LiveType);
    }

    protected GetLiveLuckyPrizeInfoRequestInfo(Parcel in) {
        super(in);
        this.LotteryCount = in.readInt();
        // LiveType is the last value read, so the base class must consume exactly what its
        // writeToParcel wrote. Otherwise LotteryCount and LiveType would pick up shifted values.
        this.LiveType = in.readInt();
    }

    public static final Parcelable.Creator<GetLiveLuckyPrizeInfoRequestInfo> CREATOR = new Parcelable.Creator<GetLiveLuckyPrizeInfoRequestInfo>() {
        @Override
        public GetLiveLuckyPrizeInfoRequestInfo createFromParcel(Parcel source) {
            return new GetLiveLuckyPrizeInfoRequestInfo(source);
        }

        @Override
        public GetLiveLuckyPrizeInfoRequestInfo[] newArray(int size) {
            return new GetLiveLuckyPrizeInfoRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }
}
