/*
 * Carries a report against another user across an Android Parcel: reporter UserID and AccessToken,
 * ImpeachUserID, ImpeachType and ImpeachContent. The base class part goes first, then the token,
 * the user ID, the two longs and the content string. The Parcel constructor used by CREATOR reads
 * them in the same sequence.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:ReportReqInfo</p>
 * <p>Description:举报请求实体类</p>
 */
public class ReportReqInfo extends BaseRequestValueInfo {

    public long UserID;
    public String AccessToken;
    public long ImpeachUserID;
    public long ImpeachType;
    public String ImpeachContent;

    public ReportReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ImpeachUserID);
        // ImpeachType is a long, so it takes 8 bytes here. The reader must use readLong as well,
        // since readInt would leave 4 bytes behind and corrupt ImpeachContent.
        dest.writeLong(this.ImpeachType);
        dest.writeString(this.ImpeachContent);
    }

    protected ReportReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ImpeachUserID = in.readLong();
        this.ImpeachType = in.readLong();
        this.ImpeachContent = in.readString();
    }

    public static final Parcelable.Creator<ReportReqInfo> CREATOR = new Parcelable.Creator<ReportReqInfo>() {
        @Override
        public ReportReqInfo createFromParcel(Parcel source) {
            return new ReportReqInfo(source);
        }

        @Override
        public ReportReqInfo[] newArray(int size) {
            return new ReportReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
