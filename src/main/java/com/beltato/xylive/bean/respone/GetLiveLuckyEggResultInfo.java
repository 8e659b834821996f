/*
 * Carries two lists, eggs and user tools, through a Parcel. Each is written with writeTypedList
 * and rebuilt by its element class's CREATOR, eggs first and tools second.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.EggInfo;
import com.beltato.xylive.bean.UserToolInfo;

import java.util.List;

public class GetLiveLuckyEggResultInfo implements Parcelable
{

    public List<EggInfo> EggInfos;
    public List<UserToolInfo> UserTools;

    public GetLiveLuckyEggResultInfo()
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
        // This order must match the constructor, because Parcel keeps no field names and reading
        // UserTools first would hand egg records to UserToolInfo.CREATOR. Null lists read back as
        // null, and empty ones as empty ArrayLists.
        dest.writeTypedList(this.EggInfos);
        dest.writeTypedList(this.UserTools);
    }

    protected GetLiveLuckyEggResultInfo(Parcel in)
    {
        this.EggInfos = in.createTypedArrayList(EggInfo.CREATOR);
        this.UserTools = in.createTypedArrayList(UserToolInfo.CREATOR);
    }

    public static final Creator<GetLiveLuckyEggResultInfo> CREATOR = new Creator<GetLiveLuckyEggResultInfo>()
    {
        @Override
        public GetLiveLuckyEggResultInfo createFromParcel(Parcel source)
        {
            return new GetLiveLuckyEggResultInfo(source);
        }

        @Override
        public GetLiveLuckyEggResultInfo[] newArray(int size)
        {
            return new GetLiveLuckyEggResultInfo[size];
        }
    };
}
