/*
 * Packs a skill request, with sender, target, skill code, message, live session and PK
 * identifiers, into an Android Parcel and rebuilds it from one. The write method and the Parcel
 * constructor must keep the same sequence. That sequence puts AccessToken before UserID, which
 * differs from the order of the field declarations.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: SendSkillRequestInfo
 * @package com.beltato.xylive.bean.request
 */

public class SendSkillRequestInfo extends BaseRequestValueInfo{

    public long UserID;
    public String AccessToken;
    public  long TargetUserID;
    public  long SkillCode;
    public  String Msg;
    public long LiveID;
    public  long LiveUserID;
    public long PKID;


    public SendSkillRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data holds no field names, so the read side matches values only by position, and
        // swapping two longs here would mix up the IDs.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.TargetUserID);
        dest.writeLong(this.SkillCode);
        // Msg may be null, and writeString and readString carry a null through unchanged.
        dest.writeString(this.Msg);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeLong(this.PKID);
    }


    protected SendSkillRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.TargetUserID = in.readLong();
        this.SkillCode = in.readLong();
        this.Msg = in.readString();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.PKID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendSkillRequestInfo> CREATOR = new Creator<SendSkillRequestInfo>() {
        @Override
        public SendSkillRequestInfo createFromParcel(Parcel source) {
            return new SendSkillRequestInfo(source);
        }

        @Override
        public SendSkillRequestInfo[] newArray(int size) {
            return new SendSkillRequestInfo[size];
        }
    };
}
