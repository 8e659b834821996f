/*
 * Carries a ShuoShuo comment request holding the token, the user, the ShuoShuoID, a Source code
 * and the IsAll flag. It moves them through a Parcel after the parent's fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * @ClassName: ShuoshuoCommentRequestInfo
 * @package com.beltato.xylive.bean.request
 */

public class ShuoshuoCommentRequestInfo extends BaseRequestValueInfo{
    public String AccessToken;
    public long UserID;
    public long ShuoShuoID;
    public int Source;
    public boolean IsAll;

    public ShuoshuoCommentRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ShuoShuoID);
        dest.writeInt(this.Source);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.IsAll ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the parent's values, then AccessToken,
     * UserID, ShuoShuoID, Source and IsAll.
     */
    protected ShuoshuoCommentRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ShuoShuoID = in.readLong();
        this.Source = in.readInt();
        this.IsAll = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShuoshuoCommentRequestInfo> CREATOR = new Creator<ShuoshuoCommentRequestInfo>() {
        @Override
        public ShuoshuoCommentRequestInfo createFromParcel(Parcel source) {
            return new ShuoshuoCommentRequestInfo(source);
        }

        @Override
        public ShuoshuoCommentRequestInfo[] newArray(int size) {
            return new ShuoshuoCommentRequestInfo[size];
        }
    };
}
