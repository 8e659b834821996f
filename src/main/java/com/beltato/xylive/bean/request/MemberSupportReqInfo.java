/*
 * Holds the values for a member-support query: the caller's AccessToken and UserID, FamilyPKID and
 * FamilyID, and PageSize with CurrentPage. These six fields follow the base class's data in the
 * parcel, and the protected constructor reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberSupportReqInfo extends BaseRequestValueInfo implements Parcelable {
    public String AccessToken;//游客AccessToken
    public long UserID;
    public long FamilyPKID;//”:123
    public long FamilyID;
    /**
     * Both paging ints default to 0 under the no-argument constructor. A request built without
     * setting them therefore carries PageSize 0 and CurrentPage 0.
     */
    public int PageSize;
    public int CurrentPage;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.FamilyPKID);
        dest.writeLong(this.FamilyID);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.CurrentPage);
    }

    public MemberSupportReqInfo() {
    }

    protected MemberSupportReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.FamilyPKID = in.readLong();
        this.FamilyID = in.readLong();
        this.PageSize = in.readInt();
        this.CurrentPage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberSupportReqInfo> CREATOR = new Creator<MemberSupportReqInfo>() {
        @Override
        public MemberSupportReqInfo createFromParcel(Parcel source) {
            return new MemberSupportReqInfo(source);
        }

        @Override
        public MemberSupportReqInfo[] newArray(int size) {
            return new MemberSupportReqInfo[size];
        }
    };
}
