/*
 * Carries a paged request for the user's collected music list through an Android Parcel: the base
 * class writes the page fields first, then UserID and Token follow in that order.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMusicCollectListReqInfo  extends BasePageRequestValueInfo{

    public static final Parcelable.Creator<LiveMusicCollectListReqInfo> CREATER =new Parcelable.Creator<LiveMusicCollectListReqInfo>(){
        @Override
        public LiveMusicCollectListReqInfo createFromParcel(Parcel source) {
            return new LiveMusicCollectListReqInfo(source);
        }

        @Override
        public LiveMusicCollectListReqInfo[] newArray(int size) {
            return new LiveMusicCollectListReqInfo[size];
        }
    };

    /**
     * Parcel looks up the static field named exactly CREATOR, so this exposes the same creator
     * object under that name.
     */
    public static final Parcelable.Creator<LiveMusicCollectListReqInfo> CREATOR = CREATER;

    public LiveMusicCollectListReqInfo(int pageNo){
        super(pageNo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(UserID);
        dest.writeString(Token);
    }

    /**
     * Reads in the order writeToParcel writes: base page fields, then UserID, then Token.
     */
    protected LiveMusicCollectListReqInfo(Parcel source){
        super(source);
        UserID =source.readLong();
        Token= source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long   UserID;
    public String Token;
}
