/*
 * Holds one comment: its ID, the commenter's CUserID and CUserLiang, the text, an anchor flag, a
 * comment type, FUserName and the FID it replies to. The Parcel constructor comes before
 * writeToParcel in the source, but both move the fields in the same order: ID, CUserID,
 * CUserLiang, Content, IsAnchor, CType, FUserName, FID.
 */
package com.beltato.xylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSpaceCommentInfo implements Parcelable {
    public long ID;
    public long CUserID;        //评论者ID
    public String CUserLiang;   //评论者亮号
    public String Content;   //评论内容
    public int IsAnchor;     //主播是否发表 0.否 1.是
    public int CType;        //评论类型 0.主播或用户评论了主播 1.主播回复了用户
    public String FUserName;    //如果cType=1，系统必传，cType=0，可传可不传
    public long FID;            //回复的评论ID

    @Override
    public int describeContents() {
        return 0;
    }

    public UserSpaceCommentInfo() {
    }

    /**
     * Reads three longs, strings and ints in the sequence long, long, string, string, int, int,
     * string, long; each read must match the type written at that position, since the Parcel
     * carries no field names.
     */
    protected UserSpaceCommentInfo(Parcel in) {
        this.ID = in.readLong();
        this.CUserID = in.readLong();
        this.CUserLiang = in.readString();
        this.Content = in.readString();
        this.IsAnchor = in.readInt();
        this.CType = in.readInt();
        this.FUserName = in.readString();
        this.FID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.CUserID);
        dest.writeString(this.CUserLiang);
        dest.writeString(this.Content);
        dest.writeInt(this.IsAnchor);
        dest.writeInt(this.CType);
        dest.writeString(this.FUserName);
        dest.writeLong(this.FID);
    }

    public static final Parcelable.Creator<UserSpaceCommentInfo> CREATOR = new Parcelable.Creator<UserSpaceCommentInfo>() {
        @Override
        public UserSpaceCommentInfo createFromParcel(Parcel source) {
            return new UserSpaceCommentInfo(source);
        }

        @Override
        public UserSpaceCommentInfo[] newArray(int size) {
            return new UserSpaceCommentInfo[size];
        }
    };
}
