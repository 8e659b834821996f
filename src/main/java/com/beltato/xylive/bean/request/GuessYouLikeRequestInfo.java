/*
 * Guess-you-like request for anchor lists. It asks for separate item counts for the new-star and
 * nearby pages and carries a search key. Neither writeToParcel nor the Parcel constructor calls
 * the parent, so a Parcel round trip carries only these three fields, in the order int, int,
 * string.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 猜你喜欢，主播列表用
 */

public class GuessYouLikeRequestInfo extends BaseRequestValueInfo {

    public int NewStarPageSize; //新星页需要的数量
    public int NearbyPageSize; //附近页需要的数量
    public String SearchKey; //搜索接口的特定Key

    public GuessYouLikeRequestInfo() {
    }

    protected GuessYouLikeRequestInfo(Parcel in) {
        // The reads here follow the write sequence exactly: NewStarPageSize, then NearbyPageSize,
        // then SearchKey.
        NewStarPageSize = in.readInt();
        NearbyPageSize = in.readInt();
        SearchKey = in.readString();
    }

    public static final Creator<GuessYouLikeRequestInfo> CREATOR = new Creator<GuessYouLikeRequestInfo>() {
        @Override
        public GuessYouLikeRequestInfo createFromParcel(Parcel in) {
            return new GuessYouLikeRequestInfo(in);
        }

        @Override
        public GuessYouLikeRequestInfo[] newArray(int size) {
            return new GuessYouLikeRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(NewStarPageSize);
        parcel.writeInt(NearbyPageSize);
        parcel.writeString(SearchKey);
    }
}
