/*
 * Combines a list of RedEnvelopesListItemInfo rows with totals, user details and a title, and
 * moves them through a Parcel. The row list comes first on both sides and is rebuilt through
 * RedEnvelopesListItemInfo.CREATOR, so that class's write and read order sets the layout of each
 * row.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedEnvelopesListResultInfo implements Parcelable {
    public List<RedEnvelopesListItemInfo> RPDetail;
    public int TotalCount;
    public int GetCount;
    public String UserName;
    public long UL;
    public String UserPic;
    public String RPTitle;
    public String UserPhoto;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the row count and then each row. For example, two rows give a
        // count of 2 followed by two sequences of UserID, UserLiang, UserName, UserPhoto, Star and
        // IsBest.
        dest.writeTypedList(this.RPDetail);
        dest.writeInt(this.TotalCount);
        dest.writeInt(this.GetCount);
        dest.writeString(this.UserName);
        dest.writeLong(this.UL);
        dest.writeString(this.UserPic);
        dest.writeString(this.RPTitle);
        dest.writeString(this.UserPhoto);
    }

    public RedEnvelopesListResultInfo() {
    }

    protected RedEnvelopesListResultInfo(Parcel in) {
        // A null RPDetail comes back as null, and an empty one comes back as an empty list.
        this.RPDetail = in.createTypedArrayList(RedEnvelopesListItemInfo.CREATOR);
        this.TotalCount = in.readInt();
        this.GetCount = in.readInt();
        this.UserName = in.readString();
        this.UL = in.readLong();
        this.UserPic = in.readString();
        this.RPTitle = in.readString();
        this.UserPhoto = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedEnvelopesListResultInfo> CREATOR = new Creator<RedEnvelopesListResultInfo>() {
        @Override
        public RedEnvelopesListResultInfo createFromParcel(Parcel source) {
            return new RedEnvelopesListResultInfo(source);
        }

        @Override
        public RedEnvelopesListResultInfo[] newArray(int size) {
            return new RedEnvelopesListResultInfo[size];
        }
    };
}
