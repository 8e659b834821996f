/*
 * Request for sending a gift to a list of recipient user IDs in a live room, with gift, count,
 * message, love-letter, resource, source and card fields. writeToParcel lays out the base class's
 * data first and then fourteen fields in a fixed order; the Parcel constructor calls super(in) and
 * reads the same fields in the same order, and CREATOR routes unparceling through it.
 */
package com.beltato.xylive.bean.request.official;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

import java.util.ArrayList;
import java.util.List;

public class AllMikeSendStarGiftReqInfo extends BaseRequestValueInfo {

    public String AccessToken;
    public long UserID;
    public List<Long> RecipientUserIDList;
    public long GiftID;
    public int GiftCount;
    public long LiveID;
    public long LiveUserID;
    public int SendGiftType;
    public String GiftMsg;
    public long LoveLetterGiftTempID;
    public String LoveLetterContent;
    public long ResourceCode;
    public int GiftSourceType;
    public long GiftCardID;

    public AllMikeSendStarGiftReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first; the reading constructor depends on super(in) consuming exactly
        // what this call wrote.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        // The recipient list sits between two longs; writeList tags each element with its type, so
        // the reader must use readList rather than a plain long read.
        dest.writeList(this.RecipientUserIDList);
        dest.writeLong(this.GiftID);
        dest.writeInt(this.GiftCount);
        dest.writeLong(this.LiveID);
        dest.writeLong(this.LiveUserID);
        dest.writeInt(this.SendGiftType);
        dest.writeString(this.GiftMsg);
        dest.writeLong(this.LoveLetterGiftTempID);
        dest.writeString(this.LoveLetterContent);
        dest.writeLong(this.ResourceCode);
        dest.writeInt(this.GiftSourceType);
        dest.writeLong(this.GiftCardID);
    }

    protected AllMikeSendStarGiftReqInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        // Allocating before readList keeps RecipientUserIDList non-null after unparceling, and the
        // list must be read here, third among this class's fields, to keep the following longs
        // aligned.
        this.RecipientUserIDList = new ArrayList<Long>();
        in.readList(this.RecipientUserIDList, Long.class.getClassLoader());
        this.GiftID = in.readLong();
        this.GiftCount = in.readInt();
        this.LiveID = in.readLong();
        this.LiveUserID = in.readLong();
        this.SendGiftType = in.readInt();
        this.GiftMsg = in.readString();
        this.LoveLetterGiftTempID = in.readLong();
        this.LoveLetterContent = in.readString();
        this.ResourceCode = in.readLong();
        this.GiftSourceType = in.readInt();
        this.GiftCardID = in.readLong();
    }

    public static final Parcelable.Creator<AllMikeSendStarGiftReqInfo> CREATOR = new Parcelable.Creator<AllMikeSendStarGiftReqInfo>() {
        @Override
        public AllMikeSendStarGiftReqInfo createFromParcel(Parcel source) {
            return new AllMikeSendStarGiftReqInfo(source);
        }

        @Override
        public AllMikeSendStarGiftReqInfo[] newArray(int size) {
            return new AllMikeSendStarGiftReqInfo[size];
        }
    };
}
