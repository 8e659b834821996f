/*
 * Holds a comment request: the commenting user and token, the target ShuoShuoID, the text, CType,
 * and the reply fields ReplyCommentID, ReplyUserID and ReplyUserName. writeToParcel writes the
 * base-class part, then these eight fields in declaration order, and the Parcel constructor reads
 * them in that same sequence. Swapping any two writes would shift every later read, for example
 * reading part of a long as an int.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

/**
 * Description 评论 请求
 */

public class CommentShuoshuoReqinfo extends BaseRequestValueInfo{

    public String AccessToken;
    public long UserID;
    public long ShuoShuoID;
    public String Content;
    public int CType;
    /**
     * The three reply fields stay 0, 0 and null unless set, and they are written to the Parcel
     * regardless, so a null name reads back as null.
     */
    public long ReplyCommentID;
    public long ReplyUserID;
    public String ReplyUserName;

    public CommentShuoshuoReqinfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeLong(this.ShuoShuoID);
        dest.writeString(this.Content);
        dest.writeInt(this.CType);
        dest.writeLong(this.ReplyCommentID);
        dest.writeLong(this.ReplyUserID);
        dest.writeString(this.ReplyUserName);
    }
    protected CommentShuoshuoReqinfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.ShuoShuoID = in.readLong();
        this.Content = in.readString();
        this.CType = in.readInt();
        this.ReplyCommentID = in.readLong();
        this.ReplyUserID = in.readLong();
        this.ReplyUserName = in.readString();
    }
    public static final Creator<CommentShuoshuoReqinfo> CREATOR = new Creator<CommentShuoshuoReqinfo>() {
        @Override
        public CommentShuoshuoReqinfo createFromParcel(Parcel source) {
            return new CommentShuoshuoReqinfo(source);
        }

        @Override
        public CommentShuoshuoReqinfo[] newArray(int size) {
            return new CommentShuoshuoReqinfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
