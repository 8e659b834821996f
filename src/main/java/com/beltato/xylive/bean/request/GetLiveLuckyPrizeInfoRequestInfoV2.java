/*
 * Holds three ints, LotteryCount, LiveType and SchemeCode, on top of the base class's data, and
 * makes them Parcelable. writeToParcel writes the base part and then the three ints in that order.
 * The protected constructor reads them back one by one, and CREATOR uses it to rebuild instances.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLiveLuckyPrizeInfoRequestInfoV2 extends BaseUserInfoRequestInfo {

    public int LotteryCount;
    public int LiveType;

    public int SchemeCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.LotteryCount);
        dest.writeInt(this.LiveType);
        // SchemeCode is written last, after LiveType, so the constructor must also read it last.
        dest.writeInt(this.SchemeCode);
    }

    public GetLiveLuckyPrizeInfoRequestInfoV2() {
    }

    protected GetLiveLuckyPrizeInfoRequestInfoV2(Parcel in) {
        super(in);
        this.LotteryCount = in.readInt();
        this.LiveType = in.readInt();
        this.SchemeCode = in.readInt();
    }

    public static final Parcelable.Creator<GetLiveLuckyPrizeInfoRequestInfoV2> CREATOR = new Parcelable.Creator<GetLiveLuckyPrizeInfoRequestInfoV2>() {
        @Override
        public GetLiveLuckyPrizeInfoRequestInfoV2 createFromParcel(Parcel source) {
            return new GetLiveLuckyPrizeInfoRequestInfoV2(source);
        }

        @Override
        public GetLiveLuckyPrizeInfoRequestInfoV2[] newArray(int size) {
            return new GetLiveLuckyPrizeInfoRequestInfoV2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
