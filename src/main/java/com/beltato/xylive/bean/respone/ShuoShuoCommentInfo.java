/*
 * Pairs an int post ID with the list of its comments and carries both through Android Parcels.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShuoShuoCommentInfo implements Parcelable {
    public int ShuoShuoID;
    public ArrayList<LiveVideoCommentInfo> CommentList;


    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ShuoShuoID);
        // writeTypedList records the list length then each element; a null list is stored as a
        // marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.CommentList);
    }

    public ShuoShuoCommentInfo() {
    }

    protected ShuoShuoCommentInfo(Parcel in) {
        this.ShuoShuoID = in.readInt();
        // Each LiveVideoCommentInfo is rebuilt through its own CREATOR, so that type must stay
        // Parcelable.
        this.CommentList = in.createTypedArrayList(LiveVideoCommentInfo.CREATOR);
    }

    public static final Creator<ShuoShuoCommentInfo> CREATOR = new Creator<ShuoShuoCommentInfo>() {
        @Override
        public ShuoShuoCommentInfo createFromParcel(Parcel source) {
            return new ShuoShuoCommentInfo(source);
        }

        @Override
        public ShuoShuoCommentInfo[] newArray(int size) {
            return new ShuoShuoCommentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
