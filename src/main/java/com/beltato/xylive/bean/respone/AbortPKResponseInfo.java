/*
 * Result of a PK abort: a State code and a Msg, written to a Parcel as an int and then a string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pk PK返回
 */
public class AbortPKResponseInfo implements Parcelable {
    /**
     * state
     * 状态：“-1没有PK;”、“0返回成功;”、“1返回失败。应用接收到参数后提示响应的信息”、“2挑战PK返回失败。应用接收到参数后提示响应的信息”、“3接受PK返回失败。应用接收到参数后提示响应的信息”
     */
    public int State;
    /**
     * 消息(当State状态返回非0时显示范围Msg中的信息)
     */
    public String Msg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor, with State first as an int and Msg
        // second; a null Msg survives the round trip as null.
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
    }

    public AbortPKResponseInfo() {
    }

    protected AbortPKResponseInfo(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
    }

    /**
     * Public static CREATOR is what Android looks up by name to unmarshal this type.
     */
    public static final Parcelable.Creator<AbortPKResponseInfo> CREATOR = new Parcelable.Creator<AbortPKResponseInfo>() {
        @Override
        public AbortPKResponseInfo createFromParcel(Parcel source) {
            return new AbortPKResponseInfo(source);
        }

        @Override
        public AbortPKResponseInfo[] newArray(int size) {
            return new AbortPKResponseInfo[size];
        }
    };
}
