/*
 * Carries the UserLiang value and the Extend string for a collect-user request built on
 * BaseUserIDAndATReqInfo, and flattens both into a Parcel as a long then a string. CREATOR
 * rebuilds it through the Parcel constructor, which reads in write order. The fields are declared
 * at the end of the class, but serialization order is set by these methods, not by declaration
 * position.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserIDAndATReqInfo;

/**
 * 收藏用户信息
 */
public class CollectUserInfoReqInfo extends BaseUserIDAndATReqInfo {
    public CollectUserInfoReqInfo() {
    }


    protected CollectUserInfoReqInfo(Parcel in) {
        UserLiang = in.readLong();
        Extend = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserLiang);
        dest.writeString(this.Extend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CollectUserInfoReqInfo> CREATOR = new Parcelable.Creator<CollectUserInfoReqInfo>() {
        @Override
        public CollectUserInfoReqInfo createFromParcel(Parcel source) {
            return new CollectUserInfoReqInfo(source);
        }

        @Override
        public CollectUserInfoReqInfo[] newArray(int size) {
            return new CollectUserInfoReqInfo[size];
        }
    };


    //用户魅力值
    public long UserLiang;

    //其他
    public String Extend;
}
