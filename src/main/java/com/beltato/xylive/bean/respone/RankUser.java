/*
 * Describes one user entry with identity, photo and nobility data, and serializes it to a Parcel
 * in field order, including the nested list and style object. The protected constructor, invoked
 * by CREATOR, must read in exactly the order the fields were written.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.privilege.ShowStyle;

import java.util.List;

public class RankUser implements Parcelable {

    public long UserID;
    public long UserLiang;
    public String UserName;
    public String UserPhoto;
    public int IsNobility;
    public List<NobilityInfo> NobilityList;
    public int NobilityLevel; // 用户贵族等级 0：无贵族
    public ShowStyle UserShowStyle; // 用户贵族的特权样式

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserName);
        dest.writeString(this.UserPhoto);
        dest.writeInt(this.IsNobility);
        // NobilityList is rebuilt through NobilityInfo.CREATOR; a null list stays null after the
        // round trip and an empty one stays empty.
        dest.writeTypedList(this.NobilityList);
        dest.writeInt(this.NobilityLevel);
        // UserShowStyle is written together with its class name, so readParcelable can recreate it
        // with ShowStyle's class loader; null is allowed.
        dest.writeParcelable(this.UserShowStyle, flags);
    }

    /**
     * Empty constructor for code that fills the public fields itself.
     */
    public RankUser() {
    }

    protected RankUser(Parcel in) {
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserName = in.readString();
        this.UserPhoto = in.readString();
        this.IsNobility = in.readInt();
        this.NobilityList = in.createTypedArrayList(NobilityInfo.CREATOR);
        this.NobilityLevel = in.readInt();
        this.UserShowStyle = in.readParcelable(ShowStyle.class.getClassLoader());
    }

    public static final Creator<RankUser> CREATOR = new Creator<RankUser>() {
        @Override
        public RankUser createFromParcel(Parcel source) {
            return new RankUser(source);
        }

        @Override
        public RankUser[] newArray(int size) {
            return new RankUser[size];
        }
    };
}
