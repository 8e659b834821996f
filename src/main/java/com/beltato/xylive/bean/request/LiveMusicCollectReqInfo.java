/*
 * Packs a request to change the collect state of one music item into an Android Parcel and
 * rebuilds it from one; the item is named by ID, the change by OperationType, along with the
 * user's ID and token.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMusicCollectReqInfo extends  BaseRequestValueInfo{

    public static final Parcelable.Creator<LiveMusicCollectReqInfo> CREATOR=new Parcelable.Creator<LiveMusicCollectReqInfo>() {
        @Override
        public LiveMusicCollectReqInfo createFromParcel(Parcel source) {
            return new LiveMusicCollectReqInfo(source);
        }

        @Override
        public LiveMusicCollectReqInfo[] newArray(int size) {
            return new LiveMusicCollectReqInfo[size];
        }
    };

    public long   UserID;
    public String Token;
    public long     ID;
    public int      OperationType;

    public LiveMusicCollectReqInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(UserID);
        dest.writeString(Token);
        dest.writeLong(ID);
        dest.writeInt(OperationType);
    }

    /**
     * Fields come back in exactly the written order: long, string, long, int. A mismatch would
     * misread every value that follows.
     */
    protected LiveMusicCollectReqInfo(Parcel in) {
        UserID =                in.readLong();
        Token=                  in.readString();
        ID =                    in.readLong();
        OperationType =         in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
