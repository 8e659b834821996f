/*
 * Holds one comment or reply on a post: its author, the reply target, several forms of its time,
 * and its type and state. The comment is flattened through a Parcel. writeToParcel and the Parcel
 * constructor walk the sixteen fields in the same order. LiveVideoCommentListResultInfo rebuilds
 * lists of these through CREATOR.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveVideoCommentInfo implements Parcelable {

    public LiveVideoCommentInfo() {
    }

    public long ID;
    public String UserPicUrl;  //评论的用户头像地址
    public String UserPhoto;   //评论的用户头片地址
    /**
     * Travels as a long in this class's parcel format.
     */
    public long UserLiang;     //评论的用户靓号
    public String UserName;    //评论的用户昵称
    public String Content;     //评论内容
    /**
     * Times, CreateTime and TimeStamp are copied through the parcel as given. No conversion
     * happens between them here.
     */
    public String Times;       //距离发表时间
    public long UserID;        //评论的用户Id
    public long ShuoShuoID;    //评论的说说Id
    public int CType;          //评论类型
    /**
     * ReplyCommentID, ReplyUserID and ReplyUserName are written right after CType and must be read
     * in that same position.
     */
    public long ReplyCommentID;           //回复的评论Id
    public long ReplyUserID;              //被回复的评论用户Id
    public String ReplyUserName;         //被回复的评论用户昵称
    public String CreateTime;            //评论时间
    public long TimeStamp;              //评论时间戳
    public int State;                  //评论状态


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format. The constructor at the end of the class reads in the
        // same sequence.
        dest.writeLong(ID);
        dest.writeString(UserPicUrl);
        dest.writeString(UserPhoto);
        dest.writeLong(UserLiang);
        dest.writeString(UserName);
        dest.writeString(Content);
        dest.writeString(Times);
        dest.writeLong(UserID);
        dest.writeLong(ShuoShuoID);
        dest.writeInt(CType);
        dest.writeLong(ReplyCommentID);
        dest.writeLong(ReplyUserID);
        dest.writeString(ReplyUserName);
        dest.writeString(CreateTime);
        dest.writeLong(TimeStamp);
        // Last of the sixteen values.
        dest.writeInt(State);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LiveVideoCommentListResultInfo passes this CREATOR to createTypedArrayList, so each list
     * element is built by the Parcel constructor below.
     */
    public static final Creator<LiveVideoCommentInfo> CREATOR = new Creator<LiveVideoCommentInfo>() {
        @Override
        public LiveVideoCommentInfo createFromParcel(Parcel in) {
            return new LiveVideoCommentInfo(in);
        }

        @Override
        public LiveVideoCommentInfo[] newArray(int size) {
            return new LiveVideoCommentInfo[size];
        }
    };

    /**
     * Reads the values back in the write order. A long read where an int was written, or the
     * reverse, would shift every later field.
     */
    protected LiveVideoCommentInfo(Parcel in) {
        ID = in.readLong();
        UserPicUrl = in.readString();
        UserPhoto = in.readString();
        UserLiang = in.readLong();
        UserName = in.readString();
        Content = in.readString();
        Times = in.readString();
        UserID = in.readLong();
        ShuoShuoID = in.readLong();
        CType = in.readInt();
        ReplyCommentID = in.readLong();
        ReplyUserID = in.readLong();
        ReplyUserName = in.readString();
        CreateTime = in.readString();
        TimeStamp = in.readLong();
        State = in.readInt();
    }
}
