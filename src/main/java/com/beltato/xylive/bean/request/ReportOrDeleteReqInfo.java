/*
 * Describes a report or delete request: UserID, AccessToken, a DType, a single ID, an IDS list for
 * batch deletion and a ReportTag. These are flattened to an Android Parcel after the base class
 * part. The Parcel constructor, reached through CREATOR, restores them in write order rather than
 * declaration order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:ReportOrDeleteReqInfo</p>
 * <p>Description:举报或删除请求实体类</p>
 */
public class ReportOrDeleteReqInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    /**
     * 类型
     */
    public int DType;

    /**
     * 对象编号
     */
    public long ID;

    /**
     * 批量删除
     * IDS集合
     */
    public List<Long> IDS;

    /**
     * 举报标签
     */
    public String ReportTag;



    public ReportOrDeleteReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // writeList stores the list's size and then each Long, so the matching readList in the
        // constructor must come at the same point, between UserID and ID.
        dest.writeList(this.IDS);
        dest.writeLong(this.ID);
        dest.writeInt(this.DType);
        dest.writeString(this.ReportTag);
    }

    protected ReportOrDeleteReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // A fresh ArrayList is created because readList appends into an existing list instead of
        // returning one.
        this.IDS = new ArrayList<Long>();
        in.readList(this.IDS, Long.class.getClassLoader());
        this.ID = in.readLong();
        this.DType = in.readInt();
        this.ReportTag = in.readString();
    }

    public static final Parcelable.Creator<ReportOrDeleteReqInfo> CREATOR = new Parcelable.Creator<ReportOrDeleteReqInfo>() {
        @Override
        public ReportOrDeleteReqInfo createFromParcel(Parcel source) {
            return new ReportOrDeleteReqInfo(source);
        }

        @Override
        public ReportOrDeleteReqInfo[] newArray(int size) {
            return new ReportOrDeleteReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
