/*
 * Carries an access token, a user ID, the ScencID and SkillLevelCode values, a Uuid and a ts value
 * as a request payload that Android can pass through a Parcel. The superclass state is written and
 * read first, and the six fields follow in one fixed order that writeToParcel and the Parcel
 * constructor must share exactly.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class HitMonsterRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public long ScencID;
    public long SkillLevelCode;
    public String Uuid;
    public long ts;

    public HitMonsterRequestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come before this class's fields because the Parcel constructor calls
        // super(in) before it reads any of them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ScencID);
        dest.writeLong(this.SkillLevelCode);
        dest.writeString(this.Uuid);
        dest.writeLong(this.ts);
    }

    protected HitMonsterRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ScencID = in.readLong();
        this.SkillLevelCode = in.readLong();
        this.Uuid = in.readString();
        this.ts = in.readLong();
    }

    public static final Creator<HitMonsterRequestInfo> CREATOR = new Creator<HitMonsterRequestInfo>() {
        @Override
        public HitMonsterRequestInfo createFromParcel(Parcel source) {
            return new HitMonsterRequestInfo(source);
        }

        @Override
        public HitMonsterRequestInfo[] newArray(int size) {
            return new HitMonsterRequestInfo[size];
        }
    };
}
