/*
 * Holds a paged list request, with PageSize and CurrentPage for a user and access token, parcelled
 * for passing between components. writeToParcel writes the base part, then AccessToken, UserID,
 * PageSize and CurrentPage, and the Parcel constructor reads them in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyPKListReqInfo extends BaseRequestValueInfo implements Parcelable{

    public String AccessToken ;
    public long UserID ;
    public int PageSize ;
    public int CurrentPage ;

    public FamilyPKListReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.CurrentPage);
    }

    protected FamilyPKListReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // PageSize is written before CurrentPage here, so the two ints must be read in this order;
        // both are plain ints, so a swap would not fail but would mix them up.
        this.PageSize = in.readInt();
        this.CurrentPage = in.readInt();
    }

    public static final Creator<FamilyPKListReqInfo> CREATOR = new Creator<FamilyPKListReqInfo>() {
        @Override
        public FamilyPKListReqInfo createFromParcel(Parcel source) {
            return new FamilyPKListReqInfo(source);
        }

        @Override
        public FamilyPKListReqInfo[] newArray(int size) {
            return new FamilyPKListReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
