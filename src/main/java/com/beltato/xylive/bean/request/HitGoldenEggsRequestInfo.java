/*
 * Golden-egg smashing request that adds one PGuid string after the parent's fields. writeToParcel
 * and the Parcel constructor both handle the parent first and then PGuid.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 砸金蛋请求类
 */

public class HitGoldenEggsRequestInfo extends BaseUserInfoRequestInfo {

    /**
     * PGuid is written with writeString, which accepts null, and readString returns null in that
     * case.
     */
    public String PGuid;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(PGuid);
    }

    public HitGoldenEggsRequestInfo(){}

    protected HitGoldenEggsRequestInfo(Parcel in) {
        super(in);
        PGuid = in.readString();
    }

    public static final Creator<HitGoldenEggsRequestInfo> CREATOR = new Creator<HitGoldenEggsRequestInfo>() {
        @Override
        public HitGoldenEggsRequestInfo createFromParcel(Parcel in) {
            return new HitGoldenEggsRequestInfo(in);
        }

        @Override
        public HitGoldenEggsRequestInfo[] newArray(int size) {
            return new HitGoldenEggsRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
