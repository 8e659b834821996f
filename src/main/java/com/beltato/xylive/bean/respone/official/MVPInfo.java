/*
 * MVP user details for a team PK round: ID, name, a long value, photo and stars. writeToParcel
 * sends them in declaration order and the protected constructor reads them back in that order;
 * LiveTeamPK nests this object.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

public class MVPInfo implements Parcelable {

    /**
     * userid
     */
    public long UserID;
    /**
     * 用户名称
     */
    public String UserName;
    public long UserLiang;
    /**
     * 用户头像
     */
    public String UserPhoto;
    /**
     * 星光
     */
    public long Star;

    protected MVPInfo(Parcel in) {
        // Longs and strings alternate here, so reordering only one side would make each read
        // consume another field's data and misread every later field.
        UserID = in.readLong();
        UserName = in.readString();
        UserLiang = in.readLong();
        UserPhoto = in.readString();
        Star = in.readLong();
    }

    public static final Creator<MVPInfo> CREATOR = new Creator<MVPInfo>() {
        @Override
        public MVPInfo createFromParcel(Parcel in) {
            return new MVPInfo(in);
        }

        @Override
        public MVPInfo[] newArray(int size) {
            return new MVPInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(UserName);
        dest.writeLong(UserLiang);
        dest.writeString(UserPhoto);
        dest.writeLong(Star);
    }
}
