/*
 * Describes a system resource list request by business code, resource code, device number and
 * version, and copies it through an Android Parcel. The base class fields come first, then three
 * strings and one int, and the Parcel constructor used by CREATOR reads them in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SysResuorceListReqInfo extends BaseRequestValueInfo
{

    /**
     * 业务系统代码
     */
    public String BusCode;
    /**
     * 资源代码
     */
    public String ResourceCode;
    /**
     * 设备编号
     */
    public String MFC;
    /**
     * 版本号
     */
    public int ResourceVersion;

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.BusCode);
        dest.writeString(this.ResourceCode);
        dest.writeString(this.MFC);
        // ResourceVersion is written as an int after the three strings. Any of those strings may
        // be null; writeString records that, so readString returns null for it.
        dest.writeInt(this.ResourceVersion);
    }

    public SysResuorceListReqInfo()
    {
    }

    protected SysResuorceListReqInfo(Parcel in)
    {
        super(in);
        this.BusCode = in.readString();
        this.ResourceCode = in.readString();
        this.MFC = in.readString();
        this.ResourceVersion = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<SysResuorceListReqInfo> CREATOR = new Parcelable.Creator<SysResuorceListReqInfo>()
    {
        @Override
        public SysResuorceListReqInfo createFromParcel(Parcel source)
        {
            return new SysResuorceListReqInfo(source);
        }


        @Override
        public SysResuorceListReqInfo[] newArray(int size)
        {
            return new SysResuorceListReqInfo[size];
        }
    } ;
}
