/*
 * Carries a ShuoShuo request holding a token, a user, text content, a type code and two linked
 * IDs, parcelled after the parent's fields. writeToParcel and the Parcel constructor share one
 * field order, with Content sent as a string between the user ID and the type.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: ShuoshuoReqInfo
 * @package com.beltato.xylive.bean.request
 */

public class ShuoshuoReqInfo extends BaseRequestValueInfo{
    public String AccessToken;
    public long UserID;
    public String Content;
    public int ShuoShuoType; //0 是否同步，
    public long LoveLetterID;
    public long BuzID;

    public ShuoshuoReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // Content may be null, and writeString and readString carry a null through unchanged.
        dest.writeString(this.Content);
        // ShuoShuoType is an int while LoveLetterID and BuzID are longs, so the read side must use
        // the same widths in the same order.
        dest.writeInt(this.ShuoShuoType);
        dest.writeLong(this.LoveLetterID);
        dest.writeLong(this.BuzID);
    }

    protected ShuoshuoReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.Content = in.readString();
        this.ShuoShuoType = in.readInt();
        this.LoveLetterID = in.readLong();
        this.BuzID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShuoshuoReqInfo> CREATOR = new Creator<ShuoshuoReqInfo>() {
        @Override
        public ShuoshuoReqInfo createFromParcel(Parcel source) {
            return new ShuoshuoReqInfo(source);
        }

        @Override
        public ShuoshuoReqInfo[] newArray(int size) {
            return new ShuoshuoReqInfo[size];
        }
    };
}
