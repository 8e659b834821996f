/*
 * Bundles four share strings (title, content, picture and URL) for passing through a Parcel in one
 * fixed order. readFromParcel refills an existing object in that same order, while the protected
 * constructor and CREATOR build a new one.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewShareConfigInfo implements Parcelable
{
    public String ShareTitle;
    public String ShareContent;
    public String SharePic;
    public String ShareUrl;


    public NewShareConfigInfo()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.ShareTitle);
        dest.writeString(this.ShareContent);
        dest.writeString(this.SharePic);
        dest.writeString(this.ShareUrl);
    }

    /**
     * Reads from the parcel's current position. The caller must therefore position the parcel at
     * the start of data written by writeToParcel, or the strings land in the wrong fields.
     */
    public void readFromParcel(Parcel parcel) {
        ShareTitle=parcel.readString();
        ShareContent=parcel.readString();
        SharePic=parcel.readString();
        ShareUrl=parcel.readString();
    }

    protected NewShareConfigInfo(Parcel in)
    {
        this.ShareTitle = in.readString();
        this.ShareContent = in.readString();
        this.SharePic = in.readString();
        this.ShareUrl = in.readString();
    }

    public static final Parcelable.Creator<NewShareConfigInfo> CREATOR = new Parcelable.Creator<NewShareConfigInfo>()
    {
        @Override
        public NewShareConfigInfo createFromParcel(Parcel source)
        {
            return new NewShareConfigInfo(source);
        }

        @Override
        public NewShareConfigInfo[] newArray(int size)
        {
            return new NewShareConfigInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
