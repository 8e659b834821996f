/*
 * Carries a page of comments and its paging data as a Parcelable. CommentInfos is written as a
 * typed list, and each element is rebuilt through LiveVideoCommentInfo.CREATOR. Pages follows,
 * read back as a nested Parcelable.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.PageInfo;

import java.util.List;

public class LiveVideoCommentListResultInfo implements Parcelable {

    public LiveVideoCommentListResultInfo() {
    }

    public List<LiveVideoCommentInfo> CommentInfos;      //当前说说和回复的所有评论
    public PageInfo Pages;                  //分页数据

    protected LiveVideoCommentListResultInfo(Parcel in) {
        // Returns null if a null list was written and an empty list if an empty one was. Each
        // element is read by LiveVideoCommentInfo's Parcel constructor.
        CommentInfos = in.createTypedArrayList(LiveVideoCommentInfo.CREATOR);
        Pages = in.readParcelable(PageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list first and Pages second, the order the constructor reads them.
        dest.writeTypedList(CommentInfos);
        dest.writeParcelable(Pages, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoCommentListResultInfo> CREATOR = new Creator<LiveVideoCommentListResultInfo>() {
        @Override
        public LiveVideoCommentListResultInfo createFromParcel(Parcel in) {
            return new LiveVideoCommentListResultInfo(in);
        }

        @Override
        public LiveVideoCommentListResultInfo[] newArray(int size) {
            return new LiveVideoCommentListResultInfo[size];
        }
    };
}
