/*
 * Submits an answer code for a question, together with its source, room, host and role. All eight
 * fields travel through a Parcel after the base data in one fixed order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class AnswerPostSaveAnswerReqInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    //    QCode 字符串，答案编号
    public String QCode;
    //    SQID	长整形，问题Id
    public long SQID;
    //    ST	整形，提交答案来源 提交来源(1-客户端提交，2-服务器提交)
    public int ST;
    //    LiveID	长整形，直播间ID（ST =2时可以不传）
    public long LiveID;
    //    LiveUserID	长整形，直播间主持人ID（ST =2时可以不传）
    public long LiveUserID;
    //    Role 整形，直播间用户类型 直播间用户类型(1-观众，2-嘉宾，3-麦上用户，4-主持人)（ST =2时可以不传）
    public int Role;

    public AnswerPostSaveAnswerReqInfo() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(AccessToken);
        dest.writeLong(UserID);
        dest.writeString(QCode);
        dest.writeLong(SQID);
        dest.writeInt(ST);
        // LiveID, LiveUserID and Role are written even when ST is 2. Fields left unset then travel
        // as 0, so the receiver sees 0 rather than an absent value.
        dest.writeLong(LiveID);
        dest.writeLong(LiveUserID);
        dest.writeInt(Role);
    }

    protected AnswerPostSaveAnswerReqInfo(Parcel in) {
        super(in);
        // The read order mirrors writeToParcel field for field. The two strings sit in the first
        // and third positions among longs and ints, so one misplaced read would misalign every
        // later value.
        AccessToken = in.readString();
        UserID = in.readLong();
        QCode = in.readString();
        SQID = in.readLong();
        ST = in.readInt();
        LiveID = in.readLong();
        LiveUserID = in.readLong();
        Role = in.readInt();
    }

    public static final Creator<AnswerPostSaveAnswerReqInfo> CREATOR = new Creator<AnswerPostSaveAnswerReqInfo>() {
        @Override
        public AnswerPostSaveAnswerReqInfo createFromParcel(Parcel in) {
            return new AnswerPostSaveAnswerReqInfo(in);
        }

        @Override
        public AnswerPostSaveAnswerReqInfo[] newArray(int size) {
            return new AnswerPostSaveAnswerReqInfo[size];
        }
    };
}
