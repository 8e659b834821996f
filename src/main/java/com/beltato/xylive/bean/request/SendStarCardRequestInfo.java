/*
 * Carries a star-card request holding the user, the token, the card ID and the live user's ID,
 * parcelled after the parent's fields. Writing and the Parcel constructor use the same order,
 * UserID, AccessToken, CardID, RUserID, so each value lands back in its own field.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: SendStarCardRequestInfo
 * @package com.beltato.xylive.bean.request
 */

public class SendStarCardRequestInfo extends BaseRequestValueInfo{
    public long UserID;
    public String AccessToken;
    public long CardID;
    public long RUserID;//直播用户ID

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.UserID);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.CardID);
        dest.writeLong(this.RUserID);
    }

    public SendStarCardRequestInfo() {
    }

    protected SendStarCardRequestInfo(Parcel in) {
        super(in);
        this.UserID = in.readLong();
        this.AccessToken = in.readString();
        this.CardID = in.readLong();
        this.RUserID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, and
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<SendStarCardRequestInfo> CREATOR = new Parcelable.Creator<SendStarCardRequestInfo>() {
        @Override
        public SendStarCardRequestInfo createFromParcel(Parcel source) {
            return new SendStarCardRequestInfo(source);
        }

        @Override
        public SendStarCardRequestInfo[] newArray(int size) {
            return new SendStarCardRequestInfo[size];
        }
    };
}
