/*
 * Holds a comment to post on an item identified by ID, together with the posting user's UserID and
 * Token, and moves it through an Android Parcel. The base class writes its fields first, then ID,
 * UserID, Token and Content follow in that order. CREATOR rebuilds an instance through the
 * protected constructor, which reads the values in the same order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

public class LiveVideoReleaseCommentReqInfo extends BaseRequestValueInfo {
    /**
     * ID : 4
     * UserID : 23425
     * Token : xxxx
     * Content : eeeeerrrr
     */

    public long ID;
    public long UserID;
    public String Token;
    public String Content;

    public LiveVideoReleaseCommentReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeLong(this.UserID);
        dest.writeString(this.Token);
        dest.writeString(this.Content);
    }

    /**
     * Calls super(in) first so the parcel position is past the base fields before this class's
     * four values are read.
     */
    protected LiveVideoReleaseCommentReqInfo(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.UserID = in.readLong();
        this.Token = in.readString();
        this.Content = in.readString();
    }

    public static final Creator<LiveVideoReleaseCommentReqInfo> CREATOR = new Creator<LiveVideoReleaseCommentReqInfo>() {
        @Override
        public LiveVideoReleaseCommentReqInfo createFromParcel(Parcel source) {
            return new LiveVideoReleaseCommentReqInfo(source);
        }

        @Override
        public LiveVideoReleaseCommentReqInfo[] newArray(int size) {
            return new LiveVideoReleaseCommentReqInfo[size];
        }
    };
}
