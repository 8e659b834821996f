/*
 * Packages a push-channel code and push token for a token-binding request. They are sent through a
 * Parcel as an int followed by a string, the same order the Parcel constructor reads them for
 * CREATOR.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class BindTokenReqInfo extends BaseUserInfoRequestInfo {

    //推送渠道：0、未知1、极光2、小米3、华为
    public int PushProvider;
    //推送token
    public String Token;

    public BindTokenReqInfo() {
    }


    protected BindTokenReqInfo(Parcel in) {
        PushProvider = in.readInt();
        // A null token survives the round trip, since Parcel.writeString marks null and readString
        // returns null for it.
        Token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PushProvider);
        dest.writeString(this.Token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BindTokenReqInfo> CREATOR = new Parcelable.Creator<BindTokenReqInfo>() {
        @Override
        public BindTokenReqInfo createFromParcel(Parcel source) {
            return new BindTokenReqInfo(source);
        }

        @Override
        public BindTokenReqInfo[] newArray(int size) {
            return new BindTokenReqInfo[size];
        }
    };
}
