package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CDN line report request. The parcel methods handle the base fields first, then this class's four fields.
 */
public class UpdateCdnLineRequestInfo extends BaseUserInfoRequestInfo
{
    /**
     * 直播间编号
     */
    public long LiveID;
    /**
     * 上一次调用直播接口CdnLineLogID
     */
    public long CdnLineLogID;
    /**
     * 所处直播阶段	1:开始推流 2:开始播放
     */
    public int CdnType;
    /**
     * 推流成功、第一次拉流成功上报的IP
     */
    public String CdnIP;

    public UpdateCdnLineRequestInfo()
    {
    }

    protected UpdateCdnLineRequestInfo(Parcel in)
    {
        super(in);
        // The read order matches writeToParcel: LiveID, CdnLineLogID, CdnType as an int, CdnIP.
        this.LiveID = in.readLong();
        this.CdnLineLogID = in.readLong();
        this.CdnType = in.readInt();
        this.CdnIP = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // These four fields follow the base fields. Any new field must be added
        // on both sides at the same position.
        dest.writeLong(this.LiveID);
        dest.writeLong(this.CdnLineLogID);
        dest.writeInt(this.CdnType);
        dest.writeString(this.CdnIP);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UpdateCdnLineRequestInfo> CREATOR = new Parcelable.Creator<UpdateCdnLineRequestInfo>()
    {
        @Override
        public UpdateCdnLineRequestInfo createFromParcel(Parcel source)
        {
            return new UpdateCdnLineRequestInfo(source);
        }

        @Override
        public UpdateCdnLineRequestInfo[] newArray(int size)
        {
            return new UpdateCdnLineRequestInfo[size];
        }
    } ;
}
