/*
 * Extends BaseUserInfo with a first photo and a city, and copies all of it through a Parcel. The
 * parent's fields go first, written by super.writeToParcel and read by super(in). The two strings
 * follow, so the subclass data always sits after whatever the parent writes.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;

/**
 * Desc： 官方名片用户信息
 */

public class SXUserInfo extends BaseUserInfo implements Parcelable {

    /**
     * UserID : 2441
     * UserName :
     * UserGender : 1
     * UserPhoto :
     * Description :
     * UserLevel : 2
     * City :
     */

    public String FirstPhoto;
    public String City;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.FirstPhoto);
        dest.writeString(this.City);
    }

    public SXUserInfo() {
    }

    protected SXUserInfo(Parcel in) {
        // The parent consumes its own fields here. That is why the two strings are written after
        // super.writeToParcel and read in the same order, FirstPhoto before City.
        super(in);
        this.FirstPhoto = in.readString();
        this.City = in.readString();
    }

    public static final Creator<SXUserInfo> CREATOR = new Creator<SXUserInfo>() {
        @Override
        public SXUserInfo createFromParcel(Parcel source) {
            return new SXUserInfo(source);
        }

        @Override
        public SXUserInfo[] newArray(int size) {
            return new SXUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
