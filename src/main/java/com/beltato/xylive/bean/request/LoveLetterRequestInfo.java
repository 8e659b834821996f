/*
 * Carries a message Msg from UserID to TargetUserID, with the sender's access token and a
 * SkillCode, and parcels it. Unlike most sibling requests, UserID and TargetUserID are strings
 * here and are written with writeString.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LoveLetterRequestInfo extends BaseRequestValueInfo {


    public String AccessToken;
    public String UserID;

    public String TargetUserID;

    /**
     * A new object starts with SkillCode 1006. The Parcel constructor replaces it with whatever
     * value was written, so the default applies only to objects built with the no-argument
     * constructor.
     */
    public int SkillCode= 1006;

    public String Msg;

    public LoveLetterRequestInfo() {
    }

    protected LoveLetterRequestInfo(Parcel in) {
        super(in);
        AccessToken = in.readString();
        UserID = in.readString();
        TargetUserID = in.readString();
        SkillCode = in.readInt();
        Msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeString(this.UserID);
        dest.writeString(this.TargetUserID);
        dest.writeInt(this.SkillCode);
        dest.writeString(this.Msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<LoveLetterRequestInfo> CREATOR = new Creator<LoveLetterRequestInfo>() {
        @Override
        public LoveLetterRequestInfo createFromParcel(Parcel in) {
            return new LoveLetterRequestInfo(in);
        }

        @Override
        public LoveLetterRequestInfo[] newArray(int size) {
            return new LoveLetterRequestInfo[size];
        }
    };
}
