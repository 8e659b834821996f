/*
 * Holds a request that submits a picture URL for a user together with RID, RType and a list of
 * other user IDs, and parcels it for passing between components. writeToParcel writes the base
 * part, then the fields in declaration order, putting OtherUserIDs in with writeList. The Parcel
 * constructor reads the same sequence back.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 提交图片 请求
 */

public class CommitPhotoReqInfo  extends BaseRequestValueInfo{
    public long UserID ;
    public String AccessToken ;
    public long RID ;
    public List<Long> OtherUserIDs;
    public int  RType;
    public String PicUrl ;

    public CommitPhotoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.RID);
        dest.writeList(this.OtherUserIDs);
        dest.writeInt(this.RType);
        dest.writeString(this.PicUrl);
    }

    protected CommitPhotoReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.RID = in.readLong();
        // readList adds elements into the list it is given, so a fresh ArrayList must exist first;
        // the elements come back as Long using Long's class loader.
        this.OtherUserIDs = new ArrayList<Long>();
        in.readList(this.OtherUserIDs, Long.class.getClassLoader());
        this.RType = in.readInt();
        this.PicUrl = in.readString();
    }

    public static final Parcelable.Creator<CommitPhotoReqInfo> CREATOR = new Parcelable.Creator<CommitPhotoReqInfo>() {
        @Override
        public CommitPhotoReqInfo createFromParcel(Parcel source) {
            return new CommitPhotoReqInfo(source);
        }

        @Override
        public CommitPhotoReqInfo[] newArray(int size) {
            return new CommitPhotoReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
