/*
 * Adds one flag to the get-user-info request and keeps it through an Android Parcel: the parent
 * class writes and reads its own fields first, and IsSuperCard follows as the last int in both
 * directions.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SuperCardGetUserInfoRequestInfo extends GetUserInfoRequestInfo
{

    /**
     * 是否为超级名片	0:普通名片 1:超级名片
     */
    public int IsSuperCard;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Any new field added here must be written and read at the same position on both sides,
        // after the parent's data.
        dest.writeInt(this.IsSuperCard);
    }

    public SuperCardGetUserInfoRequestInfo()
    {
    }

    protected SuperCardGetUserInfoRequestInfo(Parcel in)
    {
        super(in);
        this.IsSuperCard = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<SuperCardGetUserInfoRequestInfo> CREATOR = new Parcelable
            .Creator<SuperCardGetUserInfoRequestInfo>()
    {
        @Override
        public SuperCardGetUserInfoRequestInfo createFromParcel(Parcel source)
        {
            return new SuperCardGetUserInfoRequestInfo(source);
        }


        @Override
        public SuperCardGetUserInfoRequestInfo[] newArray(int size)
        {
            return new SuperCardGetUserInfoRequestInfo[size];
        }
    } ;
}
