/*
 * Requests the result for one question, identified by scene ID and SQID. It is packed into a
 * Parcel as AccessToken, UserID, SceneID, SQID after the base data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Describe: 获取答题结果的请求实体类
 */

public class AnswerGetResultReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long SceneID;
    public long SQID;

    public AnswerGetResultReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // SceneID and SQID are both longs written back to back, so swapping their order on only
        // one side would not throw an error. Each value would simply land in the other field:
        // SceneID 5 and SQID 9 would read back as 9 and 5.
        dest.writeLong(this.SceneID);
        dest.writeLong(this.SQID);
    }

    protected AnswerGetResultReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.SceneID = in.readLong();
        this.SQID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerGetResultReqInfo> CREATOR = new Creator<AnswerGetResultReqInfo>() {
        @Override
        public AnswerGetResultReqInfo createFromParcel(Parcel in) {
            return new AnswerGetResultReqInfo(in);
        }

        @Override
        public AnswerGetResultReqInfo[] newArray(int size) {
            return new AnswerGetResultReqInfo[size];
        }
    };
}
