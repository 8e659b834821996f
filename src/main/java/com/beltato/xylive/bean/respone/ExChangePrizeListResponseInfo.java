/*
 * Wraps a list of StarCardExchangGiftInfo items and moves it through an Android Parcel as one
 * typed list; CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExChangePrizeListResponseInfo implements Parcelable {


    public List<StarCardExchangGiftInfo> CollectPrizes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.CollectPrizes);
    }

    public ExChangePrizeListResponseInfo() {
    }

    protected ExChangePrizeListResponseInfo(Parcel in) {
        // Elements are rebuilt with StarCardExchangGiftInfo.CREATOR; a null list written above
        // comes back as null, so code reading CollectPrizes after a round trip sees the same
        // null-or-list state as before.
        this.CollectPrizes = in.createTypedArrayList(StarCardExchangGiftInfo.CREATOR);
    }

    public static final Parcelable.Creator<ExChangePrizeListResponseInfo> CREATOR = new Parcelable.Creator<ExChangePrizeListResponseInfo>() {
        @Override
        public ExChangePrizeListResponseInfo createFromParcel(Parcel source) {
            return new ExChangePrizeListResponseInfo(source);
        }

        @Override
        public ExChangePrizeListResponseInfo[] newArray(int size) {
            return new ExChangePrizeListResponseInfo[size];
        }
    };
}
