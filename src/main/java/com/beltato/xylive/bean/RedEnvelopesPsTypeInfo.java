/*
 * One red-envelope type entry: an int type ID plus BeginStar and EndStar bounds, parcelled as
 * three ints in that order. RedEnvelopesPsInfo.RPTypeList holds these entries and moves them
 * through writeTypedList and this class's CREATOR.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedEnvelopesPsTypeInfo implements Parcelable
{
    public int RPTypeID;
    /**
     * Nothing here checks that BeginStar is at most EndStar, so the values pass through as given.
     */
    public int BeginStar;
    public int EndStar;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.RPTypeID);
        dest.writeInt(this.BeginStar);
        dest.writeInt(this.EndStar);
    }

    public RedEnvelopesPsTypeInfo()
    {
    }

    protected RedEnvelopesPsTypeInfo(Parcel in)
    {
        this.RPTypeID = in.readInt();
        this.BeginStar = in.readInt();
        this.EndStar = in.readInt();
    }

    public static final Parcelable.Creator<RedEnvelopesPsTypeInfo> CREATOR = new Parcelable.Creator<RedEnvelopesPsTypeInfo>()
    {
        @Override
        public RedEnvelopesPsTypeInfo createFromParcel(Parcel source)
        {
            return new RedEnvelopesPsTypeInfo(source);
        }

        @Override
        public RedEnvelopesPsTypeInfo[] newArray(int size)
        {
            return new RedEnvelopesPsTypeInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
