/*
 * Login message built by WSSendHelp.login: the base request fields plus LoginAccId, which login
 * fills from the access token.
 */
package com.beltato.xylive.tools.websocket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WSSLoginInfo extends BaseWSSReqInfo {
    public String LoginAccId;

    public WSSLoginInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after all base fields, matching the constructor, which reads super(in) first and
        // LoginAccId last.
        dest.writeString(this.LoginAccId);
    }

    protected WSSLoginInfo(Parcel in) {
        super(in);
        this.LoginAccId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WSSLoginInfo> CREATOR = new Parcelable.Creator<WSSLoginInfo>() {
        @Override
        public WSSLoginInfo createFromParcel(Parcel source) {
            return new WSSLoginInfo(source);
        }

        @Override
        public WSSLoginInfo[] newArray(int size) {
            return new WSSLoginInfo[size];
        }
    };
}
