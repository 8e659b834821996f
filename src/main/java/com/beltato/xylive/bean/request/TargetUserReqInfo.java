/*
 * Adds a viewed user id and a view source to the base user-info request and copies them through an
 * Android Parcel, after the fields that the parent class writes and reads.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetUserReqInfo extends BaseUserInfoRequestInfo
{
    /**
     * 被查看的用户编号
     */
    public long TargetUserID;
    /**
     * 查看来源	0:应用内 1:微信
     */
    public int Source;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.TargetUserID);
        // Source is an int written after the long TargetUserID, and the constructor reads it with
        // readInt at the same place.
        dest.writeInt(this.Source);
    }

    public TargetUserReqInfo()
    {
    }

    protected TargetUserReqInfo(Parcel in)
    {
        super(in);
        this.TargetUserID = in.readLong();
        this.Source = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TargetUserReqInfo> CREATOR = new Parcelable.Creator<TargetUserReqInfo>()
    {
        @Override
        public TargetUserReqInfo createFromParcel(Parcel source)
        {
            return new TargetUserReqInfo(source);
        }


        @Override
        public TargetUserReqInfo[] newArray(int size)
        {
            return new TargetUserReqInfo[size];
        }
    } ;
}
