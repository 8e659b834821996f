/*
 * Carries the access token and the user id as text for the socket URL; getUrl in WebsocketManager
 * fills both and puts this object's toJson() output in the URL's data parameter.
 */
package com.beltato.xylive.tools.websocket.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

/**
 * @Description: 建立socket链接请求类
 */

public class BaseWSSUrlReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public String AccID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields go first, so the Parcel constructor must call super(in) before
        // reading these two.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeString(this.AccID);
    }

    public BaseWSSUrlReqInfo() {
    }

    protected BaseWSSUrlReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.AccID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseWSSUrlReqInfo> CREATOR = new Parcelable.Creator<BaseWSSUrlReqInfo>() {
        @Override
        public BaseWSSUrlReqInfo createFromParcel(Parcel source) {
            return new BaseWSSUrlReqInfo(source);
        }

        @Override
        public BaseWSSUrlReqInfo[] newArray(int size) {
            return new BaseWSSUrlReqInfo[size];
        }
    };
}
