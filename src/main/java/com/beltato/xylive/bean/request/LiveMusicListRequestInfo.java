/*
 * Paged music list query carrying a search key, user ID, token and Mtype, parcelable so it can
 * pass between Android components; the base class writes the page data ahead of these four fields.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMusicListRequestInfo  extends  BasePageRequestValueInfo{

    public static final Parcelable.Creator<LiveMusicListRequestInfo>  CREATOR= new Parcelable.Creator<LiveMusicListRequestInfo>(){

        @Override
        public LiveMusicListRequestInfo createFromParcel(Parcel source) {
            return new LiveMusicListRequestInfo(source);
        }

        @Override
        public LiveMusicListRequestInfo[] newArray(int size) {
            return new LiveMusicListRequestInfo[size];
        }
    };
    public LiveMusicListRequestInfo(int pageNo){

        super(pageNo);

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(SearchKey);
        dest.writeLong(UserID);
        dest.writeString(Token);
        dest.writeInt(Mtype);
    }
    /**
     * super(in) must run first because the base page fields sit at the front of the parcel; the
     * four fields then follow in write order.
     */
    protected LiveMusicListRequestInfo(Parcel in) {
        super(in);
        SearchKey= in.readString();
        UserID= in.readLong();
        Token= in.readString();
        Mtype= in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String SearchKey;
    public long UserID;
    public String Token;
    public int    Mtype;
}
