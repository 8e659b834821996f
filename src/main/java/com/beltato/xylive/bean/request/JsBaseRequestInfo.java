/*
 * Gathers session data into one Parcelable that stands outside the BaseRequestValueInfo hierarchy:
 * an access token, a nullable IsDebug flag, the user ID and name, AuserID, a star-circle switch,
 * WaWaConfigInfo and NobilityInfo lists, and a nested BaseRequestValueInfo. Because the class
 * implements Parcelable directly, writeToParcel and the Parcel constructor alone fix the wire
 * order, and that order differs from the order in which the fields are declared. The getters
 * expose four of these values.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.respone.WaWaConfigInfo;

import java.util.ArrayList;
import java.util.List;

public class JsBaseRequestInfo implements Parcelable {
    public String AccessToken;
    public Boolean IsDebug;
    public long UserID;
    public String UserName;
    public BaseRequestValueInfo baseRequestValueInfo;
    public ArrayList<WaWaConfigInfo> WaWaList;
    public List<NobilityInfo> NobilityList;
    public long AuserID;

    public boolean isStarCircleOpen;

    public String getAccessToken() {
        return AccessToken;
    }

    public Boolean getDebug() {
        return IsDebug;
    }

    public long getUserID() {
        return UserID;
    }

    public long getAuserID() {
        return AuserID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AccessToken);
        // writeValue is used so that a null IsDebug survives the round trip; unboxing it for a
        // primitive write would throw on null.
        dest.writeValue(this.IsDebug);
        dest.writeLong(this.UserID);
        dest.writeString(this.UserName);
        // writeParcelable records the concrete class of the nested request, so a subclass instance
        // comes back as that subclass when it is read with BaseRequestValueInfo's loader.
        dest.writeParcelable(this.baseRequestValueInfo, flags);
        // The boolean travels as a single byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.isStarCircleOpen ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.WaWaList);
        dest.writeLong(this.AuserID);
        dest.writeTypedList(this.NobilityList);
    }

    public JsBaseRequestInfo() {
    }


    protected JsBaseRequestInfo(Parcel in) {
        this.AccessToken = in.readString();
        this.IsDebug = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.UserID = in.readLong();
        this.UserName = in.readString();
        this.baseRequestValueInfo = in.readParcelable(BaseRequestValueInfo.class.getClassLoader());
        this.isStarCircleOpen = in.readByte() != 0;
        this.WaWaList = in.createTypedArrayList(WaWaConfigInfo.CREATOR);
        this.AuserID = in.readLong();
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
    }

    public static final Parcelable.Creator<JsBaseRequestInfo> CREATOR = new Parcelable.Creator<JsBaseRequestInfo>() {
        @Override
        public JsBaseRequestInfo createFromParcel(Parcel source) {
            return new JsBaseRequestInfo(source);
        }

        @Override
        public JsBaseRequestInfo[] newArray(int size) {
            return new JsBaseRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
