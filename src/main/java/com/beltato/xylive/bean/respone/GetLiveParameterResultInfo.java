/*
 * Parcelable set of live-room parameters: a nested CDNInfo, three boolean flags, a string, a
 * family id and an int review state. writeToParcel and the protected constructor handle them in
 * the same order. CdnInfo is delegated to its own Parcelable code through CDNInfo's class loader,
 * and booleans are encoded as 1/0 bytes.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.cdn.CDNInfo;

public class GetLiveParameterResultInfo implements Parcelable
{
    public CDNInfo CdnInfo;
    public boolean IsCanSetWechat;
    public String SetWechat;
    public long FamilyID;
    public boolean IsAllowDisplayVI;
    public boolean IsCanOpenSmartTJ;//能否开启智能推荐
    public int TJContentCheckState;//智能推荐内容审核状态
    public GetLiveParameterResultInfo()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.CdnInfo, flags);
        // Each boolean takes its own byte, written as 1 or 0. The reader turns any nonzero byte
        // into true.
        dest.writeByte(this.IsCanSetWechat ? (byte) 1 : (byte) 0);
        // SetWechat may be null: writeString marks the null and readString returns null for it.
        dest.writeString(this.SetWechat);
        dest.writeLong(this.FamilyID);
        dest.writeByte(this.IsAllowDisplayVI ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsCanOpenSmartTJ ? (byte) 1 : (byte) 0);
        dest.writeInt(this.TJContentCheckState);
    }

    protected GetLiveParameterResultInfo(Parcel in)
    {
        this.CdnInfo = in.readParcelable(CDNInfo.class.getClassLoader());
        this.IsCanSetWechat = in.readByte() != 0;
        this.SetWechat = in.readString();
        this.FamilyID = in.readLong();
        this.IsAllowDisplayVI = in.readByte() != 0;
        this.IsCanOpenSmartTJ = in.readByte() != 0;
        this.TJContentCheckState = in.readInt();
    }

    public static final Creator<GetLiveParameterResultInfo> CREATOR = new Creator<GetLiveParameterResultInfo>()
    {
        @Override
        public GetLiveParameterResultInfo createFromParcel(Parcel source)
        {
            return new GetLiveParameterResultInfo(source);
        }

        @Override
        public GetLiveParameterResultInfo[] newArray(int size)
        {
            return new GetLiveParameterResultInfo[size];
        }
    };
}
