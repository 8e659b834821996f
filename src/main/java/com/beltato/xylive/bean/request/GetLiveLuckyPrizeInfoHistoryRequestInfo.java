/*
 * Parcelable paging request with PageSize defaulting to 10 and a CurrentPage index. The parcel
 * carries only these two ints, because neither writeToParcel nor the Parcel constructor calls the
 * base class.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLiveLuckyPrizeInfoHistoryRequestInfo extends BaseUserInfoRequestInfo {

    public int PageSize = 10;
    public int CurrentPage;

    public GetLiveLuckyPrizeInfoHistoryRequestInfo() {
    }

    protected GetLiveLuckyPrizeInfoHistoryRequestInfo(Parcel in) {
        // Field initializers run before this constructor body, so PageSize is first set to 10 and
        // then replaced by the value from the parcel. For example, a parcel written with PageSize
        // 20 yields 20, not 10.
        PageSize = in.readInt();
        CurrentPage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PageSize);
        dest.writeInt(CurrentPage);
    }

    public static final Parcelable.Creator<GetLiveLuckyPrizeInfoHistoryRequestInfo> CREATOR = new Parcelable.Creator<GetLiveLuckyPrizeInfoHistoryRequestInfo>() {
        @Override
        public GetLiveLuckyPrizeInfoHistoryRequestInfo createFromParcel(Parcel source) {
            return new GetLiveLuckyPrizeInfoHistoryRequestInfo(source);
        }

        @Override
        public GetLiveLuckyPrizeInfoHistoryRequestInfo[] newArray(int size) {
            return new GetLiveLuckyPrizeInfoHistoryRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
