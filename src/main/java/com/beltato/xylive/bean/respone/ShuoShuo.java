/*
 * Parcelable model of one posted item with its images, liking users, comments, place, like state
 * and an optional attached live video. The Parcel constructor reads the twenty-one fields in the
 * very order writeToParcel writes them, so any added field must go in at the same position on both
 * sides. Nested lists and the video object are rebuilt through their own CREATOR or class loader.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.UserSpaceLiveImg;

import java.util.ArrayList;

public class ShuoShuo implements Parcelable {
    public long ID;
    public long UserID;
    public int Type;
    public int CommentCount;
    public int State;
    public long TimeStamp;
    public ArrayList<UserSpaceLiveImg> Imgs;
    public String ReleaseTime;
    public ArrayList<BaseUserInfo> LikeUserList;
    public ArrayList<LiveVideoCommentInfo> CommentList;
    public int LikeCount;
    public String Content;
    public String VideoUrl;
    public String Province;
    public String City;
    public String ShareImg;
    public long LoveLetterID;
    public long RelationID;
    /**
     * Starts at 2 for new objects, but a copy made from a Parcel takes whatever value was written,
     * not this default.
     */
    public int alreadySeeCommentCount=2;//朋友圈列表用户已经看到的评论数量
    //点赞状态
    public int IsLike;
    public LiveVideoInfo liveVideoInfo;

    public ShuoShuo() {

    }

    protected ShuoShuo(Parcel in) {
        ID = in.readLong();
        UserID = in.readLong();
        Type = in.readInt();
        CommentCount = in.readInt();
        State = in.readInt();
        TimeStamp = in.readLong();
        // createTypedArrayList rebuilds each element through UserSpaceLiveImg.CREATOR; a null list
        // written by writeTypedList comes back as null, not as an empty list.
        Imgs = in.createTypedArrayList(UserSpaceLiveImg.CREATOR);
        ReleaseTime = in.readString();
        LikeUserList = in.createTypedArrayList(BaseUserInfo.CREATOR);
        CommentList = in.createTypedArrayList(LiveVideoCommentInfo.CREATOR);
        LikeCount = in.readInt();
        Content = in.readString();
        VideoUrl = in.readString();
        Province = in.readString();
        City = in.readString();
        ShareImg = in.readString();
        LoveLetterID = in.readLong();
        RelationID = in.readLong();
        alreadySeeCommentCount = in.readInt();
        IsLike = in.readInt();
        // Read with the LiveVideoInfo class loader so the nested Parcelable can be found; a null
        // written by writeParcelable reads back as null.
        liveVideoInfo = in.readParcelable(LiveVideoInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeLong(UserID);
        dest.writeInt(Type);
        dest.writeInt(CommentCount);
        dest.writeInt(State);
        dest.writeLong(TimeStamp);
        dest.writeTypedList(Imgs);
        dest.writeString(ReleaseTime);
        dest.writeTypedList(LikeUserList);
        dest.writeTypedList(CommentList);
        dest.writeInt(LikeCount);
        dest.writeString(Content);
        dest.writeString(VideoUrl);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(ShareImg);
        dest.writeLong(LoveLetterID);
        dest.writeLong(RelationID);
        dest.writeInt(alreadySeeCommentCount);
        dest.writeInt(IsLike);
        // Written last, so it must stay the last read in the constructor.
        dest.writeParcelable(liveVideoInfo, flags);
    }

    public static final Creator<ShuoShuo> CREATOR = new Creator<ShuoShuo>() {
        @Override
        public ShuoShuo createFromParcel(Parcel in) {
            return new ShuoShuo(in);
        }

        @Override
        public ShuoShuo[] newArray(int size) {
            return new ShuoShuo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
