/*
 * Answer to a PK invitation that carries the answering user's ID and token, the live room ID, the
 * accept or reject code and the answerer's ID. These are written to a Parcel after the parent's
 * fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInviteAnswerReqInfo extends BaseRequestValueInfo implements Parcelable {
    public long UserID; // ID
    public String AccessToken; // 登录令牌
    public long LiveID; //直播间ID
    public int InviteAnswerType;  // 同意 1，拒绝，2
    public long AnswerUser;  // 应答者ID

    public PKInviteAnswerReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data comes first, and the Parcel constructor calls super(in) before its own
        // reads to stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.LiveID);
        dest.writeInt(this.InviteAnswerType);
        dest.writeLong(this.AnswerUser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PKInviteAnswerReqInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.LiveID = in.readLong();
        // InviteAnswerType is read as an int between the LiveID and AnswerUser longs, matching the
        // write order; reading a different type here would misread every later field.
        this.InviteAnswerType = in.readInt();
        this.AnswerUser = in.readLong();
    }

    public static final Parcelable.Creator<PKInviteAnswerReqInfo> CREATOR = new Parcelable.Creator<PKInviteAnswerReqInfo>() {
        @Override
        public PKInviteAnswerReqInfo createFromParcel(Parcel source) {
            return new PKInviteAnswerReqInfo(source);
        }

        @Override
        public PKInviteAnswerReqInfo[] newArray(int size) {
            return new PKInviteAnswerReqInfo[size];
        }
    };
}
