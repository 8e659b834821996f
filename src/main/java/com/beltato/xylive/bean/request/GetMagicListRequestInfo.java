/*
 * Carries the Mtype and MFC values of a magic-list request through an Android Parcel.
 * writeToParcel writes Mtype and then MFC, and the Parcel constructor reads them back in that same
 * order. Neither direction calls the parent class, so only these two fields are written and read.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取魔法表情列表
 */

public class GetMagicListRequestInfo extends BaseUserInfoRequestInfo implements Parcelable{

    public int Mtype; //魔法类型ID
    public String MFC; //魔法类型编码

    public GetMagicListRequestInfo(){}

    protected GetMagicListRequestInfo(Parcel in) {
        Mtype = in.readInt();
        MFC = in.readString();
    }

    /**
     * CREATOR is the static field that Android looks up to rebuild instances from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, so the read order in that
     * constructor must stay in step with writeToParcel.
     */
    public static final Creator<GetMagicListRequestInfo> CREATOR = new Creator<GetMagicListRequestInfo>() {
        @Override
        public GetMagicListRequestInfo createFromParcel(Parcel in) {
            return new GetMagicListRequestInfo(in);
        }

        @Override
        public GetMagicListRequestInfo[] newArray(int size) {
            return new GetMagicListRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Mtype);
        parcel.writeString(MFC);
    }
}
