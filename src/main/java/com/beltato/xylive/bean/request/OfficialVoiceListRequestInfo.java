/*
 * Asks for a page of official voice entries in one group. Label, CurrentPage and PageSize are
 * written after the BaseUserIDAndATReqInfo data, and the protected constructor reads them back in
 * that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * 官方声音配置服务：获取语音列表请求
 */

public class OfficialVoiceListRequestInfo extends BaseUserIDAndATReqInfo {
    //语音分组标识；1,2,3,4,5,6
    public int Label;
    /**
     * CurrentPage is written before PageSize. Both are ints, so swapping either the writes or the
     * reads would exchange page number and page size without any error.
     */
    public int CurrentPage;
    public int PageSize;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.Label);
        dest.writeInt(this.CurrentPage);
        dest.writeInt(this.PageSize);
    }

    public OfficialVoiceListRequestInfo() {
    }

    protected OfficialVoiceListRequestInfo(Parcel in) {
        super(in);
        this.Label = in.readInt();
        this.CurrentPage = in.readInt();
        this.PageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfficialVoiceListRequestInfo> CREATOR = new Creator<OfficialVoiceListRequestInfo>() {
        @Override
        public OfficialVoiceListRequestInfo createFromParcel(Parcel source) {
            return new OfficialVoiceListRequestInfo(source);
        }

        @Override
        public OfficialVoiceListRequestInfo[] newArray(int size) {
            return new OfficialVoiceListRequestInfo[size];
        }
    };
}
