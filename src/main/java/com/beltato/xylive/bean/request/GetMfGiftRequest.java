/*
 * Holds the live user's ID for a magic-gift info request and serializes it after the parent's
 * fields. There are two read paths: readFromParcel refills an existing object, and the Parcel
 * constructor builds a new one. Both call the parent first and then read one long, which matches
 * the order in writeToParcel.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 获取魔法表情信息请求类
 */

public class GetMfGiftRequest extends BaseUserInfoRequestInfo {

    public long LiveUserID;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(LiveUserID);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        LiveUserID = parcel.readLong();
    }

    public GetMfGiftRequest(){}

    protected GetMfGiftRequest(Parcel in){
        super(in);
        LiveUserID = in.readLong();
    }

    public static final Creator<GetMfGiftRequest> CREATOR = new Creator<GetMfGiftRequest>() {
        @Override
        public GetMfGiftRequest createFromParcel(Parcel in) {
            return new GetMfGiftRequest(in);
        }

        @Override
        public GetMfGiftRequest[] newArray(int size) {
            return new GetMfGiftRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
