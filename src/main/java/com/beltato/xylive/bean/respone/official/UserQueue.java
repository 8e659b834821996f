/*
 * Describes one user waiting in a queue, copied through a Parcel: identity, display style, level
 * and nobility details. Fields are not parcelled in declaration order. After UserID come UserLiang
 * and NeteaseToken, then the remaining scalars, then the NobilityInfo typed list, and last the
 * ShowStyle Parcelable. The constructor and writeToParcel follow this same order, so a change to
 * one must be copied to the other.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.privilege.ShowStyle;

import java.util.ArrayList;

/**
 * Desc： 用户队列
 */

public class UserQueue implements Parcelable {

    /**
     * UserID : 0
     * UserName :
     * UserGender : 0
     * UserPhoto :
     * UserShowStyle : {"UserNameColor":"","UserPhotoShowStyle":0,"UserPhotoFrame":"","UserPhotoFrameName":"","UserPhotoPendant":"","UserPhotoPendantName":"","MsgBGExterior":"","MsgBGExteriorName":""}
     * UserLevel : 0
     * IsNobility : 0
     * NobilityLevel : 0
     * UserLiang : 0
     * NobilityList : []
     * NeteaseToken :
     */

    public long UserID;
    public String UserName;
    public int UserGender;
    public String UserPhoto;
    public ShowStyle UserShowStyle;
    public int UserLevel;
    public int IsNobility;
    public int NobilityLevel;
    public long UserLiang;
    public String NeteaseToken;
    public ArrayList<NobilityInfo> NobilityList;

    /**
     * Leaves every field at its default: zero for numbers and null for strings, style and list.
     */
    public UserQueue() {
    }

    protected UserQueue(Parcel in) {
        UserID = in.readLong();
        // Read right after UserID because writeToParcel writes it second, not where it is
        // declared.
        UserLiang = in.readLong();
        NeteaseToken = in.readString();
        UserName = in.readString();
        UserGender = in.readInt();
        UserPhoto = in.readString();
        UserLevel = in.readInt();
        IsNobility = in.readInt();
        NobilityLevel = in.readInt();
        // A typed list without per-item class names, rebuilt with NobilityInfo.CREATOR; it is null
        // if the writer was given null.
        NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
    }

    public static final Creator<UserQueue> CREATOR = new Creator<UserQueue>() {
        @Override
        public UserQueue createFromParcel(Parcel in) {
            return new UserQueue(in);
        }

        @Override
        public UserQueue[] newArray(int size) {
            return new UserQueue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeLong(UserLiang);
        dest.writeString(NeteaseToken);
        dest.writeString(UserName);
        dest.writeInt(UserGender);
        dest.writeString(UserPhoto);
        dest.writeInt(UserLevel);
        dest.writeInt(IsNobility);
        dest.writeInt(NobilityLevel);
        dest.writeTypedList(NobilityList);
        dest.writeParcelable(UserShowStyle, flags);
    }
}
