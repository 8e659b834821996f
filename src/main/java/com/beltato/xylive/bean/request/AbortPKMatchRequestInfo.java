/*
 * Holds the fields of a request to stop a PK match and lets Android pass it between components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Each of them calls the base class first, so the base data leads the payload.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe：中止匹配请求的实体类
* */
public class AbortPKMatchRequestInfo extends BaseRequestValueInfo implements Parcelable {

    public long UserID;
    public String AccessToken;
    public long LiveID; //直播间
    public long PKID;
    public int Op;

    public AbortPKMatchRequestInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: base data, UserID, AccessToken,
     * LiveID, PKID, Op. If two long reads were swapped, their values would be silently exchanged
     * rather than causing an error.
     */
    protected AbortPKMatchRequestInfo(Parcel in) {
        super(in);
        UserID = in.readLong();
        AccessToken = in.readString();
        LiveID = in.readLong();
        PKID = in.readLong();
        Op = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(UserID);
        dest.writeString(AccessToken);
        dest.writeLong(LiveID);
        dest.writeLong(PKID);
        dest.writeInt(Op);
    }

    public static final Creator<AbortPKMatchRequestInfo> CREATOR = new Creator<AbortPKMatchRequestInfo>() {
        @Override
        public AbortPKMatchRequestInfo createFromParcel(Parcel in) {
            return new AbortPKMatchRequestInfo(in);
        }

        @Override
        public AbortPKMatchRequestInfo[] newArray(int size) {
            return new AbortPKMatchRequestInfo[size];
        }
    };
}
